/*
 * Selectable bank account with code, name, currency, balance, type, number and IBAN strings.
 * Static helpers write formatted text into TextViews. The codes "1" for account type and "1" for
 * currency choose between pairs of localized strings from the application's resources. Text
 * helpers turn a null account or null fields into "". setBalance and getDoubleBalance expect the
 * fields they read to be set.
 */
package bcr.pensiones.models;

import android.view.View;
import android.widget.TextView;

import bcr.pensiones.BCRPensiones;
import bcr.pensiones.R;
import bcr.pensiones.models.entity.Selectable;
import bcr.pensiones.utilities.FormatUtils;

public class ContributionAccount extends Selectable {

    private String accountCode;
    private String accountName;
    private String accountCurrency;
    private String accountBalance;
    private String accountType;
    private String accountNumber;
    private String ibanAccount;

    public String getAccountCode() {
        return accountCode;
    }

    public void setAccountCode(String accountCode) {
        this.accountCode = accountCode;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getAccountCurrency() {
        return accountCurrency;
    }

    public void setAccountCurrency(String accountCurrency) {
        this.accountCurrency = accountCurrency;
    }

    public String getAccountBalance() {
        return accountBalance;
    }

    /**
     * An empty balance yields 0, and "1500.25" yields 1500.25. A null balance throws
     * NullPointerException, and non-numeric text throws NumberFormatException.
     */
    public double getDoubleBalance() { return accountBalance.isEmpty() ? 0 : Double.parseDouble(accountBalance); }

    public void setAccountBalance(String accountBalance) {
        this.accountBalance = accountBalance;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    /**
     * The view argument is not used. The validator inherited from Selectable is set to this
     * account's number.
     */
    public static void bindValidator(View view, ContributionAccount account){
        account.setValidator(account.getAccountNumber());
    }

     /**
      * Writes the formatted type-and-currency text from getAccountTypeAndCurrency, not
      * accountName. A null account clears the view.
      */
     public static void setAccountName(TextView accountName, ContributionAccount account ){
         if(account != null){
             accountName.setText(account.getAccountTypeAndCurrency());
         }else{
             accountName.setText("");
         }
    }

    /**
     * Writes the plain type-and-currency text without the account_type_format wrapper. A null
     * account clears the view.
     */
    public static void setAccountTypeAndCurrency(TextView accountTypeAndCurrency, ContributionAccount account ){
        if(account != null){
             accountTypeAndCurrency.setText(account.getTypeAndCurrency());
        }else{
            accountTypeAndCurrency.setText("");
        }
    }

     /**
      * Type "1" maps to the current string and any other non-null type to savings. Currency "1"
      * maps to colones_label and any other non-null currency to dollars_label. A null part becomes
      * "", and trim removes the leftover space. For example, type "1" with currency "2" gives the
      * current and dollars labels joined by a space, and type null with currency "1" gives only
      * the colones label.
      */
     public String getTypeAndCurrency() {
        return String.format("%s %s", getAccountType() != null ? getAccountType().equals("1") ? BCRPensiones.getInstance().getString(R.string.current) : BCRPensiones.getInstance().getString(R.string.savings) : "",
                                      getAccountCurrency() != null ? getAccountCurrency().equals("1") ? BCRPensiones.getInstance().getString(R.string.colones_label) : BCRPensiones.getInstance().getString(R.string.dollars_label) : "").trim();
     }

     /**
      * Returns "" unless both type and currency are set. Otherwise it passes getTypeAndCurrency
      * into the account_type_format resource.
      */
     public String getAccountTypeAndCurrency() {

        if(getAccountType() != null && getAccountCurrency() != null)
            return String.format(BCRPensiones.getInstance().getString(R.string.account_type_format), getTypeAndCurrency()).trim();
        else
            return "";
    }

    /**
     * Currency "1" selects the colones resource and any other value selects dollars. That string
     * and the raw balance are passed to FormatUtils.decimalFormat. A null account or null currency
     * throws NullPointerException, because neither is checked here.
     */
    public static void setBalance(TextView balance, ContributionAccount account){
        balance.setText(FormatUtils.decimalFormat(account.getAccountCurrency().equals("1") ? BCRPensiones.getInstance().getString(R.string.colones) : BCRPensiones.getInstance().getString(R.string.dollars), account.getAccountBalance()));
    }

    public String getIbanAccount() {
        return ibanAccount;
    }

    public void setIbanAccount(String ibanAccount) {
        this.ibanAccount = ibanAccount;
    }
}
