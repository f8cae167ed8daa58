/*
 * Shows a NotaryFund's contract, contribution, personal and refund data through data binding, so
 * the fund must be passed to setData before the view is created. The pending, required and
 * extraordinary fee rows are hidden when their count is missing, empty or not positive. A single
 * shared instance is made lazily by getInstance, and can be replaced by setInstance or dropped by
 * clearInstance.
 */
package bcr.pensiones.views.fragments.fgn;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import bcr.pensiones.R;
import bcr.pensiones.databinding.FragmentNotaryDataBinding;
import bcr.pensiones.models.entity.NotaryFund;
import bcr.pensiones.utilities.FragmentBase;

public class FragmentNotaryData extends FragmentBase {

    private static FragmentNotaryData instance;

    private FragmentNotaryDataBinding binding;
    private NotaryFund data;

    public FragmentNotaryData() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {

            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_notary_data, container, false);

            // With no data set, the layout is shown with nothing bound.
            if (data != null) {
                binding.setContractData(data.getContractData());
                binding.setContributionData(data.getContributionData());
                binding.setPersonalData(data.getPersonalData());
                binding.setRefundData(data.getRefundData());

                if (data.getContractData() != null) {
                    // Counts are text; for example "0" or "" hides the row and "2" keeps it.
                    // Non-numeric text makes parseInt throw, and the catch below then skips the
                    // remaining checks.
                    if (data.getContributionData().getFeePendingCount() == null ||
                            data.getContributionData().getFeePendingCount().isEmpty() ||
                            Integer.parseInt(data.getContributionData().getFeePendingCount()) <= 0) binding.liPendingFee.setVisibility(View.GONE);

                    if (data.getContributionData().getFeeCount() == null ||
                            data.getContributionData().getFeeCount().isEmpty() ||
                            Integer.parseInt(data.getContributionData().getFeeCount()) <= 0) binding.liRequiredFee.setVisibility(View.GONE);

                    if (data.getContributionData().getFeeAdvancedCount() == null ||
                            data.getContributionData().getFeeAdvancedCount().isEmpty() ||
                            Integer.parseInt(data.getContributionData().getFeeAdvancedCount()) <= 0) binding.liExtraOrdinaryFee.setVisibility(View.GONE);

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return binding.getRoot();
    }

    /**
     * Callers share this instance until clearInstance, so data set by one screen is seen by the
     * next.
     */
    public static FragmentNotaryData getInstance() {
        if (instance == null) instance = new FragmentNotaryData();
        return instance;
    }

    public static void setInstance(FragmentNotaryData instance) {
        FragmentNotaryData.instance = instance;
    }

    public static void clearInstance() {
        // The next getInstance call creates a fresh fragment with no data.
        instance = null;
    }

    public NotaryFund getData() {
        return data;
    }

    public void setData(NotaryFund data) {
        this.data = data;
    }
}
