/*
 * Lists contribution accounts by data-binding each one into adapter_contribution_account_item. A
 * check icon is shown on the account whose number matches the account chosen at construction,
 * ignoring case. A new binding is inflated on every getView call, so a recycled view passed in is
 * never reused. The selection is fixed when the adapter is built, and position serves as the item
 * id.
 */
package bcr.pensiones.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bcr.pensiones.BR;
import bcr.pensiones.R;
import bcr.pensiones.models.ContributionAccount;

import java.util.List;

/**
 * Contribution accounts list adapter
 */
public class ContributionAccountsAdapter extends BaseAdapter {

    private Activity activity;
    private List<ContributionAccount> accounts;
    private LayoutInflater inflater;
    private ContributionAccount accountSelected;

    public ContributionAccountsAdapter(Activity activity, List<ContributionAccount> accounts, ContributionAccount accountSelected) {
        this.activity = activity;
        this.accounts = accounts;
        this.inflater = activity.getLayoutInflater();
        this.accountSelected = accountSelected;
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
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.adapter_contribution_account_item, parent, false);
        binding.setVariable(BR.data, accounts.get(position));

        // Show the check icon only on the currently selected account
        View ivIcon = binding.getRoot().findViewById(R.id.ivIcon);
        // With no selected account every icon is INVISIBLE, which keeps its space in the layout,
        // unlike GONE. Because the comparison ignores case, "ab12" matches "AB12".
        ivIcon.setVisibility(accountSelected != null && accounts.get(position).getAccountNumber().equalsIgnoreCase(accountSelected.getAccountNumber()) ? View.VISIBLE : View.INVISIBLE);

        return binding.getRoot();
    }
}
