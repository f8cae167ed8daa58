/*
 * Compound input for a money amount: an EditText holds the raw number, with
 * DecimalDigitsFilter(11, 2) as its only filter, and a label above it shows that number formatted
 * with thousands separators and a currency symbol. It shows the hint when the field is empty.
 * After each edit, currencyTextWatcher refreshes the label, moves the cursor to the end and
 * notifies the optional InputListener. Currency and hint come from XML attributes and can be
 * changed through the public fields or setters.
 */
package bcr.pensiones.utilities;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bcr.pensiones.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class CurrencyInput extends RelativeLayout {
    public TextView balanceLabel;
    public EditText balance;
    /**
     * 1 means colones and any other value means dollars. See getCurrency.
     */
    public int currency;
    public String textHint;
    private InputListener inputListener;

    public CurrencyInput(Context context) {
        this(context, null);
    }

    public CurrencyInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(
                attrs, R.styleable.CurrencyInput, 0, 0);

        String textBalance = a.getString(R.styleable.CurrencyInput_currencyText);
        currency = a.getInteger(R.styleable.CurrencyInput_currency, 0);
        textHint = a.getString(R.styleable.CurrencyInput_currencyHint);
        // The attributes are read into fields before the TypedArray is recycled, because it cannot
        // be used after recycle.
        a.recycle();

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.currency_input, this, true);

        balance = view.findViewById(R.id.balance);
        // The initial text is set before the watcher is attached, so it does not update the label
        // or call the listener.
        balance.setText(textBalance);
        balance.setFilters(new InputFilter[]{new DecimalDigitsFilter(11, 2)});
        // currencyTextWatcher is already set at this point, because field initializers run before
        // the constructor body.
        balance.addTextChangedListener(currencyTextWatcher);
        balanceLabel = view.findViewById(R.id.balanceLabel);
    }

    public TextWatcher currencyTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {}
        @Override
        public void afterTextChanged(Editable s) {
            // The label shows the symbol and the formatted amount, so "1234.5" in colones shows
            // "₡1.234,50". Empty text shows the hint. The cursor is moved to the end after every
            // change.
            if (!balance.getText().toString().isEmpty()){
                balanceLabel.setText(getCurrency(currency)+ decimalFormat(balance.getText().toString()));
                balance.setSelection(balance.getText().length());
            } else {
                balanceLabel.setText(textHint);
            }
            if (inputListener != null){
                inputListener.onBalanceChanged();
            }
        }
    };

    public String decimalFormat(String amount){
        if (!amount.isEmpty()) {
            //formateador para separador de miles
            DecimalFormatSymbols symb = new DecimalFormatSymbols(Locale.getDefault());
            symb.setDecimalSeparator(',');
            symb.setGroupingSeparator('.');
            String pattern = "#,##0.00";
            DecimalFormat myFormatter = new DecimalFormat(pattern, symb);
            // Double.valueOf throws for text that is not a number with a '.' decimal point.
            return myFormatter.format(Double.valueOf(amount));
        } else {
            return "";
        }
    }

    public void setCurrency (int currency){
        // The label keeps the old symbol until the next edit runs the watcher.
        this.currency = currency;
    }

    public void setTextBalance(String textBalance){
        balance.setText(textBalance);
    }

    public double getBalance(){
        // Returns the raw text as a double, for example "1234.5" gives 1234.5. An empty field
        // gives 0.
        return (!balance.getText().toString().isEmpty()) ? Double.parseDouble(balance.getText().toString()) : 0;
    }

    public void setInputListener (InputListener listener){
        this.inputListener = listener;
    }

    public String getCurrency (int currency){
        return (currency == 1) ? "₡" : "$";
    }

    public interface InputListener {
        void onBalanceChanged();
    }
}
