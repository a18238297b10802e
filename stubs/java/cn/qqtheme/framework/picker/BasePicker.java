// Replacement for AndroidPicker: the dialog shell the pickers share (title, wheels, confirm button, style setters).
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

/**
 * Builds a plain AlertDialog around the subclass's wheels on each show, and OK calls onConfirm.
 * The single-letter style setters ignore their arguments.
 */
public abstract class BasePicker {
    protected final Activity activity;
    private String title;

    BasePicker(Activity activity) {
        this.activity = activity;
    }

    protected abstract View body();

    protected abstract void onConfirm();

    NumberPicker addWheel(LinearLayout row) {
        NumberPicker wheel = new NumberPicker(activity);
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        row.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    /** Shows the picker. */
    public void show() {
        new AlertDialog.Builder(activity).setTitle(title).setView(body())
                .setPositiveButton(android.R.string.ok, (d, w) -> onConfirm())
                .setNegativeButton(android.R.string.cancel, null).show();
    }

    public void setTitleText(String title) {
        this.title = title;
    }

    // Style setters (sizes, colours, spacing, flags): the plain dialog keeps the platform look.
    public void a(boolean b) {}
    public void b(boolean b) {}
    public void c(boolean b) {}
    public void d(boolean b) {}
    public void a(float f) {}
    public void a(int i) {}
    public void b(int i) {}
    public void c(int i) {}
    public void d(int i) {}
    public void e(int i) {}
    public void f(int i) {}
    public void g(int i) {}
    public void h(int i) {}
    public void i(int i) {}
    public void j(int i) {}
    public void k(int i) {}
    public void l(int i) {}
    public void m(int i) {}
    public void n(int i) {}
    public void o(int i) {}
}
