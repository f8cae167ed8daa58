/*
 * Reply envelope whose data holds one list of beneficiaries; data and items stay null when never
 * filled, so callers check both before use.
 */
package bcr.pensiones.models.response;

import bcr.pensiones.models.entity.Beneficiary;

import java.util.List;

/**
 * Beneficiaries of one contract, in data.items.
 */
public class ResponseBeneficiaries extends ResponseBase {
    public Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<Beneficiary> items;

        public List<Beneficiary> getItems() {
            return items;
        }
    }
}
