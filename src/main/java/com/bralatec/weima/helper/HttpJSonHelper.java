/*
 * Builds the JSON request bodies that the app posts to its server, with one static method per
 * request and each returning a String. Most methods fill a request entity through its setters and
 * serialize it with the shared Gson from GsonHelper. The others put wire-named keys into a raw
 * HashMap and pass it to JsonMananger.mapToJson. The only shared state these methods read is
 * SharedPreferences, through SharePreferenceUtil: getMemberId supplies the stored member id to
 * most builders on every call, and buildStationListJson and getStoredString read further stored
 * strings. No call order is required, because each builder is independent.
 */
package com.bralatec.weima.helper;

import android.content.Context;
import android.text.TextUtils;

import com.bralatec.weima.entity.Bean_OpenPiaoPost;
import com.bralatec.weima.entity.Bean_Score_List;
import com.bralatec.weima.entity.post.PostAliPlyRechargeEntity;
import com.bralatec.weima.entity.post.PostBingWXapiEntity;
import com.bralatec.weima.entity.post.PostChargeDetailEntity;
import com.bralatec.weima.entity.post.PostChargeDeviceNoEntity;
import com.bralatec.weima.entity.post.PostChargePriceEntity;
import com.bralatec.weima.entity.post.PostCommonChargeStationEntity;
import com.bralatec.weima.entity.post.PostGetBillDetailEntity;
import com.bralatec.weima.entity.post.PostGetBillEntity;
import com.bralatec.weima.entity.post.PostGetUserInfoEntity;
import com.bralatec.weima.entity.post.PostModifyPasswordEntity;
import com.bralatec.weima.entity.post.PostModifyUserConfigureEntity;
import com.bralatec.weima.entity.post.PostModifyUserInfoEntity;
import com.bralatec.weima.entity.post.PostNearFutureChargeEntity;
import com.bralatec.weima.entity.post.PostPayChargeAmountEntity;
import com.bralatec.weima.entity.post.PostPileDeviceEntity;
import com.bralatec.weima.entity.post.PostQueryUnpaidEntity;
import com.bralatec.weima.entity.post.PostRegisterEntity;
import com.bralatec.weima.entity.post.PostRetrievePasswordEntity;
import com.bralatec.weima.entity.post.PostSaveImageEntity;
import com.bralatec.weima.entity.post.PostSaveSationErrorInfoEntity;
import com.bralatec.weima.entity.post.PostStartChargeEntity;
import com.bralatec.weima.entity.post.PostStartChargeResultEntity;
import com.bralatec.weima.entity.post.PostStationDetailEntity;
import com.bralatec.weima.entity.post.PostStationListEntity;
import com.bralatec.weima.entity.post.PostSystemMessageListEntity;
import com.bralatec.weima.entity.post.PostSystemNewsListDeleteEntity;
import com.bralatec.weima.entity.post.PostToCollectionEntity;
import com.bralatec.weima.entity.post.PostToVerificationEntity;
import com.bralatec.weima.entity.post.PostVerificationEntity;
import com.bralatec.weima.entity.post.PostWxApiInfoAuthEntity;
import com.bralatec.weima.entity.post.PostWxApiLoginEntity;
import com.bralatec.weima.entity.post.PostWxPaiRechargeEntity;
import com.bralatec.weima.entity.post.PostYearMonthBillEntity;
import com.bralatec.weima.module.helper.LogHelper;
import com.bralatec.weima.module.util.SharePreferenceUtil;
import com.bralatec.weima.util.JsonMananger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 与服务端交互的请求参数
 */
public class HttpJSonHelper {

    /**
     * Only the phone and the verification type are set, and the int type is serialized as given
     * with no range check.
     */
    public static String buildVerificationCodeJson(String phone, int type) {
        PostVerificationEntity verificationEntity = new PostVerificationEntity();
        verificationEntity.setPhoneNumber(phone);
        verificationEntity.setVerificationType(type);
        return GsonHelper.getGson().toJson(verificationEntity, PostVerificationEntity.class);
    }

    /**
     * Adds two fixed string constants, "1" for memberSource and "4" for memberRegistDevice, to the
     * phone, code and type. buildRegisterJson sends the same two values as source and device, and
     * buildBindWxJson sends them as ints.
     */
    public static String buildCheckVerificationJson(String phone, String code, int type) {
        PostToVerificationEntity verificationEntity = new PostToVerificationEntity();
        verificationEntity.setPhonenumber(phone);
        verificationEntity.setVerificationType(type);
        verificationEntity.setVerification(code);
        verificationEntity.setMemberSource("1");
        verificationEntity.setMemberRegistDevice("4");
        return GsonHelper.getGson().toJson(verificationEntity, PostToVerificationEntity.class);
    }

