/*
 * Sends clicks on the teaching_material_Tv view to HomeFrg.onViewClicked, and detaches them on
 * unbind. The only constructor takes an explicit root view, so the caller must pass the fragment's
 * inflated view.
 */
package www.haitiku.com.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.haitiku.com.R;

public class HomeFrg_ViewBinding implements Unbinder {
  private HomeFrg target;

  private View viewTeachingMaterialTv;

  @UiThread
  public HomeFrg_ViewBinding(final HomeFrg target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.teaching_material_Tv, "method 'onViewClicked'");
    viewTeachingMaterialTv = view;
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
    HomeFrg target = this.target;
    // Unbinding twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewTeachingMaterialTv.setOnClickListener(null);
    viewTeachingMaterialTv = null;
  }
}
