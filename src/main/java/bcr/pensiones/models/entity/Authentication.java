package bcr.pensiones.models.entity;

import bcr.pensiones.BCRPensiones;
import bcr.pensiones.R;

/**
 * bcrpensiones.
 * Representa el objeto enviado al ws para autenticación.
 */
public class Authentication {

    /**
     * Status codes are compared as strings, so the leading zeros are part of the value: "05" is
     * not "5".
     */
    public static final String REGISTERED_USER = "00";
    public static final String UNREGISTERED_USER = "99";
    public static final String REGISTERED_WITH_ANOTHER_DEVICE = "10";
    public static final String NO_NOTIFICATION = "05";

    //Usuario aportante
    private String user;

    //Contraseña usuario aportante
    private String password;

    public Authentication() { }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * True only when both user and password are non-null and non-empty. Whitespace-only values
     * pass.
     */
    public boolean validData () {
        if (this.user == null || this.user.isEmpty()
                || this.password == null || this.password.isEmpty()) {
            return false;
        }

        return true;
    }

    /**
     * Reads the text from app resources through the BCRPensiones instance, so that instance must
     * already exist. Both fields null or empty yield insert_credentials; otherwise the message
     * names the empty one.
     */
    public String getErrorMessage() {

        String message;
        if ((this.user == null || this.user.isEmpty()) && (this.password == null || this.password.isEmpty())) {
            message = BCRPensiones.getInstance().getString(R.string.insert_credentials);
        } else if (this.user == null || this.user.isEmpty()) {
            message = BCRPensiones.getInstance().getString(R.string.insert_valid_user);
        } else {
            message = BCRPensiones.getInstance().getString(R.string.insert_valid_pass);
        }

        return message;

    }
}
