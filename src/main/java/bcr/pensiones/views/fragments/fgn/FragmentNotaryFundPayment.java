/*
 * Hosts a two-tab pager for the notary fund payment, with one page for notary data and one for
 * payment data. On view creation it resets the page singletons, removes stale pages from the
 * activity's fragment manager and builds fresh pages. It then loads the fund record and hands it
 * to both pages before showing the pager. Switching tabs clears the payment form. The payment page
 * calls back through the static instance to open the account picker, which returns here by popping
 * the back stack.
 */
package bcr.pensiones.views.fragments.fgn;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import bcr.pensiones.BCRPensiones;
import bcr.pensiones.R;
import bcr.pensiones.databinding.FragmentNotaryFundPaymentBinding;
import bcr.pensiones.models.ContributionAccount;
import bcr.pensiones.models.enums.ResponseCode;
import bcr.pensiones.models.response.ResponseNotaryFund;
import bcr.pensiones.repositories.PensionRepository;
import bcr.pensiones.utilities.BaseFragment;
import bcr.pensiones.views.BCRPensionesActivity;
import bcr.pensiones.views.fragments.FragmentTransactions;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentNotaryFundPayment extends BaseFragment {

    /**
     * Static handle set at the end of a successful onCreateView; FragmentNotaryPaymentData reads
     * it as its parent to open the account picker. It stays unset if setup threw, and
     * clearInstance drops it.
     */
    private static FragmentNotaryFundPayment instance;
    private BCRPensiones activity;
    private FragmentNotaryFundPaymentBinding binding;

    /**
     * Last tab position that cleared the form; -1 means none yet, so the first selection always
     * differs from it.
     */
    private int tabSelected = -1;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        try {
            // The application object, not the activity, is kept: it supplies the message and error
            // dialogs used after the fund request.
            activity = (BCRPensiones) getActivity().getApplication();

            toolbarSetup(BCRPensionesActivity.getInstance().getSupportActionBar(), getString(R.string.frag_fgn_title));
            BCRPensionesActivity.getInstance().drawerToggle.setDrawerIndicatorEnabled(false);
            BCRPensionesActivity.getInstance().getSupportActionBar().show();

            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_notary_fund_payment, container, false);
            // Drops both page singletons before they are fetched below; for
            // FragmentNotaryPaymentData a null instance is what makes getInstance build a new page
            // instead of reusing one tied to an earlier view.
            clearInstances();

            // This platform fragment has no support child manager, so the pages live in the
            // activity's. Pages that manager restored from a saved state (the activity was
            // recreated) are removed; fresh ones are made below and the adapter saves no state.
            FragmentManager manager = BCRPensionesActivity.getInstance().getSupportFragmentManager();
            for (Fragment page : manager.getFragments()) {
                // commitNow removes each stale page at once, before the adapter below adds the new
                // pages to the same manager.
                if (page instanceof FragmentNotaryData || page instanceof FragmentNotaryPaymentData) manager.beginTransaction().remove(page).commitNow();
            }

            // Pages are added in tab order: position 0 is the notary data, position 1 the payment
            // data; the titles added with them label the tabs that setupWithViewPager creates.
            ViewPagerAdapter adapter = new ViewPagerAdapter(manager);
            adapter.addFragment(FragmentNotaryData.getInstance(), getString(R.string.frag_fgn_notary_data_tab));
            adapter.addFragment(FragmentNotaryPaymentData.getInstance(), getString(R.string.frag_fgn_notary_payment_tab));
            binding.pager.setAdapter(adapter);

            binding.tabs.setupWithViewPager(binding.pager);
            binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override public void onTabSelected(TabLayout.Tab tab) {
                    // Ignores a callback for the position already handled. For example, moving
                    // from tab 0 to 1 records 1 and clears the payment form once; a later callback
                    // while tab 1 is still selected returns here.
                    if(tabSelected == binding.tabs.getSelectedTabPosition()) return;

                    tabSelected = binding.tabs.getSelectedTabPosition();
                    // Clearing leaves no account selected and, for process type A, returns the fee
                    // count to 0, so a half-filled form is not carried across tabs.
                    FragmentNotaryPaymentData.getInstance().clearForm();
                }

                @Override public void onTabUnselected(TabLayout.Tab tab) {}
                @Override public void onTabReselected(TabLayout.Tab tab) {}
            });

            // Runs after the pager is attached; it hides the pager until the fund record arrives.
            loadData();

            instance = this;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Repeats the toolbar setup from onCreateView so the title and hidden drawer indicator are
        // applied again on every resume, such as when the account picker opened by selectAccount
        // is popped.
        toolbarSetup(BCRPensionesActivity.getInstance().getSupportActionBar(), getString(R.string.frag_fgn_title));
        BCRPensionesActivity.getInstance().drawerToggle.setDrawerIndicatorEnabled(false);
        BCRPensionesActivity.getInstance().getSupportActionBar().show();
    }

    /**
     * The pager's adapter is dropped with the view, which removes its pages from the activity's
     * manager; otherwise they would stay there, and be restored, without their pager.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding.pager.setAdapter(null);
    }

    /**
     * Holds a fixed list of pages and their titles; addFragment keeps the two lists in step so one
     * position indexes both.
     */
    class ViewPagerAdapter extends FragmentStatePagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the held instance, so the pager shows the same objects that loadData fills
            // through setData.
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }

        /**
         * Nothing is kept for a restore: the pages are made afresh with each view.
         */
        @Override
        public Parcelable saveState() {
            return null;
        }
    }

    private void loadData() {
        try {
            // Hidden while the progress dialog runs and shown only on a successful reply, so the
            // pages are not seen without data.
            binding.pager.setVisibility(View.GONE);
            showProgress(getString(R.string.frag_fgn_title), getString(R.string.validating_info));

            PensionRepository.getNotaryFund(new Callback<ResponseNotaryFund>() {
                @Override public void onResponse(@NonNull Call<ResponseNotaryFund> call, @NonNull Response<ResponseNotaryFund> response) {
                    try {
                        ResponseNotaryFund responseNotaryFund = response.body();
                        // Dismissed before the isAdded check so the dialog goes away even when the
                        // fragment has left.
                        hideProgress();
                        // Left before the reply arrived: there is no screen to show it on.
                        if (!isAdded()) return;

                        // A reply with no body throws here and ends in the catch below: generic
                        // error, then FragmentTransactions.
                        if(responseNotaryFund.isSuccessful()) {
                            binding.pager.setVisibility(View.VISIBLE);
                            // Both pages get the same NotaryFund object; the payment page reads
                            // its personal, contribution, refund and contract data from it.
                            FragmentNotaryData.getInstance().setData(responseNotaryFund.getData());
                            FragmentNotaryPaymentData.getInstance().setData(responseNotaryFund.getData());

                            // On success a non-empty description is still shown, as a notice with
                            // no follow-up action.
                            if(responseNotaryFund.getDescription() != null && !responseNotaryFund.getDescription().isEmpty()) {
                                activity.showMessage(getActivity(), getString(R.string.frag_fgn_title), responseNotaryFund.getDescription(), null);
                            }
                        } else {
                            // The logout code ends the session after the user acts on the dialog.
                            // Any other failure code leaves for FragmentTransactions without
                            // adding to the back stack, so back does not return to this screen.
                            if(responseNotaryFund.getCode().equals(ResponseCode.LOGOUT.getCode())) {
                                activity.showMessage(getActivity(), getString(R.string.frag_fgn_title), responseNotaryFund.getDescription(), null, (view) -> {
                                    BCRPensionesActivity.getInstance().setLogout();
                                });
                            } else {
                                activity.showMessage(getActivity(), getString(R.string.frag_fgn_title), responseNotaryFund.getDescription(), null, (view) -> {
                                    BCRPensionesActivity.getInstance().toMainFragmentMenuNoBackStack(new FragmentTransactions());
                                });
                            }
                        }
                    } catch (Exception e) {
                        activity.showGenericError(getActivity(), getString(R.string.frag_fgn_title), (view) -> {
                            BCRPensionesActivity.getInstance().toMainFragmentMenuNoBackStack(new FragmentTransactions());
                        });
                    }
                }

                @Override public void onFailure(@NonNull Call<ResponseNotaryFund> call, @NonNull Throwable t) {
                    hideProgress();
                    // Nothing is shown once the fragment has left; otherwise a network failure
                    // gets the same generic error and exit as a bad reply.
                    if (!isAdded()) return;
                    activity.showGenericError(getActivity(), getString(R.string.frag_fgn_title), (view) -> {
                        BCRPensionesActivity.getInstance().toMainFragmentMenuNoBackStack(new FragmentTransactions());
                    });
                }
            });
        } catch (Exception e) {
            // Reached if starting the request throws; the progress dialog is closed and the user
            // is sent to FragmentTransactions.
            hideProgress();
            activity.showGenericError(getActivity(), getString(R.string.frag_fgn_title), (view) -> {
                BCRPensionesActivity.getInstance().toMainFragmentMenuNoBackStack(new FragmentTransactions());
            });
        }
    }

    private void clearInstances() {
        FragmentNotaryData.clearInstance();
        FragmentNotaryPaymentData.clearInstance();
    }

    public static FragmentNotaryFundPayment getInstance() {
        return instance;
    }

    public static void clearInstance() {
        instance = null;
    }

    /**
     * Opens FragmentAccounts with the payment page's current account preselected. The wrapper
     * forwards a chosen account to the caller's listener and then pops the back stack to return
     * here; a cancel only pops, without calling the caller's listener.
     */
    public void selectAccount(View view, FragmentAccounts.AccountSelectionListener listener) {
        FragmentAccounts fragmentAccounts = new FragmentAccounts(FragmentNotaryPaymentData.getInstance().getAccountSelected(), new FragmentAccounts.AccountSelectionListener() {
            @Override public void onClickListener(ContributionAccount account) {
                listener.onClickListener(account);
                BCRPensionesActivity.getInstance().getSupportFragmentManager().popBackStack();
            }

            @Override public void onCancelClickListener() {
                BCRPensionesActivity.getInstance().getSupportFragmentManager().popBackStack();
            }
        });

        toMainFragmentMenu(fragmentAccounts);
    }
}
