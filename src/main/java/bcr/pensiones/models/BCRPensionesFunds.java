/*
 * Response wrapper that adds a funds data payload to the fields it inherits from
 * BCRPensionesResponseBase.
 */
package bcr.pensiones.models;

public class BCRPensionesFunds extends BCRPensionesResponseBase {

    private BCRPensionesFundsData data;

    public BCRPensionesFundsData getData() {
        return data;
    }

    public void setData(BCRPensionesFundsData data) {
        this.data = data;
    }
}
