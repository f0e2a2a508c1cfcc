/*
 * Wires the four annotated fields of LiveSerchActivity and its onClick handler to the layout, and
 * clears them in unbind. The back view and the search text each get a debounced listener. Both
 * listeners call the same onClick, which branches on the view id. The edit box and the grid are
 * only looked up. The clicked views are kept in fields so that unbind can detach their listeners.
 */
package com.quanelin.myframe.ui.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norratia.hjhsstwo.R;

public class LiveSerchActivity_ViewBinding implements Unbinder {
  private LiveSerchActivity target;

  private View backView;

  private View tvSerchView;

  /**
   * Uses the decor view as the root, so the ids are searched across the whole window.
   */
  public LiveSerchActivity_ViewBinding(LiveSerchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LiveSerchActivity_ViewBinding(final LiveSerchActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etSerch = Utils.findRequiredViewAsType(source, R.id.et_serch, "field 'etSerch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_serch, "field 'tvSerch' and method 'onClick'");
    target.tvSerch = Utils.castView(view, R.id.tv_serch, "field 'tvSerch'", TextView.class);
    tvSerchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerSerch = Utils.findRequiredViewAsType(source, R.id.recycler_serch, "field 'recyclerSerch'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LiveSerchActivity target = this.target;
    // target also serves as the bound flag: null means unbind has already run, and a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.etSerch = null;
    target.tvSerch = null;
    target.recyclerSerch = null;

    backView.setOnClickListener(null);
    backView = null;
    tvSerchView.setOnClickListener(null);
    tvSerchView = null;
  }
}
