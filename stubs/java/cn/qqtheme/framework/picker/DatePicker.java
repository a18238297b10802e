// Replacement for AndroidPicker: a year/month/day picker within a range that reports the chosen date.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Fits the month and day wheels to the range bounds and to the month's length whenever the year or
 * month turns. OK reports the year, with month and day padded to two digits.
 */
public class DatePicker extends BasePicker {
    private OnYearMonthDayPickListener listener;
    private int[] start = {1900, 1, 1}, end = {2100, 12, 31}, selected;
    private NumberPicker year, month, day;

    public interface OnYearMonthDayPickListener {
        void onDatePicked(String year, String month, String day);
    }

    public DatePicker(Activity activity) {
        super(activity);
    }

    public void setOnDatePickListener(OnYearMonthDayPickListener listener) {
        this.listener = listener;
    }

    /** Earliest date. */
    public void setRangeStart(int y, int m, int d) {
        start = new int[]{y, m, d};
    }

    /** Date shown first. */
    public void setSelectedItem(int y, int m, int d) {
        selected = new int[]{y, m, d};
    }

    /** Latest date. */
    public void setRangeEnd(int y, int m, int d) {
        end = new int[]{y, m, d};
    }

    @Override
    protected View body() {
        LinearLayout row = new LinearLayout(activity);
        year = addWheel(row);
        month = addWheel(row);
        day = addWheel(row);
        int[] s = selected != null ? selected : start;
        year.setMinValue(start[0]);
        year.setMaxValue(end[0]);
        year.setValue(s[0]);
        update();
        month.setValue(s[1]);
        update();
        day.setValue(s[2]);
        NumberPicker.OnValueChangeListener onChange = (p, o, n) -> update();
        year.setOnValueChangedListener(onChange);
        month.setOnValueChangedListener(onChange);
        return row;
    }

    private void update() {
        int y = year.getValue();
        month.setMinValue(y == start[0] ? start[1] : 1);
        month.setMaxValue(y == end[0] ? end[1] : 12);
        int m = month.getValue();
        day.setMinValue(y == start[0] && m == start[1] ? start[2] : 1);
        day.setMaxValue(y == end[0] && m == end[1] ? end[2]
                : new GregorianCalendar(y, m - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    @Override
    protected void onConfirm() {
        if (listener != null)
            listener.onDatePicked(String.valueOf(year.getValue()), String.format("%02d", month.getValue()),
                    String.format("%02d", day.getValue()));
    }
}
