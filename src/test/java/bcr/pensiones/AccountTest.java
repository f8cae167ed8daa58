/*
 * Drives the account screens end to end through the AppTest helpers. Each test logs in against the
 * replacement server, walks from the home carousel through the account hub to the balance, fund
 * list or statement screen, and checks what those screens show, the intents they start and the
 * dialogs they raise. Statement downloads end on a FragmentRenderPDF, whose written file is read
 * back as text to find the period and contract. Failures come from serverError, which must be
 * closed so later requests reach the working server again, or from a session token the server does
 * not know. Expected periods are computed from YearMonth.now(), so they follow the current date.
 */
package bcr.pensiones;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.app.Fragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import bcr.pensiones.views.AutenticationActivity;
import bcr.pensiones.views.BCRPensionesActivity;
import bcr.pensiones.views.fragments.FragmentAccountData;
import bcr.pensiones.views.fragments.FragmentAccountStatement;
import bcr.pensiones.views.fragments.FragmentBalance;
import bcr.pensiones.views.fragments.FragmentFunds;
import bcr.pensiones.views.fragments.account_statement.FragmentRenderPDF;

/** Fund balances and the account statement (download, share, email). */
public class AccountTest extends AppTest {

    /**
     * Two-digit month, a slash, then the four-digit year, the form that the statement text and the
     * limit message use; for example, March 2024 becomes "03/2024".
     */
    private static final DateTimeFormatter MONTH = DateTimeFormatter.ofPattern("MM/yyyy");

    @Test
    public void balanceListsEveryFundAndReachesTheContactChannels() {
        BCRPensionesActivity main = logIn("ana", "Ana.2024");
        openMenu(main, 0);
        shown(main, FragmentAccountData.class).getView().findViewById(R.id.balance).performClick();

        View balance = shown(main, FragmentBalance.class).getView();
        // The list must show exactly four rows. Only the first and last rows are checked: the
        // colón amount uses dots between thousands and a comma before the decimals, and the dollar
        // fund uses a comma before them.
        List<View> rows = rows(balance.findViewById(R.id.list), 4);
        assertShows(rows.get(0), R.id.fund, "ROPC");
        assertShows(rows.get(0), R.id.balance, "₡4.523.000,50");
        assertShows(rows.get(3), R.id.fund, "VOL-AD");
        assertShows(rows.get(3), R.id.balance, "$3.150,75");
        assertShows(balance, R.id.user, "ANA LUCIA SOLANO MORA");
        assertShows(balance, R.id.tvPhone, "2202-1000");
        // The on-screen address breaks after the at sign, while the mailto intent checked below
        // carries it whole.
        assertShows(balance, R.id.tvEmail, "servicio@\npensiones.example");
        // CALL_PHONE is granted before the phone row is tapped, because the test expects a direct
        // ACTION_CALL rather than a dial screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        assertStarts(main, balance.findViewById(R.id.layout_phone), Intent.ACTION_CALL, "tel:2202-1000");
        assertStarts(main, balance.findViewById(R.id.layout_email), Intent.ACTION_SENDTO, "mailto:servicio@pensiones.example");
        assertStarts(main, balance.findViewById(R.id.layout_web), Intent.ACTION_VIEW, "https://www.pensiones.example");
    }

    @Test
    public void balancesAnsweredAfterTheUserLeftTheScreenAreLetGo() {
        BCRPensionesActivity main = logIn("ana", "Ana.2024");
        openMenu(main, 0);
        View hub = shown(main, FragmentAccountData.class).getView();
        // The server no longer knows the session, so its answer carries a message for the screen.
        BCRPensiones.getInstance().getUserData().setToken("caducado");
        hub.findViewById(R.id.balance).performClick();
        // The balance screen opens and the user goes back before the main looper delivers the answer.
        main.getFragmentManager().executePendingTransactions();
        // Keeps the progress dialog that the balance request raised, to compare against after the
        // reply lands.
        Dialog progress = ShadowDialog.getLatestDialog();
        main.onBackPressed();
        main.getFragmentManager().executePendingTransactions();

        // Waits until that dialog is dismissed, which is when the late reply has been handled.
        await(() -> !progress.isShowing());
        idle(400);
        // After 400 ms more, the latest dialog is still that progress dialog, so the reply's
        // message raised no new dialog on the screen that was left.
        assertSame(progress, ShadowDialog.getLatestDialog());
        assertSame(FragmentAccountData.class, main.getFragmentManager().findFragmentById(R.id.mainFragPage).getClass());
    }

