/*
 * Limits a text field to non-negative decimal amounts by checking each edit. Returning "" drops
 * the inserted text, returning the replaced span of dest keeps the old text, and returning source
 * accepts the edit.
 */
package com.bralatec.weima.module.util;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MoneyInputFilter implements InputFilter {
    Pattern pattern;

    public MoneyInputFilter() {
        // Allows digits and at most one dot; the branches below keep the whole amount to one dot.
        pattern = Pattern.compile("[0-9]*\\.?[0-9]*");
    }


    @Override
    public CharSequence filter(CharSequence source, int start, int end,
                               Spanned dest, int dstart, int dend) {
        String sourceText = source.toString();
        String destText = dest.toString();
        //验证删除等按键
        if (TextUtils.isEmpty(sourceText)) {
            // An empty source means a deletion, and returning "" lets it go ahead.
            return "";
        }
        //验证输入
        Matcher matcher = pattern.matcher(source);
        if (destText.contains(".")) {
            //已经输入小数点的情况下，只能输入数字
            if (!matcher.matches()) {
                return "";
            } else {
                if (sourceText.contains(".")) {
                    // A second dot is refused once the current text already has one.
                    return "";
                }
                //验证小数位精度是否正确
                if (dend - (destText.indexOf(".") + 1) > 1) {
                    return dest.subSequence(dstart, dend);
                }
            }
        } else {
            //没有输入小数的情况下，只能输入小数点和和数字
            if (!matcher.matches()) {
                return "";
            } else {
                //为空时第一位不能输入小数点
                if (".".equals(sourceText) && TextUtils.isEmpty(destText)) {
                    return "";
                }
                // A lone "0" may only be followed by a dot, which blocks amounts such as "05".
                if ("0".equals(destText) && !".".equals(sourceText)) {
                    return "";
                }
            }

        }

        //验证输入范围大小
        double sumText = Double.parseDouble(destText + sourceText);
        if (sumText > Integer.MAX_VALUE) {
            return dest.subSequence(dstart, dend);
        }
        return sourceText;
    }


}
