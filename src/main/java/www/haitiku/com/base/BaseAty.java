/*
 * Common base for the app's activities. onCreate sets soft-input and portrait mode, registers with
 * BaseActivityStack, inflates getLayoutId, configures the status bar and builds a loading dialog.
 * View binding and initParams wait for the first onResume. onDestroy unregisters the activity,
 * cancels OkGo requests tagged with it and hides the dialog. Screen sizing is adapted to a 667 dp
 * design height.
 */
package www.haitiku.com.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.v4.app.FragmentActivity;
import android.view.WindowManager;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;

import me.jessyan.autosize.internal.CustomAdapt;

import www.haitiku.com.R;
import www.haitiku.com.utils.ToastTools;
import www.haitiku.com.view.AppDialog;

public abstract class BaseAty extends FragmentActivity implements CustomAdapt {


    public Gson mGson = null;

    /**
     * True from the end of onCreate until the first onResume consumes it, so binding and
     * initParams run once per instance rather than on every resume.
     */
    private boolean isCreate = false;

    public Dialog loadingDialog = null;

    public ImmersionBar mImmersionBar = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置软键盘行为
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        mGson = new Gson();
        // 设置竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // 设置activity堆栈
        BaseActivityStack.create().addActivity(this);

        setContentView(getLayoutId());
        // 在执行完onCreate之后才会将标识设置为true
        isCreate = true;

        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.autoStatusBarDarkModeEnable(true, 0.2f)
                .statusBarDarkFont(true)
                .flymeOSStatusBarFontColor(R.color.app_title_color)
                .init();

        loadingDialog = AppDialog.gifLoadingForDialog(this,"",R.drawable.loading);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isCreate) {
            // Bound fields are set only from here on, so subclasses can't use them in onCreate. An
            // onResume override must call super first to see them.
            ButterKnife.bind(this);
            isCreate = false;
            initParams();
        }
    }



    @Override
    protected void onDestroy() {
        BaseActivityStack.create().finishActivity(this);
        // 停止网络数据请求
        OkGo.getInstance().cancelTag(this);
        dismissLoadingDialog();
        super.onDestroy();
    }

    // 页面跳转封装
    public void startToActivity(Class<?> clazz) {
        startActivity(new Intent(this, clazz));
    }

    // 页面跳转封装 有 Intent 参数
    public void startToActivity(Class<?> clazz, Intent intent) {
        intent.setClass(this, clazz);
        startActivity(intent);
    }

    // 页面跳转封装 有 Intent 参数，并关闭指定页面
    public void startToAtyFinishThis(Class<?> clazz, Intent intent, Activity activity) {
        // The intent's extras are kept and only its target class is replaced. The activity that
        // gets finished may be a different one from this.
        startToActivity(clazz, intent);
        activity.finish();
    }

    // 页面跳转封装，并关闭指定页面
    public void startToAtyFinishThis(Class<?> clazz, Activity activity) {
        startToActivity(clazz);
        activity.finish();
    }

    // 显示Toast
    public void showToast(String msg) {
        ToastTools.showToast(getApplicationContext(), msg, Toast.LENGTH_SHORT);
    }

    // 显示Toast
    public void showToastLong(String msg) {
        ToastTools.showToast(getApplicationContext(), msg, Toast.LENGTH_LONG);
    }


    public void showError(String title, String content) {
        ToastTools.showError(getApplicationContext(), title, content, Toast.LENGTH_LONG);
    }

    // 隐藏加载Dialog
    public void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    // 显示加载Dialog
    public void showLoadingDialog() {
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    // 设置页面view
    @LayoutRes
    protected abstract int getLayoutId();


    // 初始化参数，在页面渲染完成后执行
    protected abstract void initParams();


    /**
     * 返回设计图尺寸（单位dp）
     * 通过该函数的返回值进行适配
     */
    @Override
    public float getSizeInDp() {
        // With isBaseOnWidth false, the screen height counts as 667 design dp, so layouts scale by
        // height.
        return 667;
    }

    /**
     * 是否基于宽度进行适配
     */
    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

}
