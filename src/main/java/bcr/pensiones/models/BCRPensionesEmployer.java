/*
 * Response wrapper that adds a single employer data payload to the fields it inherits from
 * BCRPensionesResponseBase.
 */
package bcr.pensiones.models;

public class BCRPensionesEmployer extends BCRPensionesResponseBase {

    private BCRPensionesEmpoyerData data;

    public BCRPensionesEmpoyerData getData() {
        return data;
    }

    public void setData(BCRPensionesEmpoyerData data) {
        this.data = data;
    }
}
