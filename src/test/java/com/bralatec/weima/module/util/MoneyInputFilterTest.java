/*
 * Types keys one at a time into an EditText whose only filter is a MoneyInputFilter and compares
 * the text that remains. Each case shows which single keystroke the filter drops.
 */
package com.bralatec.weima.module.util;

import static org.junit.Assert.assertEquals;

import android.text.InputFilter;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The amount fields of top-up, deposit and partner payment keep a non-negative amount with two decimals. */
@RunWith(RobolectricTestRunner.class)
public class MoneyInputFilterTest {

    /**
     * Appending each character separately runs the filter once per key, as typing does, instead of
     * once for a whole string.
     */
    private String type(String keys) {
        EditText edit = new EditText(RuntimeEnvironment.getApplication());
        edit.setFilters(new InputFilter[]{new MoneyInputFilter()});
        for (char c : keys.toCharArray()) {
            edit.getText().append(String.valueOf(c));
        }
        return edit.getText().toString();
    }

    @Test
    public void keepsTwoDecimalsAndOneDot() {
        assertEquals("12.34", type("12.345"));
        assertEquals("1.5", type("1..5"));
    }

    @Test
    public void refusesLeadingDotLeadingZeroAndLetters() {
        assertEquals("5", type(".5"));
        // Keys 0, 5, ., 5 give 0.5: a digit after a leading 0 is dropped, while the dot and the
        // next 5 are kept.
        assertEquals("0.5", type("05.5"));
        assertEquals("7", type("a7"));
    }

    @Test
    public void refusesPastedDotsAndReplacesTheSelection() {
        EditText edit = new EditText(RuntimeEnvironment.getApplication());
        edit.setFilters(new InputFilter[]{new MoneyInputFilter()});
        // Set in one piece, a text with two dots is refused whole and leaves the field empty.
        // Replacing the selected middle character also passes the filter, so 123 becomes 153.
        edit.setText("1.2.3");
        assertEquals("", edit.getText().toString());
        edit.setText("123");
        edit.getText().replace(1, 2, "5");
        assertEquals("153", edit.getText().toString());
    }
}
