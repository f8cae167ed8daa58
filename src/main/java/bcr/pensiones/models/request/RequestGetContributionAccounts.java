package bcr.pensiones.models.request;

/**
 * Contribution account lookup on top of RequestBase, filtered by originTransaction.
 */
public class RequestGetContributionAccounts extends RequestBase {
    private String originTransaction;

    public void setOriginTransaction(String originTransaction) {
        this.originTransaction = originTransaction;
    }
}
