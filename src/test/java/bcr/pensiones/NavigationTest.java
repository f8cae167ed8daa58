/*
 * Drives the logged-in main screen through its ways in and out of screens, using the shared
 * AppTest helpers and Robolectric shadows. Each test logs in as ana, opens a home carousel entry
 * by position and then checks which fragment is shown. The cases are Back to the carousel, the
 * toolbar's drawer and its own carousel, Up from an inner screen, and cancelling the Back
 * confirmation on the home carousel. frame paints the window inside the waits on the drawer.
 */
package bcr.pensiones;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import bcr.pensiones.views.BCRPensionesActivity;
import bcr.pensiones.views.fragments.FragmentAccountData;
import bcr.pensiones.views.fragments.FragmentBalance;
import bcr.pensiones.views.fragments.FragmentContact;
import bcr.pensiones.views.fragments.FragmentRequestsInProcess;
import bcr.pensiones.views.fragments.menu.FragmentLateralMenu;

/** Moving around the main screen: the home carousel, the drawer's carousel, Up and Back. */
public class NavigationTest extends AppTest {

    @Test
    public void homeCarouselOpensAScreenAndBackReturnsToTheCarousel() {
        BCRPensionesActivity main = logIn("ana", "Ana.2024");
        // Position 4 opens the contact screen, and while it is shown the carousel container
        // mainFragPage's sibling mainMenuFragment is hidden.
        openMenu(main, 4);
        shown(main, FragmentContact.class);
        assertEquals(View.GONE, main.findViewById(R.id.mainMenuFragment).getVisibility());

        // Back from this screen must hide the page container and bring the carousel back instead
        // of finishing the activity.
        main.onBackPressed();
        await(() -> main.findViewById(R.id.mainFragPage).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, main.findViewById(R.id.mainMenuFragment).getVisibility());
    }

    @Test
    public void toolbarOpensTheDrawerWhoseCarouselOpensAnotherScreen() {
        BCRPensionesActivity main = logIn("ana", "Ana.2024");
        openMenu(main, 0);
        shown(main, FragmentAccountData.class);
        DrawerLayout drawer = main.findViewById(R.id.mainDrawer);

        // clickMenuItem with android.R.id.home stands for the toolbar's Home button. On a screen
        // opened from the carousel it opens the drawer.
        shadowOf(main).clickMenuItem(android.R.id.home);
        // frame always returns true and comes first, so each check of the condition paints the
        // window before it reads the drawer state.
        await(() -> frame(main) && drawer.isDrawerOpen(Gravity.LEFT));

        // Index 3 of the drawer's carousel, read through the static discreteScrollView field,
        // opens the requests screen and must also close the drawer.
        tapBox(FragmentLateralMenu.discreteScrollView, 3);
        shown(main, FragmentRequestsInProcess.class);
        await(() -> frame(main) && !drawer.isDrawerVisible(Gravity.LEFT));
    }

    @Test
    public void upOnAnInnerScreenReturnsToTheScreenBefore() {
        BCRPensionesActivity main = logIn("ana", "Ana.2024");
        openMenu(main, 0);
        shown(main, FragmentAccountData.class).getView().findViewById(R.id.balance).performClick();
        shown(main, FragmentBalance.class);

        // The same Home item now goes back to FragmentAccountData, because FragmentBalance was
        // opened from that screen rather than from the carousel.
        shadowOf(main).clickMenuItem(android.R.id.home);
        shown(main, FragmentAccountData.class);
    }

    @Test
    public void backOnTheHomeCarouselAsksBeforeLoggingOut() {
        BCRPensionesActivity main = logIn("ana", "Ana.2024");
        // On the carousel itself Back asks first. Cancel must keep the user data and start no
        // other activity.
        main.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel).performClick();
        idle();

        assertNotNull(BCRPensiones.getInstance().getUserData());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /** Draws a frame, as the device does while the drawer slides. */
    private static boolean frame(Activity activity) {
        View view = activity.getWindow().getDecorView();
        view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)));
        return true;
    }
}
