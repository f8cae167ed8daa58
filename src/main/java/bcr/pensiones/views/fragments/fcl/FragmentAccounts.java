/*
 * Fetches the accounts through PensionRepository.getAccounts for
 * FragmentTransactions.originTransaction and fills a list with them. A tap copies the stored
 * payment method and the chosen account into a new BCRPensionesPaymentMethodsItem, saves it in
 * BCRPensiones and pops the back stack. Progress is shown while the call runs and hidden first on
 * both callback paths. appController and binding are set in onCreateView, and the callbacks and
 * the tap handler rely on them.
 */
package bcr.pensiones.views.fragments.fcl;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import bcr.pensiones.BCRPensiones;
import bcr.pensiones.R;
import bcr.pensiones.adapters.AccountsAdapter;
import bcr.pensiones.databinding.FragmentAccountsListBinding;
import bcr.pensiones.models.BCRPensionesAccountsBCR;
import bcr.pensiones.models.BCRPensionesAccountsBCRItem;
import bcr.pensiones.models.BCRPensionesPaymentMethodsItem;
import bcr.pensiones.models.enums.ResponseCode;
import bcr.pensiones.repositories.PensionRepository;
import bcr.pensiones.utilities.BaseFragment;
import bcr.pensiones.views.BCRPensionesActivity;
import bcr.pensiones.views.fragments.FragmentTransactions;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Lists the user's own accounts for the FCL deposit. The tapped account becomes the previous
 * deposit, carrying its IBAN and the account code and number that FragmentValidateUser sends, and
 * the screen pops back to FragmentPaymentMethod. setPaymentMethod must be called before the view
 * is shown.
 */
public class FragmentAccounts extends BaseFragment {

    /**
     * The Application object, cast in onCreateView; it shows the dialogs and holds the previous
     * deposit, which outlives this fragment.
     */
    private BCRPensiones appController;
    private FragmentAccountsListBinding binding;
    /**
     * Null until setPaymentMethod runs; setDeposit reads its code and name, so it must be set
     * before any account is tapped.
     */
    private BCRPensionesPaymentMethodsItem payment;
    private final String title = "Cuentas";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(title);
            BCRPensionesActivity.drawerToggle.setDrawerIndicatorEnabled(false);
            appController = (BCRPensiones) getActivity().getApplication();
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_accounts_list, container, false);
            binding.cancelAccountsbtn.setOnClickListener(view -> getFragmentManager().popBackStack());
            // Runs on every view creation, so coming back to this screen fetches the accounts
            // again.
            loadAccounts();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return binding.getRoot();
    }

    private void loadAccounts() {
        showProgress(title, getString(R.string.loading_accounts));
        PensionRepository.getAccounts(new Callback<BCRPensionesAccountsBCR>() {
            @Override
            public void onResponse(Call<BCRPensionesAccountsBCR> call, Response<BCRPensionesAccountsBCR> response) {
                BCRPensionesAccountsBCR accounts = response.body();
                hideProgress();
                if (accounts == null) {
                    // An error status carries no body: handled as a failed call.
                    onFailure(call, new HttpException(response));
                } else if (accounts.isSuccessful()) {
                    loadUserAccounts(accounts.getData().getItems());
                } else {
                    // The listener passed last ends the session only for the LOGOUT code; for any
                    // other code the user stays here with no accounts to pick.
                    appController.showMessage(getActivity(), title, accounts.getDescription(), null, view -> {
                        if (accounts.getCode().equals(ResponseCode.LOGOUT.getCode()))
                            BCRPensionesActivity.getInstance().setLogout();
                    });
                }
            }

            @Override
            public void onFailure(Call<BCRPensionesAccountsBCR> call, Throwable t) {
                hideProgress();
                // The screen stays open with no list, and the cancel button is the way out.
                appController.showGenericError(getActivity(), title);
            }
        }, FragmentTransactions.originTransaction);
    }

    private void loadUserAccounts(List<BCRPensionesAccountsBCRItem> accounts) {
        AccountsAdapter accountsAdapter = new AccountsAdapter(getActivity(), accounts);
        binding.accountsList.setAdapter(accountsAdapter);
        // The item is read back from the adapter, so the tapped position maps onto the same list
        // the adapter was built from.
        binding.accountsList.setOnItemClickListener((parent, view, position, id) ->
                setDeposit((BCRPensionesAccountsBCRItem) accountsAdapter.getItem(position)));
    }

    /**
     * Builds a new item, as FragmentSinpeAccounts does, from the chosen method and account.
     */
    private void setDeposit(BCRPensionesAccountsBCRItem account) {
        // A fresh item is built so the method object given to setPaymentMethod is left unchanged;
        // label01 and name both take the method's name.
        BCRPensionesPaymentMethodsItem previous = new BCRPensionesPaymentMethodsItem();
        previous.setCode(payment.getCode());
        previous.setLabel01(payment.getName());
        previous.setName(payment.getName());
        previous.setIbanAccount(account.getIbanAccount());
        previous.setBCRAccountCode(account.getAccountCode());
        previous.setBCRAccount(account.getAccountNumber());
        appController.setPreviousDeposit(previous);
        // Popping after the store means the previous deposit is already set when the screen below
        // is shown again.
        getFragmentManager().popBackStack();
    }

    public void setPaymentMethod(BCRPensionesPaymentMethodsItem payment) {
        this.payment = payment;
    }
}
