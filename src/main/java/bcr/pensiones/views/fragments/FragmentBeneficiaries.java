/*
 * Lets the user load, add, edit, delete and save the beneficiaries of one pension contract.
 * onCreateView reads the contract and contract count from the arguments, builds a save request
 * holding the user and token, and fetches the current beneficiaries, whose list becomes the
 * request's list and the adapter's data. Add and edit open FragmentBeneficiary and apply its
 * result through a listener, and every change sets hasChanges. setContractPorcent and
 * enableSubmitButton decide when submit is usable. Saving needs a shown total of exactly 100;
 * after a successful save with several contracts, a dialog asks whether to pass the list and
 * contract on to FragmentContracts.
 */
package bcr.pensiones.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import bcr.pensiones.BCRPensiones;
import bcr.pensiones.R;
import bcr.pensiones.adapters.BeneficiaryAdapter;
import bcr.pensiones.databinding.DialogQuestionMessageBinding;
import bcr.pensiones.databinding.FragmentBeneficiariesBinding;
import bcr.pensiones.models.BCRPensionesBalance;
import bcr.pensiones.models.entity.Beneficiary;
import bcr.pensiones.models.entity.MessageDialog;
import bcr.pensiones.models.enums.ResponseCode;
import bcr.pensiones.models.request.RequestGetBeneficiaries;
import bcr.pensiones.models.request.RequestSaveBeneficiary;
import bcr.pensiones.models.response.ResponseBase;
import bcr.pensiones.models.response.ResponseBeneficiaries;
import bcr.pensiones.utilities.ApplicationDialog;
import bcr.pensiones.utilities.BaseFragment;
import bcr.pensiones.utilities.DividerItemDecoration;
import bcr.pensiones.utilities.NetworkAPI;
import bcr.pensiones.utilities.NetworkGenerator;
import bcr.pensiones.views.BCRPensionesActivity;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class FragmentBeneficiaries extends BaseFragment {

    /**
     * Argument keys read in onCreateView: the selected contract and how many contracts the user
     * has.
     */
    public static final String EXTRA_CONTRACT = "contract";
    public static final String EXTRA_CONTRACT_COUNT = "contractListCount";

    public FragmentBeneficiariesBinding binding;
    private NetworkAPI networkAPI = NetworkGenerator.createService(NetworkAPI.class);
    private BeneficiaryAdapter adapter;
    private BCRPensionesBalance contract;
    /**
     * Set true by any add, edit or delete and cleared in replaceBeneficiaries; submit is enabled
     * only while it is true.
     */
    public boolean hasChanges;
    /**
     * Holds the working beneficiary list that is sent on save; null means the list was never
     * loaded, so a rebuilt view reuses it instead of fetching again.
     */
    private RequestSaveBeneficiary requestSaveBeneficiary;
    /**
     * More than one contract makes a successful save lead to the replace dialog instead of
     * straight to the contracts screen.
     */
    private int contractsListCount;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            toolbarSetup(BCRPensionesActivity.getInstance().getSupportActionBar(), getString(R.string.beneficiaries));
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_beneficiaries, container, false);
            BCRPensionesActivity.getInstance().drawerToggle.setDrawerIndicatorEnabled(false);
            // getArguments() must be set; any exception in this block is caught and printed, so
            // later steps in the block are skipped.
            contractsListCount = getArguments().getInt(EXTRA_CONTRACT_COUNT);
            if (getArguments().getSerializable(EXTRA_CONTRACT) != null) {
                contract = (BCRPensionesBalance) getArguments().getSerializable(EXTRA_CONTRACT);
                binding.fundCode.setText(getString(R.string.n_contract, String.valueOf(contract.getContract())));
                binding.fundDescription.setText(contract.getFund().getFundName());
                // The fragment instance keeps this request while its view is rebuilt, for example
                // on return from FragmentBeneficiary, so the existing list is redrawn through
                // setAdapter without a new call.
                if (requestSaveBeneficiary == null) {
                    requestSaveBeneficiary = new RequestSaveBeneficiary();
                    requestSaveBeneficiary.setUser(BCRPensiones.getInstance().getUserData().getUser());
                    requestSaveBeneficiary.setToken(BCRPensiones.getInstance().getUserData().getToken());
                    getBeneficiaries();
                    // Only for a fund whose abbreviation matches the ROPC string, a message taken
                    // from the FCL parameters is shown while the list loads.
                    if (contract.getAbbreviationFund().equals(getString(R.string.ropc_abbreviation))) {
                        final String ropcMessage = BCRPensiones.getInstance().getParametersFCL().getParameter(getString(R.string.canales_ropc_message));
                        BCRPensiones.getInstance().showMessage(getActivity(), getString(R.string.ropc_title), ropcMessage, null);
                    }
                } else {
                    setAdapter();
                }
            }
            binding.submit.setOnClickListener(this::saveBeneficiaries);
            binding.addBeneficiary.setOnClickListener(this::addBeneficiary);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return binding.getRoot();
    }

    /**
     * Opens an empty detail screen; the listener stamps the new beneficiary with this contract
     * number and fund code before adding it. With no adapter yet, because the list was empty, a
     * new one-item list replaces the request's list and setAdapter builds the view.
     */
    private void addBeneficiary(View view) {
        FragmentBeneficiary fragmentBeneficiary = new FragmentBeneficiary();
        toMainFragmentMenu(fragmentBeneficiary);
        fragmentBeneficiary.setListener(beneficiary -> {
            beneficiary.setContractNumber(contract.getContract());
            beneficiary.setFundCode(contract.getFund().getFundCode());
            if (adapter != null) {
                adapter.getList().add(beneficiary);
                adapter.notifyDataSetChanged();
                hasChanges = true;
            } else {
                List<Beneficiary> newList = new ArrayList<>();
                newList.add(beneficiary);
                requestSaveBeneficiary.setBeneficiaries(newList);
                setAdapter();
                hasChanges = true;
            }
        });
    }
    /**
     * Método para realizar llamada al servicio para obtener los beneficiarios del fondo y número de contrato.
     */
    private void getBeneficiaries() {
        // The progress dialog is hidden in both callbacks, before any message is shown.
        showProgress(getString(R.string.beneficiaries), getString(R.string.beneficiaries_loader));
        RequestGetBeneficiaries requestGetBeneficiaries = new RequestGetBeneficiaries(
                        String.valueOf(contract.getFund().getFundCode()),
                        contract.getContract(),
                        BCRPensiones.getInstance().getUserData().getUser(),
                        BCRPensiones.getInstance().getUserData().getToken()
        );
        networkAPI.getBeneficiaries(requestGetBeneficiaries).enqueue(new Callback<ResponseBeneficiaries>() {
            @Override
            public void onResponse(Call<ResponseBeneficiaries> call, Response<ResponseBeneficiaries> response) {
                hideProgress();
                ResponseBeneficiaries responseBeneficiaries = response.body();
                if (responseBeneficiaries == null) {
                    // An error status carries no body: handled as a failed call.
                    onFailure(call, new HttpException(response));
                    return;
                }

                // Si se obtuvieron los beneficiarios, se dibuja la lista para poder editar.
                if (responseBeneficiaries.isSuccessful()) {
                    // The fetched items replace the request's list, so the save sends back the
                    // same list the user edits.
                    requestSaveBeneficiary.setBeneficiaries(responseBeneficiaries.getData().getItems());
                    setAdapter();
                } else {
                    // A refused fetch shows the server's description; the session ends only when
                    // the code is LOGOUT, once the message is dismissed.
                    showMessage(getString(R.string.beneficiaries), responseBeneficiaries.getDescription(),
                            view -> {
                                if (response.body().getCode().equals(ResponseCode.LOGOUT.getCode()))
                                    BCRPensionesActivity.getInstance().setLogout();
                    });
                }
            }

            @Override
            public void onFailure(Call<ResponseBeneficiaries> call, Throwable t) {
                BCRPensiones.getInstance().showGenericError(getActivity(), getString(R.string.update_data));
                // The screen is left on failure rather than shown with no list.
                getFragmentManager().popBackStack();
                hideProgress();
            }
        });
    }

    /**
     * Writes the total that saveBeneficiaries later parses; with no beneficiaries the content
     * fades out. Example: (60, 2) shows "60" and keeps the content visible, then refreshes submit.
     */
    public void setContractPorcent(int contractPorcent, int beneficiaryCount) {
        binding.contractPorcent.setText(String.valueOf(contractPorcent));
        if (beneficiaryCount <= 0) {
            fadeOut(binding.content);
        }
        enableSubmitButton();
    }

    public void enableSubmitButton() {
        // All three must hold: at least one beneficiary, unsaved changes, and every percentage
        // above zero. Example: entries at 50 and 0 leave submit gray and disabled.
        if (
            requestSaveBeneficiary.getBeneficiaries().size() > 0 &&
            hasChanges && validateBeneficiaies()
       ) {
            binding.submit.setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.turquoise_button));
            binding.submit.setEnabled(true);
        } else {
            binding.submit.setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.bg_gray_solid));
            binding.submit.setEnabled(false);
        }
    }

    /**
     * Stops at the first beneficiary with zero or a negative percentage; an empty list passes
     * here, which is why the caller checks the size first.
     */
    private boolean validateBeneficiaies() {
        for (Beneficiary b : requestSaveBeneficiary.getBeneficiaries()) {
            if (b.getBenefitPorcent() <= 0) {
                return false;
            }
        }
        return true;
    }

    public void setAdapter() {
        // With an empty list no adapter is created, and setContractPorcent(0, 0) shows 0, hides
        // the content and disables submit.
        if (requestSaveBeneficiary.getBeneficiaries().size() > 0) {
            // Creando el Adaptador con los datos
            adapter = new BeneficiaryAdapter(
                requestSaveBeneficiary.getBeneficiaries(),
                R.layout.adapter_beneficiary,
                this
            );
            StaggeredGridLayoutManager gaggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
            binding.list.addItemDecoration(new DividerItemDecoration(getActivity()));
            binding.list.setLayoutManager(gaggeredGridLayoutManager);
            binding.list.setItemAnimator(new DefaultItemAnimator());
            binding.list.setAdapter(adapter);
            fadeIn(binding.content);
        } else {
            setContractPorcent(0, 0);
        }
    }

    /**
     * The detail screen gets the beneficiary as a Serializable argument; on return the edited copy
     * replaces the entry at the position indexOf finds for the original.
     */
    public void editBeneficiary(Beneficiary beneficiary) {
        Bundle args = new Bundle();
        args.putSerializable("beneficiary", beneficiary);
        BaseFragment baseFragment = new FragmentBeneficiary();
        baseFragment.setArguments(args);
        toMainFragmentMenu(baseFragment);
        ((FragmentBeneficiary) baseFragment).setListener(beneficiaryEdited -> {
            adapter.getList().set(adapter.getList().indexOf(beneficiary), beneficiaryEdited);
            adapter.notifyDataSetChanged();
            hasChanges = true;
        });
    }

    /**
     * Only the confirm button removes the beneficiary; any other button just closes the dialog.
     * updateTotalPorcent is called after the removal so the shown total matches the shorter list.
     */
    public void deleteBeneficiary(Beneficiary beneficiary) {
        DialogQuestionMessageBinding bindingDialog = DataBindingUtil.inflate(
                getActivity().getLayoutInflater(), R.layout.dialog_question_message, null, false);
        MessageDialog messageDialog = new MessageDialog(
                getString(R.string.beneficiaries),
                getString(R.string.delete_beneficiary)
        );
        bindingDialog.setDialog(messageDialog);
        ApplicationDialog dialog = new ApplicationDialog();
        dialog.show(bindingDialog, view -> {
            dialog.dismiss();
            if (view == bindingDialog.confirm) {
                adapter.getList().remove(beneficiary);
                adapter.notifyDataSetChanged();
                adapter.updateTotalPorcent();
                hasChanges = true;
            }
        });
    }

    /**
     * Asks before leaving; only confirm pops the back stack, and the edited list is not sent.
     */
    public void discardChanges() {
        DialogQuestionMessageBinding bindingDialog = DataBindingUtil.inflate(
                getActivity().getLayoutInflater(), R.layout.dialog_question_message, null, false);
        MessageDialog messageDialog = new MessageDialog(
                getString(R.string.beneficiaries),
                getString(R.string.discard_changes)
        );
        bindingDialog.setDialog(messageDialog);
        ApplicationDialog dialog = new ApplicationDialog();
        dialog.show(bindingDialog, view -> {
            dialog.dismiss();
            if (view == bindingDialog.confirm) {
                getFragmentManager().popBackStack();
            }
        });
    }


    private void saveBeneficiaries(View view) {
        // The total comes from the text set by setContractPorcent. Example: "100" starts the save,
        // "90" shows the beneficiaries_total message and sends nothing.
        int totalPorcentBeneficiary = Integer.parseInt(binding.contractPorcent.getText().toString());
        if (totalPorcentBeneficiary != 100) {
            showMessage(getString(R.string.beneficiaries), getString(R.string.beneficiaries_total));
        } else {
            showProgress(getString(R.string.beneficiaries), getString(R.string.save_loader));
            networkAPI.saveBeneficiary(requestSaveBeneficiary).enqueue(new Callback<ResponseBase>() {
                @Override
                public void onResponse(Call<ResponseBase> call, Response<ResponseBase> response) {
                    hideProgress();
                    if (response.body() == null) {
                        // An error status carries no body: handled as a failed call.
                        onFailure(call, new HttpException(response));
                    } else if (response.body().isSuccessful()) {
                        // With two or more contracts the replace dialog follows; with one, the
                        // server's message is shown and dismissing it opens the contracts screen.
                        if (contractsListCount > 1) {
                            replaceBeneficiaries(response.body().getDescription());
                        } else {
                            showMessage(getString(R.string.beneficiaries), response.body().getDescription(),
                                    view -> toMainFragmentMenu(new FragmentContracts()));
                        }
                    } else {
                        // A refused save shows the server's description; only the LOGOUT code ends
                        // the session, once the message is dismissed.
                        showMessage( getString( R.string.requests_withdrawal ), response.body().getDescription(),
                                v -> {
                                    if (response.body().getCode().equals(ResponseCode.LOGOUT.getCode()))
                                        BCRPensionesActivity.getInstance().setLogout();
                                });
                    }
                }

                @Override
                public void onFailure(Call<ResponseBase> call, Throwable t) {
                    // Unlike a failed fetch, the screen stays open with the edits kept, so submit
                    // can be pressed again.
                    BCRPensiones.getInstance().showGenericError(getActivity(), getString(R.string.update_data));
                    hideProgress();
                }
            });
        }
    }

    /**
     * Called after a successful save with the server's message. Confirm opens FragmentContracts
     * with the saved list and this contract; cancel shows the message and then opens the plain
     * contracts screen.
     */
    public void replaceBeneficiaries(String message) {
        DialogQuestionMessageBinding bindingDialog = DataBindingUtil.inflate(
                getActivity().getLayoutInflater(), R.layout.dialog_question_message, null, false);
        MessageDialog messageDialog = new MessageDialog(
                getString(R.string.beneficiaries),
                getString(R.string.replace_beneficiaries_message)
        );
        bindingDialog.setDialog(messageDialog);
        bindingDialog.confirm.setText(R.string.confirmation);
        bindingDialog.cancel.setText(R.string.negation);
        ApplicationDialog dialog = new ApplicationDialog();
        dialog.show(bindingDialog, view -> {
            dialog.dismiss();
            if (view == bindingDialog.confirm) {
                toMainFragmentMenu(FragmentContracts.newInstance(requestSaveBeneficiary.getBeneficiaries(), this.contract));
            } else {
                showMessage(getString(R.string.beneficiaries), message,
                        v -> toMainFragmentMenu(new FragmentContracts()));
            }
        });
        // Runs as soon as the dialog is shown, not after the answer: the save already succeeded,
        // so submit is disabled until a new change.
        hasChanges = false;
        enableSubmitButton();
    }
}
