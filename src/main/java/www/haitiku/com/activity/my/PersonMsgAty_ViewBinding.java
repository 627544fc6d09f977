package www.haitiku.com.activity.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import www.haitiku.com.R;

public class PersonMsgAty_ViewBinding implements Unbinder {
  private PersonMsgAty target;

  private View view7f080128;

  private View view7f0800c0;

  @UiThread
  public PersonMsgAty_ViewBinding(PersonMsgAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonMsgAty_ViewBinding(final PersonMsgAty target, View source) {
    this.target = target;

    View view;
    // The back arrow is both a field and a click target, so it is found once, cast to ImageView
    // and then given a listener.
    view = Utils.findRequiredView(source, R.id.tab_back_Iv, "field 'tabBackIv' and method 'onViewClicked'");
    target.tabBackIv = Utils.castView(view, R.id.tab_back_Iv, "field 'tabBackIv'", ImageView.class);
    view7f080128 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabTitleTv = Utils.findRequiredViewAsType(source, R.id.tab_title_Tv, "field 'tabTitleTv'", TextView.class);
    target.personSDV = Utils.findRequiredViewAsType(source, R.id.person_SDV, "field 'personSDV'", SimpleDraweeView.class);
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone_Tv, "field 'phoneTv'", TextView.class);
    // The head row is only a click target, so it is found but neither cast nor stored in the
    // activity. It is kept here just so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.modify_head_RL, "method 'onViewClicked'");
    view7f0800c0 = view;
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
    PersonMsgAty target = this.target;
    // A second unbind fails fast here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabBackIv = null;
    target.tabTitleTv = null;
    target.personSDV = null;
    target.phoneTv = null;

    // Removing the listeners drops their reference to the activity, so the views stop keeping it
    // alive.
    view7f080128.setOnClickListener(null);
    view7f080128 = null;
    view7f0800c0.setOnClickListener(null);
    view7f0800c0 = null;
  }
}
