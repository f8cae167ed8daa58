package bcr.pensiones;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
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

    private static final String COLONES_ACCOUNT = "CR05015201001012345678";

    @Test
    public void contributionDebitsTheAccountCreditsTheContractAndUsesUpTheMonthsOrdinaryQuota() {
        BCRPensionesActivity main = logIn("ana", "Ana.2024");
        View form = openForm(main, "300871");

        click(form, R.id.stchOrdinary);
        click(form, R.id.stchRepositions);
        click(form, R.id.stchExtraordinary);
        ((CurrencyInput) form.findViewById(R.id.currencyInput)).setTextBalance("10000");
        assertShows(form, R.id.total, "₡60.000,00");
        click(form, R.id.btnConfirm);
        assertEquals("¿Desea aplicar el aporte a su contrato?", answerQuestion(true));
        View confirm = shown(main, FragmentConfirmContribution.class).getView();
        assertShows(confirm, R.id.tvTotal, "₡60.000,00");
        click(confirm, R.id.btnConfirm);

        View ticket = shown(main, FragmentTicket.class).getView();
        assertShows(ticket, R.id.title, main.getString(R.string.contribution_ticket));
        assertTrue(text(layOut(ticket.findViewById(R.id.list))).contains("₡60.000,00"));

        main.onBackPressed();
        click(shown(main, FragmentContributions.class).getView(), R.id.liContracts);
        assertTrue(pick(shown(main, FragmentContracts.class).getView(), "300871").contains("₡920.000,00"));
        click(shown(main, FragmentContributions.class).getView(), R.id.liAccounts);
        assertTrue(pick(shown(main, FragmentAccounts.class).getView(), COLONES_ACCOUNT).contains("₡890.000,00"));
        form = ready(main);
        assertFalse(form.findViewById(R.id.stchOrdinary).isClickable());
        assertTrue(form.findViewById(R.id.stchRepositions).isClickable());
    }

    @Test
    public void repositionsStayBetweenOneAndWhatTheContractOwes() {
        View form = openForm(logIn("ana", "Ana.2024"), "300871");

        click(form, R.id.stchRepositions);
        for (int i = 0; i < 3; i++) {
            click(form, R.id.addReposition);
        }
        assertShows(form, R.id.totalRepositions, "Disponibles: 0");
        int most = Integer.parseInt(((TextView) form.findViewById(R.id.userRepositions)).getText().toString());
        for (int i = 0; i < 3; i++) {
            click(form, R.id.subReposition);
        }
        assertShows(form, R.id.userRepositions, "1");
        assertShows(form, R.id.totalRepositions, "Disponibles: " + (most - 1));
        assertShows(form, R.id.total, "₡25.000,00");
    }

    @Test
    public void aDollarContractIsPaidFromColonesAtTheDaysRateOnceAnAccountIsChosen() {
        BCRPensionesActivity main = logIn("ana", "Ana.2024");
        chooseContract(main, "700412");
        assertEquals("El contrato no tiene cuotas por reponer.", dismissMessage());
        View noAccount = shown(main, FragmentContributions.class).getView();
        assertFalse(noAccount.findViewById(R.id.stchExtraordinary).isClickable() || noAccount.findViewById(R.id.stchOrdinary).isClickable());
        chooseAccount(main);
        assertTrue(dismissMessage().startsWith("La cuenta y el contrato tienen monedas distintas"));
        View form = ready(main);
        assertFalse(form.findViewById(R.id.stchRepositions).isClickable());
        assertTrue(form.findViewById(R.id.stchOrdinary).isClickable());

        click(form, R.id.btnConfirm);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        click(form, R.id.stchExtraordinary);
        ((CurrencyInput) form.findViewById(R.id.currencyInput)).setTextBalance("1900");
        assertShows(form, R.id.total, "$1.900,00");
        click(form, R.id.btnConfirm);
        assertEquals(main.getString(R.string.insufficient_funds), dismissMessage());
        ((CurrencyInput) form.findViewById(R.id.currencyInput)).setTextBalance("1700");
        click(form, R.id.btnConfirm);
        assertEquals("¿Desea aplicar el aporte a su contrato en dólares?", answerQuestion(false));
    }

    /** From the transactions menu, picks the contract and ana's colones account on the form. */
    private static View openForm(BCRPensionesActivity main, String contract) {
        chooseContract(main, contract);
        chooseAccount(main);
        return ready(main);
    }

    private static void chooseContract(BCRPensionesActivity main, String contract) {
        openMenu(main, 2);
        click(shown(main, FragmentTransactions.class).getView(), R.id.contributions);
        click(shown(main, FragmentContributions.class).getView(), R.id.liContracts);
        pick(shown(main, FragmentContracts.class).getView(), contract);
    }

    private static void chooseAccount(BCRPensionesActivity main) {
        click(shown(main, FragmentContributions.class).getView(), R.id.liAccounts);
        pick(shown(main, FragmentAccounts.class).getView(), COLONES_ACCOUNT);
    }

    /** The contributions form once its switches are offered. */
    private static View ready(BCRPensionesActivity main) {
        View form = shown(main, FragmentContributions.class).getView();
        await(() -> form.findViewById(R.id.stchExtraordinary).isClickable());
        return form;
    }

    static void click(View root, int id) {
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the row of the screen's list that shows the given text, once the list has it; returns the row's text. */
    private static String pick(View screen, String text) {
        RecyclerView list = screen.findViewById(R.id.list);
        View row = await(() -> {
            layOut(list);
            for (int i = 0; i < list.getChildCount(); i++) {
                if (text(list.getChildAt(i)).contains(text)) {
                    return list.getChildAt(i);
                }
            }
            return null;
        });
        String shown = text(row);
        click(row, R.id.action);
        return shown;
    }

    /** Lays out a list that the test host has not drawn, so all its rows are there (NotaryFundTest shares these three). */
    static RecyclerView layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 360, 5000);
        return list;
    }

    /** Answers the question dialog that is showing; returns its message. */
    private static String answerQuestion(boolean accept) {
        Dialog question = await(() -> {
            Dialog latest = ShadowDialog.getLatestDialog();
            return latest != null && latest.isShowing() && latest.findViewById(R.id.confirm) != null ? latest : null;
        });
        String message = ((TextView) question.findViewById(R.id.dialogMessage)).getText().toString();
        question.findViewById(accept ? R.id.confirm : R.id.cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return message;
    }

    /** All the texts under a view, one a line. */
    static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder text = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            text.append(text(((ViewGroup) view).getChildAt(i)));
        }
        return text.toString();
    }
}
