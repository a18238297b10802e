/*
 * Supplies one DisPlayPictureFragment per ImgsEntity to the viewer pager. getItem first looks for
 * a fragment the manager already holds under this position's tag. Only when none exists does it
 * build arguments from the entity and instantiate a new page.
 */
package com.bralatec.weima.picture;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.bralatec.weima.controls.NFragmentPagerAdapter;
import com.bralatec.weima.entity.ImgsEntity;

import java.util.ArrayList;

public class FrgPictureAdapter extends NFragmentPagerAdapter {
    private ArrayList<ImgsEntity> items = new ArrayList<>();
    private FragmentManager fragmentManager;
    private Context context;

    public FrgPictureAdapter(FragmentManager fragmentManager, Context context) {
        super(fragmentManager);
        this.fragmentManager = fragmentManager;
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        // Reusing by tag avoids a second fragment for a page the manager kept or restored.
        String fragmentTag = getFragmentTag((long) position);
        Fragment fragment = fragmentManager.findFragmentByTag(fragmentTag);

        if (null == fragment) {
            Bundle bundle = new Bundle();
            ImgsEntity imgsEntity = items.get(position);
            if (null != imgsEntity) {
                bundle.putString("url", imgsEntity.getVisitPath());
            }
            bundle.putBoolean("b", imgsEntity.getIsFile());
            // Stored 1-based: position 0 of 4 items is sent as 1 and shown as "1/4".
            bundle.putInt("position", (position + 1));
            bundle.putInt("all", items.size());
            fragment = Fragment.instantiate(context, DisPlayPictureFragment.class.getName(), bundle);
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    /**
     * Copies into the adapter's own list, so later changes to the caller's list reach the pager
     * only through another setItems call. Null clears every page.
     */
    public void setItems(ArrayList<ImgsEntity> Items) {
        items.clear();
        if (null != Items) {
            items.addAll(Items);
        }
        notifyDataSetChanged();
    }
}
