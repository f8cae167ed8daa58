/*
 * Drives real client calls against the server and checks the parsed reply's code, success flag and
 * data. Logins and some data calls go through ServiceController's Volley requests. The others go
 * through Retrofit, either via PensionRepository or the networkAPI on the BCRPensiones instance.
 * Each helper passes a listener or Callback that stores the reply in an AtomicReference, then
 * returns what await reads from it, so a test runs its calls one after another. Login listeners
 * and Retrofit callbacks also record their thread in callbackThread. Calls that take no token
 * argument depend on signIn having first stored the login data on the BCRPensiones instance.
 */
package bcr.pensiones.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Looper;

import bcr.pensiones.AppTest;
import bcr.pensiones.BCRPensiones;
import bcr.pensiones.models.BCRPensionesFCLParameters;
import bcr.pensiones.models.BCRPensionesGetClient;
import bcr.pensiones.models.BCRPensionesResponseBase;
import bcr.pensiones.models.BCRPensionesUser;
import bcr.pensiones.models.enums.ResponseCode;
import bcr.pensiones.models.request.RequestBase;
import bcr.pensiones.models.response.ResponseBase;
import bcr.pensiones.models.response.ResponseFundBalance;
import bcr.pensiones.repositories.PensionRepository;
import bcr.pensiones.utilities.JsonDeserializer;
import bcr.pensiones.utilities.RequestController;
import bcr.pensiones.utilities.ServiceController;

import com.android.volley.Request;

import org.json.JSONObject;
import org.junit.Test;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The app's two transports (Retrofit through the repositories, Volley through ServiceController)
 * against the replacement server on localhost, and the envelope rule on its replies.
 */
public class ServerConnectionTest extends AppTest {

    /**
     * Written by the login listener and by every Callback from callback(), but not by volley().
     * Each write replaces the last, so a test reads it right after awaiting the call it checks.
     */
    private final AtomicReference<Thread> callbackThread = new AtomicReference<>();

    @Test
    public void volleyLoginHandsTheParsedReplyToTheListenerOnTheMainThread() throws Exception {
        BCRPensionesUser ana = login("ana", "Ana.2024");

        // The Volley listener is expected to run on the main looper's thread, not on a network
        // thread.
        assertSame(Looper.getMainLooper().getThread(), callbackThread.get());
        assertTrue(ana.isSuccessful());
        assertEquals("ANA LUCIA SOLANO MORA", ana.getData().getName());
        assertEquals(4, ana.getData().getPensionBalanceItems().size());
        assertFalse(ana.getData().getToken().isEmpty());
    }

    @Test
    public void retrofitCallThroughRepositoryHandsTheBodyToTheCallbackOnTheMainThread() throws Exception {
        // This uses signIn rather than login because getPensionFundBalance is given no token, so
        // the session has to be stored before the call.
        signIn("ana", "Ana.2024");
        AtomicReference<Response<ResponseFundBalance>> reply = new AtomicReference<>();

        PensionRepository.getPensionFundBalance(callback(reply));

        ResponseFundBalance body = await(reply::get).body();
        assertSame(Looper.getMainLooper().getThread(), callbackThread.get());
        assertTrue(body.isSuccessful());
        // The third balance item is the one checked, so this test depends on the order of items in
        // the reply.
        assertEquals("300871", body.data.getItems().get(2).getContract());
        assertEquals(860000.0, body.data.getItems().get(2).getBalance(), 0.001);
    }

    @Test
    public void noticeCodeIsSuccessWhileVerifyDataAndBadPasswordFailWithTheirDescription() throws Exception {
        BCRPensionesUser bruno = login("bruno", "Bruno.2024");
        // A notice code still counts as success, and the notice text arrives in label03.
        assertEquals(ResponseCode.NOTICE.getCode(), bruno.getCode());
        assertTrue(bruno.isSuccessful());
        assertFalse(bruno.getData().getLabel03().isEmpty());

        BCRPensionesUser carla = login("carla", "Carla.2024");
        // The code is compared as a literal. This reply counts as a failure and carries
        // errorIndicator "2".
        assertEquals("96", carla.getCode());
        assertFalse(carla.isSuccessful());
        assertEquals("2", carla.getData().getErrorIndicator());

        // The password differs from the right one only in the case of its first letter, so this
        // case expects passwords to be compared case-sensitively.
        BCRPensionesUser wrong = login("ana", "ana.2024");
        assertFalse(wrong.isSuccessful());
        assertEquals("Usuario o contraseña incorrectos.", wrong.getDescription());
    }

