package com.sydefen.core.dialog;

/**
 * Fills in the views of a NiceDialog once its layout is inflated.
 */
public abstract class ViewConvertListener {
    public abstract void convertView(DialogViewHolder holder, BaseDialog dialog);
}
