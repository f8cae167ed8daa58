/*
 * Drives fund withdrawals from the transactions menu, box 2 of the carousel. The path runs through
 * the employer list, each employer's detail form with its month and year dialogs and photos, the
 * payment screen with its deposit, other-entity and voluntary-fund choices and percentages, and
 * the contact form, ending at the ticket. The helpers chain in that order: startWithdrawal opens
 * the employers, selectOutOfWindow fills a detail needing no proof, openDeposits shows the deposit
 * choices, finish sets the whole amount and accepts the contact data, and accept returns the
 * ticket's text. Rows are chosen by their text through tapRow, and rendered lays a list out whole
 * before its text is read.
 */
package bcr.pensiones;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;

import bcr.pensiones.views.BCRPensionesActivity;
import bcr.pensiones.views.fragments.FragmentRequestsInProcess;
import bcr.pensiones.views.fragments.FragmentTicket;
import bcr.pensiones.views.fragments.FragmentTransactions;
import bcr.pensiones.views.fragments.fcl.FragmentAccounts;
import bcr.pensiones.views.fragments.fcl.FragmentDetailEmployer;
import bcr.pensiones.views.fragments.fcl.FragmentEmployers;
import bcr.pensiones.views.fragments.fcl.FragmentPaymentMethod;
import bcr.pensiones.views.fragments.fcl.FragmentSinpeAccounts;
import bcr.pensiones.views.fragments.fcl.FragmentValidateUser;
import bcr.pensiones.views.fragments.fcl.FragmentVoluntaryFounds;

/**
 * Withdrawals of the labour capitalisation fund (FCL): employers, payment, contact data, ticket.
 * The server keeps its state for the whole class, so each test that sends a request uses a process
 * and employer of its own.
 */
public class WithdrawalTest extends AppTest {

    /**
     * tapRow matches a row when its text contains one of these names.
     */
    private static final String FIRST = "COMERCIAL DEL VALLE S.A.", SECOND = "SERVICIOS TECNICOS DEL ESTE S.A.";

    /** The extra of the system's permission request that names the permissions asked for. */
    private static final String PERMISSIONS = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES";

    @Test
    public void quinquenniumRequestIsTicketedAndListedInProcess() {
        BCRPensionesActivity main = logIn("ana", "Ana.2024");
        View employers = startWithdrawal(main, R.id.quinquennium);
        tapRow(employers, R.id.employersList, SECOND);
        click(employers, R.id.employersContinue);
        tapRow(openDeposits(main), R.id.paymentsList, "Depósito a cuenta del banco");
        tapRow(shown(main, FragmentAccounts.class).getView(), R.id.accountsList, "CR05015201001012345678");
        assertShows(payments(main), R.id.deposit_choosen_number, "CR05015201001012345678");

        String ticket = finish(main);
        // The request number is the line right after the confirmation heading: splitting on the
        // heading plus a newline keeps what follows, and splitting that on newlines keeps its
        // first line, so a ticket "H\nN\nrest" yields "N".
        String number = ticket.split(main.getString(R.string.confirm_fcl_request) + "\n")[1].split("\n")[0];
        assertTrue(ticket, ticket.contains(main.getString(R.string.confirm_fcl_q)) && ticket.contains("Su solicitud " + number + " quedó"));

        // Going back returns to the employer list, which now notes that greyed employers already
        // have a request in process.
        main.onBackPressed();
        String again = text(rendered(shown(main, FragmentEmployers.class).getView(), R.id.employersList));
        assertTrue(again, again.contains("Los patronos en gris ya tienen una solicitud en trámite."));
        openMenu(main, 3);
        // rendered lays out the whole list, so rows off screen are also part of the text searched
        // for the number.
        assertTrue(text(rendered(shown(main, FragmentRequestsInProcess.class).getView(), R.id.benefits)).contains(number));
    }

