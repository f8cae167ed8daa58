package bcr.pensiones.models;

/**
 * Account statement payload: file holds the PDF as base64 text.
 */
public class BCRPensionesStateAccountData {
    private String file;

    public String getFile() {
        return file;
    }
}
