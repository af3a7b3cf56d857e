// Stand-in for XXPermissions' permission names (not served by any registry): the storage group.
package com.hjq.permissions;

import android.Manifest;

public final class Permission {

    public static final class Group {

        public static final String[] STORAGE = new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }
}
