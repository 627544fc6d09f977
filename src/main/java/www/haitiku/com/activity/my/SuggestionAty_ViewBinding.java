package www.haitiku.com.activity.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import www.haitiku.com.R;

public class SuggestionAty_ViewBinding implements Unbinder {
  private SuggestionAty target;

  private View view7f080128;

  private View view7f080122;

  @UiThread
  public SuggestionAty_ViewBinding(SuggestionAty target) {
    // The decor view covers the whole window, so the lookups succeed only after the activity has
    // set its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuggestionAty_ViewBinding(final SuggestionAty target, View source) {
    this.target = target;

    View view;
    target.tabTitleTv = Utils.findRequiredViewAsType(source, R.id.tab_title_Tv, "field 'tabTitleTv'", TextView.class);
    // The back arrow is looked up once and serves both as the tabBackIv field and as a click
    // source.
    view = Utils.findRequiredView(source, R.id.tab_back_Iv, "field 'tabBackIv' and method 'onViewClicked'");
    target.tabBackIv = Utils.castView(view, R.id.tab_back_Iv, "field 'tabBackIv'", ImageView.class);
    view7f080128 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabLLT = Utils.findRequiredViewAsType(source, R.id.tab_LLT, "field 'tabLLT'", LinearLayout.class);
    target.inputET = Utils.findRequiredViewAsType(source, R.id.input_ET, "field 'inputET'", EditText.class);
    // Submit has no field in the activity, so it is found without a cast and kept only for its
    // listener.
    view = Utils.findRequiredView(source, R.id.submit_Tv, "method 'onViewClicked'");
    view7f080122 = view;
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
    SuggestionAty target = this.target;
    // Clearing target first makes any later unbind call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabTitleTv = null;
    target.tabBackIv = null;
    target.tabLLT = null;
    target.inputET = null;

    // Without this, the views would keep the anonymous listeners, and those listeners hold the
    // activity.
    view7f080128.setOnClickListener(null);
    view7f080128 = null;
    view7f080122.setOnClickListener(null);
    view7f080122 = null;
  }
}
