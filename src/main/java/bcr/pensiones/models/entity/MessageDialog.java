/*
 * An immutable pair of a dialog title and message, both fixed by the constructor and stored
 * exactly as given, null included.
 */
package bcr.pensiones.models.entity;

/**
 * Title and message of a question dialog.
 */
public class MessageDialog {
    private String title;
    private String message;

    public MessageDialog(String title, String message) {
        this.title = title;
        this.message = message;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }
}
