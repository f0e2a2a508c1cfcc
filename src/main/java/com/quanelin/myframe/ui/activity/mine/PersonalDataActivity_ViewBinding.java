/*
 * Binds the nine annotated views of PersonalDataActivity and sends clicks on back, the sex label
 * and the save button to its one onClick. The two-argument constructor looks up each id under the
 * given root and throws if a required view is missing or has the wrong type. Plain fields are
 * looked up and cast in one call. Clickable views are found, cast, kept in a field and given a
 * listener. unbind reverses all of this once: it nulls the activity's fields, detaches the three
 * listeners and drops the kept views.
 */
package com.quanelin.myframe.ui.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.norratia.hjhsstwo.R;

/**
 * Binds the views and clicks of PersonalDataActivity; unbind clears them once.
 */
public class PersonalDataActivity_ViewBinding implements Unbinder {
  private PersonalDataActivity target;

  /**
   * Kept only so that unbind can detach the listener. The activity's own field is nulled
   * separately.
   */
  private View viewBack;

  private View viewTvSex;

  private View viewBtnSave;

  @UiThread
  public PersonalDataActivity_ViewBinding(PersonalDataActivity target) {
    // Searches from the decor view, so ids anywhere in the activity's window are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalDataActivity_ViewBinding(final PersonalDataActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception message when the id is missing or the cast
    // fails.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'headTitle'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvPersonalId = Utils.findRequiredViewAsType(source, R.id.tv_personal_id, "field 'tvPersonalId'", TextView.class);
    target.tvPersonalPhone = Utils.findRequiredViewAsType(source, R.id.tv_personal_phone, "field 'tvPersonalPhone'", TextView.class);
    target.etNickName = Utils.findRequiredViewAsType(source, R.id.et_nick_name, "field 'etNickName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sex, "field 'tvSex' and method 'onClick'");
    target.tvSex = Utils.castView(view, R.id.tv_sex, "field 'tvSex'", TextView.class);
    viewTvSex = view;
    // Each listener holds the final target, which is why unbind detaches them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etSignature = Utils.findRequiredViewAsType(source, R.id.et_signature, "field 'etSignature'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onClick'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", TextView.class);
    viewBtnSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalDataActivity target = this.target;
    // A second call finds target null and throws, so the fields and listeners are cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.headTitle = null;
    target.ivHead = null;
    target.tvPersonalId = null;
    target.tvPersonalPhone = null;
    target.etNickName = null;
    target.tvSex = null;
    target.etSignature = null;
    target.btnSave = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewTvSex.setOnClickListener(null);
    viewTvSex = null;
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
  }
}
