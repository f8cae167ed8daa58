/*
 * Exercises the notary guarantee fund from the transactions menu: a data tab with the pending
 * fees, a payment tab whose account is picked from a separate FragmentAccounts list, a verify
 * screen and the resulting ticket. Three users give three cases: bruno has fees pending, diana has
 * a fixed refund and ana has no notary data. Server failures are injected per endpoint with
 * serverError inside try-with-resources, so each failure is scoped to one test body. The helpers
 * near the end wait for the tab views and account rows, and for support-library fragments of a
 * given class in the content area.
 */
package bcr.pensiones;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;


import bcr.pensiones.views.BCRPensionesActivity;
import bcr.pensiones.views.fragments.FragmentTicket;
import bcr.pensiones.views.fragments.FragmentTransactions;
import bcr.pensiones.views.fragments.fgn.FragmentAccounts;
import bcr.pensiones.views.fragments.fgn.FragmentNotaryData;
import bcr.pensiones.views.fragments.fgn.FragmentNotaryFundPayment;
import bcr.pensiones.views.fragments.fgn.FragmentNotaryPaymentData;
import bcr.pensiones.views.fragments.fgn.FragmentNotaryPaymentVerify;

/** The notary guarantee fund: its data, a fee payment from an account, and the ticket. */
public class NotaryFundTest extends AppTest {

    /**
     * Bruno's account for every payment here. pickAccount and accountRow look its row up by this
     * text.
     */
    private static final String BRUNO_ACCOUNT = "CR05015201001077788801";

    @Test
    public void payingFeesDebitsTheAccountAndLowersThePendingFees() {
        BCRPensionesActivity main = openNotaryFund("bruno", "Bruno.2024");
        // Opening the screen shows the pending-fee count in a message before the data tab, and
        // dismissMessage hands back that text.
        assertEquals("Tiene 3 cuotas pendientes de pago.", dismissMessage());
        assertShows(await(() -> FragmentNotaryData.getInstance().getView()), R.id.tvPendingFee, "3");

        View payment = paymentTab(main);
        // Two taps on increase give two fees. Afterwards the pending count drops from 3 to 1,
        // which fits ₡15.000,00 per fee for the ₡30.000,00 total.
        click(payment, R.id.img_increase_fee);
        click(payment, R.id.img_increase_fee);
        assertShows(payment, R.id.tvTotal, "₡30.000,00");
        // Confirm stays disabled while no account is chosen, even with fees set.
        assertFalse(payment.findViewById(R.id.btnConfirm).isEnabled());
        click(payment, R.id.liAccount);
        pickAccount(main, BRUNO_ACCOUNT);
        click(payment, R.id.btnConfirm);

        // The verify screen is a support-library fragment, so supportShown is used rather than
        // shown.
        View verify = supportShown(main, FragmentNotaryPaymentVerify.class);
        assertShows(verify, R.id.tvTotal, "₡30.000,00");
        // 900077 is bruno's contract number; the recreation test checks it on the data tab.
        assertShows(verify, R.id.tv_contract, "900077");
        click(verify, R.id.aceptBtn);

        View ticket = shown(main, FragmentTicket.class).getView();
        assertShows(ticket, R.id.title, main.getString(R.string.ticket_notary_contribution_tittle));
        assertShows(ticket, R.id.label, "Pago aplicado al Fondo de Garantía Notarial.");
        // The ticket rows sit in a list that is laid out before its text is read.
        assertTrue(text(layOut(ticket.findViewById(R.id.list))).contains("₡30.000,00"));

        // Back from the ticket brings the notary data again, with a fresh pending-fee message and
        // the updated counts.
        main.onBackPressed();
        assertEquals("Tiene 1 cuotas pendientes de pago.", dismissMessage());
        View data = await(() -> FragmentNotaryData.getInstance().getView());
        assertShows(data, R.id.tvPendingFee, "1");
        assertShows(data, R.id.tvPaidFee, "118");
        click(paymentTab(main), R.id.liAccount);
        // The reopened account list must show the balance after the debit.
        assertTrue(text(accountRow(main, BRUNO_ACCOUNT)).contains("₡390.000,00"));
    }

    @Test
    public void theAccountListAnsweredWithAServerErrorSaysSoInsteadOfCrashing() throws Exception {
        // While the handle is open the named endpoint answers with a server error. The screen must
        // show a "No fue posible" message instead of throwing.
        try (AutoCloseable failing = serverError("accounts/contribution")) {
            BCRPensionesActivity main = openNotaryFund("bruno", "Bruno.2024");
            dismissMessage();
            click(paymentTab(main), R.id.liAccount);
            assertTrue(dismissMessage().startsWith("No fue posible"));
        }
    }

