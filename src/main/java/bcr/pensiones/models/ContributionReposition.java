package bcr.pensiones.models;

/**
 * bcr-pensiones-android.
 * Modelo con información de reposiciones disponibles que puede tener un aportante.
 */
public class ContributionReposition {
    //Es un indicador númerico para saber cuantas reposiciones tiene un cliente por fondo, cuando es > 0
    //puede realizar reposiciones, del caso contrario no tiene permitido realizar reposiciones.
    private int allowedRepositions;

    //Información de reposiciones disponibles que puede tener el cliente.
    //Ejemplo: Cuenta con 3 posibles reposiciones para el fondo Profuturo
    private String infoAllowedRepositions;

    //Cantidad de reposiciones realizadas por un usuario interno en un determinado mes,
    //cada ejecución de este para un mismo fondo es incrementado este por 1.
    private int userRepositions;

    /**
     * A value of zero or less means the client may not make repositions for that fund, as the
     * field comment states.
     */
    public int getAllowedRepositions() {
        return allowedRepositions;
    }

    public void setAllowedRepositions(int allowedRepositions) {
        this.allowedRepositions = allowedRepositions;
    }

    public String getInfoAllowedRepositions() {
        return infoAllowedRepositions;
    }

    public void setInfoAllowedRepositions(String infoAllowedRepositions) {
        this.infoAllowedRepositions = infoAllowedRepositions;
    }

    /**
     * Counted per month and fund, so the value only applies to the fund it was loaded for.
     */
    public int getUserRepositions() {
        return userRepositions;
    }

    public void setUserRepositions(int userRepositions) {
        this.userRepositions = userRepositions;
    }
}
