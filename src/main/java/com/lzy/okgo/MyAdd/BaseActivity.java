/*
 * Abstract base activity that adds toolbar wiring, status-bar colouring and single-permission
 * runtime requests through EasyPermissions. requestPermission calls the listener at once if the
 * permission is already granted. Otherwise it asks the system, and onRequestPermissionsResult
 * forwards the answer to EasyPermissions. EasyPermissions then calls back into this class, where
 * onPermissionsGranted calls the stored listener and onPermissionsDenied handles permanently denied
 * permissions. applyStatusBarColor colours the status bar with getStatusBarColor(); every screen that
 * calls it overrides that (white, or black on the home screen) in place of the base's default,
 * the theme's colorPrimary. A static list shared by all subclasses collects activities passed to
 * addActivity; each leaves it when destroyed.
 */
package com.lzy.okgo.MyAdd;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lzy.okgo.MyAdd.myinterface.PermissionCheckListener;
import com.lzy.okgo.MyAdd.utils.StatusBarUtils;
import com.lzy.okgo.R;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import qiu.niorgai.StatusBarCompat;

public abstract class BaseActivity extends AppCompatActivity
        implements EasyPermissions.PermissionCallbacks {
    /**
     * Shared by every subclass. addActivity appends and returns this same list, so an activity
     * added twice appears twice.
     */
    private static List<BaseActivity> activities = new ArrayList<>();
    private PermissionCheckListener permissionListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarCompat.translucentStatusBar(this);
    }

    public static List<BaseActivity> addActivity(BaseActivity activity) {
        activities.add(activity);
        return activities;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        activities.remove(this);
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item is the action-bar Up button. After finishing, the item still goes to super
        // so its default handling runs.
        switch (item.getItemId()){
            case android.R.id.home:
                this.finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * With resolveRefs true, typedValue.data holds the resolved colorPrimary colour value, not a
     * resource id. The callers below use it directly as a status bar colour.
     */
    protected int getStatusBarColor() {
        TypedValue typedValue = new TypedValue();
        getTheme().resolveAttribute(R.attr.colorPrimary, typedValue, true);
        return typedValue.data;
    }

    protected final void applyStatusBarColor() {
        Window window = getWindow();
        // On Lollipop and later, translucent status must be cleared and system-bar background
        // drawing enabled, or setStatusBarColor has no visible effect. On KitKat, the same colour
        // goes to SystemBarTintManager instead. Older versions are left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getStatusBarColor());
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Translucent status bar
            SystemBarTintManager systemBarTintManager = new SystemBarTintManager(this);
            systemBarTintManager.enableStatusBarTint();
            systemBarTintManager.setStatusBarTintColor(getStatusBarColor());
        }
    }

    /*
    初始化Toolbar  parameter1 :需要返回的Activity
     */
    public final void initToolbar(final Activity activity, Toolbar toolbar, String title, String subtitle, boolean LeftButton) {
        // This assumes the toolbar's first child is a LinearLayout holding the back view, title
        // and subtitle at indices 0, 1 and 2. Any other layout makes these casts throw
        // ClassCastException, or makes getChildAt return null.
        LinearLayout toolbarLayout =(LinearLayout) toolbar.getChildAt(0);
        View backView =  toolbarLayout.getChildAt(0);
        TextView titleView = (TextView) toolbarLayout.getChildAt(1);
        TextView subtitleView = (TextView)  toolbarLayout.getChildAt(2);

        // When LeftButton is false, no listener is attached, so clicks on the back view do nothing
        // from this code.
        if (LeftButton) {
            backView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // This finishes the activity passed in, which need not be the one calling
                    // initToolbar.
                    activity.finish();
                }
            });
        }
        titleView.setText(title);
        subtitleView.setText(subtitle);
    }

    protected final void applyStatusBarStyle() {
        if (StatusBarUtils.isMiui()) {
            StatusBarUtils.setMiuiDarkText(getWindow());
        } else if (StatusBarUtils.isFlyme()) {
            StatusBarUtils.setFlymeDarkText(getWindow());
        } else {
            StatusBarUtils.setLightStatusBar(this);
        }
    }

    public final void requestPermission(int requestCode, String permission, String rationale, PermissionCheckListener listener) {
        // Check that we have the permission
        String[] perms = {permission};
        if (EasyPermissions.hasPermissions(this, perms)) {
            // Only the granted path reaches the listener, here or from onPermissionsGranted. If
            // the user denies the request, nothing in this class calls the listener.
            listener.onPermissionGranted();  //调用用户重写的权限允许方法
        } else {
            // Ask for the permission
            permissionListener = listener;
            EasyPermissions.requestPermissions(this, rationale, requestCode, perms);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        if (permissionListener != null) {
            permissionListener.onPermissionGranted();
        }
    }

    @Override
    public final void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // The settings dialog appears only when a listed permission is permanently denied. An
        // ordinary denial shows nothing.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            // This will display a dialog directing them to enable the permission in app settings.
            // TODO: 这边暂时不做用户重写操作。有需要在添加
            new AppSettingsDialog.Builder(this)
                    .setRationale("没有该权限，此应用程序可能无法正常工作。打开应用设置界面以修改应用权限")
                    .setTitle("必需权限")
                    .build()
                    .show();
        }
    }
}
