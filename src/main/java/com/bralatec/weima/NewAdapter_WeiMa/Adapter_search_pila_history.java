/*
 * Lists past search keywords for the station search fragment. Tapping a keyword fills it into the
 * search field and filters the stations by it. Tapping the row's icon deletes that keyword from
 * this adapter's data.
 */
package com.bralatec.weima.NewAdapter_WeiMa;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bralatec.weima.frg.PilaSearchFragment;

import java.util.List;

import net.garlato.zhwstation.R;

public class Adapter_search_pila_history extends BaseQuickAdapter<String, BaseViewHolder> {

    private PilaSearchFragment fragment;

    public Adapter_search_pila_history(@Nullable List<String> data, PilaSearchFragment fragment) {
        super(R.layout.item_search_pila_history, data);
        this.fragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_search_history, item);
        helper.getView(R.id.tv_search_history).setOnClickListener((v) -> {
            onHistoryClick(item, v);
        });
        helper.getView(R.id.iv_search_history).setOnClickListener((v) -> {
            onDeleteClick(helper, v);
        });
    }

    private void onHistoryClick(String keyword, View v) {
        // The keyword is set first and then used to filter, so the visible search text and the
        // results match.
        fragment.setKeyword(keyword);
        fragment.filterStations(keyword);
    }

    private void onDeleteClick(BaseViewHolder helper, View v) {
        // Removes the entry at the row's current layout position from the adapter's data and the
        // list.
        remove(helper.getLayoutPosition());
    }

}
