/*
 * Holds one shared IWXAPI registered under a WeChat app id. The entry activities use it to handle
 * callbacks, and pay uses it to launch a payment. getInstance rebuilds the instance whenever a
 * different non-null id is passed, and the static appId tracks the most recently registered id.
 */
package net.garlato.zhwstation.wxapi;

import android.content.Context;

import com.bralatec.weima.entity.WxpayEntity;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付相关api入口
 */
public class WxApiPayUtil {

    private IWXAPI api;
    private static String appId;
    private static WxApiPayUtil instance = null;

    public WxApiPayUtil(Context context, String appid) {
        // Net effect: appId always ends up equal to appid, including when appid is null.
        if (appId==null|| !appId.equals(appid)){
            appId=appid;
        }
        api = WXAPIFactory.createWXAPI(context, null);
        // 将该app注册到微信
        api.registerApp(appId);
    }

    public static WxApiPayUtil getInstance(Context context, String appid) {
        // A new instance, with a freshly registered IWXAPI, is built whenever a non-null appid differs from
        // the stored id. Alternating ids therefore rebuild it on every call.
        if (instance == null || (appid != null && !appid.equals(appId))) {
            synchronized (WxApiPayUtil.class) {
                if (instance == null || (appid != null && !appid.equals(appId))){
                    instance = new WxApiPayUtil(context, appid);
                }

            }
        }
        return instance;
    }

    public IWXAPI getApi(){
        return api;
    }

    /**
     * Copies each field from the entity into a PayReq unchanged; the payment result comes back
     * through WXPayEntryActivity.onResp.
     */
    public void pay(WxpayEntity wxpayEntity){
        PayReq request = new PayReq();
        request.appId =wxpayEntity.getAppid();
        request.partnerId = wxpayEntity.getPartnerid();
        request.prepayId= wxpayEntity.getPrepayid();
        request.packageValue = wxpayEntity.getmPackage();
        request.nonceStr= wxpayEntity.getNoncestr();
        request.timeStamp= wxpayEntity.getTimestamp();
        request.sign= wxpayEntity.getSign();
        api.sendReq(request);
    }

    public boolean isPaySupported(){
        // Returns true only when WeChat is installed and its supported API level is at least the
        // SDK's pay threshold.
        return api.isWXAppInstalled()&&api.getWXAppSupportAPI()>=Build.PAY_SUPPORTED_SDK_INT;
    }



}
