/*
 * Loads the user's contribution accounts from PensionRepository and shows them in a list. The sale
 * exchange rate from the reply is stored on FragmentNotaryPaymentData before the list is filled.
 * The account it already holds is handed to the adapter. Taps and the cancel button go to the
 * static listener. The title and drawer indicator are set on create and again on resume, and the
 * fgn title is restored when the view is destroyed.
 */
package bcr.pensiones.views.fragments.fgn;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import bcr.pensiones.BCRPensiones;
import bcr.pensiones.R;
import bcr.pensiones.adapters.ContributionAccountsAdapter;
import bcr.pensiones.databinding.FragmentAccountsListBinding;
import bcr.pensiones.models.ContributionAccount;
import bcr.pensiones.models.ContributionAccounts;
import bcr.pensiones.models.enums.ResponseCode;
import bcr.pensiones.repositories.PensionRepository;
import bcr.pensiones.utilities.FragmentBase;
import bcr.pensiones.views.BCRPensionesActivity;
import bcr.pensiones.views.fragments.FragmentTransactions;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Lists the user's contribution accounts and reports a tap or a cancel to the listener given at
 * construction. The listener is kept in a static field, so a copy the system makes again (after
 * the activity is recreated) reports to the listener given last.
 */
public class FragmentAccounts extends FragmentBase {
    public static AccountSelectionListener listener;
    private BCRPensiones activity;
    private FragmentAccountsListBinding binding;
    private final String title = "Cuentas";

    public FragmentAccounts(ContributionAccount selectedAccount, AccountSelectionListener listener) {
        this.listener = listener;
    }

    /** Used by the system when it makes the fragment again; the listener given last stays. */
    public FragmentAccounts() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            activity = BCRPensiones.getInstance();
            // Sets the title here and in onResume, so returning from another screen shows it
            // again.
            toolbarSetup(BCRPensionesActivity.getInstance().getActionBar(), title);
            BCRPensionesActivity.getInstance().drawerToggle.setDrawerIndicatorEnabled(false);
            BCRPensionesActivity.getInstance().getSupportActionBar().show();

            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_accounts_list, container, false);
            // Cancel only notifies the listener; leaving the screen is up to whoever receives the
            // call.
            binding.cancelAccountsbtn.setOnClickListener(view -> listener.onCancelClickListener());
            loadAccounts();

        } catch (Exception e) {
            e.printStackTrace();
        }

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        toolbarSetup(BCRPensionesActivity.getInstance().getActionBar(), title);
        BCRPensionesActivity.getInstance().drawerToggle.setDrawerIndicatorEnabled(false);
        BCRPensionesActivity.getInstance().getSupportActionBar().show();
    }

    /**
     * Puts back the title of the screen underneath, since this fragment replaced it with its own.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ((AppCompatActivity) getActivity()).getSupportActionBar().show();
        toolbarSetup(BCRPensionesActivity.getInstance().getActionBar(), getString(R.string.frag_fgn_title));
    }

    private void loadAccounts() {
        try {
            showProgress(title, getString(R.string.loading_accounts));
            // The request is tagged with the current origin transaction from FragmentTransactions.
            PensionRepository.getContributionAccounts(new Callback<ContributionAccounts>() {
                @Override
                public void onResponse(Call<ContributionAccounts> call, Response<ContributionAccounts> response) {
                    if (response.body() == null) {
                        // An error status carries no body: handled as a failed call.
                        onFailure(call, new HttpException(response));
                        return;
                    }

                    ContributionAccounts accounts = response.body();
                    // Progress is hidden only once a body exists; the no-body path hides it inside
                    // onFailure.
                    hideProgress();

                    if (accounts.isSuccessful()) {
                        // The sale rate arrives as text and must parse as a number; it is stored
                        // before the list is built so the payment data already has it.
                        FragmentNotaryPaymentData.getInstance().setExchangeRate(Double.parseDouble(accounts.getData().getExchangeRateSale()));
                        loadUserAccounts(accounts.getData().getItems());

                    } else {
                        // The logout check runs when the user closes the message, and only for the
                        // LOGOUT response code.
                        activity.showMessage(getActivity(), title, accounts.getDescription(), null, view -> {

                            if (accounts.getCode().equals(ResponseCode.LOGOUT.getCode()))
                                BCRPensionesActivity.getInstance().setLogout();
                        });
                    }
                }

                @Override
                public void onFailure(Call<ContributionAccounts> call, Throwable t) {
                    hideProgress();
                    // Progress is hidden first, but no dialog is shown once the fragment is
                    // detached, since getActivity would then be null.
                    if (!isAdded()) return;
                    activity.showGenericError(getActivity(), title);
                }
            }, FragmentTransactions.originTransaction);
        } catch (Exception ignored) {
            hideProgress();
            activity.showGenericError(getActivity(), title);
        }

    }

    private void loadUserAccounts(List<ContributionAccount> accounts) {
        ContributionAccountsAdapter accountsAdapter = new ContributionAccountsAdapter(getActivity(),
                accounts, FragmentNotaryPaymentData.getInstance().getAccountSelected());

        binding.accountsList.setAdapter(accountsAdapter);
        binding.accountsList.setOnItemClickListener((parent, view, position, id) -> {
            // Passes the adapter's account at that position to the listener given last.
            listener.onClickListener((ContributionAccount) accountsAdapter.getItem(position));
        });
    }

    /**
     * Implemented by the screen that opens the list, to receive the chosen account or a cancel.
     */
    public interface AccountSelectionListener {
        void onClickListener(ContributionAccount account);

        void onCancelClickListener();
    }
}
