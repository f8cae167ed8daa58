package bcr.pensiones;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import bcr.pensiones.views.BCRPensionesActivity;
import bcr.pensiones.views.fragments.FragmentRequestsInProcess;
import bcr.pensiones.views.fragments.FragmentTicket;
import bcr.pensiones.views.fragments.FragmentTransactions;
import bcr.pensiones.views.fragments.fcl.FragmentAccounts;
import bcr.pensiones.views.fragments.fcl.FragmentEmployers;
import bcr.pensiones.views.fragments.fcl.FragmentPaymentMethod;
import bcr.pensiones.views.fragments.fcl.FragmentValidateUser;

/** Withdrawals of the labour capitalisation fund (FCL): employers, payment, contact data, ticket. */
public class WithdrawalTest extends AppTest {

    @Test
    public void quinquenniumRequestIsTicketedAndListedInProcess() {
        BCRPensionesActivity main = logIn("ana", "Ana.2024");
        openMenu(main, 2);
        click(shown(main, FragmentTransactions.class).getView(), R.id.quinquennium);
        View employers = shown(main, FragmentEmployers.class).getView();
        tapRow(employers, R.id.employersList, "SERVICIOS TECNICOS DEL ESTE S.A.");
        click(employers, R.id.employersContinue);

        View methods = shown(main, FragmentPaymentMethod.class).getView();
        await(() -> ((ListView) methods.findViewById(R.id.paymentsList)).getAdapter());
        click(methods, R.id.otherTypes);
        tapRow(methods, R.id.paymentsList, "Depósito a cuenta del banco");
        tapRow(shown(main, FragmentAccounts.class).getView(), R.id.accountsList, "CR05015201001012345678");
        View deposit = await(() -> {
            View view = main.getFragmentManager().findFragmentById(R.id.mainFragPage).getView();
            return view != null && view.findViewById(R.id.depositPercentage) != null
                    && view.findViewById(R.id.depositPercentage).getVisibility() == View.VISIBLE ? view : null;
        });
        assertShows(deposit, R.id.deposit_choosen_number, "CR05015201001012345678");
        ((EditText) deposit.findViewById(R.id.depositPercentage)).setText("100");
        click(deposit, R.id.paymentMethodsSet);

        View contact = shown(main, FragmentValidateUser.class).getView();
        await(() -> ((TextView) contact.findViewById(R.id.clientEmail)).getText().toString().contains("@"));
        click(contact, R.id.aceptBtn);
        assertEquals("Su solicitud fue registrada.", dismissMessage());

        FragmentTicket ticket = shown(main, FragmentTicket.class);
        String rows = text(await(() -> rendered(ticket.getView().findViewById(R.id.list))));
        System.out.println(rows);
        String number = rows.replaceAll("(?s).*?(20\\d{8}).*", "$1");
        assertTrue(rows.contains(main.getString(R.string.confirm_fcl_q)));

        openMenu(main, 3);
        View requests = shown(main, FragmentRequestsInProcess.class).getView();
        assertTrue(text(await(() -> rendered(requests.findViewById(R.id.benefits)))).contains(number));
    }

    private static void click(View root, int id) {
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the enabled row of the screen's list that shows the given text, once the list has it. */
    private static void tapRow(View screen, int listId, String text) {
        ListView list = screen.findViewById(listId);
        int position = await(() -> {
            ListAdapter adapter = list.getAdapter();
            for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
                if (text(adapter.getView(i, null, list)).contains(text)) {
                    return i;
                }
            }
            return null;
        });
        assertTrue(list.getAdapter().isEnabled(position));
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The list laid out at screen size, once it shows rows. */
    private static RecyclerView rendered(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 360, 640);
        return list.getChildCount() > 0 ? list : null;
    }

    /** All the texts under a view, joined. */
    private static String text(View view) {
        StringBuilder text = new StringBuilder(view instanceof TextView ? ((TextView) view).getText() + "\n" : "");
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            text.append(text(((ViewGroup) view).getChildAt(i)));
        }
        return text.toString();
    }
}
