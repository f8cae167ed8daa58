/*
 * Exercises the fund's contact screen in a logged-in Robolectric session: the channels tab and the
 * intents its rows start, sending a query, the information document and the permissions it waits
 * on, and a server error on each queries endpoint. Each test logs in as the same user and opens
 * carousel box 4. It then reaches a tab of FragmentContact through page, which looks for the tab's
 * fragment among the support fragment manager's fragments. openQueries also waits until the
 * queries tab greets the user before returning it.
 */
package bcr.pensiones;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Vibrator;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import bcr.pensiones.views.BCRPensionesActivity;
import bcr.pensiones.views.fragments.FragmentContact;
import bcr.pensiones.views.fragments.FragmentContactInformation;
import bcr.pensiones.views.fragments.FragmentQueries;
import bcr.pensiones.views.fragments.account_statement.FragmentRenderPDF;

/** Contacting the fund: its channels, a query or feedback, and the information document. */
public class ContactTest extends AppTest {

    /** The extra of the system's permission request that names the permissions asked for. */
    private static final String PERMISSIONS = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES";

    @Test
    public void channelsShowTheFundsContactsAndEachOneStartsItsIntent() {
        BCRPensionesActivity main = logIn("ana", "Ana.2024");
        openMenu(main, 4);
        View channels = page(main, FragmentContactInformation.class);
        // The channels tab shows the fund's phone and web address as labelled text, and its rows
        // are tapped in turn below.
        assertShows(channels, R.id.phone, "Línea 24/7: 2202-1000");
        assertShows(channels, R.id.web, "Web: https://www.pensiones.example");

        channels.findViewById(R.id.layout_web).performClick();
        // Each tap queues one started activity, so getNextStartedActivity is read straight after
        // its own tap to pair each intent with the row that started it.
        assertEquals("https://www.pensiones.example", shadowOf(main).getNextStartedActivity().getDataString());
        channels.findViewById(R.id.layout_email).performClick();
        Intent email = shadowOf(main).getNextStartedActivity();
        // Action and data are joined into one string so a single assertion checks that email uses
        // ACTION_SENDTO with a mailto address.
        assertEquals(Intent.ACTION_SENDTO + " mailto:servicio@pensiones.example", email.getAction() + " " + email.getDataString());

        // Registers a package-manager activity with an ACTION_VIEW https filter and the default
        // category, so the messaging row's link resolves to an installed app before that row is
        // tapped.
        IntentFilter messaging = new IntentFilter(Intent.ACTION_VIEW);
        messaging.addDataScheme("https");
        messaging.addCategory(Intent.CATEGORY_DEFAULT);
        ComponentName app = new ComponentName("com.example.mensajeria", "com.example.mensajeria.Send");
        shadowOf(main.getPackageManager()).addActivityIfNotPresent(app);
        shadowOf(main.getPackageManager()).addIntentFilterForActivity(app, messaging);
        channels.findViewById(R.id.layout_whatsapp).performClick();
        // The messaging link carries the fund's number as a phone query parameter.
        assertEquals("https://mensajeria.example.com/send?phone=50688001000", shadowOf(main).getNextStartedActivity().getDataString());

        // CALL_PHONE is granted first, so the tap goes straight to a call and not to a permission
        // request.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        channels.findViewById(R.id.phone).performClick();
        // Unlike the web and email intents, the call intent is awaited and not read at once.
        Intent call = await(() -> shadowOf(main).getNextStartedActivity());
        assertEquals(Intent.ACTION_CALL + " tel:2202-1000", call.getAction() + " " + call.getDataString());
    }

    @Test
    public void sentQueryIsConfirmedAndListedInTheInformationDocument() throws Exception {
        BCRPensionesActivity main = logIn("ana", "Ana.2024");
        View queries = openQueries(main);

        EditText box = queries.findViewById(R.id.message);
        box.setText("Quiero cambiar mi fondo");
        queries.findViewById(R.id.send).performClick();
        // The confirmation carries the query's number, which is 1 for this session.
        assertEquals("Recibimos su consulta número 1.", dismissMessage());
        // On success the message box is cleared; on failure the text is kept.
        assertEquals("", box.getText().toString());

        // Both storage permissions are granted so the link opens the document without first asking
        // for them.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        queries.findViewById(R.id.link).performClick();
        FragmentRenderPDF document = shown(main, FragmentRenderPDF.class);
        // The PDF bytes are read as ISO-8859-1, which maps each byte to one character, so contains
        // can find the query's plain-ASCII text in the raw file.
        assertTrue(new String(Files.readAllBytes(document.file.toPath()), StandardCharsets.ISO_8859_1).contains("Quiero cambiar mi fondo"));

        // Going back returns to the contact screen, and its queries tab greets the user again.
        main.onBackPressed();
        View again = shown(main, FragmentContact.class).getView();
        await(() -> "Hola, Ana".equals(((TextView) again.findViewById(R.id.title)).getText().toString()));
    }

