package bcr.pensiones.utilities;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services. Needs no Context, so fragments can call it while they are
 * constructed.
 */
public class NetworkGenerator {

    public static <S> S createService(Class<S> serviceClass) {
        Handler mainThread = new Handler(Looper.getMainLooper());
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(RequestController.getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                // Every callback touches views, so replies are handed over on the main thread.
                .callbackExecutor(mainThread::post)
                .build();
        return retrofit.create(serviceClass);
    }
}
