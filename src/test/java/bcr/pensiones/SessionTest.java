/*
 * Logs in and out through the real screens against the test server. It checks the shown user name
 * and the session data held by the application object. It also checks that failures of device
 * registration, of the payment-methods preload and of logout each end in either a working main
 * screen or a message. Logging out taps the carousel's close button and then the dialog's confirm.
 */
package bcr.pensiones;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import bcr.pensiones.utilities.NetworkAPI;
import bcr.pensiones.utilities.NetworkGenerator;
import bcr.pensiones.views.AutenticationActivity;
import bcr.pensiones.views.BCRPensionesActivity;

/** Logging in and out. */
public class SessionTest extends AppTest {

    @Test
    public void loginOpensTheMainScreenWithTheUsersSession() {
        BCRPensionesActivity main = logIn("ana", "Ana.2024");

        assertEquals("ANA LUCIA SOLANO MORA", ((TextView) main.findViewById(R.id.userName)).getText().toString());
        assertEquals("ana", BCRPensiones.getInstance().getUserData().getUser());
        // A parameter loaded at login can be read back from the application object.
        assertEquals("A", BCRPensiones.getInstance().getParametersFCL().getParameter("SIS100"));
    }

    @Test
    public void deviceRegistrationAnsweredWithAServerErrorStillOpensTheMainScreen() throws Exception {
        try (AutoCloseable failing = serverError("notifications/register")) {
            BCRPensionesActivity main = logIn("diana", "Diana.2024");

            assertEquals("DIANA MORA CASTRO", ((TextView) main.findViewById(R.id.userName)).getText().toString());
        }
    }

    @Test
    public void paymentMethodsPreloadThatReachesNoServerSaysSoInsteadOfAskingWithoutEnd() throws Exception {
        // The service is created while serverError() is in effect and is used only after that
        // block has closed.
        NetworkAPI unreachable;
        try (AutoCloseable gone = serverError()) {
            unreachable = NetworkGenerator.createService(NetworkAPI.class);
        }
        // The app's own service now points at a server that is gone.
        BCRPensiones.getInstance().networkAPI = unreachable;
        // Logging in starts the payment-methods preload through the replaced service.
        logIn("ana", "Ana.2024");

        // A single dismissed message is all the test expects from the failed preload.
        assertTrue(dismissMessage().startsWith("No fue posible"));
    }

    @Test
    public void logoutConfirmedEndsTheSessionAndReturnsToLogin() {
        BCRPensionesActivity main = logIn("ana", "Ana.2024");

        logOut(main);
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();

        // The lambda yields the next started activity, which stays null until the login screen has
        // been started.
        Intent login = await(() -> shadowOf(main).getNextStartedActivity());
        assertEquals(AutenticationActivity.class.getName(), login.getComponent().getClassName());
        // A confirmed logout clears the application's user data and finishes the main screen.
        assertNull(BCRPensiones.getInstance().getUserData());
        assertTrue(main.isFinishing());
    }

    @Test
    public void logoutAnsweredWithAServerErrorKeepsTheSessionAndSaysSo() throws Exception {
        try (AutoCloseable failing = serverError("session/logout")) {
            BCRPensionesActivity main = logIn("ana", "Ana.2024");

            logOut(main);
            ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();

            assertTrue(dismissMessage().startsWith("No fue posible"));
            // After the failed logout, the session data is still held and no login screen has been
            // started.
            assertNotNull(BCRPensiones.getInstance().getUserData());
            assertNull(shadowOf(main).getNextStartedActivity());
        }
    }

    /** Taps the home carousel's log-out button. */
    private static void logOut(BCRPensionesActivity main) {
        click(main.findViewById(R.id.mainMenuFragment), R.id.close);
    }
}
