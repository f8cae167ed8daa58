/*
 * Groups balances that share one fund abbreviation under a parent, with an open flag that starts
 * false. The child list is stored by reference and is null until set.
 */
package bcr.pensiones.models;

import java.util.List;

public class BCRPensionesBalanceParent {
	private String abbreviationFund;
	private List<BCRPensionesBalance> balanceChilds;
	private boolean isOpen;

	public String getAbbreviationFund() {
		return abbreviationFund;
	}

	public void setAbbreviationFund(String abbreviationFund) {
		this.abbreviationFund = abbreviationFund;
	}

	public List<BCRPensionesBalance> getBalanceChilds() {
		return balanceChilds;
	}

	public void setBalanceChilds(List<BCRPensionesBalance> balanceChilds) {
		this.balanceChilds = balanceChilds;
	}

	public boolean isOpen() {
		return isOpen;
	}

	public void setOpen(boolean open) {
		isOpen = open;
	}
}
