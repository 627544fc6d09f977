package www.haitiku.com.activity.my;

import android.content.Context;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import www.haitiku.com.R;
import www.haitiku.com.base.BaseAty;

public class SuggestionAty extends BaseAty {


    @Override
    protected int getLayoutId() {
        return R.layout.activity_suggestion_aty;
    }

    @Override
    protected void initParams() {
        tabTitleTv.setText("问题反馈");
        tabBackIv.setBackgroundResource(R.drawable.ic_back_black);
        tabLLT.setBackgroundColor(getResources().getColor(R.color.white));

    }

    @OnClick({R.id.tab_back_Iv,R.id.submit_Tv})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.tab_back_Iv:
                finish();
                break;


                default:
                    break;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Checks only on ACTION_DOWN, so a drag that starts inside the field and moves out does
        // not close the keyboard.
        if(ev.getAction()==MotionEvent.ACTION_DOWN){
            View view=getCurrentFocus();
            if(isShouldHideInput(view,ev)){
                hideSoftInput(view.getWindowToken());
            }
        }
        // Always reached, so hiding the keyboard never swallows the touch and the pressed view
        // still receives it.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Returns true only when the focused view is an EditText and the touch lies outside its
     * rectangle in the window. A null focus fails the instanceof test, so the caller never reads a
     * token from null.
     */
    private boolean isShouldHideInput(View v, MotionEvent event) {
        if (v instanceof EditText) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            // Example: a field at window position (40, 200) sized 600x120 gives left 40, right
            // 640, top 200 and bottom 320, so a tap at (300, 500) is outside and returns true. The
            // strict comparisons make a tap exactly on an edge count as outside.
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        // 如果焦点不是EditText则忽略
        return false;
    }

    private void hideSoftInput(IBinder token) {
        // A view that is not attached to a window has no token, and the hide request is skipped in
        // that case.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @BindView(R.id.tab_title_Tv)
    TextView tabTitleTv;
    @BindView(R.id.tab_back_Iv)
    ImageView tabBackIv;
    @BindView(R.id.tab_LLT)
    LinearLayout tabLLT;

    @BindView(R.id.input_ET)
    EditText inputET;
}
