/*
 * Hosts the signed-in area of the app: a toolbar with a navigation drawer, a main-menu container
 * and a content container that fade in and out of view. onCreate starts the beneficiary catalog
 * service and fills both menu containers; drawer clicks, main-menu actions and back presses then
 * swap fragments into the content container through the toMainFragment* and goTo helpers. Back
 * navigation checks the isFragmentv4 flag to pick the platform or the support fragment manager,
 * then routes by the type of the top fragment. Contract, fund, account and employer selections
 * live on the BCRPensiones application object, and each container swap resets them. Logout calls
 * the remote API and ends in setLogout, which clears the session and opens the authentication
 * screen.
 */
package bcr.pensiones.views;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentTransaction;

import bcr.pensiones.BCRPensiones;
import bcr.pensiones.R;
import bcr.pensiones.adapters.NavigationDrawerAdapter;
import bcr.pensiones.models.BCRPensionesQuinquenium;
import bcr.pensiones.models.entity.ContributionsType;
import bcr.pensiones.models.entity.MessageDialog;
import bcr.pensiones.models.enums.ResponseCode;
import bcr.pensiones.models.enums.TransactionProcess;
import bcr.pensiones.models.request.RequestBase;
import bcr.pensiones.models.response.ResponseBase;
import bcr.pensiones.models.response.ResponseBeneficiaryCatalogs;
import bcr.pensiones.services.BeneficiaryCatalogsService;
import bcr.pensiones.utilities.AnimationUtils;
import bcr.pensiones.utilities.BaseActivity;
import bcr.pensiones.utilities.ConfirmDialog;
import bcr.pensiones.utilities.ConnectionResultReceiver;
import bcr.pensiones.utilities.NavigationDrawerItem;
import bcr.pensiones.utilities.NetworkAPI;
import bcr.pensiones.utilities.NetworkGenerator;
import bcr.pensiones.utilities.carousel.MenuOption;
import bcr.pensiones.views.fragments.FragmentAccountData;
import bcr.pensiones.views.fragments.FragmentAccountStatement;
import bcr.pensiones.views.fragments.FragmentBalance;
import bcr.pensiones.views.fragments.FragmentBeneficiaries;
import bcr.pensiones.views.fragments.FragmentContact;
import bcr.pensiones.views.fragments.FragmentNotification;
import bcr.pensiones.views.fragments.FragmentPersonalData;
import bcr.pensiones.views.fragments.FragmentRequestsInProcess;
import bcr.pensiones.views.fragments.FragmentTicket;
import bcr.pensiones.views.fragments.FragmentTransactions;
import bcr.pensiones.views.fragments.FragmentUpdateUser;
import bcr.pensiones.views.fragments.account_statement.FragmentRenderPDF;
import bcr.pensiones.views.fragments.contributions.FragmentContributions;
import bcr.pensiones.views.fragments.fcl.FragmentAccounts;
import bcr.pensiones.views.fragments.fcl.FragmentEmployers;
import bcr.pensiones.views.fragments.fcl.FragmentPaymentMethod;
import bcr.pensiones.views.fragments.fcl.FragmentSinpeAccounts;
import bcr.pensiones.views.fragments.fgn.FragmentNotaryFundPayment;
import bcr.pensiones.views.fragments.menu.FragmentLateralMenu;
import bcr.pensiones.views.fragments.menu.FragmentMainMenu;

import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Also receives results from BeneficiaryCatalogsService through ConnectionResultReceiver.Receiver;
 * the results arrive on the main looper handler created in onCreate.
 */
public class BCRPensionesActivity extends BaseActivity implements ConnectionResultReceiver.Receiver {

