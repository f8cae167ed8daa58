/*
 * Walks a cold start activity by activity. Robolectric builds and sets up each one, the intent it
 * started is read from its shadow, and that intent is used to build the next activity, going from
 * the dispatcher to the splash and then to login. Native graphics mode makes the final decor view
 * draw real pixels into the picture that is written out.
 */
package bcr.pensiones;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import bcr.pensiones.utilities.Dispatcher;
import bcr.pensiones.views.AutenticationActivity;
import bcr.pensiones.views.SplashScreenActivity;
import bcr.pensiones.views.fragments.FragmentAutentication;

/**
 * The start: the launcher on a cold start, through the splash delay, to the login screen, with
 * the replacement server up. Prints the screen it reached and writes its picture to
 * target/start-screen.png (the README's start command runs this class).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest extends AppTest {

    @Test
    public void launcherOpensTheLoginScreenAfterTheSplash() throws Exception {
        // setup runs create, start and resume, so the dispatcher has already started its next
        // activity by the time its shadow is read.
        Dispatcher dispatcher = Robolectric.buildActivity(Dispatcher.class).setup().get();
        Intent splashIntent = shadowOf(dispatcher).getNextStartedActivity();
        assertEquals(SplashScreenActivity.class.getName(), splashIntent.getComponent().getClassName());

        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class, splashIntent).setup().get();
        // The splash starts login only after its delay, so the started intent is polled for
        // instead of being read at once.
        Intent loginIntent = await(() -> shadowOf(splash).getNextStartedActivity());
        assertEquals(AutenticationActivity.class.getName(), loginIntent.getComponent().getClassName());
        // The splash's timer thread finishes it right after starting the login screen.
        await(splash::isFinishing);

        AutenticationActivity login = Robolectric.buildActivity(AutenticationActivity.class, loginIntent).setup().get();
        idle();
        // The login activity uses the framework's own android.app fragment manager, not the
        // support one.
        Fragment shown = login.getFragmentManager().findFragmentById(R.id.mainFrag);
        assertTrue(shown instanceof FragmentAutentication);
        // Each field, the checkbox and the button must really be visible on screen, not merely
        // present in the layout.
        for (int id : new int[]{R.id.user, R.id.password, R.id.chk_remember, R.id.login_btn}) {
            assertTrue(shown.getView().findViewById(id).isShown());
        }

        File picture = new File("target/start-screen.png");
        writePicture(login, picture);
        System.out.println("Start reached " + login.getClass().getSimpleName() + " showing "
                + shown.getClass().getSimpleName() + "; picture: " + picture.getAbsolutePath());
    }

    private static void writePicture(Activity activity, File file) throws Exception {
        View decor = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, so the whole window is drawn into it.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // This creates the target directory if it is missing, so the stream can create the file.
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
