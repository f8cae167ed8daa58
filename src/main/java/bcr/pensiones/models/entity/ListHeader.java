package bcr.pensiones.models.entity;

/**
 * Header row of a grouped list. title is the group key; prefix is shown before it ("" or "Fondo ").
 */
public class ListHeader {
    private String title;
    private String prefix;

    public ListHeader(String title, String prefix) {
        this.title = title;
        this.prefix = prefix;
    }

    public String getTitle() {
        return title;
    }

    public String getPrefix() {
        return prefix;
    }
}
