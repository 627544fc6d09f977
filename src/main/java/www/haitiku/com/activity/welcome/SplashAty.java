/*
 * Entry screen that checks six runtime permissions before routing onward. If any is missing, a
 * non-cancelable explanation dialog leads to a request through AndPermission. A grant goes on to
 * routing and a plain denial shows the dialog again for just the denied permissions. A permanent
 * denial sends the user to the system settings screen, and all permissions are rechecked on
 * return. Routing sends the first launch to the guide and later launches to login, then finishes
 * this screen.
 */
package www.haitiku.com.activity.welcome;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;

import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;

import java.util.List;

import www.haitiku.com.R;
import www.haitiku.com.activity.login.LoginAty;
import www.haitiku.com.base.BaseAty;

public class SplashAty extends BaseAty implements  PermissionListener {

    /**
     * Name of the private preference file that holds the first_in flag read in startActivity.
     */
    public static final String SP_NAME = "sp_config";

    // 声明
    private String[] permissions = {
            Manifest.permission.READ_PHONE_STATE,//获取设备状态
            Manifest.permission.READ_CONTACTS,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 如果不是从主页面加载进来的入口则退出
        if (!isTaskRoot()) {
            Intent mainIntent = getIntent();
            String action = mainIntent.getAction();
            if (mainIntent.hasCategory(Intent.CATEGORY_LAUNCHER) && action.equals(Intent.ACTION_MAIN)) {
                finish();
                return;
            }
        }

        // 判断是否有权限
        if (!AndPermission.hasPermission(this, permissions)) {
            showNeedPermissions(permissions);
        } else {
            // 已经申请过权限，做想做的事
            startActivity();
        }
    }

    /**
     * 显示需要申请的权限
     *
     * @param permissions 权限
     */
    private void showNeedPermissions(String... permissions) {
        View mPermissionsDialog = LayoutInflater.from(this).inflate(R.layout.dialog_permissions, null);
        final AlertDialog dialog = new AlertDialog.Builder(this, R.style.AlertDialogCommont)
                .setView(mPermissionsDialog)
                .setCancelable(false)
                .show();
        // The request starts only after the user presses next and the dialog is dismissed.
        mPermissionsDialog.findViewById(R.id.dialog_permissions_next_BT).setOnClickListener(v -> {
            dialog.dismiss();
            applyNeedPermissions(permissions);
        });

    }

    /**
     * 申请权限
     *
     * @param permissions 权限
     */
    private void applyNeedPermissions(String... permissions) {
        // 申请权限。
        AndPermission.with(this)
                .requestCode(100)
                // 把需要权限的告诉框架。
                .permission(permissions)
                // 准备一个Rationale。
                .rationale((requestCode, rationale) -> {
                    // The rationale resumes at once, so a repeated request goes straight to the
                    // system prompt.
                    rationale.resume();
                })
                // 开始申请权限。
                .send();


    }

    /**
     * 拒绝的权限集合（该方法会在用户拒绝授权时自动被执行）
     *
     * @param requestCode 请求码
     * @param deniedList  拒绝的集合
     */
    @Override
    public void onFailed(int requestCode, List<String> deniedList) {
        // Permanently denied permissions can't be requested again from the app, so this branch
        // opens settings with request code 300, which onActivityResult checks for.
        if (AndPermission.hasAlwaysDeniedPermission(this, deniedList)) {
            // 当勾选了不再提示的时候，那么以后就会拒绝
            new AlertDialog.Builder(this, R.style.Theme_AppCompat_DayNight_Dialog)
                    .setTitle("权限申请失败")
                    .setMessage(getString(R.string.app_name) + "部分权限被您拒绝或者系统发生错误申请失败，请您到设置页面手动授权,否则" + getString(R.string.app_name) + "无法为您更好的服务!")
                    .setPositiveButton("好,去设置", (dialogInterface, i) -> {
                        dialogInterface.dismiss();
                        AndPermission.defineSettingDialog(this, 300).execute();
                    })
                    .setCancelable(false)
                    .show();

        } else {
            // Otherwise only the denied subset is explained and requested again: if two of the six
            // were refused, the next request carries just those two.
            showNeedPermissions(deniedList.toArray(new String[deniedList.size()]));
        }
    }

    // 这里必须要重写
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the system result lets the library call onSucceed or onFailed on this
        // listener. Without it, neither callback runs.
        AndPermission.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the settings round trip is handled here. All six permissions are rechecked, because
        // the user may have granted only some of them.
        if (requestCode == 300) {
            if (AndPermission.hasPermission(this, permissions)) {
                // 已经申请过权限，做想做的事
                startActivity();
            } else {
                showNeedPermissions(permissions);
            }
        }
    }

    // 允许的权限集合（该方法会在用户允许授权时自动被执行）
    @Override
    public void onSucceed(int requestCode, List<String> grantPermissions) {
        startActivity();
    }

    private void startActivity() {
        SharedPreferences mySharedPreferences = getSharedPreferences(SP_NAME, MODE_PRIVATE);
        SharedPreferences.Editor editor;
        Intent intent;
        // The flag defaults to true when it is absent, so a fresh install goes to the guide once.
        // commit writes the flag synchronously before this screen finishes.
        if (mySharedPreferences.getBoolean("first_in", true)) {
            //第一次进入App
            editor = mySharedPreferences.edit();
            editor.putBoolean("first_in", false);
            editor.commit();
            intent = new Intent(this, GuideAty.class);
        } else {
            //非第一次进入App
            intent = new Intent(this, LoginAty.class);
        }
        startActivity(intent);
        // Finishing drops the splash screen, so it does not stay under the screen that was just
        // started.
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash_aty;
    }

    @Override
    protected void initParams() {

    }

}
