/*
 * Binds the fragment's recyclerChessDiscount field to its view and clears it again on unbind. Each
 * binding object can be unbound only once.
 */
package com.quanelin.myframe.ui.fragment.action;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norratia.hjhsstwo.R;

public class ChessDiscountFragment_ViewBinding implements Unbinder {
  private ChessDiscountFragment target;

  /**
   * findRequiredViewAsType throws if source has no recycler_chess_discount view or the view is not
   * a RecyclerView.
   */
  public ChessDiscountFragment_ViewBinding(ChessDiscountFragment target, View source) {
    this.target = target;

    target.recyclerChessDiscount = Utils.findRequiredViewAsType(source, R.id.recycler_chess_discount, "field 'recyclerChessDiscount'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Clearing target first makes a second unbind throw, not run twice.
    ChessDiscountFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerChessDiscount = null;
  }
}
