/*
 * Builds a dialog without a subclass. A layout id and a listener are stored on the instance, and
 * BaseDialog calls intLayoutId and convertView when it creates the view.
 */
package com.sydefen.core.dialog;

/**
 * A BaseDialog whose layout and view set-up are given from outside: setLayoutId and
 * setConvertListener, then show.
 */
public class NiceDialog extends BaseDialog {
    public static final Companion Companion = new Companion();
    /**
     * Stays 0 until setLayoutId is called. It is read when the view is inflated, so set it before
     * the dialog is shown.
     */
    private int layoutId;
    private ViewConvertListener convertListener;

    /**
     * init, newInstance and create each return a new dialog with nothing set, and Companion offers
     * the same three.
     */
    public static NiceDialog init() {
        return new NiceDialog();
    }

    public static NiceDialog newInstance() {
        return new NiceDialog();
    }

    public static NiceDialog create() {
        return new NiceDialog();
    }

    @Override
    public int intLayoutId() {
        return layoutId;
    }

    @Override
    public void convertView(DialogViewHolder holder, BaseDialog dialog) {
        // Without a listener, the inflated views stay as the layout defines them.
        if (convertListener != null) {
            convertListener.convertView(holder, dialog);
        }
    }

    public NiceDialog setLayoutId(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public NiceDialog setConvertListener(ViewConvertListener convertListener) {
        this.convertListener = convertListener;
        return this;
    }

    public static final class Companion {
        private Companion() {
        }

        public NiceDialog init() {
            return new NiceDialog();
        }

        public NiceDialog newInstance() {
            return new NiceDialog();
        }

        public NiceDialog create() {
            return new NiceDialog();
        }
    }
}
