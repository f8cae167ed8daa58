/*
 * Lists the user's contribution contracts and lets them pick one, which is stored in the
 * application object for the other contribution screens. onCreateView runs loadContracts, which
 * posts the user's identification and token through ServiceController; the reply comes back to
 * onResponse or onErrorResponse on this fragment. On success three indicators are saved to
 * preferences and the contracts fill the list; tapping a contract whose status code is not "I"
 * clears the stored contributions, selects it and pops back. An unsuccessful reply stores an empty
 * "contractsList" and shows the server message.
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
import bcr.pensiones.models.BCRPensionesContributionContracts;
import bcr.pensiones.models.BCRPensionesContributionContractsData;
import bcr.pensiones.models.ContributionContract;
import bcr.pensiones.models.enums.ResponseCode;
import bcr.pensiones.utilities.BaseFragment;
import bcr.pensiones.utilities.JsonDeserializer;
import bcr.pensiones.utilities.RequestController;
import bcr.pensiones.utilities.ServiceController;
import bcr.pensiones.views.BCRPensionesActivity;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class FragmentContracts extends BaseFragment implements View.OnClickListener, Response.Listener<JSONObject>, Response.ErrorListener {

    private BCRPensiones activity;
    private FragmentDefaultListBinding binding;
    private ServiceController controller = new ServiceController();

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_default_list, container, false);
            ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("Contratos");

            BCRPensionesActivity.drawerToggle.setDrawerIndicatorEnabled(false);
            // activity is set here, before initData, because loadContracts reads the user data
            // from it.
            activity = (BCRPensiones) getActivity().getApplication();

            binding.btnCancel.setOnClickListener(this);
            initData();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return binding.getRoot();
    }

    @Override
    public Context getContext() {
        return getActivity().getApplicationContext();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ((AppCompatActivity) getActivity()).getSupportActionBar().show();
    }

    private void initData() {
        loadContracts();

    }

    private void loadContracts() {
        showProgress("Contratos", "Cargando contratos...");
        Map<String, Object> params = new HashMap<>();
        params.put("identificationType", activity.getUserData().getTypeID());
        params.put("identification", activity.getUserData().getPersonalIdOPC());
        params.put("user", activity.getUserData().getUser());
        // The session token is read from the application singleton.
        params.put("token", BCRPensiones.getInstance().getUserData().getToken());
        controller.jsonObjectRequest(RequestController.Method.GET_CONTRIBUTION_CONTRACTS, Request.Method.POST, params, this, this);
    }

    private void setAdapter(List<ContributionContract> items){
        DataBindingAdapter adapter = new DataBindingAdapter(items, R.layout.adapter_contract);
        adapter.setClickListener(o -> {
            ContributionContract contract = (ContributionContract) o;
            // Contracts with status code "I" ignore taps and the list stays open.
            if(!contract.getStatusCode().equals("I")){
                // The stored contributions are cleared on every accepted tap, even when the tapped
                // contract is the one already selected.
                activity.clearContributions();
                activity.setContractSelected(contract);
                getFragmentManager().popBackStack();
            }
        });
        StaggeredGridLayoutManager mLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(binding.list.getContext(), DividerItemDecoration.VERTICAL);
        binding.list.setLayoutManager(mLayoutManager);
        binding.list.addItemDecoration(dividerItemDecoration);
        binding.list.setAdapter(adapter);
        // Posted so the selection is applied after the RecyclerView has laid out its items; a
        // previously selected contract, if any, is highlighted.
        binding.list.post(() -> {
            if (activity.getContractSelected() != null) {
                adapter.setSelection(activity.getContractSelected());
            }
        });
    }

    /**
     * Serializes any object to JSON with Gson and stores the text under the key through the
     * application object; a null object is stored as "null".
     */
    public void saveStringToPreferences(String key, Object object) {
        Gson gson = new Gson();
        String json = gson.toJson(object);
        activity.saveStringToPreferences(key, json);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        hideProgress();
        if (!isAdded()) return;
        activity.showGenericError(getActivity(), "Contratos");
    }

    @Override
    public void onResponse(JSONObject response) {
        hideProgress();
        BCRPensionesContributionContracts data = JsonDeserializer.DeserializeContributionContracts(response);
        if (data.isSuccessful()) {
            BCRPensionesContributionContractsData contracts = data.getData();
            // The three indicators from a successful reply are stored as strings under the keys
            // "indicatorC", "indicatorS" and "indicatorU".
            activity.saveStringToPreferences("indicatorC", contracts.getIndicatorC());
            activity.saveStringToPreferences("indicatorS", contracts.getIndicatorS());
            activity.saveStringToPreferences("indicatorU", contracts.getIndicatorU());
            setAdapter(contracts.getItems());

        } else {
            // An unsuccessful reply overwrites "contractsList" with an empty string before the
            // message is shown.
            activity.saveStringToPreferences("contractsList", "");
            activity.showMessage(getActivity(), "Contratos", data.getDescription(), null, v -> {
                // The dialog's button triggers logout only when the reply code equals the logout
                // code.
                if (data.getCode().equals(ResponseCode.LOGOUT.getCode()))
                    BCRPensionesActivity.getInstance().setLogout();

            });

        }
    }

    @Override
    public void onClick(View v) {
        // Cancel leaves the picker without changing the selected contract or the stored
        // contributions.
        if (v.getId() == R.id.btnCancel)
            getFragmentManager().popBackStack();
    }
}
