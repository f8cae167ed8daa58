package bcr.pensiones.models.request;

import bcr.pensiones.models.entity.Beneficiary;

import java.util.List;

/**
 * The full beneficiary list of one contract; each beneficiary carries its contractNumber and
 * fundCode. getBeneficiaries hands out the stored list itself.
 */
public class RequestSaveBeneficiary extends RequestBase {
    private List<Beneficiary> beneficiaries;

    public List<Beneficiary> getBeneficiaries() {
        return beneficiaries;
    }

    public void setBeneficiaries(List<Beneficiary> beneficiaries) {
        this.beneficiaries = beneficiaries;
    }
}
