/*
 * Lists contract items as rows with a fixed voluntary icon, the abbreviation and the form number.
 * The row background reflects each item's selected flag. The list is held by reference, not
 * copied, so changes to it show once the list redraws.
 */
package bcr.pensiones.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import bcr.pensiones.R;
import bcr.pensiones.models.BCRPensionesContractsItem;

import java.util.List;

public class VoluntaryFoundsAdapter extends BaseAdapter {

    private Activity activity;
    private LayoutInflater inflater;

    private List<BCRPensionesContractsItem> voluntaryFounds;

    public VoluntaryFoundsAdapter(Activity contextActivity, List<BCRPensionesContractsItem> voluntaryFounds) {
        activity = contextActivity;
        this.voluntaryFounds = voluntaryFounds;
        inflater = activity.getLayoutInflater();
    }

    @Override
    public int getCount() {
        return voluntaryFounds.size();
    }

    @Override
    public Object getItem(int position) {
        return voluntaryFounds.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so it follows the list order and is not tied to the item.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // Rows are inflated only when none is offered for reuse. Every field below is set on each
        // call, so a reused row shows its current item fully.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.adapter_accounts_item, null);
        }

        BCRPensionesContractsItem item = voluntaryFounds.get(position);

        TextView item_type = convertView.findViewById(R.id.item_type);
        TextView item_number = convertView.findViewById(R.id.item_number);
        ImageView item_image = convertView.findViewById(R.id.item_image);

        // Setting the text and icon
        item_type.setText(item.getAbbreviation());
        item_image.setImageResource(R.mipmap.voluntary);
        item_number.setText(item.getFormNumber());

        // If the item is selected, change its selection mark.
        if (item.isSelected()) {
            convertView.setBackground(ContextCompat.getDrawable(activity, R.drawable.list_item_bg_selected));
        } else {
            convertView.setBackground(ContextCompat.getDrawable(activity, R.drawable.list_item_bg_enable));
        }

        return convertView;
    }
}
