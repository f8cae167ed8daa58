/*
 * Shows the contact and queries screen: on creation it fetches a screen configuration and binds it
 * into the layout, the link downloads a document and opens it as a PDF, and the send button posts
 * the typed message as feedback. Each of the three calls builds its request from the user data
 * held by the BCRPensiones singleton and shows a blocking progress dialog. Each Retrofit callback
 * follows the same pattern: a missing body goes to onFailure, and an unsuccessful body shows its
 * description. Dismissing that message logs out when the response code equals the LOGOUT code. The
 * mDialog field is shared by all three calls.
 */
package bcr.pensiones.views.fragments;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import bcr.pensiones.BCRPensiones;
import bcr.pensiones.R;
import bcr.pensiones.databinding.FragmentQueriesBinding;
import bcr.pensiones.models.enums.ResponseCode;
import bcr.pensiones.models.request.RequestBase;
import bcr.pensiones.models.request.RequestSaveFeedBack;
import bcr.pensiones.models.response.ResponseBase;
import bcr.pensiones.models.response.ResponseQueriesConfig;
import bcr.pensiones.models.response.ResponseQueriesDocument;
import bcr.pensiones.utilities.AnimationUtils;
import bcr.pensiones.utilities.DocumentUtils;
import bcr.pensiones.utilities.NetworkAPI;
import bcr.pensiones.utilities.NetworkGenerator;
import bcr.pensiones.views.BCRPensionesActivity;
import bcr.pensiones.views.fragments.account_statement.FragmentRenderPDF;

import com.afollestad.materialdialogs.MaterialDialog;

import java.io.File;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

public class FragmentQueries extends Fragment {

    /**
     * Created in the constructor, before any view exists, so every request path can use it
     * directly.
     */
    private NetworkAPI networkAPI;

    /**
     * Holds only the dialog built by the latest showProgress call; hideProgress can dismiss only
     * that one.
     */
    private MaterialDialog mDialog;

    /**
     * Set in onCreateView and read later by the network callbacks, so the view must be inflated
     * before any response arrives.
     */
    private FragmentQueriesBinding binding;

