package bcr.pensiones.models;

import java.util.ArrayList;

/**
 * Payment method list payload. items stays null until set.
 */
public class BCRPensionesPaymentMethodsData {
    private ArrayList<BCRPensionesPaymentMethodsItem> items;

    public ArrayList<BCRPensionesPaymentMethodsItem> getItems() {
        return items;
    }
}
