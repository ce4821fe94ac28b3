package com.lzy.okgo.MyAdd.myinterface;

/**
 * Called by BaseActivity.requestPermission when the permission is granted.
 */
public interface PermissionCheckListener {
    void onPermissionGranted();
}
