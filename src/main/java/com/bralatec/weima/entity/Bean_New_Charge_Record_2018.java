/*
 * Holds a result whose record is a list of flat RecordBean rows, instead of one wrapper holding
 * three lists. Status, code and message fields sit on the outer object. Each row carries charge,
 * payment and station values through plain getter and setter pairs, with no validation, copying or
 * derived values. These rows differ from Bean_New_Charge_Record's ChargRecordsBean in only four
 * ways: cardNo, chargStartTime and chargEndTime are Strings, and there is an extra optimumCoupon
 * field. Fields start at Java defaults, so a missing record list reads as null and primitive
 * fields read as 0 or false.
 */
package com.bralatec.weima.entity;

import java.util.List;

public class Bean_New_Charge_Record_2018 {

    private String status;
    /**
     * The code is a primitive int, so an unset code reads as 0.
     */
    private int code;
    private String message;
    private String developerMessage;
    private String moreInfo;
    /**
     * A List of rows held directly. getRecord returns null, not an empty list, until setRecord
     * runs, and the stored list is the caller's own object.
     */
    private List<RecordBean> record;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getDeveloperMessage() {
        return developerMessage;
    }

    public void setDeveloperMessage(String developerMessage) {
        this.developerMessage = developerMessage;
    }

    public String getMoreInfo() {
        return moreInfo;
    }

    public void setMoreInfo(String moreInfo) {
        this.moreInfo = moreInfo;
    }

    public List<RecordBean> getRecord() {
        return record;
    }

    /**
     * Keeps the caller's list reference, so rows that caller adds later also appear here.
     */
    public void setRecord(List<RecordBean> record) {
        this.record = record;
    }

    /**
     * Object-typed fields in this row accept any value and return it untyped, so callers must
     * check the type before casting. Primitive fields cannot represent absence and read as 0 or
     * false until set.
     */
    public static class RecordBean {

        private long id;
        private Object userId;
        private Object directSeq;
        private String chargPileNo;
        private Object chargGunType;
        private String chargGunNo;
        /**
         * cardNo is a String in this row, where the other charge row type uses Object.
         */
        private String cardNo;
        /**
         * Both times are Strings with no parsing or ordering check. Comparing them with compareTo
         * orders them as text, so "9" sorts after "10" unless they have fixed width.
         */
        private String chargStartTime;
        private String chargEndTime;
        /**
         * chargDuration (int) and chargDurationStr (String) are separate fields; setting one never
         * changes the other.
         */
        private int chargDuration;
        private Object startSoc;
        private Object endSoc;
        private Object endReason;
        /**
         * chargPower and totalAmount are doubles and can carry binary rounding error when summed.
         */
        private double chargPower;
        private Object readingBeforeCharg;
        private Object readingAfterCharg;
        private Object chargAmount;
        private Object holdBack;
        private Object balBeforeCharg;
        private Object balAfterCharg;
        private Object serviceAmount;
        private Object offlinePay;
        private Object chargStrategy;
        private Object chargStrategyParam;
        private Object carVin;
        private Object carNo;
        private Object startMode;
        private long ts;
        private Object deleteFlag;
        private Object modifyUserId;
        private int hasPay;
        private String stationName;
        private double totalAmount;
        private int stationId;
        private Object chargPileAmount;
        private Object backEndAmount;
        private Object payFailNumber;
        private Object payDate;
        private Object isMemberDelete;
        private int integral;
        private int isReview;
        /**
         * optimumCoupon is an Object found only in this row type. It is stored and returned
         * untouched.
         */
        private Object optimumCoupon;
        private int isInvoice;
        private Object selectedModifyDate;
        private Object freeNumber;
        private int isDeleteStation;
        private String chargDurationStr;
        private int isOver;


        /**
         * Defaults to false. Because the accessors are named isLight and setLight, JavaBeans
         * naming treats the property as "light".
         */
        private boolean isLight;

        public boolean isLight() {
            return isLight;
        }

