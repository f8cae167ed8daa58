/*
 * A form for paying into the notary fund: the user picks a debit account and, depending on the
 * process type, a number of fees, and sees the total with the colón sign. State lives on a lazily
 * made singleton that the parent pager and the account picker callback reach; the account and fund
 * data survive view recreation as fields. Changes to the fee count go through the text field's
 * watcher to calculateTotalAmount, which also decides whether confirm is enabled. Confirming sends
 * a verification request and, on success, keeps the returned request data and moves to
 * FragmentNotaryPaymentVerify.
 */
package bcr.pensiones.views.fragments.fgn;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import bcr.pensiones.BCRPensiones;
import bcr.pensiones.R;
import bcr.pensiones.databinding.FragmentNotaryPaymentDataBinding;
import bcr.pensiones.models.ContributionAccount;
import bcr.pensiones.models.entity.NotaryFund;
import bcr.pensiones.models.enums.ResponseCode;
import bcr.pensiones.models.request.RequestNotaryContribution;
import bcr.pensiones.models.response.ResponseVerifyNotaryContribution;
import bcr.pensiones.repositories.PensionRepository;
import bcr.pensiones.utilities.FormatUtils;
import bcr.pensiones.utilities.FragmentBase;
import bcr.pensiones.views.BCRPensionesActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class FragmentNotaryPaymentData extends FragmentBase {

    /**
     * Shared instance; getInstance creates one when null, and onCreateView replaces it with
     * whichever object the fragment manager actually built.
     */
    private static FragmentNotaryPaymentData instance;
    private FragmentNotaryPaymentDataBinding binding;
    private FragmentNotaryFundPayment parent;
    /**
     * Request data returned by a successful verification, exposed through
     * getProcessContributionData.
     */
    private RequestNotaryContribution processContributionData;

    /**
     * Fund record set by the parent after its load. calculateTotalAmount reads it unconditionally,
     * so it must be set before this view is built; an exception there is caught and printed in
     * onCreateView.
     */
    private NotaryFund data;
    /**
     * Last fee count parsed from etFeeCount; manageActiveButton and verifyPayment use this cached
     * value.
     */
    private int feeCount;
    private double totalAmount;
    /**
     * Changed only through setExchangeRate and sent as is in the verification request; it is 0.0
     * until set.
     */
    private double exchangeRate;
    /**
     * Kept on the instance, so a selection survives the view being rebuilt; initData shows it
     * again.
     */
    private ContributionAccount accountSelected;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        try {
            instance = this;
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_notary_payment_data, container, false);

            // Order matters: initData may set the fee text before the watcher exists, so that
            // change computes nothing, and the explicit calculateTotalAmount afterwards fills in
            // the total and the button state.
            initData();
            initComponents();
            calculateTotalAmount();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return binding.getRoot();
    }

    /**
     * Lazily creates the instance; clearInstance followed by getInstance yields a new object with
     * no data or account.
     */
    public static FragmentNotaryPaymentData getInstance() {
        if(instance == null) instance = new FragmentNotaryPaymentData();
        return instance;
    }

    public static void clearInstance() {
        instance = null;
    }

    public NotaryFund getData() {
        return data;
    }

    public void setData(NotaryFund data) {
        this.data = data;
    }

    private void initData() {
        parent = FragmentNotaryFundPayment.getInstance();

        if(data != null) {
            binding.setPersonalData(data.getPersonalData());

            if(data.getPersonalData() != null && data.getPersonalData().getProcessType() != null) {
                // Process type P fixes the fee count at 1 and locks the field; D hides the fee row
                // with a count of 1; any other type leaves the count to the user.
                if(data.getPersonalData().getProcessType().equalsIgnoreCase("P")) {
                    binding.imgDecreaseFee.setVisibility(View.GONE);
                    binding.imgIncreaseFee.setVisibility(View.GONE);
                    binding.etFeeCount.setText("1");
                    binding.etFeeCount.setEnabled(false);
                } else if(data.getPersonalData().getProcessType().equalsIgnoreCase("D")) {
                    binding.liFeeCount.setVisibility(View.GONE);
                    binding.etFeeCount.setText("1");
                }
            }
        }

        // Shows the account kept across view recreation, which may be null, with the placeholder
        // and arrow in step.
        setAccount(accountSelected);
    }

    private void initComponents() {
        // Both steppers share one handler, which tells them apart by view id.
        binding.imgDecreaseFee.setOnClickListener(this::changeFeeCount);
        binding.imgIncreaseFee.setOnClickListener(this::changeFeeCount);
        binding.liAccount.setOnClickListener(this::selectAccount);
        binding.btnConfirm.setOnClickListener(this::verifyPayment);

        BCRPensionesActivity.drawerToggle.setDrawerIndicatorEnabled(false);

        // Every text change, typed or set by code, recomputes the total, so setText calls
        // elsewhere also update the total and the button.
        binding.etFeeCount.addTextChangedListener(new TextWatcher() {
            @Override public void afterTextChanged(Editable s) { calculateTotalAmount(); }
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
        });
    }

    public void selectAccount(View view) {
        parent.selectAccount(view, new FragmentAccounts.AccountSelectionListener() {
            @Override public void onClickListener(ContributionAccount account) {
                setAccount(account);

                if(account != null) {
                    // accountSelected is the account just set above. An account whose currency
                    // symbol is not the colón sign triggers the notice stored in parameter
                    // Canales041, if that parameter has text.
                    if(!FormatUtils.getCurrency(accountSelected.getAccountCurrency()).equalsIgnoreCase("\u20a1")) {
                        String dollarParking = BCRPensiones.getInstance().getParametersFCL().getParameter("Canales041");

                        if(dollarParking != null && !dollarParking.isEmpty()) {
                            BCRPensiones.getInstance().showMessage(getActivity(), getString(R.string.frag_fgn_title), dollarParking, null);
                        }
                    }
                }
            }

            @Override public void onCancelClickListener() {
                BCRPensionesActivity.getInstance().getFragmentManager().popBackStack();
            }
        });
    }

    public void changeFeeCount(View view) {
        // An empty field counts as 0.
        feeCount = binding.etFeeCount.getText().toString().isEmpty() ? 0 : Integer.parseInt(binding.etFeeCount.getText().toString());

        if(view.getId() == binding.imgDecreaseFee.getId()) {
            feeCount--;
        } else if(view.getId() == binding.imgIncreaseFee.getId()) {
            feeCount++;
        }

        // Clamped to 0..9999: decreasing from 0 gives -1, which becomes 0; increasing from 9999
        // gives 10000, which becomes 9999.
        if(feeCount < 0) feeCount = 0;
        if(feeCount > 9999) feeCount = 9999;

        // Setting the text fires the watcher, which recomputes the total.
        binding.etFeeCount.setText(String.valueOf(feeCount));

        // A stepper tap ends any typing in progress: focus leaves the field and the keyboard is
        // hidden.
        if(binding.etFeeCount.hasFocus()) binding.etFeeCount.clearFocus();
        BCRPensionesActivity.getInstance().hideKeyboard();
    }

    public void calculateTotalAmount() {
        feeCount = binding.etFeeCount.getText().toString().isEmpty() ? 0 : Integer.parseInt(binding.etFeeCount.getText().toString());

        // Type D multiplies the refund amount, every other type the contribution fee amount; for
        // example, a count of 3 and a fee of "2500.50" give 7501.5.
        if(data.getPersonalData().getProcessType().equalsIgnoreCase("D")) {
            totalAmount = feeCount * Double.parseDouble(data.getRefundData().getAmount());
        } else {
            totalAmount = feeCount * Double.parseDouble(data.getContributionData().getFeeAmount());
        }

        binding.tvTotal.setText(FormatUtils.decimalFormat("\u20a1", totalAmount));
        // Re-evaluated here because the fee count just changed.
        manageActiveButton();
    }

    public void manageActiveButton() {
        // Confirm is enabled only with an account chosen and at least one fee, which also keeps
        // feeCount above zero for the division in verifyPayment.
        boolean isEnabled = accountSelected != null && feeCount > 0;

        binding.btnConfirm.setBackgroundDrawable(BCRPensionesActivity.getInstance().getResources().
                getDrawable(isEnabled ? R.drawable.turquoise_button : R.drawable.disabled_button));
        binding.btnConfirm.setEnabled(isEnabled);
    }

    public void verifyPayment(View view) {
        try {
            showProgress(getString(R.string.verifying_contribution), getString(R.string.loading_info));

            RequestNotaryContribution requestNotaryContribution = new RequestNotaryContribution();
            requestNotaryContribution.setAccountBalance(accountSelected.getDoubleBalance());
            requestNotaryContribution.setAccountNumber(accountSelected.getAccountNumber());
            requestNotaryContribution.setCurrency(accountSelected.getAccountCurrency());
            requestNotaryContribution.setAccountType(accountSelected.getAccountType());
            requestNotaryContribution.setIbanAccount(accountSelected.getIbanAccount());
            requestNotaryContribution.setFeeCount(feeCount);
            // Per-fee amount recovered from the total, e.g. 7501.5 / 3 = 2500.5; feeCount is
            // positive because the button is disabled at 0.
            requestNotaryContribution.setAmount(totalAmount / feeCount);
            // Fund code and contract number arrive as strings and are parsed to ints; a
            // non-numeric value throws into the catch below.
            requestNotaryContribution.setCodeFound(Integer.parseInt(data.getContractData().getFundCode()));
            requestNotaryContribution.setContractNumber(Integer.parseInt(data.getContractData().getContractNumber()));
            requestNotaryContribution.setProcessType(data.getPersonalData().getProcessType());
            requestNotaryContribution.setExchangeRate(exchangeRate);

            PensionRepository.verifyContribution(requestNotaryContribution, new Callback<ResponseVerifyNotaryContribution>() {
                @Override public void onResponse(@NonNull Call<ResponseVerifyNotaryContribution> call, @NonNull Response<ResponseVerifyNotaryContribution> response) {
                    if (response.body() == null) {
                        // An error status carries no body: handled as a failed call.
                        onFailure(call, new HttpException(response));
                        return;
                    }
                    ResponseVerifyNotaryContribution responseVerifyNotaryContribution = response.body();

                    hideProgress();

                    if(responseVerifyNotaryContribution.isSuccessful()) {
                        // Kept for the next step, then the verification screen is opened through
                        // goTo.
                        processContributionData = responseVerifyNotaryContribution.getData();
                        goTo(new FragmentNotaryPaymentVerify());
                    } else {
                        // The logout code ends the session after the dialog; other failure codes
                        // reset the form so the user makes the selection again.
                        if(responseVerifyNotaryContribution.getCode().equals(ResponseCode.LOGOUT.getCode())) {
                            BCRPensiones.getInstance().showMessage(getActivity(), getString(R.string.frag_fgn_title), responseVerifyNotaryContribution.getDescription(), null, v -> {
                                BCRPensionesActivity.getInstance().setLogout();
                            });
                        } else {
                            BCRPensiones.getInstance().showMessage(getActivity(), getString(R.string.frag_fgn_title), responseVerifyNotaryContribution.getDescription(), null, v -> {
                                clearForm();
                            });
                        }
                    }
                }

                @Override public void onFailure(@NonNull Call<ResponseVerifyNotaryContribution> call, @NonNull Throwable t) {
                    // Also reached from onResponse for a reply with no body; the generic error's
                    // action pops the back stack.
                    hideProgress();
                    if (!isAdded()) return;
                    BCRPensiones.getInstance().showGenericError(getActivity(), getString(R.string.frag_fgn_title), v -> {
                        getFragmentManager().popBackStack();
                    });
                }
            });
        } catch (Exception e) {
            hideProgress();
            BCRPensiones.getInstance().showGenericError(getActivity(), getString(R.string.frag_fgn_title), v -> {
                getFragmentManager().popBackStack();
            });
        }
    }

    public RequestNotaryContribution getProcessContributionData() {
        return processContributionData;
    }

    public void setProcessContributionData(RequestNotaryContribution processContributionData) {
        this.processContributionData = processContributionData;
    }

    public ContributionAccount getAccountSelected() {
        return accountSelected;
    }

    /**
     * Sets the field only, without updating the view or the button; setAccount does both.
     */
    public void setAccountSelected(ContributionAccount accountSelected) {
        this.accountSelected = accountSelected;
    }

    /**
     * Used by initData, the picker callback and clearForm. It binds the account (or null), swaps
     * the placeholder and arrow for the selected-account text, and re-evaluates confirm with the
     * current feeCount.
     */
    public void setAccount(ContributionAccount account) {
        accountSelected = account;
        binding.setAccountData(accountSelected);

        if(accountSelected != null) {
            binding.tvAccountNoSelected.setVisibility(View.GONE);
            binding.imgArrow.setVisibility(View.GONE);
            binding.tvAccountSelected.setVisibility(View.VISIBLE);
        } else {
            binding.tvAccountNoSelected.setVisibility(View.VISIBLE);
            binding.imgArrow.setVisibility(View.VISIBLE);
            binding.tvAccountSelected.setVisibility(View.GONE);
        }

        manageActiveButton();
    }

    /**
     * Called by the parent on a tab change and after a non-logout verification failure. Only
     * process type A has its count reset to 0, which through the watcher zeroes the total and
     * disables confirm; P and D keep their fixed count of 1.
     */
    public void clearForm() {
        try {
            setAccount(null);

            if(data.getPersonalData().getProcessType().equalsIgnoreCase("A")) {
                binding.etFeeCount.setText("0");
            }
        } catch (Exception e) {
           e.printStackTrace();
        }
    }

    public double getExchangeRate() {
        return exchangeRate;
    }

    public void setExchangeRate(double exchangeRate) {
        this.exchangeRate = exchangeRate;
    }
}
