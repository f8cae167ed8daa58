/*
 * Write-only base for outgoing requests: it has four setters and no getters, so nothing in this
 * class reads the values back. Subclasses add their own fields on top of these four.
 */
package bcr.pensiones.models.request;

/**
 * Common request fields: the session user and token, and the client's identification.
 */
public class RequestBase {
    private String identificationType;
    private String identification;
    private String user;
    private String token;

    public void setIdentificationType(String identificationType) {
        this.identificationType = identificationType;
    }

    public void setIdentification(String identification) {
        this.identification = identification;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
