/*
 * Menu screen with two entries, personal information and benefits, which open the user update form
 * and the browse list of contracts. It clears the toolbar title, shows the action bar and enables
 * the drawer indicator, both on creation and on every resume. This restores the toolbar after
 * screens such as the contracts list change it.
 */
package bcr.pensiones.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import bcr.pensiones.R;
import bcr.pensiones.databinding.FragmentUpdateMenuBinding;
import bcr.pensiones.utilities.BaseFragment;
import bcr.pensiones.views.BCRPensionesActivity;

public class FragmentPersonalData extends BaseFragment {

   private FragmentUpdateMenuBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try{

            // Setting the tool bar.
            BCRPensionesActivity.getInstance().getSupportActionBar().setTitle("");
            BCRPensionesActivity.getInstance().getSupportActionBar().show();

            // Setting the drawer
            BCRPensionesActivity.drawerToggle.setDrawerIndicatorEnabled(true);

            // Inflating the layout
            this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_update_menu, container, false);
            this.binding.personalInformation.setOnClickListener(this::modifyData);
            this.binding.benefits.setOnClickListener(this::modifyData);

        }catch (Exception ex){
            ex.printStackTrace();
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The action bar is shown again when this screen is destroyed.
        BCRPensionesActivity.getInstance().getSupportActionBar().show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Repeated on resume because screens opened from here, such as the contracts list, set
        // their own title and turn off the drawer indicator.
        BCRPensionesActivity.getInstance().getSupportActionBar().setTitle("");
        BCRPensionesActivity.getInstance().getSupportActionBar().show();
        BCRPensionesActivity.drawerToggle.setDrawerIndicatorEnabled(true);
    }


    /*
    * This method is used to take the user to the corresponding page
    * **/
    private void modifyData(View view){

        // Only these two views have this listener, so any view that is not the personal
        // information entry is the benefits entry.
        if(view == binding.personalInformation){
            toMainFragmentMenu(new FragmentUpdateUser());
        }
        else{
            // A contracts screen with no selection opens in browse mode.
            toMainFragmentMenu(new FragmentContracts());
        }
    }
}
