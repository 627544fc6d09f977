/*
 * Butter Knife binding for the material list screen: finds six views under source, stores them in
 * the activity's fields, and gives the back button a debounced listener. unbind nulls every field
 * and detaches that listener, and throws if called a second time.
 */
package www.haitiku.com.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import www.haitiku.com.R;

public class TeachingMaterialAty_ViewBinding implements Unbinder {
  private TeachingMaterialAty target;

  /**
   * Holds the back button so unbind can remove its click listener.
   */
  private View view2131231016;

  @UiThread
  public TeachingMaterialAty_ViewBinding(TeachingMaterialAty target) {
    // The one-argument form uses the window's decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeachingMaterialAty_ViewBinding(final TeachingMaterialAty target, View source) {
    this.target = target;

    View view;
    // A missing id fails here with a message naming the field and method.
    view = Utils.findRequiredView(source, R.id.tab_back_Iv, "field 'tabBackIv' and method 'onViewClicked'");
    target.tabBackIv = Utils.castView(view, R.id.tab_back_Iv, "field 'tabBackIv'", ImageView.class);
    view2131231016 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is ignored because onViewClicked takes no argument.
        target.onViewClicked();
      }
    });
    target.tabTitleTv = Utils.findRequiredViewAsType(source, R.id.tab_title_Tv, "field 'tabTitleTv'", TextView.class);
    target.teachingSRF = Utils.findRequiredViewAsType(source, R.id.teaching_SRF, "field 'teachingSRF'", SmartRefreshLayout.class);
    target.noMsgTv = Utils.findRequiredViewAsType(source, R.id.no_msg_tv, "field 'noMsgTv'", TextView.class);
    target.noMsgEmptyRl = Utils.findRequiredViewAsType(source, R.id.no_msg_empty_rl, "field 'noMsgEmptyRl'", RelativeLayout.class);
    target.teachingRv = Utils.findRequiredViewAsType(source, R.id.teaching_Rv, "field 'teachingRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeachingMaterialAty target = this.target;
    // target becomes null on the first unbind, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabBackIv = null;
    target.tabTitleTv = null;
    target.teachingSRF = null;
    target.noMsgTv = null;
    target.noMsgEmptyRl = null;
    target.teachingRv = null;

    // Detaching the listener lets the activity be collected after unbinding.
    view2131231016.setOnClickListener(null);
    view2131231016 = null;
  }
}
