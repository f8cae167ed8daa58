/*
 * Shows the transaction menu and turns each option click into the start of one flow. Every option
 * button shares one handler that records the chosen origin code in a static field, writes the
 * matching process type into the application-wide quinquenium data, and then opens the screen for
 * that flow. Four options lead to the same employer screen and differ only in these two values, so
 * later screens must read them to know which flow is running. The action bar and drawer indicator
 * are set on view creation and set again on resume.
 */
package bcr.pensiones.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import bcr.pensiones.BCRPensiones;
import bcr.pensiones.R;
import bcr.pensiones.databinding.FragmentTransactionMenuBinding;
import bcr.pensiones.models.entity.ContributionsType;
import bcr.pensiones.models.enums.TransactionOrigin;
import bcr.pensiones.models.enums.TransactionProcess;
import bcr.pensiones.utilities.BaseFragment;
import bcr.pensiones.views.BCRPensionesActivity;
import bcr.pensiones.views.fragments.contributions.FragmentContributions;
import bcr.pensiones.views.fragments.fcl.FragmentEmployers;
import bcr.pensiones.views.fragments.fgn.FragmentNotaryFundPayment;

/**
 * FragmentTransactions
 *
 * Menu fragment that lets the user pick the transaction to start.
 */
public class FragmentTransactions extends BaseFragment {

    /**
     * Generated binding for the menu layout; it holds the option, menu and close buttons wired in
     * onCreateView.
     */
    private FragmentTransactionMenuBinding binding;
    /**
     * Static, so the chosen code can still be read after this fragment is gone; it is reset to
     * empty each time the view is rebuilt.
     */
    public static String originTransaction;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            BCRPensionesActivity.getInstance().getSupportActionBar().setTitle("");
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_transaction_menu, container, false);
            BCRPensionesActivity.getInstance().getSupportActionBar().show();
            // Hides the drawer toggle while the view is built; onResume runs after this and turns
            // it back on.
            BCRPensionesActivity.drawerToggle.setDrawerIndicatorEnabled(false);

            binding.cessation.setOnClickListener(this::modifyData);
            binding.quinquennium.setOnClickListener(this::modifyData);
            binding.contributions.setOnClickListener(this::modifyData);
            binding.notary.setOnClickListener(this::modifyData);
            binding.workReduction.setOnClickListener(this::modifyData);
            binding.contractSuspension.setOnClickListener(this::modifyData);
            binding.menu.setOnClickListener(v -> BCRPensionesActivity.getInstance().openMenu());
            binding.close.setOnClickListener(v -> BCRPensionesActivity.getInstance().goToMainFragment());

            // Clears any origin left from an earlier visit, so no code is set until an option is
            // clicked.
            originTransaction = "";
        } catch (Exception error) {
            error.printStackTrace();
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Leaves the action bar visible when this fragment is destroyed.
        BCRPensionesActivity.getInstance().getSupportActionBar().show();

    }

    @Override
    public void onResume() {
        super.onResume();
        toolbarSetup(BCRPensionesActivity.getInstance().getSupportActionBar(), "");
        BCRPensionesActivity.getInstance().getSupportActionBar().show();
        BCRPensionesActivity.drawerToggle.setDrawerIndicatorEnabled(true);
    }

    /**
     * Handles the clicks on all the transaction menu options in one method.
     * @param view the clicked option
     */
    private void modifyData(View view) {
        try {
            // Stays null for the notary branch, which navigates by itself, and for any unmatched
            // id, so the shared navigation at the end is skipped in both cases.
            BaseFragment fragment = null;

            switch (view.getId()) {

                // The quinquennium, cessation, work reduction and contract suspension branches all
                // open FragmentEmployers; only the origin code and process type set here tell
                // those flows apart.
                case R.id.quinquennium: {
                    originTransaction = TransactionOrigin.QUINQUENIUM.getCode();
                    BCRPensiones.getInstance().getBCRPensionesQuinqueniumData().setProcessType(TransactionProcess.QUINQUENIUM);
                    fragment = new FragmentEmployers();
                    break;
                }

                case R.id.cessation: {
                    originTransaction = TransactionOrigin.CESSATION.getCode();
                    BCRPensiones.getInstance().getBCRPensionesQuinqueniumData().setProcessType(TransactionProcess.CESSATION);
                    fragment = new FragmentEmployers();
                    break;
                }

                case R.id.workReduction: {
                    originTransaction = TransactionOrigin.WORK_REDUCTION.getCode();
                    BCRPensiones.getInstance().getBCRPensionesQuinqueniumData().setProcessType(TransactionProcess.WORK_REDUCTION);
                    fragment = new FragmentEmployers();
                    break;
                }

                case R.id.contractSuspension: {
                    originTransaction = TransactionOrigin.CONTRACT_SUSPENSION.getCode();
                    BCRPensiones.getInstance().getBCRPensionesQuinqueniumData().setProcessType(TransactionProcess.CONTRACT_SUSPENSION);
                    fragment = new FragmentEmployers();
                    break;
                }

                case R.id.contributions: {
                    originTransaction = TransactionOrigin.VOLUNTARY_APORT.getCode();
                    BCRPensiones.getInstance().getBCRPensionesQuinqueniumData().setProcessType(TransactionProcess.VOLUNTARY_APORT);
                    // Starts contributions with a fresh type object and no selected contract or
                    // account, so choices from an earlier run do not carry into this one.
                    BCRPensiones.getInstance().setContributionsType(new ContributionsType());
                    BCRPensiones.getInstance().setContractSelected(null);
                    BCRPensiones.getInstance().setAccountSelected(null);
                    fragment = new FragmentContributions();
                    break;
                }

                case R.id.notary: {
                    originTransaction = TransactionOrigin.FGN.getCode();
                    BCRPensiones.getInstance().getBCRPensionesQuinqueniumData().setProcessType(TransactionProcess.FGN);
                    // Clears the held notary instance before creating a new one, and navigates
                    // without adding to the back stack, unlike the other branches.
                    FragmentNotaryFundPayment.clearInstance();
                    toMainFragmentMenuWithNoBackStack(new FragmentNotaryFundPayment());
                    break;
                }

                default: {
                    break;
                }
            }

            // Each branch that set a fragment shares this single navigation call.
            if (fragment != null) {
                toMainFragmentMenu(fragment);
            }

        } catch (Exception error) {
            error.printStackTrace();
        }
    }
}
