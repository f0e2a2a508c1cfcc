/*
 * Binds SellCoinActivity's view fields and click handlers. The constructor looks up each view by
 * id in the given root, casts it to the field's type, assigns it, and routes clicks on back and
 * sell_confirm to the activity's onClick through debouncing listeners. unbind undoes all of this
 * by nulling every field, detaching both listeners and dropping the target.
 */
package com.quanelin.myframe.ui.activity.market;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norratia.hjhsstwo.R;

public class SellCoinActivity_ViewBinding implements Unbinder {
  private SellCoinActivity target;

  private View backClickView;

  private View sellConfirmClickView;

  public SellCoinActivity_ViewBinding(SellCoinActivity target) {
    // Uses the window's decor view as the root, so the content layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SellCoinActivity_ViewBinding(final SellCoinActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from the root; the message names the field and method bound to
    // it.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    // Kept so unbind can detach this view's click listener.
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'headTitle'", TextView.class);
    target.viewDot = Utils.findRequiredView(source, R.id.view_dot, "field 'viewDot'");
    target.headRight = Utils.findRequiredViewAsType(source, R.id.head_right, "field 'headRight'", TextView.class);
    target.rightImage = Utils.findRequiredViewAsType(source, R.id.right_image, "field 'rightImage'", ImageView.class);
    // This id comes from a library's R class rather than the app's R class.
    target.layout = Utils.findRequiredViewAsType(source, com.allen.library.R.id.layout, "field 'layout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.sell_confirm, "field 'sellConfirm' and method 'onClick'");
    target.sellConfirm = Utils.castView(view, R.id.sell_confirm, "field 'sellConfirm'", TextView.class);
    sellConfirmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPayContentFive = Utils.findRequiredViewAsType(source, R.id.tv_pay_content_five, "field 'tvPayContentFive'", TextView.class);
    target.recycler_card = Utils.findRequiredViewAsType(source, R.id.recycler_card, "field 'recycler_card'", RecyclerView.class);
    target.most_money = Utils.findRequiredViewAsType(source, R.id.most_money, "field 'most_money'", TextView.class);
    target.et_money = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'et_money'", EditText.class);
  }

  @Override
  public void unbind() {
    SellCoinActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of failing on the
    // nulled click views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.headTitle = null;
    target.viewDot = null;
    target.headRight = null;
    target.rightImage = null;
    target.layout = null;
    target.sellConfirm = null;
    target.tvPayContentFive = null;
    target.recycler_card = null;
    target.most_money = null;
    target.et_money = null;

    // Removing the listeners stops them from holding the activity through the views.
    backClickView.setOnClickListener(null);
    backClickView = null;
    sellConfirmClickView.setOnClickListener(null);
    sellConfirmClickView = null;
  }
}
