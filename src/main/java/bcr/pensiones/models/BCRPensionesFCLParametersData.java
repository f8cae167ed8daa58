package bcr.pensiones.models;

import java.util.List;

/**
 * Parameter table: each item pairs a parameterKey with its message.
 */
public class BCRPensionesFCLParametersData {
    private List<BCRPensionesFCLParametersItem> items;

    /**
     * Message of the first item with this key, or "" when no item has it.
     */
    public String getParameter(String key) {
        for (BCRPensionesFCLParametersItem item : items) {
            if (key.equals(item.getParameterKey()))
                return item.getMessage();
        }
        return "";
    }
}
