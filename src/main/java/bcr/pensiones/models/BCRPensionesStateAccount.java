/*
 * Response wrapper that adds an account statement data payload to the fields it inherits from
 * BCRPensionesResponseBase.
 */
package bcr.pensiones.models;

public class BCRPensionesStateAccount extends BCRPensionesResponseBase {

    private BCRPensionesStateAccountData data;

    public BCRPensionesStateAccountData getData() {
        return data;
    }

    public void setData(BCRPensionesStateAccountData data) {
        this.data = data;
    }
}
