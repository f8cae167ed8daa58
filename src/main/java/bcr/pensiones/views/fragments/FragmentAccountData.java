/*
 * Account menu screen. onCreateView shows the shared activity's action bar with an empty title,
 * enables the drawer indicator and wires the close, menu, balance and statement buttons. The last
 * two share menuOptionSelection, which pushes the balance or statement fragment through
 * toMainFragmentMenu.
 */
package bcr.pensiones.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import bcr.pensiones.R;
import bcr.pensiones.databinding.FragmentAccountMenuBinding;
import bcr.pensiones.utilities.BaseFragment;
import bcr.pensiones.views.BCRPensionesActivity;

public class FragmentAccountData extends BaseFragment {

    private FragmentAccountMenuBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        try {
            BCRPensionesActivity.getInstance().getSupportActionBar().setTitle("");
            BCRPensionesActivity.getInstance().getSupportActionBar().show();
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_account_menu, container, false);
            BCRPensionesActivity.drawerToggle.setDrawerIndicatorEnabled(true);

            binding.close.setOnClickListener( v -> BCRPensionesActivity.getInstance().goToMainFragment() );

            binding.menu.setOnClickListener( v -> BCRPensionesActivity.getInstance().openMenu() );

            binding.balance.setOnClickListener( this::menuOptionSelection );
            binding.statement.setOnClickListener( this::menuOptionSelection );

        } catch (Exception e) {
            e.printStackTrace();
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs on every destroy, so the shared action bar is visible again after this fragment
        // goes away.
        BCRPensionesActivity.getInstance().getSupportActionBar().show();
    }

    private void menuOptionSelection( View view ){
        // Compares view identity: only the balance button opens FragmentBalance, and any other
        // sender, here the statement button, opens FragmentAccountStatement.
        if( view == binding.balance )
            toMainFragmentMenu(new FragmentBalance());
        else
            toMainFragmentMenu(new FragmentAccountStatement());
    }
}
