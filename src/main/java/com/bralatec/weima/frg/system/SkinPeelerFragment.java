/*
 * Lets the user pick one of three skins, indexed 0 (green), 1 (biue) and 2 (red), with 2 as the
 * built-in default. The chosen index is stored in shared preferences, and applySkin re-reads the
 * row icons and header colour through SkinPackageManager, ticks the chosen row and broadcasts the
 * change to MainActivity. Picking 0 or 1 loads a skin package asynchronously and applies the index
 * only on success, while picking 2 resets the manager and applies at once.
 */
package com.bralatec.weima.frg.system;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bralatec.weima.act.MainActivity;
import com.bralatec.weima.base.BaseFragment;
import com.bralatec.weima.helper.KeyHelper;
import com.bralatec.weima.manager.SkinPackageManager;
import com.bralatec.weima.module.util.SharePreferenceUtil;
import com.bralatec.weima.module.util.ToastUtil_Old;

import net.garlato.zhwstation.R;

/**
 * 皮肤选择显示切换皮肤包
 */

public class SkinPeelerFragment extends BaseFragment implements View.OnClickListener {
    Unbinder unbinder;
    @BindView(R.id.txv_skin_green)
    TextView txvSkinGreen;
    @BindView(R.id.txv_skin_biue)
    TextView txvSkinBiue;
    @BindView(R.id.txv_skin_red)
    TextView txvSkinRed;
    @BindView(R.id.txv_head_left_title)
    TextView txvHeadLeftTitle;
    @BindView(R.id.imv_head_left)
    ImageView imvHeadLeft;

    @BindView(R.id.view_status_bar)
    View viewStatusBar;
    @BindView(R.id.rel_the_inc_head)
    RelativeLayout relTheIncHead;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_skin_peeler, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initStatusBar(viewStatusBar);
        txvHeadLeftTitle.setText(R.string.skin_peeler);
        // The stored index, or 2 when none is saved, is applied each time the screen opens, which
        // also rewrites the same value and sends a change broadcast.
        int skinIndex = SharePreferenceUtil.getInt2(getContext(), "KEY_SKIN_APK_INDEX", 2);
        applySkin(skinIndex);
    }

    @OnClick({R.id.txv_skin_green, R.id.txv_skin_biue, R.id.txv_skin_red, R.id.imv_head_left, R.id.txv_head_left_title})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txv_skin_green:
                switchSkin(0);
                break;
            case R.id.txv_skin_red:
                // Red needs no package: the manager is reset to built-in resources and index 2 is
                // applied directly, since switchSkin ignores index 2.
                SkinPackageManager.getInstance().reset();
                applySkin(2);
                break;
            case R.id.txv_skin_biue:
                switchSkin(1);
                break;
            case R.id.imv_head_left:
            case R.id.txv_head_left_title:
                goBack();
            default:
                break;
        }
    }

    /**
     * 切换皮肤
     *
     * @param skinIndex 皮肤序号
     */
    private void switchSkin(final int skinIndex) {
        int currentSkinIndex = SharePreferenceUtil.getInt2(getContext(), "KEY_SKIN_APK_INDEX", 2);
        // Nothing happens when the tapped skin is already stored, so tapping the ticked row does
        // not reload its package.
        if (skinIndex != currentSkinIndex && skinIndex != 2) {
            SkinPackageManager.getInstance().loadSkinAsync(getContext(),
                    SkinPackageManager.getSkinApkName(skinIndex), new SkinPackageManager.LoadSkinCallBack() {
                        @Override
                        public void onStart() {
                            showLoading("皮肤加载中");
                        }

                        @Override
                        public void onSuccess() {
                            hideLoading();
                            // The index is stored and the tick moved only after the package has
                            // loaded; on failure the previous skin and stored index remain.
                            applySkin(skinIndex);
                            ToastUtil_Old.showDefaultToast(getContext(), "加载成功");
                        }

                        @Override
                        public void onFailure() {
                            ToastUtil_Old.showDefaultToast(getContext(), "加载失败");
                            hideLoading();
                        }
                    });
        }
    }


    /**
     * 应用皮肤
     *
     * @param skinIndex 皮肤序号
     */
    private void applySkin(int skinIndex) {
        // Saving here means every path that changes the look, including the red reset, also
        // persists the index.
        SharePreferenceUtil.putInt2(getContext(), "KEY_SKIN_APK_INDEX", skinIndex);
        // Icons and colour come through SkinPackageManager so they reflect whichever skin is
        // active.
        Drawable drawableSelected = SkinPackageManager.getInstance().getSkinDrawable(getContext(), R.mipmap.wode_systemsettings_tick);
        Drawable drawableGreen = SkinPackageManager.getInstance().getSkinDrawable(getContext(), R.mipmap.green);
        Drawable drawableBiue = SkinPackageManager.getInstance().getSkinDrawable(getContext(), R.mipmap.biue);
        Drawable drawableRed = SkinPackageManager.getInstance().getSkinDrawable(getContext(), R.mipmap.red);
        // Each row keeps its colour icon on the left and gets the tick on the right only for the
        // chosen index; e.g. index 1 ticks the biue row and clears the other two.
        txvSkinGreen.setCompoundDrawablesWithIntrinsicBounds(drawableGreen, null, skinIndex == 0 ? drawableSelected : null, null);
        txvSkinBiue.setCompoundDrawablesWithIntrinsicBounds(drawableBiue, null, skinIndex == 1 ? drawableSelected : null, null);
        txvSkinRed.setCompoundDrawablesWithIntrinsicBounds(drawableRed, null, skinIndex == 2 ? drawableSelected : null, null);
        int color = SkinPackageManager.getInstance().getSkinColor(getContext(), R.color.color_inc_head);
        relTheIncHead.setBackgroundColor(color);
        sendSkinChangedBroadcast();
    }

    /**
     * 发送皮肤更改广播
     */
    private void sendSkinChangedBroadcast() {
        Intent intent = new Intent();
        // The action is MainActivity's class name, so a receiver registered for that action can
        // restyle itself.
        intent.setAction(MainActivity.class.getName());
        intent.putExtra(KeyHelper.getKeyName(21), 1);
        intent.putExtra(KeyHelper.getKeyName(19), 0);
        getContext().sendBroadcast(intent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views and their click listeners.
        unbinder.unbind();
    }
}
