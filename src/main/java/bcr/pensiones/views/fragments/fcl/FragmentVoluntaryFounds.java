/*
 * Lists the user's voluntary fund contracts and saves the one picked as the voluntary payment
 * method kept on the application object. onCreateView reads the payments list and the SIS100
 * parameter from the application object, wires the buttons and starts a contracts request. The
 * reply arrives in onResponse, which fills the list or shows a dialog that leaves the screen. Row
 * taps keep at most one contract selected in found. The accept button copies that contract into
 * voluntary through setFoundSelected and leaves the screen only when a contract was selected.
 */
package bcr.pensiones.views.fragments.fcl;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import bcr.pensiones.BCRPensiones;
import bcr.pensiones.R;
import bcr.pensiones.adapters.VoluntaryFoundsAdapter;
import bcr.pensiones.models.BCRPensionesContracts;
import bcr.pensiones.models.BCRPensionesContractsItem;
import bcr.pensiones.models.BCRPensionesPaymentMethodsItem;
import bcr.pensiones.models.enums.ResponseCode;
import bcr.pensiones.utilities.BaseFragment;
import bcr.pensiones.utilities.JsonDeserializer;
import bcr.pensiones.utilities.RequestController;
import bcr.pensiones.utilities.ServiceController;
import bcr.pensiones.views.BCRPensionesActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class FragmentVoluntaryFounds extends BaseFragment implements View.OnClickListener, Response.Listener<JSONObject>, Response.ErrorListener {

    private View rootView;
    private Button aceptBtn;
    private Button cancelBtn;
    private ListView voluntaryFoundsListView;
    private TextView labelExchangeRate;

    /**
     * Sends the contracts request, with this fragment as both the success and the error listener.
     */
    private ServiceController controller = new ServiceController();
    private String title = "Aporte a Fondo Voluntario";
    private String label;
    /**
     * Contracts shown in the list; the selection flags on these items are what setSelected
     * toggles.
     */
    private List<BCRPensionesContractsItem> items;
    /**
     * Currently selected contract, or null when no row is selected; the accept button depends on
     * it.
     */
    private BCRPensionesContractsItem found;
    /**
     * Created once per view and reused, so fields set by an earlier setFoundSelected call stay
     * unless overwritten.
     */
    private BCRPensionesPaymentMethodsItem voluntary;
    private List<BCRPensionesPaymentMethodsItem> paymentsList;
    private BCRPensiones appController;
    /**
     * When this parameter is "A", only contracts of fund codes 3 and 7 are listed.
     */
    private String sis100;

    public FragmentVoluntaryFounds(){}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // If any step throws, the error is only printed and the remaining steps are skipped.
        try {
            ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(title);
            // Hides the drawer icon through a static toggle on the activity, so this screen shows
            // no menu indicator.
            BCRPensionesActivity.drawerToggle.setDrawerIndicatorEnabled(false);
            rootView = inflater.inflate(R.layout.fragment_voluntary_founds, container, false);
            appController = (BCRPensiones) getActivity().getApplication();
            voluntary = new BCRPensionesPaymentMethodsItem();
            // Binding happens before initView, so the listeners set there replace the one
            // ButterKnife attached to cancelBtn.
            ButterKnife.bind(this, rootView);

            paymentsList = appController.getPaymentsList();
            initView();
            loadFounds();
            // The request is already on its way here; onResponse reads this value when the reply
            // arrives.
            sis100 = appController.getParametersFCL().getParameter("SIS100");
        }catch (Exception e){
            e.printStackTrace();
        }
        return rootView;
    }

    private void initView(){
        labelExchangeRate = rootView.findViewById(R.id.labelExchangeRate);
        voluntaryFoundsListView = rootView.findViewById(R.id.voluntaryFoundsListView);
        aceptBtn = rootView.findViewById(R.id.aceptBtn);
        cancelBtn = rootView.findViewById(R.id.cancelBtn);

        // Both buttons report to onClick, so a cancel tap pops the back stack and does not reach
        // cancel().
        aceptBtn.setOnClickListener(this);
        cancelBtn.setOnClickListener(this);
    }

    @OnClick(R.id.cancelBtn)
    public void cancel(){
        // Collapses the sliding panel held statically by FragmentPaymentMethod instead of popping
        // the back stack.
        FragmentPaymentMethod.paymentMethodsSlide.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
    }

    /**
     * Callback method that an error has been occurred with the
     * provided error code and optional user-readable message.
     *
     * @param error
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        // The progress shown by loadFounds is closed before the generic error dialog appears.
        hideProgress();

        appController.showGenericError(getActivity(), title);
    }

    /**
     * Callback method that a response has been received.
     *
     * @param response
     */
    @Override
    public void onResponse(JSONObject response) {
        List<BCRPensionesContractsItem> bcrItems = new ArrayList<>();
        BCRPensionesContracts contracts;

        hideProgress();

        // The whole reply is turned into a contracts model, whose success flag picks the branch
        // below.
        contracts = JsonDeserializer.DeserializeContracts(response);

        if (contracts.isSuccessful()){
            // Example: contracts with fund codes 1, 3 and 7 leave only 3 and 7 in the list; codes
            // are compared as text.
            if (sis100.equals("A")) {
                for (BCRPensionesContractsItem item : contracts.getData().getItems()) {
                    if (item.getFundCode().equals("3") || item.getFundCode().equals("7"))
                        bcrItems.add(item);
                }

                items = bcrItems;
            } else {
                items = contracts.getData().getItems();
            }

            // A null or empty list counts as having no voluntary funds, and the dialog then takes
            // the user back.
            if(items != null && items.size() > 0) {
                // The currency legend goes into the exchange-rate label, which row taps later fade
                // in or out.
                label = contracts.getData().getCurrencyLeyend();
                labelExchangeRate.setText(label);
                loadList();
            }else{
                errorLoadingList("Actualmente no cuenta con fondos voluntarios.");
            }
        }else{
            try{
                // Shows the service's own description; the finally block still checks for logout
                // even if the dialog fails.
                errorLoadingList(contracts.getDescription());
            }catch (Exception e){
                e.printStackTrace();
            }finally {
                // A LOGOUT response code ends the session through the activity after the message
                // is raised.
                if(contracts.getCode().equals(ResponseCode.LOGOUT.getCode())) {
                    BCRPensionesActivity.getInstance().setLogout();
                }
            }

        }

    }

    /**
     * Builds a dialog that cannot be cancelled, so its only button is the way out, and that button
     * also leaves this screen.
     */
    public void errorLoadingList(String message){
        AlertDialog dialog;
        AlertDialog.Builder mensaje = new AlertDialog.Builder(getActivity());
        mensaje.setCancelable(false);
        // The builder's title stays empty; the visible title is the dialogTitle view inside the
        // custom layout.
        mensaje.setTitle("");

        View dialogView = getActivity().getLayoutInflater().inflate(R.layout.dialog_information, null);
        mensaje.setView(dialogView);

        Button accept = dialogView.findViewById(R.id.dialogButton);
        TextView messageBody = dialogView.findViewById(R.id.dialogMessage);
        TextView dialogTitle = dialogView.findViewById(R.id.dialogTitle);

        messageBody.setText(message);

        dialog = mensaje.create();

        dialogTitle.setText(title);
        accept.setText("Aceptar");
        accept.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Pops the back stack before dismissing, so closing the message always returns to
                // the previous screen.
                getFragmentManager().popBackStack();
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    private void loadFounds(){
        // This progress is closed by whichever callback, onResponse or onErrorResponse, arrives.
        showProgress(title, "Cargando fondos voluntarios...");

        Map<String, Object> arguments = new HashMap<>();
        // Identity fields come from the user data on appController, while user and token are read
        // from the shared BCRPensiones instance.
        arguments.put("typeID",appController.getUserData().getTypeID());
        arguments.put("personalIdOPC",appController.getUserData().getPersonalIdOPC());
        arguments.put("user", BCRPensiones.getInstance().getUserData().getUser());
        arguments.put("token", BCRPensiones.getInstance().getUserData().getToken());

        // Sent as a POST to the contracts method; the reply comes back to onResponse or
        // onErrorResponse.
        controller.jsonObjectRequest(RequestController.Method.GET_CONTRACTS, Request.Method.POST, arguments, this, this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private  void loadList(){

        // The adapter is given the same items list, so the selection flags set in setSelected are
        // what it shows after notifyDataSetChanged.
        final VoluntaryFoundsAdapter voluntaryFoundsAdapter = new VoluntaryFoundsAdapter(getActivity(), items);
        voluntaryFoundsListView.setAdapter(voluntaryFoundsAdapter);
        // Each tap toggles that row's selection. The exchange-rate label fades in only for a
        // selected row of currency "2" and fades out otherwise.
        voluntaryFoundsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                voluntaryFoundsAdapter.notifyDataSetChanged();
                BCRPensionesContractsItem founds = (BCRPensionesContractsItem)voluntaryFoundsAdapter.getItem(i);
                setSelected(i, founds);
                if(founds.getCurrency().equals("2") && founds.isSelected()){
                    appController.fadeIn(labelExchangeRate);
                }else{
                    appController.fadeOut(labelExchangeRate);
                }
            }
        });
    }

    /**
     * Keeps at most one selected row: tapping the selected row clears it, and tapping another
     * selects it and clears the rest. Example with rows A, B, C and B selected: tapping C gives C
     * only and found = C; tapping C again clears all and found = null.
     */
    private void setSelected(int position, BCRPensionesContractsItem found){
        for(int i = 0; i < items.size(); i++){
            if(i == position){
                if(items.get(i).isSelected()) {
                    items.get(i).setSelected(false);
                    appController.fadeOut(labelExchangeRate);
                    this.found = null;
                }else{
                    items.get(i).setSelected(true);
                    this.found = found;
                }
            }else{
                items.get(i).setSelected(false);
            }
        }
    }

    /**
     * Copies the chosen contract into the reused voluntary item. Code and name come from the
     * paymentsList entry with code AV, wherever the service lists it. With no selection it only
     * shows a message.
     */
    private void setFoundSelected(){
        if(found != null) {
            // If several entries have code AV, the last one wins; with none, code and name keep
            // whatever voluntary already held.
            for (BCRPensionesPaymentMethodsItem method : paymentsList) {
                if (method.getCode().equalsIgnoreCase("AV")) {
                    voluntary.setCode(method.getCode());
                    voluntary.setName(method.getName());
                }
            }
            voluntary.setLabel01(found.getAbbreviation());
            voluntary.setContractVolNumber(found.getNumber());
            voluntary.setFundVolCode(found.getFundCode());
            voluntary.setFormNumber(found.getFormNumber());
            // The application object keeps the filled item for later screens to read.
            appController.setPreviousVoluntary(voluntary);
        }else{
            appController.showMessage(getActivity(),title,getString(R.string.select_found),null);
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // setFoundSelected either stores the choice or shows the select-a-fund message,
            // depending on found.
            case R.id.aceptBtn:
                setFoundSelected();
                // With no fund selected the screen stays, so the user can select one
                if (found != null)
                    getFragmentManager().popBackStack();
                break;
            case R.id.cancelBtn:
                // Leaves the screen without storing any selection.
                getFragmentManager().popBackStack();
                break;
        }
    }
}
