package www.haitiku.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.haitiku.com.R;
import www.haitiku.com.view.ClearEditText;

/**
 * Butter Knife binding: finds the views under source, fills the activity's fields and attaches
 * debounced click listeners that forward to onViewClicked. unbind clears those fields and
 * listeners; it may run only once.
 */
public class BindMobileAty_ViewBinding implements Unbinder {
  private BindMobileAty target;

  /**
   * Kept only so unbind can detach the listener from the same view.
   */
  private View view2131230904;

  private View view2131231016;

  @UiThread
  public BindMobileAty_ViewBinding(BindMobileAty target) {
    // Uses the window's decor view as the root for the view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindMobileAty_ViewBinding(final BindMobileAty target, View source) {
    this.target = target;

    View view;
    // Fails when the id is missing from the layout; the message names the field and method that
    // needed it.
    view = Utils.findRequiredView(source, R.id.tab_back_Iv, "field 'tabBackIv' and method 'onViewClicked'");
    target.tabBackIv = Utils.castView(view, R.id.tab_back_Iv, "field 'tabBackIv'", ImageView.class);
    view2131231016 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.phoneCET = Utils.findRequiredViewAsType(source, R.id.phone_CET, "field 'phoneCET'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.login_Tv, "method 'onViewClicked'");
    view2131230904 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindMobileAty target = this.target;
    // A second unbind throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabBackIv = null;
    target.phoneCET = null;

    // Removing the listeners drops the anonymous classes that hold the activity.
    view2131231016.setOnClickListener(null);
    view2131231016 = null;
    view2131230904.setOnClickListener(null);
    view2131230904 = null;
  }
}
