/*
 * Home tab fragment: it inflates fragment_home_frg, and a tap on teaching_material_Tv opens
 * TeachingMaterialAty. newInstance only builds an instance with no arguments.
 */
package www.haitiku.com.fragment;

import butterknife.OnClick;

import www.haitiku.com.R;
import www.haitiku.com.activity.home.TeachingMaterialAty;
import www.haitiku.com.base.BaseFrg;

/**
 * 首页
 */
public class HomeFrg extends BaseFrg {

    public static HomeFrg newInstance() {
        return new HomeFrg();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_frg;
    }

    @Override
    protected void initParams() {

    }

    @OnClick(R.id.teaching_material_Tv)
    public void onViewClicked() {
        startToAty(TeachingMaterialAty.class);
    }
}