    /**
     * The member id is read from preferences when this is called, so an id must already be stored;
     * otherwise the request carries the -1L default that getMemberId passes to the lookup. Both
     * passwords are serialized exactly as given.
     */
    public static String buildModifyPasswordJson(Context context, String oldPassword, String newPassword) {
        PostModifyPasswordEntity modifyPasswordEntity = new PostModifyPasswordEntity();
        modifyPasswordEntity.setMemberId(getMemberId(context));
        modifyPasswordEntity.setOldPassword(oldPassword);
        modifyPasswordEntity.setNewPassword(newPassword);
        return GsonHelper.getGson().toJson(modifyPasswordEntity, PostModifyPasswordEntity.class);
    }

    /**
     * Takes no Context and sends no member id: the account is identified here only by the phone
     * number.
     */
    public static String buildRetrievePasswordJson(String phone, String password) {
        PostRetrievePasswordEntity retrievePasswordEntity = new PostRetrievePasswordEntity();
        retrievePasswordEntity.setMemberPhonenumber(phone);
        retrievePasswordEntity.setMemberPassword(password);
        return GsonHelper.getGson().toJson(retrievePasswordEntity, PostRetrievePasswordEntity.class);
    }

    public static String buildRegisterJson(String phone, String password) {
        PostRegisterEntity registerEntity = new PostRegisterEntity();
        registerEntity.setPhoneNumber(phone);
        registerEntity.setPassword(password);
        registerEntity.setSource("1");
        registerEntity.setDevice("4");
        return GsonHelper.getGson().toJson(registerEntity, PostRegisterEntity.class);
    }

    /**
     * The member id is sent under userId here, not memberId; the same value goes under different
     * keys across these builders, so keep the key each endpoint expects.
     */
    public static String buildGetUserInfoJson(Context context) {
        PostGetUserInfoEntity getUserInfoEntity = new PostGetUserInfoEntity();
        getUserInfoEntity.setUserId(getMemberId(context));
        return GsonHelper.getGson().toJson(getUserInfoEntity, PostGetUserInfoEntity.class);
    }

    /**
     * sex is an int, and the nickname, birthday and area strings are passed through with no
     * formatting or validation.
     */
    public static String buildModifyUserInfoJson(Context context, String userName, int sex, String birthday, String area) {
        PostModifyUserInfoEntity modifyUserInfoEntity = new PostModifyUserInfoEntity();
        modifyUserInfoEntity.setUserId(getMemberId(context));
        modifyUserInfoEntity.setNickName(userName);
        modifyUserInfoEntity.setUserSex(sex);
        modifyUserInfoEntity.setBirthday(birthday);
        modifyUserInfoEntity.setMemberArea(area);
        return GsonHelper.getGson().toJson(modifyUserInfoEntity, PostModifyUserInfoEntity.class);
    }

    /**
     * isDecrypt is copied into the entity's decrypt flag; the pile number and gun number are
     * passed as given.
     */
    public static String buildPileDeviceJson(String plieNumber, String gunNo, boolean isDecrypt) {
        PostPileDeviceEntity postPileDeviceEntity = new PostPileDeviceEntity();
        postPileDeviceEntity.setNumber(plieNumber);
        postPileDeviceEntity.setDecrypt(isDecrypt);
        postPileDeviceEntity.setGunNo(gunNo);
        return GsonHelper.getGson().toJson(postPileDeviceEntity, PostPileDeviceEntity.class);
    }

    public static String buildStationDetailJson(long id) {
        PostStationDetailEntity postStationDetailEntity = new PostStationDetailEntity();
        postStationDetailEntity.setId(id);
        return GsonHelper.getGson().toJson(postStationDetailEntity, PostStationDetailEntity.class);
    }