    @Test
    public void statementOfTheLastClosedMonthOpensAsPdfAndIsShared() throws Exception {
        BCRPensionesActivity main = logIn("ana", "Ana.2024");
        FragmentRenderPDF pdf = download(main, chooseFund(main, 0));
        // setUpHost puts the public folders under external storage, so the statement is expected
        // in its Download folder.
        assertEquals(new File(Environment.getExternalStorageDirectory(), "Download"), pdf.file.getParentFile());
        String text = pdfText(pdf);
        // The period is the previous month. On any day of May 2024 the text must contain "Período:
        // 04/2024". The "%PDF" prefix checks that the file starts with a PDF header.
        assertTrue(text.startsWith("%PDF") && text.contains("Período: " + YearMonth.now().minusMonths(1).format(MONTH)) && text.contains("contrato 100234"));

        pdf.getView().findViewById(R.id.share).performClick();
        // The started intent wraps the send intent in EXTRA_INTENT, as a chooser does, so the
        // ACTION_SEND is read from that extra.
        Intent send = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream is a FileProvider URI under that authority. Its path must end in the Download
        // folder plus the file's own name.
        assertEquals("opc.bcrpensiones.provider", uri.getAuthority());
        assertTrue(uri.getPath().endsWith("Download/" + pdf.file.getName()));
    }

    @Test
    public void statementAnsweredWithAServerErrorSaysSoInsteadOfCrashing() throws Exception {
        // The statement path answers HTTP 500 from login onward; closing the handle at the end of
        // the block restores the working server.
        try (AutoCloseable failing = serverError("funds/accountStatement")) {
            BCRPensionesActivity main = logIn("ana", "Ana.2024");
            View statement = chooseFund(main, 0);
            // The permission is granted only now, before the tap, so the tap goes to the request
            // instead of a permission prompt.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
            statement.findViewById(R.id.download).performClick();

            // The error dialog shows the timeout_phone text with the contact phone filled in.
            assertEquals(main.getString(R.string.timeout_phone, "2202-1000"), answer(R.id.confirm));
        }
    }

    @Test
    public void statementIsEmailedToTheAddressOnFile() {
        BCRPensionesActivity main = logIn("ana", "Ana.2024");
        chooseFund(main, 1).findViewById(R.id.send).performClick();

        Dialog mail = await(() -> dialog(R.id.btnSendMail));
        // The email dialog opens already filled with the address on file.
        assertEquals("ana.solano@correo.example", ((EditText) mail.findViewById(R.id.userEmail)).getText().toString());
        mail.findViewById(R.id.btnSendMail).performClick();
        assertEquals("El estado de cuenta fue enviado a ana.solano@correo.example.", answer(R.id.confirm));
    }

    @Test
    public void inactiveFundShowsItsStateAndOpensNoStatement() {
        // This user has three funds; the one in row 1 is inactive.
        BCRPensionesActivity main = logIn("bruno", "Bruno.2024");
        FragmentFunds funds = openFunds(main);
        View inactive = rows(funds.getView().findViewById(R.id.fundList), 3).get(1);
        assertShows(inactive, R.id.state, "Inactivo");
        assertEquals(View.VISIBLE, inactive.findViewById(R.id.disabledBalance).getVisibility());

        inactive.performClick();
        idle();
        // After the tap's posted tasks run, the same FragmentFunds instance is still on top, so no
        // statement screen opened.
        assertSame(funds, main.getFragmentManager().findFragmentById(R.id.mainFragPage));
    }

    @Test
    public void fundsAnsweredWithAServerErrorSaySoInsteadOfCrashing() throws Exception {
        BCRPensionesActivity main = logIn("ana", "Ana.2024");
        // The failing server is set up after login, so only the funds/balance request, sent as the
        // fund list opens, gets the 500.
        try (AutoCloseable failing = serverError("funds/balance")) {
            openFunds(main);

            assertEquals(main.getString(R.string.general_exception), answer(R.id.confirm));
        }
    }

