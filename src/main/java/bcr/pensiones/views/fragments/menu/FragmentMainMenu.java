/*
 * Main menu screen. It shows the activity's menu options in the same vertical carousel as the side
 * menu, disables menu swipe and closes the drawer. It then starts loading payment methods into the
 * application singleton. A successful reply stores the list. An empty or unsuccessful reply shows
 * a message and logs the user out, while a network failure shows a generic error whose tap retries
 * the load.
 */
package bcr.pensiones.views.fragments.menu;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import bcr.pensiones.BCRPensiones;
import bcr.pensiones.R;
import bcr.pensiones.adapters.MenuOptionAdapter;
import bcr.pensiones.databinding.FragmentMainMenuBinding;
import bcr.pensiones.models.BCRPensionesPaymentMethods;
import bcr.pensiones.repositories.PensionRepository;
import bcr.pensiones.utilities.BaseFragment;
import bcr.pensiones.utilities.carousel.DSVOrientation;
import bcr.pensiones.utilities.carousel.DiscreteScrollView;
import bcr.pensiones.utilities.carousel.InfiniteScrollAdapter;
import bcr.pensiones.utilities.carousel.transform.ScaleTransformer;
import bcr.pensiones.views.BCRPensionesActivity;
import bcr.pensiones.views.fragments.FragmentUpdateUser;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentMainMenu extends BaseFragment {

    private FragmentMainMenuBinding binding;
    public BCRPensionesActivity activity;

    private InfiniteScrollAdapter infiniteAdapter;
    public static DiscreteScrollView discreteScrollView;

    public static int menuBoxHeight;
    public static int menuBoxWidth;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // Inflate the layout for this fragment

            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main_menu, container, false);

            activity = BCRPensionesActivity.getInstance();
            activity.drawerToggle.setDrawerIndicatorEnabled(true);
            activity.getSupportActionBar().show();

            // Turns off swiping for the menu while this screen is built.
            activity.disableMenuSwipe(true);

            DisplayMetrics displayMetrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

            // With a 1080 px wide screen these give 360 and 830 (1080 / 1.3 is 830.77, truncated);
            // here they are only stored, as this adapter is built from the option list alone.
            menuBoxHeight = (int)(activity.getResources().getDisplayMetrics().widthPixels / 3f);
            menuBoxWidth = (int)(activity.getResources().getDisplayMetrics().widthPixels / 1.3f);


            discreteScrollView = binding.discreteScrollView;
            discreteScrollView.setOrientation(DSVOrientation.VERTICAL);
            infiniteAdapter = InfiniteScrollAdapter.wrap(new MenuOptionAdapter(activity.getMenuOptionList()));

            discreteScrollView.setAdapter(infiniteAdapter);
            discreteScrollView.setSlideOnFling(true);
            discreteScrollView.scrollToPosition(0);
            discreteScrollView.setItemTransformer(
                    new ScaleTransformer.Builder()
                            .build());

            binding.close.setOnClickListener(view -> {
                activity.logOutUser();
                activity.closeMenu();
            });

            binding.profile.setOnClickListener(view -> {
                activity.toMainFragmentMenu(new FragmentUpdateUser());
                activity.closeMenu();
            });

            // Closes the drawer so the main menu is shown uncovered.
            activity.closeMenu();

            // The payment-method request starts only after the carousel and buttons are set up.
            initAppData();

        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        return binding.getRoot();
    }
    private void initAppData(){
        loadPaymentTypes();
    }

    /**
     * A failure shows the generic error and retries when the user taps it; an exception calls this
     * method again right away.
     */
    private void loadPaymentTypes(){
        try{
            // The request runs asynchronously; the carousel is already shown while the payment
            // methods load.
            PensionRepository.getPaymentMethods(new Callback<BCRPensionesPaymentMethods>() {
                @Override
                public void onResponse(Call<BCRPensionesPaymentMethods> call, Response<BCRPensionesPaymentMethods> response) {
                    BCRPensionesPaymentMethods result = response.body();
                    // A missing body and an unsuccessful reply are treated alike; the description
                    // is shown when a body exists, otherwise an empty message is shown, and the
                    // user is logged out either way.
                    if(result == null || !result.isSuccessful()){
                        showMessage("", result != null ? result.getDescription() : "");
                        activity.setLogout();
                        return;
                    }
                    // The items are stored on the application singleton for later screens.
                    BCRPensiones.getInstance().setPaymentsList( result.getData().getItems());
                }

                @Override
                public void onFailure(Call<BCRPensionesPaymentMethods> call, Throwable t) {
                   // The user is told; a tap on the message retries
                   BCRPensiones.getInstance().showGenericError(activity, "", v -> loadPaymentTypes());
                }
            });
        }catch (Exception ex){
            loadPaymentTypes();
        }
    }
}
