/*
 * A RelativeLayout that shows a month label and a year label. Tapping either one opens an
 * ApplicationDialog with a number picker, and confirming stores the choice in monthPosition (1 to
 * 12) or yearPosition, updates the label and notifies the listener. A non-empty label is what
 * marks a part as chosen. clean() resets both positions to the current month and year but blanks
 * the labels, and setListener calls clean(), so selectDate should come after setListener. getDate,
 * getValidDate, getValue and getFormat read the positions whether or not the labels are filled.
 */
package bcr.pensiones.utilities;

import android.content.Context;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import bcr.pensiones.R;
import bcr.pensiones.databinding.ViewDataPickerBinding;
import bcr.pensiones.databinding.ViewDialogPickerBinding;

import java.util.Calendar;

public class DatePicker extends RelativeLayout {
    /**
     * One-based month, so 1 is the first entry of R.array.months and matches the picker's minimum;
     * it stays 0 until clean(), selectDate or a confirmed choice sets it.
     */
    public int monthPosition;
    public int yearPosition;
    private LayoutInflater inflater;
    private ViewDataPickerBinding binding;
    private DatePickerListener listener;

    public DatePicker(Context context) {
        this(context, null);
    }

    public DatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The last argument attaches the inflated layout directly to this view.
        binding = DataBindingUtil.inflate(inflater, R.layout.view_data_picker, this, true);

        // Both handlers ignore their View argument, so they can also be called programmatically.
        binding.year.setOnClickListener(this::selectYear);
        binding.month.setOnClickListener(this::selectMonth);
    }

    public void selectMonth(View tag) {
        final ViewDialogPickerBinding pickerBinding = DataBindingUtil.inflate(inflater, R.layout.view_dialog_picker, null, false);
        pickerBinding.dialogLabel.setText(getResources().getString(R.string.month_title));

        pickerBinding.dialogPicker.setMinValue(1);
        pickerBinding.dialogPicker.setMaxValue(12);
        pickerBinding.dialogPicker.setValue(monthPosition);
        pickerBinding.dialogPicker.setWrapSelectorWheel(false);
        // The picker shows month names in place of the numbers 1 to 12, so the array needs at
        // least 12 entries.
        pickerBinding.dialogPicker.setDisplayedValues(getResources().getStringArray(R.array.months));

        final ApplicationDialog dialog = new ApplicationDialog();
        dialog.show(pickerBinding, view -> {
            // The callback fires for any dialog button. It closes the dialog first, and only the
            // confirm button commits a value.
            dialog.dismiss();

            if (view == pickerBinding.confirm) {
                monthPosition = pickerBinding.dialogPicker.getValue();
                // The picker value is one-based and the array is zero-based, so a value of 3 shows
                // months[2].
                binding.monthLabel.setText(getResources().getStringArray(R.array.months)[monthPosition - 1]);

                if (this.listener != null) {
                    listener.onValueSelected();
                }
            }
        });
    }

    public void selectYear(View tag) {
        final ViewDialogPickerBinding pickerBinding = DataBindingUtil.inflate(inflater, R.layout.view_dialog_picker, null, false);
        pickerBinding.dialogLabel.setText(getResources().getString(R.string.year_title));

        pickerBinding.dialogPicker.setMinValue(1900);
        // The upper bound is the current year, so the range runs from 1900 up to this year.
        pickerBinding.dialogPicker.setMaxValue(Calendar.getInstance().get(Calendar.YEAR));
        pickerBinding.dialogPicker.setValue(yearPosition);
        pickerBinding.dialogPicker.setWrapSelectorWheel(false);

        final ApplicationDialog dialog = new ApplicationDialog();
        dialog.show(pickerBinding, view -> {
            dialog.dismiss();

            if (view == pickerBinding.confirm) {
                yearPosition = pickerBinding.dialogPicker.getValue();
                binding.yearLabel.setText(String.valueOf(yearPosition));

                if (this.listener != null) {
                    listener.onValueSelected();
                }
            }
        });
    }

    public void selectDate(int month, int year) {
        try {
            // A month or year of 0 or below leaves that part untouched, so selectDate(0, y) sets
            // only the year.
            if (month > 0) {
                monthPosition = month;
                binding.monthLabel.setText(getResources().getStringArray(R.array.months)[monthPosition - 1]);
            }

            if (year > 0) {
                yearPosition = year;
                binding.yearLabel.setText(String.valueOf(yearPosition));
            }
        } catch (Exception e) {
            //Not used now
        }
    }

    public void clean() {
        // Calendar.MONTH counts from 0, so adding 1 converts it to this class's one-based
        // position.
        monthPosition = Calendar.getInstance().get(Calendar.MONTH) + 1;
        yearPosition = Calendar.getInstance().get(Calendar.YEAR);

        binding.monthLabel.setText("");
        binding.yearLabel.setText("");
    }

    /**
     * Whether a date is selected is judged from the labels rather than the positions, which
     * clean() always fills.
     */
    public boolean isSelectedDate() {
        return !binding.monthLabel.getText().toString().isEmpty() && !binding.yearLabel.getText().toString().isEmpty();
    }

    /* Calendar months are indexed from 0, so day 0 of the following month is the last day of the selected month */
    public Calendar getDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, yearPosition);
        calendar.set(Calendar.MONTH, monthPosition);
        // For example, monthPosition 2 sets MONTH to 2 (March), and day 0 rolls back to the last
        // day of February.
        calendar.set(Calendar.DAY_OF_MONTH, 0);

        return calendar;
    }

    public Calendar getValidDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, yearPosition);
        // Here the month index is the selected month itself, so day 0 lands on the last day of the
        // month before. For example, monthPosition 2 yields the last day of January. The time
        // fields keep the current time.
        calendar.set(Calendar.MONTH, monthPosition - 1);
        calendar.set(Calendar.DAY_OF_MONTH, 0);

        return calendar;
    }

    public String getValue() {
        String[] months = getResources().getStringArray(R.array.months);
        // Produces the month name, a space and the year. monthPosition must be 1 to 12 here.
        return String.format("%s %s", months[monthPosition - 1], yearPosition);
    }

    public String getFormat(String format) {
        // Formats the last day of the selected month, as computed by getDate.
        Calendar calendar = getDate();
        return DateFormat.format(format, calendar.getTime()).toString();
    }

    public void setListener(DatePickerListener listener) {
        this.listener = listener;
        clean();
    }

    public int getMonth() {
        // Returns -1 while the month label is empty, even though monthPosition always holds a
        // value after clean().
        int month = -1;

        try {
            if (!binding.monthLabel.getText().toString().isEmpty()) {
                month = monthPosition;
            }
        } catch (Exception e) {
            //Not used now
        }

        return month;
    }

    public int getYear() {
        int year = -1;

        try {
            if (!binding.yearLabel.getText().toString().isEmpty()) {
                year = yearPosition;
            }
        } catch (Exception e) {
            //Not used now
        }

        return year;
    }

    public interface DatePickerListener {
        void onValueSelected();
    }
}
