/*
 * Runs the login screen: the credentials held in auth are posted with device, version and OS data,
 * and the reply decides between entering the app, showing a notice, opening data verification or
 * showing the error. After a successful login, the notification code in the reply either goes
 * straight to loading parameters or first asks the user, through a confirm dialog, whether to
 * register the device for push notifications. Loading parameters stores them in the application
 * object, opens BCRPensionesActivity and finishes the hosting activity. The remembered user name
 * lives in app preferences under USER_KEY and is kept in step with the remember check box and the
 * user field.
 */
package bcr.pensiones.views.fragments;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import bcr.pensiones.BCRPensiones;
import bcr.pensiones.R;
import bcr.pensiones.databinding.FragmentAuthenticationBinding;
import bcr.pensiones.models.BCRPensionesContactUs;
import bcr.pensiones.models.BCRPensionesFCLParameters;
import bcr.pensiones.models.BCRPensionesFCLParametersData;
import bcr.pensiones.models.BCRPensionesUser;
import bcr.pensiones.models.BCRPensionesUserData;
import bcr.pensiones.models.entity.Authentication;
import bcr.pensiones.models.entity.MessageDialog;
import bcr.pensiones.models.enums.ResponseCode;
import bcr.pensiones.models.response.ResponseBase;
import bcr.pensiones.repositories.NotificationRepository;
import bcr.pensiones.utilities.BaseFragment;
import bcr.pensiones.utilities.ConfirmDialog;
import bcr.pensiones.utilities.JsonDeserializer;
import bcr.pensiones.utilities.RequestController;
import bcr.pensiones.utilities.ServiceController;
import bcr.pensiones.views.BCRPensionesActivity;