    /**
     * city must be non-null, because replace is called on it after the "全国" check. "全国" becomes
     * "", and every "城区" is removed, so "X城区" is sent as "X". scope is stored in the price field,
     * and the two coordinates are sent as the Objects passed in.
     */
    public static String buildStationListJson(Context context, String timestamp, Long chargeType, Object gaodeLat, Object gaodeLng, String city, String scope) {
        city = "全国".equals(city) ? "" : city;
        PostStationListEntity postStationListEntity = new PostStationListEntity();
        // An empty, null or "0" timestamp falls back to the string stored under
        // KeyHelper.getKeyName(16), which itself defaults to "0", so callers may pass null to use
        // the stored value.
        if (TextUtils.isEmpty(timestamp) || "0".equals(timestamp)) {
            timestamp = SharePreferenceUtil.getString2(context, KeyHelper.getKeyName(16), "0");
        }
        postStationListEntity.setTimeStamp(timestamp);
        postStationListEntity.setCurLat(gaodeLat);
        postStationListEntity.setPrice(scope);
        postStationListEntity.setCurLon(gaodeLng);
        postStationListEntity.setCityName(city.replace("城区", ""));
        // chargeType is judged by its decimal text. If that text contains a 2, the Long is sent
        // unchanged: 12 stays 12, and so does -2.
        if (String.valueOf(chargeType).contains("2")) {
            postStationListEntity.setQueryType(chargeType);
        } else {
            // Otherwise null (whose text is "null") or a negative value sends "@ALL", and the
            // digits of a non-negative value are parsed as binary, so 101 becomes 5 and 11 becomes
            // 3. Such a value must use only the digits 0 and 1, or parseInt throws
            // NumberFormatException.
            postStationListEntity.setQueryType(chargeType == null || chargeType < 0 ? "@ALL" : Integer.parseInt(String.valueOf(chargeType), 2));
        }
        // Logging is skipped only for null, and it shows the raw decimal chargeType, not the
        // parsed query type.
        if (chargeType != null) {
            LogHelper.getInstance().debug(HttpJSonHelper.class.getName(), "queryType:" + chargeType);
        }
        // This builder sends constracting as false whatever the other arguments are.
        postStationListEntity.setConstracting(false);
        return GsonHelper.getGson().toJson(postStationListEntity, PostStationListEntity.class);
    }

    /**
     * chargWay is fixed to 1; the pile number, gunNo and cardNo are passed through, together with
     * the stored member id.
     */
    public static String buildStartChargeJson(Context context, String plieNumber, String gunNo, String cardNo) {
        PostStartChargeEntity chargeEntity = new PostStartChargeEntity();
        chargeEntity.setMemberId(getMemberId(context));
        chargeEntity.setPlieNumber(plieNumber);
        chargeEntity.setChargWay(1);
        chargeEntity.setGunNo(gunNo);
        chargeEntity.setCardNo(cardNo);
        return GsonHelper.getGson().toJson(chargeEntity, PostStartChargeEntity.class);
    }

    /**
     * Combines caller values with the stored member id. execResult is sent as is, chargeNumber as
     * chargNo and transactionId as id, and the member id goes under userId.
     */
    public static String buildStartChargeResultJson(Context context, int execResult, String chargeNumber, long transactionId, String gunNo, String cardNo) {
        PostStartChargeResultEntity postStartChargeResultEntity = new PostStartChargeResultEntity();
        postStartChargeResultEntity.setExecResult(execResult);
        postStartChargeResultEntity.setChargNo(chargeNumber);
        postStartChargeResultEntity.setId(transactionId);
        postStartChargeResultEntity.setCardNo(cardNo);
        postStartChargeResultEntity.setGunNo(gunNo);
        postStartChargeResultEntity.setUserId(getMemberId(context));
        return GsonHelper.getGson().toJson(postStartChargeResultEntity, PostStartChargeResultEntity.class);
    }

    /**
     * Identifies the request only by pile number and gun number; no member id is sent.
     */
    public static String buildChargeDetailJson(String plieNumber, String gunNo) {
        PostChargeDetailEntity chargeDetailEntity = new PostChargeDetailEntity();
        chargeDetailEntity.setPlieNumber(plieNumber);
        chargeDetailEntity.setGunNo(gunNo);
        return GsonHelper.getGson().toJson(chargeDetailEntity, PostChargeDetailEntity.class);
    }

