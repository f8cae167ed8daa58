package bcr.pensiones.adapters;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import bcr.pensiones.BCRPensiones;
import bcr.pensiones.R;
import bcr.pensiones.databinding.AdapterRequestWithdrawalBinding;
import bcr.pensiones.databinding.FragmentListHeaderBinding;
import bcr.pensiones.models.entity.Expandable;
import bcr.pensiones.models.entity.ListHeader;
import bcr.pensiones.models.entity.RequestsInProcess;
import bcr.pensiones.utilities.AnimationUtils;

import java.util.List;

/**
 * Accordion list. Tapping a header expands the rows whose key equals its title and collapses the
 * rest. Tapping the open header again collapses everything.
 */
public class ExpandableAdapter extends DataBindingAdapter {
    
    /**
     * One slot per position, filled as rows bind. Its length is fixed to the list size given to
     * the constructor.
     */
    private ViewDataBinding[] viewDataBindings;
    private boolean showIcons;
    /**
     * -1 means no header is open.
     */
    private int currentPosition = -1;
    
    public ExpandableAdapter(List<?> list, int idFragment, boolean showIcons) {
        super(list, idFragment);
        this.showIcons = showIcons;
        viewDataBindings = new ViewDataBinding[list.size()];
    }
    
    @Override
    public int getItemViewType(int position) {
        return (list.get(position) instanceof ListHeader) ? R.layout.fragment_list_header : idFragment;
    }
    
    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        Object model = list.get(position);
        // A recycled binding leaves the slot of the row it showed before, so a header tap reaches
        // only the rows it shows now.
        for (int i = 0; i < viewDataBindings.length; i++) {
            if (viewDataBindings[i] == holder.binding) viewDataBindings[i] = null;
        }
        viewDataBindings[position] = holder.binding;
        holder.bindto(model);

        if (holder.binding instanceof AdapterRequestWithdrawalBinding) {
            ( (AdapterRequestWithdrawalBinding) holder.binding).displayDate.setText( ( (RequestsInProcess) model).getCreateDate());
        }
    
        if (holder.binding instanceof FragmentListHeaderBinding) {
            // showIcons chooses a gray title with the icon, otherwise a light blue title without
            // it.
            int color = BCRPensiones.getInstance().getResources().getColor(showIcons ? R.color.bcr_gray : R.color.bcr_lightblue);
            ((FragmentListHeaderBinding) holder.binding).icon.setVisibility(!showIcons ? View.GONE : View.VISIBLE);
            ((FragmentListHeaderBinding) holder.binding).title.setTextColor(color);
            // A recycled header shows the arrow of its own open or closed state.
            ((FragmentListHeaderBinding) holder.binding).arrowOptions.setRotation(currentPosition == position ? 270 : 90);
            holder.binding.getRoot().setOnClickListener(v -> {
                // A second tap on the open header collapses all rows and resets currentPosition.
                if(currentPosition != position) {
                    toggleHeightView(((ListHeader) model).getTitle());
                    currentPosition = position;
                } else {
                    toggleHeightView("");
                    currentPosition = -1;
                }
            });
        } else if (currentPosition == -1 || !((ListHeader) list.get(currentPosition)).getTitle().equals(((Expandable) model).getKey())) {
            // A row binds contracted unless its header is the open one, so rows start closed until
            // a header tap opens them, and stay open while their header is.
            AnimationUtils.contract(holder.binding.getRoot(), 0);
        } else {
            AnimationUtils.expand(holder.binding.getRoot(), 0);
        }
        View action = holder.binding.getRoot().findViewById(R.id.action);
        if (action != null) {
            action.setOnClickListener(v -> {
                if(listener != null) {
                    listener.onItemClick(model);
                }
            });
        }
    }
    
    private void toggleHeightView(String header) {
        // Slots with no row on show are skipped. Any exception, such as an element that is not
        // Expandable, is logged and ends the loop for the remaining rows.
        try {
            for(int i = 0 ; i < viewDataBindings.length; i++) {
                if(viewDataBindings[i] == null) continue;
                if(viewDataBindings[i] instanceof FragmentListHeaderBinding) {
                    ((FragmentListHeaderBinding) viewDataBindings[i]).arrowOptions.animate().rotation(header.equals(((ListHeader) list.get(i)).getTitle()) ? 270 : 90);
                } else {
                    // The flag is true for rows whose key differs from the header, and false for
                    // the rows that belong to it.
                    AnimationUtils.toggleHeightView(viewDataBindings[i].getRoot(), !header.equals(((Expandable) list.get(i)).getKey()));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
