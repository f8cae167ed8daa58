package bcr.pensiones.models.request;

/**
 * Push registration of this device; response is "true" or "false" for the user's consent.
 */
public class RequestRegisterDevice extends RequestBase {
    private String deviceId;
    private String deviceToken;
    private String so;
    private String response;

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public void setSo(String so) {
        this.so = so;
    }

    public void setResponse(String response) {
        this.response = response;
    }
}
