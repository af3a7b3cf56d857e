/*
 * Puts plain text on the system clipboard with ClipboardManager.setText. The context is used only
 * to look up the clipboard service.
 */
package com.sydefen.wedding.utils;

import android.content.ClipboardManager;
import android.content.Context;

/**
 * Description: 复制到粘贴板
 */
public class CopyClipboardUtil {

    public CopyClipboardUtil() {
    }

    /**
     * 复制到粘贴板
     *
     * @param text 要复制的文本
     */
    public static void copyClipboard(Context context, String text) {
        //获取剪贴板管理器：
        ClipboardManager cm = (ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
        // 将文本放到系统剪贴板里。
        cm.setText(text);
    }
}
