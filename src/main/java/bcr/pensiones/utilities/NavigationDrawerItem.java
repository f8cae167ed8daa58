package bcr.pensiones.utilities;

/**
 * One row of the drawer list: icon resource, name and description. NavigationDrawerAdapter reads
 * the fields directly; a description of "." means the row has none.
 */
public class NavigationDrawerItem {

    public int icon;
    public String name;
    public String description;

    public NavigationDrawerItem(int icon, String name, String description) {
        this.icon = icon;
        this.name = name;
        this.description = description;
    }
}
