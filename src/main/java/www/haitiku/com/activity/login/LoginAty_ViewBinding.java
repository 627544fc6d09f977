/*
 * Sends clicks on the login_Tv view to LoginAty.onViewClicked through ButterKnife's debouncing
 * listener, and removes that listener on unbind. The view is kept in a field so that unbind can
 * reach it after the lookup.
 */
package www.haitiku.com.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.haitiku.com.R;

public class LoginAty_ViewBinding implements Unbinder {
  private LoginAty target;

  private View viewLoginTv;

  @UiThread
  public LoginAty_ViewBinding(LoginAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginAty_ViewBinding(final LoginAty target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when login_Tv is missing from the layout, so binding cannot succeed
    // without that view.
    view = Utils.findRequiredView(source, R.id.login_Tv, "method 'onViewClicked'");
    viewLoginTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewLoginTv.setOnClickListener(null);
    viewLoginTv = null;
  }
}
