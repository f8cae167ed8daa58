/*
 * Generic RecyclerView adapter that inflates each row by data binding and uses the layout resource
 * id itself as the view type. ListHeader elements get fragment_list_header, and every other
 * element gets the layout passed as idFragment. Binding puts the element into the layout's data
 * variable and wires an optional action view and radio button to the shared click listener.
 * setSelection marks one Selectable across the whole list and redraws all rows, and subclasses
 * override binding to add row-specific behavior.
 */
package bcr.pensiones.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import bcr.pensiones.BR;
import bcr.pensiones.R;
import bcr.pensiones.models.entity.ListHeader;
import bcr.pensiones.models.entity.Selectable;

import java.util.List;

public class DataBindingAdapter extends RecyclerView.Adapter<DataBindingAdapter.ItemViewHolder> {
    
    public OnItemClickListener listener;
    public List<?> list;
    public int idFragment;
    public Object selection;
    
    public DataBindingAdapter(List<?> list, int idFragment) {
        this.idFragment = idFragment;
        this.list = list;
    }
    
    @Override
    public int getItemViewType(int position) {
        // Returning layout ids as view types lets onCreateViewHolder inflate viewType directly,
        // with no mapping table.
        return (list.get(position) instanceof ListHeader) ? R.layout.fragment_list_header : idFragment;
    }
    
    public void setClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
    
    public interface OnItemClickListener {
        void onItemClick(Object model);
    }
    
    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return ItemViewHolder.create(LayoutInflater.from(parent.getContext()), parent, viewType);
    }
    
    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        Object model = list.get(position);
        holder.bindto(model);
    
        View action = holder.binding.getRoot().findViewById(R.id.action);
        if (action != null) {
            // The listener field is read at click time, so a listener set after binding still
            // receives clicks.
            action.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemClick(model);
                }
            });
        }
        
        RadioButton radio = holder.binding.getRoot().findViewById(R.id.radio);
        if (radio != null) {
            // This fires on every checked change, including unchecking and changes made by code,
            // and always passes the same model.
            radio.setOnCheckedChangeListener((view, value) -> {
                if (listener != null) {
                    listener.onItemClick(model);
                }
            });
        }
    }
    
    @Override
    public int getItemCount() {
        // A null list reports zero rows, so RecyclerView asks for no view types or bindings.
        return list != null? list.size() : 0;
    }
    
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public ViewDataBinding binding;
        
        static ItemViewHolder create(LayoutInflater inflater, ViewGroup parent, int viewType) {
            return new ItemViewHolder(DataBindingUtil.inflate(inflater, viewType, parent, false));
        }
        
        public ItemViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
        
        public void bindto(Object item) {
            binding.setVariable(BR.data, item);
            // Applies the new data at once rather than on the next frame, so a subclass that reads
            // or changes views right after bindto sees the current values.
            binding.executePendingBindings();
        }
    }
    
    public Object getSelection() {
        return selection;
    }
    
    /**
     * compare decides which items end up selected, and notifyDataSetChanged rebinds every row so
     * each one shows its new state.
     */
    public void setSelection(Selectable selectable) {
        selection = selectable;
        // The cast is not checked until each element is read, so an element that is not Selectable
        // throws ClassCastException inside this loop.
        for (Selectable item : (List<Selectable>)list) {
            item.setSelected(item.compare(selectable));
        }
        notifyDataSetChanged();
    }
}
