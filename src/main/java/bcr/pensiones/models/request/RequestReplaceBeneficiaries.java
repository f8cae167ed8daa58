/*
 * Bundles a user, a token, a list of contract references and a list of beneficiaries, all fixed at
 * construction with no setters or getters. The lists are stored by reference, so changing them
 * afterwards also changes this request.
 */
package bcr.pensiones.models.request;

import bcr.pensiones.models.entity.Beneficiary;
import bcr.pensiones.models.entity.PensionFundReference;

import java.util.List;

/**
 * Copies the given beneficiaries to each of the listed contracts.
 */
public class RequestReplaceBeneficiaries {
    private String user;
    private List<PensionFundReference> contracts;
    private List<Beneficiary> beneficiaries;
    private String token;

    public RequestReplaceBeneficiaries(String user, List<PensionFundReference> contracts, List<Beneficiary> beneficiaries, String token) {
        this.user = user;
        this.contracts = contracts;
        this.beneficiaries = beneficiaries;
        this.token = token;
    }
}
