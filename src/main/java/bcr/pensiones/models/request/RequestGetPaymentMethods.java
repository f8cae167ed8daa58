package bcr.pensiones.models.request;

/**
 * Payment method lookup; type is the process code and stays null (left out) when not set.
 */
public class RequestGetPaymentMethods extends RequestBase {
    private String type;

    public void setType(String type) {
        this.type = type;
    }
}
