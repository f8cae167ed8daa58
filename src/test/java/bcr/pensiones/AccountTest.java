package bcr.pensiones;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.app.Fragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import bcr.pensiones.views.BCRPensionesActivity;
import bcr.pensiones.views.fragments.FragmentAccountData;
import bcr.pensiones.views.fragments.FragmentAccountStatement;
import bcr.pensiones.views.fragments.FragmentBalance;
import bcr.pensiones.views.fragments.FragmentFunds;
import bcr.pensiones.views.fragments.account_statement.FragmentRenderPDF;

/** Fund balances and the account statement (download, share, email). */
public class AccountTest extends AppTest {

    @Test
    public void balanceListsEveryFundAndTheContactChannels() {
        BCRPensionesActivity main = logIn("ana", "Ana.2024");
        openMenu(main, 0);
        shown(main, FragmentAccountData.class).getView().findViewById(R.id.balance).performClick();

        View balance = shown(main, FragmentBalance.class).getView();
        List<View> rows = rows(balance.findViewById(R.id.list), 4);
        assertShows(rows.get(0), R.id.fund, "ROPC");
        assertShows(rows.get(0), R.id.balance, "₡4.523.000,50");
        assertShows(rows.get(3), R.id.fund, "VOL-AD");
        assertShows(rows.get(3), R.id.balance, "$3.150,75");
        assertShows(balance, R.id.user, "ANA LUCIA SOLANO MORA");
        assertShows(balance, R.id.tvPhone, "2202-1000");
        assertShows(balance, R.id.tvWeb, "https://www.pensiones.example");
    }

    @Test
    public void statementOfTheLastClosedMonthOpensAsPdfAndIsShared() throws Exception {
        BCRPensionesActivity main = logIn("ana", "Ana.2024");
        View statement = chooseFund(main, 0);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        statement.findViewById(R.id.download).performClick();

        FragmentRenderPDF pdf = shown(main, FragmentRenderPDF.class);
        assertEquals(new File(Environment.getExternalStorageDirectory(), "Download"), pdf.file.getParentFile());
        String text = new String(Files.readAllBytes(pdf.file.toPath()), "ISO-8859-1");
        assertTrue(text.startsWith("%PDF") && text.contains("Período: " + YearMonth.now().minusMonths(1).format(DateTimeFormatter.ofPattern("MM/yyyy"))) && text.contains("contrato 100234"));

        pdf.getView().findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("opc.bcrpensiones.provider", uri.getAuthority());
        assertTrue(uri.getPath().endsWith(pdf.file.getName()));
    }

    @Test
    public void statementIsEmailedToTheAddressOnFile() {
        BCRPensionesActivity main = logIn("ana", "Ana.2024");
        chooseFund(main, 1).findViewById(R.id.send).performClick();

        Dialog mail = await(() -> latest(R.id.btnSendMail));
        assertEquals("ana.solano@correo.example", ((EditText) mail.findViewById(R.id.userEmail)).getText().toString());
        mail.findViewById(R.id.btnSendMail).performClick();
        assertEquals("El estado de cuenta fue enviado a ana.solano@correo.example.", screenMessage());
    }

    /** Opens the statement screen, picks the fund in the given row of the fund list and returns the statement's view. */
    private static View chooseFund(BCRPensionesActivity main, int row) {
        openMenu(main, 0);
        shown(main, FragmentAccountData.class).getView().findViewById(R.id.statement).performClick();
        shown(main, FragmentAccountStatement.class).getView().findViewById(R.id.fund).performClick();
        rows(shown(main, FragmentFunds.class).getView().findViewById(R.id.fundList), 4).get(row).performClick();
        return await(() -> {
            Fragment top = main.getFragmentManager().findFragmentById(R.id.mainFragPage);
            return top instanceof FragmentAccountStatement && top.getArguments() != null && top.getView() != null ? top.getView() : null;
        });
    }

    /** The rows a list shows, once it shows the given number of them. */
    private static List<View> rows(RecyclerView list, int count) {
        return await(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 360, 2000);
            if (list.getVisibility() != View.VISIBLE || list.getChildCount() != count) {
                return null;
            }
            List<View> rows = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                rows.add(list.getChildAt(i));
            }
            return rows;
        });
    }

    private static Dialog latest(int id) {
        Dialog latest = ShadowDialog.getLatestDialog();
        return latest != null && latest.isShowing() && latest.findViewById(id) != null ? latest : null;
    }

    /** The message of the screens' own message dialog that is showing, after tapping its button. */
    private static String screenMessage() {
        Dialog dialog = await(() -> latest(R.id.confirm));
        String message = ((TextView) dialog.findViewById(R.id.dialogMessage)).getText().toString();
        dialog.findViewById(R.id.confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return message;
    }
}
