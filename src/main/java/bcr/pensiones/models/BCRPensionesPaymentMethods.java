/*
 * Response wrapper that adds a payment methods data payload to the fields it inherits from
 * BCRPensionesResponseBase.
 */
package bcr.pensiones.models;

public class BCRPensionesPaymentMethods extends BCRPensionesResponseBase {

    private BCRPensionesPaymentMethodsData data;

    public BCRPensionesPaymentMethodsData getData() {
        return data;
    }

    public void setData(BCRPensionesPaymentMethodsData data) {
        this.data = data;
    }
}
