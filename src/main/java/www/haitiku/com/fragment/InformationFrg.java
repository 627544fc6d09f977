/*
 * Information tab fragment: it only supplies its layout, fragment_information_frg, and has no
 * parameters to set up and no clicks to handle.
 */
package www.haitiku.com.fragment;

import www.haitiku.com.R;
import www.haitiku.com.base.BaseFrg;

/**
 * 资讯
 */
public class InformationFrg extends BaseFrg {

    public static InformationFrg newInstance() {
        return new InformationFrg();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_information_frg;
    }

    @Override
    protected void initParams() {

    }
}
