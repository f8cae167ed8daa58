/*
 * Drives the requests screen, which is box 3 of the carousel, against the test server. It covers
 * the list grouped under a fund header whose request rows start hidden and appear when the header
 * is tapped, the detail of one request, and cancelling through the toolbar's delete action.
 * openRequest expands the header and taps a row's action. deleteItem reads the toolbar menu after
 * letting the screen settle. texts flattens a row into one pipe-joined string so rows can be
 * compared as text. Cancelling changes server state that later reads in the class see.
 */
package bcr.pensiones;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import java.util.List;

import bcr.pensiones.views.AutenticationActivity;
import bcr.pensiones.views.BCRPensionesActivity;
import bcr.pensiones.views.fragments.FragmentRequestsInProcess;
import bcr.pensiones.views.fragments.FragmentWithdrawalRequest;

/** Requests in process: the grouped list, one request's detail, cancelling a request. */
public class RequestsTest extends AppTest {

    /**
     * OPEN can still be cancelled from the toolbar and PAID cannot, so tests that cancel use OPEN.
     */
    private static final String OPEN = "Solicitud 2026000101", PAID = "Solicitud 2026000042";

    @Test
    public void requestsInProcessAreListedUnderTheirFund() {
        BCRPensionesActivity main = logIn("ana", "Ana.2024");
        openMenu(main, 3);
        RecyclerView list = shown(main, FragmentRequestsInProcess.class).getView().findViewById(R.id.benefits);

        // The lambda yields the rows only once exactly three are shown, the fund header and its
        // two requests, and null until then.
        List<View> rows = await(() -> rows(list).size() == 3 ? rows(list) : null);
        assertEquals("Fondo FCL", texts(rows.get(0)));
        // The open request's last field, its state, is not compared, so this check holds whether
        // or not another test has cancelled it.
        assertTrue(texts(rows.get(1)).startsWith("Retiro por quinquenio del FCL|Solicitud 2026000101|02/12/2026|"));
        assertEquals("Retiro por quinquenio del FCL|Solicitud 2026000042|10/03/2026|PAGADA", texts(rows.get(2)));
        // Request rows start collapsed, and tapping the header row makes both of them visible.
        await(() -> rows.get(1).getVisibility() == View.GONE);
        rows.get(0).performClick();
        await(() -> rows.get(1).getVisibility() == View.VISIBLE && rows.get(2).getVisibility() == View.VISIBLE);
    }

    @Test
    public void requestsAnsweredWithAServerErrorSaySoInsteadOfCrashing() throws Exception {
        try (AutoCloseable failing = serverError("fcl/requests")) {
            BCRPensionesActivity main = logIn("ana", "Ana.2024");
            openMenu(main, 3);
            shown(main, FragmentRequestsInProcess.class);
            // The server error must end in a dismissable message on the shown screen rather than a
            // crash.
            assertTrue(dismissMessage().startsWith("No fue posible"));
        }
    }

    @Test
    public void aRequestsDetailShowsItsTimelinePaymentsAndEmployers() {
        BCRPensionesActivity main = logIn("ana", "Ana.2024");
        View detail = openRequest(main, PAID).getView();

        // The action bar title takes the request's type rather than a fixed screen name.
        assertEquals("Retiro por quinquenio del FCL", main.getSupportActionBar().getTitle());
        assertShows(detail, R.id.fundName, "Fondo FCL");
        assertShows(detail, R.id.fundCode, "Nº2026000042");
        assertShows(detail, R.id.createDate, "10/03/2026");
        assertShows(detail, R.id.processedDate, "12/03/2026");
        assertShows(detail, R.id.finalDate, "16/03/2026");
        assertShows(detail, R.id.finalOrigin, "Origen: OFICINA");
        assertShows(detail, R.id.paid, "PAGADA");
        // Both sections are opened before their lists are read.
        detail.findViewById(R.id.paymentMethods).performClick();
        detail.findViewById(R.id.employers).performClick();
        // Two methods at 60% and 40% are followed by one total row at 100%, so the list has
        // exactly three rows.
        List<View> payments = await(() -> rows(detail.findViewById(R.id.paymentsList)).size() == 3 ? rows(detail.findViewById(R.id.paymentsList)) : null);
        assertEquals("Depósito a cuenta del banco|60%", texts(payments.get(0)));
        assertEquals("Traslado al fondo voluntario|40%", texts(payments.get(1)));
        assertEquals("Total a Retirar|100%", texts(payments.get(2)));
        assertEquals("SERVICIOS TECNICOS DEL ESTE S.A.", texts(rows(detail.findViewById(R.id.employersList)).get(0)));
        assertNull("only open requests made at the bank or on the phone can be cancelled", deleteItem(main));

        // The state's explanation arrives as a dialog message, which is read and closed through
        // its confirm button.
        detail.findViewById(R.id.stateContainer).performClick();
        assertEquals("Pagada a la cuenta indicada.", answer(R.id.confirm));
    }

    @Test
    public void aDetailRebuiltAfterTurningThePhoneHoldsOneTotalRow() {
        BCRPensionesActivity main = logIn("ana", "Ana.2024");
        openRequest(main, PAID);
        // After recreate, the fragment is looked up through getInstance instead of through the old
        // main reference.
        main.recreate();
        idle();
        // The turned main screen shows its carousel; the detail is rebuilt behind it.
        RecyclerView payments = shown(BCRPensionesActivity.getInstance(), FragmentWithdrawalRequest.class).getView().findViewById(R.id.paymentsList);
        // The count is three, two methods and one total, so rebuilding the screen does not append
        // a second total row.
        assertEquals(3, payments.getAdapter().getItemCount());
    }

