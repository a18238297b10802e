/*
 * An edit text that shows a clear icon on the right while it is focused and not empty, and clears
 * its text when the icon is tapped. setupClearIcon takes the XML right drawable or a default
 * resource, hides it and registers the view as its own focus and text listener. onFocusChange
 * records focus in a field that onTextChanged reads, and both show or hide the icon through
 * setClearIconVisible. onTouchEvent tests each release against the icon's horizontal band.
 */
package com.bralatec.weima.module.controls;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.bralatec.weima.module.util.ObsoleteReplaceUntil;

import net.garlato.zhwstation.R;

public class ClearEditText extends AppCompatEditText implements TextWatcher, View.OnFocusChangeListener {

    /**
     * Kept so the right slot can be emptied and refilled with the same drawable.
     */
    private Drawable clearIcon;

    public ClearEditText(Context context) {
        this(context, null);

        setupClearIcon(context);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Called after super so drawables declared in XML can be picked up.
        setupClearIcon(context);
    }

    private void setupClearIcon(Context context) {
        // Index 2 is the right drawable; one given in XML wins over the default resource.
        clearIcon = getCompoundDrawables()[2];
        if (clearIcon == null) {
            clearIcon = ObsoleteReplaceUntil.getDrawableCompat(context, R.mipmap.reset_1);
        }
        // Needed because setCompoundDrawables uses the drawable's existing bounds.
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
        setClearIconVisible(false);
        setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // A null right slot means the icon is hidden, so a release there is ordinary input.
            if (getCompoundDrawables()[2] != null) {
                // Hit band example: width 300, total right padding 50, padding 8 gives a clearing
                // range of x from 250 to 292.
                boolean tappedDelete = event.getX() > getWidth() - getTotalPaddingRight() && event.getX() < getWidth() - getPaddingRight();
                if (tappedDelete) {
                    setText("");
                }
            }
        }
        // Always delegates, so text selection and focus handling still happen after a clear.
        return super.onTouchEvent(event);
    }

    private boolean focused;
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Read by onTextChanged so edits made without focus do not reveal the icon.
        focused = hasFocus;
        if (hasFocus) {
            setClearIconVisible(getText().length() > 0);
        } else {
            setClearIconVisible(false);
        }
    }

    protected void setClearIconVisible(boolean visible) {
        Drawable right = visible ? clearIcon : null;
        // Left, top and bottom drawables are kept as they are.
        setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // While focused, the icon tracks emptiness: typing the first character shows it and
        // deleting the last hides it.
        if (focused) {
            setClearIconVisible(s.length() > 0);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

    @Override
    public void afterTextChanged(Editable s) { }
}
