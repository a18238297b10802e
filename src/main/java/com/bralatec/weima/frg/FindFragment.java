/*
 * Shows a two-column grid of services, filled from a network response each time the page becomes
 * visible after its view exists. The root view is inflated once and reused, so setup that would
 * otherwise be repeated is guarded. Responses come back through onResponse, keyed by the request
 * flag.
 */
package com.bralatec.weima.frg;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bralatec.weima.adpter.FindMoreServiceAdapter;
import com.bralatec.weima.base.BasePageFragment;
import com.bralatec.weima.controls.RecycleViewGridIDivider;
import com.bralatec.weima.entity.FindServiceEntity;
import com.bralatec.weima.entity.response.RPMoreServiceListEntity;
import com.bralatec.weima.helper.GsonHelper;
import com.bralatec.weima.listener.SkinPeelerListener;
import com.bralatec.weima.module.util.ToastUtil_Old;
import com.bralatec.weima.volley1.VolleyUtils;

import java.util.ArrayList;

import net.garlato.zhwstation.R;

import org.json.JSONObject;

public class FindFragment extends BasePageFragment implements SkinPeelerListener {

    /**
     * Cached across view recreations, so the layout is inflated only on the first onCreateView.
     */
    private View rootView;
    @BindView(R.id.imv_head_left)
    ImageView imvHeadLeft;
    @BindView(R.id.txv_head_title)
    TextView txvHeadTitle;
    @BindView(R.id.view_status_bar)
    View viewStatusBar;
    @BindView(R.id.rel_the_inc_head)
    RelativeLayout relTheIncHead;
    @BindView(R.id.recycler_view_find_service)
    RecyclerView recyclerViewFindService;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_find, container, false);
        }

        // 缓存的rootView需要判断是否已经被加过parent，如果有parent需要从parent删除，要不然会发生这个rootview已经有parent的错误。
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }

        // Binding runs on every onCreateView, even for a reused root view, and onDestroyView
        // releases it.
        binder = ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupViews();
    }
    private FindMoreServiceAdapter adapter;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initStatusBar(viewStatusBar);

        // The header's left icon is hidden and only the title is shown.
        imvHeadLeft.setVisibility(View.GONE);
        txvHeadTitle.setText(R.string.find);

        // A new adapter is set each time onActivityCreated runs, so the grid starts empty until
        // the next response arrives.
        adapter = new FindMoreServiceAdapter(this);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);

        recyclerViewFindService.setLayoutManager(layoutManager);
        RecycleViewGridIDivider divider = new RecycleViewGridIDivider(getContext(), R.drawable.line, 1);
        divider.setShowLastLine(true);
        // With a reused root view the RecyclerView may already have its divider, so one is added
        // only when none is present.
        if (recyclerViewFindService.getItemDecorationCount() == 0) recyclerViewFindService.addItemDecoration(divider);

        recyclerViewFindService.setAdapter(adapter);
    }

    @Override
    public void onVisibilityChanged(boolean visible, boolean isViewCreated) {
        super.onVisibilityChanged(visible, isViewCreated);

        // The request is sent only when the page is visible and its view exists, so each time it
        // becomes visible again the list is fetched again; the request body is null.
        if (isViewCreated && visible) {

            // The flag 56 is passed back as the first argument of onResponse.
            VolleyUtils.getInstance(getContext()).postJsonObjectRequest(this, 56, null, this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        binder.unbind();

    }

    @Override
    public void onResponse(Object flag, JSONObject response) {
        super.onResponse(flag, response);

        // The flag is unboxed to int, so it must be the Integer passed with the request.
        int code = (int)flag;

        switch (code) {
            case 56:
            {
                RPMoreServiceListEntity entity = GsonHelper.getGson().fromJson(response.toString(), RPMoreServiceListEntity.class);
                if (entity != null) {
                    // Services are shown only when code equals 10000; any other code shows the
                    // entity's message, and a null entity does nothing.
                    if (entity.getCode() == 10000) {

                        ArrayList<FindServiceEntity> services = entity.getRecord();
                        // A null record leaves the adapter's current list unchanged.
                        if (services != null) {
                            adapter.setServices(services);
                        }
                    } else {
                        ToastUtil_Old.showDefaultToast(getContext(), entity.getMessage());
                    }
                }
            }
                break;
        }
    }

    private void setupViews() {

    }

    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder binder;
}
