/*
 * Covers the affiliate's own data in two flows. At login carla is told to verify first, and the
 * FragmentVerifyData form checks the required fields in a fixed order. Once accepted, it returns
 * to the login fragment so she can log in. From the personal data hub at menu position 1, the
 * FragmentUpdateUser form shows the email and phones, with phones written as four digits, a dash
 * and four digits. Changes saved there must show on the next load. Phone rules, the SMS alert
 * terms and empty optional fields are checked through the messages shown.
 */
package bcr.pensiones;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.app.Fragment;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;

import bcr.pensiones.views.AutenticationActivity;
import bcr.pensiones.views.BCRPensionesActivity;
import bcr.pensiones.views.fragments.FragmentAutentication;
import bcr.pensiones.views.fragments.FragmentPersonalData;
import bcr.pensiones.views.fragments.FragmentUpdateUser;
import bcr.pensiones.views.fragments.FragmentVerifyData;

/** The user's own data: the check asked at login (code 96) and the contact data update. */
public class ProfileTest extends AppTest {

    @Test
    public void verifiedDataLetsTheUserLogInAndIsOnFile() {
        AutenticationActivity login = openLogin();
        typeCredentials(login, "carla", "Carla.2024");
        // Valid credentials are not enough for carla, and the message comes before the verify
        // form.
        assertEquals("Debe verificar sus datos antes de ingresar.", dismissMessage());
        View form = verifyForm(login);
        // Phones typed as eight digits are later shown with a dash, so 86543210 reads 8654-3210.
        type(form, R.id.verifyId, "301230456");
        type(form, R.id.verifyName, "CARLA CORDERO ARAYA");
        type(form, R.id.verifyPhone, "86543210");
        type(form, R.id.verifyEmail, "carla.cordero@correo.example");
        form.findViewById(R.id.verifyBtn).performClick();
        assertEquals("Recibimos sus datos; ya puede ingresar.", dismissMessage());
        // Accepted data leads back to the login fragment, which must be on top before logging in.
        await(() -> login.getFragmentManager().findFragmentById(R.id.mainFrag) instanceof FragmentAutentication);

        BCRPensionesActivity main = logIn("carla", "Carla.2024");
        openMenu(main, 1);
        View data = contactData(main);
        assertShows(data, R.id.clientEmail, "carla.cordero@correo.example");
        assertShows(data, R.id.cellPhone, "8654-3210");
    }

    @Test
    public void updatedContactDataIsWhatTheNextLoadShows() {
        BCRPensionesActivity main = logIn("ana", "Ana.2024");
        openMenu(main, 1);
        View form = contactData(main);
        assertShows(form, R.id.clientEmail, "ana.solano@correo.example");
        assertShows(form, R.id.clientHomePhone, "2222-3333");
        assertShows(form, R.id.cellPhone, "8888-7777");
        type(form, R.id.clientEmail, "ana.nueva@correo.example");
        // On reload these read 2468-1357 and 6123-4567.
        type(form, R.id.clientHomePhone, "24681357");
        type(form, R.id.cellPhone, "61234567");
        form.findViewById(R.id.saveDataBtn).performClick();
        assertEquals("Sus datos fueron actualizados.", dismissMessage());

        // Opening the hub again reloads the form, so the fields reflect the saved data.
        openMenu(main, 1);
        form = contactData(main);
        assertShows(form, R.id.clientEmail, "ana.nueva@correo.example");
        assertShows(form, R.id.clientHomePhone, "2468-1357");
        assertShows(form, R.id.cellPhone, "6123-4567");
    }

    @Test
    public void verificationFormRefusesMissingDataAndCancelReturnsToLogin() {
        AutenticationActivity login = openLogin();
        typeCredentials(login, "carla", "Carla.2024");
        dismissMessage();
        View form = verifyForm(login);
        // Empty fields are reported in order: first the id, then the name, then a phone or email.
        form.findViewById(R.id.verifyBtn).performClick();
        assertEquals(login.getString(R.string.insert_id), dismissMessage());
        type(form, R.id.verifyId, "301230456");
        form.findViewById(R.id.verifyBtn).performClick();
        assertEquals(login.getString(R.string.insert_user_name), dismissMessage());
        type(form, R.id.verifyName, "CARLA CORDERO ARAYA");
        form.findViewById(R.id.verifyBtn).performClick();
        assertEquals(login.getString(R.string.insert_phone_mail), dismissMessage());
        type(form, R.id.verifyEmail, "carla.cordero@correo.example");
        // 11111111 is formatted yet still refused with the phone-or-email message, so a filled
        // email does not make up for this phone.
        type(form, R.id.verifyPhone, "11111111");
        assertShows(form, R.id.verifyPhone, "1111-1111");
        form.findViewById(R.id.verifyBtn).performClick();
        assertEquals(login.getString(R.string.insert_phone_mail), dismissMessage());

        // Cancel also returns to the login fragment.
        form.findViewById(R.id.cancelVerifyBtn).performClick();
        await(() -> login.getFragmentManager().findFragmentById(R.id.mainFrag) instanceof FragmentAutentication);
    }