    @Test
    public void cessationTakesEachEmployersDateAndPhotosIntoTheRequest() {
        BCRPensionesActivity main = logIn("ana", "Ana.2024");
        tapRow(startWithdrawal(main, R.id.cessation), R.id.employersList, FIRST);
        View form = shown(main, FragmentDetailEmployer.class).getView();
        assertShows(form, R.id.labelPhotos, "Adjunte la carta de despido o de renuncia firmada por el patrono.");
        // Today's month and year put the date inside the window in which the form asks for proof.
        Calendar now = Calendar.getInstance();
        pick(form, R.id.contentMonth, now.get(Calendar.MONTH));
        pick(form, R.id.contentYear, now.get(Calendar.YEAR));

        // Both permissions are granted first, so choosing the camera launches it directly.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // An empty string is contained in any text, so this taps the first enabled row of the
        // attachments list, which opens the picture-source dialog.
        tapRow(form, R.id.filesListView, "");
        for (int photos = 1; photos <= 3; photos++) {
            if (photos > 1) {
                // The first photo starts from the list tap, and each later one starts from the
                // upload button.
                click(form, R.id.buttonUploadPhoto);
            }
            takePhoto(main);
            // Each attached file name contains "JPEG_" once, so splitting on it gives one more
            // piece than there are files; three files give four pieces.
            assertEquals(photos, text(rendered(form, R.id.filesListView)).split("JPEG_").length - 1);
        }
        // A fourth attachment is refused with a message instead of opening the camera.
        click(form, R.id.buttonUploadPhoto);
        assertEquals("Solo puede adjuntar tres archivos. Si necesita enviar más, escriba a servicio@pensiones.example.", dismissMessage());
        click(form, R.id.btnConfirm);

        View chosen = shown(main, FragmentEmployers.class).getView();
        String row = text(rendered(chosen, R.id.employersList));
        // The employer row now shows the month label the form displayed, followed by the chosen
        // year.
        assertTrue(row, row.contains(((TextView) form.findViewById(R.id.labelMonth)).getText() + " " + now.get(Calendar.YEAR)));
        click(chosen, R.id.employersContinue);
        tapRow(openDeposits(main), R.id.paymentsList, "Pago en ventanilla");
        assertTrue(finish(main).contains(main.getString(R.string.confirm_fcl_f)));
    }

