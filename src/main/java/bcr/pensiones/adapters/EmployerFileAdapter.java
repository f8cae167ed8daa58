/*
 * Shows employer file names in reusable rows from adapter_employer_file. Each row has a close
 * control that removes its file from the list given at construction and then asks the
 * FragmentDetailEmployer to update its list view. The list is changed in place and is shared with
 * the code that passed it in, and position doubles as the item id.
 */
package bcr.pensiones.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import bcr.pensiones.R;
import bcr.pensiones.models.BCRPensionesEmployerFile;
import bcr.pensiones.views.fragments.fcl.FragmentDetailEmployer;

import java.util.ArrayList;

public class EmployerFileAdapter extends BaseAdapter {

    private Activity activity;
    private ArrayList<BCRPensionesEmployerFile> files;
    private LayoutInflater inflater;
    private FragmentDetailEmployer detail;

    public EmployerFileAdapter(Activity activity, ArrayList<BCRPensionesEmployerFile> files, FragmentDetailEmployer detail) {
        this.activity = activity;
        this.files = files;
        this.detail = detail;
        this.inflater = activity.getLayoutInflater();
    }

    @Override
    public int getCount() {
        return files.size();
    }

    @Override
    public Object getItem(int position) {
        return this.files.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {

        View row = view;
        if(view == null) {
            row = inflater.inflate(R.layout.adapter_employer_file, null);
        }

        BCRPensionesEmployerFile item = files.get(position);

        TextView fileName = row.findViewById(R.id.fileName);
        LinearLayout close = row.findViewById(R.id.close);

        fileName.setText(item.getName());

        // An entry with an empty name shows a blank row with no close control, so it cannot be
        // removed from here.
        if (item.getName().equals("")) {
            close.setVisibility(View.GONE);
        } else {
            close.setVisibility(View.VISIBLE);
        }

        // Each getView replaces the previous listener, and the new one captures this call's
        // position. A tap therefore removes whatever is at that index at that moment, and later
        // files shift down by one. For example, removing index 1 of 3 moves the third file to
        // index 1.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    files.remove(position);
                    notifyDataSetChanged();
                    detail.updateListView();
                }
        });

        return row;
    }

}