    public static String buildPayChargeAmountJson(Context context, String chargeNumber, boolean isUserCoupon, int introductionId, String gunNo) {
        PostPayChargeAmountEntity chargeAmountEntity = new PostPayChargeAmountEntity();
        chargeAmountEntity.setPlieNumber(chargeNumber);
        chargeAmountEntity.setTransactionContent("app充电桩消费");
        chargeAmountEntity.setTransactionSource(1);
        chargeAmountEntity.setGunNo(gunNo);
        chargeAmountEntity.setCoupon(isUserCoupon);
        chargeAmountEntity.setUserCouponId(introductionId);
        chargeAmountEntity.setTransactionType(2);
        chargeAmountEntity.setTransactionCardId("@ALL");
        chargeAmountEntity.setMemberId(getMemberId(context));
        return GsonHelper.getGson().toJson(chargeAmountEntity, PostPayChargeAmountEntity.class);
    }

    /**
     * cardNo is explicitly set to an empty string rather than left unset.
     */
    public static String buildChargeDeviceNoJson(Context context) {
        PostChargeDeviceNoEntity postChargeDeviceNoEntity = new PostChargeDeviceNoEntity();
        postChargeDeviceNoEntity.setMemberId(getMemberId(context));
        postChargeDeviceNoEntity.setCardNo("");
        return GsonHelper.getGson().toJson(postChargeDeviceNoEntity, PostChargeDeviceNoEntity.class);
    }

    public static String buildNearFutureChargeJson(Context context, int start, int pageSize) {
        PostNearFutureChargeEntity chargeEntity = new PostNearFutureChargeEntity();
        chargeEntity.setCardNo(String.valueOf(getMemberId(context)));
        chargeEntity.setStartIndex(start < 0 ? "@ALL" : String.valueOf(start));
        chargeEntity.setPageSize(pageSize <= 0 ? "@ALL" : String.valueOf(pageSize));
        return GsonHelper.getGson().toJson(chargeEntity, PostNearFutureChargeEntity.class);
    }

    /**
     * Uses the same paging rules and the same member-id-as-cardNo text as
     * buildNearFutureChargeJson.
     */
    public static String buildCommonChargeStationJson(Context context, int start, int pageSize) {
        PostCommonChargeStationEntity chargeEntity = new PostCommonChargeStationEntity();
        chargeEntity.setCardNo(String.valueOf(getMemberId(context)));
        chargeEntity.setStartIndex(start < 0 ? "@ALL" : String.valueOf(start));
        chargeEntity.setPageSize(pageSize <= 0 ? "@ALL" : String.valueOf(pageSize));
        return GsonHelper.getGson().toJson(chargeEntity, PostCommonChargeStationEntity.class);
    }

    public static String buildBillListJson(Context context, String start, String end, int type, int page, int pageSize) {
        PostGetBillEntity getBillEntity = new PostGetBillEntity();
        getBillEntity.setMemberId(getMemberId(context));
        getBillEntity.setTransactionType(type <= 0 ? "@ALL" : String.valueOf(type));
        getBillEntity.setTransactionSource("@ALL");
        getBillEntity.setTransactionTime("@ALL");
        getBillEntity.setStartTime(start);
        getBillEntity.setEndTime(end);
        getBillEntity.setStartIndex(page < 0 ? "@ALL" : String.valueOf(page));
        getBillEntity.setPageSize(pageSize == 0 ? "@ALL" : String.valueOf(pageSize));
        return GsonHelper.getGson().toJson(getBillEntity, PostGetBillEntity.class);
    }

    public static String buildYearMonthBillJson(Context context, String time, int type) {
        PostYearMonthBillEntity getBillEntity = new PostYearMonthBillEntity();
        getBillEntity.setMemberId(getMemberId(context));
        getBillEntity.setTransactionTime(time);
        getBillEntity.setTransactionType(type <= 0 ? "@ALL" : String.valueOf(type));
        getBillEntity.setPageSize("@ALL");
        getBillEntity.setStartIndex("@ALL");
        getBillEntity.setTransactionSource("@ALL");
        return GsonHelper.getGson().toJson(getBillEntity, PostYearMonthBillEntity.class);
    }

    /**
     * Only the record id is set on the entity; no member id goes with it.
     */
    public static String buildBillDetailJson(Context context, long id) {
        PostGetBillDetailEntity getBillDetailEntity = new PostGetBillDetailEntity();
        getBillDetailEntity.setRecordId(id);
        return GsonHelper.getGson().toJson(getBillDetailEntity, PostGetBillDetailEntity.class);
    }

    /**
     * Uses the same entity as buildToCollectionJson but leaves the collection flag unset, so only
     * the device id and member id are sent.
     */
    public static String buildTerminalCollectionStatusJson(Context context, long longValue) {
        PostToCollectionEntity entity = new PostToCollectionEntity();
        entity.setDeviceId(longValue);
        entity.setMemberId(getMemberId(context));
        return GsonHelper.getGson().toJson(entity, PostToCollectionEntity.class);
    }

