/*
 * Fetches beneficiary catalogs on a background worker and reports to the caller through the
 * ResultReceiver in the intent extra "receiver". It posts the session user and token through
 * ServiceController and deserializes the JSON reply. It then sends one of three status codes, with
 * the parsed response under the key "response".
 */
package bcr.pensiones.services;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;

import bcr.pensiones.BCRPensiones;
import bcr.pensiones.models.response.ResponseBeneficiaryCatalogs;
import bcr.pensiones.utilities.JsonDeserializer;
import bcr.pensiones.utilities.RequestController;
import bcr.pensiones.utilities.ServiceController;

import com.android.volley.Request;

import java.util.HashMap;
import java.util.Map;

public class BeneficiaryCatalogsService extends IntentService {
    public ServiceController service;
    /**
     * Result codes sent to the receiver; callers compare against these constants, so the values
     * only need to stay distinct.
     */
    public static final int STATUS_RUNNING = 0x3f;
    public static final int STATUS_FINISHED = 0x40;
    public static final int STATUS_ERROR = 0x41;

    public BeneficiaryCatalogsService(){
        super("BeneficiaryCatalogsService");
        service = new ServiceController();
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        final ResultReceiver receiver = intent.getParcelableExtra("receiver");
        final Bundle bundle = new Bundle();
        try {
            Map<String, String> parameters = new HashMap<>();
            parameters.put("user", BCRPensiones.getInstance().getUserData().getUser());
            // The running status goes out before the request is issued, so the caller can show
            // progress right away.
            receiver.send(STATUS_RUNNING, Bundle.EMPTY);
            parameters.put("token", BCRPensiones.getInstance().getUserData().getToken());
            service.jsonObjectRequest(RequestController.Method.GET_BENEFICIARY_CATALOGS, Request.Method.POST, parameters, response -> {
                ResponseBeneficiaryCatalogs results = JsonDeserializer.deserializeResponse(response, ResponseBeneficiaryCatalogs.class);
                bundle.putSerializable("response", results);

                if(results.isSuccessful()){
                    receiver.send(STATUS_FINISHED, bundle);
                    return;
                }
                // A reply the server marks as unsuccessful still carries the parsed response, so
                // the caller can show its content. The network-error path below sends the bundle
                // without it.
                receiver.send(STATUS_ERROR, bundle);
            }, error -> {
                receiver.send(STATUS_ERROR, bundle);
            });

        }catch(Exception e){
            receiver.send(STATUS_ERROR, bundle);
        }
    }
}
