package bcr.pensiones.utilities.carousel;

/**
 * One box of the menu carousels: a name, a short description and an icon resource. The row
 * binding of adapter_menu_option reads the three getters.
 */
public class MenuOption {

    private String name;
    private String description;
    private int icon;

    public MenuOption(String name, String description, int icon) {
        this.name = name;
        this.description = description;
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public int getIcon() {
        return icon;
    }
}
