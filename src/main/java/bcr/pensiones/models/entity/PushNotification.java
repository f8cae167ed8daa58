package bcr.pensiones.models.entity;

/**
 * A stored push message. ids grow by one per message, so the natural order (highest id first)
 * shows the newest message first.
 */
public class PushNotification implements Comparable<PushNotification> {
    private int id;
    private String description;
    private String date;

    public PushNotification(int id, String description, String date) {
        this.id = id;
        this.description = description;
        this.date = date;
    }

    public int getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }

    public String getDate() {
        return date;
    }

    @Override
    public int compareTo(PushNotification other) {
        return Integer.compare(other.id, id);
    }
}
