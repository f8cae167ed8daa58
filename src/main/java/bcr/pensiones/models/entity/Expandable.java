package bcr.pensiones.models.entity;

/**
 * Row of an expandable list. getKey names the header (ListHeader title) the row belongs to.
 */
public abstract class Expandable {

    public abstract String getKey();
}
