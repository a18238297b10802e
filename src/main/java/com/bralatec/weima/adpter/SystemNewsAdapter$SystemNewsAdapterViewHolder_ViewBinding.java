/*
 * Connects a SystemNewsAdapter.SystemNewsAdapterViewHolder to its row layout: the constructor
 * finds the title, date, time, content, arrow, check and read-marker views in the source view and
 * stores them on the holder. The check image also gets a click listener that forwards to the
 * holder's onClick. unbind reverses all of this, nulling the fields and removing that listener.
 */
package com.bralatec.weima.adpter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.garlato.zhwstation.R;

public class SystemNewsAdapter$SystemNewsAdapterViewHolder_ViewBinding implements Unbinder {
  private SystemNewsAdapter.SystemNewsAdapterViewHolder target;

  /**
   * Kept so that unbind can remove the click listener set on the check image.
   */
  private View checkView;

  @UiThread
  public SystemNewsAdapter$SystemNewsAdapterViewHolder_ViewBinding(final SystemNewsAdapter.SystemNewsAdapterViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.txvSystemNewsTitle = Utils.findRequiredViewAsType(source, R.id.txv_system_news_title, "field 'txvSystemNewsTitle'", TextView.class);
    target.txvSystemNewsDate = Utils.findRequiredViewAsType(source, R.id.txv_system_news_date, "field 'txvSystemNewsDate'", TextView.class);
    target.txvSystemNewsTime = Utils.findRequiredViewAsType(source, R.id.txv_system_news_time, "field 'txvSystemNewsTime'", TextView.class);
    target.txvSystemNewsContent = Utils.findRequiredViewAsType(source, R.id.txv_system_news_content, "field 'txvSystemNewsContent'", TextView.class);
    target.imvSystemsNewsRight = Utils.findRequiredViewAsType(source, R.id.imv_systems_news_right, "field 'imvSystemsNewsRight'", ImageView.class);
    // The check view is looked up once, then used both for the typed field and for the click
    // listener.
    view = Utils.findRequiredView(source, R.id.imv_systems_news_check, "field 'imvSystemsNewsCheck' and method 'onClick'");
    target.imvSystemsNewsCheck = Utils.castView(view, R.id.imv_systems_news_check, "field 'imvSystemsNewsCheck'", ImageView.class);
    checkView = view;
    // ButterKnife's debouncing listener ignores rapid repeat clicks before it calls doClick, which
    // passes the clicked view to the holder.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.isRead = Utils.findRequiredViewAsType(source, R.id.tv_systemmessage_isread, "field 'isRead'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SystemNewsAdapter.SystemNewsAdapterViewHolder target = this.target;
    // unbind can run only once; a second call throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txvSystemNewsTitle = null;
    target.txvSystemNewsDate = null;
    target.txvSystemNewsTime = null;
    target.txvSystemNewsContent = null;
    target.imvSystemsNewsRight = null;
    target.imvSystemsNewsCheck = null;
    target.isRead = null;

    // Removing the listener stops clicks on a row that is kept after unbind from reaching the
    // released holder.
    checkView.setOnClickListener(null);
    checkView = null;
  }
}