    @Test
    public void aVerificationAnsweredWithAServerErrorSaysSoInsteadOfCrashing() throws Exception {
        try (AutoCloseable failing = serverError("fgn/verifyContribution")) {
            // confirmOneFee reaches the verification request, the one made to fail here.
            confirmOneFee();
            assertTrue(dismissMessage().startsWith("No fue posible"));
        }
    }

    @Test
    public void aPaymentAnsweredWithAServerErrorSaysSoInsteadOfCrashing() throws Exception {
        try (AutoCloseable failing = serverError("fgn/processContribution")) {
            // Accept on the verify screen sends the payment request, the one made to fail here.
            click(supportShown(confirmOneFee(), FragmentNotaryPaymentVerify.class), R.id.aceptBtn);
            assertTrue(dismissMessage().startsWith("No fue posible"));
        }
    }

    @Test
    public void leavingBeforeTheNotaryDataFailsToArriveKeepsTheUserWhereTheyWent() throws Exception {
        try (AutoCloseable failing = serverError("fgn/notaryFund")) {
            BCRPensionesActivity main = logIn("bruno", "Bruno.2024");
            openMenu(main, 2);
            // Backs out right after opening the screen, so the failing data request is still
            // pending once the user is on transactions again. executePendingTransactions applies
            // each platform fragment change before the next step.
            shown(main, FragmentTransactions.class).getView().findViewById(R.id.notary).performClick();
            main.getFragmentManager().executePendingTransactions();
            main.onBackPressed();
            main.getFragmentManager().executePendingTransactions();
            // After the latest dialog closes, the late failure must neither move the user off
            // transactions nor leave a message dialog with dialogButton.
            await(() -> !ShadowDialog.getLatestDialog().isShowing());
            shown(main, FragmentTransactions.class);
            assertNull(dialog(R.id.dialogButton));
        }
    }

    @Test
    public void theNotaryScreenOutlivesARecreationOfTheMainScreenAfterItIsLeftAndWhileItIsShown() {
        BCRPensionesActivity main = openNotaryFund("bruno", "Bruno.2024");
        dismissMessage();
        paymentTab(main);
        main.onBackPressed();
        shown(main, FragmentTransactions.class);
        // The first recreation comes after the notary screen was left, and the second while it is
        // shown. The data must still load afterwards.
        main.recreate();
        idle();
        // recreate replaces the activity object, so the instance is read again through the static
        // getInstance instead of reusing the stale reference.
        main = BCRPensionesActivity.getInstance();
        openMenu(main, 2);
        click(shown(main, FragmentTransactions.class).getView(), R.id.notary);
        dismissMessage();
        paymentTab(main);
        main.recreate();
        idle();
        dismissMessage();
        assertShows(await(() -> FragmentNotaryData.getInstance().getView()), R.id.tvContract, "900077");
    }

    @Test
    public void theAccountListOutlivesARecreationOfTheMainScreenAndStillClosesOnAChoice() {
        BCRPensionesActivity main = openNotaryFund("bruno", "Bruno.2024");
        dismissMessage();
        click(paymentTab(main), R.id.liAccount);
        // Waits for the list to show the row before the activity is recreated beneath it.
        accountRow(main, BRUNO_ACCOUNT);
        main.recreate();
        idle();
        main = BCRPensionesActivity.getInstance();
        dismissMessage();
        pickAccount(main, BRUNO_ACCOUNT);
        // A choice on the recreated list must close it, leaving no support fragment in
        // mainFragPage.
        assertNull(main.getSupportFragmentManager().findFragmentById(R.id.mainFragPage));
    }

    @Test
    public void aRejectedPaymentOrAChangeOfTabClearsThePaymentForm() {
        BCRPensionesActivity main = openNotaryFund("bruno", "Bruno.2024");
        dismissMessage();
        View payment = paymentTab(main);
        ((EditText) payment.findViewById(R.id.et_fee_count)).setText("10");
        click(payment, R.id.liAccount);
        pickAccount(main, BRUNO_ACCOUNT);
        click(payment, R.id.btnConfirm);
        assertTrue(dismissMessage().startsWith("Puede pagar como máximo"));
        // The refusal resets the count to 0 and disables confirm, so the form has to be filled
        // again.
        assertShows(payment, R.id.et_fee_count, "0");
        assertFalse(payment.findViewById(R.id.btnConfirm).isEnabled());

        click(payment, R.id.img_increase_fee);
        click(payment, R.id.liAccount);
        pickAccount(main, BRUNO_ACCOUNT);
        assertTrue(payment.findViewById(R.id.btnConfirm).isEnabled());
        // Moving to tab 0 must also drop the chosen account, which the label for no selected
        // account shows, and disable confirm on the earlier payment view.
        tabs(main).getTabAt(0).select();
        assertEquals(View.VISIBLE, paymentTab(main).findViewById(R.id.tv_account_no_selected).getVisibility());
        assertFalse(payment.findViewById(R.id.btnConfirm).isEnabled());
    }

