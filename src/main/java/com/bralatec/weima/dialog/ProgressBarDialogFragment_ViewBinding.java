/*
 * Binds the progress box's one text view to its field and clears that field again on unbind.
 */
package com.bralatec.weima.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.garlato.zhwstation.R;

public class ProgressBarDialogFragment_ViewBinding implements Unbinder {
	private ProgressBarDialogFragment target;

	@UiThread
	public ProgressBarDialogFragment_ViewBinding(ProgressBarDialogFragment target, View source) {
		this.target = target;

		target.txvInfo = Utils.findRequiredViewAsType(source, R.id.txv_info, "field 'txvInfo'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		ProgressBarDialogFragment target = this.target;
		// Unbinding twice throws, because target is set to null after the first unbind.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.txvInfo = null;
	}
}
