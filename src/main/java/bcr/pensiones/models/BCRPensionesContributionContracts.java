/*
 * Wraps a response base with a contribution contracts data payload, held in one field that is null
 * until setData is called.
 */
package bcr.pensiones.models;

public class BCRPensionesContributionContracts extends BCRPensionesResponseBase {
    private BCRPensionesContributionContractsData data;

    public BCRPensionesContributionContractsData getData() {
        return data;
    }

    public void setData(BCRPensionesContributionContractsData data) {
        this.data = data;
    }

}
