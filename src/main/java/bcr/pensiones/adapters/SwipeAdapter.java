/*
 * Binds a mixed list to swipeable rows using data binding. ListHeader items use the header layout,
 * and every other item uses the layout whose id was passed as idFragment. Each bound swipe layout
 * is tracked, so opening one row closes all the others, and swipeLayoutActive records the open
 * row. While a row is recorded as open, a tap on a notification view closes it instead of
 * reporting a click. The delete action passes its item to the swipe listener. Both listeners must
 * be set before the user taps, since they are called without null checks.
 */
package bcr.pensiones.adapters;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import bcr.pensiones.BR;
import bcr.pensiones.R;
import bcr.pensiones.models.entity.ListHeader;

import com.daimajia.swipe.SwipeLayout;

import java.util.ArrayList;
import java.util.List;

public class SwipeAdapter extends RecyclerView.Adapter<SwipeAdapter.ItemViewHolder> {

    /**
     * Items may be of any type; each is handed to the layout's "data" variable and passed back
     * unchanged to the listeners.
     */
    public List<?> list;
    public OnItemSwipeListener listener;
    public OnItemClickListener clickListener;
    public int idFragment;
    private ArrayList<SwipeLayout> swipeLayoutList;
    private SwipeLayout swipeLayout;
    private SwipeLayout swipeLayoutActive;

    /**
     * id is the layout resource used for every non-header row.
     */
    public SwipeAdapter(List<?> filtered, int id) {
        idFragment = id;
        list = filtered;
        swipeLayoutList = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, final int position) {

        final Object item = list.get(position);
        holder.bindto(item);
        for (int i = 0; i < list.size(); i++) {

            View action_notification = holder.binding.getRoot().findViewById(R.id.notification);
            if (action_notification != null) {
                // If a row is open, the tap only closes it; the click reaches clickListener only
                // when no row is recorded as open.
                action_notification.setOnClickListener(v -> {

                    if (swipeLayoutActive != null) {
                        swipeLayoutActive.close();
                    } else {
                        clickListener.onItemClick(item);
                    }
                });
            }

            swipeLayout = holder.binding.getRoot().findViewById(R.id.swipeLayout);
            if (swipeLayout != null) {
                // Holds every swipe layout bound so far, so that onOpen can close all but the one
                // just opened. A recycled row's layout is listed once and keeps one listener.
                swipeLayoutList.remove(swipeLayout);
                swipeLayoutList.add(swipeLayout);

                // Old listeners are dropped first, so a recycled layout reacts to one open or
                // close event once, not once for each time it was bound.
                swipeLayout.removeAllSwipeListener();
                swipeLayout.addSwipeListener(new SwipeLayout.SwipeListener() {

                    @Override
                    public void onStartOpen(SwipeLayout layout) {

                    }

                    @Override
                    public void onOpen(SwipeLayout layout) {
                        // The row just opened is recorded. It stays recorded until that same
                        // row closes, so closing the previous one below leaves it in place.
                        swipeLayoutActive = layout;

                        for (SwipeLayout swipeLayout : swipeLayoutList) {
                            if (swipeLayout != layout) swipeLayout.close();
                        }
                    }

                    @Override
                    public void onStartClose(SwipeLayout layout) {

                    }

                    @Override
                    public void onClose(SwipeLayout layout) {
                        // The record is cleared 100 ms after the row closes, on the thread that
                        // created the Handler. A tap in that window still finds the row recorded,
                        // so it only closes and does not fire a click. The row is cleared only if
                        // it is still the recorded one; if another row opened in the meantime,
                        // that row stays recorded.
                        new Handler().postDelayed(() -> {

                            if (swipeLayoutActive != null && swipeLayoutActive == layout) {
                                swipeLayoutActive = null;
                            }
                        }, 100);
                    }

                    @Override
                    public void onUpdate(SwipeLayout layout, int leftOffset, int topOffset) {

                    }

                    @Override
                    public void onHandRelease(SwipeLayout layout, float xvel, float yvel) {

                    }
                });

                View action_delete = holder.binding.getRoot().findViewById(R.id.action_delete);
                if (action_delete != null) {
                    // The item captured at bind time is passed to the swipe listener.
                    action_delete.setOnClickListener(v -> listener.onItemSwipe(item));
                }
            }
        }
    }

    public void setSwipeListener(OnItemSwipeListener listener) {
        this.listener = listener;
    }

    public void setClickListener(OnItemClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is a layout id, which onCreateViewHolder inflates directly. For example, a
        // ListHeader at position 0 gets fragment_list_header, and any other item gets the layout
        // given as idFragment.
        return (list.get(position) instanceof ListHeader) ? R.layout.fragment_list_header : idFragment;
    }

    @Override
    public SwipeAdapter.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return SwipeAdapter.ItemViewHolder.create(LayoutInflater.from(parent.getContext()), parent, viewType);
    }

    public interface OnItemSwipeListener {
        void onItemSwipe(Object item);
    }

    public interface OnItemClickListener {
        void onItemClick(Object item);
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

        public void bindto(Object item) {
            binding.setVariable(BR.data, item);
            binding.executePendingBindings();
        }
    }
}