    public FragmentQueries() {
        networkAPI = NetworkGenerator.createService(NetworkAPI.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Exceptions here are printed and not rethrown, and the root view is still taken from
        // binding afterward, so inflation has to succeed for the return to work.
        try {

            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_queries, container, false);

            binding.link.setOnClickListener(this::getQueriesDocument);

            binding.send.setOnClickListener(this::saveFeedBack);

            // Started only after binding exists and the listeners are set, because onResponse
            // writes the config data into binding.
            getQueriesScreenConfig();

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return binding.getRoot();
    }

    private void getQueriesScreenConfig() {
        showProgress(getString(R.string.contact_title), getString(R.string.loading));
        RequestBase request = new RequestBase();
        request.setUser(BCRPensiones.getInstance().getUserData().getUser());
        request.setToken(BCRPensiones.getInstance().getUserData().getToken());

        // Retrofit runs the call in the background and delivers these callbacks on the main
        // thread, so the binding and the dialog are touched directly.
        networkAPI.getQueriesScreenConfig(request).enqueue(new Callback<ResponseQueriesConfig>() {
            @Override
            public void onResponse(Call<ResponseQueriesConfig> call, Response<ResponseQueriesConfig> response) {
                hideProgress();
                ResponseQueriesConfig responseBody = response.body();
                if (responseBody == null) {
                    // An error status carries no body: handled as a failed call.
                    onFailure(call, new HttpException(response));
                    return;
                }
                // On success the data goes to the layout through data binding and the container
                // fades in; on an unsuccessful result the container is not faded in.
                if (responseBody.isSuccessful()) {
                    binding.setData(responseBody.getData());
                    AnimationUtils.fadeIn(binding.container);
                } else {
                    BCRPensiones.getInstance().
                            showMessage(
                                    getActivity(),
                                    BCRPensiones.getInstance().getCurrentActivity().getString(R.string.contact_title),
                                    responseBody.getDescription(),
                                    null,
                                    view -> {
                                        // Runs when the message is dismissed; response.body() is
                                        // the same non-null body checked above, and the user is
                                        // logged out only when its code equals the LOGOUT code.
                                        if (response.body().getCode().equals(ResponseCode.LOGOUT.getCode()))
                                            BCRPensionesActivity.getInstance().setLogout();
                                    });
                }
            }

            @Override
            public void onFailure(Call<ResponseQueriesConfig> call, Throwable t) {
                // Also reached from onResponse for a body-less response, after hideProgress has
                // already run once there.
                BCRPensiones.getInstance().showGenericError(getActivity(), getString(R.string.update_data));
                hideProgress();
            }
        });

    }

    /**
     * The document is fetched only when the storage permissions are already held; otherwise
     * checkingPermissions asks for them and this tap does nothing more, so the user taps the link
     * again after granting.
     */
    private void getQueriesDocument(View view) {
       if(checkingPermissions()) {
           showProgress(getString(R.string.contact_title), getString(R.string.loading));
           RequestBase request = new RequestBase();
           request.setUser(BCRPensiones.getInstance().getUserData().getUser());
           request.setToken(BCRPensiones.getInstance().getUserData().getToken());

           networkAPI.getQueriesDocument(request).enqueue(new Callback<ResponseQueriesDocument>() {
               @Override
               public void onResponse(Call<ResponseQueriesDocument> call, Response<ResponseQueriesDocument> response) {
                   hideProgress();
                   ResponseQueriesDocument responseBody = response.body();
                   if (responseBody != null && responseBody.isSuccessful()) {
                       // The document arrives as Base64 text and DocumentUtils turns it into a
                       // file; when the file is null, nothing is opened and no message is shown.
                       File file = DocumentUtils.base64ToFile(responseBody.getData().getDocumentBase64());
                       if (file != null) {
                           FragmentRenderPDF fragmentRenderPDF = new FragmentRenderPDF();
                           fragmentRenderPDF.setFile(file);
                           Bundle bundle = new Bundle();
                           // The screen title travels in the arguments under "title", while the
                           // file itself is handed over through setFile rather than the bundle.
                           bundle.putString("title", getString(R.string.contact_title));
                           fragmentRenderPDF.setArguments(bundle);
                           BCRPensionesActivity.getInstance().toMainFragmentMenu(fragmentRenderPDF);
                       }
                   } else if (responseBody == null) {
                       // An error status carries no body: handled as a failed call.
                       onFailure(call, new HttpException(response));
                   } else {
                       // Unlike the config call, this error message is titled with the fund_title
                       // string.
                       BCRPensiones.getInstance().
                               showMessage(
                                       getActivity(),
                                       BCRPensiones.getInstance().getCurrentActivity().getString(R.string.fund_title),
                                       responseBody.getDescription(),
                                       null,
                                       view -> {
                                           if (response.body().getCode().equals(ResponseCode.LOGOUT.getCode()))
                                               BCRPensionesActivity.getInstance().setLogout();
                                       });
                   }
               }

               @Override
               public void onFailure(Call<ResponseQueriesDocument> call, Throwable t) {
                   BCRPensiones.getInstance().showGenericError(getActivity(),getString(R.string.update_data));
                   hideProgress();
               }
           });
       }
    }

    /**
     * Returns true only when both write and read external storage are granted. If either is
     * missing, both are requested, each in its own call with request codes 101 and 102. False is
     * then returned at once, without waiting for the answer, and nothing in this class reacts to
     * that answer.
     */
    public boolean checkingPermissions() {
        if (ActivityCompat.checkSelfPermission(
                getActivity().getApplicationContext(), WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(getActivity().getApplicationContext(),
                        READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{WRITE_EXTERNAL_STORAGE}, 101);
            ActivityCompat.requestPermissions(getActivity(), new String[]{READ_EXTERNAL_STORAGE}, 102);
            return false;
        } else return true;
    }

    /**
     * Sends the text in the message field as typed, together with the user's id type, personal id,
     * name, user and token.
     */
    private void saveFeedBack(View view) {
        showProgress(getString(R.string.contact_title), getString(R.string.save_loader));
        RequestSaveFeedBack request = new RequestSaveFeedBack(
                BCRPensiones.getInstance().getUserData().getTypeID(),
                BCRPensiones.getInstance().getUserData().getPersonalIdOPC(),
                binding.message.getText().toString(),
                BCRPensiones.getInstance().getUserData().getName(),
                BCRPensiones.getInstance().getUserData().getUser(),
                BCRPensiones.getInstance().getUserData().getToken());

        networkAPI.saveFeedBack(request).enqueue(new Callback<ResponseBase>() {
            @Override
            public void onResponse(Call<ResponseBase> call, Response<ResponseBase> response) {
                hideProgress();
                ResponseBase responseBody = response.body();
                if (responseBody == null) {
                    // An error status carries no body: handled as a failed call.
                    onFailure(call, new HttpException(response));
                    return;
                }
                if (responseBody.isSuccessful()) {
                    // The field is cleared only after the server reports success, so a failed send
                    // keeps the user's text.
                    binding.message.setText("");
                    // This message has no dismiss action, so the logout check happens only on the
                    // unsuccessful branch.
                    BCRPensiones.getInstance().showMessage(
                            getActivity(),
                            getString(R.string.contact_title),
                            responseBody.getDescription(),
                            null);
                } else {
                    BCRPensiones.getInstance().
                            showMessage(
                                    getActivity(),
                                    BCRPensiones.getInstance().getCurrentActivity().getString(R.string.fund_title),
                                    responseBody.getDescription(),
                                    null,
                                    view -> {
                                        if (response.body().getCode().equals(ResponseCode.LOGOUT.getCode()))
                                            BCRPensionesActivity.getInstance().setLogout();
                                    });
                }
            }

            @Override
            public void onFailure(Call<ResponseBase> call, Throwable t) {
                BCRPensiones.getInstance().showGenericError(getActivity(),getString(R.string.update_data));
                hideProgress();
            }
        });
    }

    /**
     * Each call builds and shows a new dialog with an indeterminate spinner and stores it in
     * mDialog. Because it is not cancelable, the user can't close it, so every path that shows it
     * must reach hideProgress.
     */
    public void showProgress(String title, String message) {
        mDialog = new MaterialDialog.Builder(getActivity()).
                titleColorRes(R.color.bcr_black).
                title(title).
                contentColorRes(R.color.bcr_black).
                backgroundColorRes(R.color.bcr_white).
                content(message).
                cancelable(false).
                progress(true, 0).
                show();
    }

    /**
     * Does nothing when no dialog has been shown yet.
     */
    public void hideProgress() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

}
