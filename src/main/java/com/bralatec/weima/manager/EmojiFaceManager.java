/*
 * Turns bracketed face codes inside text into inline images. replaceEmoji scans the text for
 * square-bracketed runs of CJK characters, letters or digits. It looks each match up in faceResMap
 * to get a drawable resource id and covers the matched range with an ImageSpan built from the
 * decoded bitmap. One shared instance, created lazily in getInstance, holds the map.
 */
package com.bralatec.weima.manager;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 表情管理者
 */

public class EmojiFaceManager {

    private static EmojiFaceManager instance;

    private HashMap<String, Integer> faceResMap;//表情资源ID 集合

    private static final Pattern emojiPattern = Pattern.compile("\\[([\u4e00-\u9fa5a-zA-Z0-9])+\\]");//表情过滤

    private EmojiFaceManager() {
        if (faceResMap == null) {
            faceResMap = new HashMap<>();
        }
    }

    public static EmojiFaceManager getInstance() {
        if (instance == null) {
            instance = new EmojiFaceManager();
        }
        return instance;
    }

    /**
     * 文字转换成表情
     */
    public CharSequence replaceEmoji(CharSequence text, Context context) {
        Matcher matcher = emojiPattern.matcher(text);
        SpannableString spannableString = new SpannableString(text);
        while (matcher.find()) {
            int start = matcher.start();
            String key = matcher.group();
            // Matches with no map entry stay as plain text; the lookup key includes the brackets,
            // so it is "[abc]", not "abc".
            if (faceResMap.get(key) != null) {
                Bitmap icon = BitmapFactory.decodeResource(context.getResources(), faceResMap.get(key));
                ImageSpan span = new ImageSpan(context, icon);
                spannableString.setSpan(span, start, start + key.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannableString;
    }
}
