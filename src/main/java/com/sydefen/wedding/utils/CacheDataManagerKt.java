/*
 * Asks for the storage permission group, but only when two days have passed since the last
 * recorded refusal. When every permission is granted, it wipes the picture selector's cache and
 * hands each reported path to a media scanner connection. The refusal time is kept in UserSession
 * under a PreferenceKeys key. It is read before each request and written when a refusal ends in
 * the toast or in the dialog's cancel button. Separate helpers sum a folder's file sizes, render a
 * byte count with a unit, and delete a file tree bottom-up.
 */
package com.sydefen.wedding.utils;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.sydefen.core.dialog.BaseDialog;
import com.sydefen.core.dialog.DialogViewHolder;
import com.sydefen.core.dialog.NiceDialog;
import com.sydefen.core.dialog.ViewConvertListener;
import com.sydefen.core.util.UserSession;
import com.sydefen.core.util.ToastUtils;
import com.sydefen.hongsiapp.R;
import com.sydefen.wedding.event.PreferenceKeys;
import com.luck.picture.lib.PictureMediaScannerConnection;
import com.luck.picture.lib.listener.OnCallbackListener;
import com.luck.picture.lib.manager.PictureCacheManager;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.io.File;
import java.math.BigDecimal;
import java.util.List;

@SuppressWarnings("ResultOfMethodCallIgnored")
public final class CacheDataManagerKt {

