/*
 * Base class for the app's framework fragments, gathering shared helpers: navigation that swaps
 * fragments into the mainFragPage container, toolbar and progress-dialog setup, input filters and
 * validators, date and money formatting, height and fade animations, and intents for the browser,
 * email, phone and WhatsApp. Progress state lives in mDialog, so showProgress and hideProgress
 * work as a pair. expand and contract raise animationProcess for the animation's length through
 * activeAnimationProcess. Phone calls run only through validateCallPermissions, which asks for
 * CALL_PHONE with Dexter before the private callPhone runs, and the intent helpers catch failures
 * and report them with BCRPensiones.showMessage instead of throwing.
 */
package bcr.pensiones.utilities;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import bcr.pensiones.BCRPensiones;
import bcr.pensiones.BuildConfig;
import bcr.pensiones.R;
import bcr.pensiones.databinding.ViewMessageBinding;
import bcr.pensiones.views.BCRPensionesActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseFragment extends Fragment {

    /**
     * Holds only the most recent progress dialog. Calling showProgress twice without hideProgress
     * overwrites the reference, and the earlier dialog can then no longer be dismissed here.
     */
    private MaterialDialog mDialog;
    /**
     * Shared by the contraer and expandir update listeners. It is rewritten on every animation
     * frame and holds the last layout params applied.
     */
    LinearLayout.LayoutParams param;
    public String FRAGMENT_TAG = "FragmentError";
    /**
     * True from the start of expand or contract until activeAnimationProcess's delayed reset
     * fires. Subclasses can read it to ignore input while a height animation runs.
     */
    public boolean animationProcess;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity singleton may be absent, so the call is guarded. setFragmentv4(false) is
        // applied both here and in onResume, so a fragment that comes back from the back stack
        // applies it again.
        if (BCRPensionesActivity.getInstance() != null) {
            BCRPensionesActivity.getInstance().setFragmentv4(false);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        if (BCRPensionesActivity.getInstance() != null) {
            BCRPensionesActivity.getInstance().setFragmentv4(false);
        }
    }

    /**
     * Replaces the content of mainFragPage and records the transaction on the back stack, so Back
     * restores the previous fragment. goTo does the same steps.
     */
    public void toMainFragmentMenu(Fragment fragment) {
        getFragmentManager().beginTransaction()
                .replace(R.id.mainFragPage, fragment)
                .addToBackStack("")
                .commit();
    }

    /**
     * An androidx fragment cannot be handled by the framework FragmentManager, so this overload
     * goes through the current activity's support FragmentManager for the same container.
     */
    public void toMainFragmentMenu(androidx.fragment.app.Fragment fragment) {
        BCRPensiones.getInstance().getCurrentActivity().getSupportFragmentManager().
                beginTransaction()
                .replace(R.id.mainFragPage, fragment)
                .addToBackStack("")
                .commit();
    }

    /**
     * With no back stack entry, Back does not return to the replaced fragment.
     */
    public void toMainFragmentMenuWithNoBackStack(Fragment fragment) {
        getFragmentManager().beginTransaction()
                .replace(R.id.mainFragPage, fragment)
                .commit();
    }

    public void toolbarSetup(ActionBar toolbar, String title) {
        // A null ActionBar, for example when the activity has no action bar, is skipped silently.
        if (toolbar != null) {
            toolbar.setDisplayHomeAsUpEnabled(true);
            toolbar.setDisplayShowTitleEnabled(true);
            toolbar.setTitle(title);
            toolbar.setElevation(0);
            toolbar.show();
        }
    }

    public void showProgress(String title, String content) {
        // The dialog is an indeterminate spinner with cancelable(false), so the user cannot
        // dismiss it and it stays until hideProgress runs.
        mDialog = new MaterialDialog.Builder(getActivity())
                .titleColorRes(R.color.bcr_black)
                .title(title)
                .contentColorRes(R.color.bcr_black)
                .backgroundColorRes(R.color.bcr_white)
                .content(content)
                .cancelable(false)
                .progress(true, 0).show();
    }


    public void hideProgress() {
        if (mDialog != null)
            mDialog.dismiss();
    }

    /**
     * Check if device is rooted. Warn user that application is running on rooted device
     */
    public void checkDeviceStatus() {
        // This only warns through a message. Nothing here stops the fragment from continuing on a
        // rooted device.
        Boolean isRootedDevice = CheckDeviceStatusUtil.isDeviceRooted();
        if (isRootedDevice)
            BCRPensiones.getInstance().showMessageRoot(getActivity(),
                    getString(R.string.auth_label), getString(R.string.alert_is_root), null);
    }

    /**
     * Filter numbers only to edittext number of accounts
     * @param editText which will be applied regular expression
     */
    public void filterNumbersOnly(EditText editText) {
        InputFilter inputFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Every character of the inserted text is checked. If any one is not a digit,
                // returning "" drops the whole insertion, so pasting "12a" inserts nothing.
                // Returning null keeps the input unchanged.
                for (int i = start; i < end; i++) {
                    if (!Character.isDigit(source.charAt(i)))
                        return "";
                }
                return null;
            }
        };

        // setFilters replaces the field's whole filter array, so any earlier filters, such as a
        // length limit, are removed.
        editText.setFilters(new InputFilter[]{inputFilter});
    }

    public boolean isValidEmail(EditText email) {
        // A null EditText gives false, and so does text that fails the platform's email address
        // pattern.
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email.getText().toString()).matches();
    }

    public boolean isValidMobile(String phone) {
        // Accepts exactly eight digits whose first digit is 5 to 8. "88881234" passes, while
        // "98881234" and "8888-1234" fail. phone must be non-null.
        Pattern exp = Pattern.compile("^[5-8][0-9]{7}$");
        return phone.matches(exp.toString());
    }

    public String showNowTime() {
        try {
            // Uses a 12-hour clock with an AM/PM marker taken from the default locale. If
            // formatting fails, the method returns "".
            SimpleDateFormat format = new SimpleDateFormat("hh:mm a", Locale.getDefault());
            Date date = new Date();
            return format.format(date);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return "";
    }

    public String showNowDate (){
        Calendar calendar = Calendar.getInstance();
        String day = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
        String year = String.valueOf(calendar.get(Calendar.YEAR));
        // The day is not zero-padded and the month name is the long form in the default locale,
        // giving text such as "5 de <month>, <year>".
        return day+ " de "+calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault()) + ", "+year;
    }

    public void clearData(EditText editText, String stringData) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                String value = s.toString();
                // If the text ever starts with stringData, the whole field is cleared. setText("")
                // fires this callback again with empty text, and the length check stops any
                // further clearing.
                if (value.length() > 0 && value.startsWith(stringData)) {
                    Log.v("", "Cannot begin with " + stringData);
                    editText.setText("");
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public String toTitleCase(String givenString) {
        StringBuilder stringBuilder = new StringBuilder();
        boolean nextTitleCase = true;
        // Only the first character after whitespace, or at the start, is changed. The other
        // letters are left as they are, so "ana  mARIA" becomes "Ana  MARIA" and the double space
        // is kept.
        for (char c : givenString.toCharArray()) {
            if (Character.isSpaceChar(c)) {
                nextTitleCase = true;
            } else if (nextTitleCase) {
                c = Character.toTitleCase(c);
                nextTitleCase = false;
            }
            stringBuilder.append(c);
        }
        return stringBuilder.toString();
    }

    public void contraer(final View view, float Init, float End) {
        // Animates the view's height from Init to End pixels over 500 ms, cutting each frame's
        // value to an int. contraer and expandir run the same code, so the direction comes only
        // from the argument order.
        ValueAnimator vAnim = ValueAnimator.ofFloat(Init, End);
        vAnim.setDuration(500);
        vAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Float val = (Float) animation
                        .getAnimatedValue();
                // The params are LinearLayout ones with MATCH_PARENT width and weight 0, so they
                // suit a view whose parent is a LinearLayout.
                param = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, val.intValue(), 0);
                view.setLayoutParams(param);
            }
        });
        vAnim.start();
    }

    public void expandir(final View view, float Init, float End) {
        ValueAnimator vAnim = ValueAnimator.ofFloat(Init, End);
        vAnim.setDuration(500);
        vAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Float val = (Float) animation
                        .getAnimatedValue();
                param = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, val.intValue(), 0);
                view.setLayoutParams(param);
            }
        });
        vAnim.start();
    }

    public float getInitialHeight(View view) {
        // Measures the view without constraints from its parent and returns the height it asks
        // for. expand and contract use this as their full height.
        view.measure(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        return view.getMeasuredHeight();
    }

    public void expand(final View view, int value) {
        // The busy flag is raised for the same number of milliseconds as the animation, so both
        // end together.
        activeAnimationProcess(value);
        // Grows from 0 to the measured height. contract runs the same animation in the other
        // direction.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, getInitialHeight(view));
        valueAnimator.setDuration(value);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Float val = (Float) animation.getAnimatedValue();
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        val.intValue(),
                        0);
                view.setLayoutParams(params);
            }
        });
        valueAnimator.start();
    }

    public void contract(final View view, int value) {
        activeAnimationProcess(value);
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(getInitialHeight(view), 0);
        valueAnimator.setDuration(value);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Float val = (Float) animation.getAnimatedValue();
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        val.intValue(),
                        0);
                view.setLayoutParams(params);
            }
        });
        valueAnimator.start();
    }

    public void activeAnimationProcess (int value) {
        animationProcess = true;
        // The Handler is bound to the calling thread's looper, so this is meant to be called on
        // the main thread. Overlapping calls each schedule their own reset, and the first one to
        // fire clears the flag.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                animationProcess = false;
            }
        }, value);
    }

    public String decimalFormat(String amount, String currency){
        // An empty amount shows as zero. Other text must parse with Double.parseDouble using '.'
        // as the decimal point, otherwise a NumberFormatException is thrown.
        if (amount.isEmpty()){
            amount = "0";
        }
        //formateador para separador de miles
        DecimalFormatSymbols symb = new DecimalFormatSymbols(Locale.getDefault());
        symb.setDecimalSeparator(',');
        symb.setGroupingSeparator('.');
        // The 0 before the decimal point keeps the integer digit. 1234567.5 gives "1.234.567,50",
        // 0.5 gives "0,50" and 0 gives "0,00".
        String pattern = "#,##0.00";
        DecimalFormat decimalFormat = new DecimalFormat(pattern, symb);
        // Adds the currency label before the number. For example, ("1234.5", "2") gives the
        // dollars string followed by "1.234,50".
        return getCurrency(currency)+decimalFormat.format(Double.parseDouble(amount));
    }

    public String getCurrency (String currency){
        // Only the code "1" selects colones, and any other code selects dollars. A null currency
        // throws.
        return getString((currency.equals("1")) ? R.string.colones : R.string.dollars);
    }

    public boolean compareTo(String reservationDate, String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        try {
            // Parses the date with the given pattern, then formats both it and the current time
            // with that same pattern and compares the text. With a day-level pattern, the result
            // is true whenever the reservation falls on today, whatever its time. Text that cannot
            // be parsed returns false.
            Date fReservation = sdf.parse(reservationDate);
            Date date = new Date();
            String reservationText = sdf.format(fReservation);
            String nowText = sdf.format(date);
            return reservationText.equals(nowText);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    public void goTo(Fragment fragment){
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.mainFragPage, fragment);
        fragmentTransaction.addToBackStack("");
        fragmentTransaction.commit();
    }

    public String getDeviceId (){
        // Reads the platform ANDROID_ID. The fragment must be attached to an activity, because
        // getActivity() is used to reach the ContentResolver.
        return Settings.Secure.getString(getActivity().getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }

    public String getOperatingSystem(){
        return getString(R.string.app_operating_system);
    }

    public String getAppVersion(){
        return BuildConfig.VERSION_NAME;
    }

    /**
     * function to simulate a fade in animation on the view object.
     * @param view the view to animate
     */
    public void fadeIn(View view) {
        // Only acts on a view that is not currently shown. Its alpha is reset to 0 first, so the
        // fade always runs from fully transparent to opaque.
        if(!view.isShown()) {
            view.setVisibility(View.VISIBLE);
            view.setAlpha(0.0f);
            view.animate().alpha(1.0f);
        }
    }

    /**
     * function to simulate a fade out animation on the view object.
     * @param view the view to animate
     */
    public void fadeOut(final View view) {
        if(view.isShown()) {
            // At the end of the fade the view is set to GONE. The listener is then removed because
            // a view reuses the same property animator, and a listener left in place would hide
            // the view after later animations too, such as fadeIn.
            view.animate().alpha(0.0f).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    view.setVisibility(View.GONE);
                    view.animate().setListener(null);
                }
            });
        }
    }

    public void showMessage(String title, String message){
        // Inflated without a parent. ApplicationDialog displays the binding, and its single
        // response closes the dialog.
        ViewMessageBinding messageConfig = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.view_message, null, false);
        messageConfig.setTitle(title);
        messageConfig.setMessage(message);
        final ApplicationDialog dialog = new ApplicationDialog ();
        dialog.show(messageConfig, (view) -> dialog.dismiss());
    }

    public void showMessage(String title, String message, ApplicationDialog.ResponseListener listener){
        ViewMessageBinding messageConfig = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.view_message, null, false);
        messageConfig.setTitle(title);
        messageConfig.setMessage(message);
        final ApplicationDialog dialog = new ApplicationDialog ();
        dialog.show(messageConfig, (view) -> {
            // The dialog is dismissed before the caller's listener runs. The listener must be
            // non-null.
            dialog.dismiss();
            listener.onRespose(view);
        });
    }

    public void showMessageError(String message){
        // When no contact is loaded, an empty phone is put into the timeout text. The message
        // argument becomes the dialog title.
        String phone = BCRPensiones.getInstance().getContact() != null ?
                BCRPensiones.getInstance().getContact().getPhone():"";
        showMessage(message, getResources().getString(R.string.timeout_phone, phone));
    }

    public JSONObject getJsonObject (Object object){
        String jsonString;
        JSONObject jsonObject = null;
        Gson gson = new Gson();
        try {
            // Gson serializes the object to JSON text, and org.json parses that text again. If
            // parsing fails, for example because the object serializes to an array, the result is
            // null.
            jsonString = gson.toJson(object);
            jsonObject = new JSONObject(jsonString);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    public void callBrowser (String url, String title){
        try {
            // A URL that FormatUtils.validateURL rejects is wrapped with the url_format template
            // before it is parsed. Any failure, such as having no app to handle the view intent,
            // shows browser_exception under the caller's title.
            String urlFormated = (FormatUtils.validateURL(url)) ? url: String.format(getString(R.string.url_format), url);
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse( urlFormated)));
        } catch (Exception ex){
            BCRPensiones.getInstance().showMessage(getActivity(), title, getString(R.string.browser_exception), null);
        }
    }

    public void sendEmail(String email){
        try {
            // The address is put into the email_action_uri template and sent as an ACTION_SENDTO
            // intent. If no app can take it, the app_not_found message is shown.
            Uri uri = Uri.parse( String.format(getString(R.string.email_action_uri), email));
            Intent intentEmail = new Intent(Intent.ACTION_SENDTO);
            intentEmail.setType(getString(R.string.email_action_type));
            intentEmail.setData(uri);
            startActivity(intentEmail);
        } catch (Exception ex){
            BCRPensiones.getInstance().showMessage(getActivity(), getString(R.string.email_action_title),
                    getString(R.string.app_not_found), null);
        }
    }

    private void callPhone(String phone){
        try {
            Uri uri = Uri.parse(String.format(getString(R.string.phonecall_action_uri), phone));
            // ACTION_CALL dials straight away and needs the CALL_PHONE permission, which is why
            // this runs only after validateCallPermissions grants it.
            Intent intentCall = new Intent(Intent.ACTION_CALL);
            intentCall.setData(uri);
            startActivity( intentCall );
        } catch (Exception ex){
            BCRPensiones.getInstance().showMessage(getActivity(), getString(R.string.phonecall_action_title),
                    getString(R.string.call_exception), null);
        }
    }

    public void sendWhatsappMessage(String phone){
        try{
            // Removes dashes, spaces and plus signs. "+506 8888-8888" becomes "50688888888", while
            // "8888-8888" becomes "88888888".
            phone = phone.replace("-","").replace(" ","").replace("+","")
                        .replace("-","").replace(" ","").replace("+","");

            // Only an eight-digit local number gets the default_phone_code template applied.
            // Longer numbers are assumed to carry their code already.
            if (phone.length() == 8) {
                phone = String.format(getString(R.string.default_phone_code), phone);
            }

            PackageManager packageManager = getActivity().getApplicationContext().getPackageManager();

            // With the WhatsApp package installed, the intent is tied to that package and only
            // started if it resolves. Otherwise the same URI opens in the browser through
            // callBrowser.
            if (isPackageInstalled(getString(R.string.whatsapp_package), packageManager)){
                Intent intent = new Intent (Intent.ACTION_VIEW);
                Uri uri = Uri.parse( String.format(getString(R.string.whatsapp_web_action_uri), phone));
                intent.setPackage(getString(R.string.whatsapp_package));
                intent.setData(uri);
                if (intent.resolveActivity(packageManager) != null){
                    startActivity(intent);
                }
            } else {
                callBrowser(String.format(getString(R.string.whatsapp_web_action_uri), phone),
                        getString(R.string.whatsapp_action_title));
            }
        } catch (Exception ex){
            BCRPensiones.getInstance().showMessage(getActivity(), getString(R.string.whatsapp_action_title),
                    getString(R.string.whatsapp_exception), null);
        }
    }

    public void validateCallPermissions (final String phone){
        // Dexter checks the permission and asks for it if needed. Granting it places the call, and
        // a denial shows permission_required instead.
        Dexter.withActivity(getActivity())
                .withPermission(Manifest.permission.CALL_PHONE)
                .withListener(new PermissionListener() {
                    @Override public void onPermissionGranted(PermissionGrantedResponse response) {
                        callPhone(phone);
                    }
                    @Override public void onPermissionDenied(PermissionDeniedResponse response) {
                        BCRPensiones.getInstance().showMessage(getActivity(),
                                getString(R.string.phonecall_action_title),
                                getString(R.string.permission_required), null);
                    }
                    @Override public void onPermissionRationaleShouldBeShown(PermissionRequest permission,
                                                                             PermissionToken token) {
                        // The request goes on without showing any explanation to the user.
                        token.continuePermissionRequest();
                    }
                }).check();

    }

    private boolean isPackageInstalled(String packagename, PackageManager packageManager) {
        try {
            // getPackageInfo throws NameNotFoundException for a package that is not installed, and
            // that exception is turned into false.
            packageManager.getPackageInfo(packagename, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