        public void setLight(boolean light) {
            isLight = light;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public Object getUserId() {
            return userId;
        }

        public void setUserId(Object userId) {
            this.userId = userId;
        }

        public Object getDirectSeq() {
            return directSeq;
        }

        public void setDirectSeq(Object directSeq) {
            this.directSeq = directSeq;
        }

        public String getChargPileNo() {
            return chargPileNo;
        }

        public void setChargPileNo(String chargPileNo) {
            this.chargPileNo = chargPileNo;
        }

        public Object getChargGunType() {
            return chargGunType;
        }

        public void setChargGunType(Object chargGunType) {
            this.chargGunType = chargGunType;
        }

        public String getChargGunNo() {
            return chargGunNo;
        }

        public void setChargGunNo(String chargGunNo) {
            this.chargGunNo = chargGunNo;
        }

        public String getCardNo() {
            return cardNo;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        public String getChargStartTime() {
            return chargStartTime;
        }

        /**
         * Stores the string as given, including null or an empty string, without checking its
         * format.
         */
        public void setChargStartTime(String chargStartTime) {
            this.chargStartTime = chargStartTime;
        }

        public String getChargEndTime() {
            return chargEndTime;
        }

        public void setChargEndTime(String chargEndTime) {
            this.chargEndTime = chargEndTime;
        }

        public int getChargDuration() {
            return chargDuration;
        }

        public void setChargDuration(int chargDuration) {
            this.chargDuration = chargDuration;
        }

        public Object getStartSoc() {
            return startSoc;
        }

        public void setStartSoc(Object startSoc) {
            this.startSoc = startSoc;
        }

        public Object getEndSoc() {
            return endSoc;
        }

        public void setEndSoc(Object endSoc) {
            this.endSoc = endSoc;
        }

        public Object getEndReason() {
            return endReason;
        }

        public void setEndReason(Object endReason) {
            this.endReason = endReason;
        }

        public double getChargPower() {
            return chargPower;
        }

        public void setChargPower(double chargPower) {
            this.chargPower = chargPower;
        }

        public Object getReadingBeforeCharg() {
            return readingBeforeCharg;
        }

        public void setReadingBeforeCharg(Object readingBeforeCharg) {
            this.readingBeforeCharg = readingBeforeCharg;
        }

        public Object getReadingAfterCharg() {
            return readingAfterCharg;
        }

        public void setReadingAfterCharg(Object readingAfterCharg) {
            this.readingAfterCharg = readingAfterCharg;
        }

        public Object getChargAmount() {
            return chargAmount;
        }

        /**
         * Any Object is accepted. For example, a String "12.5" and a Double 12.5 are both kept as
         * they are and are not equal to each other.
         */
        public void setChargAmount(Object chargAmount) {
            this.chargAmount = chargAmount;
        }

        public Object getHoldBack() {
            return holdBack;
        }

        public void setHoldBack(Object holdBack) {
            this.holdBack = holdBack;
        }

        public Object getBalBeforeCharg() {
            return balBeforeCharg;
        }

        public void setBalBeforeCharg(Object balBeforeCharg) {
            this.balBeforeCharg = balBeforeCharg;
        }

        public Object getBalAfterCharg() {
            return balAfterCharg;
        }

        public void setBalAfterCharg(Object balAfterCharg) {
            this.balAfterCharg = balAfterCharg;
        }

        public Object getServiceAmount() {
            return serviceAmount;
        }

        public void setServiceAmount(Object serviceAmount) {
            this.serviceAmount = serviceAmount;
        }

        public Object getOfflinePay() {
            return offlinePay;
        }

        public void setOfflinePay(Object offlinePay) {
            this.offlinePay = offlinePay;
        }

        public Object getChargStrategy() {
            return chargStrategy;
        }

        public void setChargStrategy(Object chargStrategy) {
            this.chargStrategy = chargStrategy;
        }

        public Object getChargStrategyParam() {
            return chargStrategyParam;
        }

        public void setChargStrategyParam(Object chargStrategyParam) {
            this.chargStrategyParam = chargStrategyParam;
        }

        public Object getCarVin() {
            return carVin;
        }

        public void setCarVin(Object carVin) {
            this.carVin = carVin;
        }

        public Object getCarNo() {
            return carNo;
        }

        public void setCarNo(Object carNo) {
            this.carNo = carNo;
        }

        public Object getStartMode() {
            return startMode;
        }

        public void setStartMode(Object startMode) {
            this.startMode = startMode;
        }

        public long getTs() {
            return ts;
        }

        public void setTs(long ts) {
            this.ts = ts;
        }

        public Object getDeleteFlag() {
            return deleteFlag;
        }

        public void setDeleteFlag(Object deleteFlag) {
            this.deleteFlag = deleteFlag;
        }

        public Object getModifyUserId() {
            return modifyUserId;
        }

        public void setModifyUserId(Object modifyUserId) {
            this.modifyUserId = modifyUserId;
        }

        public int getHasPay() {
            return hasPay;
        }

        /**
         * hasPay is an int, not a boolean, so any value is kept and an unset row reads as 0.
         */
        public void setHasPay(int hasPay) {
            this.hasPay = hasPay;
        }

        public String getStationName() {
            return stationName;
        }

        public void setStationName(String stationName) {
            this.stationName = stationName;
        }

        public double getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(double totalAmount) {
            this.totalAmount = totalAmount;
        }

        public int getStationId() {
            return stationId;
        }

        /**
         * stationId is an int and id is a long, so only id can exceed Integer.MAX_VALUE.
         */
        public void setStationId(int stationId) {
            this.stationId = stationId;
        }

        public Object getChargPileAmount() {
            return chargPileAmount;
        }

        public void setChargPileAmount(Object chargPileAmount) {
            this.chargPileAmount = chargPileAmount;
        }

        public Object getBackEndAmount() {
            return backEndAmount;
        }

        public void setBackEndAmount(Object backEndAmount) {
            this.backEndAmount = backEndAmount;
        }

        public Object getPayFailNumber() {
            return payFailNumber;
        }

        public void setPayFailNumber(Object payFailNumber) {
            this.payFailNumber = payFailNumber;
        }

        public Object getPayDate() {
            return payDate;
        }

        public void setPayDate(Object payDate) {
            this.payDate = payDate;
        }

        public Object getIsMemberDelete() {
            return isMemberDelete;
        }

        public void setIsMemberDelete(Object isMemberDelete) {
            this.isMemberDelete = isMemberDelete;
        }

        public int getIntegral() {
            return integral;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public int getIsReview() {
            return isReview;
        }

        public void setIsReview(int isReview) {
            this.isReview = isReview;
        }

        public Object getOptimumCoupon() {
            return optimumCoupon;
        }

        public void setOptimumCoupon(Object optimumCoupon) {
            this.optimumCoupon = optimumCoupon;
        }

        public int getIsInvoice() {
            return isInvoice;
        }

        /**
         * Plain int write with no link to hasPay or any payment field.
         */
        public void setIsInvoice(int isInvoice) {
            this.isInvoice = isInvoice;
        }

        public Object getSelectedModifyDate() {
            return selectedModifyDate;
        }

        public void setSelectedModifyDate(Object selectedModifyDate) {
            this.selectedModifyDate = selectedModifyDate;
        }

        public Object getFreeNumber() {
            return freeNumber;
        }

        public void setFreeNumber(Object freeNumber) {
            this.freeNumber = freeNumber;
        }

        public int getIsDeleteStation() {
            return isDeleteStation;
        }

        public void setIsDeleteStation(int isDeleteStation) {
            this.isDeleteStation = isDeleteStation;
        }

        public int getIsOver() {
            return isOver;
        }

        /**
         * Like the other int flags, isOver stores any value and reads 0 until set.
         */
        public void setIsOver(int isOver) {
            this.isOver = isOver;
        }

        public String getChargDurationStr() {
            return chargDurationStr;
        }

        /**
         * Updates only the text; the int chargDuration keeps its own value.
         */
        public void setChargDurationStr(String chargDurationStr) {
            this.chargDurationStr = chargDurationStr;
        }
    }
}
