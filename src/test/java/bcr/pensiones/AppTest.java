package bcr.pensiones;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.firebase.provider.FirebaseInitProvider;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.Supplier;

import bcr.pensiones.server.ReplacementServer;
import bcr.pensiones.views.AutenticationActivity;
import bcr.pensiones.views.BCRPensionesActivity;
import bcr.pensiones.views.fragments.menu.FragmentMainMenu;

/**
 * The host set-up the app's job tests share: the replacement server (fresh state per test class),
 * Firebase's init provider as a device starts it, and the user's steps through the app's screens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public abstract class AppTest {

    @BeforeClass
    public static void startServer() throws Exception {
        ReplacementServer.start(0);
    }

    @AfterClass
    public static void stopServer() {
        ReplacementServer.stop();
    }

    @Before
    public void startFirebase() {
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "bcr.pensiones.firebaseinitprovider");
    }

    /** Runs the main looper, where the replies and the app's delayed steps land, until the value is there. */
    protected static <T> T await(Supplier<T> value) {
        long end = System.currentTimeMillis() + 20000;
        T result;
        while ((result = value.get()) == null || Boolean.FALSE.equals(result)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return result;
    }

    /** The login screen as the launcher's path reaches it. */
    protected static AutenticationActivity openLogin() {
        AutenticationActivity login = Robolectric.buildActivity(AutenticationActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return login;
    }

    /** Types the credentials on the login screen and taps the login button. */
    protected static void typeCredentials(Activity login, String user, String password) {
        ((EditText) login.findViewById(R.id.user)).setText(user);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        login.findViewById(R.id.login_btn).performClick();
    }

    /**
     * Logs in through the login screen, answers the push question when it is asked, and opens the
     * main screen that the login starts.
     */
    protected static BCRPensionesActivity logIn(String user, String password) {
        AutenticationActivity login = openLogin();
        typeCredentials(login, user, password);
        Intent main = await(() -> {
            Dialog question = ShadowDialog.getLatestDialog();
            if (question != null && question.isShowing() && question.findViewById(R.id.confirm) != null) {
                question.findViewById(R.id.confirm).performClick();
            }
            return shadowOf(login).getNextStartedActivity();
        });
        BCRPensionesActivity activity = Robolectric.buildActivity(BCRPensionesActivity.class, main).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Taps the main carousel's box with the given index (0 balances ... 5 notifications). */
    protected static void openMenu(BCRPensionesActivity activity, int box) {
        String name = BCRPensionesActivity.getMenuOptionList().get(box).getName();
        FragmentMainMenu.discreteScrollView.scrollToPosition(box);
        View square = await(() -> findBox(FragmentMainMenu.discreteScrollView, name));
        square.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View findBox(ViewGroup menu, String name) {
        menu.measure(View.MeasureSpec.makeMeasureSpec(menu.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(menu.getHeight(), View.MeasureSpec.EXACTLY));
        menu.layout(menu.getLeft(), menu.getTop(), menu.getRight(), menu.getBottom());
        for (int i = 0; i < menu.getChildCount(); i++) {
            View child = menu.getChildAt(i);
            if (name.equals(((TextView) child.findViewById(R.id.option_name)).getText().toString())) {
                return child.findViewById(R.id.square);
            }
        }
        return null;
    }

    /** The platform fragment shown in the main screen's content area, once it is of the given class. */
    protected static <T extends Fragment> T shown(Activity activity, Class<T> type) {
        return type.cast(await(() -> {
            Fragment top = activity.getFragmentManager().findFragmentById(R.id.mainFragPage);
            return type.isInstance(top) && top.getView() != null ? top : null;
        }));
    }

    /** The message of the information dialog that is showing, after tapping its button. */
    protected static String dismissMessage() {
        Dialog dialog = await(() -> {
            Dialog latest = ShadowDialog.getLatestDialog();
            return latest != null && latest.isShowing() && latest.findViewById(R.id.dialogButton) != null ? latest : null;
        });
        String message = ((TextView) dialog.findViewById(R.id.dialogMessage)).getText().toString();
        dialog.findViewById(R.id.dialogButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return message;
    }

    protected static void assertShows(View root, int id, String text) {
        TextView view = root.findViewById(id);
        assertNotNull(view);
        org.junit.Assert.assertEquals(text, view.getText().toString());
    }
}
