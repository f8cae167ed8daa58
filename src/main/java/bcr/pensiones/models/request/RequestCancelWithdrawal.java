/*
 * Carries the identifiers needed to cancel a withdrawal request, set once through the constructor
 * and changeable afterwards through setters.
 */
package bcr.pensiones.models.request;

public class RequestCancelWithdrawal {
    private String numeroSolicitud;
    private String codigoUsuario;
    private String origen;
    private String user;
    private String token;

    /**
     * The parameters come in a different order from the fields: user code, user, request number,
     * origin, then token. All are Strings, so arguments passed in the wrong order still compile
     * and end up in the wrong fields.
     */
    public RequestCancelWithdrawal(String codigoUsuario, String user,
                                   String numeroSolicitud, String origen, String token) {
        this.numeroSolicitud = numeroSolicitud;
        this.codigoUsuario = codigoUsuario;
        this.origen = origen;
        this.user = user;
        // No setter exists for token, so it keeps the value passed here.
        this.token = token;
    }

    public String getNumeroSolicitud() {
        return numeroSolicitud;
    }

    public void setNumeroSolicitud(String numeroSolicitud) {
        this.numeroSolicitud = numeroSolicitud;
    }

    public String getCodigoUsuario() {
        return codigoUsuario;
    }

    public void setCodigoUsuario(String codigoUsuario) {
        this.codigoUsuario = codigoUsuario;
    }

    public String getOrigen() {
        return origen;
    }

    public void setOrigen(String origen) {
        this.origen = origen;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }
}