    /**
     * stationId goes into the entity's deviceId field, alongside the member id and the collection
     * flag.
     */
    public static String buildToCollectionJson(Context context, Long stationId, boolean isCollection) {
        PostToCollectionEntity entity = new PostToCollectionEntity();
        entity.setDeviceId(stationId);
        entity.setMemberId(getMemberId(context));
        entity.setCollection(isCollection);
        return GsonHelper.getGson().toJson(entity, PostToCollectionEntity.class);
    }

    /**
     * fileId is sent as fileName and filePath as visitPath. id is turned into text with
     * String.valueOf, so a null Long becomes the four-character string "null" rather than a JSON
     * null.
     */
    public static String buildSaveImageJson(Context context, int type, String fileId, String filePath, Long id) {
        PostSaveImageEntity entity = new PostSaveImageEntity();
        entity.setType(type);
        entity.setFileName(fileId);
        entity.setVisitPath(filePath);
        entity.setId(String.valueOf(id));
        entity.setMemberId(getMemberId(context));
        return GsonHelper.getGson().toJson(entity, PostSaveImageEntity.class);
    }

    public static String buildChargePriceJson(long stationId) {
        PostChargePriceEntity entity = new PostChargePriceEntity();
        entity.setId(stationId);
        return GsonHelper.getGson().toJson(entity, PostChargePriceEntity.class);
    }

    public static String buildAliRechargeJson(Context context, double money, int transactionType, int alipayClient) {
        PostAliPlyRechargeEntity entity = new PostAliPlyRechargeEntity();
        entity.setMemberId(getMemberId(context));
        entity.setTransacitonMomey(money);
        entity.setTransactionSource(1);
        entity.setType(alipayClient);
        entity.setTransactionType(transactionType);
        entity.setTransactionCardId("@ALL");
        entity.setTransactionHotelRecordId("@ALL");
        entity.setTransactionLoaction("@ALL");
        entity.setTransactionContent("app充电桩充值");
        entity.setTransactionPlieRecordId("@ALL");
        return GsonHelper.getGson().toJson(entity, PostAliPlyRechargeEntity.class);
    }

    public static String buildWxRechargeJson(Context context, double money, int type, int wxClient) {
        PostWxPaiRechargeEntity entity = new PostWxPaiRechargeEntity();
        entity.setMemberId(getMemberId(context));
        entity.setTransacitonMomey(money);
        entity.setTransactionSource(1);
        entity.setTransactionType(type);
        entity.setTransactionCardId("@ALL");
        entity.setTransactionHotelRecordId("@ALL");
        entity.setType(wxClient);
        entity.setTransactionLoaction("@ALL");
        entity.setTransactionContent("app充电桩充值");
        entity.setTransactionPlieRecordId("@ALL");
        entity.setOpenid("@ALL");
        return GsonHelper.getGson().toJson(entity, PostWxPaiRechargeEntity.class);
    }

    /**
     * Builds the body from a raw HashMap, so the keys written here are the exact JSON field names
     * and renaming one changes the request. isCoupon and couponId are both sent whatever the other
     * holds.
     */
    public static String buildChargePaymentJson(Context context, String plieNumber, String recordId, boolean isCoupon, int couponId) {
        Map map = new HashMap();
        map.put("memberId", getMemberId(context));
        map.put("chargPileNumber", plieNumber);
        map.put("transactionPlieRecordId", recordId);
        map.put("isCoupon", isCoupon);
        map.put("userCouponId", couponId);
        return JsonMananger.mapToJson(map);
    }

    /**
     * recordId is boxed into the map as a Long, next to the pile number, the gun number and the
     * member id.
     */
    public static String buildChargeRecordQueryJson(Context context, String plieNumber, String gunNo, long recordId) {
        Map map = new HashMap();
        map.put("memberId", getMemberId(context));
        map.put("plieNumber", plieNumber);
        map.put("gunNo", gunNo);
        map.put("recordId", recordId);
        return JsonMananger.mapToJson(map);
    }

    /**
     * The transactionNo string is sent under the key chargRecordId.
     */
    public static String buildChargeCouponJson(Context context, String transactionNo, int couponId) {
        Map map = new HashMap();
        map.put("memberId", getMemberId(context));
        map.put("chargRecordId", transactionNo);
        map.put("userCouponId", couponId);
        return JsonMananger.mapToJson(map);
    }

