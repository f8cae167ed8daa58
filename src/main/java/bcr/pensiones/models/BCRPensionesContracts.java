/*
 * Wraps a response base with a contracts data payload, exposed through a plain getter and setter
 * and null until set.
 */
package bcr.pensiones.models;

public class BCRPensionesContracts extends BCRPensionesResponseBase {
    private BCRPensionesContractsData data;

    public BCRPensionesContractsData getData() {
        return data;
    }

    public void setData(BCRPensionesContractsData data) {
        this.data = data;
    }
}
