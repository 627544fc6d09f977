/*
 * Binds three views of MyFrg to its single onViewClicked(View) handler, each through its own
 * debouncing listener. Each view is kept in its own field so that unbind can clear its listener.
 * The clicked view p0 is passed on, so the handler can switch on its id.
 */
package www.haitiku.com.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.haitiku.com.R;

public class MyFrg_ViewBinding implements Unbinder {
  private MyFrg target;

  private View viewPersonMsgTv;

  private View viewHelpCenterTv;

  private View viewSuggestionTv;

  @UiThread
  public MyFrg_ViewBinding(final MyFrg target, View source) {
    this.target = target;

    // One local is reused for all three lookups, and by the end it holds only the last view. The
    // fields are what keep each view for unbind.
    View view;
    view = Utils.findRequiredView(source, R.id.person_msg_Tv, "method 'onViewClicked'");
    viewPersonMsgTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.help_center_Tv, "method 'onViewClicked'");
    viewHelpCenterTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.suggestion_Tv, "method 'onViewClicked'");
    viewSuggestionTv = view;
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
    MyFrg target = this.target;
    // A second unbind throws here, before it touches the view fields that the first call already
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewPersonMsgTv.setOnClickListener(null);
    viewPersonMsgTv = null;
    viewHelpCenterTv.setOnClickListener(null);
    viewHelpCenterTv = null;
    viewSuggestionTv.setOnClickListener(null);
    viewSuggestionTv = null;
  }
}
