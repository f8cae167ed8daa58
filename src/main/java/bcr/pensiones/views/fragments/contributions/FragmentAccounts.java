/*
 * Lists the bank accounts the user can pick for a voluntary contribution and stores the picked one
 * in the application object. onCreateView runs loadAccounts, which builds a filter from the
 * selected contract's fund code and the SIS100 parameter and asks the repository for accounts
 * asynchronously. A successful reply saves the currency legend and the buy and sale exchange rates
 * to preferences, filters the items and fills the list; tapping an item stores it as the selected
 * account and pops back. An unsuccessful reply shows the server description and logs out on the
 * logout code, and a failed call shows a generic error.
 */
package bcr.pensiones.views.fragments.contributions;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import bcr.pensiones.BCRPensiones;
import bcr.pensiones.R;
import bcr.pensiones.adapters.DataBindingAdapter;
import bcr.pensiones.databinding.FragmentDefaultListBinding;
import bcr.pensiones.models.ContributionAccount;
import bcr.pensiones.models.ContributionAccounts;
import bcr.pensiones.models.enums.ResponseCode;
import bcr.pensiones.repositories.PensionRepository;
import bcr.pensiones.utilities.BaseFragment;
import bcr.pensiones.views.BCRPensionesActivity;
import bcr.pensiones.views.fragments.FragmentTransactions;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class FragmentAccounts extends BaseFragment implements View.OnClickListener{

    /**
     * The application object, which holds the selected contract, account and parameters shared
     * with the other contribution screens.
     */
    private BCRPensiones activity;
    private FragmentDefaultListBinding binding;

    /**
     * Preference keys under which the exchange data from the last successful reply is stored.
     */
    public static final String  CURRENCY_LEYEND_PREF = "diferentCurrencyLeyend",
                                EXCHANGE_RATE_BUY_PREF = "exchangeRateBuy",
                                EXCHANGE_RATE_SALE_PREF = "exchangeRateSale";

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            activity = (BCRPensiones) getActivity().getApplication();
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_default_list, container, false);
            ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("Cuentas");

            // The drawer indicator is turned off while this picker is open.
            BCRPensionesActivity.drawerToggle.setDrawerIndicatorEnabled(false);

            binding.btnCancel.setOnClickListener(this);
            initData();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return binding.getRoot();
    }

    /**
     * Anything in this fragment that asks for a context receives the application context, not the
     * activity.
     */
    @Override
    public Context getContext() {
        return getActivity().getApplicationContext();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * The action bar is shown again when the list view is torn down.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ((AppCompatActivity) getActivity()).getSupportActionBar().show();
    }

    private void initData() {
        loadAccounts();
    }

    private void loadAccounts() {
        try {
            showProgress(getString(R.string.accounts), getString(R.string.loading_accounts));
            // originAccounts is the filter sent to the repository. When SIS100 is "A", fund codes
            // 3 and 7 give "AVC", 4 and 8 give "AVD", and any other code leaves it empty. When
            // SIS100 is "I", the value comes from FragmentTransactions.originTransaction. A
            // missing SIS100 leaves it empty.
            String originAccounts = "";
            // Both values are read once here and captured by the callback, so the filtering below
            // uses the same fund code and SIS100 that built the request filter.
            int fundCode = activity.getContractSelected().getFundCode();
            String sis100 = activity.getParametersFCL().getParameter("SIS100");

            if(sis100.equals("A")){
                if(fundCode == 3 || fundCode == 7){
                    originAccounts = "AVC";
                } else if(fundCode == 4 || fundCode == 8){
                    originAccounts = "AVD";
                }
            } else if(sis100.equals("I")){
                originAccounts = FragmentTransactions.originTransaction;
            }

            // The request is asynchronous, so the surrounding catch covers only the setup and the
            // call itself, not errors thrown inside the callbacks.
            PensionRepository.getContributionAccounts(new Callback<ContributionAccounts>() {
                @Override
                public void onResponse(Call<ContributionAccounts> call, Response<ContributionAccounts> response) {
                    if (response.body() == null) {
                        // An error status carries no body: handled as a failed call.
                        onFailure(call, new HttpException(response));
                        return;
                    }
                    ContributionAccounts accounts = response.body();
                    hideProgress();

                    if (accounts.isSuccessful()) {
                        activity.saveStringToPreferences(CURRENCY_LEYEND_PREF, accounts.getData().getDiferentCurrencyLeyend());
                        activity.saveStringToPreferences(EXCHANGE_RATE_BUY_PREF, accounts.getData().getExchangeRateBuy());
                        activity.saveStringToPreferences(EXCHANGE_RATE_SALE_PREF, accounts.getData().getExchangeRateSale());

                        List<ContributionAccount> accountList = new ArrayList<>();
                        // When SIS100 is "A", only accounts whose currency matches the fund are
                        // kept: "1" for funds 3 and 7, "2" for funds 4 and 8. When it is "I",
                        // every item is shown unfiltered. The adapter is set once, after the
                        // loop: each setAdapter adds one more divider decoration.
                        for (ContributionAccount account: accounts.getData().getItems()) {
                            if(sis100.equals("A")){
                                if((account.getAccountCurrency().equals("1") && (fundCode == 3 || fundCode == 7)) || (account.getAccountCurrency().equals("2") && (fundCode == 4 || fundCode == 8))){
                                    accountList.add(account);
                                }
                            }
                        }
                        // When SIS100 is neither "A" nor "I", no adapter is set and the list stays
                        // empty. Example: fund code 4 with SIS100 "A" keeps only accounts whose
                        // currency is "2".
                        if(sis100.equals("A")){
                            setAdapter(accountList);
                        }else if(sis100.equals("I")) {
                            setAdapter(accounts.getData().getItems());
                        }
                    } else activity.showMessage(getActivity(), getString(R.string.accounts), accounts.getDescription(), null, v -> {
                        if (accounts.getCode().equals(ResponseCode.LOGOUT.getCode()))
                            BCRPensionesActivity.getInstance().setLogout();
                    });
                }

                @Override
                public void onFailure(Call<ContributionAccounts> call, Throwable t) {
                    hideProgress();
                    // The reply may arrive after the fragment is detached; the progress is still
                    // hidden, but no dialog is shown.
                    if (!isAdded()) return;
                    activity.showGenericError(getActivity(), getString(R.string.accounts));
                }
            }, originAccounts);

        } catch (Exception ex) {
            hideProgress();
            activity.showGenericError(getActivity(), getString(R.string.accounts));
        }
    }

    private void setAdapter(List<ContributionAccount> items){
        DataBindingAdapter adapter = new DataBindingAdapter(items, R.layout.adapter_account_item);
        adapter.setClickListener(o -> {
            // The chosen account replaces the application-wide selection, which
            // FragmentConfirmContribution later reads for the account number, type and IBAN.
            activity.setAccountSelected((ContributionAccount) o);
            getFragmentManager().popBackStack();
        });
        // A single-column vertical staggered grid, so the list lays out like a plain vertical
        // list.
        StaggeredGridLayoutManager mLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(binding.list.getContext(), DividerItemDecoration.VERTICAL);

        binding.list.addItemDecoration(dividerItemDecoration);
        binding.list.setLayoutManager(mLayoutManager);
        binding.list.setAdapter(adapter);
        // Posted so the selection is applied after the RecyclerView has laid out its items; a
        // previously selected account, if any, is highlighted.
        binding.list.post(() -> {
            if (activity.getAccountSelected() != null)
                adapter.setSelection(activity.getAccountSelected());
        });
    }

    @Override
    public void onClick(View v) {
        // Cancel leaves the picker without changing the selected account.
        if (v.getId() == R.id.btnCancel)
            getFragmentManager().popBackStack();
    }
}
