/*
 * Shows the first-launch guide as a full-screen banner of three local images. The base class binds
 * views on the first onResume and then calls initParams. initParams wires the enter and skip
 * buttons to open the login screen and close this one, then loads the images.
 */
package www.haitiku.com.activity.welcome;

import android.widget.ImageView;

import butterknife.BindView;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.bingoogolapple.bgabanner.BGALocalImageSize;

import www.haitiku.com.R;
import www.haitiku.com.activity.login.LoginAty;
import www.haitiku.com.base.BaseAty;

public class GuideAty extends BaseAty {

    @BindView(R.id.banner_guide_background)
    BGABanner mBackgroundBanner;
    @BindView(R.id.banner_guide_foreground)
    BGABanner mForegroundBanner;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide_aty;
    }

    @Override
    protected void initParams() {
        // The enter button and the skip button share this callback, so both leave the guide the
        // same way.
        mBackgroundBanner.setEnterSkipViewIdAndDelegate(R.id.btn_guide_enter, R.id.tv_guide_skip, () -> {
            startToAtyFinishThis(LoginAty.class, GuideAty.this);
        });

        processLogic();
    }

    private void processLogic() {
        BGALocalImageSize localImageSize = new BGALocalImageSize(720, 1280, 320, 640);
        mBackgroundBanner.setData(localImageSize, ImageView.ScaleType.CENTER_CROP, R.drawable.uoko_guide_background_1, R.drawable.uoko_guide_background_2, R.drawable.uoko_guide_background_3);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs after super.onResume, where the base class binds views on the first resume, so
        // the banner field is already set here.
        mBackgroundBanner.setBackgroundResource(android.R.color.white);
    }

}
