/*
 * Shows a summary of the voluntary contribution being made and sends it to the server when
 * confirmed. All the data comes from the application object: the contribution amounts, the
 * selected contract and the selected account, set by earlier screens. initData fills only the rows
 * whose amount is above zero, plus the total; Confirm posts processContributionVoluntary through
 * ServiceController with this fragment as both success and error listener. A successful reply
 * builds a ticket of key-value rows and opens FragmentTicket; an unsuccessful one shows the server
 * message and may log out.
 */
package bcr.pensiones.views.fragments.contributions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import bcr.pensiones.BCRPensiones;
import bcr.pensiones.R;
import bcr.pensiones.databinding.FragmentConfirmContributionBinding;
import bcr.pensiones.models.ProcessContribution;
import bcr.pensiones.models.entity.BCRPensionesKeyValue;
import bcr.pensiones.models.enums.ResponseCode;
import bcr.pensiones.utilities.BaseFragment;
import bcr.pensiones.utilities.JsonDeserializer;
import bcr.pensiones.utilities.RequestController;
import bcr.pensiones.utilities.ServiceController;
import bcr.pensiones.views.BCRPensionesActivity;
import bcr.pensiones.views.fragments.FragmentTicket;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class FragmentConfirmContribution extends BaseFragment implements Response.Listener<JSONObject>, Response.ErrorListener{

    /**
     * Application object holding the contract, account and contribution amounts that this screen
     * shows and sends.
     */
    public BCRPensiones activity;

    private FragmentConfirmContributionBinding binding;
    /**
     * Sends the JSON request; replies come back to onResponse and onErrorResponse on this
     * fragment.
     */
    private ServiceController controller = new ServiceController();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            activity = (BCRPensiones) getActivity().getApplication();
            ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(getString(R.string.confirm_contribution));

            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_confirm_contribution, container, false);
            BCRPensionesActivity.drawerToggle.setDrawerIndicatorEnabled(false);
            binding.setContributions(activity.getContributionsType());
            binding.setContract(activity.getContractSelected());
            binding.setAccount(activity.getAccountSelected());

            initData();

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return binding.getRoot();
    }

    private void initData() {
        binding.btnConfirm.setOnClickListener(buttonsListener);
        binding.btnCancel.setOnClickListener(buttonsListener);

        // The contract's currency code is turned into the currency text that each formatted
        // balance uses.
        String currency = getCurrency(String.valueOf(activity.getContractSelected().getCurrency()));

        if (activity.getContributionsType().getOrdinary() > 0) {
            binding.tvOrdinary.setText(activity.getContributionsType().getBalanceOrdinary(currency));
            binding.liOrdinary.setVisibility(View.VISIBLE);
        }
        // A reposition amount above zero reveals two rows, the reposition balance and the
        // reposition row.
        if (activity.getContributionsType().getRepositions() > 0) {
            binding.tvBalanceRepositions.setText(activity.getContributionsType().getBalanceRepositions(currency));
            binding.liBalanceRepositions.setVisibility(View.VISIBLE);
            binding.liRepositions.setVisibility(View.VISIBLE);
        }

        if (activity.getContributionsType().getExtraordinary() > 0) {
            binding.tvExtraOrdinary.setText(activity.getContributionsType().getBalanceExtra(currency));
            binding.liExtraOrdinary.setVisibility(View.VISIBLE);
        }
        // The total row is always filled, even when every individual amount is zero.
        binding.tvTotal.setText(activity.getContributionsType().getBalanceTotal(currency));
    }

    /**
     * Confirm sends the request; any other clicked view (only Cancel is wired here) pops the
     * activity's fragment back stack.
     */
    View.OnClickListener buttonsListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == binding.btnConfirm) {
                processContributionVoluntary();
            }else{
                getActivity().getFragmentManager().popBackStack();
            }
        }
    };

    private void processContributionVoluntary() {
        // The progress dialog stays up until onResponse or onErrorResponse hides it.
        showProgress(getString(R.string.confirm_contribution), "Procesando aporte voluntario...");
        Map<String, Object> params = new HashMap<>();
        params.put("user", activity.getUserData().getUser());
        params.put("codeFound", String.valueOf(activity.getContractSelected().getFundCode()));
        params.put("contractNumber", activity.getContractSelected().getContract());
        params.put("identificationType", activity.getUserData().getTypeID());
        params.put("identification", activity.getUserData().getPersonalIdOPC());
        params.put("identificationSICC", activity.getUserData().getPersonalIdentification());
        params.put("currency", String.valueOf(activity.getContractSelected().getCurrency()));
        params.put("totalAmount", String.valueOf(activity.getContributionsType().getTotal()));
        params.put("accountNumber", activity.getAccountSelected().getAccountNumber());
        params.put("accountType", activity.getAccountSelected().getAccountType());
        // ordinaryQuotaNumber is "1" when any ordinary amount is set and "0" otherwise; an
        // ordinary amount of 0 sends "0" here and "0" as ordinaryContributionAmount.
        params.put("ordinaryQuotaNumber", activity.getContributionsType().getOrdinary() > 0 ? "1" : "0");
        params.put("ordinaryContributionAmount", String.valueOf(activity.getContributionsType().getOrdinary()));
        // The reposition count comes from the user's chosen repositions, while the per-quota
        // amount is taken from the initial ordinary amount of the contribution data.
        params.put("repositionQuotaNumber", String.valueOf(activity.getContributionsType().getUserRepositions()));
        params.put("repositionQuoteAmount", String.valueOf(activity.getContributionsType().getInitialOrdinary()));
        params.put("repositionContributionAmount", String.valueOf(activity.getContributionsType().getRepositions()));
        params.put("contributionAmountExtraordinary", String.valueOf(activity.getContributionsType().getExtraordinary()));
        params.put("ibanAccount", String.valueOf(activity.getAccountSelected().getIbanAccount()));
        // The session token is read from the application singleton rather than from the activity
        // field, though both are the application object.
        params.put("token", BCRPensiones.getInstance().getUserData().getToken());
        controller.jsonObjectRequest(RequestController.Method.PROCESS_CONTRIBUTION_VOLUNTARY, Request.Method.POST, params,this,this);
    }

    /**
     * Ticket rows, in order: current date and time, IBAN, account type and currency, a blank
     * spacer, contract, then only the nonzero ordinary, extraordinary and reposition rows, another
     * spacer and the total. Date and time are taken when the reply arrives, not when the request
     * was sent.
     */
    private void toCotributionTicket() {
        String currency = getCurrency(String.valueOf(activity.getContractSelected().getCurrency()));
        List<BCRPensionesKeyValue> items = new ArrayList<>();
        items.add(new BCRPensionesKeyValue(getString(R.string.confirm_contribution_date), showNowDate()));
        items.add(new BCRPensionesKeyValue(getString(R.string.confirm_contribution_time), showNowTime()));
        items.add(new BCRPensionesKeyValue(getString(R.string.confirm_contribution_account), activity.getAccountSelected().getIbanAccount()));
        items.add(new BCRPensionesKeyValue(" ", false, activity.getAccountSelected().getTypeAndCurrency(), true));
        items.add(new BCRPensionesKeyValue("", ""));
        items.add(new BCRPensionesKeyValue(getString(R.string.confirm_contribution_contract), activity.getContractSelected().getContract()));
        if (activity.getContributionsType().getOrdinary() > 0) {
            items.add(new BCRPensionesKeyValue(getString(R.string.confirm_contribution_ordinary), activity.getContributionsType().getBalanceOrdinary(currency)));
        }
        if (activity.getContributionsType().getExtraordinary() > 0) {
            items.add(new BCRPensionesKeyValue(getString(R.string.confirm_contribution_extra), activity.getContributionsType().getBalanceExtra(currency)));
        }
        if (activity.getContributionsType().getRepositions() > 0) {
            items.add(new BCRPensionesKeyValue(getString(R.string.confirm_contribution_nrepo), String.valueOf(activity.getContributionsType().getUserRepositions())));
            items.add(new BCRPensionesKeyValue(getString(R.string.confirm_contribution_respo), activity.getContributionsType().getBalanceRepositions(currency)));
        }
        items.add(new BCRPensionesKeyValue("", ""));
        items.add(new BCRPensionesKeyValue(getString(R.string.confirm_contribution_total), activity.getContributionsType().getBalanceTotal(currency)));

        FragmentTicket ticket = new FragmentTicket();
        ticket.init(getString(R.string.contribution_ticket), items, "");
        // The ticket opens through toMainFragmentMenu instead of being pushed over this screen.
        toMainFragmentMenu(ticket);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        hideProgress();
        // A reply arriving after the fragment is detached shows no dialog, though the progress is
        // hidden.
        if (!isAdded()) return;
        activity.showGenericError(getActivity(), getString(R.string.confirm_contribution));
    }

    @Override
    public void onResponse(JSONObject response) {
        hideProgress();
        // The JSON reply is mapped to a ProcessContribution; its success flag decides between the
        // ticket and the message dialog.
        ProcessContribution data = JsonDeserializer.DeserializeProcessContribution(response);
        if (data.isSuccessful()) {
            toCotributionTicket();
        } else
            activity.showMessage(getActivity(), getString(R.string.confirm_contribution), data.getDescription(), null, v -> {
                if (data.getCode().equals(ResponseCode.LOGOUT.getCode()))
                    BCRPensionesActivity.getInstance().setLogout();
            });

    }
}
