package bcr.pensiones.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding of layout-sw600dp/fragment_main_menu. That variant holds the same three views as
 * the default layout, so the slots and the binding pass are those of FragmentMainMenuBindingImpl.
 */
public class FragmentMainMenuBindingSw600dpImpl extends FragmentMainMenuBindingImpl {

    public FragmentMainMenuBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
