/*
 * Holds one contributor's pension contract as shown in a list, with fund, plan, status, balance
 * and in-progress payment counters, all filled through plain setters. Two getters turn a null
 * value into an empty string, and the label and the inactive flag are derived from stored fields
 * each time they are asked for. The two static helpers take a view and a contract: one stores the
 * label as the inherited validator value, and the other writes the balance with a currency sign
 * chosen from the numeric currency code.
 */
package bcr.pensiones.models;

import android.view.View;
import android.widget.TextView;

import bcr.pensiones.models.entity.Selectable;
import bcr.pensiones.utilities.FormatUtils;

import java.io.Serializable;

/**
 * bcrpensiones.
 * Modelo del contrato que se muestra en la lista principal para los aportantes.
 */
public class ContributionContract extends Selectable implements Serializable {
    private String contract; //numero de contrato
    private int fundCode; //codigo de fondo
    private String fundDescription; //descripcion del fondo
    private String fundAbbreviation; //abreviatura del fondo
    private String planType; //tipo de plan
    private String statusCode; //codigo de estado
    private String dateLastClosing; //dia de ultimo cierre
    private int currency; //tipo de moneda
    private double balanceAmount; //saldo del contrato
    private int balanceContribution; //cantidad de participaciones
    private String indTypeContribution; //indicador de ultimo tipo de aporte
    private String indicatorOrdinaryPayInProgress; //indicador de pago ordinario en proceso
    private int quantityOrdinaryPayInProgress; //cantidad de pago ordinario en proceso (cantidad de aportes)
    private String indicatorRepositionPayInProgress; //indicador de pago reposicion en proceso
    private int quantityRepositionPayInProgress; //cantidad de pago reposicion en proceso
    private String indicatorExtraordinaryPayInProgress; //indicador de pago extraordinario en proceso
    private int quantityExtraordinaryPayInProgress; //cantidad de pago extraordinario en proceso
    private String lastDayPay; //ultimo dia de pago
    private String label;

    private String inactiveLeyend;

    /**
     * The no-argument constructor leaves every string field null and every number at zero until
     * the setters fill them.
     */
    public ContributionContract(){ }

    public String getContract() {
        return contract;
    }

    public void setContract(String contract) {
        this.contract = contract;
    }

    public int getFundCode() {
        return fundCode;
    }

    public void setFundCode(int fundCode) { this.fundCode = fundCode; }

    public String getFundDescription() {
        return fundDescription;
    }

    public void setFundDescription(String fundDescription) { this.fundDescription = fundDescription; }

    public String getFundAbbreviation() {
        return fundAbbreviation;
    }

    public void setFundAbbreviation(String fundAbbreviation) {
        this.fundAbbreviation = fundAbbreviation;
    }

    public String getPlanType() { return planType; }

    public void setPlanType(String planType) { this.planType = planType;  }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getDateLastClosing() {
        return dateLastClosing;
    }

    public void setDateLastClosing(String dateLastClosing) {
        this.dateLastClosing = dateLastClosing;
    }

    public int getCurrency() {
        return currency;
    }

    public void setCurrency(int currency) {
        this.currency = currency;
    }

    public double getBalanceAmount() {
        return balanceAmount;
    }

    public void setBalanceAmount(double balanceAmount) {
        this.balanceAmount = balanceAmount;
    }

    public int getBalanceContribution() {
        return balanceContribution;
    }

    public void setBalanceContribution(int balanceContribution) {
        this.balanceContribution = balanceContribution;
    }

    /**
     * Returns an empty string when the indicator was never set, so callers can call equals or
     * isEmpty on the result without a null check.
     */
    public String getIndTypeContribution() {
        return indTypeContribution == null ? "" : indTypeContribution;
    }

    public void setIndTypeContribution(String indTypeContribution) {
        this.indTypeContribution = indTypeContribution;
    }

    public String getIndicatorOrdinaryPayInProgress() {
        return indicatorOrdinaryPayInProgress;
    }

    public void setIndicatorOrdinaryPayInProgress(String indicatorOrdinaryPayInProgress) { this.indicatorOrdinaryPayInProgress = indicatorOrdinaryPayInProgress; }

    public int getQuantityOrdinaryPayInProgress() {
        return quantityOrdinaryPayInProgress;
    }

    public void setQuantityOrdinaryPayInProgress(int quantityOrdinaryPayInProgress) {
        this.quantityOrdinaryPayInProgress = quantityOrdinaryPayInProgress;
    }

    public String getIndicatorRepositionPayInProgress() {
        return indicatorRepositionPayInProgress;
    }

    public void setIndicatorRepositionPayInProgress(String indicatorRepositionPayInProgress) {
        this.indicatorRepositionPayInProgress = indicatorRepositionPayInProgress;
    }

    public int getQuantityRepositionPayInProgress() {
        return quantityRepositionPayInProgress;
    }

    public void setQuantityRepositionPayInProgress(int quantityRepositionPayInProgress) {
        this.quantityRepositionPayInProgress = quantityRepositionPayInProgress;
    }

    public String getIndicatorExtraordinaryPayInProgress() {
        return indicatorExtraordinaryPayInProgress;
    }

    public void setIndicatorExtraordinaryPayInProgress(String indicatorExtraordinaryPayInProgress) { this.indicatorExtraordinaryPayInProgress = indicatorExtraordinaryPayInProgress; }

    public int getQuantityExtraordinaryPayInProgress() {
        return quantityExtraordinaryPayInProgress;
    }

    public void setQuantityExtraordinaryPayInProgress(int quantityExtraordinaryPayInProgress) {
        this.quantityExtraordinaryPayInProgress = quantityExtraordinaryPayInProgress;
    }

    /**
     * Same null-to-empty rule as the contribution type indicator, so an unset last pay day reads
     * as "".
     */
    public String getLastDayPay() {
        return lastDayPay == null ? "" : lastDayPay;
    }

    public void setLastDayPay(String lastDayPay) {
        this.lastDayPay = lastDayPay;
    }

    public String getInactiveLeyend() {
        return inactiveLeyend;
    }

    public void setInactiveLeyend(String inactiveLeyend) {
        this.inactiveLeyend = inactiveLeyend;
    }

    /**
     * Built on each call from the contract and the fund abbreviation. For example, contract "123"
     * and abbreviation "FV" give "123 - FV". A part that was never set appears as the text "null".
     */
    public String getLabel() {
        return this.contract + " - " + this.fundAbbreviation;
    }

    /**
     * True only when the status code is exactly "I", and the match is case-sensitive. The status
     * code must be set first, because equals is called on it and a null value throws
     * NullPointerException.
     */
    public boolean isInactive() {
        return this.getStatusCode().equals("I");
    }

    /**
     * Copies the text from getLabel into the validator value that the item inherits, so the
     * validator follows whatever contract and abbreviation are set at the time of the call.
     */
    public static void bindValidator(View view, ContributionContract item) {
        item.setValidator(item.getLabel());
    }

    /**
     * Currency code 1 selects the colón sign and every other code selects the dollar sign. The
     * amount reaches FormatUtils as the text from String.valueOf, so 1500.5 is passed as "1500.5"
     * together with the chosen sign.
     */
    public static void setBalance(TextView balance, ContributionContract item) {
        String currencyChar = item.getCurrency() == 1 ? "₡" : "$";
        balance.setText(FormatUtils.decimalFormat(currencyChar, String.valueOf(item.getBalanceAmount())));
    }
}
