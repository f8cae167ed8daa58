/*
 * Exercises the beneficiaries flow: home carousel box 1, the personal data hub, the contract list,
 * a contract's beneficiary list, the add or edit form, and copying saved beneficiaries to other
 * contracts. Each test drives the screens with the user-step helpers at the bottom, which tap a
 * view and then wait on the main looper for the fragment, row or dialog that follows. Shares are
 * typed key by key so the screen's running total updates as it would on a keyboard. Failures come
 * from serverError on one path, from forgetSessions restarting the server, or from a token the
 * server does not know.
 */
package bcr.pensiones;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import bcr.pensiones.services.BeneficiaryCatalogsService;
import bcr.pensiones.views.AutenticationActivity;
import bcr.pensiones.views.BCRPensionesActivity;
import bcr.pensiones.views.fragments.FragmentBeneficiaries;
import bcr.pensiones.views.fragments.FragmentBeneficiary;
import bcr.pensiones.views.fragments.FragmentContracts;
import bcr.pensiones.views.fragments.FragmentPersonalData;

/** Beneficiaries: pick a contract, manage its list, add or edit one, copy them to other contracts. */
public class BeneficiariesTest extends AppTest {

    /**
     * The contract codes as the contract list shows them in each row's code field; rows are found
     * by exact match on this text.
     */
    private static final String ROPC = "Contrato 100234", FCL = "Contrato 200145", VOL_A = "Contrato 300871", VOL_D = "Contrato 700412";

    @Test
    public void pickingAContractShowsItsBeneficiariesAndTheRopcNotice() {
        BCRPensionesActivity main = logIn("ana", "Ana.2024");
        FragmentBeneficiaries screen = openContract(main, ROPC);

        // Opening the ROPC contract first shows an information notice, which must be dismissed.
        assertTrue(dismissMessage().startsWith("Los beneficiarios del ROPC"));
        assertShows(screen.getView(), R.id.fundCode, "Contrato 100234");
        assertShows(screen.getView(), R.id.fundDescription, "Régimen Obligatorio de Pensiones Complementarias");
        View row = row(screen, "DIEGO SOLANO VARGAS");
        assertEquals("100", text(row, R.id.porcent));
        // The one seeded beneficiary holds 100, and the contract total shows the same.
        assertShows(screen.getView(), R.id.contractPorcent, "100");
    }

    @Test
    public void contractsAnsweredWithAServerErrorSaysSoInsteadOfCrashing() throws Exception {
        // The contracts request fails from login onward, so the list screen opens with an error
        // message.
        try (AutoCloseable failing = serverError("funds/contracts")) {
            BCRPensionesActivity main = logIn("ana", "Ana.2024");
            openMenu(main, 1);
            shown(main, FragmentPersonalData.class).getView().findViewById(R.id.benefits).performClick();
            shown(main, FragmentContracts.class);
            assertTrue(dismissMessage().startsWith("No fue posible"));
        }
    }