    public static final boolean SHOW_MAIN_MENU = true;
    /**
     * Set at the end of onCreate and returned by getInstance, which dialogs and network callbacks
     * use as their Context.
     */
    private static BCRPensionesActivity instance;
    /**
     * Public and static so that onOptionsItemSelected, and code outside this class, reach the
     * toggle created in configureNavigationDrawer.
     */
    public static ActionBarDrawerToggle drawerToggle;
    private TextView userName;
    private TextView userId;
    private ListView mainDrawerMenu;
    private DrawerLayout mainDrawer;
    private Toolbar toolbar;
    private BCRPensiones appController;
    private BCRPensionesQuinquenium BCRPensionesQuinquenium;
    private MaterialDialog mDialog;

    private NetworkAPI networkAPI;
    /**
     * Last item given to onOptionsItemSelected; openMenu replays it to toggle the drawer.
     */
    private MenuItem menuItem;

    private View mainMenuFragment;
    private View mainFragment;

    private FragmentPaymentMethod payments;
    private FragmentEmployers employers;

    /**
     * Squared width in inches (pixels divided by dpi, then squared), not a pixel count.
     */
    private double screenWidth;
    private double screeHeight;
    /**
     * Static, so it outlives this activity and is built at most once while it stays non-empty; it
     * keeps the strings resolved when first built.
     */
    private static List<MenuOption> menuOptionList;
    /**
     * True when the current content is a support-library fragment; backNavigation reads it to pick
     * the fragment manager. The three toMainFragment* methods reset it to false.
     */
    private boolean isFragmentv4;

