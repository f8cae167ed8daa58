/*
 * Shows the user's fund balances as a list, where tapping an active fund opens its account
 * statement. onCreateView starts the asynchronous balance request in loadFundBalance and then
 * calls setAdapter at once. setAdapter does nothing while fundList is still null and is called
 * again from the response callback once the items arrive. Cancel pops the back stack.
 */
package bcr.pensiones.views.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import bcr.pensiones.R;
import bcr.pensiones.adapters.DataBindingAdapter;
import bcr.pensiones.databinding.FragmentFundsBinding;
import bcr.pensiones.models.BCRPensionesBalance;
import bcr.pensiones.models.enums.ResponseCode;
import bcr.pensiones.models.response.ResponseFundBalance;
import bcr.pensiones.repositories.PensionRepository;
import bcr.pensiones.utilities.AnimationUtils;
import bcr.pensiones.utilities.BaseFragment;
import bcr.pensiones.views.BCRPensionesActivity;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class FragmentFunds extends BaseFragment {

    /**
     * Holds the activity singleton, taken in onCreateView for toolbar setup.
     */
    public BCRPensionesActivity activity;

    private FragmentFundsBinding binding;

    /**
     * Null until a successful balance response arrives. setAdapter uses it both as a guard and as
     * the adapter's data.
     */
    private List<BCRPensionesBalance> fundList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        try{
            this.activity = BCRPensionesActivity.getInstance();

            toolbarSetup(activity.getSupportActionBar(), getString(R.string.fund_title));

            this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_funds, container, false);

            BCRPensionesActivity.drawerToggle.setDrawerIndicatorEnabled(false);

            this.binding.cancel.setOnClickListener(view -> getFragmentManager().popBackStack());

            loadFundBalance();

            // This early call builds the list only if fundList already holds items from an earlier
            // response on this instance; otherwise the callback builds it.
            setAdapter();

        }catch (Exception ex){
            ex.printStackTrace();
        }
        return binding.getRoot();
    }

    /*
    * This method is used to setup the balance list
    * **/
    private void setAdapter() {

        if(fundList != null){
            DataBindingAdapter adapter = new DataBindingAdapter(fundList, R.layout.adapter_balance);

            adapter.setClickListener(object -> {

                BCRPensionesBalance balance = (BCRPensionesBalance) object;

                // Inactive funds ignore taps.
                if(balance.isActive()){
                    Bundle bundle = new Bundle();

                    FragmentAccountStatement page = new FragmentAccountStatement();

                    bundle.putSerializable("FUND", balance);
                    // The statement screen receives the tapped fund and the total number of funds
                    // under these keys.
                    bundle.putInt("FUND_COUNT", fundList.size());

                    page.setArguments(bundle);

                    // The statement opens without adding a back stack entry.
                    toMainFragmentMenuWithNoBackStack(page);
                }
            });

            StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(binding.fundList.getContext(), DividerItemDecoration.VERTICAL);
            binding.fundList.addItemDecoration(dividerItemDecoration);
            binding.fundList.setLayoutManager(layoutManager);
            binding.fundList.setAdapter(adapter);

            displayList();
        }
    }


    /**
     * Method is used to display the funds list with a fade in animation
     * **/
    private void displayList(){
        // The fade-in starts after 150 ms, half the delay used for the contracts list.
        new Handler().postDelayed(() -> AnimationUtils.fadeIn(binding.fundList), 150);
    }

    /*
    * This method is used to retrieve the fund balance data, in case of
    * a exception, there is a general error message for the user
    * **/
    private void loadFundBalance(){
        try{
            showProgress(getString(R.string.fund_title), getString(R.string.get_funds));

            PensionRepository.getPensionFundBalance(new Callback<ResponseFundBalance>() {
                @Override
                public void onResponse(Call<ResponseFundBalance> call, Response<ResponseFundBalance> response) {

                    ResponseFundBalance data = response.body();

                    // Unlike the contracts screen, an empty successful list is accepted and shows
                    // an empty adapter.
                    if(data != null && data.isSuccessful()){
                        fundList = data.data.getItems();
                        setAdapter();
                    }else if (response.body() == null) {
                        // An error status carries no body: handled as a failed call.
                        onFailure(call, new HttpException(response));
                    }else{

                        //Show the message returned by the server
                        showMessage(getString(R.string.fund_title), response.body().getDescription(), v -> {
                            if(response.body().getCode().equals(ResponseCode.LOGOUT.getCode())){
                                BCRPensionesActivity.getInstance().setLogout();
                            }
                        });
                    }
                    // Runs after every branch, so the progress dialog also closes after a server
                    // message. In the null-body branch onFailure has already hidden it.
                    hideProgress();
                }

                @Override
                public void onFailure(Call<ResponseFundBalance> call, Throwable t) {
                    hideProgress();
                    showMessage(getString(R.string.fund_title), getString(R.string.general_exception));

                }
            });
        }catch(Exception ex)
        {
            // Covers exceptions thrown while starting the request; failures of the call itself
            // arrive in onFailure.
            hideProgress();
            showMessage(getString(R.string.fund_title), getString(R.string.general_exception));
        }
    }
}
