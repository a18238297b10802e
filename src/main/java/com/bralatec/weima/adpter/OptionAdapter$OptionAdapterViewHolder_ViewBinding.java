/*
 * Connects the single title text view of an option row to its holder field and releases it on
 * unbind. A missing or mistyped view makes the constructor's lookup fail. unbind clears the field
 * and throws if the binding was already cleared.
 */
package com.bralatec.weima.adpter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.garlato.zhwstation.R;

public class OptionAdapter$OptionAdapterViewHolder_ViewBinding implements Unbinder
{
	private OptionAdapter.OptionAdapterViewHolder target;

	@UiThread
	public OptionAdapter$OptionAdapterViewHolder_ViewBinding(OptionAdapter.OptionAdapterViewHolder target, View source)
	{
		this.target = target;

		target.txvSelectDialogTitle = Utils.findRequiredViewAsType(source, R.id.txv_select_dialog_title, "field 'txvSelectDialogTitle'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind()
	{
		OptionAdapter.OptionAdapterViewHolder target = this.target;
		if (target == null)
		{
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.txvSelectDialogTitle = null;
	}
}
