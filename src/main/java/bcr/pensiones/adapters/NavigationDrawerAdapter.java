/*
 * Fills navigation drawer rows from a fixed array of items, with an icon, a name and an optional
 * description on each row. An item whose description is "." shows its name in turquoise and hides
 * the description view. setPositionselected stores a position and asks the list to redraw.
 */
package bcr.pensiones.adapters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import bcr.pensiones.R;
import bcr.pensiones.utilities.NavigationDrawerItem;

public class NavigationDrawerAdapter extends ArrayAdapter<NavigationDrawerItem> {

    private int layoutResourceId;
    private Activity activity;
    private NavigationDrawerItem[] data;
    private String type;
    private int positionselected = 0;

    /**
     * The array is held as given; getView reads from it directly by position.
     */
    public NavigationDrawerAdapter(Activity activity, int layoutResourceId, NavigationDrawerItem[] data, String type) {
        super(activity, layoutResourceId, data);

        this.layoutResourceId = layoutResourceId;
        this.activity = activity;
        this.data = data;
        this.type = type;
    }

    public void setPositionselected(int positionselected) {
        this.positionselected = positionselected;
        // notifyDataSetChanged makes the list call getView again for its visible rows.
        this.notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A new row is inflated on every call and convertView is never reused, so a row never
        // carries a colour or visibility from an earlier item.
        View row = activity.getLayoutInflater().inflate(layoutResourceId, parent, false);

        ImageView imageViewIcon = row.findViewById(R.id.imageViewItem);
        TextView textViewName = row.findViewById(R.id.textViewItem);
        TextView textViewDesc = row.findViewById(R.id.textViewDesc);

        NavigationDrawerItem objectItem = data[position];

        imageViewIcon.setImageResource(objectItem.icon);
        textViewName.setText(objectItem.name);

        // A description of "." means the item has none
        if (!objectItem.description.equals(".")) {
            textViewDesc.setText(objectItem.description);
        } else {
            //highlight the name and hide description text view
            textViewName.setTextColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.bcr_turquoise));
            textViewDesc.setVisibility(View.GONE);
        }

        return row;
    }
}