    @Test
    public void aRefundIsOneFixedAmountAndIsSettledOnce() {
        BCRPensionesActivity main = openNotaryFund("diana", "Diana.2024");
        // Diana holds a refund, so the pending-fee row and the fee count are hidden and the total
        // is fixed at ₡45.000,00.
        assertEquals(View.GONE, await(() -> FragmentNotaryData.getInstance().getView()).findViewById(R.id.liPendingFee).getVisibility());
        View payment = paymentTab(main);
        assertEquals(View.GONE, payment.findViewById(R.id.liFeeCount).getVisibility());
        assertShows(payment, R.id.tvTotal, "₡45.000,00");
        click(payment, R.id.liAccount);
        pickAccount(main, "CR05015201001099911101");
        click(payment, R.id.btnConfirm);
        click(supportShown(main, FragmentNotaryPaymentVerify.class), R.id.aceptBtn);

        View ticket = shown(main, FragmentTicket.class).getView();
        assertShows(ticket, R.id.title, main.getString(R.string.ticket_notary_refund_tittle));
        // A refund ticket has no apply-fee row.
        assertFalse(text(layOut(ticket.findViewById(R.id.list))).contains(main.getString(R.string.ticket_apply_fee_label)));

        main.onBackPressed();
        // Once settled, the refund total reads ₡0,00, so it cannot be paid again.
        assertShows(paymentTab(main), R.id.tvTotal, "₡0,00");
    }

    @Test
    public void aUserWithoutNotaryDataIsToldSoAndSentBackToTransactions() {
        BCRPensionesActivity main = openNotaryFund("ana", "Ana.2024");
        assertEquals("No está inscrito en el Fondo de Garantía Notarial.", dismissMessage());
        shown(main, FragmentTransactions.class);
    }

    /** Logs in and opens the notary fund from the transactions menu. */
    private static BCRPensionesActivity openNotaryFund(String user, String password) {
        BCRPensionesActivity main = logIn(user, password);
        openMenu(main, 2);
        // Index 2 of the home carousel is transactions, and notary is a button on that screen.
        click(shown(main, FragmentTransactions.class).getView(), R.id.notary);
        return main;
    }


    /** Logs bruno in, sets one fee and his account on the payment tab and taps confirm. */
    static BCRPensionesActivity confirmOneFee() {
        BCRPensionesActivity main = openNotaryFund("bruno", "Bruno.2024");
        dismissMessage();
        View payment = paymentTab(main);
        click(payment, R.id.img_increase_fee);
        click(payment, R.id.liAccount);
        pickAccount(main, BRUNO_ACCOUNT);
        // Stops right after the confirm tap, leaving the outcome of the verification request to
        // the caller.
        click(payment, R.id.btnConfirm);
        return main;
    }

    private static TabLayout tabs(BCRPensionesActivity main) {
        // The tabs belong to the platform fragment FragmentNotaryFundPayment, while the tab
        // contents are reached through their static getInstance.
        return shown(main, FragmentNotaryFundPayment.class).getView().findViewById(R.id.tabs);
    }

    /** Selects the payment tab of the notary screen; returns its view. */
    private static View paymentTab(BCRPensionesActivity main) {
        // Tab 1 is payment and tab 0 the notary data. idle lets the tab change run before the
        // fragment's view is awaited.
        tabs(main).getTabAt(1).select();
        idle();
        return await(() -> FragmentNotaryPaymentData.getInstance().getView());
    }

    /** Taps the account with the given IBAN in the notary account list. */
    private static void pickAccount(BCRPensionesActivity main, String iban) {
        View row = accountRow(main, iban);
        // The row's parent is the ListView, and performItemClick with its position as both
        // position and id reaches the item listener as a tap would.
        ListView list = (ListView) row.getParent();
        list.performItemClick(row, list.getPositionForView(row), list.getPositionForView(row));
        idle();
    }

    /** The notary account list's row for the given IBAN, once the list shows it. */
    private static View accountRow(BCRPensionesActivity main, String iban) {
        return rowShowing(supportShown(main, FragmentAccounts.class).findViewById(R.id.accountsList), iban);
    }

    /** The view of the support fragment shown in the main screen's content area, once it is of the given class. */
    static View supportShown(BCRPensionesActivity main, Class<?> type) {
        return await(() -> {
            androidx.fragment.app.Fragment top = main.getSupportFragmentManager().findFragmentById(R.id.mainFragPage);
            // null stands for not yet while another fragment, or none, is on top.
            return type.isInstance(top) ? top.getView() : null;
        });
    }
}
