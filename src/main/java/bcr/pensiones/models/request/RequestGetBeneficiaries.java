/*
 * Carries the fund code, contract number, user and token needed to query a contract's
 * beneficiaries.
 */
package bcr.pensiones.models.request;

public class RequestGetBeneficiaries {
    private String fundCode;
    private String contractNumber;
    private String user;
    private String token;

    /**
     * Declaring this constructor means Java adds no no-argument constructor, so all four values
     * must be supplied when the object is created.
     */
    public RequestGetBeneficiaries(String fundCode, String contractNumber, String user, String token) {
        this.fundCode = fundCode;
        this.contractNumber = contractNumber;
        this.user = user;
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getFundCode() {
        return fundCode;
    }

    public void setFundCode(String fundCode) {
        this.fundCode = fundCode;
    }

    public String getContractNumber() {
        return contractNumber;
    }

    public void setContractNumber(String contractNumber) {
        this.contractNumber = contractNumber;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }
}
