/*
 * Response wrapper that adds a parameters data payload to the fields it inherits from
 * BCRPensionesResponseBase.
 */
package bcr.pensiones.models;

public class BCRPensionesFCLParameters extends BCRPensionesResponseBase {
    private BCRPensionesFCLParametersData data;

    public BCRPensionesFCLParametersData getData() {
        return data;
    }

    public void setData(BCRPensionesFCLParametersData data) {
        this.data = data;
    }
}
