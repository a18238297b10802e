/*
 * Holds a status envelope (a status string, a numeric code and three message strings) around one
 * nested ChargRecordsBean record, and exposes every value through a plain getter and setter pair.
 * Neither class computes, validates or converts anything: each setter stores its argument as given
 * and each getter returns the stored field, so whatever fills an instance decides what the values
 * mean. The outer object keeps the record only by reference, so changes made through the object
 * returned by getRecord() are seen by the outer object too. No call order is required; an unset
 * reference field reads as null and an unset primitive as zero or false.
 */
package com.bralatec.weima.entity;

public class Bean_Company_Over {

    private String status;
    /**
     * A primitive int, so an instance that was never given a code reports 0, which cannot be told
     * apart from a code explicitly set to 0.
     */
    private int code;
    /**
     * Starts as null and nothing here creates a default record, so a reader must check getRecord()
     * for null before touching the record's fields.
     */
    private ChargRecordsBean record;
    private String message;
    private String developerMessage;
    private String moreInfo;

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

    /**
     * Returns the stored reference itself rather than a copy, so setters called on the returned
     * record change the record held by this object.
     */
    public ChargRecordsBean getRecord() {
        return record;
    }

    /**
     * Replaces the reference without copying; passing null clears the record, and later changes to
     * the passed object remain visible through getRecord().
     */
    public void setRecord(ChargRecordsBean record) {
        this.record = record;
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

    /**
     * Declared static, so a record can be built and used on its own, without an enclosing
     * Bean_Company_Over, and it holds no hidden reference back to one.
     */
    public static class ChargRecordsBean {

        /**
         * hasPay and the other int fields whose names begin with "is" are plain ints with no
         * restriction to 0 and 1; any int value is stored and returned unchanged.
         */
        private int hasPay;
        private int isInvoice;
        private long id;
        /**
         * userId and every other field typed Object accept a value of any type. A reader must test
         * with instanceof or cast before use, and a wrong cast fails with ClassCastException in
         * the reader's code, not in this class.
         */
        private Object userId;
        private Object directSeq;
        private String chargPileNo;
        private Object chargGunType;
        private String chargGunNo;
        private Object cardNo;
        /**
         * chargStartTime and chargEndTime are separate longs. Nothing checks that the end time is
         * not before the start time, or that their difference matches chargDuration.
         */
        private long chargStartTime;
        private long chargEndTime;
        /**
         * chargDuration is an int kept independently of chargDurationStr. Setting one never
         * updates the other, so the two can disagree if a caller sets only one.
         */
        private int chargDuration;
        private Object startSoc;
        private Object endSoc;
        private Object endReason;
        /**
         * Stored as a double, so non-integral values are allowed, and so are negative values, NaN
         * and infinity, because nothing checks the range.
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
        /**
         * A long like the two charge times. Its relation to them, if any, is not enforced here.
         */
        private long ts;
        private Object deleteFlag;
        private int isOver;
        private Object modifyUserId;
        private int integral;
        private int isReview;
        private Object selectedModifyDate;
        private Object freeNumber;
        /**
         * The field is named isLight, but its accessors are isLight() and setLight(boolean).
         * JavaBeans introspection therefore infers a property called "light", while anything that
         * reads field names directly sees "isLight". Keep this in mind before renaming either the
         * field or the accessors.
         */
        private boolean isLight;
        private Object payDate;
        private Object backEndAmount;
        private Object chargPileAmount;
        private Object payFailNumber;
        private int isDeleteStation;
        /**
         * Amounts held as binary floating point cannot represent most decimal fractions exactly.
         * For example, 0.1 + 0.2 gives 0.30000000000000004 in a double, so round before comparing
         * or displaying totalAmount.
         */
        private double totalAmount;
        /**
         * Kept as an int while the record id is a long, so stationId is limited to 2147483647
         * (Integer.MAX_VALUE), whereas id can go up to Long.MAX_VALUE.
         */
        private int stationId;
        private Object isMemberDelete;
        private String stationName;
        /**
         * A text form stored next to chargDuration rather than computed from it. The getter
         * returns whatever string was last set, or null if none was.
         */
        private String chargDurationStr;

        public boolean isLight() {
            return isLight;
        }

        /**
         * The parameter is named light, so it does not shadow the field isLight, and the
         * assignment needs no this qualifier.
         */
        public void setLight(boolean light) {
            isLight = light;
        }

        public int getIsInvoice() {
            return isInvoice;
        }

        public void setIsInvoice(int isInvoice) {
            this.isInvoice = isInvoice;
        }

        public int getIsOver() {
            return isOver;
        }

        public void setIsOver(int isOver) {
            this.isOver = isOver;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        /**
         * Returns the raw Object with no conversion. Its runtime type is whatever the last
         * setUserId call passed in, or null if setUserId was never called.
         */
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

        public Object getCardNo() {
            return cardNo;
        }

        public void setCardNo(Object cardNo) {
            this.cardNo = cardNo;
        }

        public long getChargStartTime() {
            return chargStartTime;
        }

        /**
         * Stores the value with no check on sign or range, so 0, which is also the default, cannot
         * be told apart from a start time that was never set.
         */
        public void setChargStartTime(long chargStartTime) {
            this.chargStartTime = chargStartTime;
        }

        public long getChargEndTime() {
            return chargEndTime;
        }

        public void setChargEndTime(long chargEndTime) {
            this.chargEndTime = chargEndTime;
        }

        public int getChargDuration() {
            return chargDuration;
        }

        /**
         * Takes the new duration as is. It neither recomputes it from the start and end times nor
         * updates chargDurationStr.
         */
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

        /**
         * Accepts any double, including negative values and NaN. A NaN stored here makes every
         * comparison with it false, including a comparison with itself.
         */
        public void setTotalAmount(double totalAmount) {
            this.totalAmount = totalAmount;
        }

        public int getStationId() {
            return stationId;
        }

        /**
         * The narrowing noted on the field applies here too: a caller holding a long id must cast
         * it to fit, and the cast silently drops the high bits.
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

        public String getChargDurationStr() {
            return chargDurationStr;
        }

        /**
         * Stores the string exactly as given, null included. Nothing parses or checks it against
         * chargDuration, so a caller that changes the duration must also set this text if both are
         * displayed.
         */
        public void setChargDurationStr(String chargDurationStr) {
            this.chargDurationStr = chargDurationStr;
        }
    }
}
