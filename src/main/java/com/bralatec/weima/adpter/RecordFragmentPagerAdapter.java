/*
 * Supplies ViewPager pages, one for each RecordEnum constant in declaration order. getItem reuses
 * a fragment the FragmentManager already holds under that position's tag. Otherwise it creates the
 * enum's fragment class with no arguments.
 */
package com.bralatec.weima.adpter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.bralatec.weima.controls.NFragmentPagerAdapter;
import com.bralatec.weima.myenum.RecordEnum;

/**
 * ViewPager适配器
 * 
 */
public class RecordFragmentPagerAdapter extends NFragmentPagerAdapter
{
	private Context context;
	private FragmentManager fragmentManager;

	private RecordEnum[] records;
	
	public RecordFragmentPagerAdapter(FragmentManager fragmentManager, Context context)
	{
		super(fragmentManager);
		this.context = context;
		this.fragmentManager = fragmentManager;
		
		// Page count and order come straight from the enum, so adding a constant adds a page.
		this.records = RecordEnum.values();
	}

	@Override
	public Fragment getItem(int position)
	{
		Fragment fragment = this.fragmentManager.findFragmentByTag(getFragmentTag((long) position));
		// Fragment.instantiate requires the fragment class to have a public no-argument
		// constructor.
		return fragment == null ? Fragment.instantiate(this.context, this.records[position].getFragmentClass().getName()) : fragment;
	}

	/**
	 * 返回当前已创建的Fragment对象
	 * 
	 * @param position 位置，从0开始
	 * @return 当页面未创建时返回null
	 */
	public Fragment getExistingFragment(int position)
	{
		return fragmentManager.findFragmentByTag(getFragmentTag((long) position));
	}
	
	@Override
	public int getCount()
	{
		return records.length;
	}
}
