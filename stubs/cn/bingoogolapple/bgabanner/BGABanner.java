/*
 * Stand-in for BGABanner (cn.bingoogolapple.bgabanner): a ViewPager of local pictures. The enter
 * view shows on the last page only, the skip view on the others, and both call the GuideDelegate.
 */
package cn.bingoogolapple.bgabanner;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * Unlike the library's BGABanner, this stub has no page indicator and no auto-play; it handles
 * only the ViewPager and the enter and skip views.
 */
public class BGABanner extends RelativeLayout {

    public interface GuideDelegate {
        void onClickEnterOrSkip();
    }

    private final ViewPager mViewPager;
    private View mEnterView;
    private View mSkipView;

    public BGABanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateEnterSkip();
            }
        });
    }

    public void setEnterSkipViewIdAndDelegate(int enterResId, int skipResId, GuideDelegate delegate) {
        Activity activity = (Activity) getContext();
        mEnterView = activity.findViewById(enterResId);
        mSkipView = activity.findViewById(skipResId);
        mEnterView.setOnClickListener(v -> delegate.onClickEnterOrSkip());
        mSkipView.setOnClickListener(v -> delegate.onClickEnterOrSkip());
        updateEnterSkip();
    }

    public void setData(BGALocalImageSize localImageSize, ImageView.ScaleType scaleType, int... resIds) {
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return resIds.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(getContext());
                imageView.setScaleType(scaleType);
                imageView.setImageBitmap(decode(resIds[position], localImageSize));
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        updateEnterSkip();
    }

    /** Decodes a picture at a power-of-two scale that fits the max size. */
    private android.graphics.Bitmap decode(int resId, BGALocalImageSize size) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(getResources(), resId, options);
        int sample = 1;
        while (options.outWidth / sample > size.maxWidth || options.outHeight / sample > size.maxHeight) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeResource(getResources(), resId, options);
    }

    private void updateEnterSkip() {
        if (mEnterView == null) return;
        PagerAdapter adapter = mViewPager.getAdapter();
        boolean last = adapter == null || mViewPager.getCurrentItem() == adapter.getCount() - 1;
        mEnterView.setVisibility(last ? VISIBLE : GONE);
        mSkipView.setVisibility(last ? GONE : VISIBLE);
    }
}
