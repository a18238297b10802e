/*
 * Maps integer endpoint codes to request URLs for the charging service. HttpUrlCode holds one int
 * constant per server endpoint, and its @IntDef lets Android lint check that annotated int
 * parameters receive one of the listed codes. getApiUrl switches on the code to pick a relative
 * path such as "device/1.0/startCharg" and prefixes it with the static baseUrl. baseUrl is read
 * from the system property "charge.server", with a built-in fallback, when the class is
 * initialised. Adding an endpoint takes three edits kept in step: a new constant, its entry in the
 * @IntDef list and a case in getApiUrl.
 */
package com.bralatec.weima.helper;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 请求地址String工具类
 */
public class HttpUrlHelper {

    /**
     * With SOURCE retention this annotation exists only for lint. Lint flags an annotated int
     * argument that is not one of these constants, but nothing is checked at run time, so any int
     * still compiles and reaches getApiUrl. A code declared below but left out of this list would
     * be reported at annotated call sites even though getApiUrl handles it.
     */
    @IntDef({
            HttpUrlCode.url_memberInfo_1_0_login,
            HttpUrlCode.url_common_1_0_sendVerificationCode,
            HttpUrlCode.url_memberInfo_1_0_register,
            HttpUrlCode.url_memberInfo_1_0_updatePassword,
            HttpUrlCode.url_memberInfo_1_0_getDetail,
            HttpUrlCode.url_common_1_0_verifyCode,
            HttpUrlCode.url_common_1_0_getToken,  //获取token
            HttpUrlCode.url_common_validation, //用户名验证
            HttpUrlCode.url_common_1_0_upLoadImage,
            HttpUrlCode.url_memberInfo_1_0_updateMember,  //修改个人详情
            HttpUrlCode.url_User_quickLogin,  //快速登录
            HttpUrlCode.url_device_1_0_getDevice,
            HttpUrlCode.url_chargStation_1_0_selectList,  //充电站列表
            HttpUrlCode.url_chargStation_1_0_getDetail,  //充电站的详情
            HttpUrlCode.url_device_1_0_selectList,  //充电站下面的电桩列表
            HttpUrlCode.url_device_1_0_startCharg,  //开始充电
            HttpUrlCode.url_device_1_0_cmd8ExecResult,
            HttpUrlCode.url_chargPileStatus_1_0_getChargPlieStatusByNumber,  //根据电桩编码获取电桩当前状态
            HttpUrlCode.url_device_1_0_stopCharg,  //结束充电
            HttpUrlCode.url_device_1_0_cmd6ExecResult,  //查询结束充电命令的执行结果
            HttpUrlCode.url_memberTransactionRecord_1_0_payChargAmount,  //支付
            HttpUrlCode.url_device_1_0_getChargingPlieNumberByMemberId, // 获取充电电桩编号
            HttpUrlCode.url_chargRecord_1_0_selectList, //充电记录展示
            HttpUrlCode.url_chargStation_1_0_selectOrderByChargTime, //充电排行榜
            HttpUrlCode.url_chargStation_1_0_selectOrderByChargCount, //充电排行榜
            HttpUrlCode.url_chargRecord_1_0_deleteForMember,  //删除充电记录
            HttpUrlCode.url_memberInfo_1_0_findPassword,  //找回密码
            HttpUrlCode.url_memberTransactionRecord_1_0_selectList,  //账单信息记录
            HttpUrlCode.url_memberTransactionRecord_1_0_selectMonthList,  //按月查询交易记录
            HttpUrlCode.url_memberTransactionRecord_1_0_getDetail,  //账单信息详情
            HttpUrlCode.url_memberCollectionDevice_1_0_selectList,  //搜藏列表
            HttpUrlCode.url_memberCollectionDevice_1_0_deleteBatch,  //删除收藏设备
            HttpUrlCode.url_memberCollectionDevice_1_0_isCollection,  //是否收藏电桩
            HttpUrlCode.url_memberCollectionDevice_1_0_collectionOrCancel,  //添加或删除收藏电桩
            HttpUrlCode.url_memberInfo_1_0_saveMemberImg,  //头像保存到数据库
            HttpUrlCode.url_aboutOption_1_0_getDetail,
            HttpUrlCode.url_appVersion_1_0_getNewVersion,  //客户端更版信息
            HttpUrlCode.url_chargStation_1_0_selectChargPrice,  //充电站资费明细
            HttpUrlCode.url_memberTransactionRecord_1_0_alipay,  //支付宝支付
            HttpUrlCode.url_memberTransactionRecord_1_0_wxpay,  //微信支付
            HttpUrlCode.url_memberInfo_1_0_wxlogin,  //微信登录
            HttpUrlCode.url_memberInfo_1_0_getWxAccessToken,  //根据code获取微信用户的access_token
            HttpUrlCode.url_memberTransactionRecord_1_0_selecNoPay,  //是否有未支付的订单
            HttpUrlCode.url_memberInfo_1_0_updateLoginDevice,  //更新登录的设备
            HttpUrlCode.url_memberInfo_1_0_isLoginByCurrentDevice,  //判断是否由当前设备登录
            HttpUrlCode.url_memberInfo_1_0_bindWx,  //绑定微信
            HttpUrlCode.url_systemMessage_1_0_selectList,  //系统消息列表
            HttpUrlCode.url_systemMessage_1_0_delete,  //删除系统消息
            HttpUrlCode.url_memberInfo_1_0_getWxAppid,  //获取微信appid
            HttpUrlCode.url_memberInfo_1_0_getPersonalData,  //获取用户个人信息（手机号等）
            HttpUrlCode.url_stationError_1_0_save,  //报修接口
            HttpUrlCode.url_memberInfo_1_0_updateMemberConfig,  //修改我的用户个性化配置表
            HttpUrlCode.url_memberInfo_1_0_getMemberConfig,  //用户配置获取
            HttpUrlCode.url_serviceLink_1_0_selectTypeList,  //服务类型编号查询
            HttpUrlCode.url_advertisement_1_0_selectEnabledList,   //查询已启用的广告链接列表
            HttpUrlCode.url_serviceLink_1_0_selectList,   //服务连接列表
            HttpUrlCode.url_chargPileSysConf_1_0_sysParams,  //获取系统参数
            HttpUrlCode.url_memberTransactionRecord_1_0_alipayment,
            HttpUrlCode.url_memberTransactionRecord_1_0_wxpayment,
            HttpUrlCode.url_memberTransactionRecord_1_0_fund,  //提交充值款押金接口
            HttpUrlCode.url_userCoupon_1_0_selectMyCouponList,  //我的优惠券
            HttpUrlCode.url_userCoupon_1_0_selectCouponList,  //可用优惠券
            HttpUrlCode.url_userCoupon_1_0_receiveCoupon,  //领取优惠券
            HttpUrlCode.url_memberTransactionRecord_1_0_availableCouponList,  //可用优惠券列表
            HttpUrlCode.url_memberTransactionRecord_1_0_payNoPay,  //未支付订单支付
            HttpUrlCode.url_memberTransactionRecord_1_0_payMoney,  //账户余额充值
            HttpUrlCode.url_chargGun_1_0_selectList,  //查询充电枪列表
            HttpUrlCode.url_StationEvaluationLanguage_1_0_selectList,  //电站评价语
            HttpUrlCode.url_StationEvaluationScore_1_0_selectList,  //查询用户或电桩的评分星级平均值
            HttpUrlCode.url_StationEvaluation_1_0_save,  //保存评价
            HttpUrlCode.url_StationEvaluation_1_0_selectList,      //根据站ID查询站的评价列表
            HttpUrlCode.url_StationEvaluation_1_0_getDetail,  //评价详情
            HttpUrlCode.url_memberCollectionStation_1_0_selectList, //根据会员ID查询用户收藏的站
            HttpUrlCode.url_memberCollectionStation_1_0_deleteBatch, //删除收藏的站
            HttpUrlCode.url_memberCollectionStation_1_0_collectionOrCancel, //添加或取消收藏站
            HttpUrlCode.url_memberCollectionStation_1_0_isCollection, //是否收藏站
            HttpUrlCode.url_recharge_1_0_selectList, //获取充值金额列表
            HttpUrlCode.url_memberInfo_1_0_getMemberAccount, //获取当前会员账户
            HttpUrlCode.url_chargRecord_1_0_getDetail,  //充电详情
            HttpUrlCode.url_memberTransactionRecord_1_0_selectChargeResult,  //查询充电结果
            HttpUrlCode.url_memberInvoice_1_0_selectList,  //申请列表
            HttpUrlCode.url_memberInvoice_1_0_save,  //保存新的申请
            HttpUrlCode.url_memberInvoice_1_0_getDetail,  //根据主键获取详情
            HttpUrlCode.url_memberInfo_1_0_selectRechargeMoney,  //查询充值金额
            HttpUrlCode.url_city_1_1_selectList,  //开放城市列表
            HttpUrlCode.url_chargGun_1_0_selectChargPrice,  //资费明细
            HttpUrlCode.url_memberCard_1_0_selectList,  //识别卡列表
            HttpUrlCode.url_memberInfo_1_0_selectMemberInfoBean,
            HttpUrlCode.url_device_1_0_getMemberCardNoList,  //卡号列表
            HttpUrlCode.url_device_1_0_getChargingInfosByUserId,  //根据用户ID和电桩序列号查询充电信息
            HttpUrlCode.url_chargGun_1_0_selectChargGun,
            HttpUrlCode.url_memberInfo_1_0_fundMoney,
            HttpUrlCode.url_memberInfo_1_0_selectNoFundList,
            HttpUrlCode.url_memberTransactionRecord_1_0_memberFund,  //用户提交充值/押金,并获取订单编码
            HttpUrlCode.url_memberTransactionRecord_1_0_selectFundList,  //根据用户id查询充值/押金信息结果
            HttpUrlCode.url_memberTransactionRecord_1_0_selectFundDetail,  //相关费用详情，数目显示
            HttpUrlCode.url_appVersion_1_0_selectUpdateVersion

    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface HttpUrlCode {
        // Codes are plain ints assigned by hand, running from 0 to 97 with 4 not assigned. They
        // must stay distinct because getApiUrl uses them as case labels, and two equal constants
        // there fail to compile. Renumbering an existing code changes which path any caller
        // passing a literal number instead of the constant would get.
        int url_memberInfo_1_0_login = 0;
        int url_common_1_0_sendVerificationCode = 1;
        int url_memberInfo_1_0_register = 2;
        int url_memberInfo_1_0_updatePassword = 3;
        int url_memberInfo_1_0_getDetail = 5;
        int url_common_1_0_verifyCode = 6;
        int url_common_1_0_getToken = 7;
        int url_common_validation = 8;
        int url_common_1_0_upLoadImage = 9;
        int url_memberInfo_1_0_updateMember = 10;
        int url_User_quickLogin = 11;
        int url_device_1_0_getDevice = 12;
        int url_chargStation_1_0_selectList = 13;
        int url_chargStation_1_0_getDetail = 14;
        int url_device_1_0_selectList = 15;
        int url_device_1_0_startCharg = 16;
        int url_device_1_0_cmd8ExecResult = 17;
        int url_chargPileStatus_1_0_getChargPlieStatusByNumber = 18;
        int url_device_1_0_stopCharg = 19;
        int url_device_1_0_cmd6ExecResult = 20;
        int url_memberTransactionRecord_1_0_payChargAmount = 21;
        int url_device_1_0_getChargingPlieNumberByMemberId = 22;
        int url_chargRecord_1_0_selectList = 23;
        int url_chargStation_1_0_selectOrderByChargTime = 24;
        int url_chargStation_1_0_selectOrderByChargCount = 25;
        int url_chargRecord_1_0_deleteForMember = 26;
        int url_memberInfo_1_0_findPassword = 27;
        int url_memberTransactionRecord_1_0_selectList = 28;
        int url_memberTransactionRecord_1_0_selectMonthList = 29;
        int url_memberTransactionRecord_1_0_getDetail = 30;
        int url_memberCollectionDevice_1_0_selectList = 31;
        int url_memberCollectionDevice_1_0_deleteBatch = 32;
        int url_memberCollectionDevice_1_0_isCollection = 33;
        int url_memberCollectionDevice_1_0_collectionOrCancel = 34;
        int url_memberInfo_1_0_saveMemberImg = 35;
        int url_aboutOption_1_0_getDetail = 36;
        int url_appVersion_1_0_getNewVersion = 37;
        int url_chargStation_1_0_selectChargPrice = 38;
        int url_memberTransactionRecord_1_0_alipay = 39;
        int url_memberTransactionRecord_1_0_wxpay = 40;
        int url_memberInfo_1_0_wxlogin = 41;
        int url_memberInfo_1_0_getWxAccessToken = 42;
        int url_memberTransactionRecord_1_0_selecNoPay = 43;
        int url_memberInfo_1_0_updateLoginDevice = 44;
        int url_memberInfo_1_0_isLoginByCurrentDevice = 45;
        int url_memberInfo_1_0_bindWx = 46;
        int url_systemMessage_1_0_selectList = 47;
        int url_systemMessage_1_0_delete = 48;
        int url_memberInfo_1_0_getWxAppid = 49;
        int url_memberInfo_1_0_getPersonalData = 50;
        int url_stationError_1_0_save = 51;
        int url_memberInfo_1_0_updateMemberConfig = 52;
        int url_memberInfo_1_0_getMemberConfig = 53;
        int url_serviceLink_1_0_selectTypeList = 54;
        int url_advertisement_1_0_selectEnabledList = 55;
        int url_serviceLink_1_0_selectList = 56;
        // Code 57 is the value PayTypeHelper.fetchPayType hands to VolleyUtils for its
        // system-parameters request.
        int url_chargPileSysConf_1_0_sysParams = 57;
        int url_memberTransactionRecord_1_0_alipayment = 58;
        int url_memberTransactionRecord_1_0_wxpayment = 59;
        int url_memberTransactionRecord_1_0_fund = 60;
        int url_userCoupon_1_0_selectMyCouponList = 61;
        int url_userCoupon_1_0_selectCouponList = 62;
        int url_userCoupon_1_0_receiveCoupon = 63;
        int url_memberTransactionRecord_1_0_availableCouponList = 64;
        int url_memberTransactionRecord_1_0_payNoPay = 65;
        int url_memberTransactionRecord_1_0_payMoney = 66;
        // Code 67 is the value SelectGunHelper.showGunDialog posts with, sending the station id
        // under the key "sn".
        int url_chargGun_1_0_selectList = 67;
        int url_StationEvaluationLanguage_1_0_selectList = 68;
        int url_StationEvaluationScore_1_0_selectList = 69;
        int url_StationEvaluation_1_0_save = 70;
        int url_StationEvaluation_1_0_selectList = 71;
        int url_StationEvaluation_1_0_getDetail = 72;
        int url_memberCollectionStation_1_0_selectList = 73;
        int url_memberCollectionStation_1_0_deleteBatch = 74;
        int url_memberCollectionStation_1_0_collectionOrCancel = 75;
        int url_memberCollectionStation_1_0_isCollection = 76;
        int url_recharge_1_0_selectList = 77;
        int url_memberInfo_1_0_getMemberAccount = 78;
        int url_chargRecord_1_0_getDetail = 79;
        int url_memberTransactionRecord_1_0_selectChargeResult = 80;
        int url_memberInvoice_1_0_selectList = 81;
        int url_memberInvoice_1_0_save = 82;
        int url_memberInvoice_1_0_getDetail = 83;
        int url_memberInfo_1_0_selectRechargeMoney = 84;
        int url_city_1_1_selectList = 85;
        int url_chargGun_1_0_selectChargPrice = 86;
        int url_memberCard_1_0_selectList = 87;
        int url_memberInfo_1_0_selectMemberInfoBean = 88;
        int url_device_1_0_getMemberCardNoList = 89;
        int url_device_1_0_getChargingInfosByUserId = 90;
        int url_chargGun_1_0_selectChargGun = 91;
        int url_memberInfo_1_0_fundMoney = 92;
        int url_memberInfo_1_0_selectNoFundList = 93;
        int url_memberTransactionRecord_1_0_memberFund = 94;
        int url_memberTransactionRecord_1_0_selectFundList = 95;
        int url_memberTransactionRecord_1_0_selectFundDetail = 96;
        // This is the highest code in use. A new endpoint needs a value that collides with none
        // above, such as 98, plus a matching case in getApiUrl, or it resolves to baseUrl alone.
        int url_appVersion_1_0_selectUpdateVersion = 97;

    }

    //baseurl地址
    public static String baseUrl = System.getProperty("charge.server", "http://203.0.113.10:39888/ChargeService/");


    /**
     * Builds the absolute URL by plain concatenation: the switch picks a relative path and the
     * result is baseUrl + path, with no separator inserted. baseUrl must therefore end with "/"
     * and no path may start with one. For example, code 13 selects "chargStation/1.0/selectList",
     * and the result is baseUrl immediately followed by that path. baseUrl is a public non-final
     * static that is read on every call, so reassigning it redirects every URL built afterwards.
     */
    public static String getApiUrl(@HttpUrlHelper.HttpUrlCode int urlCode) {
        // Starting from the empty string means an unmatched code, such as 4 or any negative value,
        // yields just baseUrl, with no exception and no null.
        String url = "";
        // Each case assigns once and then breaks. Dropping a break would let control fall into the
        // next case and overwrite url with the following path, so that code would request its
        // neighbour's endpoint.
        switch (urlCode) {
            // Paths take the form resource/version/action, and in most cases, this one included,
            // the version segment is 1.0.
            case HttpUrlCode.url_memberInfo_1_0_login:
                url = "memberInfo/1.0/login";
                break;
            case HttpUrlCode.url_common_1_0_sendVerificationCode:
                url = "common/1.0/sendVerificationCode";
                break;
            case HttpUrlCode.url_memberInfo_1_0_register:
                url = "memberInfo/1.0/register";
                break;
            case HttpUrlCode.url_memberInfo_1_0_updatePassword:
                url = "memberInfo/1.0/updatePassword";
                break;
            case HttpUrlCode.url_memberInfo_1_0_getDetail:
                url = "memberInfo/1.0/getDetail";
                break;
            case HttpUrlCode.url_common_1_0_verifyCode:
                url = "common/1.0/verifyCode";
                break;
            case HttpUrlCode.url_common_1_0_getToken:
                url = "common/1.0/getToken";
                break;
            // Code 8 maps to a path with no version segment at all, unlike the other common/ paths
            // around it.
            case HttpUrlCode.url_common_validation:
                url = "common/validation";
                break;
            case HttpUrlCode.url_common_1_0_upLoadImage:
                url = "common/1.0/upLoadImage";
                break;
            case HttpUrlCode.url_memberInfo_1_0_updateMember:
                url = "memberInfo/1.0/updateMember";
                break;
            // Code 11 maps to "User/quickLogin", which has neither a version segment nor the
            // lower-case first letter used by most resource prefixes.
            case HttpUrlCode.url_User_quickLogin:
                url = "User/quickLogin";
                break;
            case HttpUrlCode.url_device_1_0_getDevice:
                url = "device/1.0/getDevice";
                break;
            case HttpUrlCode.url_chargStation_1_0_selectList:
                url = "chargStation/1.0/selectList";
                break;
            case HttpUrlCode.url_chargStation_1_0_getDetail:
                url = "chargStation/1.0/getDetail";
                break;

            // Codes 15 to 20 map under device/ or chargPileStatus/. startCharg (16) and stopCharg
            // (19) are each followed by a result-query path with the next code, cmd8ExecResult
            // (17) and cmd6ExecResult (20), so each command sits next to its result query in the
            // numbering.
            case HttpUrlCode.url_device_1_0_selectList:
                url = "device/1.0/selectList";
                break;
            case HttpUrlCode.url_device_1_0_startCharg:
                url = "device/1.0/startCharg";
                break;
            case HttpUrlCode.url_device_1_0_cmd8ExecResult:
                url = "device/1.0/cmd8ExecResult";
                break;
            case HttpUrlCode.url_chargPileStatus_1_0_getChargPlieStatusByNumber:
                url = "chargPileStatus/1.0/getChargPlieStatusByNumber";
                break;
            case HttpUrlCode.url_device_1_0_stopCharg:
                url = "device/1.0/stopCharg";
                break;
            case HttpUrlCode.url_device_1_0_cmd6ExecResult:
                url = "device/1.0/cmd6ExecResult";
                break;
            // Code 21 is the first memberTransactionRecord path. Later codes for this resource are
            // spread out (28–30, 39–40, 43, 58–60, 64–66, 80, 94–96), so codes are not grouped by
            // resource, and the path string is the only reliable way to tell which resource a code
            // hits.
            case HttpUrlCode.url_memberTransactionRecord_1_0_payChargAmount:
                url = "memberTransactionRecord/1.0/payChargAmount";
                break;

            case HttpUrlCode.url_device_1_0_getChargingPlieNumberByMemberId:
                url = "device/1.0/getChargingPlieNumberByMemberId";
                break;

            case HttpUrlCode.url_chargRecord_1_0_selectList:
                url = "chargRecord/1.0/selectList";
                break;

            // Codes 24 and 25 share the chargStation resource and differ only in the ordering
            // action. The IntDef gives both the same note, so only these path strings tell them
            // apart.
            case HttpUrlCode.url_chargStation_1_0_selectOrderByChargTime:
                url = "chargStation/1.0/selectOrderByChargTime";
                break;
            case HttpUrlCode.url_chargStation_1_0_selectOrderByChargCount:
                url = "chargStation/1.0/selectOrderByChargCount";
                break;
            case HttpUrlCode.url_chargRecord_1_0_deleteForMember:
                url = "chargRecord/1.0/deleteForMember";
                break;
            case HttpUrlCode.url_memberInfo_1_0_findPassword:
                url = "memberInfo/1.0/findPassword";
                break;
            case HttpUrlCode.url_memberTransactionRecord_1_0_selectList:
                url = "memberTransactionRecord/1.0/selectList";
                break;
            case HttpUrlCode.url_memberTransactionRecord_1_0_selectMonthList:
                url = "memberTransactionRecord/1.0/selectMonthList";
                break;
            case HttpUrlCode.url_memberTransactionRecord_1_0_getDetail:
                url = "memberTransactionRecord/1.0/getDetail";
                break;

            // Codes 31 to 34 address memberCollectionDevice. Codes 73 to 76 repeat the same four
            // actions under memberCollectionStation in a different order: collectionOrCancel is 75
            // and isCollection is 76, whereas here isCollection is 33 and collectionOrCancel is
            // 34. Pick by resource and action, not by position in a block.
            case HttpUrlCode.url_memberCollectionDevice_1_0_selectList:
                url = "memberCollectionDevice/1.0/selectList";
                break;
            case HttpUrlCode.url_memberCollectionDevice_1_0_deleteBatch:
                url = "memberCollectionDevice/1.0/deleteBatch";
                break;
            case HttpUrlCode.url_memberCollectionDevice_1_0_isCollection:
                url = "memberCollectionDevice/1.0/isCollection";
                break;
            case HttpUrlCode.url_memberCollectionDevice_1_0_collectionOrCancel:
                url = "memberCollectionDevice/1.0/collectionOrCancel";
                break;

            case HttpUrlCode.url_memberInfo_1_0_saveMemberImg:
                url = "memberInfo/1.0/saveMemberImg";
                break;

            case HttpUrlCode.url_aboutOption_1_0_getDetail:
                url = "aboutOption/1.0/getDetail";
                break;
            case HttpUrlCode.url_appVersion_1_0_getNewVersion:
                url = "appVersion/1.0/getNewVersion";
                break;
            // Code 38 shares its action name with chargGun/1.0/selectChargPrice (86). Only the
            // resource segment differs, so the two cannot be swapped.
            case HttpUrlCode.url_chargStation_1_0_selectChargPrice:
                url = "chargStation/1.0/selectChargPrice";
                break;

            // alipay (39) and wxpay (40) are separate endpoints from alipayment (58) and wxpayment
            // (59). Each code keeps its own path, so the caller's choice of code alone decides
            // which one is requested.
            case HttpUrlCode.url_memberTransactionRecord_1_0_alipay:
                url = "memberTransactionRecord/1.0/alipay";
                break;

            case HttpUrlCode.url_memberTransactionRecord_1_0_wxpay:
                url = "memberTransactionRecord/1.0/wxpay";
                break;

            case HttpUrlCode.url_memberInfo_1_0_wxlogin:
                url = "memberInfo/1.0/wxlogin";
                break;
            case HttpUrlCode.url_memberInfo_1_0_getWxAccessToken:
                url = "memberInfo/1.0/getWxAccessToken";
                break;

            case HttpUrlCode.url_memberTransactionRecord_1_0_selecNoPay:
                url = "memberTransactionRecord/1.0/selecNoPay";
                break;

            case HttpUrlCode.url_memberInfo_1_0_updateLoginDevice:
                url = "memberInfo/1.0/updateLoginDevice";
                break;
            case HttpUrlCode.url_memberInfo_1_0_isLoginByCurrentDevice:
                url = "memberInfo/1.0/isLoginByCurrentDevice";
                break;
            case HttpUrlCode.url_memberInfo_1_0_bindWx:
                url = "memberInfo/1.0/bindWx";
                break;

            case HttpUrlCode.url_systemMessage_1_0_selectList:
                url = "systemMessage/1.0/selectList";
                break;
            case HttpUrlCode.url_systemMessage_1_0_delete:
                url = "systemMessage/1.0/delete";
                break;

            case HttpUrlCode.url_memberInfo_1_0_getWxAppid:
                url = "memberInfo/1.0/getWxAppid";
                break;
            case HttpUrlCode.url_memberInfo_1_0_getPersonalData:
                url = "memberInfo/1.0/getPersonalData";
                break;
            case HttpUrlCode.url_stationError_1_0_save:
                url = "stationError/1.0/save";
                break;
            case HttpUrlCode.url_memberInfo_1_0_updateMemberConfig:
                url = "memberInfo/1.0/updateMemberConfig";
                break;
            case HttpUrlCode.url_memberInfo_1_0_getMemberConfig:
                url = "memberInfo/1.0/getMemberConfig";
                break;
            case HttpUrlCode.url_serviceLink_1_0_selectTypeList:
                url = "serviceLink/1.0/selectTypeList";
                break;
            case HttpUrlCode.url_advertisement_1_0_selectEnabledList:
                url = "advertisement/1.0/selectEnabledList";
                break;
            case HttpUrlCode.url_serviceLink_1_0_selectList:
                url = "serviceLink/1.0/selectList";
                break;
            // Code 57 is the endpoint behind PayTypeHelper.fetchPayType.
            case HttpUrlCode.url_chargPileSysConf_1_0_sysParams:
                url = "chargPileSysConf/1.0/sysParams";
                break;
            case HttpUrlCode.url_memberTransactionRecord_1_0_alipayment:
                url = "memberTransactionRecord/1.0/alipayment";
                break;
            case HttpUrlCode.url_memberTransactionRecord_1_0_wxpayment:
                url = "memberTransactionRecord/1.0/wxpayment";
                break;
            case HttpUrlCode.url_memberTransactionRecord_1_0_fund:
                url = "memberTransactionRecord/1.0/fund";
                break;
            case HttpUrlCode.url_userCoupon_1_0_selectMyCouponList:
                url = "userCoupon/1.0/selectMyCouponList";
                break;
            case HttpUrlCode.url_userCoupon_1_0_selectCouponList:
                url = "userCoupon/1.0/selectCouponList";
                break;
            case HttpUrlCode.url_userCoupon_1_0_receiveCoupon:
                url = "userCoupon/1.0/receiveCoupon";
                break;
            case HttpUrlCode.url_memberTransactionRecord_1_0_availableCouponList:
                url = "memberTransactionRecord/1.0/availableCouponList";
                break;
            case HttpUrlCode.url_memberTransactionRecord_1_0_payNoPay:
                url = "memberTransactionRecord/1.0/payNoPay";
                break;
            case HttpUrlCode.url_memberTransactionRecord_1_0_payMoney:
                url = "memberTransactionRecord/1.0/payMoney";
                break;
            // Code 67 is the endpoint behind SelectGunHelper.showGunDialog. chargGun has two more
            // codes, 86 and 91, placed far from this one in the list.
            case HttpUrlCode.url_chargGun_1_0_selectList:
                url = "chargGun/1.0/selectList";
                break;
            // The StationEvaluation paths, codes 68 to 72, begin with an upper-case letter, and
            // the string is appended exactly as written here.
            case HttpUrlCode.url_StationEvaluationLanguage_1_0_selectList:
                url = "StationEvaluationLanguage/1.0/selectList";
                break;
            case HttpUrlCode.url_StationEvaluationScore_1_0_selectList:
                url = "StationEvaluationScore/1.0/selectList";
                break;
            case HttpUrlCode.url_StationEvaluation_1_0_save:
                url = "StationEvaluation/1.0/save";
                break;
            case HttpUrlCode.url_StationEvaluation_1_0_selectList:
                url = "StationEvaluation/1.0/selectList";
                break;
            case HttpUrlCode.url_StationEvaluation_1_0_getDetail:
                url = "StationEvaluation/1.0/getDetail";
                break;
            case HttpUrlCode.url_memberCollectionStation_1_0_selectList:
                url = "memberCollectionStation/1.0/selectList";
                break;
            case HttpUrlCode.url_memberCollectionStation_1_0_deleteBatch:
                url = "memberCollectionStation/1.0/deleteBatch";
                break;
            case HttpUrlCode.url_memberCollectionStation_1_0_collectionOrCancel:
                url = "memberCollectionStation/1.0/collectionOrCancel";
                break;
            case HttpUrlCode.url_memberCollectionStation_1_0_isCollection:
                url = "memberCollectionStation/1.0/isCollection";
                break;
            // Code 77 requests a list under recharge/, while code 84 (selectRechargeMoney) sits
            // under memberInfo/. These are two distinct paths despite the similar purpose in their
            // notes.
            case HttpUrlCode.url_recharge_1_0_selectList:
                url = "recharge/1.0/selectList";
                break;
            case HttpUrlCode.url_memberInfo_1_0_getMemberAccount:
                url = "memberInfo/1.0/getMemberAccount";
                break;
            case HttpUrlCode.url_chargRecord_1_0_getDetail:
                url = "chargRecord/1.0/getDetail";
                break;
            case HttpUrlCode.url_memberTransactionRecord_1_0_selectChargeResult:
                url = "memberTransactionRecord/1.0/selectChargeResult";
                break;
            case HttpUrlCode.url_memberInvoice_1_0_selectList:
                url = "memberInvoice/1.0/selectList";
                break;
            case HttpUrlCode.url_memberInvoice_1_0_save:
                url = "memberInvoice/1.0/save";
                break;
            case HttpUrlCode.url_memberInvoice_1_0_getDetail:
                url = "memberInvoice/1.0/getDetail";
                break;
            case HttpUrlCode.url_memberInfo_1_0_selectRechargeMoney:
                url = "memberInfo/1.0/selectRechargeMoney";
                break;
            // The constant name carries 1_1, but the path uses version 1.0. The string in this
            // case, not the constant name, is what gets requested.
            case HttpUrlCode.url_city_1_1_selectList:
                url = "city/1.0/selectList";
                break;
            case HttpUrlCode.url_chargGun_1_0_selectChargPrice:
                url = "chargGun/1.0/selectChargPrice";
                break;
            case HttpUrlCode.url_memberCard_1_0_selectList:
                url = "memberCard/1.0/selectList";
                break;
            case HttpUrlCode.url_memberInfo_1_0_selectMemberInfoBean:
                url = "memberInfo/1.0/selectMemberInfoBean";
                break;
            case HttpUrlCode.url_device_1_0_getMemberCardNoList:
                url = "device/1.0/getMemberCardNoList";
                break;
            case HttpUrlCode.url_device_1_0_getChargingInfosByUserId:
                url = "device/1.0/getChargingInfosByUserId";
                break;
            case HttpUrlCode.url_chargGun_1_0_selectChargGun:
                url = "chargGun/1.0/selectChargGun";
                break;
            case HttpUrlCode.url_memberInfo_1_0_fundMoney:
                url = "memberInfo/1.0/fundMoney";
                break;
            case HttpUrlCode.url_memberInfo_1_0_selectNoFundList:
                url = "memberInfo/1.0/selectNoFundList";
                break;
            case HttpUrlCode.url_memberTransactionRecord_1_0_memberFund:
                url = "memberTransactionRecord/1.0/memberFund";
                break;
            case HttpUrlCode.url_memberTransactionRecord_1_0_selectFundList:
                url = "memberTransactionRecord/1.0/selectFundList";
                break;
            case HttpUrlCode.url_memberTransactionRecord_1_0_selectFundDetail:
                url = "memberTransactionRecord/1.0/selectFundDetail";
                break;
            // Code 97 is the highest code and the second appVersion path, beside getNewVersion
            // (37).
            case HttpUrlCode.url_appVersion_1_0_selectUpdateVersion:
                url = "appVersion/1.0/selectUpdateVersion";
                break;

            // Every constant declared above has its own case, so only an undeclared int reaches
            // this branch, and url stays empty here.
            default:
                break;
        }
        // baseUrl is read at call time, not cached at class load, so the returned string reflects
        // its current value.
        return baseUrl + url;
    }

}
