/*
 * Holds app-wide state for the running process: the logged-in user's data, lookup lists and the
 * employer, fund, account and contract choices that screens pass to each other through the shared
 * instance. It also owns a lazily built Volley request queue and a network service created once in
 * onCreate. Two SharedPreferences stores are kept apart: the default store holds plain strings
 * such as the exchange rates, and a store named after the app holds the push notification history
 * as JSON. The remaining methods are UI helpers for dialogs, list sizing, fade and height
 * animations and the soft keyboard, plus currency and phone formatting. onCreate must run before
 * any preference method, because both stores are assigned there.
 */
package bcr.pensiones;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.multidex.MultiDexApplication;

import bcr.pensiones.adapters.DialogItemAdapter;
import bcr.pensiones.models.AccountStatement;
import bcr.pensiones.models.BCRPensionesContactUs;
import bcr.pensiones.models.BCRPensionesEmployerItem;
import bcr.pensiones.models.BCRPensionesFCLParametersData;
import bcr.pensiones.models.BCRPensionesFund;
import bcr.pensiones.models.BCRPensionesPaymentMethodsItem;
import bcr.pensiones.models.BCRPensionesQuinquenium;
import bcr.pensiones.models.BCRPensionesUserData;
import bcr.pensiones.models.ContributionAccount;
import bcr.pensiones.models.ContributionContract;
import bcr.pensiones.models.entity.ContributionsType;
import bcr.pensiones.models.entity.IdentificationType;
import bcr.pensiones.models.entity.PushNotification;
import bcr.pensiones.models.entity.Relationship;
import bcr.pensiones.models.response.ResponsePushNotifications;
import bcr.pensiones.utilities.BaseActivity;
import bcr.pensiones.utilities.Helper;
import bcr.pensiones.utilities.JsonDeserializer;
import bcr.pensiones.utilities.NetworkAPI;
import bcr.pensiones.utilities.NetworkGenerator;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

/**
 * aplication class, singleton and singleton network object
 */



public class BCRPensiones extends MultiDexApplication {

    /**
     * Service object built from the NetworkAPI interface when the application is created, so it
     * exists only after onCreate.
     */
    public NetworkAPI networkAPI = null;
    public static final String TAG = BCRPensiones.class.getSimpleName();
    /**
     * Assigned in onCreate, which lets code without a Context reach the running application and
     * its shared state through getInstance.
     */
    private static BCRPensiones mInstance;
    /**
     * Created on the first call to getRequestQueue, not at startup.
     */
    private RequestQueue mRequestQueue;
    public AccountStatement accountStatement;
    /**
     * Default preference store, used by the save/get String and Object methods and wiped by
     * claerAllPreferences.
     */
    private SharedPreferences prefs;
    private BCRPensionesUserData userData; //User data on login
    private BCRPensionesQuinquenium BCRPensionesQuinqueniumData; //Quinquenium on login
    private List<IdentificationType> identificationTypeList;
    private List<Relationship> relationshipList;
    private String disabledEmployerLabel;
    private BCRPensionesPaymentMethodsItem previousDeposit;
    private BCRPensionesPaymentMethodsItem previousVoluntary;
    private BCRPensionesPaymentMethodsItem previousROPC;
    private ArrayList<BCRPensionesEmployerItem> employers;
    private ArrayList<BCRPensionesEmployerItem> employersSelected;
    private BCRPensionesEmployerItem employerDetail;
    public static final String NOTIFICATION_EXTRA = "NOTIFICATION";
    public static final String PREFERENCE_NOTIFICATION_LIST = "NOTIFICATION_LIST";
    private ArrayList<BCRPensionesPaymentMethodsItem> paymentsList;
    private BCRPensionesFund fundSelected;
    private BCRPensionesFCLParametersData parametersFCL;
    private ContributionAccount accountSelected;
    private ContributionsType contributionsType;
    private BCRPensionesContactUs contact;
    private ContributionContract contractSelected;
    /**
     * Static row height used by getListViewHeight when items are not measured one by one; it stays
     * 0 until setEmployerFileHeight is called.
     */
    public static int employerFileHeight;
    /**
     * Read by showMessageRoot, which finishes this activity, so it must be set before that
     * dialog's button is pressed.
     */
    private BaseActivity currentActivity;
    /**
     * App-named preference store, kept apart from prefs; it holds the notification list, and
     * claerAllPreferences does not touch it.
     */
    private SharedPreferences preferences;

