/*
 * Holds a list of contribution accounts plus a currency legend, an exchange rate date, and buy and
 * sale values, all kept as strings with no parsing.
 */
package bcr.pensiones.models;

import java.util.List;

public class BCRPensionesContributionAccountsData {
    private String diferentCurrencyLeyend;
	/**
	 * The rate date and both rates stay as text, so any arithmetic on them needs parsing
	 * elsewhere. A null means the setter never ran.
	 */
	private String exchangeRateDate;
	private String exchangeRateBuy;
	private String exchangeRateSale;
	private List<ContributionAccount> items;

	public void setItems(List<ContributionAccount> items) {
		this.items = items;
	}

	public List<ContributionAccount> getItems() {
		return items;
	}
	public void setDiferentCurrencyLeyend(String diferentCurrencyLeyend) {
		this.diferentCurrencyLeyend = diferentCurrencyLeyend;
	}
	public String getDiferentCurrencyLeyend() {
		return diferentCurrencyLeyend;
	}
	public String  getExchangeRateDate() {
		return exchangeRateDate;
	}

	public void setExchangeRateDate(String exchangeRateDate) {
		this.exchangeRateDate = exchangeRateDate;
	}

    public String getExchangeRateBuy() {
        return exchangeRateBuy;
    }

    public void setexchangeRateBuy(String exchangeRateBuy) {
        this.exchangeRateBuy = exchangeRateBuy;
    }

    public String getExchangeRateSale() {
        return exchangeRateSale;
    }

    public void setExchangeRateSale(String exchangeRateSale) {
        this.exchangeRateSale = exchangeRateSale;
    }

}
