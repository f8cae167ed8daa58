/*
 * Lists the user's pension contracts in one of two modes, chosen by whether a selected contract
 * was supplied. With no selection it is a browse list where tapping an active contract opens its
 * beneficiaries. With a selection it becomes a picker for target contracts that will receive the
 * beneficiary list handed in through newInstance. onCreateView sets up the toolbar and, in picker
 * mode, the cancel and save buttons, then calls getContractsByFund. Its callback stores the
 * contracts, drops the selected one and builds the adapter. Save collects the ticked contracts
 * through getUserSelection and sends them with the beneficiaries to the replace call.
 */
package bcr.pensiones.views.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import bcr.pensiones.BCRPensiones;
import bcr.pensiones.R;
import bcr.pensiones.adapters.DataBindingAdapter;
import bcr.pensiones.databinding.FragmentBenefitsBinding;
import bcr.pensiones.models.BCRPensionesBalance;
import bcr.pensiones.models.entity.Beneficiary;
import bcr.pensiones.models.entity.PensionFundReference;
import bcr.pensiones.models.enums.ResponseCode;
import bcr.pensiones.models.request.RequestBase;
import bcr.pensiones.models.request.RequestContractsByFund;
import bcr.pensiones.models.request.RequestReplaceBeneficiaries;
import bcr.pensiones.models.response.ResponseBase;
import bcr.pensiones.models.response.ResponseContractsByFund;
import bcr.pensiones.utilities.AnimationUtils;
import bcr.pensiones.utilities.BaseFragment;
import bcr.pensiones.utilities.NetworkAPI;
import bcr.pensiones.utilities.NetworkGenerator;
import bcr.pensiones.views.BCRPensionesActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class FragmentContracts extends BaseFragment {

    private FragmentBenefitsBinding binding;
    private NetworkAPI networkAPI;
    private RequestBase request;
    /**
     * Filled from the contracts response and trimmed in place by hideSelection. Its items'
     * selected flags are what getUserSelection reads, so the adapter and the send work on the same
     * objects.
     */
    private List<BCRPensionesBalance> contracts;
    /**
     * Set only through setBeneficiaries and sent unchanged as the new beneficiary list when
     * saving; it is not read in browse mode.
     */
    private List<Beneficiary> beneficiaries;
    private String title;
    /**
     * A non-null value switches on picker mode. It changes the title, the row layout and the click
     * behaviour, shows the options bar, and removes this contract from the list.
     */
    private BCRPensionesBalance selection;

    public FragmentContracts(){
        // Each instance builds its own network service, including the fresh instances created by
        // cancel and after a successful save.
        this.networkAPI = NetworkGenerator.createService(NetworkAPI.class);
    }

    /**
     * Fills the fields directly before the view exists, so onCreateView already sees them. A null
     * selection gives the same browse mode as the no-argument constructor.
     */
    public static FragmentContracts newInstance(List<Beneficiary> beneficiaries, BCRPensionesBalance selection){
        FragmentContracts fragmentContracts = new FragmentContracts();
        fragmentContracts.setBeneficiaries(beneficiaries);
        fragmentContracts.setSelection(selection);
        return fragmentContracts;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        try{
            // The title is kept because later progress and message dialogs in this fragment reuse
            // it.
            this.title = selection != null ? getString(R.string.replace_beneficiaries) : getString(R.string.beneficiaries);

            toolbarSetup(BCRPensionesActivity.getInstance().getSupportActionBar(), title);

            this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_benefits, container, false);

            BCRPensionesActivity.drawerToggle.setDrawerIndicatorEnabled(false);

            this.request = new RequestBase();

            if(BCRPensiones.getInstance().getUserData() != null){
                this.request.setIdentificationType(BCRPensiones.getInstance().getUserData().getTypeID());
                this.request.setIdentification(BCRPensiones.getInstance().getUserData().getPersonalIdOPC());
                this.request.setUser(BCRPensiones.getInstance().getUserData().getUser());
            }

            if(selection != null){
                ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(false);

                // Cancel does not pop back. It opens a new instance with no selection, which is
                // the browse list.
                this.binding.cancel.setOnClickListener(view -> toMainFragmentMenu(new FragmentContracts()));

                this.binding.directions.setText(R.string.fragment_benefits_directions);

                this.binding.save.setOnClickListener(this::replaceBeneficiaries);

                this.binding.options.setVisibility(View.VISIBLE);
            }

            // Runs on every view creation, so returning to this screen fetches the contracts
            // again.
            this.getContractsByFund();

        }catch (Exception ex){
            ex.printStackTrace();
        }
        return binding.getRoot();
    }

    private void getContractsByFund(){
        //Show progress
        showProgress(title, getString(R.string.beneficiaries_loader));

        //Build request
        RequestContractsByFund requestContractsByFund = new RequestContractsByFund(BCRPensiones.getInstance().getUserData().getPersonalIdOPC(), BCRPensiones.getInstance().getUserData().getTypeID(), BCRPensiones.getInstance().getUserData().getUser(), BCRPensiones.getInstance().getUserData().getToken());

        networkAPI.getContractsByFund(requestContractsByFund)
                .enqueue(new Callback<ResponseContractsByFund>() {
                    @Override
                    public void onResponse(Call<ResponseContractsByFund> call, Response<ResponseContractsByFund> response) {

                        //Hide progress
                        hideProgress();

                        ResponseContractsByFund responseContractsByFund = response.body();

                        // All three checks are needed to build the list. A non-null body that
                        // reports success but has zero items falls to the last branch, which shows
                        // the server description instead of an empty list.
                        if(responseContractsByFund != null && responseContractsByFund.isSuccessful() && responseContractsByFund.getData().getItems().size() > 0){

                            contracts = responseContractsByFund.getData().getItems();

                            // Must run before setAdapter, so that the contract whose beneficiaries
                            // are being copied is never offered as a target.
                            hideSelection();

                            setAdapter();

                        }else if(responseContractsByFund == null){
                            // An error status carries no body: handled as a failed call.
                            onFailure(call, new HttpException(response));
                        }else{
                            showMessage(title,
                                    responseContractsByFund.getDescription(), v -> {

                                        // Only the logout code makes the dialog button end the
                                        // session; any other code just closes the message.
                                        if(response.body().getCode().equals(ResponseCode.LOGOUT.getCode())){
                                            BCRPensionesActivity.getInstance().setLogout();
                                        }
                                    });
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseContractsByFund> call, Throwable t) {
                        // Also reached directly from onResponse when the body is null, so both
                        // paths show the same generic error.
                        BCRPensiones.getInstance().showGenericError(getActivity(),
                                getString(R.string.update_data));

                        hideProgress();
                    }
                });
    }

    /**
     * Removes every contract whose form number equals the selection's. For example, form numbers
     * A, B, C with selection B leave A, C. The iterator's remove is used because removing from the
     * list inside a for-each would throw a ConcurrentModificationException.
     */
    private void hideSelection(){
        if(selection != null && contracts != null){
            Iterator<BCRPensionesBalance> it = contracts.iterator();

            while(it.hasNext()) {
                BCRPensionesBalance object = it.next();

                if(object.getFormNumber().equals(selection.getFormNumber()))
                    it.remove();
            }
        }
    }

    private void setAdapter() {

        if(contracts != null){

            // Picker mode uses a selectable row layout; browse mode uses the plain benefit row.
            int layout = selection != null ? R.layout.adapter_select_contract : R.layout.adapter_benefit_item;

            DataBindingAdapter adapter = new DataBindingAdapter(contracts, layout);

            adapter.setClickListener(object -> {

                BCRPensionesBalance item = (BCRPensionesBalance) object;

                // Taps on inactive contracts are ignored in both modes.
                if(item.isActive()){

                    if(selection != null){
                        // This does not change the tapped item. It re-scans all contracts'
                        // selected flags, so the button state follows whatever the row has already
                        // toggled.
                        enableSubmitButton();
                    }else{
                        Bundle bundle = new Bundle();
                        // The tapped contract and the size of the list, after trimming, travel to
                        // FragmentBeneficiaries under these keys.
                        bundle.putSerializable("contract", item);
                        bundle.putInt("contractListCount", contracts.size());

                        FragmentBeneficiaries fragmentBeneficiaries = new FragmentBeneficiaries();
                        fragmentBeneficiaries.setArguments(bundle);

                        toMainFragmentMenu(fragmentBeneficiaries);
                    }
                }
            });

            StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(binding.benefits.getContext(), DividerItemDecoration.VERTICAL);
            binding.benefits.addItemDecoration(dividerItemDecoration);
            binding.benefits.setLayoutManager(layoutManager);
            binding.benefits.setAdapter(adapter);
            displayList();
        }
    }

    /**
    * Method is used to display the contracts list with a fade in animation
    * **/
    private void displayList(){
        // Waits 300 ms on the main thread before fading the list in.
        new Handler().postDelayed(() -> AnimationUtils.fadeIn(binding.benefits), 300);
    }

    /**
     * The selection is rebuilt at send time from the current flags rather than taken from the last
     * enableSubmitButton call.
     */
    private void replaceBeneficiaries(View view){

        showProgress(getString(R.string.replace_beneficiaries), getString(R.string.save_loader));

        RequestReplaceBeneficiaries requestReplaceBeneficiaries = new RequestReplaceBeneficiaries(
                BCRPensiones.getInstance().getUserData().getUser(), getUserSelection(), this.beneficiaries, BCRPensiones.getInstance().getUserData().getToken());

        networkAPI.replaceBeneficiaries(requestReplaceBeneficiaries)
                .enqueue(new Callback<ResponseBase>() {
                    @Override
                    public void onResponse(Call<ResponseBase> call, Response<ResponseBase> response) {

                        //Hide progress
                        hideProgress();

                        // Like the contracts request, this checks the body's own success flag. A
                        // successful reply shows the body description and returns to the normal
                        // list.
                        if(response.body() == null){
                            // An error status carries no body: handled as a failed call.
                            onFailure(call, new HttpException(response));
                        }else if(response.body().isSuccessful()){

                            // After the confirmation is dismissed, the user lands on a fresh
                            // browse list, which reloads the contracts.
                            showMessage(getString(R.string.beneficiaries), response.body().getDescription(), v -> toMainFragmentMenu(new FragmentContracts()));

                        }else{
                            showMessage(title,
                                    response.body().getDescription(), v -> {

                                        if(response.body().getCode().equals(ResponseCode.LOGOUT.getCode())){
                                            BCRPensionesActivity.getInstance().setLogout();
                                        }
                                    });
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBase> call, Throwable t) {
                        BCRPensiones.getInstance().showGenericError(getActivity(),
                                getString(R.string.update_data));

                        hideProgress();
                    }
                });
    }


    /** This method is used to determine if there is a selection to be send to the server**/
    public void enableSubmitButton() {

        // The button is enabled only while at least one selected contract has a fund. For example,
        // two ticked rows where one has no fund give a size of 1, so the button stays enabled; a
        // single ticked row without a fund gives 0 and disables it.
        if(getUserSelection().size() > 0){
            binding.save.setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.turquoise_button));
            binding.save.setEnabled(true);
        }else{
            binding.save.setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.bg_gray_solid));
            binding.save.setEnabled(false);
        }
    }

    /**
     * This method is used to get the items selected by the user
     * **/
    private List<PensionFundReference> getUserSelection() {
        List<PensionFundReference> mSelections = new ArrayList<>();

        for(BCRPensionesBalance balance : contracts){
            // Selected contracts with a null fund are skipped, because the reference needs the
            // fund code.
            if(balance.isSelected() && balance.getFund() != null){
                mSelections.add(new PensionFundReference(balance.getFund().getFundCode(), balance.getContract()));
            }
        }
        return mSelections;
    }

    public void setBeneficiaries(List<Beneficiary> beneficiaries) {
        this.beneficiaries = beneficiaries;
    }

    public void setSelection(BCRPensionesBalance selection) {
        this.selection = selection;
    }
}
