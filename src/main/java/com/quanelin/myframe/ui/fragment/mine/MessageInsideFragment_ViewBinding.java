/*
 * Holds one binding: the RecyclerView with the id recycler_inside goes into recyclerInside.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.norratia.hjhsstwo.R;

/**
 * Binds the views of MessageInsideFragment; unbind clears them once.
 */
public class MessageInsideFragment_ViewBinding implements Unbinder {
  private MessageInsideFragment target;

  /**
   * Marked for the main thread, where the view lookup happens.
   */
  @UiThread
  public MessageInsideFragment_ViewBinding(final MessageInsideFragment target, View source) {
    this.target = target;

    // Throws if recycler_inside is missing or is not a RecyclerView; the quoted text names the
    // field in that error.
    target.recyclerInside = Utils.findRequiredViewAsType(source, R.id.recycler_inside, "field 'recyclerInside'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageInsideFragment target = this.target;
    // target is nulled before the field is cleared, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerInside = null;
  }
}
