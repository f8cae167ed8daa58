/*
 * Drives the voluntary contribution flow: choosing a contract and the colones account from their
 * lists, switching the ordinary, reposition and extraordinary amounts, confirming, and checking
 * the ticket and the balances that follow. chooseContract and chooseAccount go from menu box 2 to
 * the contributions screen and use pick to tap a list row by its text. ready then waits until the
 * extraordinary switch is clickable, which the tests treat as the form being offered. Separate
 * tests cover a dollar contract, the bounds on repositions, amount formatting, the account list's
 * divider and a server error on the account list.
 */
package bcr.pensiones;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import bcr.pensiones.utilities.CurrencyInput;
import bcr.pensiones.views.BCRPensionesActivity;
import bcr.pensiones.views.fragments.FragmentTicket;
import bcr.pensiones.views.fragments.FragmentTransactions;
import bcr.pensiones.views.fragments.contributions.FragmentAccounts;
import bcr.pensiones.views.fragments.contributions.FragmentConfirmContribution;
import bcr.pensiones.views.fragments.contributions.FragmentContracts;
import bcr.pensiones.views.fragments.contributions.FragmentContributions;

/** Voluntary contributions: contract, account, amounts, confirmation and ticket. */
public class ContributionsTest extends AppTest {

    /**
     * Ana's colones account; it is picked on every form and its row is read for its balance.
     */
    private static final String COLONES_ACCOUNT = "CR05015201001012345678";

    @Test
    public void contributionDebitsTheAccountCreditsTheContractAndUsesUpTheMonthsOrdinaryQuota() {
        BCRPensionesActivity main = logIn("ana", "Ana.2024");
        View form = openForm(main, "300871");

        click(form, R.id.stchOrdinary);
        click(form, R.id.stchRepositions);
        click(form, R.id.stchExtraordinary);
        ((CurrencyInput) form.findViewById(R.id.currencyInput)).setTextBalance("10000");
        // The three switched-on parts total ₡60.000,00 with a 10000 extraordinary amount.
        assertShows(form, R.id.total, "₡60.000,00");
        click(form, R.id.btnConfirm);
        // answer taps the confirm button of the confirmation dialog and returns its text.
        assertEquals("¿Desea aplicar el aporte a su contrato?", answer(R.id.confirm));
        View confirm = shown(main, FragmentConfirmContribution.class).getView();
        assertShows(confirm, R.id.tvTotal, "₡60.000,00");
        click(confirm, R.id.btnConfirm);

        View ticket = shown(main, FragmentTicket.class).getView();
        assertShows(ticket, R.id.title, main.getString(R.string.contribution_ticket));
        // The ticket's list is laid out before its text is read, so the rows that hold the total
        // exist.
        assertTrue(text(layOut(ticket.findViewById(R.id.list))).contains("₡60.000,00"));

        main.onBackPressed();
        click(shown(main, FragmentContributions.class).getView(), R.id.liContracts);
        // The contract's row now shows ₡920.000,00 and the account's row ₡890.000,00, so the
        // amount was credited to one and debited from the other.
        assertTrue(pick(shown(main, FragmentContracts.class).getView(), "300871").contains("₡920.000,00"));
        click(shown(main, FragmentContributions.class).getView(), R.id.liAccounts);
        assertTrue(pick(shown(main, FragmentAccounts.class).getView(), COLONES_ACCOUNT).contains("₡890.000,00"));
        form = ready(main);
        // After this month's ordinary quota is paid, the ordinary switch is no longer offered;
        // repositions still are.
        assertFalse(form.findViewById(R.id.stchOrdinary).isClickable());
        assertTrue(form.findViewById(R.id.stchRepositions).isClickable());
    }

    @Test
    public void theAccountListAnsweredWithAServerErrorSaysSoInsteadOfCrashing() throws Exception {
        try (AutoCloseable failing = serverError("accounts/contribution")) {
            BCRPensionesActivity main = logIn("ana", "Ana.2024");
            chooseContract(main, "300871");
            click(shown(main, FragmentContributions.class).getView(), R.id.liAccounts);
            // The failure appears when the account list is opened, after a contract was chosen
            // without error.
            assertTrue(dismissMessage().startsWith("No fue posible"));
        }
    }

    @Test
    public void theAccountListDrawsOneDividerHoweverManyAccountsItShows() {
        BCRPensionesActivity main = logIn("ana", "Ana.2024");
        chooseContract(main, "300871");
        click(shown(main, FragmentContributions.class).getView(), R.id.liAccounts);
        RecyclerView list = shown(main, FragmentAccounts.class).getView().findViewById(R.id.list);
        rowShowing(list, COLONES_ACCOUNT);
        // The divider count is checked only after the account's row has appeared.
        assertEquals(1, list.getItemDecorationCount());
    }