    @Test
    public void tokenEndedByLogOutAnswersTheLogoutCode() throws Exception {
        BCRPensionesUser ana = signIn("ana", "Ana.2024");
        RequestBase request = new RequestBase();
        request.setUser("ana");
        request.setToken(ana.getData().getToken());
        AtomicReference<Response<ResponseBase>> loggedOut = new AtomicReference<>();
        // Logs out through Retrofit directly with the token from the login; the session stored by
        // signIn still holds that same token.
        BCRPensiones.getInstance().networkAPI.logOut(request).enqueue(callback(loggedOut));
        assertTrue(await(loggedOut::get).body().isSuccessful());

        AtomicReference<Response<ResponseFundBalance>> reply = new AtomicReference<>();
        // The repository call still sends the ended token, so the reply must carry the logout code
        // and count as a failure.
        PensionRepository.getPensionFundBalance(callback(reply));

        ResponseFundBalance body = await(reply::get).body();
        assertEquals(ResponseCode.LOGOUT.getCode(), body.getCode());
        assertFalse(body.isSuccessful());
    }

    @Test
    public void parametersSentByGetCarryTheTokenInTheQuery() throws Exception {
        BCRPensionesUser ana = signIn("ana", "Ana.2024");

        // With Request.Method.GET, the same user/token JSONObject is handed over as for the POST
        // calls. The test passes only if the server gets the token from that GET request.
        BCRPensionesFCLParameters parameters = JsonDeserializer.DeserializeFCLParameters(
                volley(RequestController.Method.GET_BCRPARAMETERS, Request.Method.GET, new JSONObject(session(ana))));

        // The reply's description is used as the assertion message, so a rejected call shows the
        // server's reason.
        assertTrue(parameters.getDescription(), parameters.isSuccessful());
        assertEquals("A", parameters.getData().getParameter("SIS100"));
    }

    @Test
    public void clientUpdateSentAsJsonObjectIsWhatTheNextClientReadReturns() throws Exception {
        BCRPensionesUser ana = signIn("ana", "Ana.2024");
        // The update body is the session plus the client fields. smsIndicator is sent as the
        // number 1, not as a string.
        JSONObject update = new JSONObject(session(ana));
        update.put("phoneNumber", "87654321");
        update.put("roomPhoneNumber", "22446688");
        update.put("email", "ana@correo.example");
        update.put("identificationType", "0");
        update.put("identification", "0109870654");
        update.put("smsIndicator", 1);

        BCRPensionesResponseBase saved = JsonDeserializer.DeserializeBase(volley(RequestController.Method.UPDATE_CLIENT, Request.Method.POST, update));
        // Read back after the save in the same session, so the fields asserted below must come
        // from the stored update.
        BCRPensionesGetClient client = JsonDeserializer.DeserializeGetClient(
                volley(RequestController.Method.GET_CLIENT, Request.Method.POST, new JSONObject(session(ana))));

        assertTrue(saved.isSuccessful());
        assertEquals("87654321", client.getData().getCelular());
        assertEquals("22446688", client.getData().getHomePhone());
        // The numeric smsIndicator 1 is expected back as "S".
        assertEquals("S", client.getData().getSMSCelular1Indicator());
    }

    /**
     * User and token come from the login reply's data, not from the arguments given to login, so
     * later calls send the user name as the server returned it.
     */
    private static Map<String, Object> session(BCRPensionesUser user) {
        Map<String, Object> session = new HashMap<>();
        session.put("user", user.getData().getUser());
        session.put("token", user.getData().getToken());
        return session;
    }

    private BCRPensionesUser login(String user, String password) throws Exception {
        Map<String, Object> params = new HashMap<>();
        params.put("user", user);
        params.put("password", password);
        AtomicReference<JSONObject> reply = new AtomicReference<>();
        // POST to the authenticate method. The listener records its thread before storing the
        // reply, so the thread is already set once await sees the reply.
        new ServiceController().jsonObjectRequest(RequestController.Method.authenticate, Request.Method.POST, params, response -> {
            callbackThread.set(Thread.currentThread());
            reply.set(response);
        }, error -> fail(String.valueOf(error)));
        return JsonDeserializer.DeserializeLogin(await(reply::get));
    }

    /** Logs in and keeps the session on the application, as the login screen does. */
    private BCRPensionesUser signIn(String user, String password) throws Exception {
        BCRPensionesUser signedIn = login(user, password);
        // Stores the login data on the BCRPensiones instance, where later repository calls in the
        // same test find the session.
        BCRPensiones.getInstance().setUserData(signedIn.getData());
        return signedIn;
    }

    private JSONObject volley(RequestController.Method method, int httpMethod, JSONObject params) throws Exception {
        AtomicReference<JSONObject> reply = new AtomicReference<>();
        // Unlike login, this listener leaves callbackThread untouched. An error fails the test and
        // names the method that failed.
        new ServiceController().jsonObjectRequest(method, httpMethod, params, reply::set, error -> fail(method + ": " + error));
        return await(reply::get);
    }

    private <T> Callback<T> callback(AtomicReference<Response<T>> reply) {
        return new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                // Records the thread before the reply, as the login listener does, so the thread
                // is set by the time await returns.
                callbackThread.set(Thread.currentThread());
                reply.set(response);
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                // Only a transport failure ends up here; a reply whose body carries a failure code
                // still arrives in onResponse.
                fail(String.valueOf(t));
            }
        };
    }
}
