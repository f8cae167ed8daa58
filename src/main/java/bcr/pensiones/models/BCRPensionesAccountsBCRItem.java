/*
 * Holds one account's code, number, description and IBAN as strings, with plain getters and
 * setters and no validation or formatting.
 */
package bcr.pensiones.models;

public class BCRPensionesAccountsBCRItem {
	/**
	 * Each field stays null until its setter runs, and each getter returns the stored string
	 * unchanged.
	 */
	private String accountCode;
	private String accountNumber;
	private String accountDescription;
	private String ibanAccount;

	public void setAccountCode(String accountCode) {
		this.accountCode = accountCode;
	}

	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}

	public void setAccountDescription(String accountDescription) {
		this.accountDescription = accountDescription;
	}

	public String getAccountCode() {
		return accountCode;
	}

	public String getAccountNumber() {
		return accountNumber;
	}

	public String getAccountDescription() {
		return accountDescription;
	}

	public String getIbanAccount() {
		return ibanAccount;
	}

	public void setIbanAccount(String ibanAccount) {
		this.ibanAccount = ibanAccount;
	}
}
