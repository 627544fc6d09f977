package www.haitiku.com.activity.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.haitiku.com.R;
import www.haitiku.com.view.KevinExpandableListView;

public class HelpCenterAty_ViewBinding implements Unbinder {
  private HelpCenterAty target;

  private View view7f080128;

  @UiThread
  public HelpCenterAty_ViewBinding(HelpCenterAty target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set or every lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpCenterAty_ViewBinding(final HelpCenterAty target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field and method if the layout has no view with this
    // id.
    view = Utils.findRequiredView(source, R.id.tab_back_Iv, "field 'tabBackIv' and method 'onViewClicked'");
    target.tabBackIv = Utils.castView(view, R.id.tab_back_Iv, "field 'tabBackIv'", ImageView.class);
    view7f080128 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tabTitleTv = Utils.findRequiredViewAsType(source, R.id.tab_title_Tv, "field 'tabTitleTv'", TextView.class);
    target.tabLLT = Utils.findRequiredViewAsType(source, R.id.tab_LLT, "field 'tabLLT'", LinearLayout.class);
    target.expandLv = Utils.findRequiredViewAsType(source, R.id.expand_Lv, "field 'expandLv'", KevinExpandableListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpCenterAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabBackIv = null;
    target.tabTitleTv = null;
    target.tabLLT = null;
    target.expandLv = null;

    // Detaching the listener drops the anonymous class that holds the activity, so the view no
    // longer keeps the closed screen reachable.
    view7f080128.setOnClickListener(null);
    view7f080128 = null;
  }
}
