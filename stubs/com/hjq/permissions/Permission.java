/*
 * Stand-in for XXPermissions' com.hjq.permissions.Permission (not served by any registry): only the
 * permission-name constants the app uses, which are Android's own names. Checking and asking are
 * done by the app's PermissionHelper on Android's classes.
 */
package com.hjq.permissions;

import android.Manifest;

public final class Permission {
    public static final String RECORD_AUDIO = Manifest.permission.RECORD_AUDIO;
    public static final String READ_PHONE_STATE = Manifest.permission.READ_PHONE_STATE;

    private Permission() {
    }

    public static final class Group {
        /** Reading and writing shared storage. */
        public static final String[] STORAGE = {
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };

        private Group() {
        }
    }
}