    public BCRPensionesActivity() {
        // The API client is created in the constructor, so logout can use it at any point after
        // onCreate.
        networkAPI = NetworkGenerator.createService(NetworkAPI.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife binding and before every findViewById below.
        setContentView(R.layout.activity_main_layout);
        ButterKnife.bind(this);
        appController = (BCRPensiones) getApplication();

        mainFragment = findViewById(R.id.mainFragPage);
        mainMenuFragment = findViewById(R.id.mainMenuFragment);

        // Must run before setSupportActionBar, because it looks up the toolbar that call uses.
        initView();

        setSupportActionBar(toolbar);

        // Needs the support action bar set just above and the logged-in user's data. If any step
        // throws, including when no user is stored, the activity finishes.
        configureNavigationDrawer();

        // The main menu is only shown when a user is logged in; the beneficiary catalogs are
        // preloaded for that user and land in onReceiveResult.
        if(appController.getUserData()!= null) {
            ConnectionResultReceiver receiver = new ConnectionResultReceiver(new Handler(getMainLooper()));
            receiver.setReceiver(this);
            startService(new Intent(this, BeneficiaryCatalogsService.class).putExtra("receiver", receiver));
            goToMainFragment();
        }

        // Each creation starts with an empty quinquenium object and an empty employer selection on
        // the application object.
        appController.setBCRPensionesQuinqueniumData(new BCRPensionesQuinquenium());
        BCRPensionesQuinquenium = appController.getBCRPensionesQuinqueniumData();
        appController.setEmployersSelected(new ArrayList<>());

        // Fills the lateral menu and main-menu containers. replaceFragment also clears the shared
        // selections while doing so.
        replaceFragment(R.id.bancamovil_menu, new FragmentLateralMenu());
        replaceFragment(R.id.mainMenuFragment, new FragmentMainMenu());

        findViewById(R.id.bancamovil_navigation_drawer_options).setVisibility(View.GONE);
        findViewById(R.id.bancamovil_menu).setVisibility(View.VISIBLE);
        mainMenuFragment.setVisibility(View.VISIBLE);

        instance = this;

        // Converts the display size to inches per axis and squares it. Example: 1080 px at 420 dpi
        // is about 2.57 in, so the stored width is about 6.61; 1920 px at 420 dpi is about 4.57
        // in, so the stored height is about 20.9.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        screeHeight = Math.pow(dm.heightPixels/dm.ydpi,2);
        screenWidth = Math.pow(dm.widthPixels/dm.xdpi,2);
        initMenuOptionList();
    }



    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    public static BCRPensionesActivity getInstance(){
        return instance;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void initView() {
        toolbar = findViewById(R.id.mainAppBar);
        userName = findViewById(R.id.userName);
        userId = findViewById(R.id.userId);
        mainDrawerMenu = findViewById(R.id.mainDrawerMenu);
        mainDrawer = findViewById(R.id.mainDrawer);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        try{
            menuItem = item;
            // Resets the drawer list to its first entry whenever a menu item arrives.
            mainDrawerMenu.smoothScrollToPosition(0);
            if(drawerToggle.onOptionsItemSelected(item)) {
                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                return true;
            }

            if (item.getItemId() == android.R.id.home) {
                disableMenuSwipe(false);
                backNavigation();
            }
            return super.onOptionsItemSelected(item);
        }catch (Exception ex){
            return false;
        }
    }

    /**
     * Metodo que habilita o deshabilita el swipe del menu de navegacion
     * @param lock
     */
    public void disableMenuSwipe(boolean lock){
        // Locked closed means the drawer can neither be swiped open nor opened by the user.
        // Unlocked restores swipe.
        if(lock)
            mainDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        else
            mainDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
    }


    /**
     * Metodo que abre el menu lateral de navegacion
     */
    public void openMenu(){
        // Works only after onOptionsItemSelected has stored an item. It replays that item so the
        // drawer toggle opens or closes the drawer.
        onOptionsItemSelected(menuItem);
    }

    /**
     * Metodo que cierra el menu lateral de navegacion
     */
    public void closeMenu(){
        mainDrawer.closeDrawer(Gravity.LEFT);
    }

    @Override
    public void onBackPressed() {
        backNavigation();
    }

    /**
     * Always hides the keyboard and closes the drawer first. If the dispatch that follows throws,
     * for example when a process type is null, the user is sent back to the main menu instead.
     */
    private void backNavigation(){
        try{
            closeKeyboard();
            closeMenu();
            if(isFragmentv4()){
                backFragmentv4();
            }else{
                backTraditionalFragment();
            }
        }catch (Exception e){
            goToMainFragment();
        }

    }

    /**
     * Routes the back action by the type of the fragment in mainFragPage of the platform fragment
     * manager. A hidden content container means the main menu is showing, so back asks whether to
     * log out. Some screens jump to a fixed screen instead of popping. Any type not listed pops
     * one back-stack entry.
     */
    private void backTraditionalFragment(){
        //init Fragments
        Fragment currentTop =  getFragmentManager().findFragmentById(R.id.mainFragPage);
        FragmentBalance balance = (currentTop instanceof  FragmentBalance) ? (FragmentBalance) currentTop : null;
        //end init Fragments

        if(mainFragment.getVisibility() != View.VISIBLE){
            logOutUser();

        }else if(currentTop instanceof FragmentPersonalData || currentTop instanceof FragmentTransactions || currentTop instanceof FragmentRequestsInProcess
                || currentTop instanceof FragmentContact || currentTop instanceof FragmentAccountData
                || currentTop instanceof FragmentNotification || currentTop instanceof FragmentUpdateUser){
            goToMainFragment();

        }else if(currentTop instanceof FragmentContributions || currentTop instanceof FragmentEmployers){
            toMainFragmentMenu(new FragmentTransactions());

        }else if(currentTop instanceof FragmentTicket){
            // A finished ticket clears preferences and restarts the flow that produced it.
            // Cessation, quinquenium, contract suspension and work reduction go back to the
            // employer list. FGN clears the notary payment instance and reopens it. Any other
            // process type is reset to a voluntary contribution with an empty contribution type
            // and no contract or account.
            appController.claerAllPreferences();
            if(BCRPensiones.getInstance().getBCRPensionesQuinqueniumData().getProcessType().equals(TransactionProcess.CESSATION)
                    || BCRPensiones.getInstance().getBCRPensionesQuinqueniumData().getProcessType().equals(TransactionProcess.QUINQUENIUM)
                    || BCRPensiones.getInstance().getBCRPensionesQuinqueniumData().getProcessType().equals(TransactionProcess.CONTRACT_SUSPENSION)
                    || BCRPensiones.getInstance().getBCRPensionesQuinqueniumData().getProcessType().equals(TransactionProcess.WORK_REDUCTION)) {
                toMainFragmentMenu(new FragmentEmployers());
            }else if(BCRPensiones.getInstance().getBCRPensionesQuinqueniumData().getProcessType().equals(TransactionProcess.FGN)) {
                BCRPensiones.getInstance().getBCRPensionesQuinqueniumData().setProcessType(BCRPensiones.getInstance().getBCRPensionesQuinqueniumData().getProcessType());
                FragmentNotaryFundPayment.clearInstance();
                toMainFragmentMenu(new FragmentNotaryFundPayment());
            }
            else{
                BCRPensiones.getInstance().getBCRPensionesQuinqueniumData().setProcessType(TransactionProcess.VOLUNTARY_APORT);
                BCRPensiones.getInstance().setContributionsType(new ContributionsType());
                BCRPensiones.getInstance().setContractSelected(null);
                BCRPensiones.getInstance().setAccountSelected(null);

                toMainFragmentMenu(new FragmentContributions());
            }
        }else if(currentTop instanceof FragmentBeneficiaries){
            FragmentBeneficiaries fragment = (FragmentBeneficiaries) currentTop;
            // Unsaved beneficiary edits go to the fragment's discardChanges instead of leaving the
            // screen. Only a fragment with no changes is popped.
            if(fragment.hasChanges){
                fragment.discardChanges();
            }else{
                getFragmentManager().popBackStack();
            }
        }else if(currentTop instanceof FragmentPaymentMethod && FragmentPaymentMethod.paymentMethodsSlide != null
                && FragmentPaymentMethod.paymentMethodsSlide.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED){
            Fragment topCardShow = getFragmentManager().findFragmentById(R.id.paymentMethodsFrag);
            if(topCardShow instanceof FragmentAccounts || topCardShow instanceof FragmentSinpeAccounts){
                getFragmentManager().popBackStack();
            }else{
                FragmentPaymentMethod.paymentMethodsSlide.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            }
        }else if(currentTop instanceof FragmentRenderPDF){
            ((FragmentRenderPDF) currentTop).close();
        }
        else if(currentTop instanceof FragmentAccountStatement){
            toMainFragmentMenu(new FragmentAccountData());
        }else if(currentTop instanceof FragmentNotaryFundPayment){
            // The notary fund payment screen returns to transactions without adding a back-stack
            // entry.
            toMainFragmentMenuNoBackStack(new FragmentTransactions());
        }

        else{
            getFragmentManager().popBackStack();
        }
    }

    /**
     * Looks at the support fragment manager. If it holds nothing in mainFragPage, the
     * platform-manager routing is used instead. The FGN account list cancels through its own
     * listener rather than being popped.
     */
    private void backFragmentv4(){
        androidx.fragment.app.Fragment currentTop = getSupportFragmentManager().findFragmentById(R.id.mainFragPage);
        if(currentTop == null){
            backTraditionalFragment();
        }else {
            if (currentTop instanceof bcr.pensiones.views.fragments.fgn.FragmentAccounts) {
                bcr.pensiones.views.fragments.fgn.FragmentAccounts acounts = (bcr.pensiones.views.fragments.fgn.FragmentAccounts) currentTop;
                acounts.listener.onCancelClickListener();
            } else {
                getSupportFragmentManager().popBackStack();
            }
        }
    }

   /**
    * Nothing happens until the user confirms; only a confirmed dialog starts the remote logout.
    */
   public void logOutUser(){
        MessageDialog dialog = new MessageDialog(getString(R.string.confirm_label),getString(R.string.logout_message));
        ConfirmDialog confirmDialog = new ConfirmDialog(this,dialog);
        confirmDialog.addResponseListener(isCorfirmPressed->{
            if (isCorfirmPressed) {
                logout();
            }
        });
    }

    /**
     * Sends the stored token and user to the logout endpoint, with a blocking progress dialog open
     * until the callback runs. A successful HTTP response ends the session locally right away.
     */
    private void logout(){
        showProgress(getString(R.string.logout_title_message),getString(R.string.logout_loader));
        RequestBase request = new RequestBase();
        request.setToken(BCRPensiones.getInstance().getUserData().getToken());
        request.setUser(BCRPensiones.getInstance().getUserData().getUser());
        networkAPI.logOut(request).enqueue(new Callback<ResponseBase>() {
            @Override
            public void onResponse(Call<ResponseBase> call, Response<ResponseBase> response) {
                hideProgress();
                if (response.isSuccessful()) {
                    setLogout();
                }else if (response.body() == null) {
                    // An error status carries no body: handled as a failed call.
                    onFailure(call, new HttpException(response));
                }else{
                    MessageDialog messageDialog = new MessageDialog(getString(R.string.logout_title_message),response.body().getDescription());
                    ConfirmDialog confirmDialog = new ConfirmDialog(getInstance(),messageDialog);
                    confirmDialog.addResponseListener(isCorfirmPressed->{
                        // The listener ignores which button was pressed. The session ends only
                        // when the returned code equals the LOGOUT response code; otherwise the
                        // dialog just closes.
                        if(response.body().getCode().equals(ResponseCode.LOGOUT.getCode())){
                            setLogout();
                        }
                    });
                }
            }


            @Override
            public void onFailure(Call<ResponseBase> call, Throwable t) {
                hideProgress();
                // On any failure the user stays logged in: a generic error is shown and the top
                // platform fragment is popped.
                BCRPensiones.getInstance().showGenericError(getInstance(), getString(R.string.general_exception));
                getFragmentManager().popBackStack();
            }
        });
    }

    /**
     * Metodo que muestra el progress circular.
     * @param title
     * @param progressMessage
     */
    public void showProgress (String title,String progressMessage){
        // Not cancelable, so the user cannot dismiss it. Only hideProgress closes it, and mDialog
        // holds only the most recent dialog.
        mDialog = new MaterialDialog.Builder(getInstance())
                .titleColorRes(R.color.bcr_black)
                .title(title)
                .contentColorRes(R.color.bcr_black)
                .backgroundColorRes(R.color.bcr_white)
                .content(progressMessage)
                .cancelable(false)
                .progress(true, 0)
                .show();
    }

    /**
     * Metodo que oculta el progress circular.
     */
    public void hideProgress (){
        if(mDialog!=null) {
            mDialog.dismiss();
        }
    }




    /**
     * Clears the user, quinquenium and employer state on the application object before opening the
     * authentication activity. finish() takes this activity off the stack so back does not return
     * to it.
     */
    public void setLogout(){
        appController.setUserData(null);
        appController.setBCRPensionesQuinqueniumData(null);
        appController.setEmployersSelected(null);
        appController.setEmployers(null);
        Intent intent = new Intent(getApplicationContext(), AutenticationActivity.class);
        startActivity(intent);
        finish();
    }


    /**
     * Shows the main menu in place of the content container and locks the drawer closed, so the
     * drawer is reachable only from content screens.
     */
    public void goToMainFragment(){
        AnimationUtils.fadeIn(mainMenuFragment);
        AnimationUtils.fadeOut(mainFragment);
        disableMenuSwipe(true);
        closeMenu();
    }

    private void configureNavigationDrawer(){
        try{
            ActionBar bar = getSupportActionBar();
            bar.setDisplayHomeAsUpEnabled(true);
            bar.setHomeButtonEnabled(true);

            // The drawer toggle syncs the toolbar icon with the drawer state. setDrawerListener
            // lets it follow open and close events.
            drawerToggle = new ActionBarDrawerToggle(this,mainDrawer, R.string.open, R.string.close);
            mainDrawer.setDrawerListener(drawerToggle);
            drawerToggle.syncState();

            userName.setText(appController.getUserData().getName());
            userId.setText(appController.getUserData().getPersonalIdOPC());
            NavigationDrawerAdapter drawerAdapter = new NavigationDrawerAdapter(this,R.layout.adapter_navigation_drawer_item,generateDrawerItems(),"drawer");
            mainDrawerMenu.setAdapter(drawerAdapter);
            mainDrawerMenu.setSelection(0);
            mainDrawerMenu.setItemChecked(0,true);
            mainDrawerMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Each drawer click clears stored preferences and closes the drawer before the
                    // delayed screen swap.
                    appController.claerAllPreferences();
                    mainDrawer.closeDrawers();
                    openMenuItemSelected(position);
                }
            });
        }catch (Exception e){
            finish();
        }
    }

    /**
     * Seven entries whose array index matches the cases in openMenuItemSelected (0 account data
     * through 5 notifications). The last slot, index 6, is always logout.
     */
    public NavigationDrawerItem[] generateDrawerItems(){
        NavigationDrawerItem[] drawerItems = new NavigationDrawerItem[7];

        drawerItems[0] = new NavigationDrawerItem(R.mipmap.ic_balance,getString(R.string.account_data_title),getString(R.string.balance_subtitle));
        drawerItems[1] = new NavigationDrawerItem(R.mipmap.ic_personal,getString(R.string.personal_title),getString(R.string.personal_subtitle));
        drawerItems[2] = new NavigationDrawerItem(R.mipmap.ic_transactions,getString(R.string.transaction_title),getString(R.string.transaction_subtitle));
        drawerItems[3] = new NavigationDrawerItem(R.mipmap.ic_withdrawal,getString(R.string.withdrawal_title),getString(R.string.whitedrawal_subtitle));
        drawerItems[4] = new NavigationDrawerItem(R.mipmap.ic_contact,getString(R.string.contact_title),getString(R.string.contact_subtitle));
        drawerItems[5] = new NavigationDrawerItem(R.mipmap.ic_contact,getString(R.string.notification_title),getString(R.string.notification_subtitle));

        drawerItems[drawerItems.length-1] = new NavigationDrawerItem(R.mipmap.ic_logout,getString(R.string.logout_title),".");

        return drawerItems;
    }


    public void openMenuItemSelected(final int position){
        closeKeyboard();
        // The fragment swap runs 300 ms later on a Handler bound to the calling thread's looper,
        // after the drawer has begun closing. Position 3 opens FragmentRequestsInProcess, and
        // position 6 opens the logout confirmation instead of a screen.
        new Handler().postDelayed(()->{
            switch (position){
                case 0:
                    toMainFragmentMenu(new FragmentAccountData());
                    break;
                case 1:
                    toMainFragmentMenu(new FragmentPersonalData());
                    break;
                case 2:
                    toMainFragmentMenu(new FragmentTransactions());
                    break;
                case 3:
                    toMainFragmentMenu(new FragmentRequestsInProcess());
                    break;
                case 4:
                    toMainFragmentMenu(new FragmentContact());
                    break;
                case 5:
                    toMainFragmentMenu(new FragmentNotification());
                    break;
                case 6:
                    logOutUser();
                    break;
            }
        },300);
    }

    public void closeKeyboard(){
        // Needs a focused view for its window token. When nothing has focus it does nothing;
        // hideKeyboard uses the decor view and has no such requirement.
        if(getCurrentFocus()!=null) {
            InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }


    /**
     * Stores the reference handed in by the fragment.
     */
    public void setPayments(FragmentPaymentMethod fragment){
        this.payments = fragment;
    }

    public void setEmployers(FragmentEmployers fragment){
        this.employers = fragment;
    }


    /**
     * Opens a platform fragment as a content screen. It resets the support-fragment flag, swaps
     * the visible containers and clears every shared selection so the new screen starts without
     * one. The back-stack entry lets popBackStack return to the previous screen. Exceptions, such
     * as a commit after the state has been saved, are printed and swallowed.
     */
    public void toMainFragmentMenu(Fragment receiver){
        try{
            setFragmentv4(false);
            closeKeyboard();
            AnimationUtils.fadeOut(mainMenuFragment);
            AnimationUtils.fadeIn(mainFragment);
            appController.setContractSelected(null);
            appController.setFundSelected(null);
            appController.setAccountSelected(null);

            appController.setEmployers(null);
            appController.setEmployersSelected(null);

            getFragmentManager().beginTransaction().replace(R.id.mainFragPage, receiver).addToBackStack("").commit();

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Same as toMainFragmentMenu, except no back-stack entry is recorded, so back does not return
     * to the replaced screen.
     */
    public void toMainFragmentMenuWithNoBackStack(Fragment receiver){
        try{
            setFragmentv4(false);
            closeKeyboard();
            AnimationUtils.fadeOut(mainMenuFragment);
            AnimationUtils.fadeIn(mainFragment);
            appController.setContractSelected(null);
            appController.setFundSelected(null);
            appController.setAccountSelected(null);

            appController.setEmployers(null);
            appController.setEmployersSelected(null);

            getFragmentManager().beginTransaction().replace(R.id.mainFragPage, receiver).commit();

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Replaces the fragment in any container without touching container visibility or the
     * isFragmentv4 flag, but it still clears the shared selections and employers.
     */
    public void replaceFragment(int layout, Fragment receiver){
        try{
            closeKeyboard();
            appController.setContractSelected(null);
            appController.setFundSelected(null);
            appController.setAccountSelected(null);

            appController.setEmployers(null);
            appController.setEmployersSelected(null);

            getFragmentManager().beginTransaction().replace(layout, receiver).commit();

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Matches toMainFragmentMenuWithNoBackStack, but looks up both containers by id each time
     * instead of using the cached fields.
     */
    public void toMainFragmentMenuNoBackStack(Fragment receiver){
        try{
            setFragmentv4(false);
            closeKeyboard();
            AnimationUtils.fadeOut(findViewById(R.id.mainMenuFragment));
            AnimationUtils.fadeIn(findViewById(R.id.mainFragPage));
            appController.setContractSelected(null);
            appController.setFundSelected(null);
            appController.setAccountSelected(null);

            appController.setEmployers(null);
            appController.setEmployersSelected(null);

            getFragmentManager().beginTransaction().replace(R.id.mainFragPage, receiver).commit();

        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**************************************CONNECTION RECEIVER****************************************/
    @Override
    public void onReceiveResult(int resultCode, Bundle resultData) {
        // Beneficiary catalogs loaded successfully
        if (resultCode == BeneficiaryCatalogsService.STATUS_FINISHED) {
            // The service's result bundle holds the response under "response". Its identification
            // types and relationships are copied onto the BCRPensiones singleton.
            ResponseBeneficiaryCatalogs response = (ResponseBeneficiaryCatalogs) resultData.getSerializable( "response" );
            BCRPensiones.getInstance().setIdentificationTypeList(response.getData().getIdentificationTypeList());
            BCRPensiones.getInstance().setRelationshipList(response.getData().getRelationshipList());
        } else if (resultCode != BeneficiaryCatalogsService.STATUS_RUNNING) {
            // Any other result code is an error: the description is shown, and the session ends
            // only for the LOGOUT code. A network error carries no response.
            ResponseBeneficiaryCatalogs response = (ResponseBeneficiaryCatalogs) resultData.getSerializable( "response" );
            // Shows a generic error and returns before any dialog is built, so the response
            // description is read only when a response exists.
            if (response == null) {
                BCRPensiones.getInstance().showGenericError(this, "Contratos");
                return;
            }
            MessageDialog messageDialog = new MessageDialog("",response.getDescription());
            ConfirmDialog dialog = new ConfirmDialog(this, messageDialog);
            dialog.addResponseListener(isCorfirmPressed -> {
                if(response.getCode().equals(ResponseCode.LOGOUT.getCode())){
                    setLogout();
                }
            });
        }
    }

    /***********************************Getter and Setters********************************************/


    /**
     * @return the screenWidth
     */
    public double getScreenWidth() {
        return screenWidth;
    }

    /**
     * @return the screeHeight
     */
    public double getScreeHeight() {
        return screeHeight;
    }

    private void initMenuOptionList(){
        // Rebuilds only when the list is null or empty. It holds six options in the drawer's
        // order, with no logout entry, and the notification option uses its own icon.
        if(menuOptionList == null || menuOptionList.size() <= 0) {
            menuOptionList = new ArrayList<>();
            menuOptionList.add(new MenuOption(getString(R.string.account_data_title).toUpperCase(),
                    getString(R.string.balance_subtitle), R.mipmap.ic_balance));
            menuOptionList.add(new MenuOption(getString(R.string.personal_title).toUpperCase(),
                    getString(R.string.personal_subtitle), R.mipmap.ic_personal));
            menuOptionList.add(new MenuOption(getString(R.string.transaction_title).toUpperCase(),
                    getString(R.string.transaction_subtitle), R.mipmap.ic_transactions));
            menuOptionList.add(new MenuOption(getString(R.string.withdrawal_title).toUpperCase(),
                    getString(R.string.whitedrawal_subtitle), R.mipmap.ic_withdrawal));
            menuOptionList.add(new MenuOption(getString(R.string.contact_title).toUpperCase(),
                    getString(R.string.contact_subtitle), R.mipmap.ic_contact));
            menuOptionList.add(new MenuOption(getString(R.string.notification_title).toUpperCase(),
                    getString(R.string.notification_subtitle), R.mipmap.ic_notification));
        }
    }

    /**
     * Null until an activity instance has run onCreate.
     */
    public static List<MenuOption> getMenuOptionList() {
        return menuOptionList;
    }


    /**
     * method generic to hide the keyboard
     */
    public void hideKeyboard(){
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // The decor view's window token works even when no view has focus. Failures are
            // ignored.
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        } catch(Exception ex) {/* Nothing to do... */}
    }

    /**
     * Support-library navigation forward: slides in from the right and is added to the back stack,
     * and the reverse animations play when it is popped. This method does not set isFragmentv4, so
     * callers need to set it for back presses to reach the support manager.
     */
    public void goTo(androidx.fragment.app.Fragment argFragment, int argIdLayout){


        try{
            hideKeyboard();
            FragmentTransaction fTransaction = getSupportFragmentManager().beginTransaction();
            fTransaction
                    .setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right)
                    .replace(argIdLayout, argFragment).addToBackStack("")
                    .commit();

        }
        catch (Exception e){
            e.printStackTrace();
        }

        // Hides the keyboard again after the commit, outside the try, so it runs even if the
        // transaction threw.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);

    }

    /**
     * Replaces the support fragment with the backward slide direction and no back-stack entry, so
     * the screen it replaces cannot be returned to with back.
     */
    public void goBackTo(androidx.fragment.app.Fragment argFragment, int argIdLayout){

        try{
            hideKeyboard();
            FragmentTransaction fTransaction = getSupportFragmentManager().beginTransaction();
            fTransaction
                    .setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right, R.anim.slide_in_right, R.anim.slide_out_left)
                    .replace(argIdLayout, argFragment)
                    .commit();
        }
        catch (Exception e){
            e.printStackTrace();
        }

        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    public boolean isFragmentv4() {
        return isFragmentv4;
    }

    public void setFragmentv4(boolean fragmentv4) {
        isFragmentv4 = fragmentv4;
    }
}