    @Test
    public void aCancelledRequestShowsCancelledOnTheNextRead() {
        BCRPensionesActivity main = logIn("ana", "Ana.2024");
        assertShows(openRequest(main, OPEN).getView(), R.id.processedOrigin, "Origen: BANCO");
        Toolbar toolbar = main.findViewById(R.id.mainAppBar);
        // The lambda's menu item is non-null only once the toolbar offers the cancel action.
        await(() -> deleteItem(main));
        toolbar.getMenu().performIdentifierAction(R.id.action_delete, 0);
        // Two dialogs follow in turn: first the confirmation question, then the server's result
        // naming the cancelled request.
        assertEquals(main.getString(R.string.cancel_withdrawal_message), answer(R.id.confirm));
        assertEquals("La solicitud 2026000101 fue anulada.", answer(R.id.confirm));

        RecyclerView list = shown(main, FragmentRequestsInProcess.class).getView().findViewById(R.id.benefits);
        // The list is read again after the cancel, and a row must end with the request number, its
        // date and the cancelled state.
        await(() -> rows(list).stream().anyMatch(r -> texts(r).endsWith(OPEN + "|02/12/2026|ANULADA")));
        View detail = openRequest(main, OPEN).getView();
        assertShows(detail, R.id.paid, "ANULADA");
        assertTrue(((TextView) detail.findViewById(R.id.finalOrigin)).getText().toString().startsWith("Anulada por el afiliado el "));
        assertEquals(View.GONE, detail.findViewById(R.id.finalType).getVisibility());
        // A cancelled request no longer offers the cancel action.
        assertNull(deleteItem(main));
    }

    @Test
    public void cancellingAnsweredWithAServerErrorSaysSoInsteadOfCrashing() throws Exception {
        try (AutoCloseable failing = serverError("fcl/cancelRequest")) {
            BCRPensionesActivity main = logIn("ana", "Ana.2024");
            openRequest(main, OPEN);
            await(() -> deleteItem(main));
            ((Toolbar) main.findViewById(R.id.mainAppBar)).getMenu().performIdentifierAction(R.id.action_delete, 0);
            answer(R.id.confirm);
            assertTrue(dismissMessage().startsWith("No fue posible"));
        }
    }

    @Test
    public void cancellingAfterTheSessionEndedSaysSoAndEndsTheSession() throws Exception {
        forgetSessions(); // the request is open again, whatever this class's other tests did
        BCRPensionesActivity main = logIn("ana", "Ana.2024");
        openRequest(main, OPEN);
        await(() -> deleteItem(main));
        // The server forgets the session while the screen is open, as when the session times out.
        forgetSessions();
        ((Toolbar) main.findViewById(R.id.mainAppBar)).getMenu().performIdentifierAction(R.id.action_delete, 0);
        // This confirms the cancel question, so the request goes out under the session the server
        // has already forgotten.
        answer(R.id.confirm);

        // The expired-session notice comes as a dialog, and the login screen is started after it.
        assertEquals("Su sesión expiró. Ingrese de nuevo.", answer(R.id.confirm));
        assertEquals(AutenticationActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withNoRequestsTheServersMessageIsShown() {
        BCRPensionesActivity main = logIn("bruno", "Bruno.2024");
        openMenu(main, 3);
        shown(main, FragmentRequestsInProcess.class);
        // This login has no requests, so a dialog with the server's text replaces the list.
        assertEquals("No tiene solicitudes registradas.", answer(R.id.confirm));
    }

    /** Carousel box 3, the fund's header, then the request's row. */
    private static FragmentWithdrawalRequest openRequest(BCRPensionesActivity main, String number) {
        openMenu(main, 3);
        RecyclerView list = shown(main, FragmentRequestsInProcess.class).getView().findViewById(R.id.benefits);
        // The row is found by its text before the header is expanded, because hidden rows are
        // still children of the list, only with visibility GONE.
        View row = await(() -> rows(list).stream().filter(r -> texts(r).contains(number)).findFirst().orElse(null));
        // Row 0 is the fund header, and tapping it expands the requests under it.
        rows(list).get(0).performClick();
        await(() -> row.getVisibility() == View.VISIBLE);
        row.findViewById(R.id.action).performClick();
        FragmentWithdrawalRequest detail = shown(main, FragmentWithdrawalRequest.class);
        // idle(400) gives the detail time to fill in before callers read its views.
        idle(400);
        return detail;
    }

    /** The toolbar's cancel action, or null when the screen offers none. */
    private static android.view.MenuItem deleteItem(BCRPensionesActivity main) {
        // The menu is read only after the idle, so an action added once the screen settles is
        // seen.
        idle(400);
        Menu menu = ((Toolbar) main.findViewById(R.id.mainAppBar)).getMenu();
        return menu.findItem(R.id.action_delete);
    }

    /** The texts a row shows, joined with "|". */
    private static String texts(View row) {
        // Leading and trailing newlines are stripped first so the joined text has no empty ends,
        // then each run of newlines becomes one "|"; for example, "\nA\n\nB\n" becomes "A|B".
        return text(row).replaceAll("^\n+|\n+$", "").replaceAll("\n+", "|");
    }
}