    static final void requestPermissionClearCache(AppCompatActivity activity, FragmentManager manager) {
        final long currentTimeMillis = System.currentTimeMillis();
        // With no stored refusal the default 0 makes the elapsed time huge, so the first call
        // always asks. Inside the waiting window the method does nothing at all, not even a toast.
        Long l = UserSession.Companion.getLong(PreferenceKeys.Companion.getUserRejectedStorageCardTime(), 0L);
        if (currentTimeMillis - l > 172800000) {//拒绝时间距离 > 两天的时候，再去申请权限
            XXPermissions.with(activity)
                    .permission(Permission.Group.STORAGE)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onDenied(final List<String> list, boolean doNotAskAgain) {
                            // doNotAskAgain means the system will not show its prompt again, so
                            // only the app's own dialog can send the user to settings. A plain
                            // refusal just warns and starts the two-day wait.
                            if (doNotAskAgain) {
                                // Without a FragmentManager the dialog cannot be shown. The method
                                // then returns without recording the refusal, so the next call
                                // asks again.
                                if (manager == null) {
                                    return;
                                }
                                NiceDialog.Companion.init()
                                        .setLayoutId(R.layout.hs_exit_dialog)
                                        .setConvertListener(new ViewConvertListener() {
                                            @Override
                                            public void convertView(DialogViewHolder viewHolder, final BaseDialog dialog) {
                                                // The message goes into the layout's text view with
                                                // the id edtBudgetAmount.
                                                TextView tvContent = viewHolder != null ? (TextView) viewHolder.getView(R.id.edtBudgetAmount) : null;
                                                if (tvContent != null) {
                                                    tvContent.setText(activity != null ? activity.getString(R.string.hs_permission_never_fail) : null);
                                                }
                                                if (viewHolder != null) {
                                                    // Confirming opens the permission settings for the
                                                    // denied list and records nothing, so if the user
                                                    // comes back without granting, the next call prompts
                                                    // again.
                                                    viewHolder.setOnClickListener(R.id.tvOk, new View.OnClickListener() {
                                                        @Override
                                                        public final void onClick(View v) {
                                                            if (dialog != null) {
                                                                dialog.dismiss();
                                                            }
                                                            XXPermissions.startPermissionActivity(activity, list);
                                                        }

                                                    });
                                                }
                                                if (viewHolder != null) {
                                                    viewHolder.setOnClickListener(R.id.tvCancel, new View.OnClickListener() {
                                                        @Override
                                                        public final void onClick(View v) {
                                                            if (dialog != null) {
                                                                dialog.dismiss();
                                                            }
                                                            // Cancelling counts as a refusal and starts the
                                                            // two-day wait.
                                                            UserSession.Companion.putLong(PreferenceKeys.Companion.getUserRejectedStorageCardTime(), System.currentTimeMillis());
                                                        }
                                                    });
                                                }
                                            }
                                        })
                                        .setWidth(250)
                                        .setOutCancel(false)
                                        .show(manager);
                            } else {
                                ToastUtils.showToast(activity != null ? activity.getString(R.string.hs_permission_fail) : null);
                                UserSession.Companion.putLong(PreferenceKeys.Companion.getUserRejectedStorageCardTime(), System.currentTimeMillis());
                            }
                        }

                        @Override
                        public void onGranted(@NonNull List<String> permissions, boolean all) {
                            // A partial grant, where all is false, clears nothing and records
                            // nothing.
                            if (all) {
                                clearCacheLuckSelectPhoto(activity);
                            }
                        }
                    });
        }
    }


    /**
     * Deletes everything under the picture selector's cache directories. The library calls back
     * once per path, and each path is passed to a new PictureMediaScannerConnection built on the
     * activity.
     */
    static final void clearCacheLuckSelectPhoto(final AppCompatActivity activity) {
        PictureCacheManager.deleteAllCacheDirFile(activity, new OnCallbackListener<String>() {
            @Override
            public final void onCall(String path) {
                new PictureMediaScannerConnection(activity, path);
            }
        });
    }

    /**
     * Works depth-first because File.delete fails on a non-empty directory, so children must go
     * before their parent. The first failure aborts and returns false, leaving the remaining
     * entries in place. For a plain file this is a single delete.
     */
    static final boolean deleteDir(File dir) {
        if (dir.isDirectory()) {
            String[] children = dir.list();
            int size = children.length;

            for(int i = 0; i < size; ++i) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        return dir.delete();
    }

    /**
     * Sums the lengths of every regular file below the folder, recursing into subfolders;
     * directory entries add nothing themselves. A null argument gives 0. Any exception is printed
     * and the sum reached so far is returned, so the result can undercount rather than fail.
     */
    public static final long getFolderSize(File file) {
        long size = 0L;

        try {
            if (file != null) {
                File[] fileList = file.listFiles();
                int count = fileList.length;

                for(int i = 0; i < count; ++i) {
                    File child = fileList[i];
                    if (child.isDirectory()) {
                        size += getFolderSize(fileList[i]);
                    } else {
                        size += fileList[i].length();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return size;
    }

    /**
     * Divides by 1024 at each step until the next unit would drop below 1, then prints two
     * decimals rounded half up (mode 4 is BigDecimal.ROUND_HALF_UP). Example: 1536 gives kiloByte
     * 1.5 and megaByte below 1, so the result is "1.50KB". Example: 512 gives "512.0Byte", because
     * the raw double is concatenated without rounding.
     */
    public static final String getFormatSize(double size) {
        double kiloByte = size / (double)1024;
        if (kiloByte < (double)1) {
            return size + "Byte";
        } else {
            double megaByte = kiloByte / (double)1024;
            if (megaByte < (double)1) {
                // Going through String.valueOf keeps the short decimal form of the double, so the
                // rounding works on a value like 1.5 rather than on its exact binary expansion.
                BigDecimal decimalObj = new BigDecimal(String.valueOf(kiloByte));
                return decimalObj.setScale(2, 4).toPlainString() + "KB";
            } else {
                double gigaByte = megaByte / (double)1024;
                if (gigaByte < (double)1) {
                    BigDecimal decimalObj = new BigDecimal(String.valueOf(megaByte));
                    return decimalObj.setScale(2, 4).toPlainString() + "MB";
                } else {
                    double teraByte = gigaByte / (double)1024;
                    if (teraByte < (double)1) {
                        BigDecimal decimalObj = new BigDecimal(String.valueOf(gigaByte));
                        return decimalObj.setScale(2, 4).toPlainString() + "GB";
                    } else {
                        BigDecimal decimalObj = new BigDecimal(teraByte);
                        return decimalObj.setScale(2, 4).toPlainString() + "TB";
                    }
                }
            }
        }
    }
}
