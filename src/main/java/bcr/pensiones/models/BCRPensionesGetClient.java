/*
 * Response wrapper that adds client data to the fields it inherits from BCRPensionesResponseBase.
 */
package bcr.pensiones.models;

public class BCRPensionesGetClient extends BCRPensionesResponseBase {

    private BCRPensionesGetClientData data;


    public BCRPensionesGetClientData getData() {
        return data;
    }

    public void setData(BCRPensionesGetClientData data) {
        this.data = data;
    }
}
