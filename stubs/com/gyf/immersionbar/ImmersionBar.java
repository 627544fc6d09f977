/*
 * Stand-in for ImmersionBar (com.gyf.immersionbar): only the calls this app makes. init() sets a
 * dark status bar font through the system UI flags; where the system can't (before Android 6.0) and
 * auto dark mode is on, the status bar colour is darkened by the given alpha instead. The Flyme font
 * colour only applies on Flyme OS and is ignored elsewhere.
 */
package com.gyf.immersionbar;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v4.graphics.ColorUtils;
import android.view.View;
import android.view.Window;

public class ImmersionBar {

    private final Activity mActivity;
    private boolean mAutoDarkMode;
    private float mAutoDarkAlpha;
    private boolean mDarkFont;

    private ImmersionBar(Activity activity) {
        mActivity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    public static ImmersionBar with(Fragment fragment) {
        return new ImmersionBar(fragment.getActivity());
    }

    public ImmersionBar autoStatusBarDarkModeEnable(boolean enable, float alpha) {
        mAutoDarkMode = enable;
        mAutoDarkAlpha = alpha;
        return this;
    }

    public ImmersionBar statusBarDarkFont(boolean darkFont) {
        mDarkFont = darkFont;
        return this;
    }

    public ImmersionBar flymeOSStatusBarFontColor(int colorRes) {
        return this;
    }

    public void init() {
        Window window = mActivity.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = window.getDecorView();
            int flags = decor.getSystemUiVisibility();
            decor.setSystemUiVisibility(mDarkFont ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else if (mDarkFont && mAutoDarkMode && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ColorUtils.blendARGB(window.getStatusBarColor(), Color.BLACK, mAutoDarkAlpha));
        }
    }
}
