/*
 * Response wrapper that adds total reposition data to the fields it inherits from
 * BCRPensionesResponseBase.
 */
package bcr.pensiones.models;

public class BCRPensionesTotalReposition extends BCRPensionesResponseBase {

    private BCRPensionesTotalRepositionData data;

    public BCRPensionesTotalRepositionData getData() {
        return data;
    }

    public void setData(BCRPensionesTotalRepositionData data) {
        this.data = data;
    }
}
