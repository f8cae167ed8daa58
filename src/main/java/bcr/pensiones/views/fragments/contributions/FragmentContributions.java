/*
 * Shows the contribution form for the contract and account kept on the application object, where
 * the user can pick an extraordinary amount, a number of repositions and an ordinary quota. Each
 * choice is written into the shared ContributionsType, and every change recomputes the shown total
 * and the style of the confirm button. While ContributionsType needs an update, a POST fetches the
 * allowed repositions, and switch changes and the typed amount are ignored until a response clears
 * that flag. Confirming checks that the total is positive and that the account balance covers it,
 * converted when currencies differ, then asks for confirmation before moving on.
 */
package bcr.pensiones.views.fragments.contributions;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import bcr.pensiones.BCRPensiones;
import bcr.pensiones.R;
import bcr.pensiones.databinding.FragmentContributionsBinding;
import bcr.pensiones.models.BCRPensionesTotalReposition;
import bcr.pensiones.models.ContributionReposition;
import bcr.pensiones.models.entity.ContributionsType;
import bcr.pensiones.models.entity.MessageDialog;
import bcr.pensiones.models.enums.ResponseCode;
import bcr.pensiones.utilities.BaseFragment;
import bcr.pensiones.utilities.ConfirmDialog;
import bcr.pensiones.utilities.CurrencyInput;
import bcr.pensiones.utilities.JsonDeserializer;
import bcr.pensiones.utilities.RequestController;
import bcr.pensiones.utilities.ServiceController;
import bcr.pensiones.views.BCRPensionesActivity;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class FragmentContributions extends BaseFragment implements View.OnClickListener {

    /**
     * Created in onCreateView; every other method reads it, so none of them may run before the
     * view exists.
     */
    private FragmentContributionsBinding binding;
    /**
     * The Application cast to BCRPensiones, holding the selected contract, the selected account
     * and the ContributionsType that other fragments also read.
     */
    private BCRPensiones activity;
    private ServiceController controller = new ServiceController();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Any exception here is only printed, and the root view is still returned.
        try {
            activity = (BCRPensiones) getActivity().getApplication();
            ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("Aportes");
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_contributions, container, false);
            BCRPensionesActivity.drawerToggle.setDrawerIndicatorEnabled(false);
            BCRPensionesActivity.getInstance().getSupportActionBar().show();
            // The binding variables are set before initData so the layout expressions start from
            // the current shared state.
            binding.setContributions(activity.getContributionsType());
            binding.setContract(activity.getContractSelected());
            binding.setAccount(activity.getAccountSelected());

            initData();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return binding.getRoot();
    }

    private void initData() {
        // With a contract, the accounts row is drawn dark gray until an account exists, and the
        // ordinary base amount comes from the contract's balanceContribution. The repositions
        // request is asynchronous, so setTotal first runs on the current values.
        if (activity.getContractSelected() != null) {
            binding.liContracts.setBackgroundColor(getResources().getColor(R.color.bcr_white));
            binding.liAccounts.setBackgroundColor(getResources().getColor(R.color.bcr_darkgray_4));
            activity.getContributionsType().setInitialOrdinary(activity.getContractSelected().getBalanceContribution());

            if (activity.getContributionsType().isNeedsUpdate())
                getRepositions();

            setTotal();
        }
        // needsExchangeRate dereferences the contract, so this branch assumes a contract is
        // selected whenever an account is. The currency warning appears only while the total is
        // zero or less, for example on arrival, and not when returning with amounts already set.
        if (activity.getAccountSelected() != null) {
            binding.liAccounts.setBackgroundColor(getResources().getColor(R.color.bcr_white));

            if (needsExchangeRate() && activity.getContributionsType().getTotal() <= 0)
                activity.showMessage(getActivity(), "Aportes", activity.getStringFromPreferences("diferentCurrencyLeyend"), null);

            initContributionsType();
        }
        // Listeners are attached even without a contract. They go on after initContributionsType,
        // so its first setChecked(false) calls fire no callbacks.
        setListener();
    }

    private boolean needsExchangeRate() {
        // Compares the account currency text with the contract currency turned into a String; both
        // selections must be non-null.
        return !activity.getAccountSelected().getAccountCurrency().equals(String.valueOf(activity.getContractSelected().getCurrency()));
    }
    private void setListener() {
        binding.stchExtraordinary.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.stchRepositions.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.stchOrdinary.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.addReposition.setOnClickListener(userRepositions);
        binding.subReposition.setOnClickListener(userRepositions);
        binding.liContracts.setOnClickListener(this);
        binding.liAccounts.setOnClickListener(this);
        binding.btnConfirm.setOnClickListener(this);
        binding.btnCancel.setOnClickListener(this);
        binding.currencyInput.setInputListener(new CurrencyInput.InputListener() {
            @Override
            public void onBalanceChanged() {
                // Until repositions have loaded, the typed amount is stored as 0.
                double extraordinary = !activity.getContributionsType().isNeedsUpdate() ? binding.currencyInput.getBalance() : 0;
                activity.getContributionsType().setExtraordinary(extraordinary);
                setTotal();
            }
        });
    }

    /**
     * Extraordinary is always clickable. Ordinary is clickable only when compareTo with "yyyy-MM"
     * returns false for the contract's last pay day and no ordinary payment is in progress.
     * Repositions are clickable only when some remain. Each switch is reset to unchecked, and
     * nothing happens without an account.
     */
    public void initContributionsType() {
        if (activity.getAccountSelected() != null) {
            boolean repositions = activity.getContributionsType() != null && activity.getContributionsType().getTotalRepositions() > 0;
            boolean ordinary = !compareTo(activity.getContractSelected().getLastDayPay(), "yyyy-MM") && activity.getContractSelected().getQuantityOrdinaryPayInProgress() <= 0;
            setContributionType(binding.stchExtraordinary, binding.tvExtraordinary, true);
            setContributionType(binding.stchOrdinary, binding.tvOrdinary, ordinary);
            setContributionType(binding.stchRepositions, binding.tvRepositions, repositions);
        }
    }

    public void setContributionType(SwitchCompat switchCompat, TextView textView, boolean enabled) {
        // create() also gives the normal style of a bold typeface, which setTypeface(tf, 0) keeps bold.
        textView.setTypeface(Typeface.create(textView.getTypeface(), enabled ? Typeface.BOLD : Typeface.NORMAL));
        switchCompat.setClickable(enabled);
        // This fires the shared listener only if the switch was checked and listeners are
        // attached. That listener then collapses the panel and clears its amount.
        switchCompat.setChecked(false);
    }

    /**
     * One listener serves all three switches and picks the work by view id.
     */
    private CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            activity.closeVirtualKeyboard(getActivity());
            // While an update is pending, a check is undone by setChecked(false). That re-enters
            // this listener with false, which takes this branch again without further callbacks,
            // so the net effect is only setTotal.
            if (!activity.getContributionsType().isNeedsUpdate()) {
                switch (buttonView.getId()) {
                    case R.id.stchExtraordinary:
                        toggleView(binding.extraordinaryLayout, isChecked);
                        binding.currencyInput.setTextBalance("");
                        // The extraordinary amount is zeroed on both check and uncheck, so each
                        // expansion starts empty.
                        activity.getContributionsType().setExtraordinary(0);
                        break;
                    case R.id.stchRepositions:
                        toggleView(binding.repositionsLayout, isChecked);
                        int repositions = activity.getContributionsType().getUserRepositions();
                        // Checked gives the previous user count if positive, else 1, and unchecked
                        // gives 0. For example, a prior count of 3 restores 3, and a prior count
                        // of 0 starts at 1.
                        setBalanceRepositions(isChecked ? repositions > 0 ? repositions : 1 : 0);
                        break;
                    case R.id.stchOrdinary:
                        toggleView(binding.ordinaryLayout, isChecked);
                        // Ordinary is always one quota of the contract's balanceContribution, or 0
                        // when unchecked.
                        activity.getContributionsType().setQuotaNumber(isChecked ? 1 : 0);
                        activity.getContributionsType().setOrdinary(isChecked ? activity.getContractSelected().getBalanceContribution() : 0);
                        String currency = getCurrency(String.valueOf(activity.getContractSelected().getCurrency()));
                        binding.ordinary.setText(activity.getContributionsType().getBalanceOrdinary(currency));
                        break;
                }
            } else buttonView.setChecked(false);
            setTotal();
        }
    };

    public void toggleView(View view, boolean expanded) {
        // Passes 300 as the animation argument to expand or contract.
        if (expanded) expand(view, 300);
        else contract(view, 300);
    }

    public void setTotal() {
        // Does nothing without a contract. The disabled look is only styling, because onClick
        // checks the total again.
        if (activity.getContractSelected() != null) {
            String currency = getCurrency(String.valueOf(activity.getContractSelected().getCurrency()));
            binding.total.setText(activity.getContributionsType().getBalanceTotal(currency));
            if (activity.getContributionsType().getTotal() <= 0) {
                binding.btnConfirm.setBackgroundDrawable(ContextCompat.getDrawable(getActivity(),R.drawable.turquoise_disabled_button));
                binding.btnConfirm.setTextColor(getResources().getColor(R.color.bcr_turquoise));
            } else {
                binding.btnConfirm.setBackgroundDrawable(ContextCompat.getDrawable(getActivity(),R.drawable.turquoise_button));
                binding.btnConfirm.setTextColor(getResources().getColor(R.color.bcr_white));
            }
        }
    }

    public View.OnClickListener userRepositions = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ContributionsType contributionsType = activity.getContributionsType();
            // The add button proposes one more than the current count, and the sub button one
            // less.
            int amount = v.getId() == R.id.addReposition ? contributionsType.getUserRepositions() + 1 : contributionsType.getUserRepositions() - 1;

            // A count is accepted only in the range 1 to totalRepositions, or on add when the
            // reposition type is infinite. For example, with a total of 2 and a count of 2, add
            // proposes 3, which is rejected unless infinite. From a count of 1, sub proposes 0,
            // which is always rejected.
            if ((amount > 0 && amount <= contributionsType.getTotalRepositions()) || (v.getId() == R.id.addReposition && contributionsType.isInfinite()))
                setBalanceRepositions(amount);
        }
    };

    /**
     * Requires a selected contract for the currency; this stores the count, then refreshes the
     * count, available, balance and total texts.
     */
    public void setBalanceRepositions(int amount) {
        activity.getContributionsType().setUserRepositions(amount);
        binding.userRepositions.setText(String.valueOf(amount));
        binding.totalRepositions.setText(activity.getContributionsType().getAvailable());

        String currency = getCurrency(String.valueOf(activity.getContractSelected().getCurrency()));
        binding.balanceRepositions.setText(activity.getContributionsType().getBalanceRepositions(currency));
        setTotal();
    }

    @Override
    public void onClick(View view) {
        activity.closeVirtualKeyboard(getActivity());
        switch (view.getId()) {
            case R.id.liContracts:
                toMainFragmentMenu(new FragmentContracts());
                break;
            case R.id.liAccounts:
                // The accounts screen opens only after a contract has been chosen.
                if (activity.getContractSelected() != null)
                    toMainFragmentMenu(new FragmentAccounts());
                break;
            case R.id.btnConfirm:
                // The account balance text is parsed as a double and compared with the total,
                // converted into the account's currency when the currencies differ.
                if (activity.getContributionsType().getTotal() > 0) {
                    if (Double.parseDouble(activity.getAccountSelected().getAccountBalance()) >= getExchangeRate())
                        confirmDialog(getConfirmMessage());
                    else
                        activity.showMessage(getActivity(), "Aportes", getString(R.string.insufficient_funds), null);
                }
                break;
            case R.id.btnCancel:
                BCRPensionesActivity.getInstance().goToMainFragment();
                break;
        }
    }

    private void confirmDialog(String msg) {
        MessageDialog messageDialog = new MessageDialog("Aportes", msg);
        ConfirmDialog confirmDialog = new ConfirmDialog(getActivity(), messageDialog);
        // Only acceptance navigates; declining leaves the form as it is.
        confirmDialog.addResponseListener(accepted -> {
            if (accepted)
                goTo(new FragmentConfirmContribution());
        });
    }

    public String getConfirmMessage() {
        // The preference key is a string resource formatted with the contract's contribution
        // indicator, and the message is read from preferences under that key.
        String identifier = getString(R.string.contribution_indicator, activity.getContractSelected().getIndTypeContribution());
        return activity.getStringFromPreferences(identifier);
    }

    private double getExchangeRate() {
        // Returns an amount, not a rate: the total passed through activity.getExchangeRate with
        // the contract currency when the currencies differ, otherwise the total unchanged.
        return needsExchangeRate() ? activity.getExchangeRate(activity.getContractSelected().getCurrency(), activity.getContributionsType().getTotal()) : activity.getContributionsType().getTotal();
    }

    private String getErrorMessage() {
        String phoneNumber = activity.getUserData().getBCRPensionesContactUs().getPhone();
        // A non-empty contact phone is put into the timeout_phone text; otherwise the plain
        // timeout text is used.
        return !phoneNumber.isEmpty() ? getResources().getString(R.string.timeout_phone, phoneNumber) : getResources().getString(R.string.timeout);
    }

    private void getRepositions() {
        // The progress dialog is hidden on both the response and the error paths.
        showProgress("Aportes", "Cargando reposiciones...");

        Map<String, Object> params = new HashMap<>();
        params.put("fundCode", String.valueOf(activity.getContractSelected().getFundCode()));
        params.put("contractNumber", activity.getContractSelected().getContract());
        params.put("user", activity.getUserData().getUser());
        params.put("token", BCRPensiones.getInstance().getUserData().getToken());

        controller.jsonObjectRequest(RequestController.Method.GET_TOTAL_REPOSITIONS, Request.Method.POST, params, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                hideProgress();
                final BCRPensionesTotalReposition bcrPensionesTotalReposition = JsonDeserializer.DeserializeTotalReposition(jsonObject);
                if (bcrPensionesTotalReposition.isSuccessful()) {
                    // Clearing the flag unlocks the switches and the extraordinary input.
                    activity.getContributionsType().setNeedsUpdate(false);
                    ContributionReposition contributionReposition = bcrPensionesTotalReposition.getData().getQuota();
                    // Available equals allowed minus repositions in progress, floored at 0. For
                    // example, 5 allowed with 2 in progress leaves 3, and 1 allowed with 2 in
                    // progress leaves 0.
                    int totalRepositions = contributionReposition.getAllowedRepositions() - activity.getContractSelected().getQuantityRepositionPayInProgress();
                    if (totalRepositions < 0) totalRepositions = 0;
                    // With exactly 10000 allowed, nothing is subtracted and the available-count
                    // view is collapsed with 500.
                    if (contributionReposition.getAllowedRepositions() == 10000) {
                        totalRepositions = contributionReposition.getAllowedRepositions();
                        contract(binding.totalRepositions, 500);
                    }
                    activity.getContributionsType().setTotalRepositions(totalRepositions);
                    // Re-enables the repositions switch now that the count is known; it has no
                    // effect without a selected account.
                    initContributionsType();
                } else {
                    // Only code "NTR99" unlocks the form, with zero repositions. Other failures
                    // keep needsUpdate true, so the switches stay locked. The description is shown
                    // in every failure case, and dismissing it logs out when the code is the
                    // LOGOUT code.
                    if (bcrPensionesTotalReposition.getCode().equals("NTR99")) {
                        activity.getContributionsType().setNeedsUpdate(false);
                        activity.getContributionsType().setTotalRepositions(0);
                    }
                    activity.showMessage(getActivity(), "Aportes", bcrPensionesTotalReposition.getDescription(), null, view -> {
                        if (bcrPensionesTotalReposition.getCode().equals(ResponseCode.LOGOUT.getCode()))
                            BCRPensionesActivity.getInstance().setLogout();
                    });
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                hideProgress();
                // The progress dialog is hidden before this check, and the message is skipped once
                // the fragment is detached, when getActivity would be null. needsUpdate stays
                // true, so the switches remain locked.
                if (!isAdded()) return;
                activity.showMessage(getActivity(), "Aportes", getErrorMessage(), null);
            }
        });
    }
}