    @Test
    public void beneficiariesAnsweredWithAServerErrorSaysSoAndLeavesTheContract() throws Exception {
        try (AutoCloseable failing = serverError("beneficiaries/list")) {
            BCRPensionesActivity main = logIn("ana", "Ana.2024");
            openMenu(main, 1);
            shown(main, FragmentPersonalData.class).getView().findViewById(R.id.benefits).performClick();
            rowOf(shown(main, FragmentContracts.class).getView().findViewById(R.id.benefits), FCL).performClick();
            // The list shown again brings its own loading dialog over the message.
            Dialog message = await(() -> ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing() && d.findViewById(R.id.dialogButton) != null).findFirst().orElse(null));
            idle(400);
            assertTrue(((TextView) message.findViewById(R.id.dialogMessage)).getText().toString().startsWith("No fue posible"));
            // After the failure the contract list stays on top; the beneficiary list is not
            // opened.
            assertTrue(main.getFragmentManager().findFragmentById(R.id.mainFragPage) instanceof FragmentContracts);
        }
    }

    @Test
    public void changedSharesAreSavedAndShownOnTheNextVisit() {
        BCRPensionesActivity main = logIn("ana", "Ana.2024");
        FragmentBeneficiaries screen = add(main, openContract(main, FCL), "ROSA VARGAS SOTO", "P0012345");
        screen = add(main, screen, "LUIS VARGAS SOTO", "P0067890");

        typeShare(row(screen, "ROSA VARGAS SOTO"), "60");
        typeShare(row(screen, "LUIS VARGAS SOTO"), "40");
        // 60 plus 40 brings the running total to 100.
        assertShows(screen.getView(), R.id.contractPorcent, "100");
        screen.binding.submit.performClick();
        // The question after submit is answered with cancel, and the saved message follows. The
        // copy tests answer it with confirm, which leads to the contract list.
        answer(R.id.cancel);
        assertEquals("Los beneficiarios fueron guardados.", answer(R.id.confirm));

        // Reopening the contract from the list shows the shares read back from the server.
        screen = openContract(shown(main, FragmentContracts.class), main, FCL);
        assertEquals("60", text(row(screen, "ROSA VARGAS SOTO"), R.id.porcent));
        assertEquals("40", text(row(screen, "LUIS VARGAS SOTO"), R.id.porcent));
    }

    @Test
    public void leavingAfterAddingTheFirstBeneficiaryOfAContractAsksToDiscardIt() {
        BCRPensionesActivity main = logIn("bruno", "Bruno.2024");
        // This user's contract starts with no beneficiaries.
        FragmentBeneficiaries screen = openContract(main, "Contrato 100511");
        dismissMessage();
        add(main, screen, "ROSA VARGAS SOTO", "P0012345");

        main.onBackPressed();
        // After one beneficiary is added, leaving asks whether to discard the changes; cancel
        // keeps the screen.
        assertEquals(main.getString(R.string.discard_changes), answer(R.id.cancel));
    }

    @Test
    public void savingAnsweredWithAServerErrorSaysSoInsteadOfCrashing() throws Exception {
        try (AutoCloseable failing = serverError("beneficiaries/save")) {
            BCRPensionesActivity main = logIn("ana", "Ana.2024");
            FragmentBeneficiaries screen = editedRopc(main);
            screen.binding.submit.performClick();
            assertTrue(dismissMessage().startsWith("No fue posible"));
            // On the failed save the error is shown and the list screen stays visible.
            assertTrue(screen.isVisible());
        }
    }

    @Test
    public void savingAfterTheSessionEndedSaysSoAndEndsTheSession() throws Exception {
        BCRPensionesActivity main = logIn("ana", "Ana.2024");
        FragmentBeneficiaries screen = editedRopc(main);
        // The server forgets the session while the screen is open, as when the session times out.
        forgetSessions();
        screen.binding.submit.performClick();

        assertEquals("Su sesión expiró. Ingrese de nuevo.", answer(R.id.confirm));
        // The expired session starts the login screen.
        assertEquals(AutenticationActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void beneficiaryAddedThroughTheRegistryAndEditedIsSavedAsEntered() {
        BCRPensionesActivity main = logIn("ana", "Ana.2024");
        FragmentBeneficiaries screen = openContract(main, VOL_D);
        FragmentBeneficiary form = openForm(main, screen.binding.addBeneficiary);
        // The form opens on the national ID type with the name field disabled; the name comes from
        // the registry lookup.
        assertEquals("Cédula nacional", ((Spinner) form.getView().findViewById(R.id.identificationType)).getSelectedItem());
        assertFalse(form.getView().findViewById(R.id.beneficiaryName).isEnabled());
        type(form, R.id.identificationNumber, "204440555");
        // refresh looks the number up, and the await below holds until the registry's name fills
        // the field.
        form.getView().findViewById(R.id.refresh).performClick();
        await(() -> "MARTA MORA JIMENEZ".equals(text(form.getView(), R.id.beneficiaryName)));
        select(form, R.id.relationship, 2);
        type(form, R.id.celphone, "88001122");
        // An eight-digit cell number is shown as two groups of four joined by a hyphen.
        assertEquals("8800-1122", text(form.getView(), R.id.celphone));
        form.getView().findViewById(R.id.submit).performClick();

        screen = shown(main, FragmentBeneficiaries.class);
        FragmentBeneficiary edit = openForm(main, row(screen, "MARTA MORA JIMENEZ").findViewById(R.id.edit));
        type(edit, R.id.email, "marta@correo.example");
        type(edit, R.id.homePhone, "22445566");
        edit.getView().findViewById(R.id.submit).performClick();
        screen = shown(main, FragmentBeneficiaries.class);
        // The contract had no beneficiaries, so this one must hold all 100.
        typeShare(row(screen, "MARTA MORA JIMENEZ"), "100");
        screen.binding.submit.performClick();
        // Cancel on the question, then confirm on the saved message.
        answer(R.id.cancel);
        answer(R.id.confirm);

        screen = openContract(shown(main, FragmentContracts.class), main, VOL_D);
        FragmentBeneficiary saved = openForm(main, row(screen, "MARTA MORA JIMENEZ").findViewById(R.id.edit));
        assertEquals("204440555", text(saved.getView(), R.id.identificationNumber));
        // Relationship index 2, picked above, reads back as the same entry.
        assertEquals("Padre o madre", ((Spinner) saved.getView().findViewById(R.id.relationship)).getSelectedItem());
        assertEquals("marta@correo.example", text(saved.getView(), R.id.email));
        // Both phones come back formatted as four digits, a hyphen and four digits.
        assertEquals("2244-5566", text(saved.getView(), R.id.homePhone));
        assertEquals("8800-1122", text(saved.getView(), R.id.celphone));
    }

    @Test
    public void savedBeneficiariesCopiedToOtherContractsAreWhatTheyShowLater() {
        BCRPensionesActivity main = logIn("ana", "Ana.2024");
        FragmentBeneficiaries screen = openContract(main, ROPC);
        dismissMessage();
        // Finishing an edit marks the list changed, which saving asks for.
        FragmentBeneficiary form = openForm(main, row(screen, "DIEGO SOLANO VARGAS").findViewById(R.id.edit));
        form.getView().findViewById(R.id.submit).performClick();
        // Confirm on the question leads to the contract list for copying, not to the saved
        // message.
        shown(main, FragmentBeneficiaries.class).binding.submit.performClick();
        answer(R.id.confirm);

        FragmentContracts targets = shown(main, FragmentContracts.class);
        RecyclerView list = targets.getView().findViewById(R.id.benefits);
        await(() -> rows(list).size() == 3);
        // The list offers three contracts, leaving out the one whose beneficiaries are being
        // copied.
        assertFalse(rows(list).stream().anyMatch(r -> ROPC.equals(text(r, R.id.code))));
        View save = targets.getView().findViewById(R.id.save);
        // Saving stays disabled until at least one target contract is picked.
        assertFalse(save.isEnabled());
        rowOf(list, VOL_A).performClick();
        assertTrue(save.isEnabled());
        save.performClick();
        assertEquals("Los beneficiarios fueron copiados a 1 contratos.", answer(R.id.confirm));

        screen = openContract(shown(main, FragmentContracts.class), main, VOL_A);
        // The copied beneficiary keeps the 100 share in the target contract.
        assertEquals("100", text(row(screen, "DIEGO SOLANO VARGAS"), R.id.porcent));
    }

    @Test
    public void copyingAnsweredWithAServerErrorSaysSoInsteadOfCrashing() throws Exception {
        // Saving succeeds, and only the copy request to the picked contract fails.
        try (AutoCloseable failing = serverError("beneficiaries/replace")) {
            BCRPensionesActivity main = logIn("ana", "Ana.2024");
            editedRopc(main).binding.submit.performClick();
            answer(R.id.confirm);
            FragmentContracts targets = shown(main, FragmentContracts.class);
            rowOf(targets.getView().findViewById(R.id.benefits), VOL_A).performClick();
            targets.getView().findViewById(R.id.save).performClick();
            assertTrue(dismissMessage().startsWith("No fue posible"));
        }
    }

    @Test
    public void catalogsPreloadedAtLoginAreWhatTheFormOffers() {
        BCRPensionesActivity main = logIn("ana", "Ana.2024");
        runCatalogsService(main);
        // The service fills the app's catalog lists; the relationship list is the one awaited.
        await(() -> BCRPensiones.getInstance().getRelationshipList() != null);
        assertEquals(3, BCRPensiones.getInstance().getIdentificationTypeList().size());
        assertEquals(5, BCRPensiones.getInstance().getRelationshipList().size());
        // A successful preload leaves no information dialog showing.
        assertNull("no error is shown", dialog(R.id.dialogButton));

        FragmentBeneficiary form = openForm(main, openContract(main, FCL).binding.addBeneficiary);
        // The form's spinners offer the same counts as the preloaded catalogs: three ID types and
        // five relationships.
        assertEquals(3, ((Spinner) form.getView().findViewById(R.id.identificationType)).getCount());
        assertEquals(5, ((Spinner) form.getView().findViewById(R.id.relationship)).getCount());
    }

    @Test
    public void catalogsPreloadWithAnUnknownTokenEndsTheSession() {
        BCRPensionesActivity main = logIn("ana", "Ana.2024");
        // With a token the server does not know, the catalog preload itself reports the expired
        // session.
        BCRPensiones.getInstance().getUserData().setToken("caducado");
        runCatalogsService(main);

        assertEquals("Su sesión expiró. Ingrese de nuevo.", answer(R.id.confirm));
        assertEquals(AutenticationActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void inactiveContractsCannotBeOpened() {
        BCRPensionesActivity main = logIn("bruno", "Bruno.2024");
        openMenu(main, 1);
        shown(main, FragmentPersonalData.class).getView().findViewById(R.id.benefits).performClick();
        RecyclerView list = shown(main, FragmentContracts.class).getView().findViewById(R.id.benefits);
        View inactive = rowOf(list, "Contrato 200388");
        // Only the inactive contract shows the label; the active one hides it with GONE.
        assertEquals(View.VISIBLE, inactive.findViewById(R.id.label).getVisibility());
        assertEquals(View.GONE, rowOf(list, "Contrato 100511").findViewById(R.id.label).getVisibility());

        inactive.performClick();
        idle(400);
        // Tapping the inactive row leaves the contract list on top.
        assertTrue(main.getFragmentManager().findFragmentById(R.id.mainFragPage) instanceof FragmentContracts);
    }

    @Test
    public void sharesMustBeAboveZeroAndAddUpToOneHundred() {
        BCRPensionesActivity main = logIn("ana", "Ana.2024");
        FragmentBeneficiaries screen = openContract(main, ROPC);
        dismissMessage();
        View diego = row(screen, "DIEGO SOLANO VARGAS");
        typeShare(diego, "90");
        // A total of 90 keeps submit enabled, but saving is refused with the beneficiaries_total
        // message.
        assertTrue(screen.binding.submit.isEnabled());
        screen.binding.submit.performClick();
        assertEquals(main.getString(R.string.beneficiaries_total), answer(R.id.confirm));

        typeShare(diego, "0");
        // A zero share disables submit.
        assertFalse(screen.binding.submit.isEnabled());

        diego.findViewById(R.id.delete).performClick();
        assertEquals(main.getString(R.string.delete_beneficiary), answer(R.id.cancel));
        // Cancel on the delete question keeps the row.
        assertEquals(1, rows(screen.binding.list).size());
        diego.findViewById(R.id.delete).performClick();
        answer(R.id.confirm);
        await(() -> rows(screen.binding.list).isEmpty());
        // After the row is removed, the total drops to 0.
        assertShows(screen.getView(), R.id.contractPorcent, "0");

        main.onBackPressed();
        // Confirming the discard drops the unsaved deletion, so reopening the contract shows the
        // seeded 100 again.
        assertEquals(main.getString(R.string.discard_changes), answer(R.id.confirm));
        FragmentBeneficiaries again = openContract(shown(main, FragmentContracts.class), main, ROPC);
        dismissMessage();
        assertEquals("100", text(row(again, "DIEGO SOLANO VARGAS"), R.id.porcent));
    }

    @Test
    public void deletingABeneficiaryLeavesTheOtherSharesAsShownAndTyped() {
        BCRPensionesActivity main = logIn("ana", "Ana.2024");
        FragmentBeneficiaries screen = openContract(main, ROPC);
        dismissMessage();
        // Two passport beneficiaries join the seeded one, with shares of 50, 30 and 20.
        screen = add(main, add(main, screen, "ROSA VARGAS SOTO", "P0012345"), "LUIS VARGAS SOTO", "P0067890");
        typeShare(row(screen, "DIEGO SOLANO VARGAS"), "50");
        typeShare(row(screen, "ROSA VARGAS SOTO"), "30");
        typeShare(row(screen, "LUIS VARGAS SOTO"), "20");

        row(screen, "DIEGO SOLANO VARGAS").findViewById(R.id.delete).performClick();
        answer(R.id.confirm);
        // screen is reassigned, so the lambda below needs a copy that does not change.
        FragmentBeneficiaries left = screen;
        await(() -> rows(left.binding.list).size() == 2);
        // Deleting the 50 share leaves 30 plus 20, which is 50.
        assertShows(screen.getView(), R.id.contractPorcent, "50");
        typeShare(row(screen, "LUIS VARGAS SOTO"), "70");
        assertShows(screen.getView(), R.id.contractPorcent, "100");
        // Raising the last share to 70 makes the total 100, and the other row keeps its typed 30.
        assertEquals("30", text(row(screen, "ROSA VARGAS SOTO"), R.id.porcent));
    }

    @Test
    public void beneficiaryFormRejectsMissingOrBadData() {
        BCRPensionesActivity main = logIn("ana", "Ana.2024");
        FragmentBeneficiaries screen = openContract(main, FCL);
        FragmentBeneficiary form = openForm(main, screen.binding.addBeneficiary);
        View submit = form.getView().findViewById(R.id.submit);

        type(form, R.id.identificationNumber, "109990000");
        form.getView().findViewById(R.id.refresh).performClick();
        // A number that is not in the registry gets this message and enables the name field for
        // typing.
        assertEquals("La identificación no está en el registro.", answer(R.id.confirm));
        assertTrue(form.getView().findViewById(R.id.beneficiaryName).isEnabled());
        submit.performClick();
        // Submitting without a name is refused first.
        assertEquals(main.getString(R.string.insert_valid_name), dismissMessage());

        type(form, R.id.beneficiaryName, "JUAN PEREZ");
        type(form, R.id.homePhone, "5555");
        // After typing, both phone fields end up empty, so submit asks for a contact phone.
        assertEquals("", text(form.getView(), R.id.homePhone));
        type(form, R.id.celphone, "2888");
        assertEquals("", text(form.getView(), R.id.celphone));
        submit.performClick();
        assertEquals(main.getString(R.string.insert_contact_phone), dismissMessage());

        type(form, R.id.homePhone, "2244");
        submit.performClick();
        // The four-digit "2244" and the eight-digit "22222222" are both refused with the same
        // phone message.
        assertEquals(main.getString(R.string.insert_phone_number), dismissMessage());
        type(form, R.id.homePhone, "22222222");
        submit.performClick();
        assertEquals(main.getString(R.string.insert_phone_number), dismissMessage());

        type(form, R.id.homePhone, "22445566");
        type(form, R.id.email, "juan@");
        submit.performClick();
        // A phone is now accepted, but the unfinished email address is refused and the form stays
        // open.
        assertEquals(main.getString(R.string.insert_valid_email), dismissMessage());
        assertTrue(form.isVisible());
    }

    @Test
    public void fullLengthCellNumberThatIsNoMobileIsRefused() {
        BCRPensionesActivity main = logIn("ana", "Ana.2024");
        FragmentBeneficiary form = openForm(main, openContract(main, FCL).binding.addBeneficiary);
        // Index 2 of the ID type spinner is the type the passport helpers use.
        select(form, R.id.identificationType, 2);
        type(form, R.id.identificationNumber, "P0012345");
        type(form, R.id.beneficiaryName, "ROSA VARGAS SOTO");
        type(form, R.id.celphone, "91234567");
        form.getView().findViewById(R.id.submit).performClick();

        // The eight-digit number starting with 9 is refused with the insert_valid_id message, and
        // the form stays open.
        assertEquals(main.getString(R.string.insert_valid_id), dismissMessage());
        assertTrue(form.isVisible());
    }

    // ------------------------------------------------------------------ the user's steps

    /** Box 1 of the home carousel, the hub's beneficiaries button, then the row of the given contract. */
    private static FragmentBeneficiaries openContract(BCRPensionesActivity main, String contract) {
        openMenu(main, 1);
        shown(main, FragmentPersonalData.class).getView().findViewById(R.id.benefits).performClick();
        // The one-step overload below opens the contract from an already shown contract list.
        return openContract(shown(main, FragmentContracts.class), main, contract);
    }

    /** The ROPC contract's screen with its one beneficiary's edit finished, which marks the list changed. */
    private static FragmentBeneficiaries editedRopc(BCRPensionesActivity main) {
        FragmentBeneficiaries screen = openContract(main, ROPC);
        dismissMessage();
        // Submitting the unchanged form of the seeded beneficiary is enough to mark the list as
        // changed.
        openForm(main, row(screen, "DIEGO SOLANO VARGAS").findViewById(R.id.edit)).getView().findViewById(R.id.submit).performClick();
        return shown(main, FragmentBeneficiaries.class);
    }

    /** Runs the catalog service that the main screen started, as the system would. */
    private static void runCatalogsService(BCRPensionesActivity main) {
        // Takes the service intent the main screen started and runs its handling at once on the
        // test thread.
        Robolectric.buildIntentService(BeneficiaryCatalogsService.class, shadowOf(main).getNextStartedService()).create().handleIntent();
    }

    private static FragmentBeneficiaries openContract(FragmentContracts contracts, BCRPensionesActivity main, String contract) {
        // Used directly when the contract list is already showing, for example after a save
        // returns to it.
        rowOf(contracts.getView().findViewById(R.id.benefits), contract).performClick();
        return shown(main, FragmentBeneficiaries.class);
    }

    private static View rowOf(RecyclerView list, String contract) {
        // rows idles 400 ms on each poll, so a list that fills late is still found.
        return await(() -> rows(list).stream().filter(r -> contract.equals(text(r, R.id.code))).findFirst().orElse(null));
    }

    private static View row(FragmentBeneficiaries screen, String name) {
        // Matches the name anywhere in the row's text, since the name is one of several texts in
        // the row.
        return await(() -> rows(screen.binding.list).stream().filter(r -> text(r).contains(name)).findFirst().orElse(null));
    }

    /** Adds a beneficiary identified by passport, with the name typed by hand. */
    private static FragmentBeneficiaries add(BCRPensionesActivity main, FragmentBeneficiaries screen, String name, String passport) {
        FragmentBeneficiary form = openForm(main, screen.binding.addBeneficiary);
        // ID type index 2 with a passport-style number and a hand-typed name.
        select(form, R.id.identificationType, 2);
        type(form, R.id.identificationNumber, passport);
        type(form, R.id.beneficiaryName, name);
        // A cell number that the form accepts, so the added beneficiary always has a contact
        // phone.
        type(form, R.id.celphone, "87654321");
        form.getView().findViewById(R.id.submit).performClick();
        return shown(main, FragmentBeneficiaries.class);
    }

    /** Taps the given button and waits for the beneficiary form with its catalogs loaded. */
    private static FragmentBeneficiary openForm(BCRPensionesActivity main, View button) {
        button.performClick();
        FragmentBeneficiary form = shown(main, FragmentBeneficiary.class);
        // The form is ready once the relationship spinner has entries and an ID type is selected,
        // that is, once its catalogs are bound.
        await(() -> ((Spinner) form.getView().findViewById(R.id.relationship)).getCount() > 0
                && ((Spinner) form.getView().findViewById(R.id.identificationType)).getSelectedItemPosition() >= 0);
        idle(400);
        return form;
    }

    private static void select(FragmentBeneficiary form, int spinner, int position) {
        ((Spinner) form.getView().findViewById(spinner)).setSelection(position);
        // Gives the form 400 ms to react to the choice before the next step.
        idle(400);
    }

    private static void type(FragmentBeneficiary form, int field, String value) {
        ((EditText) form.getView().findViewById(field)).setText(value);
        // Lets the field's watchers run, such as the phone formatting or refusal, before the field
        // is read back.
        idle(400);
    }

    /** Types a share key by key into a row's percent field, as the keyboard does. */
    private static void typeShare(View row, String value) {
        EditText share = row.findViewById(R.id.porcent);
        // Clearing first fires a change to empty, then each append fires one change; "60" passes
        // through "6" before "60", so the total updates as on a keyboard.
        share.getText().clear();
        for (char key : value.toCharArray()) {
            share.getText().append(key);
        }
        idle(400);
    }

    // ------------------------------------------------------------------ reading the screens

    private static String text(View root, int id) {
        View view = root.findViewById(id);
        // A missing view or one that is not a TextView gives null, so an equality check against
        // the expected text fails instead of throwing.
        return view instanceof TextView ? ((TextView) view).getText().toString() : null;
    }
}