    public static String buildWxAuthJson(String code) {
        PostWxApiInfoAuthEntity postWxApiInfoAuthEntity = new PostWxApiInfoAuthEntity();
        postWxApiInfoAuthEntity.setCode(code);
        return GsonHelper.getGson().toJson(postWxApiInfoAuthEntity, PostWxApiInfoAuthEntity.class);
    }

    public static String buildWxLoginJson(String openId) {
        PostWxApiLoginEntity wxApiLoginEntity = new PostWxApiLoginEntity();
        wxApiLoginEntity.setMemberWeixinAccount(openId);
        return GsonHelper.getGson().toJson(wxApiLoginEntity, PostWxApiLoginEntity.class);
    }

    /**
     * The member id goes into cardNo as a Long here, whereas the paged builders send it there as
     * text.
     */
    public static String buildUnpaidQueryJson(Context context) {
        PostQueryUnpaidEntity queryUnpaidEntity = new PostQueryUnpaidEntity();
        queryUnpaidEntity.setCardNo(getMemberId(context));
        return GsonHelper.getGson().toJson(queryUnpaidEntity, PostQueryUnpaidEntity.class);
    }

    public static String buildCardCouponJson(Context context, boolean isCoupon, int couponId, String cardNo) {
        Map map = new HashMap();
        map.put("cardNo", getMemberId(context));
        map.put("isCoupon", isCoupon);
        map.put("userCouponId", couponId);
        map.put("cardNumber", TextUtils.isEmpty(cardNo) ? "@ALL" : cardNo);
        return JsonMananger.mapToJson(map);
    }

    /**
     * This method, buildMemberIdQueryJson, buildMemberCardJson and the profile, wallet, order and
     * invoice query builders all produce the same single-key memberId body.
     */
    public static String buildMemberKeyJson(Context context) {
        Map map = new HashMap();
        map.put("memberId", getMemberId(context));
        return JsonMananger.mapToJson(map);
    }

    public static String buildMemberIdQueryJson(Context context) {
        Map map = new HashMap();
        map.put("memberId", getMemberId(context));
        return JsonMananger.mapToJson(map);
    }

    public static String buildMemberCardJson(Context context) {
        Map map = new HashMap();
        map.put("memberId", getMemberId(context));
        return JsonMananger.mapToJson(map);
    }

    /**
     * Reuses the collection entity with only the member id set.
     */
    public static String buildCollectionStatusJson(Context context) {
        PostToCollectionEntity entity = new PostToCollectionEntity();
        entity.setMemberId(getMemberId(context));
        return GsonHelper.getGson().toJson(entity, PostToCollectionEntity.class);
    }

    public static String buildBindWxJson(String phone, String openId) {
        PostBingWXapiEntity bingWXapiEntity = new PostBingWXapiEntity();
        bingWXapiEntity.setMemberPhonenumber(phone);
        bingWXapiEntity.setMemberWeixinAccount(openId);
        bingWXapiEntity.setMemberSource(1);
        bingWXapiEntity.setMemberRegistDevice(4);
        return GsonHelper.getGson().toJson(bingWXapiEntity, PostBingWXapiEntity.class);
    }

    /**
     * Follows the same paging rules as buildNearFutureChargeJson, but the member id is sent as
     * memberId rather than as cardNo text.
     */
    public static String buildSystemMessageListJson(Context context, int startIndex, int pageSize) {
        PostSystemMessageListEntity listEntity = new PostSystemMessageListEntity();
        listEntity.setMemberId(getMemberId(context));
        listEntity.setStartIndex(startIndex < 0 ? "@ALL" : String.valueOf(startIndex));
        listEntity.setPageSize(pageSize <= 0 ? "@ALL" : String.valueOf(pageSize));
        return GsonHelper.getGson().toJson(listEntity, PostSystemMessageListEntity.class);
    }

    public static String buildDeleteSystemNewsJson(ArrayList<Long> list) {
        PostSystemNewsListDeleteEntity entity = new PostSystemNewsListDeleteEntity();
        entity.setIds(list);
        return GsonHelper.getGson().toJson(entity, PostSystemNewsListDeleteEntity.class);
    }

