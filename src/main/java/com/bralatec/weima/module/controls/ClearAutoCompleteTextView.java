/*
 * An autocomplete text field that shows a clear icon at its right edge while it is focused and
 * holds text, and empties the text when that icon is tapped. Construction picks the icon from the
 * XML right drawable or a default resource, hides it and registers the view as its own focus and
 * text listener. Focus changes and edits then toggle the icon through setClearIconVisible, and
 * onTouchEvent checks whether a release falls inside the icon's band. The focused flag is shared
 * by the focus and text callbacks.
 */
package com.bralatec.weima.module.controls;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatAutoCompleteTextView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.bralatec.weima.module.util.ObsoleteReplaceUntil;

import net.garlato.zhwstation.R;

public class ClearAutoCompleteTextView extends AppCompatAutoCompleteTextView implements TextWatcher, View.OnFocusChangeListener {

    /**
     * Held so the icon can be taken out of the right drawable slot and put back without reloading
     * it.
     */
    private Drawable clearIcon;

    public ClearAutoCompleteTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearAutoCompleteTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs after super so any drawableRight set in XML is already present when setupClearIcon
        // reads it.
        setupClearIcon(context);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Slot 2 is the right drawable; null means the icon is hidden, and then releases there
            // do nothing special.
            if (getCompoundDrawables()[2] != null) {
                // The icon sits between the padding including the drawable and the plain padding:
                // width 400, total right padding 60, padding 12 means x between 340 and 388
                // clears.
                boolean tappedDelete = event.getX() > getWidth() - getTotalPaddingRight() && event.getX() < getWidth() - getPaddingRight();
                if (tappedDelete) {
                    setText("");
                }
            }
        }
        // The event still reaches the superclass, so cursor placement and the dropdown keep
        // working.
        return super.onTouchEvent(event);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Text changed while unfocused, such as by setText from code, leaves the icon hidden.
        if (focused) {
            setClearIconVisible(s.length() > 0);
        }
    }

    private boolean focused;
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        focused = hasFocus;
        if (hasFocus) {
            setClearIconVisible(getText().length() > 0);
        } else {
            setClearIconVisible(false);
        }
    }

    private void setupClearIcon(Context context) {
        // A drawableRight from XML takes precedence over the default icon.
        clearIcon = getCompoundDrawables()[2];
        if (clearIcon == null) {
            clearIcon = ObsoleteReplaceUntil.getDrawableCompat(context, R.mipmap.reset_1);
        }
        // setCompoundDrawables draws with the bounds already on the drawable, so they must be set
        // first.
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
        setClearIconVisible(false);
        setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    protected void setClearIconVisible(boolean visible) {
        Drawable right = visible ? clearIcon : null;
        // The other three slots are read back so only the right drawable changes.
        setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

    @Override
    public void afterTextChanged(Editable s) { }
}
