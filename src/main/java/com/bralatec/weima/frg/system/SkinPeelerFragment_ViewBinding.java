/*
 * Binds SkinPeelerFragment's views by id and routes clicks on the three skin rows and the two
 * header views to its onClick. Each clickable view is kept in a field so unbind can remove its
 * listener, while the status bar view and header layout are bound without listeners. unbind may
 * run only once; a second call throws.
 */
package com.bralatec.weima.frg.system;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.garlato.zhwstation.R;

public class SkinPeelerFragment_ViewBinding implements Unbinder {
  private SkinPeelerFragment target;

  /**
   * Kept only so unbind can clear this view's click listener.
   */
  private View viewHeadLeftTitle;

  private View viewSkinGreen;

  private View viewSkinBiue;

  private View viewSkinRed;

  private View viewHeadLeft;

  @UiThread
  public SkinPeelerFragment_ViewBinding(final SkinPeelerFragment target, View source) {
    this.target = target;

    View view;
    // The lookup message names both the field and the click method, so a missing view reports both
    // of its uses.
    view = Utils.findRequiredView(source, R.id.txv_head_left_title, "field 'txvHeadLeftTitle' and method 'onClick'");
    target.txvHeadLeftTitle = Utils.castView(view, R.id.txv_head_left_title, "field 'txvHeadLeftTitle'", TextView.class);
    viewHeadLeftTitle = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, which keeps
    // a fast double tap from starting two skin loads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txv_skin_green, "field 'txvSkinGreen' and method 'onClick'");
    target.txvSkinGreen = Utils.castView(view, R.id.txv_skin_green, "field 'txvSkinGreen'", TextView.class);
    viewSkinGreen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txv_skin_biue, "field 'txvSkinBiue' and method 'onClick'");
    target.txvSkinBiue = Utils.castView(view, R.id.txv_skin_biue, "field 'txvSkinBiue'", TextView.class);
    viewSkinBiue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txv_skin_red, "field 'txvSkinRed' and method 'onClick'");
    target.txvSkinRed = Utils.castView(view, R.id.txv_skin_red, "field 'txvSkinRed'", TextView.class);
    viewSkinRed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imv_head_left, "field 'imvHeadLeft' and method 'onClick'");
    target.imvHeadLeft = Utils.castView(view, R.id.imv_head_left, "field 'imvHeadLeft'", ImageView.class);
    viewHeadLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // viewStatusBar is bound as a plain View, because the fragment only passes it to
    // initStatusBar.
    target.viewStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'viewStatusBar'");
    target.relTheIncHead = Utils.findRequiredViewAsType(source, R.id.rel_the_inc_head, "field 'relTheIncHead'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SkinPeelerFragment target = this.target;
    // Clearing target first makes a repeated unbind throw instead of touching the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txvHeadLeftTitle = null;
    target.txvSkinGreen = null;
    target.txvSkinBiue = null;
    target.txvSkinRed = null;
    target.imvHeadLeft = null;
    target.viewStatusBar = null;
    target.relTheIncHead = null;

    // Listeners are removed so that clicks on a view that is still attached no longer reach the
    // fragment after its fields are nulled.
    viewHeadLeftTitle.setOnClickListener(null);
    viewHeadLeftTitle = null;
    viewSkinGreen.setOnClickListener(null);
    viewSkinGreen = null;
    viewSkinBiue.setOnClickListener(null);
    viewSkinBiue = null;
    viewSkinRed.setOnClickListener(null);
    viewSkinRed = null;
    viewHeadLeft.setOnClickListener(null);
    viewHeadLeft = null;
  }
}
