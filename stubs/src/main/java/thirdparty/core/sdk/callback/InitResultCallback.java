// Stand-in for the unnamed "core" SDK's init callback (no published package).
package thirdparty.core.sdk.callback;

public interface InitResultCallback {
    void onResult(int code, String result);
}
