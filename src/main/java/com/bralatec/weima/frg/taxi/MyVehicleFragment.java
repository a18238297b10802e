/*
 * Shows the user's vehicle list under a titled header with a back button and pull-to-refresh, plus
 * a short notice toast when set up. Setup runs in onActivityCreated, after onCreateView has bound
 * the views. The adapter is given this fragment, and no rows are supplied here. showReplacePrompt
 * opens a shared info dialog whose confirm callback tells the adapter to restore its selection.
 * onDestroyView releases the view bindings.
 */
package com.bralatec.weima.frg.taxi;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bralatec.weima.adpter.MyVehicleAdapter;
import com.bralatec.weima.base.BaseFragment;
import com.bralatec.weima.controls.RecycleViewDivider;
import com.bralatec.weima.dialog.InfoPromptDialogFragment;

import net.garlato.zhwstation.R;

/**
 * List screen with pull-to-refresh and a replacement prompt dialog.
 */
public class MyVehicleFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.txv_head_left_title)
    TextView txvHeadLeftTitle;
    @BindView(R.id.txv_head_right)
    TextView txvHeadRight;
    @BindView(R.id.recycler_view_my_vehicle)
    RecyclerView recyclerViewMyVehicle;
    @BindView(R.id.swipe_refresh_my_vehicle)
    SwipeRefreshLayout swipeRefreshMyVehicle;
    @BindView(R.id.imv_head_left)
    ImageView imvHeadLeft;
    @BindView(R.id.rel_the_inc_head)
    RelativeLayout relTheIncHead;
    @BindView(R.id.view_status_bar)
    View viewStatusBar;

    Unbinder unbinder;

    private RecycleViewDivider divider;
    private LinearLayoutManager layoutManager;
    private MyVehicleAdapter adapter;
    /**
     * Kept after the first successful lookup, so the listener is set only once; later calls reuse
     * the dialog and only refresh its content.
     */
    private InfoPromptDialogFragment promptDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_vehicle, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The status bar is set up here rather than in onViewCreated; this still runs after
        // binding because onCreateView precedes onActivityCreated.
        initStatusBar(viewStatusBar);

        txvHeadLeftTitle.setText(R.string.my_vehicle);
        txvHeadRight.setText("");

        // Unlike the orders list, no items are handed to the adapter here.
        adapter = new MyVehicleAdapter(MyVehicleFragment.this);
        layoutManager = new LinearLayoutManager(getContext());
        divider = new RecycleViewDivider(LinearLayoutManager.VERTICAL, 20, 0);

        recyclerViewMyVehicle.addItemDecoration(divider);
        swipeRefreshMyVehicle.setOnRefreshListener(refreshListener);
        recyclerViewMyVehicle.addOnScrollListener(scrollListener);
        recyclerViewMyVehicle.setLayoutManager(layoutManager);
        recyclerViewMyVehicle.setAdapter(adapter);
        // Shown, with a short duration, each time this setup method runs.
        Toast.makeText(getActivity(), "您暂无车辆", Toast.LENGTH_SHORT).show();
    }

    public void showReplacePrompt() {
        if (promptDialog == null) {
            // getOrCreate may return null. In that case nothing is shown and the field stays null,
            // so the next call tries again.
            promptDialog = InfoPromptDialogFragment.getOrCreate(getContext(), getFragmentManager());
            if (promptDialog == null) {
                return;
            }
            promptDialog.setListener(promptListener);
        }

        if (promptDialog != null) {
            // Content is reset on every call, with a null first argument and the replace prompt
            // string, and the dialog is then shown with the class name as its fragment tag.
            promptDialog.setContent(null, getString(R.string.vehicle_replace_prompt));
            promptDialog.show(getFragmentManager(), InfoPromptDialogFragment.class.getName());
        }
    }

    @Override
    @OnClick({R.id.txv_head_right, R.id.imv_head_left})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imv_head_left:
                goBack();
                break;
        }
    }

    private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            swipeRefreshMyVehicle.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Checked because unbind in onDestroyView nulls this field, and the delayed
                    // runnable may run after that.
                    if (swipeRefreshMyVehicle != null) {
                        swipeRefreshMyVehicle.setRefreshing(false);
                    }
                }
            }, 2000);
        }
    };


    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            int firstPosition = layoutManager.findFirstVisibleItemPosition();

            // Same rule as the orders list: refreshing is enabled only while row 0 is the first
            // visible row, and disabled on an empty list, where the position is -1.
            swipeRefreshMyVehicle.setEnabled(firstPosition == 0);
        }
    };

    private InfoPromptDialogFragment.InfoPromptDialogFrgListener promptListener = new InfoPromptDialogFragment.InfoPromptDialogFrgListener() {
        @Override
        public void onConfirm() {
            // Confirm asks the adapter to restore its selection; onCancel does nothing.
            adapter.restoreSelection();
        }

        @Override
        public void onCancel() {

        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        unbinder.unbind();
    }
}
