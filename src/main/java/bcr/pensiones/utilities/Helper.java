/*
 * Static helpers with no instance state. They format the current date, store strings and
 * Gson-serialized objects in the default SharedPreferences, and turn plain text with line breaks
 * into a rendered HTML Spanned.
 */
package bcr.pensiones.utilities;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.Html;
import android.text.Spanned;

import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Date;

public class Helper {

    public static String getCurrentDate(String format) {
        Date date = new Date();
        // Uses the default locale. An invalid pattern throws IllegalArgumentException.
        SimpleDateFormat dateFormat = new SimpleDateFormat(format);
        return dateFormat.format(date);
    }


    public static String getStringPreference(Context context, String key) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Returns null when the key is absent.
        return preferences.getString(key, null);
    }


    public static boolean setStringPreference(Context context, String key, String value) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // commit writes synchronously and returns whether the write succeeded, unlike
        // saveStringToPreferences, whose apply returns nothing.
        return preferences.edit().putString(key, value).commit();
    }


    // **** Shared Preferences ****
    public static void saveStringToPreferences(Context context, String code, String value) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(code, value);
        editor.apply();
    }


    public static void saveObjectToPreferences(Context context, String code, Object object) {

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();

        Gson gson = new Gson();
        // The JSON text can be read back with getStringPreference and parsed with Gson into the
        // same class.
        String json = gson.toJson(object);

        editor.putString(code, json);
        editor.apply();
    }


    /**
     * Show the HTML Values
     */
    public static Spanned convertToHTMLText(String text) {

        // Html.fromHtml treats raw newlines as ordinary whitespace, so they are turned into <br/>
        // before rendering.
        return Html.fromHtml(textCleanerAndFormatToHTML(text));
    }


    /**
     * Cleaner Text making it on HTML format.
     */
    private static String textCleanerAndFormatToHTML(String html) {
        // Only this exact run of spaces, or each full copy of it inside a longer run, becomes a
        // line break. Shorter runs stay and collapse to one space in HTML.
        String space = "                                                                                                                                                                                   ";
        html = html.replace("\n", "<br/>");
        html = html.replace(space, "<br/>");

        return html;
    }
}
