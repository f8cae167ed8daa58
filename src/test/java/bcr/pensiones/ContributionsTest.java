package bcr.pensiones;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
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

    @Test
    public void contributionDebitsTheAccountAndUsesUpTheMonthsOrdinaryQuota() {
        BCRPensionesActivity main = logIn("ana", "Ana.2024");
        View form = openContributions(main, "300871", "100-01-000-123456");

        click(form, R.id.stchOrdinary);
        click(form, R.id.stchRepositions);
        click(form, R.id.stchExtraordinary);
        ((CurrencyInput) form.findViewById(R.id.currencyInput)).setTextBalance("10000");
        assertShows(form, R.id.total, "₡60.000,00");
        click(form, R.id.btnConfirm);
        confirmQuestion();
        View confirm = shown(main, FragmentConfirmContribution.class).getView();
        assertShows(confirm, R.id.tvTotal, "₡60.000,00");
        click(confirm, R.id.btnConfirm);

        FragmentTicket ticket = shown(main, FragmentTicket.class);
        assertEquals(main.getString(R.string.contribution_ticket), ((TextView) ticket.getView().findViewById(R.id.title)).getText().toString());
        assertTrue(rowsText(ticket.getView().findViewById(R.id.list)).contains("₡60.000,00"));

        main.onBackPressed();
        form = openContributions(main, "300871", "100-01-000-123456");
        assertFalse(form.findViewById(R.id.stchOrdinary).isClickable());
        assertTrue(rowsText(form.findViewById(R.id.liAccounts)).contains("890.000,00"));
    }

    /** From the transactions menu (or the restarted form), picks the contract and the account. */
    private static View openContributions(BCRPensionesActivity main, String contract, String account) {
        if (!(main.getFragmentManager().findFragmentById(R.id.mainFragPage) instanceof FragmentContributions)) {
            openMenu(main, 2);
            click(shown(main, FragmentTransactions.class).getView(), R.id.contributions);
        }
        click(shown(main, FragmentContributions.class).getView(), R.id.liContracts);
        clickRow(shown(main, FragmentContracts.class).getView(), contract);
        click(shown(main, FragmentContributions.class).getView(), R.id.liAccounts);
        clickRow(shown(main, FragmentAccounts.class).getView(), account);
        View form = shown(main, FragmentContributions.class).getView();
        await(() -> form.findViewById(R.id.stchExtraordinary).isClickable());
        return form;
    }

    private static void click(View root, int id) {
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the row of the screen's list that shows the given text, once the list has it. */
    private static void clickRow(View screen, String text) {
        RecyclerView list = screen.findViewById(R.id.list);
        View row = await(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 360, 640);
            for (int i = 0; i < list.getChildCount(); i++) {
                if (rowsText(list.getChildAt(i)).contains(text)) {
                    return list.getChildAt(i);
                }
            }
            return null;
        });
        click(row, R.id.action);
    }

    /** Accepts the question dialog that is showing. */
    private static void confirmQuestion() {
        Dialog question = await(() -> {
            Dialog latest = ShadowDialog.getLatestDialog();
            return latest != null && latest.isShowing() && latest.findViewById(R.id.confirm) != null ? latest : null;
        });
        question.findViewById(R.id.confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** All the texts under a view, joined. */
    private static String rowsText(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder text = new StringBuilder();
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                text.append(rowsText(group.getChildAt(i)));
            }
        }
        return text.toString();
    }
}
