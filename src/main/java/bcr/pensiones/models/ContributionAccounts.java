/*
 * Response wrapper that adds contribution accounts data to the fields it inherits from
 * BCRPensionesResponseBase.
 */
package bcr.pensiones.models;

public class ContributionAccounts extends BCRPensionesResponseBase {

    private BCRPensionesContributionAccountsData data;

    public BCRPensionesContributionAccountsData getData() {
        return data;
    }

    public void setData(BCRPensionesContributionAccountsData data) {
        this.data = data;
    }
}
