/*
 * Binds GuideAty's two banner fields to views found in the activity's window and clears them in
 * unbind, which may be called only once.
 */
package www.haitiku.com.activity.welcome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import www.haitiku.com.R;

public class GuideAty_ViewBinding implements Unbinder {
  private GuideAty target;

  @UiThread
  public GuideAty_ViewBinding(GuideAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuideAty_ViewBinding(GuideAty target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing from the source view or the view is not
    // a BGABanner, so the inflated layout must contain both ids.
    target.mBackgroundBanner = Utils.findRequiredViewAsType(source, R.id.banner_guide_background, "field 'mBackgroundBanner'", BGABanner.class);
    target.mForegroundBanner = Utils.findRequiredViewAsType(source, R.id.banner_guide_foreground, "field 'mForegroundBanner'", BGABanner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackgroundBanner = null;
    target.mForegroundBanner = null;
  }
}
