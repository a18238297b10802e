/*
 * Looks up the search fragment's views by id into its fields and wires the header's right text
 * view to onViewClicked through a debouncing click listener. unbind nulls those fields and
 * detaches the listener, and throws if called a second time.
 */
package com.bralatec.weima.frg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralatec.weima.module.controls.ClearEditText;

import net.garlato.zhwstation.R;

public class PilaSearchFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; null marks the binding as already released.
   */
  private PilaSearchFragment target;

  /**
   * Kept so unbind can detach the listener after the fragment's field has been nulled.
   */
  private View txvHeadRightView;

  @UiThread
  public PilaSearchFragment_ViewBinding(final PilaSearchFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the layout lacks the id, naming the field in the message; the search
    // box must be a ClearEditText.
    target.mEtHeadTitle = Utils.findRequiredViewAsType(source, R.id.txv_head_title, "field 'mEtHeadTitle'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.txv_head_right, "field 'mTxvHeadRight' and method 'onViewClicked'");
    target.mTxvHeadRight = Utils.castView(view, R.id.txv_head_right, "field 'mTxvHeadRight'", TextView.class);
    txvHeadRightView = view;
    // Clicks arriving before the previous one is dispatched are dropped, so finish is not
    // requested twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mRelIncHeadTitle = Utils.findRequiredViewAsType(source, R.id.rel_inc_head_title, "field 'mRelIncHeadTitle'", LinearLayout.class);
    target.mRcvPilaSearchHistory = Utils.findRequiredViewAsType(source, R.id.rcv_pila_search_history, "field 'mRcvPilaSearchHistory'", RecyclerView.class);
    target.mRcvPilaSearch = Utils.findRequiredViewAsType(source, R.id.rcv_pila_search, "field 'mRcvPilaSearch'", RecyclerView.class);
    target.mTvhisTitle = Utils.findRequiredViewAsType(source, R.id.tv_pila_search_history_title, "field 'mTvhisTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PilaSearchFragment target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtHeadTitle = null;
    target.mTxvHeadRight = null;
    target.mRelIncHeadTitle = null;
    target.mRcvPilaSearchHistory = null;
    target.mRcvPilaSearch = null;
    target.mTvhisTitle = null;

    // Removes the listener that references the fragment.
    txvHeadRightView.setOnClickListener(null);
    txvHeadRightView = null;
  }
}
