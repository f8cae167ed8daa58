package bcr.pensiones.utilities.carousel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The box of a menu carousel item (id square in adapter_menu_option). MenuOptionAdapter sizes it,
 * swaps its background and treats it as a LinearLayout.
 */
public class MenuItemLayout extends LinearLayout {

    public MenuItemLayout(Context context) {
        super(context);
    }

    public MenuItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MenuItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
