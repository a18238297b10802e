/*
 * A DatePickerDialog that shows only the year. The title reads as the year followed by 年 and is
 * rewritten on every date change, and onCreate hides the day and month fields. Those fields are
 * found by looking up the platform ids android:id/day and android:id/month by name. When either is
 * not found, the null checks leave that field visible.
 */
package com.bralatec.weima.dialog;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;

/**
 * Decription:只选择年的日期选择
 */

public class YearDatePickerDialog extends DatePickerDialog {

    /**
     * Month and day still go to the picker; once hidden, they cannot be changed, so the callback
     * receives the initial month and day together with the chosen year.
     */
    public YearDatePickerDialog(Context context, OnDateSetListener callBack, int year, int monthOfYear, int dayOfMonth) {
        super(context, callBack, year, monthOfYear, dayOfMonth);

        //UI
        setTitle(year + "年");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //隐藏日和月
        View dayView = findViewById(getContext().getResources().getIdentifier("android:id/day", null, null));
        if (dayView != null){
            dayView.setVisibility(View.GONE);
        }
        View monthView = findViewById(getContext().getResources().getIdentifier("android:id/month", null, null));
        if (monthView != null){
            monthView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDateChanged(DatePicker view, int year, int month, int day) {
        super.onDateChanged(view, year, month, day);

        setTitle(year  + "年");
    }
}
