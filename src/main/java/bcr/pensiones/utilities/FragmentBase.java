/*
 * Base fragment whose subclasses inherit shared UI helpers: fragment navigation into the
 * mainFragPage container, action bar setup, a blocking progress dialog, input filters and
 * validators, date and currency formatting, height and fade animations, message dialogs, and
 * intents for the browser, email, phone and WhatsApp. Most helpers reach the host through
 * BCRPensionesActivity.getInstance() or getActivity(), so they must run while the fragment is
 * attached and that singleton is set. State shared across calls is small: the progress dialog kept
 * between showProgress and hideProgress, the animationProcess flag raised by expand and contract,
 * and the layout params last written by contraer and expandir. Phone calls go through
 * validateCallPermissions, which asks for CALL_PHONE before reaching the private callPhone.
 */
package bcr.pensiones.utilities;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.ActionBar;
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

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import bcr.pensiones.BCRPensiones;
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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class FragmentBase extends Fragment {

    /**
     * Neither static nor final, so each instance carries its own copy and a subclass may overwrite
     * it.
     */
    public String FRAGMENT_TAG = "FragmentError";

    /**
     * Set by showProgress and dismissed by hideProgress. Each showProgress call replaces the
     * reference, so only the most recent dialog can be hidden through it.
     */
    private MaterialDialog mDialog;

    /**
     * Overwritten on every animation frame of contraer or expandir, so it only holds the params of
     * the latest frame of whichever ran last.
     */
    LinearLayout.LayoutParams param;
    
    /**
     * True from the start of expand or contract until a Handler callback clears it after the given
     * duration. Subclasses can read it to ignore input during a height animation. A timer clears
     * it, not the end of the animator.
     */
    public boolean animationProcess;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The null check skips the flag when the activity singleton is not yet set.
        super.onCreate(savedInstanceState);
        // For support fragment
        if (BCRPensionesActivity.getInstance() != null) {
            BCRPensionesActivity.getInstance().setFragmentv4(true);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Setting the flag again here reapplies it each time this fragment returns to the
        // foreground, not only when it is first created.
        if (BCRPensionesActivity.getInstance() != null) {
            BCRPensionesActivity.getInstance().setFragmentv4(true);
        }
    }


    /**
     * Overload for framework android.app fragments, which goes through the activity's platform
     * FragmentManager. The next overload uses the support manager, and the two managers keep
     * separate back stacks. Both push under the empty back-stack name that clearPopBackStack pops.
     * Unlike onCreate, this assumes the activity singleton is set.
     */
    public void toMainFragmentMenu(android.app.Fragment fragment) {
        BCRPensionesActivity.getInstance().getFragmentManager()
                .beginTransaction()
                .replace(R.id.mainFragPage, fragment)
                .addToBackStack("")
                .commit();
    }


    public void toMainFragmentMenu(Fragment fragment) {
        BCRPensionesActivity.getInstance().getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.mainFragPage, fragment)
                .addToBackStack("")
                .commit();
    }

    public void toMainFragmentMenuWithNoBackStack(Fragment fragment) {
        // Uses the manager that holds this fragment rather than the activity singleton, and adds
        // no back-stack entry, so Back does not return to the replaced fragment.
        getFragmentManager()
                .beginTransaction()
                .replace(R.id.mainFragPage, fragment)
                .commit();
    }


    // ActionBar

    public void toolbarSetup(ActionBar ab, String toolbarTitle) {
        // The null check covers activities without an action bar. Elevation 0 removes the bar's
        // shadow.
        if (null != ab) {
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setDisplayShowTitleEnabled(true);
            ab.setTitle(toolbarTitle);
            ab.setElevation(0);
            ab.show();
        }
    }

    public void toolbarSetup(ActionBar ab, String toolbarTitle, boolean showHomeUp) {
        if (null != ab) {
            // Same as the two-argument overload, except the up arrow follows showHomeUp.
            ab.setDisplayHomeAsUpEnabled(showHomeUp);
            ab.setDisplayShowTitleEnabled(true);
            ab.setTitle(toolbarTitle);
            ab.setElevation(0);
            ab.show();
        }
    }


    public void showProgress(String title, String message) {

        // cancelable(false) stops Back and outside taps from closing the dialog, so it stays until
        // hideProgress. progress(true, 0) makes it indeterminate. getActivity() supplies the
        // context, so the fragment must be attached.
        mDialog = new MaterialDialog.Builder(getActivity())
                .titleColorRes(R.color.bcr_black)
                .title(title)
                .contentColorRes(R.color.bcr_black)
                .backgroundColorRes(R.color.bcr_white)
                .content(message)
                .cancelable(false)
                .progress(true, 0)
                .show();
    }

    public void hideProgress() {

        // Does nothing before the first showProgress. The reference is kept after dismiss, so
        // repeat calls dismiss the same dialog again.
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }


    public void filterNumbersOnly(final EditText editText) {
        InputFilter filter = new InputFilter() {
            // Rejects the whole inserted chunk if any character in it is not a digit. Returning an
            // empty string drops the chunk, and returning null accepts it unchanged. Pasting
            // "12a4" inserts nothing, while typing "7" inserts it.
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                for (int i = start; i < end; i++) {
                    if (!Character.isDigit(source.charAt(i))) {
                        return "";
                    }
                }
                return null;
            }
        };
        // setFilters replaces every filter already on the field, including a maxLength set in XML,
        // which is also an InputFilter.
        editText.setFilters(new InputFilter[]{filter});
    }


    public boolean isValidEmail(EditText email) {
        // Returns false for a null field. Otherwise the whole text must match
        // Patterns.EMAIL_ADDRESS, so leading or trailing spaces make it fail.
        boolean isValid = false;

        if (null != email) {
            CharSequence inputStr = email.getText().toString();

            Pattern pattern = Patterns.EMAIL_ADDRESS;
            Matcher matcher = pattern.matcher(inputStr);
            if (matcher.matches()) {
                isValid = true;
            }
        }
        return isValid;
    }


    public boolean isValidMobile(String phone) {
        // Accepts exactly eight digits whose first digit is 5 to 8. "88881234" passes, while
        // "28881234" and "8888123" fail. A null phone throws NullPointerException.
        return phone.matches("^[5-8][0-9]{7}$");
    }


    public String showNowTime() {
        try {
            // Uses the 12-hour clock with an AM/PM marker in the default locale, for example
            // "03:07 PM"; the marker text follows the locale. Any exception yields an empty
            // string.
            return new SimpleDateFormat("hh:mm a", Locale.getDefault())
                    .format(new Date());

        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }


    public String showNowDate() {
        // Joins the parts by hand with the Spanish connector "de". With a Spanish default locale
        // on day 5 of March, the result is "5 de marzo, " followed by the four-digit year. The day
        // is not zero-padded, and the month name follows the default locale, so other locales mix
        // languages.
        Calendar calendar = Calendar.getInstance();
        String day = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
        String year = String.valueOf(calendar.get(Calendar.YEAR));
        String month = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault());

        return day + " de " + month + ", " + year;
    }


    public void clearData(final EditText mEditText, final String letter) {
        // Each call adds one more watcher to the field.
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String editTxtValue = s.toString();

                // Wipes the whole text as soon as it starts with letter. The setText("") call
                // fires this callback again with empty text, and the length check stops that
                // second pass.
                if (editTxtValue.length() > 0 && editTxtValue.startsWith(letter)) {
                    Log.v("", "Cannot begin with " + letter);
                    mEditText.setText("");
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    // To capitalize first letter in every word
    public String toTitleCase(final String title) {
        // A character is capitalized when it starts the string or follows a Unicode space
        // character; every other character keeps its case, so "san josé CENTRO" becomes "San José
        // CENTRO". Tabs and hyphens are not space characters, so "ana-maria" becomes "Ana-maria".
        final StringBuilder builder = new StringBuilder();
        boolean nextTitleCase = true;

        for (char c : title.toCharArray()) {
            if (Character.isSpaceChar(c)) {
                nextTitleCase = true;
            } else if (nextTitleCase) {
                c = Character.toTitleCase(c);
                nextTitleCase = false;
            }

            builder.append(c);
        }
        return builder.toString();
    }


    /**
     * Animates the view's height from inicio to fin pixels over 500 ms. Each frame replaces its
     * layout params with MATCH_PARENT width and weight 0, so the view must sit in a LinearLayout.
     * Heights are truncated, so 120.7 becomes 120.
     */
    public void contraer(final View v, float inicio, float fin) {
        ValueAnimator va = ValueAnimator.ofFloat(inicio, fin);
        int mDuration = 500; //in millis
        va.setDuration(mDuration);

        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            public void onAnimationUpdate(ValueAnimator animation) {
                Float value = (Float) animation.getAnimatedValue();
                param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, value.intValue(), 0.0f);
                v.setLayoutParams(param);
            }
        });
        va.start();
    }


    /**
     * Same code as contraer. The direction comes only from which of inicio and fin is larger.
     */
    public void expandir(final View v, float inicio, float fin) {
        ValueAnimator va = ValueAnimator.ofFloat(inicio, fin);
        int mDuration = 500; //in millis
        va.setDuration(mDuration);

        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            public void onAnimationUpdate(ValueAnimator animation) {
                Float value = (Float) animation.getAnimatedValue();
                param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, value.intValue(), 0.0f);
                v.setLayoutParams(param);
            }
        });
        va.start();
    }


    public float getInitialHeight(View view) {
        // The result serves as the open height for expand and contract. Measuring overwrites any
        // earlier measured size of the view.
        view.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return view.getMeasuredHeight();
    }


    /**
     * Grows the view from 0 to its measured height over duration ms, raising animationProcess for
     * the same span. The view ends with a fixed pixel height, not WRAP_CONTENT, so later content
     * changes do not resize it.
     */
    public void expand(final View v, int duration) {

        activeAnimationProcess(duration);
        ValueAnimator mAnimator = ValueAnimator.ofFloat(0, getInitialHeight(v));
        mAnimator.setDuration(duration);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Float value = (Float) animation.getAnimatedValue();
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, value.intValue(), 0.0f);
                v.setLayoutParams(params);
            }
        });
        mAnimator.start();
    }


    /**
     * Shrinks the view from its measured height to 0. The view stays VISIBLE at zero height, so
     * isShown still reports true for fadeIn and fadeOut.
     */
    public void contract(final View v, int duration) {
        activeAnimationProcess(duration);
        ValueAnimator mAnimator = ValueAnimator.ofFloat(getInitialHeight(v), 0);
        mAnimator.setDuration(duration);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Float value = (Float) animation.getAnimatedValue();
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, value.intValue(), 0.0f);
                v.setLayoutParams(params);
            }
        });
        mAnimator.start();
    }
    
    
    public void activeAnimationProcess(int duration){
        animationProcess = true;
        // new Handler() binds to the calling thread's Looper, so the caller must be on a thread
        // that has one, such as the main thread. Overlapping calls each post their own reset. For
        // example, if a 500 ms animation starts 400 ms into another 500 ms one, the first reset
        // clears the flag 100 ms into the second.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                animationProcess = false;
            }
        }, duration);
    }


    public String decimalFormat(String value, String currency) {
        // An empty value formats as 0,00. The value must use a dot as its decimal point, and text
        // that Double.parseDouble cannot read throws NumberFormatException.
        if (value.isEmpty()) {
            value = "0";
        }

        DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.getDefault());
        otherSymbols.setDecimalSeparator(',');
        otherSymbols.setGroupingSeparator('.');

        // Forces dot grouping and comma decimals whatever the locale. Value "1234567.5" with
        // currency "1" gives the colones string followed by "1.234.567,50".
        DecimalFormat formatter = new DecimalFormat("#,##0.00", otherSymbols);

        return getCurrency(currency) + formatter.format(Double.parseDouble(value));
    }

    public String getCurrency(String type) {
        // Only "1" selects colones, and any other code falls to dollars. A null type throws
        // NullPointerException.
        return type.equals("1") ? getString(R.string.colones) : getString(R.string.dollars);
    }
    
    /**
     * Compares at the precision of format. The date is parsed, re-formatted, and checked against
     * the current time formatted the same way. With "dd/MM/yyyy" this asks whether the date is
     * today; with "MM/yyyy", whether it is this month. Text that fails to parse returns false.
     */
    public boolean compareTo(String inicialDate, String format) {

        SimpleDateFormat df = new SimpleDateFormat(format);

        Date inicial = null;
        try {
            inicial = df.parse(inicialDate);

            Date now = new Date();
            String nowText = df.format(now);

            if(df.format(inicial).equals(nowText)){
                return true;
            }else {
                return false;
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return false;

    }


    public void goTo(Fragment fragment){
        // Leaves navigation entirely to the activity's goTo and needs the singleton to be set.
        BCRPensionesActivity.getInstance().goTo(fragment);
    }

    
    public String getDeviceId(){
        // Needs an attached activity for its content resolver.
        return Settings.Secure.getString(getActivity().getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }


    public void fadeIn(final View view){
        // Acts only on a view that is not shown. isShown is also false when an ancestor is hidden,
        // and in that case the view is still set VISIBLE at alpha 0 and animated to 1 over the
        // default ViewPropertyAnimator duration.
        if(!view.isShown()){
            view.setVisibility(View.VISIBLE);
            view.setAlpha(0.0f);

            // Start the animation
            view.animate()
                    .alpha(1.0f);
        }
    }


    public void fadeOut(final View view){
        // Acts only while the view is shown. The listener hides the view with GONE once alpha
        // reaches 0, then removes itself. ViewPropertyAnimator keeps its listener for later
        // animations, so without removal a later fadeIn would hide the view when it ends.
        if(view.isShown()) {
            view.animate()
                    .alpha(0.0f)
                    .setListener(new AnimatorListenerAdapter() {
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

        // Inflates view_message with no parent and hands the binding to ApplicationDialog, whose
        // callback here only dismisses it.
        ViewMessageBinding viewMessageBinding =
                DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.view_message, null,
                        false);

        viewMessageBinding.setTitle(title);
        viewMessageBinding.setMessage(message);

        ApplicationDialog applicationDialog = new ApplicationDialog();

        applicationDialog.show(viewMessageBinding, (view) -> {
            applicationDialog.dismiss();
        });
    }


    public void showMessage(String title, String message, ApplicationDialog.ResponseListener responseListener){

        ViewMessageBinding viewMessageBinding =
                DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.view_message, null,
                        false);

        viewMessageBinding.setTitle(title);
        viewMessageBinding.setMessage(message);

        ApplicationDialog applicationDialog = new ApplicationDialog();

        // Calls dismiss before forwarding the clicked view to responseListener.onRespose, so the
        // listener runs after the dismiss request.
        applicationDialog.show(viewMessageBinding,
                (view) -> {
                    applicationDialog.dismiss();
                    responseListener.onRespose(view);
                });
    }

    public void showMessageError(String message){
        // message becomes the dialog title, and the body is the timeout_phone string filled with
        // the contact phone. With no contact, the phone argument is empty.
        String phone = "";
        if(BCRPensiones.getInstance().getContact() != null)
            phone = BCRPensiones.getInstance().getContact().getPhone();
        String messageError = getResources().getString(R.string.timeout_phone,
                phone);
        showMessage(message, messageError);
    }

    /**
     * Round-trips the object through Gson's JSON text into org.json. Returns null when JSONObject
     * rejects that text, for example when the object serializes to a JSON array or to "null".
     */
    public JSONObject getJsonObject(Object object){
        JSONObject jsonObject = null;
        try {
            Gson gson = new Gson();
            String jsonInString = gson.toJson(object);
            jsonObject = new JSONObject(jsonInString);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    public void callBrowser(String url, String title){
        try{
            // The url passes through the url_format string only when FormatUtils.validateURL
            // returns false.
            if (!FormatUtils.validateURL(url)){
                url = String.format(getString(R.string.url_format), url);
            }
            Intent urlIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(urlIntent);
        }catch (Exception e){
            BCRPensiones.getInstance().showMessage(getActivity(), title,
                    getString(R.string.browser_exception), null);
        }
    }

    public void sendEmail(String email){
        try{
            Uri uri = Uri.parse(String.format(getString(R.string.email_action_uri), email));
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            intent.setType(getString(R.string.email_action_type));
            intent.setData(uri);

            // When no activity handles ACTION_SENDTO, startActivity throws and the app_not_found
            // message is shown.
            startActivity(intent);
        }catch (Exception e){
            BCRPensiones.getInstance().showMessage(getActivity(), getString(R.string.email_action_title),
                    getString(R.string.app_not_found), null);
        }
    }

    /**
     * Reached only through validateCallPermissions after CALL_PHONE is granted. ACTION_CALL dials
     * without asking the user and throws SecurityException without that permission; any exception
     * shows call_exception.
     */
    private void callPhone(String phone){
        try{
            Uri call = Uri.parse(String.format(getString(R.string.phonecall_action_uri), phone));
            Intent phoneCallIntent = new Intent(Intent.ACTION_CALL, call);
            startActivity(phoneCallIntent);
        }catch (Exception e){
            BCRPensiones.getInstance().showMessage(getActivity(), getString(R.string.phonecall_action_title),
                    getString(R.string.call_exception), null);
        }
    }

    public void sendWhatsappMessage(String phone){
        try {
            // Strips dashes, spaces and plus signs. "8888-1234" becomes "88881234", which has
            // eight characters and gets the default_phone_code prefix. Longer numbers pass
            // unchanged.
            phone = phone.replace("-", "");
            phone = phone.replace(" ", "");
            phone = phone.replace("+", "");

            if(phone.length() == 8){
                phone = String.format(getString(R.string.default_phone_code), phone);
            }

            PackageManager packageManager = getActivity().getApplicationContext().getPackageManager();
            Intent intent = new Intent(Intent.ACTION_VIEW);

            String url = String.format(getString(R.string.whatsapp_action_uri), phone);
            intent.setPackage(getString(R.string.whatsapp_package));
            intent.setData(Uri.parse(url));
            // The intent is pinned to whatsapp_package. When no activity resolves it, nothing
            // happens and no message appears; the catch covers only thrown exceptions.
            if (intent.resolveActivity(packageManager) != null) {
                startActivity(intent);
            }
        }catch (Exception e){
            BCRPensiones.getInstance().showMessage(getActivity(), getString(R.string.whatsapp_action_title),
                    getString(R.string.whatsapp_exception), null);
        }
    }

    public void validateCallPermissions(final String phone){
        // Dexter asks for CALL_PHONE if it is not yet granted. If granted, callPhone runs; if
        // denied, permission_required is shown. A rationale request goes straight on to the system
        // prompt with no extra explanation.
        Dexter.withActivity(getActivity())
                .withPermission(android.Manifest.permission.CALL_PHONE)
                .withListener(new PermissionListener() {

                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        callPhone(phone);
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        BCRPensiones.getInstance().showMessage(getActivity(),
                                getString(R.string.phonecall_action_title),
                                getString(R.string.permission_required),
                                null);
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(final PermissionRequest permission, final PermissionToken token) {
                        token.continuePermissionRequest();
                    }
                }).check();
    }

    /**
     * toMainFragmentMenu names every entry "", so popping that name inclusively removes the
     * consecutive run of such entries from the top down. It runs on both this fragment's manager
     * and the activity's support manager, which may be the same one. Any exception, including a
     * missing activity singleton, is only printed.
     */
    public void clearPopBackStack(){
        try {
            getFragmentManager().popBackStack("",
                    FragmentManager.POP_BACK_STACK_INCLUSIVE);
            BCRPensionesActivity.getInstance().getSupportFragmentManager().popBackStack("",
                    FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }catch(Exception e){
            e.printStackTrace();
        }
    }

}