    @Override
    public void onCreate() {
        super.onCreate();
        // Stored before anything else so that getInstance returns the real application object from
        // here on.
        mInstance = this;
        prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // MODE_PRIVATE limits the file to this app; the file name comes from the app_name string
        // resource.
        preferences = getApplicationContext().getSharedPreferences(getString(R.string.app_name), MODE_PRIVATE);
        networkAPI = NetworkGenerator.createService(NetworkAPI.class);
    }

    //Singleton object
    public static synchronized BCRPensiones getInstance() {
        // Normally mInstance is already set by onCreate, so this branch returns the stored object.
        if (mInstance == null) {
            mInstance = new BCRPensiones();
        }
        return mInstance;
    }

    // volley queue
    public RequestQueue getRequestQueue() {
        // Built from the application context, so the queue outlives any single activity.
        if (mRequestQueue == null) {
            mRequestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return mRequestQueue;
    }


    public <T> void addToRequestQueue(Request<T> req, String tag) {
        // A null or empty tag falls back to the class-name TAG, so cancelPendingRequests(TAG) also
        // cancels these requests.
        req.setTag(TextUtils.isEmpty(tag) ? TAG : tag);
        // 60000 ms timeout with 0 retries and a 0 backoff multiplier: a request that gets no
        // answer within a minute fails at once and is not sent again.
        req.setRetryPolicy(new DefaultRetryPolicy(60000, 0, 0f));
        getRequestQueue().add(req);
    }

    public <T> void addToRequestQueue(Request<T> req) {
        // This overload leaves the request's own retry policy as it is and only tags it.
        req.setTag(TAG);
        getRequestQueue().add(req);
    }

    public void cancelPendingRequests(Object tag) {
        if (mRequestQueue != null) {
            // If no request was ever queued the queue is still null, and there is nothing to
            // cancel.
            mRequestQueue.cancelAll(tag);
        }
    }

    //Getters and setters methods
    public String getDisabledEmployerLabel() {
        return disabledEmployerLabel;
    }

    public void setDisabledEmployerLabel(String disabledEmployerLabel) {
        this.disabledEmployerLabel = disabledEmployerLabel;
    }

    public BCRPensionesUserData getUserData() {
        return userData;
    }

    public void setUserData(BCRPensionesUserData data) {
        userData = data;
    }

    public BCRPensionesQuinquenium getBCRPensionesQuinqueniumData() {
        return BCRPensionesQuinqueniumData;
    }

    public void setBCRPensionesQuinqueniumData(BCRPensionesQuinquenium BCRPensionesQuinqueniumData) {
        this.BCRPensionesQuinqueniumData = BCRPensionesQuinqueniumData;
    }

    public BCRPensionesPaymentMethodsItem getPreviousDeposit() {
        return previousDeposit;
    }

    public void setPreviousDeposit(BCRPensionesPaymentMethodsItem previousDeposit) {
        this.previousDeposit = previousDeposit;
    }

    public BCRPensionesPaymentMethodsItem getPreviousVoluntary() {
        return previousVoluntary;
    }

    public void setPreviousVoluntary(BCRPensionesPaymentMethodsItem previousVoluntary) {
        this.previousVoluntary = previousVoluntary;
    }

    public BCRPensionesPaymentMethodsItem getPreviousROPC() {
        return previousROPC;
    }

    public void setPreviousROPC(BCRPensionesPaymentMethodsItem previousROPC) {
        this.previousROPC = previousROPC;
    }
    public ArrayList<BCRPensionesEmployerItem> getEmployersSelected() {
        // Created on demand, so callers always get a list they can add to, never null.
        if (employersSelected == null)
            employersSelected = new ArrayList<>();
        return employersSelected;
    }

    public void setEmployersSelected(ArrayList<BCRPensionesEmployerItem> employersSelected) {
        this.employersSelected = employersSelected;
    }

    public void addEmployersSelected(BCRPensionesEmployerItem item) {
        if(employersSelected == null)
            employersSelected = new ArrayList<>();
        employersSelected.add(item);
    }

    public void setEmployerDetail(BCRPensionesEmployerItem employerDetail) {
        this.employerDetail = employerDetail;
    }

    public BCRPensionesEmployerItem getEmployerDetail() {
        return employerDetail;
    }

    public boolean searchEmployersSelected(BCRPensionesEmployerItem item) {
        boolean foundEmployee = false;

        // Same lazy creation as the getter, so a search before any selection returns false rather
        // than throwing.
        if(employersSelected == null)
            employersSelected = new ArrayList<>();

        for(BCRPensionesEmployerItem employer: employersSelected) {
            // Employers count as the same when their numbers match after trimming, so " 123" and
            // "123 " match; the object references themselves are not compared.
            if(employer.getNumber().trim().equals(item.getNumber().trim())){
                foundEmployee = true;
                break;
            }
        }
        return foundEmployee;
    }

    public ArrayList<BCRPensionesEmployerItem> getEmployers() {
        return employers;
    }

    public void setEmployers(ArrayList<BCRPensionesEmployerItem> employers) {
        this.employers = employers;
    }

    public ArrayList<BCRPensionesPaymentMethodsItem> getPaymentsList() {
        return paymentsList;
    }

    public void setPaymentsList(ArrayList<BCRPensionesPaymentMethodsItem> paymentsList) {
        this.paymentsList = paymentsList;
    }

    //Saves a string object in preferences
    public void saveStringToPreferences(String name, String value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(name, value);
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // get right after this call already sees the new value.
        editor.apply();
    }

    //Saves an object as serialized string to preferences
    public void saveObjectToPreferences(String name, Object value) {
        // The object is stored as a Gson JSON string; reading it back means parsing that string
        // again.
        saveStringToPreferences(name, new Gson().toJson(value));
    }

    //Get an string from the preferences
    public String getStringFromPreferences(String id) {
        // A missing key gives an empty string, not null.
        return prefs.getString(id, "");
    }

    public double getExchangeRate(int exchangeType, double amount){
        if(exchangeType == 1) { //Sale
            // Precondition: the rate must already be stored, since an empty string makes
            // parseDouble throw NumberFormatException. Example: amount 5400 with a stored sale
            // rate of 540 returns 10.
            double exchangeRate = Double.parseDouble(getStringFromPreferences("exchangeRateSale"));
            return amount / exchangeRate; //Convert colon to dollars
        } else { //buy
            // Every exchangeType other than 1 takes this branch. Example: amount 10 with a stored
            // buy rate of 530 returns 5300.
            double exchangeRate = Double.parseDouble(getStringFromPreferences("exchangeRateBuy"));
            return amount * exchangeRate; //Convert dollars to colon
        }
    }

    public void claerAllPreferences() {
        // clear empties only the default store; the notification history in the app-named store
        // stays.
        SharedPreferences.Editor editor = prefs.edit();
        editor.clear();
        editor.apply();
    }

    public String getCurrency(String currencyType){
        // Only "1" and "2" are known; any other code gives an empty prefix, so the number is shown
        // without a currency label. currencyType must not be null, since equals is called on it.
        if(currencyType.equals("1"))
            return getString(R.string.colones);
        else if(currencyType.equals("2"))
            return getString(R.string.dollars);
        else
            return "";
    }

    /**
     * Separators are fixed whatever the device locale: ',' for decimals, '.' for grouping, always
     * two decimals. Example: "1234567.5" with type "1" gives the colones prefix plus
     * "1.234.567,50". The pattern keeps the integer digit, so "0.5" gives "0,50". The source must
     * parse as a Double.
     */
    public String getDecimalFormat(String source, String currencyType) {
        // Starts from the default-locale symbols, so characters other than the two separators set
        // below still follow the device locale.
        DecimalFormatSymbols custom = new DecimalFormatSymbols(Locale.getDefault());
        custom.setDecimalSeparator(',');
        custom.setGroupingSeparator('.');

        DecimalFormat format = new DecimalFormat("#,##0.00", custom);
        return getCurrency(currencyType) + format.format(Double.parseDouble(source));
    }

    /**
     * Show info dialogs
     * @param context context
     * @param title Pass the title
     * @param message Pass the message
     */
    public void showMessage(final Activity context, String title, String message, ArrayList<String> items) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        // The builder's own title is left empty because the inflated layout has its own title
        // view.
        alertDialogBuilder.setTitle("");
        // Not cancelable, so back or an outside tap won't close it; only the layout's button does.
        alertDialogBuilder.setCancelable(false);

        LayoutInflater inflater = context.getLayoutInflater();
        View convertView = inflater.inflate(R.layout.dialog_information, null);
        alertDialogBuilder.setView(convertView);
        Button button = convertView.findViewById(R.id.dialogButton);

        TextView titleCont = convertView.findViewById(R.id.dialogTitle);
        TextView msg = convertView.findViewById(R.id.dialogMessage);

        msg.setText(message);

        final AlertDialog dialog = alertDialogBuilder.create();
        // When a list of items is given it replaces both the message and the title, so the texts
        // set around this block stay hidden.
        if(items != null) {
            ListView list = convertView.findViewById(R.id.listItems);
            list.setAdapter(new DialogItemAdapter(context, items));
            list.setVisibility(View.VISIBLE);
            msg.setVisibility(View.GONE);
            titleCont.setVisibility(View.GONE);
        }

        // Runs after the visibility switch, so with items present the title text is set on a
        // hidden view and is not seen.
        titleCont.setText(title);
        button.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    public void showMessageRoot(final Activity context, String title, String message, ArrayList<String> items) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setTitle("");
        alertDialogBuilder.setCancelable(false);

        LayoutInflater inflater = context.getLayoutInflater();
        View convertView = inflater.inflate(R.layout.dialog_information, null);
        alertDialogBuilder.setView(convertView);
        Button button = convertView.findViewById(R.id.dialogButton);

        TextView titleCont = convertView.findViewById(R.id.dialogTitle);
        TextView msg = convertView.findViewById(R.id.dialogMessage);

        msg.setText(message);

        final AlertDialog dialog = alertDialogBuilder.create();
        if(items != null) {
            ListView list = convertView.findViewById(R.id.listItems);
            list.setAdapter(new DialogItemAdapter(context, items));
            list.setVisibility(View.VISIBLE);
            msg.setVisibility(View.GONE);
            titleCont.setVisibility(View.GONE);
        }

        titleCont.setText(title);
        // Pressing the button closes the dialog, finishes the activity stored through
        // setCurrentActivity (not the context passed here) and ends the process.
        button.setOnClickListener(v -> {
            dialog.dismiss();
            getCurrentActivity().finish();
            System.exit(0);
        });
        dialog.show();
    }