    @Test
    public void unknownIdentificationIsRefusedAndLoginStillAsksToVerify() {
        AutenticationActivity login = openLogin();
        typeCredentials(login, "carla", "Carla.2024");
        dismissMessage();
        View form = verifyForm(login);
        // An unknown identification is refused and carla stays unverified, so the next login asks
        // again.
        type(form, R.id.verifyId, "999999999");
        type(form, R.id.verifyName, "CARLA CORDERO ARAYA");
        type(form, R.id.verifyEmail, "carla.cordero@correo.example");
        form.findViewById(R.id.verifyBtn).performClick();
        assertEquals("No encontramos un afiliado con esa identificación.", dismissMessage());

        typeCredentials(login, "carla", "Carla.2024");
        assertEquals("Debe verificar sus datos antes de ingresar.", dismissMessage());
        verifyForm(login);
    }

    @Test
    public void formRefusesBadPhones() {
        BCRPensionesActivity main = logIn("ana", "Ana.2024");
        openMenu(main, 1);
        View form = contactData(main);
        // A cell number starting with 2 and a home number starting with 8 are cleared as they are
        // typed.
        type(form, R.id.cellPhone, "21234567");
        assertShows(form, R.id.cellPhone, "");
        type(form, R.id.clientHomePhone, "81234567");
        assertShows(form, R.id.clientHomePhone, "");

        // A four-digit home phone and 22222222 are both refused with insert_phone_number.
        type(form, R.id.clientHomePhone, "2222");
        form.findViewById(R.id.saveDataBtn).performClick();
        assertEquals(main.getString(R.string.insert_phone_number), dismissMessage());
        type(form, R.id.clientHomePhone, "22222222");
        form.findViewById(R.id.saveDataBtn).performClick();
        assertEquals(main.getString(R.string.insert_phone_number), dismissMessage());
        type(form, R.id.clientHomePhone, "22223333");
        // A seven-digit cell number is refused with insert_valid_id.
        type(form, R.id.cellPhone, "8765432");
        form.findViewById(R.id.saveDataBtn).performClick();
        assertEquals(main.getString(R.string.insert_valid_id), dismissMessage());
    }

    @Test
    public void fullLengthNumberThatIsNoMobileIsRefused() {
        BCRPensionesActivity main = logIn("ana", "Ana.2024");
        openMenu(main, 1);
        View form = contactData(main);
        // 41234567 has eight digits and is formatted, but starting with 4 it is refused on save.
        type(form, R.id.cellPhone, "41234567");
        assertShows(form, R.id.cellPhone, "4123-4567");
        form.findViewById(R.id.saveDataBtn).performClick();
        assertEquals(main.getString(R.string.insert_valid_id), dismissMessage());
    }

    @Test
    public void smsAlertsNeedTheTermsAndAreOnAtTheNextLoad() {
        BCRPensionesActivity main = logIn("ana", "Ana.2024");
        openMenu(main, 1);
        View form = contactData(main);
        // The terms box starts disabled, and saving with only SMS ticked asks to accept the terms.
        assertFalse(((CompoundButton) form.findViewById(R.id.termsAndConditionsCheck)).isEnabled());
        form.findViewById(R.id.sendSMSCheck).performClick();
        form.findViewById(R.id.saveDataBtn).performClick();
        assertEquals(main.getString(R.string.accept_terms), dismissMessage());

        form.findViewById(R.id.termsAndConditionsCheck).performClick();
        // Ticking the terms opens a dialog holding contTerms, and its button accepts them.
        Dialog terms = await(() -> dialog(R.id.contTerms));
        terms.findViewById(R.id.dialogButton).performClick();
        form.findViewById(R.id.saveDataBtn).performClick();
        assertEquals("Sus datos fueron actualizados.", dismissMessage());

        openMenu(main, 1);
        form = contactData(main);
        assertTrue(((CompoundButton) form.findViewById(R.id.sendSMSCheck)).isChecked());
        assertTrue(((CompoundButton) form.findViewById(R.id.termsAndConditionsCheck)).isChecked());
    }

    @Test
    public void emailAndCellPhoneMayBeLeftEmpty() {
        BCRPensionesActivity main = logIn("ana", "Ana.2024");
        openMenu(main, 1);
        View form = contactData(main);
        // Clearing the email and cell phone is accepted.
        type(form, R.id.clientEmail, "");
        type(form, R.id.cellPhone, "");
        form.findViewById(R.id.saveDataBtn).performClick();
        assertEquals("Sus datos fueron actualizados.", dismissMessage());

        openMenu(main, 1);
        // The reload waits on the home phone, since the email is now empty and would never fill.
        form = contactData(main, R.id.clientHomePhone);
        assertShows(form, R.id.clientEmail, "");
        assertShows(form, R.id.cellPhone, "");
    }

    private static View verifyForm(AutenticationActivity login) {
        return await(() -> {
            Fragment top = login.getFragmentManager().findFragmentById(R.id.mainFrag);
            // null until FragmentVerifyData is in mainFrag of the platform fragment manager.
            return top instanceof FragmentVerifyData ? top.getView() : null;
        });
    }

    /** The hub's contact data button, then its form once the client's data has filled the email field. */
    private static View contactData(BCRPensionesActivity main) {
        return contactData(main, R.id.clientEmail);
    }

    private static View contactData(BCRPensionesActivity main, int filled) {
        // Opens the form from the hub's personal information button, then waits for the given
        // field to have text, a sign that the client's data is loaded.
        click(shown(main, FragmentPersonalData.class).getView(), R.id.personalInformation);
        View form = shown(main, FragmentUpdateUser.class).getView();
        await(() -> ((TextView) form.findViewById(filled)).length() > 0);
        return form;
    }

    /**
     * setText replaces the whole content, so an empty string clears the field.
     */
    private static void type(View form, int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }
}
