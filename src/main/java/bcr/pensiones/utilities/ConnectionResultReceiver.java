/*
 * Relays each result this ResultReceiver gets to the one listener set through setReceiver; calling
 * it again redirects later results.
 */
package bcr.pensiones.utilities;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

/**
 * Hands the results a service sends to the Receiver set here (BCRPensionesActivity).
 */
public class ConnectionResultReceiver extends ResultReceiver {
    private Receiver receiver;

    public ConnectionResultReceiver(Handler handler) {
        super(handler);
    }

    public void setReceiver(Receiver receiver) {
        this.receiver = receiver;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        // Results that arrive before setReceiver, or after it is given null, are dropped rather
        // than queued.
        if (receiver != null) {
            receiver.onReceiveResult(resultCode, resultData);
        }
    }

    public interface Receiver {
        void onReceiveResult(int resultCode, Bundle resultData);
    }
}
