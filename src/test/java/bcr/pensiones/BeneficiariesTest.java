package bcr.pensiones;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import bcr.pensiones.views.BCRPensionesActivity;
import bcr.pensiones.views.fragments.FragmentBeneficiaries;
import bcr.pensiones.views.fragments.FragmentContracts;
import bcr.pensiones.views.fragments.FragmentPersonalData;

/** Beneficiaries: pick a contract, edit its list, add or edit one, copy them to other contracts. */
public class BeneficiariesTest extends AppTest {

    @Test
    public void pickingAContractShowsItsBeneficiaries() {
        BCRPensionesActivity main = logIn("ana", "Ana.2024");
        FragmentBeneficiaries screen = openContract(main, "Contrato 100234");
        System.out.println("ropc " + dismissMessage());
        List<View> rows = rows(screen.binding.list);
        System.out.println("rows " + rows.size());
        assertShows(screen.getView(), R.id.contractPorcent, "100");
    }

    /** Drawer item 1, its beneficiaries button, then the row of the given contract. */
    private static FragmentBeneficiaries openContract(BCRPensionesActivity main, String contract) {
        main.openMenuItemSelected(1);
        shown(main, FragmentPersonalData.class).getView().findViewById(R.id.benefits).performClick();
        FragmentContracts contracts = shown(main, FragmentContracts.class);
        RecyclerView list = contracts.getView().findViewById(R.id.benefits);
        View row = await(() -> rows(list).stream().filter(r -> contract.equals(text(r, R.id.code))).findFirst().orElse(null));
        row.performClick();
        return shown(main, FragmentBeneficiaries.class);
    }

    /** The laid-out rows of a list, once it shows. */
    private static List<View> rows(RecyclerView list) {
        ViewGroup parent = (ViewGroup) list.getParent();
        parent.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 360, 2000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    private static String text(View root, int id) {
        View view = root.findViewById(id);
        return view instanceof TextView ? ((TextView) view).getText().toString() : null;
    }

    /** Answers the question dialog showing (confirm or cancel) and returns its message. */
    private static String dismissQuestion(int button) {
        Dialog dialog = await(() -> {
            Dialog latest = ShadowDialog.getLatestDialog();
            return latest != null && latest.isShowing() && latest.findViewById(button) != null ? latest : null;
        });
        String message = text(dialog.getWindow().getDecorView(), R.id.dialogMessage);
        dialog.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return message;
    }
}
