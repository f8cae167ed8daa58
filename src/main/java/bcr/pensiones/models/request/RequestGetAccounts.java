package bcr.pensiones.models.request;

/**
 * Account lookup on top of RequestContractsByFund, filtered by originTransaction.
 */
public class RequestGetAccounts extends RequestContractsByFund {
    private String originTransaction;

    public void setOriginTransaction(String originTransaction) {
        this.originTransaction = originTransaction;
    }
}
