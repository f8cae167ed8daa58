/*
 * Shows the menu options as a list of fixed-size boxes, filling each box through data binding and
 * sizing it in code. Tapping a box scrolls the carousels held in
 * FragmentMainMenu.discreteScrollView and FragmentLateralMenu.discreteScrollView to that position,
 * replaces the main fragment with the screen chosen by position, and then closes the menu. The
 * active and inactive buttons switch a box between a selected look (highlighted background, icon,
 * active name and description) and a plain look (name only). Both static scroll views must be set
 * before any box is tapped.
 */
package bcr.pensiones.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import bcr.pensiones.BCRPensiones;
import bcr.pensiones.BR;
import bcr.pensiones.R;
import bcr.pensiones.utilities.carousel.MenuOption;
import bcr.pensiones.views.BCRPensionesActivity;
import bcr.pensiones.views.fragments.FragmentAccountData;
import bcr.pensiones.views.fragments.FragmentContact;
import bcr.pensiones.views.fragments.FragmentNotification;
import bcr.pensiones.views.fragments.FragmentPersonalData;
import bcr.pensiones.views.fragments.FragmentRequestsInProcess;
import bcr.pensiones.views.fragments.FragmentTransactions;
import bcr.pensiones.views.fragments.menu.FragmentLateralMenu;
import bcr.pensiones.views.fragments.menu.FragmentMainMenu;

import java.util.List;

public class MenuOptionAdapter extends RecyclerView.Adapter<MenuOptionAdapter.ItemViewHolder> {

    /**
     * Positions here must follow the fixed order in optionPressed, because the screen is chosen by
     * position and not by the item. Position 0 opens account data, 1 opens personal data, and so
     * on up to 5.
     */
    public List<MenuOption> list;
    private BCRPensionesActivity activity;
    private int menuBoxHeight;
    private int menuBoxWidth;

    /**
     * The box size is copied from FragmentMainMenu's static fields once, here, so values set there
     * after construction never reach this adapter.
     */
    public MenuOptionAdapter(List<MenuOption> list) {
        this.list = list;
        activity = BCRPensionesActivity.getInstance();
        menuBoxHeight = FragmentMainMenu.menuBoxHeight;
        menuBoxWidth = FragmentMainMenu.menuBoxWidth;
    }

    /**
     * Works like the other constructor, but the box size comes from the caller instead of
     * FragmentMainMenu's fields.
     */
    public MenuOptionAdapter(List<MenuOption> list, int height, int width) {
        this.list = list;
        activity = BCRPensionesActivity.getInstance();
        menuBoxHeight = height;
        menuBoxWidth = width;
    }

