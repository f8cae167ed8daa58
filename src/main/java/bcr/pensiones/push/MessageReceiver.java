/*
 * Receives push messages from Firebase Cloud Messaging and takes the body from the notification
 * part, or else from the data map. The body is stored through the BCRPensiones singleton and then
 * shown as a system notification. Tapping the notification opens BCRPensionesActivity with the
 * body as an extra. On Android O and later, the channel is created before each notify call.
 */
package bcr.pensiones.push;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import bcr.pensiones.BCRPensiones;
import bcr.pensiones.R;
import bcr.pensiones.views.BCRPensionesActivity;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

public class MessageReceiver extends FirebaseMessagingService {
    public static final String CHANNEL_REGULAR = "OPC_REGULAR";
    public static final String CHANNEL_REGULAR_NAME = "Regular Channel";

    @Override
    public void onMessageReceived(RemoteMessage message) {
        // Any exception stops processing silently, so the message is neither saved nor shown. For
        // example, an empty data map makes iterator().next() throw NoSuchElementException.
        try {
            super.onMessageReceived(message);
            // The title is always the app name; any title sent in the message is not used.
            String messageTitle = getString(R.string.app_name);
            String messageBody;
            if (message.getNotification() != null) {
                messageBody = message.getNotification().getBody();
            } else {
                // Data-only message: the first value is used as the body
                Map<String, String> notificationMap = message.getData();
                messageBody = notificationMap.entrySet().iterator().next().getValue();
            }
            // Saving comes before display, so a failure while building the notification still
            // leaves the body stored.
            BCRPensiones.getInstance().saveNotification(messageBody);
            showNotification(messageTitle, messageBody);
        } catch (Exception ex) {
            //Do Nothing
        }
    }

    private void showNotification(String messageTitle, String messageBody) {
        Intent intent = new Intent(getApplicationContext(), BCRPensionesActivity.class);
        // The flag is needed because the activity is started from a service context rather than
        // from an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(BCRPensiones.NOTIFICATION_EXTRA, messageBody);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and replaces its
        // extras, so the latest body is what the activity receives.
        PendingIntent pendingIntent = PendingIntent.getActivity(this,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationManager notificationManager = (NotificationManager)
                getSystemService(NOTIFICATION_SERVICE);
        // Notification channels exist only from API 26. Re-creating an existing channel updates
        // its name and description.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel(notificationManager, messageBody);
        }
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, CHANNEL_REGULAR).setSmallIcon(R.mipmap.ic_launcher_trans)
                        .setColor(ContextCompat.getColor(this, R.color.bcr_navy))
                        .setContentTitle(messageTitle)
                        .setContentText(messageBody)
                        .setAutoCancel(true)
                        .setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
                        .setContentIntent(pendingIntent);
        // The id is fixed, so each new message replaces the notification already shown instead of
        // adding another.
        notificationManager.notify(10111, notificationBuilder.build());
    }

    private void createNotificationChannel(NotificationManager notificationManager,
                                           String messageBody) {
        NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_REGULAR,
                CHANNEL_REGULAR_NAME,
                NotificationManager.IMPORTANCE_HIGH);
        // Because the channel is re-created for each message, its description always ends up as
        // the latest body.
        notificationChannel.setDescription(messageBody);
        notificationChannel.enableLights(true);
        notificationChannel.setShowBadge(true);
        notificationChannel.setLightColor(ContextCompat.getColor(this, R.color.bcr_navy));
        notificationManager.createNotificationChannel(notificationChannel);
    }
}
