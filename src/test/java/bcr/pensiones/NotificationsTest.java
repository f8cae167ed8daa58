/*
 * Covers the notification screen at menu position 5 and the push receiver. The tests check the
 * switch, the stored list of received messages with swipe-to-delete rows, and the system
 * notification built from an incoming message. Messages are injected by building MessageReceiver
 * as a Robolectric service and calling onMessageReceived with a RemoteMessage made from a Bundle,
 * before or after login. Failure cases stop ReplacementServer, inject a server error on
 * notifications/register or plant an unknown token. In each of them the switch and the stored user
 * data must keep their previous value.
 */
package bcr.pensiones;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.robolectric.Robolectric;

import bcr.pensiones.push.MessageReceiver;
import bcr.pensiones.server.ReplacementServer;
import bcr.pensiones.views.AutenticationActivity;
import bcr.pensiones.views.BCRPensionesActivity;
import bcr.pensiones.views.fragments.FragmentNotification;

/** Push notifications: the device switch, the stored list and an incoming message. */
public class NotificationsTest extends AppTest {

    @Test
    public void switchTurnsPushOffAndTheNextLoginShowsItOff() {
        BCRPensionesActivity main = logIn("ana", "Ana.2024");
        openMenu(main, 5);
        SwitchCompat toggle = shown(main, FragmentNotification.class).getView().findViewById(R.id.toggle);
        // ana starts with push on.
        assertTrue(toggle.isChecked());

        toggle.performClick();
        // The switch asks first, and confirm sends the change. The wait ends once the stored user
        // data says notifications are off.
        answer(R.id.confirm);
        await(() -> !BCRPensiones.getInstance().getUserData().getReceiveNotifications());

        // A new login must show the switch off, read back from the saved setting rather than the
        // old screen.
        BCRPensionesActivity again = logIn("ana", "Ana.2024");
        openMenu(again, 5);
        assertFalse(((SwitchCompat) shown(again, FragmentNotification.class).getView().findViewById(R.id.toggle)).isChecked());
    }

    @Test
    public void receivedNotificationsAreListedNewestFirstAndDeleteRemovesOne() {
        // Messages received before login still appear, newest first.
        receive("Primer aviso");
        receive("Segundo aviso");
        BCRPensionesActivity main = logIn("ana", "Ana.2024");
        openMenu(main, 5);
        RecyclerView list = shown(main, FragmentNotification.class).getView().findViewById(R.id.list);
        assertEquals("[Segundo aviso, Primer aviso]", rows(list));

        // A tap opens the message in a dialog, and answer returns that dialog's text after
        // pressing confirm.
        row(list, 0).findViewById(R.id.notification).performClick();
        assertEquals("Segundo aviso", answer(R.id.confirm));

        View first = row(list, 0);
        // A left swipe uncovers the row's delete action, which is then clicked on the same row
        // view.
        swipeLeft(first);
        click(first, R.id.action_delete);
        assertEquals("[Primer aviso]", rows(list));
        // Deleting updates the stored items too, so one of the two remains.
        assertEquals(1, BCRPensiones.getInstance().getNotifications().getData().getItems().size());
    }

    @Test
    public void openingASecondRowClosesTheFirstAndATapThenClosesTheSecond() {
        receive("Primer aviso");
        receive("Segundo aviso");
        BCRPensionesActivity main = logIn("ana", "Ana.2024");
        openMenu(main, 5);
        RecyclerView list = shown(main, FragmentNotification.class).getView().findViewById(R.id.list);
        swipeLeft(row(list, 0));
        View second = row(list, 1);
        swipeLeft(second);
        // Lets 400 ms pass so both row animations settle.
        idle(400);

        click(second, R.id.notification);
        // With a row open, a tap closes it instead of opening a message. A getLeft of 0 on both
        // notification views means neither row is still slid open.
        assertNull("a tap closes the open row instead of opening its message", dialog(R.id.confirm));
        assertEquals(0, row(list, 0).findViewById(R.id.notification).getLeft());
        assertEquals(0, second.findViewById(R.id.notification).getLeft());
    }

