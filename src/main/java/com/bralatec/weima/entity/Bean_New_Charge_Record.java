/*
 * Holds one result made of a status string, an int code, three message strings and a single nested
 * RecordBean, which in turn holds three separate lists of the same ChargRecordsBean row type.
 * Every member is a plain field behind a getter and setter pair. Nothing is validated, derived or
 * copied, so each field keeps its Java default (null, 0, 0.0 or false) until its setter runs.
 * Callers fill and read the data outer object first, then the RecordBean, then each row. A null
 * record or null list must be checked before iterating, because no setter replaces null with an
 * empty list.
 */
package com.bralatec.weima.entity;

import java.util.List;

public class Bean_New_Charge_Record {

    private String status;
    /**
     * The code is a primitive int, so an unset value reads as 0 and cannot be told apart from an
     * explicit 0. The 2018 bean also uses int here, while Bean_Use_Detail stores code as a String.
     */
    private int code;
    /**
     * This field holds one RecordBean, not a list. getRecord returns null until setRecord is
     * called, so a caller reaching the lists inside must guard against null at both levels.
     */
    private RecordBean record;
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

    public RecordBean getRecord() {
        return record;
    }

    /**
     * The setter stores the reference it is given, so later changes the caller makes to that
     * RecordBean show through getRecord.
     */
    public void setRecord(RecordBean record) {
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
     * Groups three lists that share the ChargRecordsBean element type, so the same row object can
     * be placed in more than one of them. Nothing here keeps the lists disjoint or checks that a
     * row belongs where it is put.
     */
    public static class RecordBean {
        private List<ChargRecordsBean> chargRecords;
        private List<ChargRecordsBean> noPayChargRecords;
        private List<ChargRecordsBean> useChargRecords;

        public List<ChargRecordsBean> getChargRecords() {
            return chargRecords;
        }

        /**
         * Stores the caller's list object itself, so adding or removing rows through either
         * reference changes what getChargRecords returns. Passing null makes the getter return
         * null.
         */
        public void setChargRecords(List<ChargRecordsBean> chargRecords) {
            this.chargRecords = chargRecords;
        }

        public List<ChargRecordsBean> getNoPayChargRecords() {
            return noPayChargRecords;
        }

        /**
         * Like setChargRecords, this keeps the caller's list. It is held apart from the other two
         * lists and is not filtered out of them by hasPay or any other field.
         */
        public void setNoPayChargRecords(List<ChargRecordsBean> noPayChargRecords) {
            this.noPayChargRecords = noPayChargRecords;
        }

        public List<ChargRecordsBean> getUseChargRecords() {
            return useChargRecords;
        }

        /**
         * The third list is also independent: nothing rebuilds it when rows in the other lists
         * change.
         */
        public void setUseChargRecords(List<ChargRecordsBean> useChargRecords) {
            this.useChargRecords = useChargRecords;
        }

        /**
         * A flat row in which every member is a plain field with a direct getter and setter.
         * Fields typed Object accept any value and return it untyped, so a caller must check the
         * runtime type before casting. Primitive fields default to zero and cannot represent an
         * absent value.
         */
        public static class ChargRecordsBean {

            private long id;
            private Object userId;
            private Object directSeq;
            private String chargPileNo;
            private Object chargGunType;
            private String chargGunNo;
            private Object cardNo;
            /**
             * The start and end times are longs here, whereas the 2018 row stores them as Strings.
             * Code moving values between the two row types has to convert between the two forms.
             * No check ties the end time to the start time.
             */
            private long chargStartTime;
            private long chargEndTime;
            /**
             * chargDuration (int) and chargDurationStr (String) are stored independently. Setting
             * one never updates the other, so a caller changing the duration must set both to keep
             * them in step.
             */
            private int chargDuration;
            private Object startSoc;
            private Object endSoc;
            private Object endReason;
            /**
             * chargPower and totalAmount are doubles, so sums built by repeated addition can carry
             * binary rounding error; for example, 0.1 + 0.2 gives 0.30000000000000004.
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
             * ts is a separate long and is not computed from the charge start or end time.
             */
            private long ts;
            private Object deleteFlag;
            private Object modifyUserId;
            /**
             * hasPay, isReview, isDeleteStation, isOver and isInvoice are ints, not booleans. Any
             * int can be stored in them, and an unset flag reads as 0.
             */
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
            private Object selectedModifyDate;
            private Object freeNumber;
            private int isDeleteStation;
            private String chargDurationStr;
            private int isOver;
            private int isInvoice;


            /**
             * Defaults to false. The accessors are named isLight and setLight, so under JavaBeans
             * naming rules the property is "light", not "isLight".
             */
            private boolean isLight;
            public boolean isLight() {
                return isLight;
            }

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

            /**
             * chargPileNo and chargGunNo are Strings in this row, but cardNo is an Object. The
             * 2018 row narrows cardNo to String.
             */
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
             * Accepts any long, including 0 or negative values, with no range check.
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
             * chargAmount and the balance and amount fields that follow are Objects, returned
             * exactly as supplied. To read a number, first check with instanceof. Note that equals
             * between an Integer 5 and a Double 5.0 is false, so compare converted values rather
             * than the objects.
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
             * Stores any int as given. Values other than 0 and 1 are kept unchanged.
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

            /**
             * The double is stored as given, with no rounding to a fixed number of places, so
             * 12.345 comes back as 12.345.
             */
            public void setTotalAmount(double totalAmount) {
                this.totalAmount = totalAmount;
            }

            public int getStationId() {
                return stationId;
            }

            /**
             * stationId is an int while id is a long, so only id can hold values above
             * Integer.MAX_VALUE (2147483647).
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

            /**
             * isMemberDelete is an Object, unlike the int flags around it, so it may hold a
             * Boolean, a Number or anything else the caller sets.
             */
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

            /**
             * Plain int write. Nothing links this flag to stationName or stationId.
             */
            public void setIsDeleteStation(int isDeleteStation) {
                this.isDeleteStation = isDeleteStation;
            }

            public String getChargDurationStr() {
                return chargDurationStr;
            }

            /**
             * Updates only the text field. For example, after setChargDuration(90) this string
             * still holds whatever was last set here.
             */
            public void setChargDurationStr(String chargDurationStr) {
                this.chargDurationStr = chargDurationStr;
            }
        }
    }
}
