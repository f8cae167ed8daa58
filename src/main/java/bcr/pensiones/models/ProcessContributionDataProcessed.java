/*
 * Holds the details of a contribution that has completed: who made it, which fund and contract it
 * went to, the date, the currency, the total and the document number, with the counts and amounts
 * for the ordinary, reposition and extraordinary parts. Every field is a String, including the
 * amounts and the counts, so nothing here parses, sums or formats a number. The accessors only
 * pass references in and out, and a value that was never set is returned as null.
 */
package bcr.pensiones.models;

/**
 * bcr-pensiones-android.
 * Datos de procesamiento del aporte realizado, informacion una vez completa satisfactoriamente.
 */
public class ProcessContributionDataProcessed {
    private String identificationType; //Tipo de identificación
    private String identification; //Documento de identificación
    private String codeFound; //Código de fondo
    private String contractNumber; //Número de contrato
    private String contributionDate; //Fecha del aporte
    private String currency; //Código de moneda
    private String totalAmount; //Monto total
    private String documentNumber; //Número de documento

    //Número de cuotas ordinarias aplicadas
    private String quotaNumberOrdinary;

    //Monto de cuota ordinarias aplicadas
    private String quotaAmountOrdinary;

    //Monto del aporte ordinario
    private String contributionAmountOrdinary;

    //Número de cuotas de reposicion
    private String quotaNumberReposition;

    //Monto de cuotas de reposición
    private String quotaAmountReposition;

    //Monto del aporte por reposicion
    private String contributionAmountReposition;

    //Monto del aporte extraordinario
    private String contributionAmountExtraordinary;

    /**
     * The getters and setters neither trim, validate nor convert, so callers receive each value
     * exactly as it was set.
     */
    public String getIdentificationType() {
        return identificationType;
    }

    public void setIdentificationType(String identificationType) {
        this.identificationType = identificationType;
    }

    public String getIdentification() {
        return identification;
    }

    public void setIdentification(String identification) {
        this.identification = identification;
    }

    public String getCodeFound() {
        return codeFound;
    }

    public void setCodeFound(String codeFound) {
        this.codeFound = codeFound;
    }

    /**
     * The contract number is a String, like the contract field of ContributionContract, so the two
     * can be compared with equals directly.
     */
    public String getContractNumber() {
        return contractNumber;
    }

    public void setContractNumber(String contractNumber) {
        this.contractNumber = contractNumber;
    }

    public String getContributionDate() {
        return contributionDate;
    }

    public void setContributionDate(String contributionDate) {
        this.contributionDate = contributionDate;
    }

    /**
     * The currency is kept as text here, while ContributionContract keeps it as an int and
     * compares it with 1. Matching one against the other needs a conversion first.
     */
    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * The total is stored text. No total is computed here from the ordinary, reposition and
     * extraordinary amounts, so it holds whatever value was set.
     */
    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getDocumentNumber() {
        return documentNumber;
    }

    public void setDocumentNumber(String documentNumber) {
        this.documentNumber = documentNumber;
    }

    /**
     * The quota counts are strings too, so "3" and "03" are different values when compared with
     * equals. Numeric comparisons must parse them first.
     */
    public String getQuotaNumberOrdinary() {
        return quotaNumberOrdinary;
    }

    public void setQuotaNumberOrdinary(String quotaNumberOrdinary) {
        this.quotaNumberOrdinary = quotaNumberOrdinary;
    }

    public String getQuotaAmountOrdinary() {
        return quotaAmountOrdinary;
    }

    public void setQuotaAmountOrdinary(String quotaAmountOrdinary) {
        this.quotaAmountOrdinary = quotaAmountOrdinary;
    }

    public String getContributionAmountOrdinary() {
        return contributionAmountOrdinary;
    }

    public void setContributionAmountOrdinary(String contributionAmountOrdinary) {
        this.contributionAmountOrdinary = contributionAmountOrdinary;
    }

    public String getQuotaNumberReposition() {
        return quotaNumberReposition;
    }

    public void setQuotaNumberReposition(String quotaNumberReposition) {
        this.quotaNumberReposition = quotaNumberReposition;
    }

    public String getQuotaAmountReposition() {
        return quotaAmountReposition;
    }

    public void setQuotaAmountReposition(String quotaAmountReposition) {
        this.quotaAmountReposition = quotaAmountReposition;
    }

    public String getContributionAmountReposition() {
        return contributionAmountReposition;
    }

    public void setContributionAmountReposition(String contributionAmountReposition) {
        this.contributionAmountReposition = contributionAmountReposition;
    }

    /**
     * The extraordinary part has only an amount, with no quota number or quota amount, unlike the
     * ordinary and reposition parts.
     */
    public String getContributionAmountExtraordinary() {
        return contributionAmountExtraordinary;
    }

    public void setContributionAmountExtraordinary(String contributionAmountExtraordinary) {
        this.contributionAmountExtraordinary = contributionAmountExtraordinary;
    }
}
