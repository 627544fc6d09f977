/*
 * My tab fragment: three entries, person_msg_Tv, help_center_Tv and suggestion_Tv, share one click
 * handler that opens the matching page.
 */
package www.haitiku.com.fragment;

import android.view.View;

import butterknife.OnClick;

import www.haitiku.com.R;
import www.haitiku.com.activity.my.HelpCenterAty;
import www.haitiku.com.activity.my.PersonMsgAty;
import www.haitiku.com.activity.my.SuggestionAty;
import www.haitiku.com.base.BaseFrg;

/**
 * 我的
 */
public class MyFrg extends BaseFrg {

    public static MyFrg newInstance() {
        return new MyFrg();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_frg;
    }

    @Override
    protected void initParams() {

    }

    @OnClick({R.id.person_msg_Tv, R.id.help_center_Tv, R.id.suggestion_Tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.person_msg_Tv:
                startToAty(PersonMsgAty.class);
                break;
            case R.id.help_center_Tv:
                startToAty(HelpCenterAty.class);
                break;
            case R.id.suggestion_Tv:
                startToAty(SuggestionAty.class);
                break;
            default:
        }
    }
}
