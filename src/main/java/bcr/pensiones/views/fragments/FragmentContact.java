package bcr.pensiones.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import bcr.pensiones.R;
import bcr.pensiones.databinding.FragmentContactOptionsBinding;
import bcr.pensiones.utilities.BaseFragment;
import bcr.pensiones.views.BCRPensionesActivity;

/**
 * Contact screen with two tabs: the contact channels (FragmentContactInformation) and the queries
 * screen (FragmentQueries). Both pages are support fragments, so the pager uses the activity's
 * support manager, as FragmentNotaryFundPayment does.
 */
public class FragmentContact extends BaseFragment {

    private FragmentContactOptionsBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_contact_options, container, false);

            toolbarSetup(BCRPensionesActivity.getInstance().getSupportActionBar(), getString(R.string.contact_title));
            BCRPensionesActivity.drawerToggle.setDrawerIndicatorEnabled(true);

            // New page instances on every view, so a second visit does not hand the pager
            // fragments that are already added.
            Fragment[] pages = {new FragmentContactInformation(), new FragmentQueries()};
            String[] titles = {"Canales", "Consultas"};
            binding.pager.setAdapter(new FragmentStatePagerAdapter(BCRPensionesActivity.getInstance().getSupportFragmentManager()) {
                @Override
                public Fragment getItem(int position) {
                    return pages[position];
                }

                @Override
                public int getCount() {
                    return pages.length;
                }

                @Override
                public CharSequence getPageTitle(int position) {
                    return titles[position];
                }
            });
            binding.tabs.setupWithViewPager(binding.pager);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return binding.getRoot();
    }
}
