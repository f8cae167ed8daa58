/*
 * Carries a contract count, the list of contract items and a currency legend string. The count is
 * a separate int that defaults to 0 and is not taken from the list size.
 */
package bcr.pensiones.models;

import java.util.List;

public class BCRPensionesContractsData {
    private int count;
	private List<BCRPensionesContractsItem> items;
	private String currencyLeyend;

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public List<BCRPensionesContractsItem> getItems() {
		return items;
	}

	public void setItems(List<BCRPensionesContractsItem> items) {
		this.items = items;
	}

	public String getCurrencyLeyend() {
		return currencyLeyend;
	}

	public void setCurrencyLeyend(String currencyLeyend) {
		this.currencyLeyend = currencyLeyend;
	}
}