    public static String buildStationErrorReportJson(long id, int errorType, String content, Object gaodeLatitude, Object gaodeLongitude) {
        PostSaveSationErrorInfoEntity infoEntity = new PostSaveSationErrorInfoEntity();
        infoEntity.setType(errorType);
        infoEntity.setStationId(id);
        infoEntity.setDescription(content);
        infoEntity.setStationErrorImgs("@ALL");
        infoEntity.setGaodeLatitude(gaodeLatitude);
        infoEntity.setGaodeLongitude(gaodeLongitude);
        return GsonHelper.getGson().toJson(infoEntity, PostSaveSationErrorInfoEntity.class);
    }

    /**
     * Sets only the member id and leaves isPush unset; buildPushSettingJson uses the same entity
     * and adds isPush.
     */
    public static String buildUserConfigureJson(Context context) {
        PostModifyUserConfigureEntity configureEntity = new PostModifyUserConfigureEntity();
        configureEntity.setMemberId(getMemberId(context));
        return GsonHelper.getGson().toJson(configureEntity, PostModifyUserConfigureEntity.class);
    }

    public static String buildPushSettingJson(Context context, boolean isOpen) {
        PostModifyUserConfigureEntity configureEntity = new PostModifyUserConfigureEntity();
        configureEntity.setMemberId(getMemberId(context));
        // true maps to 1 and false to 0.
        configureEntity.setIsPush(isOpen ? 1 : 0);
        return GsonHelper.getGson().toJson(configureEntity, PostModifyUserConfigureEntity.class);
    }

    public static String buildRecordIdJson(long recordId) {
        Map map = new HashMap();
        map.put("recordId", recordId);
        return JsonMananger.mapToJson(map);
    }

    /**
     * status is sent as isUse, next to the member id under userId.
     */
    public static String buildUseStatusJson(Context context, int status) {
        Map map = new HashMap();
        map.put("userId", getMemberId(context));
        map.put("isUse", status);
        return JsonMananger.mapToJson(map);
    }

    public static String buildUserIdJson(Context context) {
        Map map = new HashMap();
        map.put("userId", getMemberId(context));
        return JsonMananger.mapToJson(map);
    }

    public static String getStoredString(Context context) {
        // Builds no JSON; it returns the string stored under KeyHelper.getKeyName(9), with "" as
        // the default passed to the lookup.
        return SharePreferenceUtil.getString2(context, KeyHelper.getKeyName(9), "");
    }

    public static String buildCouponUseJson(Context context, String couponId) {
        Map map = new HashMap();
        map.put("couponId", couponId);
        map.put("userId", getMemberId(context));
        return JsonMananger.mapToJson(map);
    }

    public static String buildPileNumberJson(String plieNumber) {
        Map map = new HashMap();
        map.put("pileNumber", plieNumber);
        return JsonMananger.mapToJson(map);
    }

    /**
     * pageSize is fixed at 10, and startIndex is sent unchanged, even when it is negative.
     */
    public static String buildStationPageJson(Context context, long id, int startIndex) {
        Map map = new HashMap();
        map.put("stationId", id);
        map.put("startIndex", startIndex);
        map.put("pageSize", 10);
        return JsonMananger.mapToJson(map);
    }

    public static String buildRecordStationJson(Context context, long recordId, long stationId) {
        Map map = new HashMap();
        map.put("memberId", getMemberId(context));
        map.put("recordId", recordId);
        map.put("stationId", stationId);
        return JsonMananger.mapToJson(map);
    }

    public static String buildMemberProfileQueryJson(Context context) {
        Map map = new HashMap();
        map.put("memberId", getMemberId(context));
        return JsonMananger.mapToJson(map);
    }

    public static String buildMemberWalletQueryJson(Context context) {
        Map map = new HashMap();
        map.put("memberId", getMemberId(context));
        return JsonMananger.mapToJson(map);
    }

    public static String buildTransactionNumberListJson(Context context, List<String> transactionNumbers) {
        Map map = new HashMap();
        map.put("memberId", getMemberId(context));
        map.put("transactionNumberList", transactionNumbers);
        return JsonMananger.mapToJson(map);
    }

    public static String buildMemberOrderQueryJson(Context context) {
        Map map = new HashMap();
        map.put("memberId", getMemberId(context));
        return JsonMananger.mapToJson(map);
    }

    public static String buildRefundQueryJson(String refundId) {
        Map map = new HashMap();
        map.put("refundId", refundId);
        return JsonMananger.mapToJson(map);
    }

