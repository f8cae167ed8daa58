/*
 * Confirmation screen for a notary fund payment. onCreateView reads the request, the chosen
 * account and the fund data held by FragmentNotaryPaymentData, then shows the total and the
 * contract number. Accept calls applyPayment, which sends the request through PensionRepository. A
 * successful reply is kept in contributionProcessedData, and showTicket turns it into a receipt
 * opened as a FragmentTicket. A logout code logs the user out; any other reply or failure shows a
 * message whose action pops back. The callback and showTicket read fields filled in onCreateView,
 * so that method must run first.
 */
package bcr.pensiones.views.fragments.fgn;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import bcr.pensiones.BCRPensiones;
import bcr.pensiones.R;
import bcr.pensiones.databinding.FragmentNotaryPaymentVerifyBinding;
import bcr.pensiones.models.ContributionAccount;
import bcr.pensiones.models.entity.BCRPensionesKeyValue;
import bcr.pensiones.models.entity.NotaryFund;
import bcr.pensiones.models.enums.ResponseCode;
import bcr.pensiones.models.request.RequestNotaryContribution;
import bcr.pensiones.models.response.ResponseProcessNotaryContribution;
import bcr.pensiones.repositories.PensionRepository;
import bcr.pensiones.utilities.FormatUtils;
import bcr.pensiones.utilities.FragmentBase;
import bcr.pensiones.views.BCRPensionesActivity;
import bcr.pensiones.views.fragments.FragmentTicket;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class FragmentNotaryPaymentVerify extends FragmentBase {
    private BCRPensiones activity;
    private FragmentNotaryPaymentVerifyBinding binding;
    /**
     * Payment request built on the earlier screen. It is the payload applyPayment sends and the
     * source of the contract number and fee count shown on screen and on the ticket.
     */
    private RequestNotaryContribution contributionData;
    /**
     * Debit account, bound to the layout; its IBAN goes on the ticket.
     */
    private ContributionAccount accountSelected;
    /**
     * Fund and personal data that supply the holder's name, the process description and the
     * process type for the ticket.
     */
    private NotaryFund fundData;

    /**
     * Assigned only when the reply reports success, just before showTicket reads it.
     */
    private ResponseProcessNotaryContribution contributionProcessedData;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            toolbarSetup(BCRPensionesActivity.getInstance().getActionBar(), getString(R.string.frag_fgn_confirm_title));
            BCRPensionesActivity.getInstance().drawerToggle.setDrawerIndicatorEnabled(false);
            BCRPensionesActivity.getInstance().getSupportActionBar().show();
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_notary_payment_verify, container, false);
            contributionData = FragmentNotaryPaymentData.getInstance().getProcessContributionData();
            accountSelected = FragmentNotaryPaymentData.getInstance().getAccountSelected();
            fundData = FragmentNotaryPaymentData.getInstance().getData();
            binding.setAccountData(accountSelected);
            // Without request data the total and contract views keep whatever the layout gives
            // them.
            if(contributionData != null) {
                // The total is the per-fee amount times the fee count, formatted with the colón
                // sign; for example, an amount of 5000 with 3 fees gives 15000.
                binding.tvTotal.setText(FormatUtils.decimalFormat("\u20a1",(contributionData.getAmount() * contributionData.getFeeCount())));
                binding.tvContract.setText(String.valueOf(contributionData.getContractNumber()));

            }
            binding.setAccountData(accountSelected);
            binding.aceptBtn.setOnClickListener(this::applyPayment);
            // Cancel only pops this fragment off the activity's back stack, so no request is sent.
            binding.cancelBtn.setOnClickListener(v->{
                BCRPensionesActivity.getInstance().getSupportFragmentManager().popBackStack();
            });

        }catch (Exception ex){
            // Any setup error is only printed, and the inflated view is still returned.
            ex.printStackTrace();
        }
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Repeats the toolbar title, hidden drawer indicator and shown action bar from
        // onCreateView, so they are restored each time the fragment resumes.
        toolbarSetup(BCRPensionesActivity.getInstance().getActionBar(), getString(R.string.frag_fgn_confirm_title));
        BCRPensionesActivity.getInstance().drawerToggle.setDrawerIndicatorEnabled(false);
        BCRPensionesActivity.getInstance().getSupportActionBar().show();

    }

    public void applyPayment(View view){
        try {
            // Every path below, including the catch, hides this progress dialog again.
            showProgress(getString(R.string.applying_contribution), getString(R.string.validating_info));
            PensionRepository.processNotaryContribution(contributionData,
                    new Callback<ResponseProcessNotaryContribution>() {
                        @Override
                        public void onResponse(Call<ResponseProcessNotaryContribution> call, Response<ResponseProcessNotaryContribution> response) {
                            if (response.body() == null) {
                                // An error status carries no body: handled as a failed call.
                                onFailure(call, new HttpException(response));
                                return;
                            }

                            ResponseProcessNotaryContribution result = response.body();
                            hideProgress();

                            // On success the reply is stored before showTicket runs, because the
                            // ticket rows read its document, identification and lawyer number.
                            if (result.isSuccessful()) {
                                contributionProcessedData = result;
                                showTicket();
                            } else if (result.getCode().equals(ResponseCode.LOGOUT.getCode())){
                                BCRPensiones.getInstance().showMessage(getActivity(), getString(R.string.frag_fgn_confirm_title),                                result.getDescription(), null, v -> BCRPensionesActivity.getInstance().setLogout());
                            } else {
                                // Any other unsuccessful code shows the server's description and
                                // pops back to the earlier screen.
                                BCRPensiones.getInstance().showMessage(getActivity(), getString(R.string.frag_fgn_confirm_title), result.getDescription(), null, v -> getFragmentManager().popBackStack());
                            }
                        }

                        @Override
                        public void onFailure(Call<ResponseProcessNotaryContribution> call, Throwable t) {

                            hideProgress();
                            // The progress is hidden first; the error dialog is skipped when the
                            // fragment is detached, since getString and getActivity need a host.
                            if (!isAdded()) return;
                            BCRPensiones.getInstance().showGenericError(getActivity(), getString(R.string.frag_fgn_confirm_title) , v -> getFragmentManager().popBackStack());
                        }
                    });
        } catch (Exception ex) {

            // An exception thrown while starting the call gets the same generic error as a network
            // failure.
            hideProgress();
            BCRPensiones.getInstance().showGenericError(getActivity(), getString(R.string.frag_fgn_confirm_title) , v -> getFragmentManager().popBackStack());
        }
    }

    private void showTicket() {
        // Rows are shown in the order they are added; pairs of empty strings are placed between
        // the date, person, transfer and amount groups.
        List<BCRPensionesKeyValue> ticketData = new ArrayList<>();
        ticketData.add(new BCRPensionesKeyValue(getString(R.string.confirm_contribution_date), showNowDate()));
        ticketData.add(new BCRPensionesKeyValue(getString(R.string.confirm_contribution_time), showNowTime()));
        ticketData.add(new BCRPensionesKeyValue(getString(R.string.ticket_number_label), contributionProcessedData.getData().getDocument()));
        ticketData.add(new BCRPensionesKeyValue("", ""));
        ticketData.add(new BCRPensionesKeyValue(getString(R.string.ticket_identification_label), contributionProcessedData.getData().getIdentification()));
        ticketData.add(new BCRPensionesKeyValue(getString(R.string.ticket_name_label), String.format("%s %s %s"
                , fundData.getPersonalData().getName(), fundData.getPersonalData().getFirstLastName(), fundData.getPersonalData().getSecondLastName())));
        ticketData.add(new BCRPensionesKeyValue(getString(R.string.ticket_lawyer_number_label), contributionProcessedData.getData().getLawyerNumber()));
        ticketData.add(new BCRPensionesKeyValue("", ""));
        ticketData.add(new BCRPensionesKeyValue(getString(R.string.ticket_origin_transaction_label), getString(R.string.ticket_origin_transaction_text)));
        ticketData.add(new BCRPensionesKeyValue(getString(R.string.ticket_origin_iban_label), accountSelected.getIbanAccount()));
        // The "0" pattern prints the contract number with no grouping and no fraction digits, e.g.
        // 1234567 becomes "1234567".
        ticketData.add(new BCRPensionesKeyValue(getString(R.string.ticket_destiny_contract_label), new DecimalFormat("0").format(contributionData.getContractNumber())));
        ticketData.add(new BCRPensionesKeyValue("", ""));
        // Reuses the total already formatted on screen, so the ticket shows the same text.
        ticketData.add(new BCRPensionesKeyValue(getString(R.string.ticket_amount_debit_label), binding.tvTotal.getText().toString()));
        ticketData.add(new BCRPensionesKeyValue(getString(R.string.ticket_process_type_label), fundData.getPersonalData().getProcessDescription()));

        // The fee-count row is added only when the process type is not "D" (compared
        // case-insensitively); the same test picks the ticket title below.
        if (!fundData.getPersonalData().getProcessType().equalsIgnoreCase("D")) { // si es aporte
            ticketData.add(new BCRPensionesKeyValue(getString(R.string.ticket_apply_fee_label), String.valueOf(contributionData.getFeeCount())));
        }

        // The back stack is cleared before the ticket is opened through the activity's
        // main-fragment method.
        clearPopBackStack();
        FragmentTicket fragment = new FragmentTicket();
        int resId = !fundData.getPersonalData().getProcessType().equalsIgnoreCase("D") ? R.string.ticket_notary_contribution_tittle : R.string.ticket_notary_refund_tittle;
        // The ticket also receives the reply's description text.
        fragment.init(getString(resId), ticketData, contributionProcessedData.getDescription());
        BCRPensionesActivity.getInstance().toMainFragmentMenu( fragment);
    }

}
