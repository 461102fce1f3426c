package com.melridor.worthplatform.app.utils;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

/**
 * Glide 变换: 取图片中间的正方形, 裁成圆形 (头像用), 即 Glide 的 CircleCrop
 */
public class GlideCircleTransform extends CircleCrop {
}
