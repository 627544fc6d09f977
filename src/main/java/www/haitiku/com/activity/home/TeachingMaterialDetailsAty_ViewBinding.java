/*
 * Butter Knife binding for the details screen: finds the back button and title under source,
 * stores them in the activity's fields, and gives the back button a debounced listener that calls
 * onViewClicked. unbind clears both fields and the listener.
 */
package www.haitiku.com.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.haitiku.com.R;

public class TeachingMaterialDetailsAty_ViewBinding implements Unbinder {
  private TeachingMaterialDetailsAty target;

  /**
   * Kept so unbind can detach the back button's listener.
   */
  private View view2131231016;

  @UiThread
  public TeachingMaterialDetailsAty_ViewBinding(TeachingMaterialDetailsAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeachingMaterialDetailsAty_ViewBinding(final TeachingMaterialDetailsAty target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tab_back_Iv, "field 'tabBackIv' and method 'onViewClicked'");
    target.tabBackIv = Utils.castView(view, R.id.tab_back_Iv, "field 'tabBackIv'", ImageView.class);
    view2131231016 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on; onViewClicked takes no argument.
        target.onViewClicked();
      }
    });
    target.tabTitleTv = Utils.findRequiredViewAsType(source, R.id.tab_title_Tv, "field 'tabTitleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeachingMaterialDetailsAty target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabBackIv = null;
    target.tabTitleTv = null;

    // Removing the listener drops the anonymous class that holds the activity.
    view2131231016.setOnClickListener(null);
    view2131231016 = null;
  }
}
