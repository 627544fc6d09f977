/*
 * Butter Knife binding that finds the TagFlowLayout under source and stores it in selectTFL;
 * unbind clears the field again.
 */
package www.haitiku.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import www.haitiku.com.R;
import www.haitiku.com.view.flowlayout.TagFlowLayout;

public class SelectEnrollmentAty_ViewBinding implements Unbinder {
  private SelectEnrollmentAty target;

  @UiThread
  public SelectEnrollmentAty_ViewBinding(SelectEnrollmentAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectEnrollmentAty_ViewBinding(SelectEnrollmentAty target, View source) {
    this.target = target;

    target.selectTFL = Utils.findRequiredViewAsType(source, R.id.select_TFL, "field 'selectTFL'", TagFlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectEnrollmentAty target = this.target;
    // Unbinding twice throws, as target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectTFL = null;
  }
}
