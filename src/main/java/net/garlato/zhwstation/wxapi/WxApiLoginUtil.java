/*
 * Lazily created singleton that registers an app id with WeChat and sends login authorization
 * requests. The first getInstance call fixes the IWXAPI and the id, and later calls ignore their
 * arguments.
 */
package net.garlato.zhwstation.wxapi;

import android.content.Context;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信登录api工具
 */

public class WxApiLoginUtil {
    private static WxApiLoginUtil instance = null;

    public static String appId="YOUR_WX_APP_ID";
    private IWXAPI api;
    public WxApiLoginUtil(Context context, String appid) {
        api = WXAPIFactory.createWXAPI(context, null);
        // A null, empty or identical argument leaves the static id unchanged.
        if (appid!=null&&!appid.equals("")&& !appId.equals(appid)) {
            appId = appid;
        }
        api.registerApp(appId);
    }

    public static WxApiLoginUtil getInstance(Context context, String appid) {
        if (instance == null) {
            synchronized (WxApiLoginUtil.class) {
                if (instance == null) {
                    instance = new WxApiLoginUtil(context, appid);
                }
            }
        }
        return instance;
    }



    public  void sendAuthRequest(){
        final SendAuth.Req req = new SendAuth.Req();
        // Requests the user-info scope; WXEntryActivity.onResp receives the auth response.
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        api.sendReq(req);
    }

    public boolean isWxAppInstalled(){
        return api.isWXAppInstalled();
    }

}