import com.android.volley.Request;
import com.desarrollodroide.libraryfragmenttransactionextended.FragmentTransactionExtended;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class FragmentAutentication extends BaseFragment {


    /**
     * I Define all the variables in the class
     */

    public FragmentAuthenticationBinding binding;
    /**
     * Holds the application object, not an activity, cast to BCRPensiones in onCreateView; it
     * keeps session data and preferences and shows the dialogs.
     */
    public BCRPensiones activity;
    /**
     * Preference key for the remembered user name; an empty string stored under it means no user
     * is remembered.
     */
    public final String USER_KEY = "USER";
    public ServiceController service;
    /**
     * Credentials checked by validData and sent by authenticate; checkRememberedUser also writes
     * the saved user name into it.
     */
    public Authentication auth = new Authentication();

    /**
     * This method instance and initialize the FragmentAutentication
     */

    public FragmentAutentication() {
        super();
        // Created once per fragment; both the login request and the parameter request go through
        // it.
        service = new ServiceController();
    }

    /**
     * This method gives the fragment life
     *
     * @param inflater           LayoutInflater class used to instantiate the layout XML file into its corresponding view objects
     * @param container          ViewGroup object refers to the parent layout in which the view hierarchy is eventually placed
     * @param savedInstanceState Bundle interface is used to accept key-value pairs for various view objects like Fragment, Activity, etc
     * @return root The view object that the fragment needs to use
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        try {
            activity = (BCRPensiones) getActivity().getApplication();
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_authentication, container, false);
            binding.setFragment(this);

            // Any edit to the user field unchecks remember, so remembering must be chosen again
            // for a changed name. A setText from code also fires this, which is why onResume calls
            // checkRememberedUser after filling the field.
            binding.user.addTextChangedListener(new TextWatcher() {

                public void afterTextChanged(Editable s) {
                }

                public void beforeTextChanged(CharSequence s, int start,
                                              int count, int after) {
                }

                public void onTextChanged(CharSequence s, int start,
                                          int before, int count) {
                    binding.chkRemember.setChecked(false);
                }
            });

            binding.chkRemember.setOnClickListener(this::rememberChanged);

            binding.loginBtn.setOnClickListener(this::authenticate);
        } catch (Exception ex) {
            Log.e(FRAGMENT_TAG, ex.getMessage());
        }

        return binding.getRoot();
    }

    /**
     * This methods manage the remember user to login
     *
     * @param sender
     */
    public void rememberChanged(View sender) {
        // Unchecking wipes the stored name at once; checking stores nothing here, because the name
        // is saved only after a successful login.
        if (binding.chkRemember.isChecked() == false) {
            activity.saveStringToAppPreferences(USER_KEY, "");
        }
    }

    /**
     * This method valid user, password and login
     *
     * @param sender
     */
    public void authenticate(View sender) {
        // When validData fails, auth supplies the message and no request is sent.
        if (auth.validData()) {

            showProgress(getString(R.string.auth_label), getString(R.string.auth_loading));

            // Request body keys for the authenticate endpoint; the device id, version and OS come
            // from inherited helpers.
            Map params = new HashMap();
            params.put("user", auth.getUser());
            params.put("password", auth.getPassword());
            params.put("idDevice", getDeviceId());
            params.put("version", getAppVersion());
            params.put("operativeSystem", getOperatingSystem());

            service.jsonObjectRequest(RequestController.Method.authenticate, Request.Method.POST, params, response -> {
                BCRPensionesUser user = JsonDeserializer.DeserializeLogin(response);

                // Progress is left showing on this path; the notification step that follows
                // decides when to hide it.
                if (user.isSuccessful()) {
                    BCRPensionesUserData userData = user.getData();
                    userData.setUser(auth.getUser());
                    activity.setUserData(userData);
                    if (binding.chkRemember.isChecked() == false) {
                        binding.user.getText().clear();
                    }
                    // Code 95 is a successful login that still carries a notice, shown from the
                    // reply's label text before moving on.
                    if(user.getCode().equals("95")){
                        activity.showMessage(getActivity(), getString(R.string.auth_label), user.getData().getLabel03(), null);
                    }
                    if (binding.chkRemember.isChecked()) {
                        activity.saveStringToAppPreferences(USER_KEY, auth.getUser());
                    }

                    validateNotification(userData);
                } else if (user.getCode().equals("96")) {
                    hideProgress();
                    verifyUserData(user.getData());
                    if (binding.chkRemember.isChecked() == false) {
                        binding.user.getText().clear();
                    }

                    activity.showMessage(getActivity(), getString(R.string.auth_label), user.getDescription(), null);
                } else {
                    hideProgress();
                    activity.showMessage(getActivity(), getString(R.string.auth_label), user.getDescription(), null);
                }

                // The password is cleared after every reply, whatever its outcome; on a network
                // error it is kept.
                binding.password.getText().clear();
            }, error -> {
                hideProgress();
                activity.showGenericError(getActivity(), getString(R.string.auth_label));
                Log.e("Error on --> FragmentAutentication", String.valueOf(error.getMessage()));
            });
        } else {
            activity.showMessage(getActivity(), getString(R.string.auth_label), auth.getErrorMessage(), null);
        }
    }

    /**
     * This method is in charge of validating notifications.
     *
     * @param userData the user data returned from the login.
     */
    public void validateNotification(BCRPensionesUserData userData) {
        // The reply's registration code picks the path: 00 marks notifications as on and, having
        // no break, falls into 05, which loads parameters without asking; 10 and 99 ask the user
        // to register, with a device change or a first configuration message; any other code only
        // marks notifications as on.
        switch (userData.getRegisterNotification()) {
            case "00":
                BCRPensiones.getInstance().getUserData().setReceiveNotifications(true);
            case "05":
                getFCLParameters();
                break;
            case "10":
                hideProgress();
                registerNotification(new MessageDialog(getString(R.string.push_title), getString(R.string.push_change_device)));
                break;
            case "99":
                hideProgress();
                registerNotification(new MessageDialog(getString(R.string.push_title), getString(R.string.push_configuration)));
                break;
            default:
                BCRPensiones.getInstance().getUserData().setReceiveNotifications(true);
                break;
        }
    }

    /**
     * This method register the device to push notification.
     *
     * @param dialog the MessageDialog to be shown.
     */
    public void registerNotification(MessageDialog dialog) {
        try {
            // The dialog's answer, named response in this lambda and distinct from serverResponse,
            // is both sent to registerDevice and stored as the user's notification choice, whether
            // or not the server call succeeds.
            new ConfirmDialog(getActivity(), dialog).addResponseListener(response -> {
                showProgress(getString(R.string.auth_label), getString(R.string.push_loader));
                NotificationRepository.registerDevice(new Callback<ResponseBase>() {
                    @Override
                    public void onResponse(Call<ResponseBase> call, Response<ResponseBase> serverResponse) {
                        if (serverResponse.body() == null) {
                            // An error status carries no body: handled as a failed call.
                            onFailure(call, new HttpException(serverResponse));
                            return;
                        }
                        // Parameters are loaded after any reply that has a body, so login
                        // continues even when registration is refused.
                        getFCLParameters();
                        BCRPensiones.getInstance().getUserData().setReceiveNotifications(response);

                        if (!serverResponse.isSuccessful()) {
                            activity.showMessage(getActivity(), getString(R.string.push_title), serverResponse.body().getDescription(), null, view -> {
                                // The logout code ends the session only after the user closes the
                                // message.
                                if (serverResponse.body().getCode().equals(ResponseCode.LOGOUT.getCode()))
                                    BCRPensionesActivity.getInstance().setLogout();
                            });
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBase> call, Throwable t) {
                        // A failed registration does not block login: the flow continues to
                        // parameter loading just as it does on success.
                        getFCLParameters();
                        BCRPensiones.getInstance().getUserData().setReceiveNotifications(response);
                    }
                }, getDeviceId(), response);
            });
        } catch (Exception ex) {
            // Only errors while building or showing the dialog reach here; failures of the request
            // itself go to onFailure.
            activity.showGenericError(getActivity(), getString(R.string.auth_label));
            hideProgress();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * This method shows the fragment to verify the user data
     *
     * @param userData
     */
    private void verifyUserData(BCRPensionesUserData userData) {
        // The reply's error indicator is handed to the verification fragment before it is shown in
        // the mainFrag container with an animated transition from this one.
        Fragment verifyDataFragment = new FragmentVerifyData();
        ((FragmentVerifyData) verifyDataFragment).setErrorIndicator(userData.getErrorIndicator());

        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        FragmentTransactionExtended fragmentTransactionExtended = new FragmentTransactionExtended(getActivity(), fragmentTransaction, this, verifyDataFragment, R.id.mainFrag);
        fragmentTransactionExtended.addTransition(12);
        fragmentTransactionExtended.commit();
    }

    /**
     * This method loads the FCL parameters and opens the main activity
     */
     private void getFCLParameters() {
     // Reads the user and token from the session set by authenticate, so it must run after
     // setUserData.
     Map params = new HashMap();
     params.put("user", BCRPensiones.getInstance().getUserData().getUser());
     params.put("token", BCRPensiones.getInstance().getUserData().getToken());

     service.jsonObjectRequest(bcr.pensiones.utilities.RequestController.Method.GET_BCRPARAMETERS, Request.Method.GET, params, response -> {
     BCRPensionesFCLParameters fclParams = JsonDeserializer.DeserializeFCLParameters(response);
     // On failure the parameters are not stored but the app is still opened; the message may log
     // the user out once dismissed.
     if (fclParams.isSuccessful()) {
     BCRPensionesFCLParametersData fclParamsData = fclParams.getData();
     activity.setParametersFCL(fclParamsData);
     activity.setContact(new BCRPensionesContactUs(fclParamsData));
     } else {
     activity.showMessage(getActivity(), getString(R.string.auth_label), fclParams.getDescription(), null, view -> {
     if (fclParams.getCode().equals(ResponseCode.LOGOUT.getCode()))
     BCRPensionesActivity.getInstance().setLogout();
     });
     }

     // The main activity is opened and the host activity finished even when loading parameters
     // failed; checkRememberedUser runs first so the box is checked again if a name was saved.
     startActivity(new Intent().setClass(getActivity(), BCRPensionesActivity.class));
     hideProgress();
     checkRememberedUser();

     getActivity().finish();
     }, error -> {
     // On a network error the user stays on the login screen.
     hideProgress();
     activity.showGenericError(getActivity(), getString(R.string.auth_label));
     });
     }

    @Override
    public void onResume() {
        super.onResume();
        // Setting the text fires the user field watcher, which unchecks remember; the
        // checkRememberedUser call below restores the check when a name is saved.
        binding.user.setText(activity.getStringFromAppPreferences(USER_KEY));
        // With a remembered name, the password is emptied and focused so that only it needs
        // typing.
        if(!binding.user.getText().toString().isEmpty()){
            binding.password.setText("");
            binding.password.requestFocus();
        }
        checkDeviceStatus();
        checkRememberedUser();
    }

    private void checkRememberedUser() {
        String savedUser = activity.getStringFromAppPreferences(USER_KEY);

        // Acts only when a non-empty name is saved and the box is unchecked. Example: a name is
        // saved and onResume's setText has just unchecked the box, so auth gets the name and the
        // box is checked again. With nothing saved, the box is left as it is.
        if (savedUser != null && !savedUser.isEmpty()) {
            if (binding.chkRemember.isChecked() == false) {
                auth.setUser(savedUser);
                binding.chkRemember.setChecked(true);
            }
        }
    }

}
