package bcr.pensiones.models;

/**
 * bcr-pensiones-android.
 * Modelo de la respuesta del proceso de aportes.
 */
public class ProcessContribution extends BCRPensionesResponseBase {
    /**
     * Stays null until setData runs, so callers must check it before reading.
     */
    private BCRPensionesProcessContributionData data;

    public BCRPensionesProcessContributionData getData() {
        return data;
    }

    public void setData(BCRPensionesProcessContributionData data) {
        this.data = data;
    }
}
