/*
 * Holds the result of a charge-end request as plain data: a top-level envelope with status, a
 * numeric code and message fields, plus one nested RecordBean, which may in turn hold one
 * OptimumCouponBean. No method computes anything. Each getter returns its field exactly as last
 * stored, and each setter overwrites it without checks. Fields start at Java defaults, so a
 * primitive that was never set reads as 0 or 0.0 and a reference reads as null, and a caller
 * cannot tell an unset number from a real zero.
 */
package com.bralatec.weima.entity;

/**
 * Top-level envelope whose only link to the detailed data is the record field; nothing here checks
 * that status, code and record agree with one another.
 */
public class Bean_Charge_End_Result{

    /**
     * Status text is stored as given and is never checked against or mapped to the code field.
     */
    private String status;
    /**
     * Primitive int, so it reads as 0 until set; Bean_Charge_Record_Detail keeps its code as a
     * String instead, so code shared between the two envelopes needs a conversion.
     */
    private int code;
    /**
     * Null until setRecord is called, so callers must null-check it before reading any charge
     * detail through it.
     */
    private RecordBean record;
    /**
     * Declared as Object, so any value type can be stored; readers have to test the runtime type
     * before casting, or a ClassCastException follows.
     */
    private Object message;
    /**
     * Free-form text that stays null unless set; nothing in this class reads or formats it.
     */
    private String developerMessage;
    private String moreInfo;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns 0 both for an explicit zero and for a code that was never assigned.
     */
    public int getCode() {
        return code;
    }

    /**
     * Any int is accepted, including negatives.
     */
    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Returns the stored reference itself, not a copy, so changes made through it show up in this
     * envelope.
     */
    public RecordBean getRecord() {
        return record;
    }

    /**
     * Replaces the whole nested record; passing null drops it, and later getRecord calls then
     * return null.
     */
    public void setRecord(RecordBean record) {
        this.record = record;
    }

    public Object getMessage() {
        return message;
    }

