/*
 * Loads the signed-in client's contact data, lets the user edit email, home phone and cell phone,
 * and submits a request built from a model held by the application object. The fragment posts a
 * client lookup when its view is created, and its own onResponse and onErrorResponse handle both
 * that reply and the later save reply, told apart by the isSave flag. The SMS and terms switches,
 * the wantSMS and acceptTerms flags and SMSCelular1Indicator are kept in step by two check
 * listeners and the cell-phone watcher. A successful save shows a non-cancelable dialog whose
 * button opens the ticket screen.
 */
package bcr.pensiones.views.fragments.fcl;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.NumberKeyListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import bcr.pensiones.BCRPensiones;
import bcr.pensiones.R;
import bcr.pensiones.models.BCRPensionesEmployerFile;
import bcr.pensiones.models.BCRPensionesEmployerItem;
import bcr.pensiones.models.BCRPensionesGetClient;
import bcr.pensiones.models.BCRPensionesGetClientData;
import bcr.pensiones.models.BCRPensionesPaymentMethodsItem;
import bcr.pensiones.models.BCRPensionesQuinquenium;
import bcr.pensiones.models.BCRPensionesResponseBase;
import bcr.pensiones.models.entity.BCRPensionesKeyValue;
import bcr.pensiones.models.enums.ResponseCode;
import bcr.pensiones.models.enums.TransactionProcess;
import bcr.pensiones.utilities.BaseFragment;
import bcr.pensiones.utilities.JsonDeserializer;
import bcr.pensiones.utilities.RequestController;
import bcr.pensiones.utilities.ServiceController;
import bcr.pensiones.views.BCRPensionesActivity;
import bcr.pensiones.views.fragments.FragmentTicket;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.rey.material.widget.Button;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class FragmentValidateUser extends  BaseFragment implements View.OnClickListener, Response.Listener<JSONObject>, Response.ErrorListener {

    /**
     * Application object; supplies the message dialogs, phone formatting, user data, and the
     * employer selection that is cleared after a save.
     */
    private BCRPensiones activity;
    private View rootView;
    private ServiceController controller = new ServiceController();
    private SwitchCompat sendSMSCheck;
    private Button saveRequestBtn;
    private Button cancelRequestBtn;
    private SwitchCompat termsAndConditionsCheck;
    private EditText clientCellPhone;
    private EditText clientHomePhone;
    private EditText clientEmail;
    private TextView tvSms;
    private TextView tvTerms;
    private String title;
    /**
     * Model read from the application and shared with other screens; loadClientData and
     * saveUserData write into it, and saveClientRequest reads it to build the request.
     */
    private BCRPensionesQuinquenium BCRPensionesQuinquenium;
    private BCRPensionesGetClientData clientData;
    /**
     * Sent as SMSCelular1Indicator in the save request; the code only ever sets it to "N" or "S",
     * or to the loaded client value when that value is "S".
     */
    private String SMSCelular1Indicator = "N";
    /**
     * True while the SMS switch is on; saveRequest then requires acceptTerms before it will save.
     */
    private boolean wantSMS = false;
    private boolean acceptTerms = false;
    /**
     * Set to true once a save is sent and never cleared, so every response that arrives afterwards
     * is handled as a save response.
     */
    private boolean isSave = false;
    /**
     * Set only while loadClientData checks the terms switch from stored data, so the terms
     * listener skips that one change instead of opening the terms dialog.
     */
    private boolean loadInitialData = false;

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        try {
            // Reuses the title chosen on the employers screen for the action bar and for every
            // message this fragment shows.
            title = FragmentEmployers.fclTitle;
            ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(title);
            BCRPensionesActivity.drawerToggle.setDrawerIndicatorEnabled(false);

            rootView = inflater.inflate(R.layout.fragment_fcl_validate_data, container, false);
            activity = (BCRPensiones) getActivity().getApplication();

            initView();

            // The model must be read before getClientData runs, because the reply handled in
            // loadClientData writes contract data into it.
            BCRPensionesQuinquenium = ((BCRPensiones) getActivity().getApplication()).getBCRPensionesQuinqueniumData();

            // Asynchronous: the fields are filled later, in onResponse, and only if the lookup
            // succeeds.
            getClientData();

            // The terms switch starts disabled; it is enabled only while the SMS switch is on.
            termsAndConditionsCheck.setEnabled(false);

            clearData(clientEmail, " ");

        } catch (Exception e) {
            // Any setup failure is only logged and the inflated view is still returned, possibly
            // with fields left unset.
            e.printStackTrace();
        }

        return rootView;
    }

    private void initView() {
        clientEmail = rootView.findViewById(R.id.clientEmail);
        clientHomePhone = rootView.findViewById(R.id.clientHomePhone);
        clientCellPhone = rootView.findViewById(R.id.cellPhone);
        termsAndConditionsCheck = rootView.findViewById(R.id.termsAndConditionsCheck);
        sendSMSCheck = rootView.findViewById(R.id.sendSMSCheck);

        // Registered before any data is loaded, so the setChecked calls in loadClientData already
        // fire these listeners.
        termsAndConditionsCheck.setOnCheckedChangeListener(onTermsAndConditionsListener);
        sendSMSCheck.setOnCheckedChangeListener(onSendSMSListener);

        saveRequestBtn = rootView.findViewById(R.id.aceptBtn);
        cancelRequestBtn = rootView.findViewById(R.id.cancelBtn);

        saveRequestBtn.setText("Finalizar");
        cancelRequestBtn.setText("Cancelar");

        saveRequestBtn.setOnClickListener(this);
        cancelRequestBtn.setOnClickListener(this);

        tvSms = rootView.findViewById(R.id.tvSms);
        tvTerms = rootView.findViewById(R.id.tvTerms);

    }

    /**
     * Called only after loadClientData has set the loaded number, so that first setText neither
     * reformats the number nor changes the SMS switch state.
     */
    private void setCellPhoneTextChangedListener() {
        // Limits the field to 9 characters, and the custom filter rejects a bad first digit.
        clientCellPhone.setFilters(new InputFilter[] { cellphoneFilter, new InputFilter.LengthFilter(9) });
        clientCellPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only a complete number of 9 characters enables the SMS switch; any other length
                // unchecks and disables both switches and resets the SMS flags.
                if (s.toString().length() == 9)
                    enableChecks();
                else
                    disableChecks();

                if (s.toString().length() > 0) {
                    // The watcher is removed around setText so that writing the formatted text
                    // does not call this method again and loop.
                    clientCellPhone.removeTextChangedListener(this);
                    clientCellPhone.setText(activity.setPhoneFormat(s.toString()));
                    // Moves the cursor to the end, since setText would otherwise leave it at the
                    // start of the reformatted number.
                    clientCellPhone.setSelection(clientCellPhone.getText().toString().length());
                    clientCellPhone.addTextChangedListener(this);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Same reformatting as the cell-phone watcher, but the home number has no effect on the SMS
     * and terms switches.
     */
    private void setHomePhoneTextChangedListener() {
        clientHomePhone.setFilters(new InputFilter[] { homePhoneFilter, new InputFilter.LengthFilter(9) });
        clientHomePhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() > 0) {
                    clientHomePhone.removeTextChangedListener(this);
                    clientHomePhone.setText(activity.setPhoneFormat(s.toString()));
                    clientHomePhone.setSelection(clientHomePhone.getText().toString().length());
                    clientHomePhone.addTextChangedListener(this);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
    /**
     * Enables only the SMS switch and its label; the terms switch is enabled later, when the SMS
     * switch is turned on.
     */
    private void enableChecks(){
        tvSms.setEnabled(true);
        sendSMSCheck.setEnabled(true);
    }

    private void disableChecks(){
        // Unchecking the switches fires their listeners; the flags are reset again afterwards so
        // they end up "N" and false whatever the listeners did.
        sendSMSCheck.setChecked(false);
        termsAndConditionsCheck.setChecked(false);
        tvSms.setEnabled(false);
        sendSMSCheck.setEnabled(false);
        tvTerms.setEnabled(false);
        termsAndConditionsCheck.setEnabled(false);
        SMSCelular1Indicator =  "N";
        wantSMS = false;
        acceptTerms = false;
    }

    /**
     * Checks run in order and only the first failure is shown; an empty email, home phone or cell
     * phone passes its length check, so those fields are optional here.
     */
    public void saveRequest() {

        String email = clientEmail.getText().toString().trim();
        String homePhone = clientHomePhone.getText().toString().trim();
        String cellPhone = clientCellPhone.getText().toString().trim();

        // The email is checked through the widget, not through the trimmed string, and only when
        // the trimmed text is not empty.
        if (!email.isEmpty() && !isValidEmail(clientEmail)) {
            activity.showMessage(getActivity(), title, getString(R.string.insert_valid_email), null);
        } else if ((!homePhone.isEmpty() && homePhone.length() < 9) || activity.isRepeatedCharacters(homePhone)) {
            activity.showMessage(getActivity(), title, getString(R.string.insert_phone_number), null);
        } else if ((!cellPhone.isEmpty() && (!isValidMobile(cellPhone.replace("-", "")) || cellPhone.length() < 9)) || activity.isRepeatedCharacters(cellPhone)) {
            activity.showMessage(getActivity(), title, getString(R.string.insert_valid_id), null);
        } else if (wantSMS) {
            if (acceptTerms) {
                saveUserData();
            } else {
                activity.showMessage(getActivity(), title, getString(R.string.accept_terms), null);
            }
        } else {
            saveUserData();
        }
    }

    private void saveUserData() {
        // Disabled so a second tap cannot send the request twice; it is enabled again in
        // onResponse and onErrorResponse.
        saveRequestBtn.setEnabled(false);
        // Phone numbers are stored without the '-' formatting; the email is stored as typed,
        // without trimming.
        BCRPensionesQuinquenium.setHomePhone(clientHomePhone.getText().toString().replace("-", ""));
        BCRPensionesQuinquenium.setCelular(clientCellPhone.getText().toString().replace("-", ""));
        BCRPensionesQuinquenium.setSMSCelular1Indicator(SMSCelular1Indicator);
        BCRPensionesQuinquenium.setEmail(clientEmail.getText().toString());
        saveClientRequest();
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        saveRequestBtn.setEnabled(true);
        hideProgress();
        activity.showGenericError(getActivity(), title);
        if (!isSave)
            getFragmentManager().popBackStack();
    }

    @Override
    public void onResponse(JSONObject response) {
        hideProgress();
        if (!isSave) {
            BCRPensionesGetClient client = JsonDeserializer.DeserializeGetClient(response);

            if (client.isSuccessful()) {
                clientData = client.getData();
                loadClientData();
            } else {
                activity.showMessage(getActivity(), title, client.getDescription(), null,
                        view -> {

                            if (client.getCode().equals(ResponseCode.LOGOUT.getCode())) {
                                BCRPensionesActivity.getInstance().setLogout();
                            }
                        });
                getFragmentManager().popBackStack();
            }
        } else {
            saveRequestBtn.setEnabled(true);
            BCRPensionesResponseBase baseResponse = JsonDeserializer.DeserializeBase(response);
            String message = "", ticketNumber = "";

            if (baseResponse.isSuccessful()) {
                activity.setEmployers(null);
                activity.setEmployersSelected(new ArrayList<>());
                try {
                    ticketNumber = response.getJSONObject("data").getString("requestNumber");
                    message = response.getJSONObject("data").getString("label");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                sendDataMessage(baseResponse.getDescription(),ticketNumber,message);

            } else {
                activity.showMessage(getActivity(), title, baseResponse.getDescription(), null,
                        view -> {

                            if (baseResponse.getCode().equals(ResponseCode.LOGOUT.getCode())) {
                                BCRPensionesActivity.getInstance().setLogout();
                            }
                        });
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void saveClientRequest() {
        showProgress(title, "Enviando solicitud...");
        // Set before the request is sent so that the shared callbacks treat the reply, or a build
        // failure below, as a save result.
        isSave = true;
        JSONObject request = new JSONObject();
        JSONArray employers = new JSONArray();
        JSONArray payments = new JSONArray();

        try {
            request.put("contractNumber", BCRPensionesQuinquenium.getContractNumber());
            request.put("fundCode", BCRPensionesQuinquenium.getFundCode());
            request.put("userCode", BCRPensionesQuinquenium.getUserCode());
            request.put("indicatorVoluntary", BCRPensionesQuinquenium.getIndicatorVoluntary());
            // The process type is sent as its code; the same code decides below whether employer
            // phone numbers and files are included.
            request.put("processType", BCRPensionesQuinquenium.getProcessType().getCode());
            // Data
            request.put("homePhone", BCRPensionesQuinquenium.getHomePhone());
            request.put("celular", BCRPensionesQuinquenium.getCelular());
            request.put("SMSCelular1Indicator", BCRPensionesQuinquenium.getSMSCelular1Indicator());
            request.put("email", BCRPensionesQuinquenium.getEmail());
            request.put("roomConsecutive", BCRPensionesQuinquenium.getRoomConsecutive());
            // Employers
            for (BCRPensionesEmployerItem employer : BCRPensionesQuinquenium.getEmployersData()) {
                JSONArray files = new JSONArray();
                JSONObject employerData = new JSONObject();
                JSONObject file = new JSONObject();
                employerData.put("number", employer.getNumber());
                employerData.put("name", employer.getName());
                employerData.put("code", employer.getCode());
                // Only cessation, work reduction and contract suspension send a phone number and a
                // file list per employer; any other process type sends just number, name and code.
                if(BCRPensionesQuinquenium.getProcessType().getCode().equalsIgnoreCase(TransactionProcess.CESSATION.getCode()) ||
                        BCRPensionesQuinquenium.getProcessType().getCode().equalsIgnoreCase(TransactionProcess.WORK_REDUCTION.getCode()) ||
                        BCRPensionesQuinquenium.getProcessType().getCode().equalsIgnoreCase(TransactionProcess.CONTRACT_SUSPENSION.getCode())) {
                    employerData.put("phoneNumber", employer.getPhoneNumber());
                    for (BCRPensionesEmployerFile employerFile : employer.getFiles()) {
                        // A file is skipped if its name or its base64 content is empty; for
                        // example, an employer with two files, one of them with empty content,
                        // gets an items array of one entry.
                        if (!employerFile.getName().equals("") && !employerFile.getBase64().equals("")) {
                            JSONObject fileObj = new JSONObject();
                            fileObj.put("fileName", employerFile.getName());
                            fileObj.put("file", employerFile.getBase64());
                            files.put(fileObj);
                        }
                    }
                    file.put("items", files);
                    employerData.put("employerFile", file);
                }


                employers.put(employerData);
            }
            request.put("employersData", employers);
            // Payment methods
            for (BCRPensionesPaymentMethodsItem paymentData : BCRPensionesQuinquenium.getPaymentsMethodsData()) {
                JSONObject payment = new JSONObject();
                payment.put("code", paymentData.getCode());
                payment.put("percentage", paymentData.getPercentage());
                payment.put("IDSINPENumber", paymentData.getIDSINPENumber());
                payment.put("SINPEAccount", paymentData.getSINPEAccount());
                payment.put("ibanAccount", paymentData.getIbanAccount());
                payment.put("BCRAccountCode", paymentData.getBCRAccountCode());
                payment.put("BCRAccount", paymentData.getBCRAccount());
                payment.put("contractVolNumber", paymentData.getContractVolNumber());
                payment.put("fundVolCode", paymentData.getFundVolCode());
                payments.put(payment);
            }
            request.put("paymentsMethodsData", payments);
            request.put("user", BCRPensionesQuinquenium.getUser());
            // The token comes from the current session user data, not from the model.
            request.put("token", BCRPensiones.getInstance().getUserData().getToken());
        } catch (Exception e) {
            e.printStackTrace();
            // An incomplete request is not sent: handled as a failed save.
            onErrorResponse(new VolleyError(e));
            return;
        }
        JSONArray array = new JSONArray();
        array.put(request);
        // The request object itself is the POST body, and this fragment receives both the success
        // and the error callback.
        controller.jsonObjectRequest(RequestController.Method.SAVE_REQUEST, Request.Method.POST, request, this, this);
    }

    /**
     * Builds the rows of the confirmation ticket: date and time taken when the dialog button is
     * pressed, the request number, the user's name in title case and ID, then the request type.
     */
    private void printTicket(String ticketNumber, String message) {
        List<BCRPensionesKeyValue> options = new ArrayList<>();
        options.add(new BCRPensionesKeyValue(getString(R.string.confirm_fcl_date), showNowDate()));
        options.add(new BCRPensionesKeyValue(getString(R.string.confirm_fcl_time), showNowTime()));
        options.add(new BCRPensionesKeyValue(getString(R.string.confirm_fcl_request), ticketNumber));
        // A row with empty key and value, placed between the groups of the ticket.
        options.add(new BCRPensionesKeyValue("", ""));
        options.add(new BCRPensionesKeyValue(getString(R.string.confirm_fcl_name), toTitleCase(activity.getUserData().getName())));
        options.add(new BCRPensionesKeyValue(getString(R.string.confirm_fcl_id), activity.getUserData().getPersonalIdentification()));
        options.add(new BCRPensionesKeyValue("", ""));
        String type = "";
        // Maps the process type to its ticket label; a type not listed here leaves the detail row
        // empty.
        switch (BCRPensionesQuinquenium.getProcessType()) {
            case CONTRACT_SUSPENSION:
                type = getString(R.string.confirm_fcl_s);
                break;
            case WORK_REDUCTION:
                type = getString(R.string.confirm_fcl_r);
                break;
            case QUINQUENIUM:
                type = getString(R.string.confirm_fcl_q);
                break;
            case CESSATION:
                type = getString(R.string.confirm_fcl_f);
                break;
            default:
                break;
        }
        options.add(new BCRPensionesKeyValue(getString(R.string.confirm_fcl_detail), type));
        FragmentTicket ticket = new FragmentTicket();
        ticket.init(getString(R.string.fcl_ticket), options, message);
        // Replaces the current screen with the ticket, so the user is taken away from this form.
        toMainFragmentMenu(ticket);
    }

    private void loadClientData() {
        // The loaded values are set before the text watchers are attached, so they are formatted
        // once here and not again by the watchers.
        clientEmail.setText(clientData.getEmail());
        clientHomePhone.setText(activity.setPhoneFormat(clientData.getHomePhone()));
        setHomePhoneTextChangedListener();
        clientCellPhone.setText(activity.setPhoneFormat(clientData.getCelular()));
        setCellPhoneTextChangedListener();
        // When the client already has SMS enabled ("S"), both switches and flags are restored;
        // loadInitialData makes the terms listener skip the change that checking its switch fires,
        // so the terms dialog is not shown again.
        if (clientData.getSMSCelular1Indicator().equals("S")) {
            loadInitialData = true;
            SMSCelular1Indicator = clientData.getSMSCelular1Indicator();
            wantSMS = true;
            acceptTerms = true;
            // This fires onSendSMSListener, which sets wantSMS and enables the terms switch.
            sendSMSCheck.setChecked(true);
            termsAndConditionsCheck.setChecked(true);
            termsAndConditionsCheck.setEnabled(true);
        }
        // Copies the contract and identity fields the save request needs into the shared model;
        // these are set only on a successful lookup.
        BCRPensionesQuinquenium.setContractNumber(clientData.getContractNumber());
        BCRPensionesQuinquenium.setFundCode(clientData.getFundCode());
        BCRPensionesQuinquenium.setUserCode(clientData.getPersonalIdentification());
        BCRPensionesQuinquenium.setIndicatorVoluntary(clientData.getIndicatorVoluntary());
        BCRPensionesQuinquenium.setRoomConsecutive(clientData.getRoomConsecutive());
        BCRPensionesQuinquenium.setUser(activity.getUserData().getUser());
    }

    /**
     * The lookup is built from session user data only; the reply is read by onResponse while
     * isSave is still false.
     */
    private void getClientData() {
        showProgress(title, "Cargando información de cliente...");
        Map<String, Object> params = new HashMap<>();
        params.put("typeID", BCRPensiones.getInstance().getUserData().getTypeID());
        params.put("personalIdOPC", BCRPensiones.getInstance().getUserData().getPersonalIdOPC());
        params.put("token", BCRPensiones.getInstance().getUserData().getToken());
        params.put("user", BCRPensiones.getInstance().getUserData().getUser());

        controller.jsonObjectRequest(RequestController.Method.GET_CLIENT,
                Request.Method.POST, params, this, this);
    }

    /**
     * Shows a non-cancelable dialog with the server's description, titled by process type; the
     * ticket screen opens only when its button is pressed.
     */
    public void sendDataMessage(String message, String ticketNumber, String ticketMessage) {
        AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
        alert.setCancelable(false);
        alert.setTitle("");
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_information, null);
        alert.setView(view);
        android.widget.Button dialogButton = view.findViewById(R.id.dialogButton);
        TextView dialogTitle = view.findViewById(R.id.dialogTitle);
        TextView dialogMessage = view.findViewById(R.id.dialogMessage);
        dialogMessage.setText(message);

        AlertDialog dialog = alert.create();
        dialogTitle.setText(getFCLTitle(BCRPensionesQuinquenium.getProcessType()));
        dialogButton.setText("Aceptar");
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                printTicket(ticketNumber, ticketMessage);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Returns the dialog title for a process type: quinquenium has its own text, the other three
     * fill one shared format with their own label; any other type, or an exception, gives an empty
     * or partial title.
     */
    private String getFCLTitle(TransactionProcess process){
        // A local variable that hides the field of the same name; the field is not changed here.
        String title = "";
        try {

            switch (process) {
                case QUINQUENIUM:
                    title = BCRPensiones.getInstance().getString(R.string.request_fcl);
                    break;
                case CESSATION:
                    title = String.format(BCRPensiones.getInstance().getString(R.string.retirement_fcl),BCRPensiones.getInstance().getString(R.string.cessation));
                    break;
                case WORK_REDUCTION:
                    title = String.format(BCRPensiones.getInstance().getString(R.string.retirement_fcl),BCRPensiones.getInstance().getString(R.string.work_reduction));
                    break;
                case CONTRACT_SUSPENSION:
                    title = String.format(BCRPensiones.getInstance().getString(R.string.retirement_fcl),BCRPensiones.getInstance().getString(R.string.contract_suspension));
                    break;
                default:
                    break;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return title;
    }

    /**
     * Runs on every change of the terms switch, whether checked or unchecked, including changes
     * made by code.
     */
    private CompoundButton.OnCheckedChangeListener onTermsAndConditionsListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (!loadInitialData) {
                // Turning the switch on while SMS is on and terms are not yet accepted counts as
                // acceptance and shows the terms text from the loaded client data.
                if (wantSMS && !acceptTerms) {
                    acceptTerms = true;
                    activity.showTermsAndConditions(getActivity(), clientData.getLabel02());
                    SMSCelular1Indicator = "S";
                } else {
                    // Any other change, such as unchecking, withdraws SMS entirely: the SMS switch
                    // is turned off and the terms switch disabled.
                    SMSCelular1Indicator = "N";
                    acceptTerms = false;
                    wantSMS = false;
                    sendSMSCheck.setChecked(false);
                    tvTerms.setEnabled(false);
                    termsAndConditionsCheck.setEnabled(false);
                }
            } else {
                // Consumes the one change made by loadClientData, so the next change by the user
                // is handled normally.
                loadInitialData = false;
            }
        }
    };

    private CompoundButton.OnCheckedChangeListener onSendSMSListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Reads the switch state itself rather than isChecked, with the same result for this
            // switch.
            if (sendSMSCheck.isChecked()) {
                wantSMS = true;
                tvTerms.setEnabled(true);
                termsAndConditionsCheck.setEnabled(true);
            } else {
                SMSCelular1Indicator = "N";
                // wantSMS is cleared before the terms switch is unchecked, so the terms listener
                // that this fires takes its reset branch rather than the acceptance branch.
                wantSMS = false;
                tvTerms.setEnabled(false);
                termsAndConditionsCheck.setChecked(false);
                termsAndConditionsCheck.setEnabled(false);
                acceptTerms = false;
            }
        }
    };

    private NumberKeyListener cellphoneFilter = new NumberKeyListener() {
        protected char[] getAcceptedChars() {
            return new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9'};
        }

        // Rejects a leading digit of 0, 1 or 2
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Only an insertion at position 0 is checked, and only its first character; for
            // example, typing "1" into an empty field returns "" and drops it, while "8" is kept.
            if (dstart == 0 && !source.toString().equals("") && Character.getNumericValue(source.toString().charAt(0)) <= 2) {
                return "";
            }
            return source;
        }

        public int getInputType() {
            return InputType.TYPE_CLASS_NUMBER;
        }
    };

    private NumberKeyListener homePhoneFilter = new NumberKeyListener() {
        protected char[] getAcceptedChars() {
            return new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9'};
        }

        // Home phone numbers must start with '2'
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // As with the cell filter, only the first character of text inserted at position 0 is
            // tested; "7" at the start is dropped, and "2" is kept.
            if (dstart == 0 && !source.toString().equals("") && source.toString().charAt(0) != '2') {
                return "";
            }
            return source;
        }

        public int getInputType() {
            return InputType.TYPE_CLASS_NUMBER;
        }
    };

    @Override
    public void onClick(View view) {
        // The accept button runs validation and may save; the cancel button leaves without sending
        // anything.
        switch (view.getId()) {
            case R.id.aceptBtn:
                saveRequest();
                break;

            case R.id.cancelBtn:
                getFragmentManager().popBackStack();
                break;

            default:
                break;
        }
    }
}
