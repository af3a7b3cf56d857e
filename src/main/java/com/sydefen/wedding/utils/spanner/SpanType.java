package com.sydefen.wedding.utils.spanner;

/**
 * BOLD, ITALIC and BOLD_ITALIC are typeface styles, not span class names.
 */
public enum SpanType {

    ForegroundColorSpan, //前景
    BackgroundColorSpan,        //背景颜色
    StrikeThroughSpan,      //中划线
    UnderlineSpan,      //下划线
    SuperscriptSpan,        //上标
    SubscriptSpan,      //下标
    RelativeSizeSpan,//字体大小
    BOLD,//字体加粗
    ITALIC,//字体倾斜
    BOLD_ITALIC,//字体加粗+倾斜
}
