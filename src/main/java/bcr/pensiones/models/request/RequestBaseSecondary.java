/*
 * Holds the same four values as RequestBase but names the identification type typeID; since it
 * does not extend RequestBase, neither class can stand in for the other.
 */
package bcr.pensiones.models.request;

/**
 * Like RequestBase, but the identification type travels as typeID.
 */
public class RequestBaseSecondary {
    private String identification;
    private String typeID;
    private String user;
    private String token;

    public void setIdentification(String identification) {
        this.identification = identification;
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
