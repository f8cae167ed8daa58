package bcr.pensiones.models;

/**
 * Result of a processed notary contribution: the document number and whom it was applied to.
 */
public class BCRPensionesNotaryContribution {
    private String document;
    private String identification;
    private String lawyerNumber;

    public String getDocument() {
        return document;
    }

    public String getIdentification() {
        return identification;
    }

    public String getLawyerNumber() {
        return lawyerNumber;
    }
}