    /**
     * Accepts any object, including null, and stores it without copying.
     */
    public void setMessage(Object message) {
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
     * Detailed charge record nested in the envelope, with mixed numeric types: totalAmount,
     * chargAmount and serviceAmount are doubles, while chargPileAmount, backEndAmount and the
     * balances are ints, and ts is the only long. Arithmetic across these fields needs explicit
     * widening or rounding by the caller.
     */
    public static class RecordBean {

        /**
         * Identifiers are ints that read as 0 when unset, so an id of 0 cannot be told apart from
         * an id that was never assigned.
         */
        private int id;
        private int userId;
        private int directSeq;
        private String chargPileNo;
        /**
         * The only long field; an int cannot hold values above 2147483647, so assigning it to an
         * int variable needs an explicit cast that may truncate.
         */
        private long ts;
        private int stationId;
        private String stationName;
        private double totalAmount;
        private int chargGunType;
        private int chargGunNo;
        private String cardNo;
        /**
         * Start and end times are kept as raw Strings; nothing in this class parses or orders
         * them, so an end time earlier than the start time is stored unchanged.
         */
        private String chargStartTime;
        private String chargEndTime;
        /**
         * The int duration and chargDurationStr are stored independently; no method derives one
         * from the other, so they can disagree if only one is set.
         */
        private int chargDuration;
        private int startSoc;
        private int endSoc;
        /**
         * Plain int code with no mapping or range check in this class.
         */
        private int endReason;
        /**
         * chargPower is a double while readingBeforeCharg and readingAfterCharg are ints, and no
         * method relates the readings to this value.
         */
        private double chargPower;
        private int readingBeforeCharg;
        private int readingAfterCharg;
        private double chargAmount;
        private int holdBack;
        /**
         * Balances before and after are ints, with no check that they differ by any charged
         * amount.
         */
        private int balBeforeCharg;
        private int balAfterCharg;
        private double serviceAmount;
        private int offlinePay;
        private int chargStrategy;
        private int chargStrategyParam;
        private String carVin;
        private String carNo;
        private int startMode;
        /**
         * Forty-eight separate int fields, period1Power through period48Power, rather than an
         * array or list. Code that needs all of them must call each getter or setter by name, and
         * adding a period means adding a field plus two accessors.
         */
        private int period1Power;
        private int period2Power;
        private int period3Power;
        private int period4Power;
        private int period5Power;
        private int period6Power;
        private int period7Power;
        private int period8Power;
        private int period9Power;
        private int period10Power;
        private int period11Power;
        private int period12Power;
        private int period13Power;
        private int period14Power;
        private int period15Power;
        private int period16Power;
        private int period17Power;
        private int period18Power;
        private int period19Power;
        private int period20Power;
        private int period21Power;
        private int period22Power;
        private int period23Power;
        private int period24Power;
        private int period25Power;
        private int period26Power;
        private int period27Power;
        private int period28Power;
        private int period29Power;
        private int period30Power;
        private int period31Power;
        private int period32Power;
        private int period33Power;
        private int period34Power;
        private int period35Power;
        private int period36Power;
        private int period37Power;
        private int period38Power;
        private int period39Power;
        private int period40Power;
        private int period41Power;
        private int period42Power;
        private int period43Power;
        private int period44Power;
        private int period45Power;
        private int period46Power;
        private int period47Power;
        private int period48Power;
        private int chargPileAmount;
        /**
         * Stays null until set, even when chargDuration holds a value, so callers that display it
         * need a null check.
         */
        private String chargDurationStr;
        private int backEndAmount;

    /**
     * Optional nested coupon that is null until setOptimumCoupon is called; readers must check it
     * before reading money or the coupon ids.
     */
    private OptimumCouponBean optimumCoupon;

    /**
     * Returns the same object that was set earlier, or null.
     */
    public OptimumCouponBean getOptimumCoupon() {
        return optimumCoupon;
    }

    /**
     * Stores the reference as given; passing null clears the coupon.
     */
    public void setOptimumCoupon(OptimumCouponBean optimumCoupon) {
        this.optimumCoupon = optimumCoupon;
    }

    public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public int getDirectSeq() {
            return directSeq;
        }

        /**
         * Stores the int as given; no ordering against earlier records is enforced.
         */
        public void setDirectSeq(int directSeq) {
            this.directSeq = directSeq;
        }

        public String getChargPileNo() {
            return chargPileNo;
        }

        public void setChargPileNo(String chargPileNo) {
            this.chargPileNo = chargPileNo;
        }

        /**
         * Returns the long as stored; no conversion happens here.
         */
        public long getTs() {
            return ts;
        }

        public void setTs(long ts) {
            this.ts = ts;
        }

        public int getStationId() {
            return stationId;
        }

        public void setStationId(int stationId) {
            this.stationId = stationId;
        }

        /**
         * Returns the double as stored with no rounding, so binary floating-point error, as in 0.1
         * plus 0.2, carries into any sum a caller builds.
         */
        public double getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(double totalAmount) {
            this.totalAmount = totalAmount;
        }

        /**
         * Returns null for an unset name; unlike Bean_Charge_Record_Detail, no placeholder text is
         * substituted here.
         */
        public String getStationName() {
            return stationName;
        }

        public void setStationName(String stationName) {
            this.stationName = stationName;
        }

        public int getChargGunType() {
            return chargGunType;
        }

        public void setChargGunType(int chargGunType) {
            this.chargGunType = chargGunType;
        }

        public int getChargGunNo() {
            return chargGunNo;
        }

        public void setChargGunNo(int chargGunNo) {
            this.chargGunNo = chargGunNo;
        }

        public String getCardNo() {
            return cardNo;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        /**
         * Returns the raw time String or null; callers that want a date must parse it themselves
         * and handle parse errors.
         */
        public String getChargStartTime() {
            return chargStartTime;
        }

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

        /**
         * Does not touch chargDurationStr, so update both when the duration changes.
         */
        public void setChargDuration(int chargDuration) {
            this.chargDuration = chargDuration;
        }

        /**
         * startSoc and endSoc are separate ints with no range check, so any int, negatives
         * included, is kept.
         */
        public int getStartSoc() {
            return startSoc;
        }

        public void setStartSoc(int startSoc) {
            this.startSoc = startSoc;
        }

        public int getEndSoc() {
            return endSoc;
        }

        public void setEndSoc(int endSoc) {
            this.endSoc = endSoc;
        }

        public int getEndReason() {
            return endReason;
        }

        public void setEndReason(int endReason) {
            this.endReason = endReason;
        }

        public double getChargPower() {
            return chargPower;
        }

        public void setChargPower(double chargPower) {
            this.chargPower = chargPower;
        }

        /**
         * Returns the int before-charge reading; the class stores no difference between it and
         * readingAfterCharg.
         */
        public int getReadingBeforeCharg() {
            return readingBeforeCharg;
        }

        public void setReadingBeforeCharg(int readingBeforeCharg) {
            this.readingBeforeCharg = readingBeforeCharg;
        }

        public int getReadingAfterCharg() {
            return readingAfterCharg;
        }

        public void setReadingAfterCharg(int readingAfterCharg) {
            this.readingAfterCharg = readingAfterCharg;
        }

        /**
         * Returns a double, like totalAmount and serviceAmount; the class does not require their
         * sum or difference to match any other field.
         */
        public double getChargAmount() {
            return chargAmount;
        }

        public void setChargAmount(double chargAmount) {
            this.chargAmount = chargAmount;
        }

        /**
         * Returns the int as stored; nothing in this class subtracts it from a balance or amount.
         */
        public int getHoldBack() {
            return holdBack;
        }

        public void setHoldBack(int holdBack) {
            this.holdBack = holdBack;
        }

        public int getBalBeforeCharg() {
            return balBeforeCharg;
        }

        public void setBalBeforeCharg(int balBeforeCharg) {
            this.balBeforeCharg = balBeforeCharg;
        }

        public int getBalAfterCharg() {
            return balAfterCharg;
        }

        public void setBalAfterCharg(int balAfterCharg) {
            this.balAfterCharg = balAfterCharg;
        }

        public double getServiceAmount() {
            return serviceAmount;
        }

        public void setServiceAmount(double serviceAmount) {
            this.serviceAmount = serviceAmount;
        }

        /**
         * Returns the int as stored; this class defines no allowed values for it.
         */
        public int getOfflinePay() {
            return offlinePay;
        }

        public void setOfflinePay(int offlinePay) {
            this.offlinePay = offlinePay;
        }

        /**
         * chargStrategy and chargStrategyParam are set independently, so a parameter may remain
         * from an earlier strategy.
         */
        public int getChargStrategy() {
            return chargStrategy;
        }

        public void setChargStrategy(int chargStrategy) {
            this.chargStrategy = chargStrategy;
        }

        public int getChargStrategyParam() {
            return chargStrategyParam;
        }

        public void setChargStrategyParam(int chargStrategyParam) {
            this.chargStrategyParam = chargStrategyParam;
        }

        /**
         * Returns the text as stored; no format or length check is applied.
         */
        public String getCarVin() {
            return carVin;
        }

        public void setCarVin(String carVin) {
            this.carVin = carVin;
        }

        public String getCarNo() {
            return carNo;
        }

        public void setCarNo(String carNo) {
            this.carNo = carNo;
        }

        /**
         * First of the forty-eight period getters; each one only returns its own field, with no
         * bounds or index logic shared between them.
         */
        public int getPeriod1Power() {
            return period1Power;
        }

        public void setPeriod1Power(int period1Power) {
            this.period1Power = period1Power;
        }

        public int getPeriod2Power() {
            return period2Power;
        }

        public void setPeriod2Power(int period2Power) {
            this.period2Power = period2Power;
        }

        public int getPeriod3Power() {
            return period3Power;
        }

        public void setPeriod3Power(int period3Power) {
            this.period3Power = period3Power;
        }

        public int getPeriod4Power() {
            return period4Power;
        }

        public void setPeriod4Power(int period4Power) {
            this.period4Power = period4Power;
        }

        public int getPeriod5Power() {
            return period5Power;
        }

        public void setPeriod5Power(int period5Power) {
            this.period5Power = period5Power;
        }

        public int getPeriod6Power() {
            return period6Power;
        }

        public void setPeriod6Power(int period6Power) {
            this.period6Power = period6Power;
        }

        public int getPeriod7Power() {
            return period7Power;
        }

        public void setPeriod7Power(int period7Power) {
            this.period7Power = period7Power;
        }

        public int getPeriod8Power() {
            return period8Power;
        }

        public void setPeriod8Power(int period8Power) {
            this.period8Power = period8Power;
        }

        public int getPeriod9Power() {
            return period9Power;
        }

        public void setPeriod9Power(int period9Power) {
            this.period9Power = period9Power;
        }

        public int getPeriod10Power() {
            return period10Power;
        }

        public void setPeriod10Power(int period10Power) {
            this.period10Power = period10Power;
        }

        public int getPeriod11Power() {
            return period11Power;
        }

        public void setPeriod11Power(int period11Power) {
            this.period11Power = period11Power;
        }

        public int getPeriod12Power() {
            return period12Power;
        }

        public void setPeriod12Power(int period12Power) {
            this.period12Power = period12Power;
        }

        public int getPeriod13Power() {
            return period13Power;
        }

        public void setPeriod13Power(int period13Power) {
            this.period13Power = period13Power;
        }

        public int getPeriod14Power() {
            return period14Power;
        }

        public void setPeriod14Power(int period14Power) {
            this.period14Power = period14Power;
        }

        public int getPeriod15Power() {
            return period15Power;
        }

        public void setPeriod15Power(int period15Power) {
            this.period15Power = period15Power;
        }

        public int getPeriod16Power() {
            return period16Power;
        }

        public void setPeriod16Power(int period16Power) {
            this.period16Power = period16Power;
        }

        public int getPeriod17Power() {
            return period17Power;
        }

        public void setPeriod17Power(int period17Power) {
            this.period17Power = period17Power;
        }

        public int getPeriod18Power() {
            return period18Power;
        }

        public void setPeriod18Power(int period18Power) {
            this.period18Power = period18Power;
        }

        public int getPeriod19Power() {
            return period19Power;
        }

        public void setPeriod19Power(int period19Power) {
            this.period19Power = period19Power;
        }

        public int getPeriod20Power() {
            return period20Power;
        }

        public void setPeriod20Power(int period20Power) {
            this.period20Power = period20Power;
        }

        public int getPeriod21Power() {
            return period21Power;
        }

        public void setPeriod21Power(int period21Power) {
            this.period21Power = period21Power;
        }

        public int getPeriod22Power() {
            return period22Power;
        }

        public void setPeriod22Power(int period22Power) {
            this.period22Power = period22Power;
        }

        public int getPeriod23Power() {
            return period23Power;
        }

        public void setPeriod23Power(int period23Power) {
            this.period23Power = period23Power;
        }

        public int getPeriod24Power() {
            return period24Power;
        }

        public void setPeriod24Power(int period24Power) {
            this.period24Power = period24Power;
        }

        public int getPeriod25Power() {
            return period25Power;
        }

        public void setPeriod25Power(int period25Power) {
            this.period25Power = period25Power;
        }

        public int getPeriod26Power() {
            return period26Power;
        }

        public void setPeriod26Power(int period26Power) {
            this.period26Power = period26Power;
        }

        public int getPeriod27Power() {
            return period27Power;
        }

        public void setPeriod27Power(int period27Power) {
            this.period27Power = period27Power;
        }

        public int getPeriod28Power() {
            return period28Power;
        }

        public void setPeriod28Power(int period28Power) {
            this.period28Power = period28Power;
        }

        public int getPeriod29Power() {
            return period29Power;
        }

        public void setPeriod29Power(int period29Power) {
            this.period29Power = period29Power;
        }

        public int getPeriod30Power() {
            return period30Power;
        }

        public void setPeriod30Power(int period30Power) {
            this.period30Power = period30Power;
        }

        public int getPeriod31Power() {
            return period31Power;
        }

        public void setPeriod31Power(int period31Power) {
            this.period31Power = period31Power;
        }

        public int getPeriod32Power() {
            return period32Power;
        }

        public void setPeriod32Power(int period32Power) {
            this.period32Power = period32Power;
        }

        public int getPeriod33Power() {
            return period33Power;
        }

        public void setPeriod33Power(int period33Power) {
            this.period33Power = period33Power;
        }

        public int getPeriod34Power() {
            return period34Power;
        }

        public void setPeriod34Power(int period34Power) {
            this.period34Power = period34Power;
        }

        public int getPeriod35Power() {
            return period35Power;
        }

        public void setPeriod35Power(int period35Power) {
            this.period35Power = period35Power;
        }

        public int getPeriod36Power() {
            return period36Power;
        }

        public void setPeriod36Power(int period36Power) {
            this.period36Power = period36Power;
        }

        public int getPeriod37Power() {
            return period37Power;
        }

        public void setPeriod37Power(int period37Power) {
            this.period37Power = period37Power;
        }

        public int getPeriod38Power() {
            return period38Power;
        }

        public void setPeriod38Power(int period38Power) {
            this.period38Power = period38Power;
        }

        public int getPeriod39Power() {
            return period39Power;
        }

        public void setPeriod39Power(int period39Power) {
            this.period39Power = period39Power;
        }

        public int getPeriod40Power() {
            return period40Power;
        }

        public void setPeriod40Power(int period40Power) {
            this.period40Power = period40Power;
        }

        public int getPeriod41Power() {
            return period41Power;
        }

        public void setPeriod41Power(int period41Power) {
            this.period41Power = period41Power;
        }

        public int getPeriod42Power() {
            return period42Power;
        }

        public void setPeriod42Power(int period42Power) {
            this.period42Power = period42Power;
        }

        public int getPeriod43Power() {
            return period43Power;
        }

        public void setPeriod43Power(int period43Power) {
            this.period43Power = period43Power;
        }

        public int getPeriod44Power() {
            return period44Power;
        }

        public void setPeriod44Power(int period44Power) {
            this.period44Power = period44Power;
        }

        public int getPeriod45Power() {
            return period45Power;
        }

        public void setPeriod45Power(int period45Power) {
            this.period45Power = period45Power;
        }

        public int getPeriod46Power() {
            return period46Power;
        }

        public void setPeriod46Power(int period46Power) {
            this.period46Power = period46Power;
        }

        public int getPeriod47Power() {
            return period47Power;
        }

        public void setPeriod47Power(int period47Power) {
            this.period47Power = period47Power;
        }

        /**
         * Last period accessor; there is no period49Power, so any loop over periods must stop at
         * 48.
         */
        public int getPeriod48Power() {
            return period48Power;
        }

        public void setPeriod48Power(int period48Power) {
            this.period48Power = period48Power;
        }

        /**
         * Int mode value stored as given, with no mapping in this class.
         */
        public int getStartMode() {
            return startMode;
        }

        public void setStartMode(int startMode) {
            this.startMode = startMode;
        }

        /**
         * An int amount, whereas totalAmount is a double, so comparing the two needs a conversion
         * chosen by the caller.
         */
        public int getChargPileAmount() {
            return chargPileAmount;
        }

        public void setChargPileAmount(int chargPileAmount) {
            this.chargPileAmount = chargPileAmount;
        }

        /**
         * Int amount returned as stored; this class never compares it with chargPileAmount or
         * totalAmount.
         */
        public int getBackEndAmount() {
            return backEndAmount;
        }

        public void setBackEndAmount(int backEndAmount) {
            this.backEndAmount = backEndAmount;
        }

        public String getChargDurationStr() {
            return chargDurationStr;
        }

        /**
         * Accepts null or any text; it is never parsed back into chargDuration.
         */
        public void setChargDurationStr(String chargDurationStr) {
            this.chargDurationStr = chargDurationStr;
        }

        /**
         * Coupon details nested in RecordBean; like the outer classes it only stores values, and
         * nothing ties money to couponType or couponTypeStr.
         */
        public static class OptimumCouponBean {
            private int couponId;
            /**
             * couponType is an int and couponTypeStr a String, and they are set separately, so the
             * text may not match the number.
             */
            private int couponType;
            private String couponTypeStr;
            /**
             * Coupon value as a double that is 0.0 when unset, so a coupon with no money set looks
             * the same as one worth zero.
             */
            private double money;
            /**
             * userCouponId and couponId are separate ints; setting one leaves the other at its
             * previous value or at 0.
             */
            private int userCouponId;

            public double getMoney() {
                return money;
            }

            public void setMoney(double money) {
                this.money = money;
            }

            public int getUserCouponId() {
                return userCouponId;
            }

            public void setUserCouponId(int userCouponId) {
                this.userCouponId = userCouponId;
            }

            public int getCouponId() {
                return couponId;
            }

            public void setCouponId(int couponId) {
                this.couponId = couponId;
            }

            public int getCouponType() {
                return couponType;
            }

            public void setCouponType(int couponType) {
                this.couponType = couponType;
            }

            public String getCouponTypeStr() {
                return couponTypeStr;
            }

            /**
             * Stores the text without checking it against couponType.
             */
            public void setCouponTypeStr(String couponTypeStr) {
                this.couponTypeStr = couponTypeStr;
            }
        }
    }
}