    @Test
    public void cameraOpensOnceThePermissionThatTheEmployerDetailAskedForIsGranted() {
        BCRPensionesActivity main = logIn("ana", "Ana.2024");
        tapRow(startWithdrawal(main, R.id.workReduction), R.id.employersList, SECOND);
        View form = shown(main, FragmentDetailEmployer.class).getView();
        Calendar now = Calendar.getInstance();
        pick(form, R.id.contentMonth, now.get(Calendar.MONTH));
        pick(form, R.id.contentYear, now.get(Calendar.YEAR));
        tapRow(form, R.id.filesListView, "");
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        ShadowActivity.IntentForResult asked = shadowOf(main).getNextStartedActivityForResult();
        String[] camera = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        assertArrayEquals(camera, asked.intent.getStringArrayExtra(PERMISSIONS));

        shadowOf(main.getApplication()).grantPermissions(camera);
        // The permission result is fed back the way the system would return it, with both
        // permissions named and both granted.
        shadowOf(main).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().putExtra(PERMISSIONS, camera)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED}));
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        // The null guard turns a missing camera launch into an assertion failure instead of a
        // NullPointerException.
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, started == null ? null : started.intent.getAction());
    }

    @Test
    public void employerDetailAsksForADateAndWithinTheWindowForProof() {
        BCRPensionesActivity main = logIn("ana", "Ana.2024");
        tapRow(startWithdrawal(main, R.id.workReduction), R.id.employersList, SECOND);
        View form = shown(main, FragmentDetailEmployer.class).getView();
        assertShows(form, R.id.labelPhotos, "Adjunte la constancia del patrono con la fecha de la suspensión o de la reducción de jornada.");
        // Confirming before any date is chosen is refused.
        click(form, R.id.btnConfirm);
        assertEquals(main.getString(R.string.inset_valid_date), dismissMessage());

        Calendar date = Calendar.getInstance();
        // Three months back lies outside the proof window, so the phone field stays hidden, while
        // two months back lies inside it and shows the field.
        date.add(Calendar.MONTH, -3);
        pick(form, R.id.contentMonth, date.get(Calendar.MONTH));
        pick(form, R.id.contentYear, date.get(Calendar.YEAR));
        assertEquals("3 months back is out of the window", View.GONE, form.findViewById(R.id.contentPhone).getVisibility());
        date.add(Calendar.MONTH, 1);
        pick(form, R.id.contentMonth, date.get(Calendar.MONTH));
        pick(form, R.id.contentYear, date.get(Calendar.YEAR));
        assertEquals(View.VISIBLE, form.findViewById(R.id.contentPhone).getVisibility());
        click(form, R.id.btnConfirm);
        assertEquals(main.getString(R.string.required_data), dismissMessage());
        // Both numbers are refused as cell phone numbers, and the next one is accepted.
        for (String phone : new String[]{"8765", "88888888"}) {
            ((EditText) form.findViewById(R.id.phoneNumber)).setText(phone);
            click(form, R.id.btnConfirm);
            assertEquals(main.getString(R.string.insert_cell_phone_number), dismissMessage());
        }
        ((EditText) form.findViewById(R.id.phoneNumber)).setText("87654321");
        click(form, R.id.btnConfirm);

        View chosen = shown(main, FragmentEmployers.class).getView();
        assertEquals(View.VISIBLE, rendered(chosen, R.id.employersList).getChildAt(1).findViewById(R.id.employerImage).getVisibility());
        // Tapping the chosen employer again unselects it, so continuing with no employer selected
        // is refused.
        tapRow(chosen, R.id.employersList, SECOND);
        click(chosen, R.id.employersContinue);
        assertEquals("Debe seleccionar al menos un patrono.", dismissMessage());
    }

    @Test
    public void userWithoutEmployersIsToldSoAndSentBackToTheMenu() {
        BCRPensionesActivity main = logIn("bruno", "Bruno.2024");
        openMenu(main, 2);
        click(shown(main, FragmentTransactions.class).getView(), R.id.cessation);
        // After the message, the transactions screen is still the one shown.
        assertEquals("No tiene patronos registrados.", dismissMessage());
        shown(main, FragmentTransactions.class);
    }

    @Test
    public void paymentAndContactChecksHoldTheRequestUntilCorrected() {
        BCRPensionesActivity main = logIn("ana", "Ana.2024");
        // The test is left on the payment screen with no method chosen yet.
        selectOutOfWindow(main, R.id.contractSuspension);
        click(payments(main), R.id.paymentMethodsSet);
        assertEquals(main.getString(R.string.select_payment_method), dismissMessage());
        // Choosing another entity's account first shows the colones warning and then opens the
        // SINPE account form.
        tapRow(openDeposits(main), R.id.paymentsList, "Depósito a cuenta de otra entidad");
        assertEquals("La forma de pago, debe ser en colones", dismissMessage());
        View sinpe = shown(main, FragmentSinpeAccounts.class).getView();
        // Each pair holds an account number and the name of the string resource whose text must
        // come back; the name is resolved at run time and also serves as the assertion message.
        String[][] ibans = {{"CR2108120001001234567", "exception_iban_no_length"}, {"CR05015201001012345678", "exception_iban_bcr"}};
        for (String[] iban : ibans) {
            ((EditText) sinpe.findViewById(R.id.sinpeAccountNumber)).setText(iban[0]);
            click(sinpe, R.id.sinpe_AceptBtn);
            assertEquals(iban[1], main.getString(main.getResources().getIdentifier(iban[1], "string", main.getPackageName())), dismissMessage());
        }
        ((EditText) sinpe.findViewById(R.id.sinpeAccountNumber)).setText("CR21081200010012345678");
        click(sinpe, R.id.sinpe_AceptBtn);
        click(payments(main), R.id.voluntaryAport);
        tapRow(shown(main, FragmentVoluntaryFounds.class).getView(), R.id.voluntaryFoundsListView, "VOL-AC");
        click(shown(main, FragmentVoluntaryFounds.class).getView(), R.id.aceptBtn);
        View split = payments(main);
        assertShows(split, R.id.deposit_choosen_number, "CR21081200010012345678");
        assertShows(split, R.id.voluntaryChoosenType, "VOL-AC");
        ((EditText) split.findViewById(R.id.depositPercentage)).setText("60");
        ((EditText) split.findViewById(R.id.voluntaryPercentage)).setText("30");
        // A split of 60 + 30 = 90 is refused as an invalid total, and after the change 60 + 40 =
        // 100 goes through.
        click(split, R.id.paymentMethodsSet);
        assertEquals(main.getString(R.string.invalid_total), dismissMessage());
        ((EditText) split.findViewById(R.id.voluntaryPercentage)).setText("40");
        click(split, R.id.paymentMethodsSet);

        View contact = contactData(main);
        ((EditText) contact.findViewById(R.id.clientEmail)).setText("ana.solano@");
        // An address with nothing after the "@" is refused.
        click(contact, R.id.aceptBtn);
        assertEquals(main.getString(R.string.insert_valid_email), dismissMessage());
        ((EditText) contact.findViewById(R.id.clientEmail)).setText("ana.solano@correo.example");
        click(contact, R.id.sendSMSCheck);
        click(contact, R.id.aceptBtn);
        // Accepting is refused until the terms box is ticked.
        assertEquals(main.getString(R.string.accept_terms), dismissMessage());
        click(contact, R.id.termsAndConditionsCheck);
        // Ticking the terms opens a dialog, which is closed with its button before accepting.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogButton).performClick();
        // The ticket for this split request carries the confirm_fcl_s text.
        assertTrue(accept(main, contact).contains(main.getString(R.string.confirm_fcl_s)));
    }

    @Test
    public void paymentMethodsAnsweredWithAServerErrorSaySoAndLoadWhenTheUserRetries() throws Exception {
        BCRPensionesActivity main = logIn("ana", "Ana.2024");
        try (AutoCloseable failing = serverError("fcl/paymentMethods")) {
            selectOutOfWindow(main, R.id.workReduction);
            assertTrue(dismissMessage().startsWith("No fue posible"));
        }
        // The tap on the message that the retry brought asks again, now of the working server.
        assertTrue(dismissMessage().startsWith("No fue posible"));
        // Returns once the methods list has an adapter, which means the retried load reached the
        // working server.
        payments(main);
    }

    @Test
    public void bankAccountsAnsweredWithAServerErrorSaySoInsteadOfCrashing() throws Exception {
        BCRPensionesActivity main = logIn("ana", "Ana.2024");
        try (AutoCloseable failing = serverError("accounts/bcr")) {
            selectOutOfWindow(main, R.id.workReduction);
            // The failure comes at loading the bank's accounts, after the deposit to this bank is
            // chosen.
            tapRow(openDeposits(main), R.id.paymentsList, "Depósito a cuenta del banco");
            assertTrue(dismissMessage().startsWith("No fue posible"));
        }
    }

    private static View startWithdrawal(BCRPensionesActivity main, int button) {
        // Box 2 of the carousel opens the transactions menu, where the button picks the kind of
        // withdrawal.
        openMenu(main, 2);
        click(shown(main, FragmentTransactions.class).getView(), button);
        return shown(main, FragmentEmployers.class).getView();
    }

    /** Selects the first employer with a date long past (no proof needed) and goes on to payment. */
    private static void selectOutOfWindow(BCRPensionesActivity main, int button) {
        tapRow(startWithdrawal(main, button), R.id.employersList, FIRST);
        View form = shown(main, FragmentDetailEmployer.class).getView();
        // A date in 1990 lies far outside the proof window, so the form needs neither a phone
        // number nor photos.
        pick(form, R.id.contentYear, 1990);
        pick(form, R.id.contentMonth, 0);
        click(form, R.id.btnConfirm);
        click(shown(main, FragmentEmployers.class).getView(), R.id.employersContinue);
    }

    /** Sets the month or year dialog of the employer detail to the value and accepts it. */
    private static void pick(View form, int box, int value) {
        // Tapping the month or year box opens a dialog holding one NumberPicker.
        click(form, box);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((NumberPicker) dialog.findViewById(R.id.numberPicker)).setValue(value);
        dialog.findViewById(R.id.btnAcept).performClick();
        // The idle lets the dialog close before the check that it is no longer showing.
        idle();
        assertTrue(!dialog.isShowing());
    }

    /** Chooses the camera in the picture dialog and does what the camera app does. */
    private static void takePhoto(BCRPensionesActivity main) {
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        // The camera is launched for a result, with an output URI naming where the photo must be
        // written.
        ShadowActivity.IntentForResult camera = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The URI path loses its first segment and the rest is resolved under external storage, so
        // "/x/a/b.jpg" becomes "a/b.jpg" there.
        File file = new File(Environment.getExternalStorageDirectory(), output.getPath().replaceFirst("^/[^/]+/", ""));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A small 40 by 30 bitmap is written as JPEG at quality 90, which gives the form a
            // readable image file.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        // The result carries no data, because the photo exists only in the file written above.
        shadowOf(main).receiveResult(camera.intent, Activity.RESULT_OK, null);
        idle();
    }

    /** The payment screen once its methods are loaded. */
    private static View payments(BCRPensionesActivity main) {
        View screen = shown(main, FragmentPaymentMethod.class).getView();
        // The lambda returns null until the methods list has an adapter.
        await(() -> ((ListView) screen.findViewById(R.id.paymentsList)).getAdapter());
        return screen;
    }

    private static View openDeposits(BCRPensionesActivity main) {
        View screen = payments(main);
        // The otherTypes button fills the payments list with the deposit choices.
        click(screen, R.id.otherTypes);
        return screen;
    }

    private static View contactData(BCRPensionesActivity main) {
        View contact = shown(main, FragmentValidateUser.class).getView();
        // Contact data counts as loaded once the email box holds an address containing "@".
        await(() -> ((TextView) contact.findViewById(R.id.clientEmail)).getText().toString().contains("@"));
        return contact;
    }

    /** Gives the chosen deposit all of it, accepts the loaded contact data; the ticket's text. */
    private static String finish(BCRPensionesActivity main) {
        View screen = payments(main);
        ((EditText) screen.findViewById(R.id.depositPercentage)).setText("100");
        // With only the deposit set to 100, the total is valid.
        click(screen, R.id.paymentMethodsSet);
        return accept(main, contactData(main));
    }

    private static String accept(BCRPensionesActivity main, View contact) {
        click(contact, R.id.aceptBtn);
        // The registration message must be dismissed before the ticket screen is read.
        assertEquals("Su solicitud fue registrada.", dismissMessage());
        View ticket = shown(main, FragmentTicket.class).getView();
        // The ticket text is every rendered row of its list followed by the label's text.
        return text(rendered(ticket, R.id.list)) + text(ticket.findViewById(R.id.label));
    }

    /** Taps the enabled row of the screen's list that shows the given text, once the list has it. */
    private static void tapRow(View screen, int listId, String text) {
        ListView list = screen.findViewById(listId);
        // Each row view is built fresh with getView and matched on its text; the lambda yields the
        // first matching position, or null while there is no adapter or no match yet.
        int position = await(() -> {
            ListAdapter adapter = list.getAdapter();
            for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
                if (text(adapter.getView(i, null, list)).contains(text)) {
                    return i;
                }
            }
            return null;
        });
        // A disabled row fails the test here instead of being clicked.
        assertTrue(list.getAdapter().isEnabled(position));
        // performItemClick calls the list's item listener with a freshly built row, so the row
        // need not be on screen.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        idle();
    }

    /** The screen's list laid out whole (as scrolled through), once it shows rows. */
    private static ViewGroup rendered(View screen, int listId) {
        ViewGroup list = screen.findViewById(listId);
        // The list is returned once laying it out yields at least one child, and null until then.
        return await(() -> layOut(list).getChildCount() > 0 ? list : null);
    }
}
