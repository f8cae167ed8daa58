package bcr.pensiones.models.entity;

import android.widget.ImageView;

/**
 * Drawer row: icon resource, title and subtitle.
 */
public class DrawerItem {
    private int icon;
    private String title;
    private String subtitle;

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    /**
     * Binding adapter for the icon; 0 clears the image.
     */
    public static void setImageResource(ImageView imageView, int icon) {
        imageView.setImageResource(icon);
    }
}
