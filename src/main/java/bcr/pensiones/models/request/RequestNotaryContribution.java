/*
 * Collects a notary fund payment as numbers and text: account details, the number of fees and the
 * amount per fee, fund and contract numbers, process type and exchange rate. Only feeCount, amount
 * and contractNumber have getters, so they are the only values callers can read back; all other
 * fields are write-only here.
 */
package bcr.pensiones.models.request;

/**
 * A notary fund payment: the debit account, the fee count and amount per fee, and the target
 * contract. The verified copy the server returns is sent again to apply it.
 */
public class RequestNotaryContribution extends RequestBaseSecondary {
    private double accountBalance;
    private String accountNumber;
    private String currency;
    private String accountType;
    private String ibanAccount;
    /**
     * No total is stored here: 3 fees at 25000.0 each give 75000.0 only once a caller multiplies
     * feeCount by amount.
     */
    private int feeCount;
    private double amount;
    private int codeFound;
    /**
     * An int, so a contract number arriving as text must be parsed first, and a value above
     * 2147483647 cannot be held.
     */
    private int contractNumber;
    private String processType;
    /**
     * Primitive doubles default to 0.0, so an unset exchange rate or balance looks the same as an
     * explicit zero.
     */
    private double exchangeRate;

    public void setAccountBalance(double accountBalance) {
        this.accountBalance = accountBalance;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setIbanAccount(String ibanAccount) {
        this.ibanAccount = ibanAccount;
    }

    public int getFeeCount() {
        return feeCount;
    }

    public void setFeeCount(int feeCount) {
        this.feeCount = feeCount;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setCodeFound(int codeFound) {
        this.codeFound = codeFound;
    }

    public int getContractNumber() {
        return contractNumber;
    }

    public void setContractNumber(int contractNumber) {
        this.contractNumber = contractNumber;
    }

    public void setProcessType(String processType) {
        this.processType = processType;
    }

    public void setExchangeRate(double exchangeRate) {
        this.exchangeRate = exchangeRate;
    }
}
