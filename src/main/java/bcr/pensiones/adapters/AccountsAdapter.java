/*
 * Supplies the rows of an account list. Each row is inflated from adapter_accounts_item once and
 * then reused. It shows the account description after the word "Cuenta", the IBAN number, and one
 * of two images, chosen by whether the description contains "Ahorros". The list passed in is
 * stored as given and read on every call, and a row's position also serves as its item id.
 */
package bcr.pensiones.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import bcr.pensiones.R;
import bcr.pensiones.models.BCRPensionesAccountsBCRItem;

import java.util.List;

public class AccountsAdapter extends BaseAdapter {

    private Activity activity;
    private List<BCRPensionesAccountsBCRItem> accounts;
    private LayoutInflater inflater;

    public AccountsAdapter(Activity activity, List<BCRPensionesAccountsBCRItem> accounts) {
        this.activity = activity;
        this.accounts = accounts;
        this.inflater = activity.getLayoutInflater();
    }

    @Override
    public int getCount() {
        return accounts.size();
    }

    @Override
    public Object getItem(int position) {
        return accounts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {

        View row = view;
        // A row is inflated only when no recycled view is passed in. A recycled view keeps its
        // widgets, and every field in it is overwritten below.
        if(view == null) {
            row = inflater.inflate(R.layout.adapter_accounts_item, null);
        }

        BCRPensionesAccountsBCRItem item = accounts.get(position);

        TextView textViewType = row.findViewById(R.id.item_type);
        TextView textViewNumber = row.findViewById(R.id.item_number);
        ImageView image = row.findViewById(R.id.item_image);

        textViewType.setText("Cuenta " + item.getAccountDescription());
        // The test is a case-sensitive substring match, so "Ahorros Colones" gets the savings
        // image but "ahorros" does not.
        if (item.getAccountDescription().contains("Ahorros")) {
            image.setImageResource(R.mipmap.accounts_one); // savings account image
        } else {
            image.setImageResource(R.mipmap.accounts_two); // any other account type
        }
        textViewNumber.setText(item.getIbanAccount());

        return row;
    }
}
