/*
 * Holds a list of contribution contracts together with three string indicators. The list has both
 * a getter and a setter, but the indicators only have getters in this class, so nothing here
 * assigns them.
 */
package bcr.pensiones.models;

import java.util.List;

public class BCRPensionesContributionContractsData {

    private List<ContributionContract> items;
    private String indicatorC;
    private String indicatorS;
    private String indicatorU;

    public List<ContributionContract> getItems() {
        return items;
    }

    public void setItems(List<ContributionContract> items) {
        this.items = items;
    }

    public String getIndicatorC() {
        return indicatorC;
    }

    public String getIndicatorS() {
        return indicatorS;
    }

    public String getIndicatorU() {
        return indicatorU;
    }
}
