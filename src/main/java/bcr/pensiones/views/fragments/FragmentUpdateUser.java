/*
 * Lets the signed-in user review and change their email, home phone and cell phone, and opt in to
 * SMS notices after accepting terms. On view creation it requests the client record. The response
 * fills the fields, copies contract and fund data into the shared quinquenium object, and only
 * then attaches the phone formatting watchers. Save validates the fields, writes them into the
 * same shared object and posts an update built from it. The fragment listens for both requests,
 * and the isSave flag tells onResponse and onErrorResponse which request answered.
 */
package bcr.pensiones.views.fragments;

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
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import bcr.pensiones.BCRPensiones;
import bcr.pensiones.R;
import bcr.pensiones.models.BCRPensionesGetClient;
import bcr.pensiones.models.BCRPensionesGetClientData;
import bcr.pensiones.models.BCRPensionesQuinquenium;
import bcr.pensiones.models.BCRPensionesResponseBase;
import bcr.pensiones.models.enums.ResponseCode;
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

public class FragmentUpdateUser extends BaseFragment implements View.OnClickListener,
        com.android.volley.Response.Listener<JSONObject>,
        Response.ErrorListener {

    private View rootView;
    private EditText clientEmail, clientHomePhone, cellPhone;
    private TextView tvTerms, tvSms;
    private BCRPensiones appController;
    private SwitchCompat termsAndConditionsCheck, sendSMSCheck;
    private BCRPensionesQuinquenium BCRPensionesQuinquenium;
    private Button saveDataBtn, btnCancel;
    /**
     * Holds "S" or "N" and is sent as 1 or 0 through getSMSIndicator; title is reused for the
     * action bar, progress and every dialog.
     */
    private String SMSCelular1Indicator = "N", title = "Actualización de Datos";
    /**
     * wantSMS mirrors the SMS switch; acceptTerms becomes true when the user checks the terms
     * switch while SMS is on.
     */
    private boolean wantSMS = false, acceptTerms = false;
    /**
     * False while the client record loads; set to true when a save request is sent, and not reset
     * in this class.
     */
    private boolean isSave = false;
    /**
     * Set just before a saved opt-in is applied, so the terms listener skips the check that this
     * causes instead of showing the terms dialog.
     */
    private boolean loadInitialData = false;
    private BCRPensionesGetClientData clientData;
    private ServiceController controller = new ServiceController();
    private TextView tvUser, tvUserId;

    public FragmentUpdateUser() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(title);
            rootView = inflater.inflate(R.layout.fragment_update_data, container, false);
            BCRPensionesActivity.drawerToggle.setDrawerIndicatorEnabled(false);
            BCRPensionesActivity.getInstance().getSupportActionBar().show();
            appController = (BCRPensiones) getActivity().getApplication();

            initView();
            BCRPensionesQuinquenium = ((BCRPensiones) (getActivity().getApplication())).getBCRPensionesQuinqueniumData();
            // The terms switch starts disabled; only turning the SMS switch on enables it.
            termsAndConditionsCheck.setEnabled(false);

            // The answer reaches onResponse with isSave still false, which routes it to
            // loadClientData.
            getClientData();
            clearData(clientEmail, " ");
        } catch (Exception err) {
            err.printStackTrace();
        }
        return rootView;
    }

    private void initView() {
        clientEmail = rootView.findViewById(R.id.clientEmail);
        clientHomePhone = rootView.findViewById(R.id.clientHomePhone);
        cellPhone = rootView.findViewById(R.id.cellPhone);
        termsAndConditionsCheck = rootView.findViewById(R.id.termsAndConditionsCheck);
        sendSMSCheck = rootView.findViewById(R.id.sendSMSCheck);
        termsAndConditionsCheck.setOnCheckedChangeListener(onTermsAndConditionsListener);
        sendSMSCheck.setOnCheckedChangeListener(onSendSMSListener);

        saveDataBtn = rootView.findViewById(R.id.saveDataBtn);
        btnCancel = rootView.findViewById(R.id.btnCancel);
        saveDataBtn.setOnClickListener(this);
        btnCancel.setOnClickListener(this);

        tvSms = rootView.findViewById(R.id.tvSms);
        tvTerms = rootView.findViewById(R.id.tvTerms);

        tvUser = rootView.findViewById(R.id.tvUser);
        tvUser.setText(BCRPensiones.getInstance().getUserData().getName());

        tvUserId = rootView.findViewById(R.id.tvUserId);
        tvUserId.setText(BCRPensiones.getInstance().getUserData().getPersonalIdOPC());
    }

    private void setCellPhoneTextChangedListener() {
        // The digit filter runs first, then a cap of 9 characters that applies to the field text
        // as shown, formatting included.
        cellPhone.setFilters(new InputFilter[]{cellphoneFilter, new InputFilter.LengthFilter(9)});
        cellPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only a full 9-character number unlocks the SMS switch; any other length,
                // including while deleting, unchecks both switches and clears the opt-in.
                if (s.toString().length() == 9) {
                    enableChecks();
                } else {
                    disableChecks();
                }
                if (s.toString().length() > 0) {
                    // Removing the watcher before setText keeps the rewrite from firing
                    // onTextChanged again and recursing; it is re-added afterward, with the cursor
                    // moved to the end of the formatted text.
                    cellPhone.removeTextChangedListener(this);
                    cellPhone.setText(appController.setPhoneFormat(s.toString()));
                    cellPhone.setSelection(cellPhone.getText().toString().length());
                    cellPhone.addTextChangedListener(this);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void setHomePhoneTextChangedListener() {
        clientHomePhone.setFilters(new InputFilter[]{homePhoneFilter, new InputFilter.LengthFilter(9)});
        clientHomePhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() > 0) {
                    clientHomePhone.removeTextChangedListener(this);
                    clientHomePhone.setText(appController.setPhoneFormat(s.toString()));
                    clientHomePhone.setSelection(clientHomePhone.getText().toString().length());
                    clientHomePhone.addTextChangedListener(this);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void enableChecks() {
        tvSms.setEnabled(true);
        sendSMSCheck.setEnabled(true);
    }

    private void disableChecks() {
        sendSMSCheck.setChecked(false);
        termsAndConditionsCheck.setChecked(false);
        tvSms.setEnabled(false);
        sendSMSCheck.setEnabled(false);
        tvTerms.setEnabled(false);
        termsAndConditionsCheck.setEnabled(false);
        SMSCelular1Indicator = "N";
        wantSMS = false;
        acceptTerms = false;
    }

    /**
     * Rejects a first cell phone digit of 0, 1 or 2: for "7" at position 0, getNumericValue gives
     * 7 and the digit is kept, while for "2" it gives 2 and an empty string is returned, which
     * drops it. Later positions and empty input, as on deletion, pass through unchanged.
     */
    private NumberKeyListener cellphoneFilter = new NumberKeyListener() {

        @Override
        protected char[] getAcceptedChars() {
            return new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9'};
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            if ((dstart == 0)
                    && (!source.toString().equals(""))
                    && (Character.getNumericValue(source.toString().charAt(0)) <= 2)) {
                return "";
            }
            return source;
        }

        @Override
        public int getInputType() {
            return InputType.TYPE_CLASS_NUMBER;
        }
    };

    /**
     * Accepts a first home phone digit only if it appears in the room_phone_values string
     * resource; later positions and deletions pass through unchanged.
     */
    private NumberKeyListener homePhoneFilter = new NumberKeyListener() {

        @Override
        protected char[] getAcceptedChars() {
            return new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9'};
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            if ((dstart == 0)
                    && (!source.toString().equals(""))
                    && (!getString(R.string.room_phone_values).contains(String.valueOf(source.toString().charAt(0))))) {
                return "";
            }
            return source;
        }

        @Override
        public int getInputType() {
            return InputType.TYPE_CLASS_NUMBER;
        }
    };

    /**
     * Checking the terms switch while SMS is wanted and not yet accepted marks the terms as
     * accepted and shows their text from clientData. Any other change, such as unchecking it,
     * turns the whole opt-in off: the indicator returns to "N", the SMS switch is unchecked and
     * the terms switch is disabled.
     */
    private CompoundButton.OnCheckedChangeListener onTermsAndConditionsListener =
            new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (!loadInitialData) {
                        if (wantSMS && !acceptTerms) {
                            acceptTerms = true;
                            appController.showTermsAndConditions(getActivity(), clientData.getLabel02());
                        } else {
                            SMSCelular1Indicator = "N";
                            acceptTerms = false;
                            wantSMS = false;
                            sendSMSCheck.setChecked(false);
                            tvTerms.setEnabled(false);
                            termsAndConditionsCheck.setEnabled(false);
                        }
                    } else {
                        // Consumes the single event raised when loadClientData checks the switch,
                        // so the terms dialog is not shown for an opt-in already on record.
                        loadInitialData = false;
                    }
                }
            };

    /**
     * Ties the terms switch to the SMS switch. Turning SMS on enables terms and sets "S", but
     * acceptTerms stays false until terms is checked. Turning it off unchecks and disables terms
     * and resets both flags.
     */
    private CompoundButton.OnCheckedChangeListener onSendSMSListener =
            new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (sendSMSCheck.isChecked()) {
                        wantSMS = true;
                        tvTerms.setEnabled(true);
                        termsAndConditionsCheck.setEnabled(true);
                        SMSCelular1Indicator = "S";
                    } else {
                        SMSCelular1Indicator = "N";
                        wantSMS = false;
                        tvTerms.setEnabled(false);
                        termsAndConditionsCheck.setChecked(false);
                        termsAndConditionsCheck.setEnabled(false);
                        acceptTerms = false;
                    }
                }
            };


    /**
     * Checks run in order, and the first failure shows its message and stops: email, home phone,
     * cell phone, then terms. An empty email or phone passes its format and length checks.
     */
    public void saveRequest() {
        String email = clientEmail.getText().toString().trim();
        String homePhone = clientHomePhone.getText().toString().trim();
        String cellNumber = cellPhone.getText().toString().trim();

        if (!email.isEmpty() && !isValidEmail(clientEmail)) {
            appController.showMessage(getActivity(), title, getString(R.string.insert_valid_email), null);
        } else if (!homePhone.isEmpty() && homePhone.length() < 9 || appController.isRepeatedCharacters(homePhone)) {
            appController.showMessage(getActivity(), title, getString(R.string.insert_phone_number), null);
        } else if (!cellNumber.isEmpty() && (!isValidMobile(cellNumber.replace("-", "")) || cellNumber.length() < 9) || appController.isRepeatedCharacters(cellNumber)) {
            appController.showMessage(getActivity(), title, getString(R.string.insert_valid_id), null);
        } else if (wantSMS) {
            if (acceptTerms) {
                saveUserData();
            } else {
                appController.showMessage(getActivity(), title, getString(R.string.accept_terms), null);
            }
        } else {
            saveUserData();
        }
    }

    private void saveUserData() {
        // Disabled so a second tap cannot send a duplicate update; the error handler or the save
        // branch of onResponse enables it again.
        saveDataBtn.setEnabled(false);
        // The shared object keeps the formatted text; saveClientRequest strips dashes from the
        // phones when it builds the body.
        BCRPensionesQuinquenium.setHomePhone(clientHomePhone.getText().toString());
        BCRPensionesQuinquenium.setCelular(cellPhone.getText().toString());
        BCRPensionesQuinquenium.setSMSCelular1Indicator(SMSCelular1Indicator);
        BCRPensionesQuinquenium.setEmail(clientEmail.getText().toString());
        saveClientRequest();
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        saveDataBtn.setEnabled(true);
        hideProgress();
        appController.showGenericError(getActivity(), title);
        // A failed load leaves nothing to edit, so the screen is popped; a failed save keeps the
        // user's input on screen.
        if (!isSave) {
            getFragmentManager().popBackStack();
        }
    }

    @Override
    public void onResponse(JSONObject response) {
        hideProgress();
        // False means this is the answer to getClientData rather than to a save.
        if (!isSave) {
            BCRPensionesGetClient getClient = JsonDeserializer.DeserializeGetClient(response);
            if (getClient.isSuccessful()) {
                clientData = getClient.getData();
                loadClientData();

            } else {
                // After a failed load the user always goes to the main screen, and is logged out
                // first if the code equals the logout code.
                if (getClient.getCode().equals(ResponseCode.LOGOUT.getCode())) {
                    BCRPensionesActivity.getInstance().setLogout();
                }
                BCRPensionesActivity.getInstance().goToMainFragment();
            }

        } else {
            saveDataBtn.setEnabled(true);
            BCRPensionesResponseBase data = JsonDeserializer.DeserializeBase(response);
            if (data.isSuccessful()) {
                showUpdateMessage(data.getDescription());
            } else {
                // For a failed save, logout happens only when the message's button is pressed and
                // the code equals the logout code.
                appController.showMessage(getActivity(), title, data.getDescription(), null, view -> {
                    if (data.getCode().equals(ResponseCode.LOGOUT.getCode())) {
                        BCRPensionesActivity.getInstance().setLogout();
                    }
                });
            }
        }
    }

    /**
     * Builds the success dialog from dialog_information with the service's description as its
     * message; the button returns to the main screen and then dismisses the dialog.
     */
    public void showUpdateMessage(String message) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
        dialogBuilder.setTitle("");

        LayoutInflater inflater = getActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_information, null);
        dialogBuilder.setView(view);
        Button dialogButton = view.findViewById(R.id.dialogButton);
        TextView dialogTitle = view.findViewById(R.id.dialogTitle);
        TextView dialogMessage = view.findViewById(R.id.dialogMessage);

        dialogMessage.setText(message);

        final AlertDialog alert = dialogBuilder.create();

        dialogTitle.setText(title);
        dialogButton.setText("Aceptar");
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BCRPensionesActivity.getInstance().goToMainFragment();
                alert.dismiss();
            }
        });

        alert.show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void saveClientRequest() {
        showProgress(title, "Enviando solicitud...");

        // Set before sending, so the shared handlers treat the answer as a save result.
        this.isSave = true;

        JSONObject json = new JSONObject();
        try {

            json.put("phoneNumber", BCRPensionesQuinquenium.getCelular().replace("-", ""));
            json.put("roomPhoneNumber", BCRPensionesQuinquenium.getHomePhone().replace("-", ""));
            json.put("email", BCRPensionesQuinquenium.getEmail());
            json.put("identificationType", appController.getUserData().getTypeID());
            json.put("identification", appController.getUserData().getPersonalIdOPC());
            json.put("smsIndicator", getSMSIndicator());
            json.put("user", appController.getUserData().getUser());
            json.put("token", BCRPensiones.getInstance().getUserData().getToken());

        } catch (Exception error) {
            error.printStackTrace();
        }

        this.controller.jsonObjectRequest(RequestController.Method.UPDATE_CLIENT, Request.Method.POST, json, this, this);
    }

    /**
     * Maps the stored indicator to the number sent to the service: "S" in either letter case gives
     * 1, anything else gives 0.
     */
    private int getSMSIndicator() {
        int indicator = 0;

        if (this.SMSCelular1Indicator.equalsIgnoreCase("S")) {
            indicator = 1;
        }

        return indicator;
    }

    /**
     * Texts are set before the watchers are attached, so loading neither runs the formatting
     * watchers nor enables the SMS switch.
     */
    private void loadClientData() {

        clientEmail.setText(clientData.getEmail());

        clientHomePhone.setText(appController.setPhoneFormat(this.clientData.getHomePhone()));

        this.setHomePhoneTextChangedListener();

        cellPhone.setText(appController.setPhoneFormat(clientData.getCelular()));

        this.setCellPhoneTextChangedListener();

        clientData.getSMSCelular1Indicator();

        // Only an "S" on record restores the opt-in; any other value leaves the switches as they
        // were. loadInitialData is set first because checking the terms switch below fires its
        // listener.
        if (clientData.getSMSCelular1Indicator().equals("S")) {
            this.loadInitialData = true;
            this.SMSCelular1Indicator = clientData.getSMSCelular1Indicator();
            this.wantSMS = true;
            this.acceptTerms = true;
            // Fires onSendSMSListener, which sets the flags and enables the terms switch before it
            // is checked.
            sendSMSCheck.setChecked(true);
            termsAndConditionsCheck.setChecked(true);
            termsAndConditionsCheck.setEnabled(true);
        }

        // Copies the client's contract, fund and identification data into the shared quinquenium
        // object, from which later requests and screens can read it.
        BCRPensionesQuinquenium.setContractNumber(clientData.getContractNumber());
        BCRPensionesQuinquenium.setFundCode(clientData.getFundCode());
        BCRPensionesQuinquenium.setUserCode(clientData.getPersonalIdentification());
        BCRPensionesQuinquenium.setIndicatorVoluntary(clientData.getIndicatorVoluntary());
        BCRPensionesQuinquenium.setRoomConsecutive(clientData.getRoomConsecutive());
        BCRPensionesQuinquenium.setUser(appController.getUserData().getUser());
    }

    private void getClientData() {
        showProgress(title, "Cargando información de cliente...");

        Map<String, Object> params = new HashMap<>();
        params.put("typeID", BCRPensiones.getInstance().getUserData().getTypeID());
        params.put("personalIdOPC", BCRPensiones.getInstance().getUserData().getPersonalIdOPC());
        params.put("token", BCRPensiones.getInstance().getUserData().getToken());
        params.put("user", BCRPensiones.getInstance().getUserData().getUser());


        // Posts the params map; the answer arrives in onResponse or onErrorResponse on this
        // fragment.
        this.controller.jsonObjectRequest(RequestController.Method.GET_CLIENT, Request.Method.POST, params, this, this);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnCancel:
                BCRPensionesActivity.getInstance().goToMainFragment();
                break;
            case R.id.saveDataBtn:
                saveRequest();
                break;
        }
    }
}
