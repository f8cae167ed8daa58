package bcr.pensiones.models.enums;

/**
 * Envelope codes of the server replies. The login also answers "96" (verify your data) and other
 * failure codes, which count as failures like any code not listed here.
 */
public enum ResponseCode {
    SUCCESS("00"),
    NOTICE("95"),
    LOGOUT("97");

    private final String code;

    ResponseCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * The one success rule of every reply: "00", or "95" (a login that brings a notice).
     */
    public static boolean isSuccessful(String code) {
        return SUCCESS.code.equals(code) || NOTICE.code.equals(code);
    }
}
