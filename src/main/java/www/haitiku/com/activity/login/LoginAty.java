/*
 * Login screen: it shows the login layout, and a tap on login_Tv opens BindMobileAty through the
 * base activity's startToActivity.
 */
package www.haitiku.com.activity.login;

import butterknife.OnClick;

import www.haitiku.com.R;
import www.haitiku.com.activity.BindMobileAty;
import www.haitiku.com.base.BaseAty;

/**
 * 登录
 */
public class LoginAty extends BaseAty {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_aty;
    }

    @Override
    protected void initParams() {

    }

    @OnClick(R.id.login_Tv)
    public void onViewClicked() {
        startToActivity(BindMobileAty.class);
    }
}
