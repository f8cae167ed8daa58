/*
 * Lists the user's withdrawal requests that are still in process, grouped by fund. onCreateView
 * sets the toolbar title and directions text, then starts the request; the fragment itself is the
 * Retrofit callback. A successful, non-empty response is regrouped by fund abbreviation into one
 * flat list of headers and items. That list goes to an ExpandableAdapter and fades in after a
 * short delay, and tapping a request opens FragmentWithdrawalRequest with that request as a
 * serialized argument.
 */
package bcr.pensiones.views.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import bcr.pensiones.BCRPensiones;
import bcr.pensiones.R;
import bcr.pensiones.adapters.ExpandableAdapter;
import bcr.pensiones.databinding.FragmentBenefitsBinding;
import bcr.pensiones.models.entity.ListHeader;
import bcr.pensiones.models.entity.RequestsInProcess;
import bcr.pensiones.models.enums.ResponseCode;
import bcr.pensiones.models.request.RequestBase;
import bcr.pensiones.models.request.RequestGetRequestsInProcess;
import bcr.pensiones.models.response.ResponseRequestsInProcess;
import bcr.pensiones.utilities.AnimationUtils;
import bcr.pensiones.utilities.BaseFragment;
import bcr.pensiones.utilities.NetworkAPI;
import bcr.pensiones.utilities.NetworkGenerator;
import bcr.pensiones.views.BCRPensionesActivity;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import org.roboguice.shaded.goole.common.collect.Lists;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class FragmentRequestsInProcess extends BaseFragment implements Callback<ResponseRequestsInProcess> {

    private NetworkAPI networkAPI;

    private RequestBase request;

    private FragmentBenefitsBinding binding;

    public FragmentRequestsInProcess() {
        networkAPI = NetworkGenerator.createService(NetworkAPI.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {

            // The toolbar is set up through the activity singleton's action bar before the layout
            // is inflated.
            toolbarSetup(BCRPensionesActivity.getInstance().getSupportActionBar(), getString(R.string.requests_withdrawal));

            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_benefits, container, false);

            binding.directions.setText(getString(R.string.consult_contract));

            BCRPensionesActivity.getInstance().drawerToggle.setDrawerIndicatorEnabled(true);

            request = new RequestBase();

            if (BCRPensiones.getInstance().getUserData() != null) {
                request.setIdentificationType(BCRPensiones.getInstance().getUserData().getTypeID());
                request.setIdentification(BCRPensiones.getInstance().getUserData().getPersonalIdOPC());
                request.setUser(BCRPensiones.getInstance().getUserData().getUser());
            }

            // Called after binding is inflated, because the response handler writes into
            // binding.benefits.
            getRequestsInProcess();

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return binding.getRoot();
    }

    private void getRequestsInProcess() {
        showProgress(getString(R.string.requests_withdrawal), getString(R.string.contract_loader));
        // A request object separate from the request field, carrying identification number, type,
        // user and token from the current user data.
        RequestGetRequestsInProcess request = new RequestGetRequestsInProcess();
        request.setIdentificationNumber(BCRPensiones.getInstance().getUserData().getPersonalIdOPC());
        request.setIdentificationType(BCRPensiones.getInstance().getUserData().getTypeID());
        request.setUser(BCRPensiones.getInstance().getUserData().getUser());
        request.setToken(BCRPensiones.getInstance().getUserData().getToken());
        networkAPI.getRequestsInProcess(request).enqueue(this);
    }

    /**
     * Groups requests by fund while keeping the order in which funds first appear. Lists.transform
     * gives a lazy view of the abbreviations, and the LinkedHashSet drops duplicates in encounter
     * order. Each fund then gets a ListHeader followed by its requests in original order. For
     * abbreviations A, B, A the list becomes header A, request 1, request 3, header B, request 2.
     * The inner loop scans all requests once per fund.
     */
    private void orderByFundAbbreviation(List<RequestsInProcess> requests) {

        List<Object> list = new ArrayList<>();

        List<String> funds = Lists.transform(requests, RequestsInProcess::getAbbreviation);

        List<String> fundsFilter = new ArrayList<>(new LinkedHashSet<>(funds));

        for (String fund : fundsFilter) {
            // An empty string is passed when the abbreviation already contains "FONDO" in any
            // case, and "Fondo " otherwise; for example "fondo X" gets "" while "ABC" gets "Fondo
            // ".
            String replacement = fund.toUpperCase().contains("FONDO") ? "" : "Fondo ";
            list.add(new ListHeader(fund, replacement));// header
            for (RequestsInProcess itemFund : requests) {
                if (itemFund.getAbbreviation().equals(fund))
                    list.add(itemFund);
            }
        }

        setAdapter(list);
    }

    private void setAdapter(List<Object> list) {

        ExpandableAdapter adapter = new ExpandableAdapter(list, R.layout.adapter_request_withdrawal, true);

        adapter.setClickListener(item -> {
            Bundle bundle = new Bundle();
            // The cast requires the clicked item to be a RequestsInProcess; a ListHeader reaching
            // this listener would throw ClassCastException.
            bundle.putSerializable("request", (RequestsInProcess) item);
            FragmentWithdrawalRequest withdrawalRequest = new FragmentWithdrawalRequest();
            withdrawalRequest.setArguments(bundle);
            toMainFragmentMenu(withdrawalRequest);
        });

        // A single span makes the staggered grid behave as a one-column vertical list.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);

        binding.benefits.setLayoutManager(manager);
        binding.benefits.setAdapter(adapter);

        displayList();
    }

    private void displayList() {
        final Handler handler = new Handler();
        // The Handler binds to the calling thread's looper, which is the main thread because this
        // runs from the Retrofit callback; the fade-in starts 300 ms after the adapter is set.
        handler.postDelayed(() -> AnimationUtils.fadeIn(binding.benefits), 300);
    }

    @Override
    public void onResponse(Call<ResponseRequestsInProcess> call, Response<ResponseRequestsInProcess> response) {
        hideProgress();
        ResponseRequestsInProcess responseBody = response.body();
        if (responseBody == null) {
            // An error status carries no body: handled as a failed call.
            onFailure(call, new HttpException(response));
            return;
        }
        // Both success and a count above zero are required; a successful response with zero items
        // falls to the message branch and shows its description instead of a list.
        if (responseBody.isSuccessful() && responseBody.getData().getCount() > 0) {
            orderByFundAbbreviation(responseBody.getData().getItems());
        } else {
            showMessage(getString(R.string.requests_withdrawal), responseBody.getDescription(),
                    view -> {
                        // Runs when the message is dismissed and logs out only when the response
                        // code equals the LOGOUT code.
                        if (response.body().getCode().equals(ResponseCode.LOGOUT.getCode()))
                            BCRPensionesActivity.getInstance().setLogout();
                    });
        }
    }

    @Override
    public void onFailure(Call<ResponseRequestsInProcess> call, Throwable t) {
        hideProgress();
        // Uses the literal "Contratos" as the error title rather than a string resource.
        BCRPensiones.getInstance().showGenericError(getActivity(),"Contratos");
    }
}
