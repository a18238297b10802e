/*
 * Receives the WeChat SDK authorization response as a BaseResp object.
 */
package com.bralatec.weima.listener;

import com.tencent.mm.opensdk.modelbase.BaseResp;

public interface WxApiAuthListener {
    void onAuthResult(BaseResp baseResp);//授权返回
}
