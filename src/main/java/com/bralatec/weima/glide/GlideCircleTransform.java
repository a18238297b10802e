package com.bralatec.weima.glide;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

/**
 * Crops a Glide bitmap to a circle (Glide's own CircleCrop).
 */
public class GlideCircleTransform extends CircleCrop {
}
