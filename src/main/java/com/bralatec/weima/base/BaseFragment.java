/*
 * Common base for fragments; it currently adds nothing to ModuleFragment.
 */
package com.bralatec.weima.base;

import com.bralatec.weima.module.frg.ModuleFragment;

public class BaseFragment extends ModuleFragment {
}
