/*
 * Shows a bottom-anchored, full-width dialog with three fixed text rows (take photo, choose from
 * album, cancel) and reports the index of the tapped row to the caller's listener. onCreate sizes
 * the window, finds the list view and binds the inner adapter over the fixed strings. Any tap,
 * including on the cancel row, closes the dialog and then calls onImageSelected with 0, 1 or 2, so
 * the listener decides what cancel does.
 */
package com.bralatec.weima.weidgt.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Arrays;
import java.util.List;

import net.garlato.zhwstation.R;

/**
 * 底部选择图片来源Dialog
 */

public class Dialog_Bottom_Image extends Dialog {

    private imageListener listener;
    private RecyclerView recyclerView;
    private Adapter_aaa adapter;
    Display display;

    public Dialog_Bottom_Image(Fragment pageFragment, imageListener listener) {
        super(pageFragment.getContext(), R.style.Theme_Dialog_From_Bottom);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_image);
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
        setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = display.getWidth();
        p.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(p);
        initViews();
        // Row order sets the reported index: 0 take photo, 1 choose from album, 2 cancel.
        String[] strings = new String[]{"拍照", "从相册里选择", "取消"};
        adapter = new Adapter_aaa(Arrays.asList(strings));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter.bindToRecyclerView(recyclerView);
        recyclerView.setAdapter(adapter);
    }

    private void initViews() {
        recyclerView = (RecyclerView) findViewById(R.id.rcv_dialog_coupon);
    }


    class Adapter_aaa extends BaseQuickAdapter<String, BaseViewHolder> {
        private int selectedPosition = 0;

        public Adapter_aaa(@Nullable List<String> data) {
            super(R.layout.wj_item_dialog_image, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.tv_dialog_image_text, item);
            // v_dialog_imgae is hidden only in the row at position 1 and shown in the others.
            helper.setGone(R.id.v_dialog_imgae,helper.getLayoutPosition()==1);
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClicked(helper, v);
                }
            });
        }

        /**
         * The dialog is dismissed before the listener runs, and the position is read from the
         * holder when the tap happens.
         */
        private void onItemClicked(BaseViewHolder helper, View view) {
            dismiss();
            listener.onImageSelected(helper.getLayoutPosition());
        }
    }


    /**
     * Implemented by the caller to act on the chosen index, including 2 for cancel.
     */
    public interface imageListener {
        public void onImageSelected(int position);
    }
}
