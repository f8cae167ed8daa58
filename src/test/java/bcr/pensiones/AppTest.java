package bcr.pensiones;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.google.firebase.provider.FirebaseInitProvider;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.function.Supplier;

import bcr.pensiones.server.ReplacementServer;
import bcr.pensiones.utilities.NetworkAPI;
import bcr.pensiones.utilities.NetworkGenerator;
import bcr.pensiones.utilities.RequestController;
import bcr.pensiones.utilities.carousel.DiscreteScrollView;
import bcr.pensiones.views.AutenticationActivity;
import bcr.pensiones.views.BCRPensionesActivity;
import bcr.pensiones.views.fragments.menu.FragmentMainMenu;

/**
 * The host set-up the app's job tests share: the replacement server (fresh state per test class),
 * Firebase's init provider and the storage as on a device, the user's steps through the app's
 * screens, and reading what they show.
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

    /**
     * As on a device: Firebase's init provider runs, the public folders (DCIM, Download) lie under the
     * shared storage, and the file provider reads its roots afresh (each test has new folders).
     */
    @Before
    public void setUpHost() {
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "bcr.pensiones.firebaseinitprovider");
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        ReflectionHelpers.setStaticField(FileProvider.class, "sCache", new HashMap<>());
    }

    /**
     * Until the returned handle is closed, the app talks to a server of the test's own that answers
     * the given paths (as NetworkAPI and RequestController.Method name them) with HTTP 500 and hands
     * every other request on to the replacement server. Retrofit services take the address when they
     * are built (the main screen's as it opens, a fragment's often as it is made), Volley on each call;
     * the app's own service, built as the app started, is built again at both ends.
     */
    protected static AutoCloseable serverError(String... paths) throws IOException {
        String working = System.getProperty(RequestController.BASE_URL_PROPERTY);
        HttpServer failing = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        failing.createContext("/", exchange -> {
            try {
                if (Arrays.asList(paths).contains(exchange.getRequestURI().getPath().substring(1))) {
                    exchange.sendResponseHeaders(500, -1);
                    return;
                }
                HttpURLConnection forward = (HttpURLConnection) new URL(working + exchange.getRequestURI().toString().substring(1)).openConnection();
                forward.setRequestMethod(exchange.getRequestMethod());
                if ("POST".equals(exchange.getRequestMethod())) {
                    forward.setDoOutput(true);
                    forward.setRequestProperty("Content-Type", exchange.getRequestHeaders().getFirst("Content-Type"));
                    try (OutputStream out = forward.getOutputStream()) {
                        exchange.getRequestBody().transferTo(out);
                    }
                }
                byte[] reply = forward.getInputStream().readAllBytes();
                exchange.getResponseHeaders().set("Content-Type", forward.getContentType());
                exchange.sendResponseHeaders(forward.getResponseCode(), reply.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(reply);
                }
            } finally {
                exchange.close();
            }
        });
        failing.start();
        System.setProperty(RequestController.BASE_URL_PROPERTY, "http://localhost:" + failing.getAddress().getPort() + "/");
        BCRPensiones.getInstance().networkAPI = NetworkGenerator.createService(NetworkAPI.class);
        return () -> {
            System.setProperty(RequestController.BASE_URL_PROPERTY, working);
            BCRPensiones.getInstance().networkAPI = NetworkGenerator.createService(NetworkAPI.class);
            failing.stop(0);
        };
    }

    /**
     * Starts the replacement server again on its port with the seeded state, so that it forgets
     * every session, as when they time out.
     */
    protected static void forgetSessions() throws IOException {
        ReplacementServer.stop();
        ReplacementServer.start(Integer.parseInt(System.getProperty(RequestController.BASE_URL_PROPERTY).replaceAll("\\D", "")));
    }

    /** Runs the main looper, where the replies and the app's delayed steps land, until the value is there. */
    protected static <T> T await(Supplier<T> value) {
        long end = System.currentTimeMillis() + 20000;
        T result;
        while ((result = value.get()) == null || Boolean.FALSE.equals(result)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            idle(50);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return result;
    }

    /** Runs the main looper's tasks that are due. */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the given time pass on the main looper (its frames and delayed steps included). */
    protected static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The login screen as the launcher's path reaches it. */
    protected static AutenticationActivity openLogin() {
        AutenticationActivity login = Robolectric.buildActivity(AutenticationActivity.class).setup().get();
        idle();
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
            Dialog question = dialog(R.id.confirm);
            if (question != null) {
                question.findViewById(R.id.confirm).performClick();
            }
            return shadowOf(login).getNextStartedActivity();
        });
        BCRPensionesActivity activity = Robolectric.buildActivity(BCRPensionesActivity.class, main).setup().get();
        idle();
        return activity;
    }

    /** Taps the main carousel's box with the given index (0 balances ... 5 notifications). */
    protected static void openMenu(BCRPensionesActivity activity, int box) {
        tapBox(FragmentMainMenu.discreteScrollView, box);
    }

    /** Taps the given carousel's box of the menu option with that index. */
    protected static void tapBox(DiscreteScrollView menu, int box) {
        String name = BCRPensionesActivity.getMenuOptionList().get(box).getName();
        menu.scrollToPosition(box);
        View square = await(() -> findBox(menu, name));
        square.performClick();
        idle();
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

    /** Taps the view and runs what the tap posted. */
    protected static void click(View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }

    /** The latest dialog if it is showing and has the given view, else null. */
    protected static Dialog dialog(int viewId) {
        Dialog latest = ShadowDialog.getLatestDialog();
        return latest != null && latest.isShowing() && latest.findViewById(viewId) != null ? latest : null;
    }

    /** Answers the dialog showing with the given button, once its text is filled; returns its message. */
    protected static String answer(int button) {
        Dialog dialog = await(() -> dialog(button));
        idle(400);
        String message = ((TextView) dialog.findViewById(R.id.dialogMessage)).getText().toString();
        dialog.findViewById(button).performClick();
        idle(400);
        return message;
    }

    /** The message of the information dialog that is showing, after tapping its button. */
    protected static String dismissMessage() {
        return answer(R.id.dialogButton);
    }

    /** Lays out a list that the test host has not drawn, tall enough for all its rows. */
    protected static <T extends ViewGroup> T layOut(T list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 360, 5000);
        return list;
    }

    /** The rows of a list the host has drawn, after its next frames (none while it is hidden). */
    protected static List<View> rows(ViewGroup list) {
        idle(400);
        List<View> rows = new ArrayList<>();
        for (int i = 0; list.isShown() && i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    /** The row of a list, laid out whole, that shows the given text, once there is one. */
    protected static View rowShowing(ViewGroup list, String text) {
        return await(() -> {
            layOut(list);
            for (int i = 0; i < list.getChildCount(); i++) {
                if (text(list.getChildAt(i)).contains(text)) {
                    return list.getChildAt(i);
                }
            }
            return null;
        });
    }

    /** All the texts under a view, one a line. */
    protected static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder text = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            text.append(text(((ViewGroup) view).getChildAt(i)));
        }
        return text.toString();
    }

    protected static void assertShows(View root, int id, String text) {
        TextView view = root.findViewById(id);
        assertNotNull(view);
        org.junit.Assert.assertEquals(text, view.getText().toString());
    }
}