    @Test
    public void queriesScreenAnsweredWithAServerErrorSaysSoInsteadOfCrashing() throws Exception {
        // The server error is limited to the try block, so only the queries configuration call
        // fails here.
        try (AutoCloseable failing = serverError("queries/config")) {
            BCRPensionesActivity main = logIn("ana", "Ana.2024");
            openMenu(main, 4);
            page(main, FragmentQueries.class);
            // Only the start of the message is checked.
            assertTrue(dismissMessage().startsWith("No fue posible"));
        }
    }

    @Test
    public void queryAnsweredWithAServerErrorSaysSoAndKeepsTheText() throws Exception {
        // Only the feedback call fails, so the queries tab loads normally and only the send fails.
        try (AutoCloseable failing = serverError("queries/feedback")) {
            BCRPensionesActivity main = logIn("ana", "Ana.2024");
            View queries = openQueries(main);
            EditText box = queries.findViewById(R.id.message);
            box.setText("Quiero cambiar mi fondo");
            queries.findViewById(R.id.send).performClick();
            assertTrue(dismissMessage().startsWith("No fue posible"));
            // After a failed send the typed query is kept in the box.
            assertEquals("Quiero cambiar mi fondo", box.getText().toString());
        }
    }

    @Test
    public void documentAnsweredWithAServerErrorSaysSoInsteadOfCrashing() throws Exception {
        // Only the document call fails, so the permissions and the link tap go through before the
        // error appears.
        try (AutoCloseable failing = serverError("queries/document")) {
            BCRPensionesActivity main = logIn("ana", "Ana.2024");
            View queries = openQueries(main);
            shadowOf(main.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
            queries.findViewById(R.id.link).performClick();
            assertTrue(dismissMessage().startsWith("No fue posible"));
        }
    }

    @Test
    public void emptyQueryIsRefusedAndTheDocumentWaitsForStoragePermission() {
        BCRPensionesActivity main = logIn("ana", "Ana.2024");
        openMenu(main, 4);
        View queries = page(main, FragmentQueries.class);

        // Sending with an empty box gives a prompt for the query.
        queries.findViewById(R.id.send).performClick();
        assertEquals("Escriba su consulta.", dismissMessage());

        // No storage permission is granted here, so tapping the link requests
        // READ_EXTERNAL_STORAGE and the contact screen stays in the main page container.
        click(queries, R.id.link);
        // This reads the permission at index 0 of the last request.
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        assertTrue(main.getFragmentManager().findFragmentById(R.id.mainFragPage) instanceof FragmentContact);
    }

    @Test
    public void informationDocumentIsLoadedOnceThePermissionThatItsScreenAskedForIsGranted() {
        BCRPensionesActivity main = logIn("ana", "Ana.2024");
        openMenu(main, 4);
        View queries = page(main, FragmentQueries.class);
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        queries.findViewById(R.id.link).performClick();
        shown(main, FragmentRenderPDF.class);
        // Robolectric captures the system permission request as an activity started for a result,
        // and its names extra shows the PDF screen asking only for READ_MEDIA_IMAGES.
        ShadowActivity.IntentForResult asked = shadowOf(main).getNextStartedActivityForResult();
        assertArrayEquals(new String[]{Manifest.permission.READ_MEDIA_IMAGES}, asked.intent.getStringArrayExtra(PERMISSIONS));
        // The document is loaded as the vibration that comes with it starts.
        Vibrator vibrator = main.getSystemService(Vibrator.class);
        // Zero milliseconds of vibration shows the document has not loaded while the permission is
        // pending.
        assertEquals(0, shadowOf(vibrator).getMilliseconds());

        // Grants the permission and returns a result shaped like the system's: the requested names
        // with PERMISSION_GRANTED for each one.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        shadowOf(main).receiveResult(asked.intent, Activity.RESULT_OK, new Intent()
                .putExtra(PERMISSIONS, new String[]{Manifest.permission.READ_MEDIA_IMAGES})
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{PackageManager.PERMISSION_GRANTED}));
        // 100 ms of vibration shows the document loaded once the grant came back.
        assertEquals(100, shadowOf(vibrator).getMilliseconds());
    }

    /** The view of the contact screen's tab that holds the given page. */
    /** Carousel box 4, then the queries page once it greets the user. */
    private static View openQueries(BCRPensionesActivity main) {
        // Carousel box 4 opens the contact screen, whose queries tab is then fetched.
        openMenu(main, 4);
        View queries = page(main, FragmentQueries.class);
        // The greeting is set after the tab's view exists, so it is polled rather than read once.
        await(() -> "Hola, Ana".equals(((TextView) queries.findViewById(R.id.title)).getText().toString()));
        return queries;
    }

    private static View page(BCRPensionesActivity main, Class<? extends Fragment> type) {
        // Waits for the contact screen before searching its tabs.
        shown(main, FragmentContact.class);
        return await(() -> {
            for (Fragment page : main.getSupportFragmentManager().getFragments()) {
                // Tabs whose fragment exists but has no view yet are skipped.
                if (type.isInstance(page) && page.getView() != null) {
                    return page.getView();
                }
            }
            // Returning null means no matching tab with a view was found on this pass.
            return null;
        });
    }
}
