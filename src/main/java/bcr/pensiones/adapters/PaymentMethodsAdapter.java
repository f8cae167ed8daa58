/*
 * Lists payment methods by name. The constructor copies the given list through getOthersOnly;
 * count, items and rows are all read from that copy, so later changes to the caller's list are not
 * shown.
 */
package bcr.pensiones.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import bcr.pensiones.R;
import bcr.pensiones.models.BCRPensionesPaymentMethodsItem;

import java.util.ArrayList;
import java.util.List;

public class PaymentMethodsAdapter extends BaseAdapter {

    private Activity activity;
    private LayoutInflater inflater;
    private List<BCRPensionesPaymentMethodsItem> payments;
    private List<BCRPensionesPaymentMethodsItem> othersOnly;

    public PaymentMethodsAdapter(Activity contextActivity, List<BCRPensionesPaymentMethodsItem> paymentsList) {
        activity = contextActivity;
        payments = paymentsList;
        othersOnly = getOthersOnly(paymentsList);
        inflater = activity.getLayoutInflater();
    }

    @Override
    public int getCount() {
        return othersOnly.size();
    }

    @Override
    public Object getItem(int position) {
        return othersOnly.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids are stable only while the copied list stays
        // unchanged.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // Rows are inflated only when none is offered for reuse. The name is set on every call, so
        // a reused row always shows its current item.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.adapter_payment_methods_item, null);
        }

        BCRPensionesPaymentMethodsItem item = othersOnly.get(position);

        TextView txtMethodType = convertView.findViewById(R.id.methodType);
        txtMethodType.setText(item.getName());

        return convertView;
    }

    /**
     * Builds a new list holding every given item in the same order, with no filtering; an empty
     * input gives an empty list.
     */
    private List<BCRPensionesPaymentMethodsItem> getOthersOnly(List<BCRPensionesPaymentMethodsItem> paymentMethodsItems) {

        List<BCRPensionesPaymentMethodsItem> otherItems = new ArrayList<>();

        for (BCRPensionesPaymentMethodsItem item : paymentMethodsItems) {
            otherItems.add(item);
        }

        return otherItems;
    }
}