    @Override
    public MenuOptionAdapter.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return MenuOptionAdapter.ItemViewHolder.create(LayoutInflater.from(parent.getContext()), parent, viewType);
    }

    @Override
    public void onBindViewHolder(MenuOptionAdapter.ItemViewHolder holder, final int position) {

        // bindto runs the pending bindings at once, so the data-bound texts are in place before
        // the sizing and listener setup below.
        holder.bindto(list.get(position));

        View square = holder.binding.getRoot().findViewById(R.id.square);
        Button activeButton = holder.binding.getRoot().findViewById(R.id.button_active);
        Button inactiveButton = holder.binding.getRoot().findViewById(R.id.button_inactive);
        ImageView optionIcon = holder.binding.getRoot().findViewById(R.id.option_icon);

        // The listeners are replaced on every bind, so a recycled row acts on its new position and
        // holder rather than the one it showed before.
        square.setOnClickListener(v -> optionPressed(position));
        activeButton.setOnClickListener(v -> activateOption(holder));
        inactiveButton.setOnClickListener(v -> inactivateOption(holder));

        square.getLayoutParams().height = menuBoxHeight;
        square.getLayoutParams().width = menuBoxWidth;
        // The icon is square and takes half the box height on both sides; for example, a box
        // height of 300 gives a 150×150 icon whatever the box width.
        optionIcon.getLayoutParams().height = menuBoxHeight / 2;
        optionIcon.getLayoutParams().width = menuBoxHeight / 2;

        // On tablets, the three texts are enlarged in sp units (22, 18 and 22).
        if (BCRPensiones.getInstance().getResources().getBoolean(R.bool.isTablet)) {
            TextView activeName = holder.binding.getRoot().findViewById(R.id.option_active_name);
            TextView name = holder.binding.getRoot().findViewById(R.id.option_name);
            TextView description = holder.binding.getRoot().findViewById(R.id.option_description);

            activeName.setTextSize(22);
            name.setTextSize(18);
            description.setTextSize(22);
        }
    }

    /**
     * The menu carousels are moved first, then the main fragment is replaced without a back-stack
     * entry, and only then is the menu closed.
     */
    private void optionPressed(int position) {

        FragmentMainMenu.discreteScrollView.smoothScrollToPosition(position);
        FragmentLateralMenu.discreteScrollView.smoothScrollToPosition(position);

        // Positions outside 0–5 match no case, so no fragment opens, but the menu is still closed
        // below.
        switch (position) {

            case 0:
                activity.toMainFragmentMenuNoBackStack(new FragmentAccountData());
                break;
            case 1:
                activity.toMainFragmentMenuNoBackStack(new FragmentPersonalData());
                break;
            case 2:
                activity.toMainFragmentMenuNoBackStack(new FragmentTransactions());
                break;
            case 3:
                activity.toMainFragmentMenuNoBackStack(new FragmentRequestsInProcess());
                break;
            case 4:
                activity.toMainFragmentMenuNoBackStack(new FragmentContact());
                break;
            case 5:
                activity.toMainFragmentMenuNoBackStack(new FragmentNotification());
                break;
        }

        activity.closeMenu();
        activity.disableMenuSwipe(false);
    }

    /**
     * The square view must be a LinearLayout, because the result of findViewById is assigned to
     * one.
     */
    public void activateOption(MenuOptionAdapter.ItemViewHolder holder) {

        LinearLayout layout = holder.binding.getRoot().findViewById(R.id.square);
        TextView activeName = holder.binding.getRoot().findViewById(R.id.option_active_name);
        TextView name = holder.binding.getRoot().findViewById(R.id.option_name);
        TextView description = holder.binding.getRoot().findViewById(R.id.option_description);
        ImageView optionIcon = holder.binding.getRoot().findViewById(R.id.option_icon);

        layout.setBackground(BCRPensiones.getInstance().getResources().getDrawable(R.drawable.selected_box_shape));

        // INVISIBLE, not GONE, keeps the hidden name's space, so switching between the two states
        // does not shift the box layout.
        name.setVisibility(View.INVISIBLE);
        activeName.setVisibility(View.VISIBLE);
        description.setVisibility(View.VISIBLE);
        optionIcon.setVisibility(View.VISIBLE);
    }

    public void inactivateOption(MenuOptionAdapter.ItemViewHolder holder) {

        LinearLayout layout = holder.binding.getRoot().findViewById(R.id.square);
        TextView activeName = holder.binding.getRoot().findViewById(R.id.option_active_name);
        TextView name = holder.binding.getRoot().findViewById(R.id.option_name);
        TextView description = holder.binding.getRoot().findViewById(R.id.option_description);
        ImageView optionIcon = holder.binding.getRoot().findViewById(R.id.option_icon);

        // This is the exact reverse of activateOption: plain background, name shown, and the
        // active name, description and icon hidden.
        layout.setBackground(BCRPensiones.getInstance().getResources().getDrawable(R.drawable.box_shape));

        name.setVisibility(View.VISIBLE);
        activeName.setVisibility(View.INVISIBLE);
        description.setVisibility(View.INVISIBLE);
        optionIcon.setVisibility(View.INVISIBLE);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * The view type is the layout id itself, which onCreateViewHolder passes straight to
     * DataBindingUtil.inflate as the layout to inflate.
     */
    @Override
    public int getItemViewType(int position) {
        return R.layout.adapter_menu_option;
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public ViewDataBinding binding;

        static ItemViewHolder create(LayoutInflater inflater, ViewGroup parent, int viewType) {
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, viewType, parent, false);
            return new ItemViewHolder(binding);
        }

        public ItemViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * The item goes into the layout's "data" variable, and executePendingBindings applies it
         * now rather than on the next frame.
         */
        public void bindto(Object item) {
            binding.setVariable(BR.data, item);
            binding.executePendingBindings();
        }
    }
}
