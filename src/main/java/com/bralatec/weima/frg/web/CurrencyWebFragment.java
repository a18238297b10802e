package com.bralatec.weima.frg.web;

import com.bralatec.weima.frg.UrlFragment;

/**
 * Web page of the url under KeyHelper.getKeyName(4); UrlFragment does the loading.
 */
public class CurrencyWebFragment extends UrlFragment {
}
