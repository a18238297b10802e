/*
 * Centered option picker that shows a title, a list of options through OptionAdapter and a cancel
 * button. It reports the tapped position to a listener and then dismisses. The setters store the
 * title, button text and options in fields, and onActivityCreated applies them to the views, so
 * they can be set before the dialog is shown. Only setOptions also updates an existing adapter
 * straight away.
 */
package com.bralatec.weima.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bralatec.weima.adpter.OptionAdapter;
import com.bralatec.weima.base.BaseDialogFragment;
import com.bralatec.weima.entity.OptionEntity;
import com.bralatec.weima.manager.SkinPackageManager;
import com.bralatec.weima.module.util.ObsoleteReplaceUntil;
import com.bralatec.weima.module.util.WindowManagerUtil;

import java.util.ArrayList;

import net.garlato.zhwstation.R;

public class SelectDialogFragment extends BaseDialogFragment
        implements OptionAdapter.OptionAdapterListener {

    Unbinder binding;
    @BindView(R.id.rec_select_dialog_option)
    RecyclerView recSelectDialogOption;
    @BindView(R.id.btn_select_dialog_option_cancel)
    Button btnSelectDialogOptionCancel;
    @BindView(R.id.txv_select_dialog_title)
    TextView txvSelectDialogTitle;

    /**
     * 选项数据源
     */
    private ArrayList<OptionEntity> options = new ArrayList<>();
    /**
     * Created once in onActivityCreated and kept when the view is rebuilt, so later setOptions
     * calls reach the live list.
     */
    private OptionAdapter adapter;

    private CharSequence title;

    private CharSequence buttonText;

    /**
     * 选项选择监听器
     */
    private SelectDialogFragmentListener listener;

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics metrics = WindowManagerUtil.getDisplayMetrics(getActivity());
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Width is three quarters of the screen width, with the fraction dropped by integer
        // division: 1080 px gives 810 px. A dim of 0.5 half-darkens the screen behind the dialog.
        attributes.width = (metrics.widthPixels * 3) / 4;
        attributes.alpha = 1.0f;
        attributes.dimAmount = 0.5f;
        window.setAttributes(attributes);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_select_dialog, container, false);
        binding = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupCancelButton();
    }

    private void setupCancelButton() {
        // The cancel button's background and text colors come from the skin manager instead of the
        // layout, so they follow the active skin.
        ObsoleteReplaceUntil.setBackgroundCompat(btnSelectDialogOptionCancel,
                SkinPackageManager.getInstance().getSkinDrawable(getContext(), R.drawable.selector_btn_submit));
        btnSelectDialogOptionCancel.setTextColor(SkinPackageManager.getInstance()
                .getSkinColorStateList(getContext(),R.color.selector_btn_submit_text_color));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A null title or button text keeps the layout's own text. Setting either after this point
        // has no effect until the view is built again.
        if (title != null) txvSelectDialogTitle.setText(title);
        if (buttonText != null) btnSelectDialogOptionCancel.setText(buttonText);
        recSelectDialogOption.setLayoutManager(new LinearLayoutManager(getActivity()));
        if (adapter == null) adapter = new OptionAdapter(getActivity(), this);
        recSelectDialogOption.setAdapter(adapter);
        // Passes the current list, which is the empty list from the field initializer if
        // setOptions was never called.
        adapter.setOptions(options);
    }

    @OnClick(R.id.btn_select_dialog_option_cancel)
    void cancel() {
        dismissDialog(isResumed());
    }

    @Override
    public void onOptionSelected(int position) {
        // position comes from the adapter as the index into options; the dialog closes even when
        // no listener is set.
        if (listener != null) listener.onSelected(position);
        dismissDialog(isResumed());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding.unbind();
    }

    public void setOptions(ArrayList<OptionEntity> options) {
        // The list is stored by reference, not copied; before the view exists, only the field is
        // set.
        this.options = options;
        if (adapter != null) adapter.setOptions(options);
    }

    public void setTitle(CharSequence title) {
        this.title = title;
    }

    public void setButtonText(CharSequence buttonText) {
        this.buttonText = buttonText;
    }

    public void setListener(SelectDialogFragmentListener listener) {
        this.listener = listener;
    }

    public interface SelectDialogFragmentListener {
        void onSelected(int which);
    }

}
