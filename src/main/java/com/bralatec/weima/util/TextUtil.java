/*
 * Small string helpers: checks for empty and null, colouring one keyword in a text, and turning a
 * separated string into lines.
 */
package com.bralatec.weima.util;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

public class TextUtil {
    /**
     * 判断字符串是否为空
     */
    public static boolean isEmpty(String str) {
        // A string of spaces is not empty here.
        return str == null || str.equals("");
    }
    public static boolean isNotEmpty(String str) {
        return str != null && !str.equals("");
    }
    /**
     * 判断对象是否不为null
     */
    public static boolean isNotNull(Object obj) {
        return obj != null;
    }

    /**
     * 突出显示关键字
     */
    public static SpannableStringBuilder highlight(String text, String highlight, int color) {
        SpannableStringBuilder style = new SpannableStringBuilder(text);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
        // Only the first occurrence is coloured; highlight must occur in text, because a start of
        // -1 makes setSpan throw.
        int start = text.indexOf(highlight);
        int end = start + highlight.length();
        style.setSpan( colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return style;
    }

    /**
     * 返回自动换行的字符串
     */
    public static String joinNonEmpty(String string, String separator) {
        StringBuffer sb = new StringBuffer();
        // separator is a regex. Empty pieces are skipped, but the newline test uses the index: "a,,b"
        // gives "a\nb", while ",a" gives "\na".
        String[] parts = string.split(separator);
        // split drops trailing empty pieces, so "a,b," gives "a\nb".
        for (int i=0; i<parts.length; i++) {
            if (isNotEmpty(parts[i])) {
                if (i > 0) {
                    sb.append("\n");
                }
                sb.append(parts[i]);
            }
        }
        return sb.toString();
    }
}
