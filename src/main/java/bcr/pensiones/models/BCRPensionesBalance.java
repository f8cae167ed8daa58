/*
 * Models one fund balance entry for an expandable list, keyed by its fund abbreviation, with a
 * selection flag for the view. Besides plain accessors, it has static helpers that take a view and
 * a value and set a background, text color, checked state or formatted amount. The color helpers
 * fetch resources through the BCRPensiones singleton. An entry counts as active when its state
 * text equals "Activo" ignoring case, and selection toggles only for active entries.
 */
package bcr.pensiones.models;

import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import bcr.pensiones.BCRPensiones;
import bcr.pensiones.R;
import bcr.pensiones.models.entity.Expandable;
import bcr.pensiones.utilities.FormatUtils;

import java.io.Serializable;

public class BCRPensionesBalance extends Expandable implements Serializable {
	private BCRPensionesFund fund;
	private String abbreviationFund;
	private String formNumber;
	private String state;
	private double balance;
	private String date;
	private String currency;
	private String contract;
	private boolean isSelected;

	public BCRPensionesBalance() {

	}

	/**
	 * Copies every listed field from another balance but starts unselected. The fund reference is
	 * shared with the source, not duplicated.
	 */
	public BCRPensionesBalance(BCRPensionesBalance balance) {
		this.abbreviationFund = balance.getAbbreviationFund();
		this.formNumber = balance.getFormNumber();
		this.state = balance.getState();
		this.balance = balance.getBalance();
		this.date = balance.getDate();
		this.currency = balance.getCurrency();
		this.contract = balance.getContract();
		this.fund = balance.getFund();
		this.isSelected = false;
	}

	public void setAbbreviationFund(String abbreviationFund) {
		this.abbreviationFund = abbreviationFund;
	}

	public void setFormNumber(String formNumber) {
		this.formNumber = formNumber;
	}

	public void setState(String state) {
		this.state = state;
	}

	public void setBalance(double balance) {
		this.balance = balance;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public String getContract() {
		return contract;
	}

	public void setContract(String contract) {
		this.contract = contract;
	}

	public String getAbbreviationFund() {
		return abbreviationFund;
	}

	public String getFormNumber() {
		return formNumber;
	}

	public String getState() {
		return state;
	}

	public double getBalance() {
		return balance;
	}

	public String getDate() {
		return date;
	}

	public String getCurrency() {
		return currency;
	}

	public BCRPensionesFund getFund() {
		return fund;
	}

	public void setFund(BCRPensionesFund fund) {
		this.fund = fund;
	}

	@Override
	public String getKey() {
		return abbreviationFund;
	}

	public boolean isSelected() {
		return this.isSelected;
	}

	public void setSelected(boolean selected) {
		isSelected = selected;
	}

	public boolean isActive() {
		// state must be non-null because equalsIgnoreCase is called on it; for example, "ACTIVO"
		// and "activo" both count as active.
		return state.equalsIgnoreCase("Activo");
	}

	public static boolean isActive(String state) {
		return state.equalsIgnoreCase( "Activo");
	}

	public void onCheckedChanged(RadioButton radioButton, BCRPensionesBalance balance) {
		// The check uses this entry's state, while the toggle acts on the given balance. When the
		// check fails, neither the flag nor the button changes.
		if(isActive()) {
			balance.setSelected(!balance.isSelected());
			radioButton.setChecked(balance.isSelected());
		}
	}

	public static void setImageResource(ImageView imageView, BCRPensionesFund fund) {
		// A null fund gets the disabled drawable, and any other fund gets the statement icon.
		imageView.setBackgroundResource(fund == null ? R.drawable.disabled_email : R.mipmap.ic_statement);
	}

	public static void setTextColor(TextView text, boolean isChecked) {
		int color = isChecked ? R.color.bcr_turquoise : R.color.bcr_gray;

		// The resource id is turned into a color only after the choice is made, through the
		// application instance.
		text.setTextColor(BCRPensiones.getInstance().getResources().getColor(color));
	}

	public static void setTextColor(TextView text, String state) {
		// This has the same non-null rule as isActive: active states get navy, and all others the
		// dark gray.
		int color = isActive(state) ? R.color.bcr_navy : R.color.bcr_darkgray_2;

		text.setTextColor(BCRPensiones.getInstance().getResources().getColor(color));
	}

	public static void setImage(ImageView imageView, boolean isSelected) {
		imageView.setBackgroundResource(isSelected ? R.mipmap.ic_contract_enable : R.mipmap.ic_contract_disable);
	}

	public static void setImage(RadioButton radioButton, BCRPensionesBalance balance) {
		// Only copies the balance's flag into the checked state; nothing is toggled.
		radioButton.setChecked(balance.isSelected());
	}

	/**
	 * amount arrives as text and is formatted together with currency by FormatUtils.decimalFormat.
	 */
	public static void loadBalance(TextView balance, String amount, String currency) {
		balance.setText(FormatUtils.decimalFormat(currency, amount));
	}
}
