/*
 * Contract to initialize with an Application, show text and set the ToastView.
 */
package app.toast.api;

import android.app.Application;

public interface ToastHandler {
    void init(Application app);
    void show(CharSequence text);
    void setView(ToastView<?> view);
}
