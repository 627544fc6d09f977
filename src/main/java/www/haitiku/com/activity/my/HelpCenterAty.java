/*
 * Shows a help screen: it restyles the shared title bar with a dark back arrow, a white background
 * and the app title color, and closes itself when that arrow is tapped. The bar views and the
 * expandable list are injected through the ButterKnife binding, so initParams can use them only
 * after binding has run.
 */
package www.haitiku.com.activity.my;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import www.haitiku.com.R;
import www.haitiku.com.base.BaseAty;
import www.haitiku.com.view.KevinExpandableListView;

public class HelpCenterAty extends BaseAty {


    @BindView(R.id.expand_Lv)
    KevinExpandableListView expandLv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_help_center_aty;
    }

    @Override
    protected void initParams() {
        tabBackIv.setBackgroundResource(R.drawable.ic_back_black);
        tabLLT.setBackgroundColor(getResources().getColor(R.color.white));
        tabTitleTv.setTextColor(getResources().getColor(R.color.app_title_color));
        tabTitleTv.setText("帮助中心");

    }


    @OnClick({R.id.tab_back_Iv})
    public void onViewClicked() {
        finish();
    }

    @BindView(R.id.tab_back_Iv)
    ImageView tabBackIv;
    @BindView(R.id.tab_title_Tv)
    TextView tabTitleTv;
    @BindView(R.id.tab_LLT)
    LinearLayout tabLLT;
}
