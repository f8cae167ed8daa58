/*
 * Side-drawer menu. It enables the drawer indicator and sizes the menu boxes from the screen
 * width. It shows the activity's menu options in a vertical carousel built on a
 * DiscreteScrollView, wrapped in an InfiniteScrollAdapter and given a scale transform. Close logs
 * the user out and profile opens FragmentUpdateUser; both then close the menu. The carousel and
 * box sizes live in public static fields, so each new view overwrites them.
 */
package bcr.pensiones.views.fragments.menu;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import bcr.pensiones.R;
import bcr.pensiones.adapters.MenuOptionAdapter;
import bcr.pensiones.databinding.FragmentLateralMenuBinding;
import bcr.pensiones.utilities.BaseFragment;
import bcr.pensiones.utilities.carousel.DSVOrientation;
import bcr.pensiones.utilities.carousel.DiscreteScrollView;
import bcr.pensiones.utilities.carousel.InfiniteScrollAdapter;
import bcr.pensiones.utilities.carousel.transform.ScaleTransformer;
import bcr.pensiones.views.BCRPensionesActivity;
import bcr.pensiones.views.fragments.FragmentUpdateUser;

public class FragmentLateralMenu extends BaseFragment {

    private FragmentLateralMenuBinding binding;
    public BCRPensionesActivity activity;

    private InfiniteScrollAdapter infiniteAdapter;

    /**
     * Static, so it holds the carousel of the most recently created view.
     */
    public static DiscreteScrollView discreteScrollView;
    public static int menuBoxHeight;
    public static int menuBoxWidth;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // Inflate the layout for this fragment

            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_lateral_menu, container, false);

            activity = BCRPensionesActivity.getInstance();
            activity.drawerToggle.setDrawerIndicatorEnabled(true);
            activity.getSupportActionBar().show();

            DisplayMetrics displayMetrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

            // Box sizes come from the screen width alone; a 1080 px wide screen gives a height of
            // 327 and a width of 720 after the int cast truncates.
            menuBoxHeight = (int)(activity.getResources().getDisplayMetrics().widthPixels / 3.3f);
            menuBoxWidth = (int)(activity.getResources().getDisplayMetrics().widthPixels / 1.5f);


            discreteScrollView = binding.lateralDiscreteScrollView;
            discreteScrollView.setOrientation(DSVOrientation.VERTICAL);
            // The computed sizes go to MenuOptionAdapter, and the carousel holds the wrapper
            // rather than that adapter.
            infiniteAdapter = InfiniteScrollAdapter.wrap(new MenuOptionAdapter(activity.getMenuOptionList(),menuBoxHeight, menuBoxWidth));

            discreteScrollView.setAdapter(infiniteAdapter);
            discreteScrollView.setSlideOnFling(true);
            // Starts the carousel at the first option.
            discreteScrollView.scrollToPosition(0);
            discreteScrollView.setItemTransformer(
                    new ScaleTransformer.Builder()
                            .build());

            // Logs out first, then closes the drawer.
            binding.close.setOnClickListener(view -> {
                activity.logOutUser();
                activity.closeMenu();
            });

            binding.profile.setOnClickListener(view -> {
                activity.toMainFragmentMenu(new FragmentUpdateUser());
                activity.closeMenu();
            });
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        return binding.getRoot();
    }
}
