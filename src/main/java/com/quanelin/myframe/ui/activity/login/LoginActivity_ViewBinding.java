/*
 * Connects a LoginActivity to the views under a root view. The constructor finds each required
 * view, stores it in the activity's fields, and gives five clickable views debounced listeners
 * that all forward to target.onClick. The five view fields keep those clickable views so that
 * unbind can later detach their listeners. unbind clears the activity's view fields and listeners,
 * and may run only once per binding; a second call throws IllegalStateException.
 */
package com.quanelin.myframe.ui.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norratia.hjhsstwo.R;
import com.quanelin.myframe.utils.CustomVideoView;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Holds the view found under R.id.tv_send_code so unbind can clear its click listener; the four
   * fields below do the same for the other clickable views.
   */
  private View view2131296681;

  private View view2131297185;

  private View view2131296528;

  private View view2131297075;

  private View view2131297240;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view is not an EditText, and the
    // description string names the field in that failure.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    View view;
    // A view that has both a field and a click handler is looked up once as a plain View, kept for
    // unbind, and then cast for the field.
    view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'tvSendCode' and method 'onClick'");
    target.tvSendCode = Utils.castView(view, R.id.tv_send_code, "field 'tvSendCode'", TextView.class);
    view2131296681 = view;
    // DebouncingOnClickListener drops further clicks until it re-enables itself on the main
    // thread, so rapid taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_or_register, "field 'loginOrRegister' and method 'onClick'");
    target.loginOrRegister = Utils.castView(view, R.id.login_or_register, "field 'loginOrRegister'", TextView.class);
    view2131297185 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.videoview = Utils.findRequiredViewAsType(source, R.id.videoview, "field 'videoview'", CustomVideoView.class);
    target.layoutPhone = Utils.findRequiredViewAsType(source, R.id.layout_phone, "field 'layoutPhone'", LinearLayout.class);
    target.layoutCode = Utils.findRequiredViewAsType(source, R.id.layout_code, "field 'layoutCode'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.online, "field 'online' and method 'onClick'");
    target.online = Utils.castView(view, R.id.online, "field 'online'", TextView.class);
    view2131296528 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvXieyi = Utils.findRequiredViewAsType(source, R.id.tv_xieyi, "field 'tvXieyi'", TextView.class);
    target.tvBanben = Utils.findRequiredViewAsType(source, R.id.tv_banben, "field 'tvBanben'", TextView.class);
    // This id comes from com.allen.library.R rather than the app's R, so the layout's view must
    // carry that library's id.
    target.layout = Utils.findRequiredViewAsType(source, com.allen.library.R.id.layout, "field 'layout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.online_custom, "field 'online_custom' and method 'onClick'");
    target.online_custom = Utils.castView(view, R.id.online_custom, "field 'online_custom'", TextView.class);
    view2131297075 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view is bound only for its click listener; the activity gets no field for it.
    view = Utils.findRequiredView(source, R.id.tv_change_line, "method 'onClick'");
    view2131297240 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target into a local before nulling the field, so the clears below still reach the
    // activity.
    LoginActivity target = this.target;
    // A null target means unbind already ran, so a second call is treated as an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etCode = null;
    target.tvSendCode = null;
    target.loginOrRegister = null;
    target.videoview = null;
    target.layoutPhone = null;
    target.layoutCode = null;
    target.online = null;
    target.tvXieyi = null;
    target.tvBanben = null;
    target.layout = null;
    target.online_custom = null;

    // Removing the listeners drops the anonymous listeners' references to the activity, and
    // nulling the fields drops this binding's references to the views.
    view2131296681.setOnClickListener(null);
    view2131296681 = null;
    view2131297185.setOnClickListener(null);
    view2131297185 = null;
    view2131296528.setOnClickListener(null);
    view2131296528 = null;
    view2131297075.setOnClickListener(null);
    view2131297075 = null;
    view2131297240.setOnClickListener(null);
    view2131297240 = null;
  }
}
