/*
 * Requests a pension fund's account statement for the signed-in user, either as a PDF to view or
 * sent by email. onCreateView fills a RequestAccountStatement with the user's identity, and
 * loadBalance adds the fund from the fragment arguments. The period is either the last closed
 * month or a month picked in userPeriod. Download checks the media or storage permission and then
 * calls getAccountStatement. Send first fetches the client's email through ServiceController,
 * confirms it in a dialog, then calls the same method with the email flags set, and each statement
 * response resets the period to the last closed month.
 */
package bcr.pensiones.views.fragments;

import android.Manifest;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import bcr.pensiones.BCRPensiones;
import bcr.pensiones.R;
import bcr.pensiones.databinding.DialogUserMailBinding;
import bcr.pensiones.databinding.FragmentAccountStatementBinding;
import bcr.pensiones.models.BCRPensionesBalance;
import bcr.pensiones.models.BCRPensionesGetClient;
import bcr.pensiones.models.BCRPensionesStateAccount;
import bcr.pensiones.models.enums.ResponseCode;
import bcr.pensiones.models.request.RequestAccountStatement;
import bcr.pensiones.utilities.BaseFragment;
import bcr.pensiones.utilities.DatePicker;
import bcr.pensiones.utilities.DocumentUtils;
import bcr.pensiones.utilities.JsonDeserializer;
import bcr.pensiones.utilities.NetworkAPI;
import bcr.pensiones.utilities.NetworkGenerator;
import bcr.pensiones.utilities.RequestController;
import bcr.pensiones.utilities.ServiceController;
import bcr.pensiones.views.BCRPensionesActivity;
import bcr.pensiones.views.fragments.account_statement.FragmentRenderPDF;

import com.android.volley.Request;

