/*
 * Groups a chosen date, a user name, a current and an original email, and a fund as plain public
 * fields with no checks.
 */
package bcr.pensiones.models;

import java.util.Date;

public class AccountStatement {
    public Date selectedDate;
    public String username;
    public String email;
    public String originalEmail;
    public BCRPensionesFund found;
}
