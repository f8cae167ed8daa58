package bcr.pensiones.utilities;

import android.net.Uri;

import bcr.pensiones.BCRPensiones;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

import java.util.Iterator;
import java.util.Map;

/**
 * Volley calls: the parameters go to the path of the method as a JSON object, and the parsed reply
 * reaches the listener on the main thread. Any transport failure or non-2xx status goes to the
 * error listener.
 */
public class ServiceController {

    public void jsonObjectRequest(RequestController.Method method, int httpMethod, Map<String, ?> params,
                                  Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        jsonObjectRequest(method, httpMethod, new JSONObject(params), listener, errorListener);
    }

    public void jsonObjectRequest(RequestController.Method method, int httpMethod, JSONObject params,
                                  Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        String url = RequestController.getUrl(method);
        // Volley sends no body with GET, so a GET carries its parameters in the query string.
        if (httpMethod == Request.Method.GET) {
            Uri.Builder builder = Uri.parse(url).buildUpon();
            for (Iterator<String> keys = params.keys(); keys.hasNext(); ) {
                String key = keys.next();
                builder.appendQueryParameter(key, params.optString(key));
            }
            url = builder.build().toString();
            params = null;
        }
        BCRPensiones.getInstance().addToRequestQueue(new JsonObjectRequest(httpMethod, url, params, listener, errorListener), BCRPensiones.TAG);
    }
}
