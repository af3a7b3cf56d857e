/*
 * Splits a comma-separated string of image addresses into trimmed, non-blank entries; null or
 * empty input gives an empty list.
 */
package com.sydefen.wedding.utils;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 截取逗号分隔的图片地址
 */
public class InterceptUtils {

    public static List<String> intercept(String images) {
        List<String> list = new ArrayList<>();
        if (TextUtils.isEmpty(images)) {
            return list;
        }
        // For example, " a.jpg, ,b.jpg" gives [a.jpg, b.jpg].
        for (String image : images.split(",")) {
            if (!TextUtils.isEmpty(image.trim())) {
                list.add(image.trim());
            }
        }
        return list;
    }
}
