/*
 * Clickable text span, drawn blue without an underline, that starts a phone call to the number at
 * index in phones.
 */
package com.bralatec.weima.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import java.util.List;

final class PhoneSpan extends ClickableSpan {

    Context context;
    /**
     * Raw list: the entry at index must be a String, or onClick throws.
     */
    List phones;
    int index;

    @Override
    public void updateDrawState(TextPaint ds) { // 修改外观
        super.updateDrawState(ds);
        ds.setColor(Color.BLUE); // 修改显示颜色
        ds.setUnderlineText(false); // 去掉下划线
    }

    @Override
    public void onClick(View widget) { // 点击后的功能
        String tel = (String) phones.get(index);
        // ACTION_CALL dials at once and needs the CALL_PHONE permission.
        context.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + tel)));
    }

}
