/*
 * Binds the refund fragment's eight view fields: the constructor looks up each id in the source
 * view and assigns it with a type check, and unbind clears them all again.
 */
package com.bralatec.weima.NewView_WeiMa.quit_money;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.garlato.zhwstation.R;

public class Fragment_Money_Refund_ViewBinding implements Unbinder {
    private Fragment_Money_Refund target;

    @UiThread
    public Fragment_Money_Refund_ViewBinding(Fragment_Money_Refund target, View source) {
        this.target = target;

        target.mIvRefundTop = Utils.findRequiredViewAsType(source, R.id.iv_refund_top, "field 'mIvRefundTop'", ImageView.class);
        target.mTvRefundTop1 = Utils.findRequiredViewAsType(source, R.id.tv_refund_top1, "field 'mTvRefundTop1'", TextView.class);
        target.mTvRefundTop2 = Utils.findRequiredViewAsType(source, R.id.tv_refund_top2, "field 'mTvRefundTop2'", TextView.class);
        target.mIvRefundLeft = Utils.findRequiredViewAsType(source, R.id.iv_refund_left, "field 'mIvRefundLeft'", ImageView.class);
        target.mTvRefund1 = Utils.findRequiredViewAsType(source, R.id.tv_refund_1, "field 'mTvRefund1'", TextView.class);
        target.mTvRefund2 = Utils.findRequiredViewAsType(source, R.id.tv_refund_2, "field 'mTvRefund2'", TextView.class);
        target.mTvRefund3 = Utils.findRequiredViewAsType(source, R.id.tv_refund_3, "field 'mTvRefund3'", TextView.class);
        target.mTvRefund4 = Utils.findRequiredViewAsType(source, R.id.tv_refund_4, "field 'mTvRefund4'", TextView.class);
    }

    /**
     * Can run only once per binding: target is cleared first, so a second call finds null and
     * throws. Nulling the fields releases the fragment's references to the destroyed views.
     */
    @Override
    @CallSuper
    public void unbind() {
        Fragment_Money_Refund target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvRefundTop = null;
        target.mTvRefundTop1 = null;
        target.mTvRefundTop2 = null;
        target.mIvRefundLeft = null;
        target.mTvRefund1 = null;
        target.mTvRefund2 = null;
        target.mTvRefund3 = null;
        target.mTvRefund4 = null;
    }
}
