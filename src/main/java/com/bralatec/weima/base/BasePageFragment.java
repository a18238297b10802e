/*
 * Pager fragment base; it adds nothing to ModulePagerFragment.
 */
package com.bralatec.weima.base;

import com.bralatec.weima.module.frg.ModulePagerFragment;

public class BasePageFragment extends ModulePagerFragment {
}
