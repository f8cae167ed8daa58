/*
 * Shows one withdrawal request passed in the fragment arguments under "request". It fills a status
 * timeline, payment-method and employer lists, and the toolbar title from that request. The status
 * strings decide which timeline fields are filled and whether the cancel menu is offered. Choosing
 * cancel asks for confirmation, then sends a cancellation through the Retrofit API with the
 * session's user data. The fragment pops itself after a successful cancellation.
 */
package bcr.pensiones.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import bcr.pensiones.BCRPensiones;
import bcr.pensiones.R;
import bcr.pensiones.adapters.DataBindingAdapter;
import bcr.pensiones.databinding.DialogQuestionMessageBinding;
import bcr.pensiones.databinding.FragmentWithdrawalRequestBinding;
import bcr.pensiones.models.BCRPensionesPaymentMethodsItem;
import bcr.pensiones.models.entity.MessageDialog;
import bcr.pensiones.models.entity.RequestsInProcess;
import bcr.pensiones.models.enums.ResponseCode;
import bcr.pensiones.models.request.RequestCancelWithdrawal;
import bcr.pensiones.models.response.ResponseBase;
import bcr.pensiones.utilities.AnimationUtils;
import bcr.pensiones.utilities.ApplicationDialog;
import bcr.pensiones.utilities.BaseFragment;
import bcr.pensiones.utilities.FormatUtils;
import bcr.pensiones.utilities.NetworkAPI;
import bcr.pensiones.utilities.NetworkGenerator;
import bcr.pensiones.views.BCRPensionesActivity;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class FragmentWithdrawalRequest extends BaseFragment {

    /**
     * Status values as compared, ignoring case, against the request's status. Any other status
     * counts as a cancelled or rejected request.
     */
    public static final String STATE_CREATED = "CREADA";
    public static final String STATE_REVIEW = "REVISION";
    public static final String STATE_PAID = "PAGADA";
    private FragmentWithdrawalRequestBinding binding;
    private RequestsInProcess requestsInProcess;

    private NetworkAPI networkAPI = NetworkGenerator.createService(NetworkAPI.class);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_withdrawal_request, container, false);
            // Without a request, none of the setup runs and only the empty inflated layout is
            // returned.
            requestsInProcess = (RequestsInProcess) getArguments().getSerializable("request");
            if (requestsInProcess != null) {
                toolbarSetup(BCRPensionesActivity.getInstance().getSupportActionBar(), getTitle());
                // Hides the drawer indicator in the shared activity toolbar while this detail is
                // shown.
                BCRPensionesActivity.getInstance().drawerToggle.setDrawerIndicatorEnabled(false);
                binding.setRequest(requestsInProcess);
                List<BCRPensionesPaymentMethodsItem> paymentMethods = requestsInProcess.getPaymentMethods();
                if (paymentMethods != null) {
                    // The total row is appended last, so it shows at the end of the list. It is
                    // normalized by the loop together with the others. It goes on a copy, so the
                    // request in the arguments keeps its own rows when the view is made again.
                    paymentMethods = new ArrayList<>(paymentMethods);
                    paymentMethods.add(new BCRPensionesPaymentMethodsItem("Total a Retirar", "100%"));
                    for (BCRPensionesPaymentMethodsItem item : paymentMethods)
                        item.setPercentage(FormatUtils.validatePercentage(item.getPercentage()));
                    setAdapter(binding.paymentsList, paymentMethods, R.layout.adapter_payment_methods);
                }
                setAdapter(binding.employersList, requestsInProcess.getEmployers(), R.layout.adapter_employers);
                // Tapping the status area shows the request's message text under a request-detail
                // title.
                binding.stateContainer.setOnClickListener((View v) ->
                        showMessage(getString(R.string.request_detail), requestsInProcess.getMessage()));
                binding.paymentMethods.setOnClickListener(this::toggleHeightView);
                binding.employers.setOnClickListener(this::toggleHeightView);
                // The cancel menu is enabled only when menuSetup allows it.
                setHasOptionsMenu(menuSetup());
                // Runs last, after the binding already holds the request.
                setWithdrawalRequest();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return binding.getRoot();
    }

    private String getTitle() {
        // When a fund is present and the request type is over 30 characters, the title is the
        // first 30 characters plus "..."; otherwise it is the full type. For example, a
        // 40-character type with a fund becomes 30 characters and "...", 33 in all.
        return requestsInProcess.getRequestFund() != null && requestsInProcess.getRequestType().length() > 30 ?
                String.format("%s...", requestsInProcess.getRequestType().substring(0, 30)) : requestsInProcess.getRequestType();
    }

    private boolean menuSetup() {
        // Cancelling is offered only for requests from the mobile or bank origin (matched ignoring
        // case against string resources) that are still in the created or review state.
        return (requestsInProcess.getOrigin().equalsIgnoreCase(getString(R.string.mobile_origin)) ||
                requestsInProcess.getOrigin().equalsIgnoreCase(getString(R.string.bank_origin))) &&
                (requestsInProcess.getStatus().equalsIgnoreCase(STATE_CREATED) || requestsInProcess.getStatus().equalsIgnoreCase(STATE_REVIEW));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_delete, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the delete item opens the dialog, yet every item is reported as handled.
        if (item.getItemId() == R.id.action_delete) {
            DialogQuestionMessageBinding dialogQuestionMessageBinding = DataBindingUtil.inflate(getActivity().getLayoutInflater(),
                    R.layout.dialog_question_message, null, false);
            dialogQuestionMessageBinding.setDialog(new MessageDialog(getString(R.string.cancel_withdrawal_title),
                    getString(R.string.cancel_withdrawal_message)));
            ApplicationDialog dialog = new ApplicationDialog();
            dialog.show(dialogQuestionMessageBinding, (View v) -> {
                // The dialog closes for either button. Only the confirm button starts the
                // cancellation.
                dialog.dismiss();
                if (v == dialogQuestionMessageBinding.confirm)
                    cancelWithdrawalRequest();
            });
        }
        return true;
    }

    private void cancelWithdrawalRequest() {
        showProgress(requestsInProcess.getRequestType(), getString(R.string.cancel_withdrawal_process));
        // Builds the cancellation from the session's OPC ID, user and token plus this request's
        // number and origin. This assumes user data is present.
        RequestCancelWithdrawal cancelWithdrawal = new RequestCancelWithdrawal(BCRPensiones.getInstance().getUserData().getPersonalIdOPC(),
                BCRPensiones.getInstance().getUserData().getUser(), requestsInProcess.getRequestNumber(), requestsInProcess.getOrigin(),
                BCRPensiones.getInstance().getUserData().getToken());
        networkAPI.cancelWithdrawal(cancelWithdrawal).enqueue(new Callback<ResponseBase>() {
            @Override
            public void onResponse(Call<ResponseBase> call, Response<ResponseBase> response) {
                hideProgress();
                // Needs both a success HTTP status and a successful result in the body. After the
                // user dismisses the message, the screen is popped.
                if (response.isSuccessful() && response.body().isSuccessful()) {
                    showMessage(requestsInProcess.getRequestType(), response.body().getDescription(), (View v) -> {
                        if (response.isSuccessful())
                            getFragmentManager().popBackStack();
                    });
                } else if (response.body() == null) {
                    // An error status carries no body: handled as a failed call.
                    onFailure(call, new HttpException(response));
                } else {
                    // The server's description is shown, and after dismissal a LOGOUT code ends
                    // the session.
                    showMessage(requestsInProcess.getRequestType(), response.body().getDescription(), (View v) -> {
                        if (response.body().getCode().equals(ResponseCode.LOGOUT.getCode()))
                            BCRPensionesActivity.getInstance().setLogout();
                    });
                }
            }

            @Override
            public void onFailure(Call<ResponseBase> call, Throwable t) {
                // Shows the generic error, titled with the update-data string, before removing the
                // progress indicator.
                BCRPensiones.getInstance().showGenericError(getActivity(), getString(R.string.update_data));
                hideProgress();
            }
        });
    }

    private void setWithdrawalRequest() {
        // The abbreviation comes from the fund when there is one, otherwise from the request
        // itself, giving "Fondo " plus that value.
        binding.fundName.setText(String.format("Fondo %s", requestsInProcess.getRequestFund() != null ? requestsInProcess.getRequestFund().getAbbreviation() : requestsInProcess.getAbbreviation()));
        binding.fundCode.setText(String.format("Nº%s", requestsInProcess.getRequestNumber()));
        // Created fills only the first timeline step. Review adds the processed step. Any other
        // status also fills the final step.
        if (requestsInProcess.getStatus().equalsIgnoreCase(STATE_CREATED)) {
            binding.createDate.setText(requestsInProcess.getCreateDate());
            binding.createType.setText(requestsInProcess.getRequestType());
            binding.createOrigin.setText(getString(R.string.requests_origin, requestsInProcess.getOrigin()));
            binding.stateLine.setImageResource(R.drawable.line_created);
            binding.created.setBackgroundResource(R.drawable.withdrawal_lightblue);
        } else if (requestsInProcess.getStatus().equalsIgnoreCase(STATE_REVIEW)) {
            binding.createDate.setText(requestsInProcess.getCreateDate());
            binding.processedDate.setText(requestsInProcess.getProcessedDate());
            binding.processedType.setText(requestsInProcess.getRequestType());
            binding.processedOrigin.setText(getString(R.string.requests_origin, requestsInProcess.getOrigin()));
            binding.stateLine.setImageResource(R.drawable.line_review);
            binding.created.setBackgroundResource(R.drawable.withdrawal_lightblue);
            binding.review.setBackgroundResource(R.drawable.withdrawal_lightblue);
        } else {
            binding.createDate.setText(requestsInProcess.getCreateDate());
            binding.processedDate.setText(requestsInProcess.getProcessedDate());
            binding.finalDate.setText(requestsInProcess.getFinalDate());
            // For a cancelled or rejected request, the type line is hidden and the origin line
            // shows the request's message instead.
            if (cancelRequest()) {
                binding.finalType.setVisibility(View.GONE);
                binding.finalOrigin.setText(requestsInProcess.getMessage());
            } else {
                binding.finalType.setText(requestsInProcess.getRequestType());
                binding.finalOrigin.setText(getString(R.string.requests_origin, requestsInProcess.getOrigin()));
            }
            binding.created.setBackgroundResource(R.drawable.withdrawal_lightblue);
            binding.review.setBackgroundResource(R.drawable.withdrawal_lightblue);
            // The last step is labelled with the raw status, drawn red with the rejected line when
            // cancelRequest holds.
            binding.paid.setText(requestsInProcess.getStatus());
            binding.paid.setBackgroundResource(cancelRequest() ? R.drawable.withdrawal_red : R.drawable.withdrawal_lightblue);
            binding.stateLine.setImageResource(cancelRequest() ? R.drawable.line_rejected : R.drawable.line_finished);
        }
    }

    private void setAdapter(RecyclerView list, List<?> request, int layout) {
        // This uses one span and vertical orientation, so items form a single column.
        final StaggeredGridLayoutManager mLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        // Each call adds a divider, and it is called once per list on each view creation.
        list.addItemDecoration(new DividerItemDecoration(list.getContext(), DividerItemDecoration.VERTICAL));
        list.setAdapter(new DataBindingAdapter(request, layout));
        list.setLayoutManager(mLayoutManager);
    }

    /**
     * Shared click handler for the two section headers. Any view other than the payment-methods
     * header toggles the employer list.
     */
    private void toggleHeightView(View view) {
        if (view == binding.paymentMethods) {
            AnimationUtils.toggleHeightView(binding.paymentsList, binding.paymentsList.isShown());
            // The arrow flips between 270 and 90 degrees. From an initial 0 it goes to 270, then
            // to 90, then back to 270.
            binding.paymentMethodsArrow.animate().rotation(binding.paymentMethodsArrow.getRotation() <= 90 ? 270 : 90).start();
        } else {
            AnimationUtils.toggleHeightView(binding.employersList, binding.employersList.isShown());
            binding.employersArrow.animate().rotation(binding.employersArrow.getRotation() <= 90 ? 270 : 90).start();
        }
    }

    /**
     * True for any status other than CREADA, REVISION or PAGADA, ignoring case.
     */
    private boolean cancelRequest() {
        return !requestsInProcess.getStatus().equalsIgnoreCase(STATE_CREATED) &&
                !requestsInProcess.getStatus().equalsIgnoreCase(STATE_REVIEW) &&
                !requestsInProcess.getStatus().equalsIgnoreCase(STATE_PAID);
    }
}