import java.io.File;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class FragmentAccountStatement extends BaseFragment {

    public static final String EXTRA_FUND_COUNT = "FUND_COUNT";
    public static final String EXTRA_FUND = "FUND";

    private String period;
    private FragmentAccountStatementBinding binding;
    /**
     * The one request object shared by download and email: each path sets its own delivery flags,
     * email and token before sending, while the date is kept current by loadBalance, toggleDates
     * and loadPeriod.
     */
    private RequestAccountStatement accountStatement;
    private ServiceController controller = new ServiceController();
    private NetworkAPI networkAPI = NetworkGenerator.createService(NetworkAPI.class);
    /**
     * True while the last closed month is used as the period; it starts true and toggleDates flips
     * it.
     */
    private boolean lastPeriodIsChecked = true;
    /**
     * Null until the user picks a month, which lets loadPeriod skip date handling on the first
     * load.
     */
    private DatePicker datePicker;
    private BCRPensionesBalance balance;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            toolbarSetup( BCRPensionesActivity.getInstance().getSupportActionBar(), getString(R.string.account_statement) );
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_account_statement, container, false);
            BCRPensionesActivity.drawerToggle.setDrawerIndicatorEnabled(false);
            BCRPensionesActivity.getInstance().getSupportActionBar().show();
            accountStatement = new RequestAccountStatement();
            // Copies the user's identity into the request once here; later calls only refresh the
            // token.
            if( BCRPensiones.getInstance().getUserData() != null ){
                accountStatement.setIdentificationType( BCRPensiones.getInstance().getUserData().getTypeID() );
                accountStatement.setIdentification( BCRPensiones.getInstance().getUserData().getPersonalIdOPC() );
                accountStatement.setUser( BCRPensiones.getInstance().getUserData().getUser() );
            }

            binding.user.setText( BCRPensiones.getInstance().getUserData().getName() );
            binding.fund.setOnClickListener( this::selectFund );

            binding.lastPeriod.setOnClickListener( this::toggleDates );
            binding.download.setOnClickListener( this::byDownload );
            binding.send.setOnClickListener( this::getClientData );
            // Each pick in userPeriod goes through onSelectPeriod, which checks the month against
            // getMaxDate.
            binding.userPeriod.setListener( this::onSelectPeriod );
            binding.setData(
                    accountStatement
            );

            // loadBalance sets the default date to the last closed month before loadPeriod, which
            // changes it only once a month has been picked.
            loadBalance();
            loadPeriod();

        }catch( Exception e ){
            e.printStackTrace();
        }
        return binding.getRoot();
    }

    public void loadBalance(){
        // Expects arguments carrying the selected balance under EXTRA_FUND. Without a fund, the
        // period and action controls stay as the layout defines them and no fund fields are set.
        balance = (BCRPensionesBalance) getArguments().getSerializable( EXTRA_FUND );
        if( balance != null && balance.getFund() != null ){
            binding.lastPeriod.setVisibility(View.VISIBLE);
            binding.periodSection.setVisibility(View.VISIBLE);
            binding.download.setVisibility(View.VISIBLE);
            binding.send.setVisibility(View.VISIBLE);
            binding.imgDetail.setVisibility(View.VISIBLE);
            accountStatement.setFundCode( balance.getFund().getFundCode() );
            accountStatement.setFundType( balance.getFund().getFundType() );
            accountStatement.setPlanType( balance.getFund().getPlanType() );
            accountStatement.setAbbreviation( balance.getAbbreviationFund() );
            // The default period is the month before the current one, in yyyyMM form, taken from
            // getMaxDate.
            accountStatement.setDate(DateFormat.format ( "yyyyMM" , getMaxDate()).toString());
        }
    }

    public void byDownload( View view ){
        if( validatePeriod() ){

            // From TIRAMISU on, READ_MEDIA_IMAGES is checked instead of READ_EXTERNAL_STORAGE.
            // When the permission is missing, this call only requests it with code 101 and does
            // not start the download.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (ActivityCompat.checkSelfPermission(getActivity().getApplicationContext(), Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED) {
                    startDownload(view);
                }else {
                    ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.READ_MEDIA_IMAGES}, 101);
                }
            }else{
                if (ActivityCompat.checkSelfPermission(getActivity().getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    startDownload(view);
                }else{
                    ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 101);
                }
            }
        }
    }

    private void startDownload( View view ){
            // Marks the request as a download: email delivery is turned off and the email emptied,
            // so an address from a previous send is not carried along. The token is re-read each
            // time from the current user data.
            accountStatement.setByDownload( true );
            accountStatement.setByEmail( false );
            accountStatement.setEmail( "" );

            accountStatement.setToken( BCRPensiones.getInstance().getUserData().getToken() );

            getAccountStatement(view);
    }

    private void getAccountStatement( View view ){
        showProgress(getString(R.string.account_statement), getString(R.string.loading));
        networkAPI.getAccountStatement( accountStatement ).enqueue(new Callback<BCRPensionesStateAccount>() {
            @Override
            public void onResponse( Call<BCRPensionesStateAccount> call, Response<BCRPensionesStateAccount> response) {
                hideProgress();
                if (response.body() == null) {
                    // An error status carries no body: handled as a failed call.
                    onFailure(call, new HttpException(response));
                    return;
                }
                BCRPensionesStateAccount account = response.body();

                // Only a successful reply with data leads to a PDF: DocumentUtils writes out the
                // Base64 file and FragmentRenderPDF shows it. If no file results, nothing is
                // shown.
                if( account.isSuccessful() && account.getData() != null ){
                    File file = DocumentUtils.base64ToFile( account.getData().getFile() );
                    if(file != null){
                        FragmentRenderPDF pdf = new FragmentRenderPDF();
                        Bundle bundle = new Bundle();
                        bundle.putString("title", getString(R.string.share_account_statement));
                        pdf.setArguments(bundle);
                        pdf.setFile(file);
                        toMainFragmentMenu(pdf);
                    }
                }else{
                    // Otherwise the service description is shown, and dismissing it logs the user
                    // out when the code matches ResponseCode.LOGOUT.
                    showMessage(getString(R.string.account_statement), account.getDescription(),
                            v -> {
                                if( response.body().getCode().equals(ResponseCode.LOGOUT.getCode()) ){
                                    BCRPensionesActivity.getInstance().setLogout();
                                }
                            });
                }
                // Runs after either branch: it clears the picked month and, because toggleDates
                // gets no view, forces the period back to the last closed month.
                binding.userPeriod.clean();
                toggleDates(null);
            }

            @Override
            public void onFailure(Call<BCRPensionesStateAccount> call, Throwable t) {
                showMessageError(getString(R.string.account_statement));
                hideProgress();
            }
        });
    }


    private void toggleDates( View view ){
        // Each toggle resets the date to the last closed month and blanks the shown period, so any
        // month picked before is discarded.
        accountStatement.setDate( DateFormat.format( "yyyyMM" , getMaxDate()).toString() );
        binding.period.setText("");
        // XOR with true flips the flag: a tap while true gives false and reveals userPeriod, and a
        // second tap gives true and hides it.
        lastPeriodIsChecked ^= true;
        if( !lastPeriodIsChecked && view != null ) {
            binding.toggle.setChecked( false );
            fadeIn( binding.userPeriod );
        }else {
            // Sin vista (tras una consulta) se vuelve siempre al último período
            lastPeriodIsChecked = true;
            binding.toggle.setChecked( true );
            binding.userPeriod.clean();
            fadeOut( binding.userPeriod );
        }
    }

    private boolean validatePeriod(){
        // The condition reduces to this: the toggle is checked, or a month has been picked in
        // userPeriod. Otherwise the message names the last allowed month in MM/yyyy form.
        if ( !(binding.toggle.isChecked() || (!binding.toggle.isChecked() && binding.userPeriod.isSelectedDate())) ) {
            showMessage( getString(R.string.account_statement), getString(R.string.max_selection, DateFormat.format ( "MM/yyyy" , getMaxDate()).toString()));
            return false;
        }
        return true;
    }

    private void getClientData( View view){
        if( validatePeriod() ){
            showProgress(getString(R.string.account_statement), "Cargando datos...");
            // The client lookup posts the user's identity and token as a string map through
            // ServiceController, using Volley's POST rather than the Retrofit API used for the
            // statement.
            Map<String, String> data = new HashMap<>();
            data.put("typeID", BCRPensiones.getInstance().getUserData().getTypeID());
            data.put("personalIdOPC", BCRPensiones.getInstance().getUserData().getPersonalIdOPC());
            data.put("token", BCRPensiones.getInstance().getUserData().getToken());
            data.put("user", BCRPensiones.getInstance().getUserData().getUser());

            controller.jsonObjectRequest( RequestController.Method.GET_CLIENT, Request.Method.POST, data,
                    response -> {
                        hideProgress();
                        BCRPensionesGetClient client = JsonDeserializer.DeserializeGetClient(response);
                        if( client.isSuccessful() ) {
                            // The client's stored email is saved into the request, so the dialog
                            // opens prefilled with it.
                            accountStatement.setEmail(client.getData().getEmail());
                            showEmailDialog();
                        }else {
                            BCRPensiones.getInstance().showMessage(getActivity(), getString(R.string.account_statement), client.getDescription(), null,
                                    v -> {
                                        if (client.getCode().equals(ResponseCode.LOGOUT.getCode())) {
                                            BCRPensionesActivity.getInstance().setLogout();
                                        }
                                    });
                        }
                    },
                    error -> {
                        showMessageError(getString(R.string.account_statement));
                        hideProgress();
                    });
        }
    }

    private void showEmailDialog() {
        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        alertDialogBuilder.setTitle( "" );
        // Not cancelable, so it closes only through the send button with a valid address or
        // through the cancel button.
        alertDialogBuilder.setCancelable(false);

        // This local binding shadows the fragment's field; inside this method, binding means the
        // dialog layout.
        DialogUserMailBinding binding = DataBindingUtil.inflate( getActivity().getLayoutInflater(), R.layout.dialog_user_mail, null, false);
        alertDialogBuilder.setView(binding.getRoot());

        final AlertDialog dialog = alertDialogBuilder.create();

        binding.btnSendMail.setOnClickListener( view -> {
            // With a valid address, the request switches to email delivery with the typed address
            // and a fresh token. getAccountStatement then receives null, since no view is needed.
            if( isValidEmail( binding.userEmail ) ){
                accountStatement.setEmail( binding.userEmail.getText().toString() );
                accountStatement.setByDownload( false );
                accountStatement.setByEmail( true );
                accountStatement.setToken( BCRPensiones.getInstance().getUserData().getToken() );
                getAccountStatement(null);
                dialog.dismiss();
            }else {
                showMessage(getString(R.string.account_statement), getString(R.string.insert_valid_email));
            }
        });
        binding.btnCancel.setOnClickListener(view -> dialog.dismiss() );
        binding.userEmail.setText( accountStatement.getEmail() );
        dialog.show();
    }

    private Calendar getMaxDate(){
        Calendar now = Calendar.getInstance();
        // Setting DAY_OF_MONTH to 0 makes the lenient Calendar roll back to the last day of the
        // previous month, so the result is always the final day of the month before; in January it
        // lands in December of the prior year.
        now.set(Calendar.DAY_OF_MONTH, 0);
        return now;
    }

    public void onSelectPeriod() {
        // The picker stored here is binding.userPeriod itself, so loadPeriod re-selects its own
        // month and year before checking it.
        datePicker = binding.userPeriod;
        loadPeriod();
    }

    private void loadPeriod(){
        if( !lastPeriodIsChecked )
            fadeIn( binding.userPeriod );
        // On the first call from onCreateView datePicker is null, so only the fade-in for a custom
        // period can happen.
        if( datePicker != null ) {
            binding.userPeriod.selectDate(datePicker.getMonth(), datePicker.getYear());
            // A picked month is accepted only when getMaxDate is strictly after the picker's valid
            // date. A month that is not earlier is cleared, the date falls back to the last closed
            // month and the limit is shown.
            if (datePicker.isSelectedDate() && getMaxDate().after(datePicker.getValidDate())) {
                binding.period.setText(datePicker.getValue());
                accountStatement.setDate(datePicker.getFormat("yyyyMM"));
            } else if (datePicker.isSelectedDate()) {
                binding.period.setText("");
                binding.userPeriod.clean();
                accountStatement.setDate(DateFormat.format ( "yyyyMM" , getMaxDate()).toString());
                showMessage(getString(R.string.account_statement), getString(R.string.max_selection, DateFormat.format ( "MM/yyyy" , getMaxDate()).toString()));
            }
        }
    }

    public void selectFund( View view) {
        // Moves to FragmentFunds through toMainFragmentMenu; the fund shown here comes only from
        // this fragment's arguments, read in loadBalance.
        toMainFragmentMenu( new FragmentFunds() );
    }
}
