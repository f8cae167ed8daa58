/*
 * Employer payload of a response: a count, a label for disabled employers and the list of employer
 * entries.
 */
package bcr.pensiones.models;

import java.util.ArrayList;

public class BCRPensionesEmpoyerData {
    /**
     * Stored as received and not derived from items, so it can differ from items.size().
     */
    private int count;
    private String disabledEmployerLabel;
    /**
     * Null until setItems is called; callers must check it before iterating.
     */
    private ArrayList<BCRPensionesEmployerItem> items;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public ArrayList<BCRPensionesEmployerItem> getItems() {
        return items;
    }

    public void setItems(ArrayList<BCRPensionesEmployerItem> items) {
        this.items = items;
    }

    public String getDisabledEmployerLabel() {
        return disabledEmployerLabel;
    }

    public void setDisabledEmployerLabel(String disabledEmployerLabel) {
        this.disabledEmployerLabel = disabledEmployerLabel;
    }
}
