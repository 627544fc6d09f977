/*
 * Common base for the app's fragments, set up like BaseAty. onCreate builds Gson, the status bar
 * and a loading dialog, onCreateView inflates getLayoutId and binds views, and onActivityCreated
 * then runs initParams. onDestroyView unbinds and cancels requests tagged with the host activity,
 * and onDestroy hides the dialog. The fragment must be attached while its toast and navigation
 * helpers run, since they call getActivity().
 */
package www.haitiku.com.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;

import me.jessyan.autosize.internal.CustomAdapt;

import www.haitiku.com.R;
import www.haitiku.com.utils.ToastTools;
import www.haitiku.com.view.AppDialog;

public abstract class BaseFrg extends Fragment implements CustomAdapt {

    public Context mContext;

    public Gson mGson = null;

    protected Dialog loadingDialog;

    public ImmersionBar mImmersionBar = null;

    private Unbinder unbinder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mGson = new Gson();

        // The status bar is tied to this fragment and is applied again in onHiddenChanged.
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.autoStatusBarDarkModeEnable(true, 0.2f)
                .statusBarDarkFont(true)
                .flymeOSStatusBarFontColor(R.color.app_title_color)
                .init();

        // This is built in onCreate, after attach, so getActivity() already returns the host.
        loadingDialog = AppDialog.gifLoadingForDialog(getActivity(), "", R.drawable.loading);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // mContext holds the host activity from attach onward.
        mContext = activity;
    }

    @Nullable
    @Override
    public View onCreateView(@Nullable LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(getLayoutId(), container, false);
        // The Unbinder is kept so that onDestroyView can clear the view fields when the view is
        // torn down while the fragment lives on.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // This runs after onCreateView, so bound fields are already set when subclasses
        // initialise.
        initParams();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();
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


    // 显示Toast
    public void showToast(String msg) {
        ToastTools.showToast(getActivity().getApplicationContext(), msg, Toast.LENGTH_SHORT);
    }

    // 显示Toast
    public void showToastLong(String msg) {
        ToastTools.showToast(getActivity().getApplicationContext(), msg, Toast.LENGTH_LONG);
    }

    public void showError(String title, String content) {
        ToastTools.showError(getActivity().getApplicationContext(), title, content, Toast.LENGTH_LONG);
    }

    // 简单封装，Fragment页面跳转
    public void startToAty(Class<?> clazz) {
        startActivity(new Intent(getActivity(), clazz));
    }

    // 简单封装，Fragment页面跳转
    public void startToAty(Class<?> clazz, Intent intent) {
        intent.setClass(getActivity(), clazz);
        startActivity(intent);
    }

    /**
     * 重新显示时重新初始化状态栏设置
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Status bar settings are applied again when a hidden fragment is shown. Hiding leaves
        // them as they are.
        if (!hidden && mImmersionBar != null) {
            mImmersionBar.init();
        }
    }

    // 此函数，进行该数据请求绑定的标签释放
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding follows the view lifecycle. A recreated view is bound again in onCreateView.
        unbinder.unbind();
        // 页面销毁，请求取消
        OkGo.getInstance().cancelTag(getActivity());
    }

    @Override
    public void onDestroy() {
        dismissLoadingDialog();
        super.onDestroy();
    }

    // 设置页面view
    protected abstract int getLayoutId();


    // 初始化参数，在页面渲染完成后执行
    protected abstract void initParams();


    /**
     * 返回设计图尺寸（单位dp）
     * 通过该函数的返回值进行适配
     */
    @Override
    public float getSizeInDp() {
        // As in BaseAty, layouts scale by screen height against a 667 dp design.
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
