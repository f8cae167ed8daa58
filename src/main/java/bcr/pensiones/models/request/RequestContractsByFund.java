/*
 * Outgoing request holding the client's identification and session credentials. They can be set
 * all at once through the four-argument constructor, or field by field after the empty
 * constructor, which leaves every field null until its setter runs.
 */
package bcr.pensiones.models.request;

/**
 * Identifies the client by personalIdOPC and typeID, with the session user and token.
 */
public class RequestContractsByFund {
    private String personalIdOPC;
    private String typeID;
    private String user;
    private String token;

    public RequestContractsByFund() {
    }

    /**
     * Takes its arguments in field order: identification, typeID, user, token.
     */
    public RequestContractsByFund(String personalIdOPC, String typeID, String user, String token) {
        this.personalIdOPC = personalIdOPC;
        this.typeID = typeID;
        this.user = user;
        this.token = token;
    }

    public void setPersonalIdOPC(String personalIdOPC) {
        this.personalIdOPC = personalIdOPC;
    }

    public void setTypeID(String typeID) {
        this.typeID = typeID;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