    @Test
    public void incomingMessageIsShownAsANotificationThatOpensTheApp() {
        BCRPensionesActivity main = logIn("ana", "Ana.2024");
        receive("Su aporte fue aplicado");

        // The shadow notification manager holds the posted notification, whose content text is the
        // message body.
        Notification shown = shadowOf((NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
        assertEquals("Su aporte fue aplicado", shadowOf(shown).getContentText().toString());
        // The saved intent behind the content PendingIntent names BCRPensionesActivity.
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(BCRPensionesActivity.class.getName(), tap.getComponent().getClassName());

        // Starting the activity from that intent must list the message that arrived after login.
        BCRPensionesActivity opened = Robolectric.buildActivity(BCRPensionesActivity.class, tap).setup().get();
        idle();
        openMenu(opened, 5);
        assertEquals("[Su aporte fue aplicado]", rows(shown(opened, FragmentNotification.class).getView().findViewById(R.id.list)));
    }

    @Test
    public void decliningOrAFailedRequestPutsTheSwitchBack() throws Exception {
        BCRPensionesActivity main = logIn("ana", "Ana.2024");
        openMenu(main, 5);
        SwitchCompat toggle = shown(main, FragmentNotification.class).getView().findViewById(R.id.toggle);
        boolean on = toggle.isChecked();

        toggle.performClick();
        answer(R.id.cancel);
        assertEquals(on, toggle.isChecked());

        // Stopping the server makes the request fail, and start(0) in finally brings it back for
        // later tests.
        ReplacementServer.stop();
        try {
            toggle.performClick();
            // The first answer confirms the change, and the second dismisses the general error
            // that follows.
            answer(R.id.confirm);
            assertEquals(main.getString(R.string.general_exception), answer(R.id.confirm));
            assertEquals(on, toggle.isChecked());
            assertEquals(on, BCRPensiones.getInstance().getUserData().getReceiveNotifications());
        } finally {
            ReplacementServer.start(0);
        }
    }

    @Test
    public void switchAnsweredWithAServerErrorIsPutBackInsteadOfCrashing() throws Exception {
        BCRPensionesActivity main = logIn("ana", "Ana.2024");
        openMenu(main, 5);
        SwitchCompat toggle = shown(main, FragmentNotification.class).getView().findViewById(R.id.toggle);
        boolean on = toggle.isChecked();
        try (AutoCloseable failing = serverError("notifications/register")) {
            toggle.performClick();
            answer(R.id.confirm);

            assertEquals(main.getString(R.string.general_exception), answer(R.id.confirm));
            assertEquals(on, toggle.isChecked());
            assertEquals(on, BCRPensiones.getInstance().getUserData().getReceiveNotifications());
        }
    }

    @Test
    public void expiredSessionOnTheSwitchEndsTheSessionAfterTheMessage() {
        BCRPensionesActivity main = logIn("ana", "Ana.2024");
        openMenu(main, 5);
        // The server no longer knows the session.
        BCRPensiones.getInstance().getUserData().setToken("caducado");

        // With the unknown token, the request ends in the expiry message. After it the login
        // activity is started and the user data is cleared.
        shown(main, FragmentNotification.class).getView().findViewById(R.id.toggle).performClick();
        answer(R.id.confirm);
        assertEquals("Su sesión expiró. Ingrese de nuevo.", answer(R.id.confirm));

        assertEquals(AutenticationActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertNull(BCRPensiones.getInstance().getUserData());
    }

    @Test
    public void onlyTheTenNewestMessagesAreKeptWhicheverPartCarriesTheText() {
        // Ten data messages plus one notification message make eleven. Only the ten newest are
        // kept, so Aviso 1 drops out.
        for (int i = 1; i <= 10; i++) {
            receive("Aviso " + i);
        }
        Bundle notification = new Bundle();
        // gcm.n.e and gcm.n.body are the keys RemoteMessage reads as a notification payload, so
        // this text arrives in the notification part instead of under the message key.
        notification.putString("gcm.n.e", "1");
        notification.putString("gcm.n.body", "Aviso 11");
        deliver(notification);

        BCRPensionesActivity main = logIn("ana", "Ana.2024");
        openMenu(main, 5);
        assertEquals("[Aviso 11, Aviso 10, Aviso 9, Aviso 8, Aviso 7, Aviso 6, Aviso 5, Aviso 4, Aviso 3, Aviso 2]",
                rows(shown(main, FragmentNotification.class).getView().findViewById(R.id.list)));
    }

    /** Delivers a data message to the app's receiver as the system does. */
    private static void receive(String body) {
        Bundle data = new Bundle();
        // The body goes under the data key message.
        data.putString("message", body);
        deliver(data);
    }

    private static void deliver(Bundle message) {
        // Each message gets a fresh service instance, so the list built across calls is kept
        // outside the receiver object.
        Robolectric.buildService(MessageReceiver.class).create().get().onMessageReceived(new RemoteMessage(message));
    }

    private static View row(RecyclerView list, int index) {
        // index counts the list's child views after layOut.
        return layOut(list).getChildAt(index);
    }

    /** Drags the row a hundred and fifty pixels to the left, as a finger does. */
    private static void swipeLeft(View row) {
        // Four touches at y 20, 50 ms apart: DOWN at 300, MOVE at 250 and 200, UP at 150, for a
        // 150 px drag.
        float[] xs = {300, 250, 200, 150};
        for (int i = 0; i < xs.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == xs.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            row.dispatchTouchEvent(MotionEvent.obtain(0, 50 * i, action, xs[i], 20, 0));
        }
        // 300 ms lets the row settle in its open position.
        idle(300);
    }

    private static String rows(RecyclerView list) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Joins each row's description, so two items give "[Segundo aviso, Primer aviso]".
            text.append(i == 0 ? "" : ", ").append(((TextView) row(list, i).findViewById(R.id.description)).getText());
        }
        return "[" + text + "]";
    }
}
