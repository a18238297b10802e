/*
 * Edits an amount while it is typed: a leading dot gets a "0" before it, and digits beyond two
 * decimals are cut.
 */
package com.bralatec.weima.util;

import android.text.Editable;
import android.widget.EditText;

/**
 * Keeps an amount being typed to two decimal places.
 */
public class XiaoshudianUtil {

    public static void limitDecimalPlaces(Editable s, EditText editText) {
        String text = s.toString();
        if (text.startsWith(".")) {
            s.insert(0, "0");
        } else {
            int dot = text.indexOf('.');
            // For example, "1.234" gives 5 - 1 = 4, which is more than 3, so the "4" is cut.
            if (dot >= 0 && text.length() - dot > 3) {
                s.delete(dot + 3, s.length());
                editText.setSelection(s.length());
            }
        }
    }
}
