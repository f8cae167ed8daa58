package bcr.pensiones.models.request;

/**
 * Requests-in-process lookup; the client's id travels as identificationNumber.
 */
public class RequestGetRequestsInProcess extends RequestBase {
    private String identificationNumber;

    public void setIdentificationNumber(String identificationNumber) {
        this.identificationNumber = identificationNumber;
    }
}
