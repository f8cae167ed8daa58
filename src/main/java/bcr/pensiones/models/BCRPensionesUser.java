/*
 * Response wrapper that adds user data to the fields it inherits from BCRPensionesResponseBase.
 */
package bcr.pensiones.models;

public class BCRPensionesUser extends BCRPensionesResponseBase {

    private BCRPensionesUserData data;

    public BCRPensionesUserData getData() {
        return data;
    }

    public void setData(BCRPensionesUserData data) {
        this.data = data;
    }
}
