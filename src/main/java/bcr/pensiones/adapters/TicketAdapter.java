/*
 * Shows a list of key-value entries. An entry with an empty value uses the divider layout, and any
 * other entry uses the item layout. The view type is the layout id itself, which
 * onCreateViewHolder inflates through data binding, and each entry is then placed in the layout's
 * "data" variable.
 */
package bcr.pensiones.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import bcr.pensiones.BR;
import bcr.pensiones.R;
import bcr.pensiones.models.entity.BCRPensionesKeyValue;

import java.util.List;

public class TicketAdapter extends RecyclerView.Adapter<TicketAdapter.AutoCompleteViewHolder> {

    private List<BCRPensionesKeyValue> data;

    public TicketAdapter(List<BCRPensionesKeyValue> dataList) {
        data = dataList;
    }

    @Override
    public int getItemViewType(int position) {
        // getValue() must not be null, since isEmpty is called on it. Only an empty string selects
        // the divider.
        return (data.get(position).getValue().isEmpty()) ? R.layout.adapter_ticket_divider : R.layout.adapter_ticket_item;
    }

    @Override
    public AutoCompleteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return AutoCompleteViewHolder.create(LayoutInflater.from(parent.getContext()), parent, viewType);
    }

    @Override
    public void onBindViewHolder(AutoCompleteViewHolder holder, final int position) {

        // The same binding call serves both layouts, so each layout reads what it needs from the
        // "data" variable.
        holder.bindto(data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class AutoCompleteViewHolder extends RecyclerView.ViewHolder {
        public ViewDataBinding binding;

        static AutoCompleteViewHolder create(LayoutInflater inflater, ViewGroup parent, int viewType) {
            // viewType is the layout id from getItemViewType, so each holder is made for exactly
            // one of the two layouts.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, viewType, parent, false);
            return new AutoCompleteViewHolder(binding);
        }

        public AutoCompleteViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindto(Object item) {
            binding.setVariable(BR.data, item);
            binding.executePendingBindings();
        }
    }
}