    @Test
    public void anAmountOfEightDigitsTakesBothDecimals() {
        View form = openForm(logIn("ana", "Ana.2024"), "300871");

        click(form, R.id.stchExtraordinary);
        EditText amount = form.findViewById(R.id.balance);
        // Keys are appended one at a time, as if typed, so the input's handling runs on each
        // character.
        for (char key : "12345678.55".toCharArray()) {
            amount.getText().append(key);
        }
        // Gives the input 400 ms of idle time before the total is checked.
        idle(400);
        // Eight integer digits and two decimals come out grouped with dots and with a decimal
        // comma.
        assertShows(form, R.id.total, "₡12.345.678,55");
    }

    @Test
    public void repositionsStayBetweenOneAndWhatTheContractOwes() {
        View form = openForm(logIn("ana", "Ana.2024"), "300871");

        click(form, R.id.stchRepositions);
        // Three additions use up what the contract owes, leaving 0 available, so the chosen count
        // then holds the most allowed.
        for (int i = 0; i < 3; i++) {
            click(form, R.id.addReposition);
        }
        assertShows(form, R.id.totalRepositions, "Disponibles: 0");
        int most = Integer.parseInt(((TextView) form.findViewById(R.id.userRepositions)).getText().toString());
        // Three subtractions stop at 1 and not 0, and the available count goes back up to the most
        // minus one.
        for (int i = 0; i < 3; i++) {
            click(form, R.id.subReposition);
        }
        assertShows(form, R.id.userRepositions, "1");
        assertShows(form, R.id.totalRepositions, "Disponibles: " + (most - 1));
        // One reposition amounts to ₡25.000,00 on this contract.
        assertShows(form, R.id.total, "₡25.000,00");
    }

    @Test
    public void aDollarContractIsPaidFromColonesAtTheDaysRateOnceAnAccountIsChosen() {
        BCRPensionesActivity main = logIn("ana", "Ana.2024");
        chooseContract(main, "700412");
        // Dollar contract 700412 owes no repositions, so choosing it shows a message.
        assertEquals("El contrato no tiene cuotas por reponer.", dismissMessage());
        View noAccount = shown(main, FragmentContributions.class).getView();
        // Until an account is chosen, neither the extraordinary nor the ordinary switch is
        // offered.
        assertFalse(noAccount.findViewById(R.id.stchExtraordinary).isClickable() || noAccount.findViewById(R.id.stchOrdinary).isClickable());
        chooseAccount(main);
        // Choosing the colones account for a dollar contract warns that the currencies differ.
        assertTrue(dismissMessage().startsWith("La cuenta y el contrato tienen monedas distintas"));
        View form = ready(main);
        assertFalse(form.findViewById(R.id.stchRepositions).isClickable());
        assertTrue(form.findViewById(R.id.stchOrdinary).isClickable());

        click(form, R.id.btnConfirm);
        // Confirming with nothing switched on opens no confirmation dialog.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        click(form, R.id.stchExtraordinary);
        ((CurrencyInput) form.findViewById(R.id.currencyInput)).setTextBalance("1900");
        assertShows(form, R.id.total, "$1.900,00");
        click(form, R.id.btnConfirm);
        // An extraordinary $1.900,00 is more than the colones account covers at the day's rate,
        // while $1.700,00 passes and reaches the confirmation.
        assertEquals(main.getString(R.string.insufficient_funds), dismissMessage());
        ((CurrencyInput) form.findViewById(R.id.currencyInput)).setTextBalance("1700");
        click(form, R.id.btnConfirm);
        // The dollar question is cancelled, so no contribution is applied.
        assertEquals("¿Desea aplicar el aporte a su contrato en dólares?", answer(R.id.cancel));
    }

    /** From the transactions menu, picks the contract and ana's colones account on the form. */
    private static View openForm(BCRPensionesActivity main, String contract) {
        // The contract is chosen before the account, the same order the screens follow.
        chooseContract(main, contract);
        chooseAccount(main);
        return ready(main);
    }

    private static void chooseContract(BCRPensionesActivity main, String contract) {
        // Carousel box 2 is the transactions menu, from which the contributions screen opens.
        openMenu(main, 2);
        click(shown(main, FragmentTransactions.class).getView(), R.id.contributions);
        click(shown(main, FragmentContributions.class).getView(), R.id.liContracts);
        pick(shown(main, FragmentContracts.class).getView(), contract);
    }

    private static void chooseAccount(BCRPensionesActivity main) {
        // Each pick returns to the contributions screen, so the accounts list is opened from there
        // again.
        click(shown(main, FragmentContributions.class).getView(), R.id.liAccounts);
        pick(shown(main, FragmentAccounts.class).getView(), COLONES_ACCOUNT);
    }

    /** The contributions form once its switches are offered. */
    private static View ready(BCRPensionesActivity main) {
        View form = shown(main, FragmentContributions.class).getView();
        // The switches become clickable only once both choices are loaded, so callers get a form
        // ready for taps.
        await(() -> form.findViewById(R.id.stchExtraordinary).isClickable());
        return form;
    }

    /** Taps the row of the screen's list that shows the given text, once the list has it; returns the row's text. */
    private static String pick(View screen, String text) {
        View row = rowShowing(screen.findViewById(R.id.list), text);
        // The row's text is read before its action is tapped, so callers can check values such as
        // balances on the row they chose.
        String shown = text(row);
        click(row, R.id.action);
        return shown;
    }
}