    public void showMessage(final Activity context, String title, String message, ArrayList<String> items, View.OnClickListener listener) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setTitle("");
        alertDialogBuilder.setCancelable(false);

        LayoutInflater inflater = context.getLayoutInflater();
        View convertView = inflater.inflate(R.layout.dialog_information, null);
        alertDialogBuilder.setView(convertView);
        Button button = convertView.findViewById(R.id.dialogButton);

        TextView titleCont = convertView.findViewById(R.id.dialogTitle);
        TextView msg = convertView.findViewById(R.id.dialogMessage);

        msg.setText(message);

        final AlertDialog dialog = alertDialogBuilder.create();
        if(items != null) {
            ListView list = convertView.findViewById(R.id.listItems);
            list.setAdapter(new DialogItemAdapter(context, items));
            list.setVisibility(View.VISIBLE);
            msg.setVisibility(View.GONE);
            titleCont.setVisibility(View.GONE);
        }

        titleCont.setText(title);
        // The caller's listener runs first and the dialog is dismissed afterwards, so the listener
        // still sees the dialog's views while they are on screen.
        button.setOnClickListener(v -> {
            listener.onClick(v);
            dialog.dismiss();
        });
        dialog.show();
    }

    public void showGenericError(Activity activity, String title) {
        // The phone-number message is used only when contact data exists and its phone is not
        // empty; otherwise the plain timeout text is used.
        showMessage(activity, title,getContact() != null && !getContact().getPhone().isEmpty() ? getResources().getString(R.string.timeout_phone, getContact().getPhone()) : getResources().getString(R.string.timeout), null);
    }

    public void showGenericError(Activity activity, String title, View.OnClickListener listener) {
        showMessage(activity, title, getContact() != null && !getContact().getPhone().isEmpty() ? getResources().getString(R.string.timeout_phone, getContact().getPhone()) : getResources().getString(R.string.timeout), null, listener);
    }

    public void showTermsAndConditions(final Activity context, String conditions) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        // Unlike the info dialogs this one is left cancelable, so back or an outside tap also
        // closes it.
        alertDialogBuilder.setTitle("");

        LayoutInflater inflater = context.getLayoutInflater();
        View convertView = inflater.inflate(R.layout.dialog_terms_and_conditions, null);
        alertDialogBuilder.setView(convertView);
        Button button = convertView.findViewById(R.id.dialogButton);

        WebView body = convertView.findViewById(R.id.contTerms); //Call the web view and set the encode text
        body.getSettings().setDefaultFontSize(11);
        // The conditions text is put into the html string resource as a format argument and loaded
        // as UTF-8 HTML, so any markup in the conditions is rendered.
        body.loadData(getString(R.string.html, conditions), "text/html; charset=utf-8", "utf-8");

        final AlertDialog dialog = alertDialogBuilder.create();

        button.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    //Sets a listView height acording your number of items
    public static void setListViewHeight(ListView listView, boolean measureItems) {
        // The adapter must be set before this call; it is used below for the row count when adding
        // divider space.
        ListAdapter listAdapter = listView.getAdapter();
        int totalHeight = getListViewHeight(listView, measureItems);

        ViewGroup.LayoutParams params = listView.getLayoutParams();//Get the adapter of the view and measure the height using a view child and the divider height
        // Dividers sit only between rows, so there are count - 1 of them, and none for an empty
        // list. Example: 5 rows of 100 px with a 2 px divider gives 500 + 8 = 508.
        params.height = totalHeight + (listView.getDividerHeight() * Math.max(listAdapter.getCount() - 1, 0));
        listView.setLayoutParams(params); //Set the height
        listView.requestLayout(); //Recall to set the height
    }

    //Measures each item, or uses the stored employer row height for every item
    public static int getListViewHeight(ListView listView, boolean measureItems) {
        ListAdapter listAdapter = listView.getAdapter();
        int totalHeight = 0;
        // Width is capped at the list's current width, so rows that wrap text are measured at
        // their real height once the list has been laid out.
        int desiredWidth = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.AT_MOST);
        for (int i = 0; i < listAdapter.getCount(); i++) {
            int childHeight = 0;
            if(measureItems) {
                // A new row view is built for each position with no recycled view, which makes the
                // cost grow with the item count.
                View listItem = listAdapter.getView(i, null, listView);
                listItem.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);
                childHeight = listItem.getMeasuredHeight();
            } else
                childHeight = getEmployerFileHeight();
            totalHeight += childHeight;
        }
        return totalHeight;
    }

    public void setParametersFCL(BCRPensionesFCLParametersData parameters) {
        parametersFCL = parameters;
    }

    public BCRPensionesFCLParametersData getParametersFCL() {
        return parametersFCL;
    }

    /**
     * Animate a change of vision from invisible to visible
     * @param view Pass the view that will change
     */
    public void fadeIn(View view){
        // Acts only on GONE views; an INVISIBLE view is left as it is.
        if(view.getVisibility() == View.GONE){
            view.setVisibility(View.VISIBLE); //Set visible
            // Alpha starts at 0 so the view fades up from transparent, even if an earlier fadeOut
            // left it at some other value.
            view.setAlpha(0f);
            view.animate().alpha(1f);//Animate change of values
        }
    }

    /**
     * Animate a change of vision from visible to invisible
     * @param view Pass the view that will change
     */
    public void fadeOut(View view){
        if(view.getVisibility() == View.VISIBLE) {
            // The view is kept in the layout until the alpha animation ends and only then becomes
            // GONE; its alpha stays at 0, which fadeIn resets.
            view.animate().alpha(0f).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    view.setVisibility(View.GONE);
                    // A view's animate() keeps returning the same animator, so if this listener
                    // stayed attached a later fadeIn would set the view back to GONE when its own
                    // animation ended.
                    view.animate().setListener(null); //Unassociate the listener from the view's animator
                }
            });
        }
    }

    public void closeVirtualKeyboard(Activity activity) {
        try {
            InputMethodManager inputManager = (InputMethodManager)
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // If no view has focus, getCurrentFocus returns null; the resulting exception is
            // caught below and the keyboard is left as it is.
            inputManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception ex) {
            ex.getStackTrace();
        }
    }

    public static int getEmployerFileHeight() {
        return employerFileHeight;
    }

    public static void setEmployerFileHeight(int employerFileHeight) {
        BCRPensiones.employerFileHeight = employerFileHeight;
    }

    public void contraer(View view, float initHeight, float finalHeight) {
        // Animates the height between the two values over 300 ms; the float is cut to an int on
        // each frame.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(initHeight, finalHeight);
        valueAnimator.setDuration(300);
        valueAnimator.addUpdateListener(animation -> {
            Float value = (Float) animation.getAnimatedValue();
            // New LinearLayout params replace the old ones on every frame, with full width and
            // weight 0, so the view's parent is expected to be a LinearLayout and earlier margins
            // are not kept.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    value.intValue(),
                    0.0F
            );
            view.setLayoutParams(params);
        });
        valueAnimator.start();
    }

    public void expandir(View view, float initHeight, float finalHeight) {
        // Same height animation as contraer, with the same 300 ms length and per-frame params;
        // only the values the caller passes set the direction.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(initHeight, finalHeight);
        valueAnimator.setDuration(300);
        valueAnimator.addUpdateListener(animation -> {
            Float value = (Float) animation.getAnimatedValue();

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    value.intValue(),
                    0.0F
            );
            view.setLayoutParams(params);
        });
        valueAnimator.start();
    }

    public BCRPensionesFund getFundSelected() {
        return fundSelected;
    }

    public void setFundSelected(BCRPensionesFund fundSelected) {
        this.fundSelected = fundSelected;
    }

    public ContributionContract getContractSelected() {
        return contractSelected;
    }

    public void setContractSelected(ContributionContract contractSelected) {
        this.contractSelected = contractSelected;
    }

    public ContributionAccount getAccountSelected() {
        return accountSelected;
    }

    public void setAccountSelected(ContributionAccount accountSelected) {
        this.accountSelected = accountSelected;
    }

    public BCRPensionesContactUs getContact() {
        return contact;
    }

    public void setContact(BCRPensionesContactUs contact) {
        this.contact = contact;
    }

    public String setPhoneFormat(String phone) {
        // Null or empty input is returned unchanged.
        if (phone != null && !phone.isEmpty()) {
            phone = phone.replace("-", "");

            // Dashes are removed and one is put back after the fourth character. Example:
            // "8888-88-88" becomes "88888888", then "8888-8888"; "1234" stays without a dash.
            if (phone.length() > 4)
                phone = phone.substring(0, 4) + "-" + phone.substring(4, phone.length());
        }

        return phone;
    }

    /**
     * Dashes are ignored. Returns true only when every remaining character equals the first, e.g.
     * "1111-1111". Empty input, or input made only of dashes, gives false.
     */
    public boolean isRepeatedCharacters(String value) {
        if(!value.replace("-","").isEmpty()) {
            value = value.replace("-","");

            // The first character left after the dashes are removed is the reference that every
            // other character is compared with.
            char valueToCompare = value.charAt(0);

            for (int i = 0; i < value.length(); i++) {
                if (valueToCompare != value.charAt(i))
                    return false;
            }

            return true;
        }

        return false;
    }

    public ContributionsType getContributionsType() {
        return contributionsType;
    }

    public void setContributionsType(ContributionsType contributionsType) {
        this.contributionsType = contributionsType;
    }

    public void clearContributions() {
        // Contract and account become null, while the type is replaced with a new empty object, so
        // getContributionsType does not return null after a clear.
        contractSelected = null;
        accountSelected = null;
        contributionsType = new ContributionsType();
    }

    public List<IdentificationType> getIdentificationTypeList() {
        return identificationTypeList;
    }

    public void setIdentificationTypeList(List<IdentificationType> identificationTypeList) {
        this.identificationTypeList = identificationTypeList;
    }

    public List<Relationship> getRelationshipList() {
        return relationshipList;
    }

    public void setRelationshipList(List<Relationship> relationshipList) {
        this.relationshipList = relationshipList;
    }

    /**
     * Same apply-based write as saveStringToPreferences, but into the app-named store.
     */
    public void saveStringToAppPreferences(String name, String value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(name, value);
        editor.apply();
    }
    public void saveObjectToAppPreferences(String name, Object value) {
        saveStringToAppPreferences(name, new Gson().toJson(value));
    }
    public String getStringFromAppPreferences(String id) {
        // A missing key gives an empty string, which getNotifications and deleteNotification
        // cannot parse as JSON.
        return preferences.getString(id, "");
    }

    public void saveNotification(String body) {
        ResponsePushNotifications response;

        try {
            // On first use nothing is stored, so getNotifications returns null and a new response
            // is built below.
            response = getNotifications();

            if(response == null)
                response = new ResponsePushNotifications();

            // The list is capped at 10: when it is full the oldest entry, at index 0, is dropped
            // before the new one is appended.
            if(response.data.getItems().size() >= 10)
                response.data.getItems().remove(0);

            // The id is one more than the last entry's id, or 1 for an empty list. Example: stored
            // ids 5 to 14 lose 5, and the new item gets 15.
            int id = response.data.getItems().size() > 0 ? response.data.getItems().get(response.data.getItems().size() - 1).getId() + 1 : 1;
            response.data.getItems().add(new PushNotification(id, body, Helper.getCurrentDate("dd/MM/yyy")));
            // The whole response is written back as JSON; any failure in the steps above is
            // swallowed, and the notification is then not saved.
            saveObjectToAppPreferences(PREFERENCE_NOTIFICATION_LIST, response);
        } catch (Exception ignored) {}
    }
    public boolean deleteNotification(PushNotification item) {
        try {
            int index = 0;
            // When nothing is stored the empty string makes JSONObject throw, and the method
            // returns false.
            JSONObject json = new JSONObject(getStringFromAppPreferences(PREFERENCE_NOTIFICATION_LIST));

            ResponsePushNotifications resp = JsonDeserializer.DeserializeNotificationList(json);

            // Looks for the first stored entry whose id matches; ids are compared, not object
            // references.
            for(PushNotification pushNotif : resp.data.getItems()) {
                if(pushNotif.getId() == item.getId()) {
                    // Removing during the for-each is followed at once by break, so the iterator
                    // never moves on after the list has changed.
                    resp.data.getItems().remove(index);
                    break;
                }
                index++;
            }

            resp.data.getItems().remove(item);

            // The shortened list replaces the stored JSON; true means this write was done, not
            // that a matching id was found.
            saveObjectToAppPreferences(PREFERENCE_NOTIFICATION_LIST, resp);
            return true;
        } catch (Exception ignored) {
            return false;
        }
    }

    public ResponsePushNotifications getNotifications() {
        try {
            // An empty or malformed stored string makes this throw, so the caller gets null rather
            // than an empty list.
            JSONObject json = new JSONObject(getStringFromAppPreferences(PREFERENCE_NOTIFICATION_LIST));

            return JsonDeserializer.DeserializeNotificationList(json);
        } catch (Exception ignored) {}

        return null;
    }

    public BaseActivity getCurrentActivity() {
        return currentActivity;
    }

    public void setCurrentActivity(BaseActivity currentActivity) {
        // Set by screens so that showMessageRoot knows which activity to finish.
        this.currentActivity = currentActivity;
    }
}
