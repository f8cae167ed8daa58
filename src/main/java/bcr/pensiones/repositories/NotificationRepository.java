/*
 * Registers this device for push notifications with the backend. registerDevice fills a request
 * from the logged-in session held by the application singleton and adds the current Firebase
 * token. It then sends the request asynchronously through Retrofit, and the caller's callback
 * receives the outcome.
 */
package bcr.pensiones.repositories;

import bcr.pensiones.BCRPensiones;
import bcr.pensiones.R;
import bcr.pensiones.models.request.RequestRegisterDevice;
import bcr.pensiones.models.response.ResponseBase;

import com.google.firebase.iid.FirebaseInstanceId;

import retrofit2.Call;
import retrofit2.Callback;

public class NotificationRepository {

    public static void registerDevice(Callback<ResponseBase> callback, String deviceId, boolean status){
        RequestRegisterDevice register = new RequestRegisterDevice();
        register.setUser(BCRPensiones.getInstance().getUserData().getUser());
        register.setDeviceId(deviceId);
        register.setDeviceToken(FirebaseInstanceId.getInstance().getToken());
        register.setSo(BCRPensiones.getInstance().getString(R.string.android));
        // The flag is sent as the text "true" or "false".
        register.setResponse(String.valueOf(status));
        register.setToken(BCRPensiones.getInstance().getUserData().getToken());
        Call<ResponseBase> call = BCRPensiones.getInstance().networkAPI.registerDevice(register);
        call.enqueue(callback);
    }


}
