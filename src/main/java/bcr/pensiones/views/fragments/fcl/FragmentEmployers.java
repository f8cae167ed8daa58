package bcr.pensiones.views.fragments.fcl;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import bcr.pensiones.BCRPensiones;
import bcr.pensiones.R;
import bcr.pensiones.adapters.EmployersAdapter;
import bcr.pensiones.models.BCRPensionesEmployer;
import bcr.pensiones.models.BCRPensionesEmployerItem;
import bcr.pensiones.models.enums.ResponseCode;
import bcr.pensiones.models.enums.TransactionProcess;
import bcr.pensiones.utilities.BaseFragment;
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

/**
 * First screen of an FCL withdrawal: the user's employers, of which the user selects those the
 * request is for. The list and the selection are kept in BCRPensiones (employers,
 * employersSelected), so they survive the trips to FragmentDetailEmployer and back; the list is
 * loaded from the server only while none is kept. For cessation, work reduction and contract
 * suspension an employer is selected through FragmentDetailEmployer, which returns here.
 */
public class FragmentEmployers extends BaseFragment implements View.OnClickListener, Response.Listener<JSONObject>, Response.ErrorListener {

    /**
     * Title of the whole FCL flow, set here from the process type and read by the screens that
     * follow.
     */
    public static String fclTitle;

    private View rootView;
    private ListView employersListView;
    private BCRPensiones appController;
    private ServiceController controller = new ServiceController();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            appController = (BCRPensiones) getActivity().getApplication();
            fclTitle = getFCLTitle(appController.getBCRPensionesQuinqueniumData().getProcessType());
            ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(fclTitle);
            BCRPensionesActivity.drawerToggle.setDrawerIndicatorEnabled(false);
            BCRPensionesActivity.getInstance().setEmployers(this);

            rootView = inflater.inflate(R.layout.fragment_fcl_employers, container, false);
            employersListView = rootView.findViewById(R.id.employersList);
            rootView.findViewById(R.id.employersContinue).setOnClickListener(this);

            if (appController.getEmployers() == null) {
                loadEmployers();
            } else {
                loadList();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    private String getFCLTitle(TransactionProcess process) {
        switch (process) {
            case CESSATION:
                return getString(R.string.retirement_fcl, getString(R.string.cessation));
            case WORK_REDUCTION:
                return getString(R.string.retirement_fcl, getString(R.string.work_reduction));
            case CONTRACT_SUSPENSION:
                return getString(R.string.retirement_fcl, getString(R.string.contract_suspension));
            default:
                return getString(R.string.request_fcl);
        }
    }

    /**
     * Sends the user's id type, OPC id, user, token and the process type. The reply arrives in
     * onResponse or onErrorResponse.
     */
    private void loadEmployers() {
        showProgress(fclTitle, "Cargando patronos...");
        Map<String, Object> params = new HashMap<>();
        params.put("typeID", appController.getUserData().getTypeID());
        params.put("personalIdOPC", appController.getUserData().getPersonalIdOPC());
        params.put("user", appController.getUserData().getUser());
        params.put("token", appController.getUserData().getToken());
        params.put("processType", appController.getBCRPensionesQuinqueniumData().getProcessType().getCode());

        controller.jsonObjectRequest(RequestController.Method.GET_EMPLOYERS, Request.Method.POST, params, this, this);
    }

    @Override
    public void onResponse(JSONObject response) {
        hideProgress();
        BCRPensionesEmployer employers = JsonDeserializer.DeserializeEmployers(response);
        if (employers.isSuccessful()) {
            appController.setDisabledEmployerLabel(employers.getData().getDisabledEmployerLabel());
            appController.setEmployers(employers.getData().getItems());
            loadList();
        } else {
            // Without employers the request cannot go on, so the message leads back to the
            // transactions menu, or ends the session for the LOGOUT code.
            appController.showMessage(getActivity(), fclTitle, employers.getDescription(), null, view -> {
                if (employers.getCode().equals(ResponseCode.LOGOUT.getCode())) {
                    BCRPensionesActivity.getInstance().setLogout();
                } else {
                    getFragmentManager().popBackStack();
                }
            });
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        hideProgress();
        appController.showGenericError(getActivity(), fclTitle);
        getFragmentManager().popBackStack();
    }

    /**
     * Disabled employers cannot be tapped; EmployersAdapter shows them with the server's label.
     */
    private void loadList() {
        EmployersAdapter adapter = new EmployersAdapter(getActivity(), appController.getEmployers(), appController.getDisabledEmployerLabel());
        employersListView.setAdapter(adapter);
        employersListView.setOnItemClickListener((parent, view, position, id) -> {
            selectEmployer((BCRPensionesEmployerItem) adapter.getItem(position));
            adapter.notifyDataSetChanged();
        });
    }

    /**
     * A tap on a selected employer takes it out of the selection. Otherwise a quinquennium selects
     * it at once, and the other processes first ask for its detail in FragmentDetailEmployer,
     * which selects it on confirm.
     */
    private void selectEmployer(BCRPensionesEmployerItem employer) {
        if (employer.isSelected()) {
            employer.setSelected(false);
            appController.getEmployersSelected().remove(employer);
        } else if (appController.getBCRPensionesQuinqueniumData().getProcessType().equals(TransactionProcess.QUINQUENIUM)) {
            employer.setSelected(true);
            appController.addEmployersSelected(employer);
        } else {
            appController.setEmployerDetail(employer);
            toMainFragmentMenu(new FragmentDetailEmployer());
        }
    }

    @Override
    public void onClick(View view) {
        if (appController.getEmployersSelected().isEmpty()) {
            appController.showMessage(getActivity(), fclTitle, "Debe seleccionar al menos un patrono.", null);
        } else {
            appController.getBCRPensionesQuinqueniumData().setEmployersData(appController.getEmployersSelected());
            toMainFragmentMenu(new FragmentPaymentMethod());
        }
    }
}