    @Test
    public void downloadAsksForTheStoragePermissionFirst() {
        BCRPensionesActivity main = logIn("ana", "Ana.2024");
        chooseFund(main, 0).findViewById(R.id.download).performClick();
        idle();

        // No permission is granted in this test, so the tap asks for exactly READ_MEDIA_IMAGES and
        // stays on the statement screen.
        assertArrayEquals(new String[]{Manifest.permission.READ_MEDIA_IMAGES}, shadowOf(main).getLastRequestedPermission().requestedPermissions);
        assertTrue(main.getFragmentManager().findFragmentById(R.id.mainFragPage) instanceof FragmentAccountStatement);
    }

    @Test
    public void chosenMonthGivesItsStatementWhileTheCurrentMonthIsRefused() throws Exception {
        BCRPensionesActivity main = logIn("ana", "Ana.2024");
        View statement = chooseFund(main, 0);
        // After lastPeriod is tapped and no month is picked, download is refused with
        // max_selection, which names the latest allowed month.
        statement.findViewById(R.id.lastPeriod).performClick();
        statement.findViewById(R.id.download).performClick();
        // For a run in May 2024, the argument is "04/2024".
        String limit = main.getString(R.string.max_selection, YearMonth.now().minusMonths(1).format(MONTH));
        assertEquals(limit, answer(R.id.confirm));

        pickPeriod(statement, YearMonth.now());
        // Picking the current month is refused with the same message and leaves the period text
        // empty.
        assertEquals(limit, answer(R.id.confirm));
        assertShows(statement, R.id.period, "");

        String[] months = main.getResources().getStringArray(R.array.months);
        YearMonth last = YearMonth.now().minusMonths(1);
        pickPeriod(statement, last);
        // The months array is zero-based, so April (month value 4) is read from index 3.
        assertShows(statement, R.id.period, months[last.getMonthValue() - 1] + " " + last.getYear());
        YearMonth chosen = YearMonth.now().minusMonths(2);
        pickPeriod(statement, chosen);
        assertShows(statement, R.id.period, months[chosen.getMonthValue() - 1] + " " + chosen.getYear());
        assertTrue(pdfText(download(main, statement)).contains("Período: " + chosen.format(MONTH)));
    }

    @Test
    public void monthBeforeTheFundOpenedGetsTheServersAnswerAndTheLastPeriodBack() {
        BCRPensionesActivity main = logIn("ana", "Ana.2024");
        View statement = chooseFund(main, 0);
        statement.findViewById(R.id.lastPeriod).performClick();
        // January 2010 is a month for which the server has no statement of this fund.
        pickPeriod(statement, YearMonth.of(2010, 1));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        statement.findViewById(R.id.download).performClick();

        assertEquals("No hay estado de cuenta de ese fondo para el período.", answer(R.id.confirm));
        // After the server's refusal, the toggle is checked again and the chosen period is
        // cleared, so the screen is back on the last period.
        assertTrue(((CompoundButton) statement.findViewById(R.id.toggle)).isChecked());
        assertShows(statement, R.id.period, "");
    }

    @Test
    public void emailDialogRefusesABadAddressAndCancelSendsNothing() {
        BCRPensionesActivity main = logIn("ana", "Ana.2024");
        chooseFund(main, 0).findViewById(R.id.send).performClick();
        Dialog mail = await(() -> dialog(R.id.btnSendMail));

        ((EditText) mail.findViewById(R.id.userEmail)).setText("ana.correo.example");
        mail.findViewById(R.id.btnSendMail).performClick();
        assertEquals(main.getString(R.string.insert_valid_email), answer(R.id.confirm));
        assertTrue(mail.isShowing());

        // Keeps the message dialog that was just answered. If a later dialog appeared, for example
        // a sent confirmation, it would replace this one as the latest.
        Dialog message = ShadowDialog.getLatestDialog();
        mail.findViewById(R.id.btnCancel).performClick();
        // Two seconds of looper time gives any reply or delayed step the chance to show a dialog.
        idle(2000);
        assertFalse(mail.isShowing());
        assertSame(message, ShadowDialog.getLatestDialog());
    }

