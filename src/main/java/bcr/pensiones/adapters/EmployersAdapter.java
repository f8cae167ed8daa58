/*
 * Lists employers in reused adapter_employers_item rows. Items whose isEnabled is false are
 * reported to the list as disabled and show the fixed description given at construction. Selected
 * items get the selected background, and setFCLData may add an icon and a month-and-year date.
 * Unselected items get the enabled background. Icon, date and description are reset or set on
 * every bind, so a recycled row keeps none of them from its previous item.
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
import bcr.pensiones.models.BCRPensionesEmployerItem;

import java.util.List;

public class EmployersAdapter extends BaseAdapter {

    private Activity activity;
    private List<BCRPensionesEmployerItem> employers;
    private LayoutInflater inflater;
    private String mDescription;

    public EmployersAdapter(Activity activity, List<BCRPensionesEmployerItem> employers, String _description) {
        this.activity = activity;
        this.employers = employers;
        this.mDescription = _description;
        this.inflater = activity.getLayoutInflater();
    }

    @Override
    public int getCount() {
        return employers.size();
    }

    @Override
    public Object getItem(int i) {
        return employers.get(i);
    }

    @Override
    public boolean isEnabled(int position) {
        // Returning false makes ListView treat the row as not clickable or selectable, and getView
        // below uses the same answer to show the description.
        return employers.get(position).isEnabled();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {

        View row = view;
        if(view == null) {
            row = inflater.inflate(R.layout.adapter_employers_item, null);
        }

        BCRPensionesEmployerItem item = employers.get(position);

        ImageView image = row.findViewById(R.id.employerImage);
        TextView date = row.findViewById(R.id.employerDate);

        // The icon and date are cleared first so that a recycled row does not keep a previous
        // row's data.
        image.setVisibility(View.GONE);
        date.setText("");
        // A selected item that is disabled still gets the selected background but no icon or date,
        // because setFCLData checks isEnabled first.
        if (item.isSelected()) {
            row.setBackground(ContextCompat.getDrawable(activity, R.drawable.list_item_bg_selected)); // selected
            setFCLData(item, image, date);
        } else {
            row.setBackground(ContextCompat.getDrawable(activity, R.drawable.list_item_bg_enable)); // enable
        }

        TextView name = row.findViewById(R.id.employerName);
        TextView number = row.findViewById(R.id.employerNumber);
        TextView description = row.findViewById(R.id.employerDesciption);

        name.setText(item.getName());
        number.setText(item.getNumber());

        if (!isEnabled(position)) {
            description.setText(mDescription);
            description.setVisibility(View.VISIBLE);
        } else {
            description.setVisibility(View.GONE);
        }

        return row;
    }

    /**
     * Set the selected employer data
     */
    public void setFCLData(BCRPensionesEmployerItem employer, ImageView image, TextView date) {
        if (employer.isEnabled()) {

            if (!employer.getPhoneNumber().equals("")) {
                image.setImageResource(R.drawable.icon_phone);
                image.setVisibility(View.VISIBLE);
            }

            if (employer.isUploadedFiles()) {
                image.setImageResource(R.drawable.icon_circle_camera);
                image.setVisibility(View.VISIBLE);
            }

            if (!employer.getMonth().equals("")) {
                date.setText(employer.getMonth() + " " + employer.getYear());
            }
        }
    }
}