    public static String buildUserRecordJson(Context context, long recordId) {
        Map map = new HashMap();
        map.put("userId", getMemberId(context));
        map.put("recordId", recordId);
        return JsonMananger.mapToJson(map);
    }

    public static String buildMemberInvoiceQueryJson(Context context) {
        Map map = new HashMap();
        map.put("memberId", getMemberId(context));
        return JsonMananger.mapToJson(map);
    }

    public static String buildPileGunJson(String plieNumber, String gunNo) {
        Map map = new HashMap();
        map.put("number", plieNumber);
        map.put("gunNo", gunNo);
        return JsonMananger.mapToJson(map);
    }

    public static String buildPagedMemberJson(Context context, int startIndex) {
        Map map = new HashMap();
        map.put("memberId", getMemberId(context));
        map.put("startIndex", startIndex);
        map.put("pageSize", 20);
        return JsonMananger.mapToJson(map);
    }

    /**
     * invoiceType is sent under auditStatus and taxId under ein. money must be non-null, because
     * every "元" is removed from it, so "12.50元" is sent as the string "12.50". invoiceStations
     * goes in as a list of Bean_OpenPiaoPost objects under memberInvoiceStation.
     */
    public static String buildInvoiceApplyJson(Context context, Object invoiceType, int invoiceContentType, String companyName,
                                               String taxId, String money, String invoiceFormat, String recipientName,
                                               String recipientPhone, String area, String address, List<Bean_OpenPiaoPost> invoiceStations) {
        Map map = new HashMap();
        map.put("memberId", getMemberId(context));
        map.put("auditStatus", invoiceType);
        map.put("type", invoiceContentType);
        map.put("companyName", companyName);
        map.put("ein", taxId);
        map.put("money", money.replace("元", ""));
        map.put("receiveType", invoiceFormat);
        map.put("name", recipientName);
        map.put("phone", recipientPhone);
        map.put("area", area);
        map.put("address", address);
        map.put("memberInvoiceStation", invoiceStations);
        return JsonMananger.mapToJson(map);
    }

    public static String buildInvoiceDetailJson(Object invoiceId) {
        Map map = new HashMap();
        map.put("memberInvoiceId", invoiceId);
        return JsonMananger.mapToJson(map);
    }

    /**
     * This method and buildDefaultRequestJson both serialize an empty HashMap and so produce the
     * same body.
     */
    public static String buildEmptyRequestJson() {
        return JsonMananger.mapToJson(new HashMap());
    }

    public static String buildDefaultRequestJson() {
        return JsonMananger.mapToJson(new HashMap());
    }

    /**
     * phaseIds and scoreList must be non-null, because size() is called on both. Each phase id is
     * wrapped in its own map, so ids 3 and 7 become two objects with one id key each. The score
     * beans are sent as given, and their getScore values are summed into totalScore: scores 4, 5
     * and 3 give 12, and an empty list gives 0.
     */
    public static String buildStationEvaluationJson(Context context, long stationId, long recordId,
                                                   List<Integer> phaseIds, List<Bean_Score_List.RecordBean> scoreList) {
        Map map = new HashMap();
        map.put("stationId", stationId);
        map.put("memberId", getMemberId(context));
        map.put("recordId", recordId);
        List evaluationPhases = new ArrayList();
        for (int i = 0; i < phaseIds.size(); i++) {
            Map phaseMap = new HashMap();
            phaseMap.put("id", phaseIds.get(i));
            evaluationPhases.add(phaseMap);
        }
        map.put("stationEvaluationLanguages", evaluationPhases);
        map.put("stationEvaluationScoress", scoreList);
        int totalScore = 0;
        for (int i = 0; i < scoreList.size(); i++) {
            totalScore += scoreList.get(i).getScore();
        }
        map.put("totalScore", totalScore);
        return JsonMananger.mapToJson(map);
    }

    public static String buildRequestUrl(String endpoint) {
        // Joins HttpUrlHelper.getApiUrl(4) and endpoint with no separator added, so endpoint must
        // carry any slash it needs.
        return HttpUrlHelper.getApiUrl(4) + endpoint;
    }

    public static Long getMemberId(Context context) {
        // Reads the id under KeyHelper.getKeyName(2) on every call, passing -1L as the default.
        // Nothing is cached, so each builder picks up the id stored at that moment.
        return SharePreferenceUtil.getLong2(context, KeyHelper.getKeyName(2), -1L);
    }
}
