/*
 * Shows a form where the user confirms ID, name, phone and email, and posts them with an error
 * indicator and, when a session exists, its token. Field checks run in sendData in a fixed order:
 * ID, then name, then phone and email. The answer arrives in onResponse or onErrorResponse because
 * the fragment is its own Volley listener. The server's description is shown in a dialog whose
 * button leaves the screen. The phone field gets a length limit and a reformatting watcher when
 * the view is created.
 */
package bcr.pensiones.views.fragments;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.NumberKeyListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bcr.pensiones.BCRPensiones;
import bcr.pensiones.R;
import bcr.pensiones.models.BCRPensionesResponseBase;
import bcr.pensiones.models.enums.ResponseCode;
import bcr.pensiones.utilities.BaseFragment;
import bcr.pensiones.utilities.JsonDeserializer;
import bcr.pensiones.utilities.RequestController;
import bcr.pensiones.utilities.ServiceController;
import bcr.pensiones.views.BCRPensionesActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class FragmentVerifyData extends BaseFragment implements Response.Listener<JSONObject>, Response.ErrorListener {

    @BindView(R.id.verifyEmail)
    EditText verifyEmail;
    @BindView(R.id.verifyId)
    EditText verifyId;
    @BindView(R.id.verifyName)
    EditText verifyName;
    @BindView(R.id.verifyPhone)
    EditText verifyPhone;
    /**
     * Inflated layout kept so onCreateView can bind the annotated fields to it and return it.
     */
    private View rootView;
    private BCRPensiones appController;
    private ServiceController controller = new ServiceController();
    /**
     * Used as the title of every progress indicator, message and dialog on this screen.
     */
    private String title = "Verificación de Datos";
    /**
     * Sent unchanged in the request. It stays null unless setErrorIndicator was called before the
     * send button is pressed.
     */
    private String errorIndicator;

    /**
     * Key listener installed as the first phone filter. Digits are its accepted characters and the
     * input type is numeric.
     */
    private NumberKeyListener verifyPhoneFilter = new NumberKeyListener() {
        @Override
        protected char[] getAcceptedChars() {
            return new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9'};
        }

        @Override
        public int getInputType() {
            return android.text.InputType.TYPE_CLASS_NUMBER;
        }

        // Returns the typed text unchanged, so this listener does not drop or replace any
        // characters.
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            return source;
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_verify_data, container, false);
        // The application object provides the dialogs, phone formatting and repeated-character
        // check used below.
        appController = (BCRPensiones) getActivity().getApplication();
        // Must come after inflation and before the fields are used, since it fills the annotated
        // EditTexts from rootView.
        ButterKnife.bind(this, rootView);
        clearData(verifyId, " ");
        clearData(verifyName, " ");
        clearData(verifyPhone, " ");
        // Installs the phone length filter and watcher once per view creation.
        setVerifyPhoneFilterChangedListener();
        return rootView;
    }

    @OnClick(R.id.verifyBtn)
    public void sendData() {
        // A single space is treated the same as empty, so a field holding only " " still fails the
        // check.
        if (!verifyId.getText().toString().equals("") && !verifyId.getText().toString().equals(" ")) {
            if (!verifyName.getText().toString().equals("") && !verifyName.getText().toString().equals(" ")) {
                // The phone check also accepts an empty phone. The email check is inherited from
                // BaseFragment.
                if (isValidClientPhone() && isValidEmail(verifyEmail)) {
                    showProgress(title, "Enviando información...");
                    Map<String, Object> data = new HashMap<>();
                    data.put("personalIdentification", verifyId.getText().toString());
                    data.put("name", verifyName.getText().toString());
                    data.put("phone", verifyPhone.getText().toString());
                    data.put("email", verifyEmail.getText().toString());
                    // May be null; it is put into the map as is.
                    data.put("errorIndicator", errorIndicator);
                    // The token is added only when user data exists, so an unauthenticated send
                    // omits the key.
                    if (BCRPensiones.getInstance().getUserData() != null)
                        data.put("token", BCRPensiones.getInstance().getUserData().getToken());
                    // The same fragment serves as success and error listener, and the progress
                    // indicator shown above is hidden in whichever callback runs.
                    controller.jsonObjectRequest(RequestController.Method.sendDataContact, Request.Method.POST, data, this, this);

                } else {
                    // One message covers both phone and email failures, since they are tested
                    // together.
                    appController.showMessage(getActivity(), title, getString(R.string.insert_phone_mail), null);
                }
            } else {
                appController.showMessage(getActivity(), title, getString(R.string.insert_user_name), null);
            }
        } else {
            appController.showMessage(getActivity(), title, getString(R.string.insert_id), null);
        }
    }

    private boolean isValidClientPhone() {
        String clientPhone = verifyPhone.getText().toString().trim();
        // Passes when the trimmed phone is empty or at least 9 characters long, and is not judged
        // to be repeated characters. For example, "8888" has length 4, which is non-empty and
        // under 9, so it fails. A 9-character value moves on to the repeated-character check.
        return !(!clientPhone.isEmpty() && clientPhone.length() < 9) && !appController.isRepeatedCharacters(clientPhone);
    }

    private void setVerifyPhoneFilterChangedListener() {
        // The LengthFilter caps the field at 9 characters, the same value the validity check
        // requires as its minimum.
        verifyPhone.setFilters(new InputFilter[]{verifyPhoneFilter, new InputFilter.LengthFilter(9)});
        verifyPhone.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text is skipped, so deleting everything leaves the field empty without
                // formatting.
                if (s.toString().length() > 0) {
                    // Reformat without re-triggering this watcher, keeping the cursor at the end
                    verifyPhone.removeTextChangedListener(this);
                    verifyPhone.setText(appController.setPhoneFormat(s.toString()));
                    verifyPhone.setSelection(verifyPhone.getText().toString().length());
                    verifyPhone.addTextChangedListener(this);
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

    @OnClick(R.id.cancelVerifyBtn)
    public void cancelVerifyBtn() {
        getFragmentManager().popBackStack();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        hideProgress();
        appController.showGenericError(getActivity(), title);
    }

    @Override
    public void onResponse(JSONObject response) {
        // Parsed before the try, so the finally block can read its code.
        BCRPensionesResponseBase getResponse = JsonDeserializer.DeserializeBase(response);
        try {
            hideProgress();
            alertDialog(getResponse.getDescription());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs after the dialog even if showing it threw, so a LOGOUT code always leads to a
            // logout here.
            if (getResponse.getCode().equals(ResponseCode.LOGOUT.getCode()))
                BCRPensionesActivity.getInstance().setLogout();
        }
    }

    /**
     * Builds a dialog from the dialog_information layout, with the screen title and the given
     * message.
     */
    public void alertDialog(String message) {

        final android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivity());
        builder.setTitle("");

        View viewInflated = getActivity().getLayoutInflater().inflate(R.layout.dialog_information, null);
        builder.setView(viewInflated);

        Button btnSi = viewInflated.findViewById(R.id.dialogButton);
        TextView txtTitle = viewInflated.findViewById(R.id.dialogTitle);
        TextView txtMessage = viewInflated.findViewById(R.id.dialogMessage);

        txtMessage.setText(message);

        final android.app.AlertDialog dialog = builder.create();
        txtTitle.setText(title);
        btnSi.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Success and error messages both close this screen. The back stack is popped
                // before the dialog is dismissed.
                getFragmentManager().popBackStack();
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Expected to be called by whoever opens this screen, before the user submits, for the value
     * to be included.
     */
    public void setErrorIndicator(String errorIndicator) {
        this.errorIndicator = errorIndicator;
    }
}
