/*
 * Hosts a single fragment container and fills it on first creation from intent extras: a fragment
 * class name under key 1, its arguments under key 0 and an optional tag under key 17.
 * switchFragment routes to showFragment. showFragment reuses a fragment already registered under
 * the tag or instantiates the class, then replaces the container content and commits.
 */
package com.bralatec.weima.module.act;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.bralatec.weima.helper.KeyHelper;

/**
 * 承载Fragment的Activity
 */

public class ModuleFragmentActivity extends ModuleActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent receiveIntent = getIntent();
        // Skipped when restoring from saved state, since the fragment manager restores the earlier
        // fragments itself and a new one would be placed over them.
        if (savedInstanceState == null && receiveIntent != null) {
            String fragTag = receiveIntent.getStringExtra(KeyHelper.getKeyName(1));//接收fragTag
            if (fragTag != null && !fragTag.equals("")) {
                switchFragment(fragTag,
                        receiveIntent.getBundleExtra(KeyHelper.getKeyName(0)),
                        receiveIntent.getStringExtra(KeyHelper.getKeyName(17)),
                        true,
                        false);
            }
        }
    }

    @Override
    public void switchFragment(String clazz, Bundle bundle, String tag, boolean addToBackStack, boolean anim) {
        super.switchFragment(clazz, bundle, tag, addToBackStack, anim);
        showFragment(clazz, bundle, tag, addToBackStack, anim);
    }

    /**
     * 显示Fragment
     *
     * @param clazz          目标Fragment
     * @param bundle         携带的参数
     * @param tag            目标Fragment的标签
     * @param addToBackStack 是否添加到back stack
     * @param anim           是否启用转场动画
     */
    public void showFragment(String clazz, Bundle bundle, String tag, boolean addToBackStack, boolean anim) {
        if (clazz == null || clazz.equals("")) {
            return;
        }

        // The tag defaults to the class name: clazz "x.HomeFrg" with no tag is looked up and
        // registered as "x.HomeFrg".
        if (tag == null || tag.equals("")) {
            tag = clazz;
        }
        //是否存在传递过来的fragment
        Fragment frg = getSupportFragmentManager().findFragmentByTag(tag);
        if (frg == null) {
            if (bundle == null) {
                bundle = new Bundle();
            }
            // The tag is written into the arguments under key 17, into the caller's own bundle if
            // one was given.
            bundle.putString(KeyHelper.getKeyName(17), tag);
            frg = Fragment.instantiate(this, clazz, bundle);
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        //是否启用转场动画
        if (anim) {
            transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.fade_in, android.R.anim.fade_out);
        }

        // An already added fragment keeps its existing tag, so a tag is passed only for a new one.
        if (frg.isAdded()) {
            transaction.replace(net.garlato.zhwstation.R.id.base_frg_content, frg);
        } else {
            transaction.replace(net.garlato.zhwstation.R.id.base_frg_content, frg, tag);
        }

        if (addToBackStack) {
            //backstack
            transaction.addToBackStack(null);
        }

        // While paused, state may already be saved; a change committed then is not kept if the
        // activity is later restored from that state.
        if (isActivityResumed() == true) {
            transaction.commit();

        } else {
            //防止java IllegalStateException
            transaction.commitAllowingStateLoss();
        }
    }
}