    @Test
    public void expiredSessionAtTheStatementEndsTheSession() {
        BCRPensionesActivity main = logIn("ana", "Ana.2024");
        View statement = chooseFund(main, 0);
        // A token the server does not know makes the statement request come back as an expired
        // session.
        BCRPensiones.getInstance().getUserData().setToken("caducado");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        statement.findViewById(R.id.download).performClick();

        assertEquals("Su sesión expiró. Ingrese de nuevo.", answer(R.id.confirm));
        // Confirming the message starts the login screen and finishes the main one.
        assertEquals(AutenticationActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    private static void assertStarts(BCRPensionesActivity main, View row, String action, String data) {
        row.performClick();
        // getNextStartedActivity hands each started intent out once, so each call here sees only
        // the intent from its own row's tap; await keeps polling while it is null.
        Intent started = await(() -> shadowOf(main).getNextStartedActivity());
        assertEquals(action, started.getAction());
        assertEquals(data, started.getDataString());
    }

    /** Grants the storage permission, taps download and returns the PDF screen it opens. */
    private static FragmentRenderPDF download(BCRPensionesActivity main, View statement) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        statement.findViewById(R.id.download).performClick();
        return shown(main, FragmentRenderPDF.class);
    }

    private static String pdfText(FragmentRenderPDF pdf) throws Exception {
        // ISO-8859-1 maps every byte to one char, so the binary parts of the PDF decode without
        // error and its ASCII text can still be searched.
        return new String(Files.readAllBytes(pdf.file.toPath()), "ISO-8859-1");
    }

    /** Picks the month, then the year, in the statement's period picker. */
    private static void pickPeriod(View statement, YearMonth period) {
        // Each pair holds the picker button's id and the value to set: the month (1 to 12) first,
        // then the year.
        for (int[] part : new int[][]{{R.id.month, period.getMonthValue()}, {R.id.year, period.getYear()}}) {
            statement.findViewById(part[0]).performClick();
            // Waits for a showing dialog that holds the number picker.
            Dialog picker = await(() -> dialog(R.id.dialogPicker));
            ((NumberPicker) picker.findViewById(R.id.dialogPicker)).setValue(part[1]);
            picker.findViewById(R.id.confirm).performClick();
            idle();
        }
    }

    /** Opens the statement screen and, from it, the list of funds. */
    private static FragmentFunds openFunds(BCRPensionesActivity main) {
        openMenu(main, 0);
        shown(main, FragmentAccountData.class).getView().findViewById(R.id.statement).performClick();
        // The statement screen's fund button is what opens the fund list.
        shown(main, FragmentAccountStatement.class).getView().findViewById(R.id.fund).performClick();
        return shown(main, FragmentFunds.class);
    }

    /** Picks the fund in the given row of ana's fund list and returns the statement screen's view. */
    private static View chooseFund(BCRPensionesActivity main, int row) {
        // Four is the fund count of the user these tests log in as.
        rows(openFunds(main).getView().findViewById(R.id.fundList), 4).get(row).performClick();
        return await(() -> {
            Fragment top = main.getFragmentManager().findFragmentById(R.id.mainFragPage);
            // Requiring arguments tells the statement screen opened for the chosen fund apart from
            // the one openFunds went through before any fund was picked.
            return top instanceof FragmentAccountStatement && top.getArguments() != null && top.getView() != null ? top.getView() : null;
        });
    }

    /** The rows a list shows, once it shows the given number of them. */
    private static List<View> rows(RecyclerView list, int count) {
        // Each poll lays the list out at 360 by 5000 so the RecyclerView binds its rows without
        // being drawn. The count must match exactly, so a list with more rows keeps waiting until
        // the 20-second timeout. This overload takes a count, unlike AppTest's rows(ViewGroup).
        return await(() -> layOut(list).getVisibility() == View.VISIBLE && list.getChildCount() == count
                ? IntStream.range(0, count).mapToObj(list::getChildAt).collect(Collectors.toList()) : null);
    }
}
