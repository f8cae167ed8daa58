package bcr.pensiones.models.response;

import bcr.pensiones.models.BCRPensionesBalance;

import java.util.List;

/**
 * Balance rows of the user's funds and contracts, in data.items.
 */
public class ResponseFundBalance extends ResponseBase {
    public Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<BCRPensionesBalance> items;

        public List<BCRPensionesBalance> getItems() {
            return items;
        }
    }
}
