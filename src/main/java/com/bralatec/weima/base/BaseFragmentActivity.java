package com.bralatec.weima.base;

import com.bralatec.weima.module.act.ModuleFragmentActivity;

public class BaseFragmentActivity extends ModuleFragmentActivity {
}
