/*
 * Screen for entering a phone number, with a back button that closes it and a login button that
 * opens SelectEnrollmentAty. Touch dispatch is overridden so that pressing outside the focused
 * EditText hides the soft keyboard. The touch is always passed on to super afterwards, so normal
 * click handling still runs.
 */
package www.haitiku.com.activity;

import android.content.Context;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import www.haitiku.com.R;
import www.haitiku.com.base.BaseAty;
import www.haitiku.com.view.ClearEditText;

/**
 * 绑定手机号
 */
public class BindMobileAty extends BaseAty {

    @BindView(R.id.tab_back_Iv)
    ImageView tabBackIv;
    @BindView(R.id.phone_CET)
    ClearEditText phoneCET;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_mobile_aty;
    }

    @Override
    protected void initParams() {
        tabBackIv.setBackgroundResource(R.drawable.ic_back_black);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            // getCurrentFocus may return null; isShouldHideInput then returns false, so
            // hideSoftInput never gets a null view.
            if (isShouldHideInput(view, ev)) {
                hideSoftInput(view.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);

    }

    //根据EditText所在坐标和触摸坐标的比对，来判断软键盘是否要隐藏
    private boolean isShouldHideInput(View v, MotionEvent event) {
        if (v instanceof EditText) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // Edges count as outside because the comparisons are strict. Example: a field at left
            // 0, top 200, 600 wide and 100 high; a touch at y 350 fails y < 300, so the keyboard
            // is hidden.
            return !(event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    private void hideSoftInput(IBinder token) {
        // A view that is not attached has no window token, and then nothing is done.
        if (token != null) {
            InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @OnClick({R.id.tab_back_Iv, R.id.login_Tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tab_back_Iv:
                finish();
                break;
            case R.id.login_Tv:
                startToActivity(SelectEnrollmentAty.class);
                break;
            default:
        }
    }
}
