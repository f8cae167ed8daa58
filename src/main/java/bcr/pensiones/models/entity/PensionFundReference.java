package bcr.pensiones.models.entity;

/**
 * bcrpensiones.
 * Representa un identificador único de un fondo de pensiones
 */
public class PensionFundReference {
    private String fundCode; // código del fondo
    private String contractNumber; //número de contrato

    /**
     * Both values are stored as given, null included. fundCode is a string here, while
     * ContributionContract holds it as an int.
     */
    public PensionFundReference(String fundCode, String contractNumber){
        this.fundCode = fundCode;
        this.contractNumber = contractNumber;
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
}
