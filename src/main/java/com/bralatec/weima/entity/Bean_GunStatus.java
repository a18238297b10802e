/*
 * Holds a status snapshot in three nested mutable containers and has no logic of its own. The
 * outer object holds message texts, a status string, an int code and one RecordBean. That
 * RecordBean holds live readings and session fields plus one ChargRecordBean. Data goes in only
 * through setters and comes out through getters. No call order is enforced, but each nested
 * reference stays null until its setter runs, so chained reads such as
 * getRecord().getChargRecord() need a null check at each step.
 */
package com.bralatec.weima.entity;

/**
 * Declares no constructor, so Java supplies a public no-argument one and every field starts at its
 * default: null for the Strings and for record, and 0 for code. Nothing here validates, copies or
 * synchronises, so a single instance shared across threads needs outside coordination.
 */
public class Bean_GunStatus {

    /**
     * These four String fields start as null. Their setters store whatever text is passed,
     * including null or empty text, with no trimming or checks.
     */
    private String message;
    private String status;
    /**
     * Defaults to 0, so a bean whose code was never set cannot be told apart from one set to 0.
     * Nothing in this class ties code to the separate status string.
     */
    private int code;
    /**
     * Starts as null and stays null until setRecord is called. Readers must handle the
     * missing-record case.
     */
    private RecordBean record;
    private String developerMessage;
    private String moreInfo;

    /**
     * Returns the stored reference, which is null if setMessage was never called.
     */
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns 0 both when the code was set to 0 and when it was never set.
     */
    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Returns the held object itself, not a copy. Calling a setter on the result, for example
     * getRecord().setSoc(80), changes the RecordBean this bean holds.
     */
    public RecordBean getRecord() {
        return record;
    }

    /**
     * Stores the reference as given, so caller and bean share one RecordBean afterwards. Passing
     * null detaches the record, and later chained reads through getRecord() then fail unless
     * checked.
     */
    public void setRecord(RecordBean record) {
        this.record = record;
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
     * Being a static nested class, it can be created on its own with new
     * Bean_GunStatus.RecordBean() and keeps no link back to an outer instance. The only connection
     * to the outer bean is the reference stored by setRecord.
     */
    public static class RecordBean {

        /**
         * workStatusText and the int workStatus are independent fields. No code here derives one
         * from the other, so a caller that changes one must set the other as well to keep them
         * consistent.
         */
        private String workStatusText;
        /**
         * ChargRecordBean also has a chargPileNo and a chargGunNo. The two pairs are separate
         * storage, and nothing copies values between them.
         */
        private String chargPileNo;
        private int chargGunNo;
        private int workStatus;
        private int sysVariable2;
        private int currReading;
        /**
         * Like the other int readings below, soc accepts any int, including negative values or
         * values above 100. No range is checked on set.
         */
        private int soc;
        /**
         * Typed int here, while ChargRecordBean.chargAmount is a double. Copying from the nested
         * record into this field needs a cast that drops the fraction, so 12.75 becomes 12.
         */
        private int chargAmount;
        private int dcCurrent;
        private int dcVoltage;
        private int appointSign;
        private int bmsNeedVoltage;
        private int bmsNeedCurrent;
        private int bmsChargMode;
        private int acVoltageA;
        private int acVoltageB;
        private int acVoltageC;
        private int acCurrentA;
        private int acCurrentB;
        /**
         * Typed double here, while ChargRecordBean.chargPower is an int. An int copies into this
         * field exactly, but copying this value the other way needs a cast that truncates, so 7.9
         * becomes 7.
         */
        private double chargPower;
        private int accumulatedPower;
        private int readingBeforeCharg;
        private String chargDurationStr;
        private int userId;
        /**
         * startTime and endTime are plain Strings with no parsing. Their format, their order
         * (endTime may read earlier than startTime) and null are all accepted as given.
         */
        private String startTime;
        private String endTime;
        /**
         * Stored independently of startTime and endTime. No code here computes a duration from the
         * two times.
         */
        private int chargDuration;
        private String appointNo;
        /**
         * Defaults to false. Its accessors follow the boolean "is" pattern described at
         * isIsAppCharg.
         */
        private boolean isAppCharg;
        /**
         * Kept as text exactly as received. No decoding into individual bits happens in this
         * class.
         */
        private String faultBits;
        private int showStatus;
        /**
         * A double, so sums follow binary floating point: adding 0.1 and 0.2 gives
         * 0.30000000000000004. Totals shown to a user need explicit rounding.
         */
        private double totalAmount;
        /**
         * Starts as null and stays null until setChargRecord is called.
         */
        private ChargRecordBean chargRecord;

        public String getWorkStatusText() {
            return workStatusText;
        }

        public void setWorkStatusText(String workStatusText) {
            this.workStatusText = workStatusText;
        }

        /**
         * Defaults to 0 when never set, the same as an explicit 0.
         */
        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getStartTime() {
            return startTime;
        }

        /**
         * Stores the text as passed, with no format or null check.
         */
        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public int getChargDuration() {
            return chargDuration;
        }

        public void setChargDuration(int chargDuration) {
            this.chargDuration = chargDuration;
        }

        public String getAppointNo() {
            return appointNo;
        }

        public void setAppointNo(String appointNo) {
            this.appointNo = appointNo;
        }

        /**
         * Under JavaBeans naming, a boolean getter may use the "is" prefix, so the pair
         * isIsAppCharg and setIsAppCharg describes a property named isAppCharg, which matches the
         * field. Renaming the getter to isAppCharg() would change the property name to appCharg.
         */
        public boolean isIsAppCharg() {
            return isAppCharg;
        }

        /**
         * The setter keeps the doubled name so that it pairs with isIsAppCharg as one bean
         * property.
         */
        public void setIsAppCharg(boolean isAppCharg) {
            this.isAppCharg = isAppCharg;
        }

        public String getFaultBits() {
            return faultBits;
        }

        public void setFaultBits(String faultBits) {
            this.faultBits = faultBits;
        }

        /**
         * Returns this record's own total, which is separate from chargRecord's totalAmount. No
         * code here reconciles the two, so they can differ.
         */
        public double getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(double totalAmount) {
            this.totalAmount = totalAmount;
        }

        public int getChargGunNo() {
            return chargGunNo;
        }

        public void setChargGunNo(int chargGunNo) {
            this.chargGunNo = chargGunNo;
        }

        /**
         * Returns the int status only. workStatusText is read separately and is not derived from
         * this value.
         */
        public int getWorkStatus() {
            return workStatus;
        }

        public void setWorkStatus(int workStatus) {
            this.workStatus = workStatus;
        }

        public int getShowStatus() {
            return showStatus;
        }

        public void setShowStatus(int showStatus) {
            this.showStatus = showStatus;
        }

        public int getSoc() {
            return soc;
        }

        public void setSoc(int soc) {
            this.soc = soc;
        }

        public int getChargAmount() {
            return chargAmount;
        }

        public void setChargAmount(int chargAmount) {
            this.chargAmount = chargAmount;
        }

        public int getDcVoltage() {
            return dcVoltage;
        }

        public void setDcVoltage(int dcVoltage) {
            this.dcVoltage = dcVoltage;
        }

        public int getDcCurrent() {
            return dcCurrent;
        }

        public void setDcCurrent(int dcCurrent) {
            this.dcCurrent = dcCurrent;
        }

        public int getBmsNeedVoltage() {
            return bmsNeedVoltage;
        }

        public void setBmsNeedVoltage(int bmsNeedVoltage) {
            this.bmsNeedVoltage = bmsNeedVoltage;
        }

        public int getBmsNeedCurrent() {
            return bmsNeedCurrent;
        }

        public void setBmsNeedCurrent(int bmsNeedCurrent) {
            this.bmsNeedCurrent = bmsNeedCurrent;
        }

        public int getBmsChargMode() {
            return bmsChargMode;
        }

        public void setBmsChargMode(int bmsChargMode) {
            this.bmsChargMode = bmsChargMode;
        }

        public int getAcVoltageA() {
            return acVoltageA;
        }

        public void setAcVoltageA(int acVoltageA) {
            this.acVoltageA = acVoltageA;
        }

        public int getAcVoltageB() {
            return acVoltageB;
        }

        public void setAcVoltageB(int acVoltageB) {
            this.acVoltageB = acVoltageB;
        }

        public int getAcVoltageC() {
            return acVoltageC;
        }

        public void setAcVoltageC(int acVoltageC) {
            this.acVoltageC = acVoltageC;
        }

        public int getAcCurrentA() {
            return acCurrentA;
        }

        public void setAcCurrentA(int acCurrentA) {
            this.acCurrentA = acCurrentA;
        }

        public int getAcCurrentB() {
            return acCurrentB;
        }

        public void setAcCurrentB(int acCurrentB) {
            this.acCurrentB = acCurrentB;
        }

        /**
         * Returns the double stored by setChargPower, not a value computed from the voltage and
         * current fields.
         */
        public double getChargPower() {
            return chargPower;
        }

        public void setChargPower(double chargPower) {
            this.chargPower = chargPower;
        }

        public int getAccumulatedPower() {
            return accumulatedPower;
        }

        public void setAccumulatedPower(int accumulatedPower) {
            this.accumulatedPower = accumulatedPower;
        }

        public int getReadingBeforeCharg() {
            return readingBeforeCharg;
        }

        public void setReadingBeforeCharg(int readingBeforeCharg) {
            this.readingBeforeCharg = readingBeforeCharg;
        }

        /**
         * currReading and readingBeforeCharg are stored separately. No difference between them is
         * computed or kept anywhere here.
         */
        public int getCurrReading() {
            return currReading;
        }

        public void setCurrReading(int currReading) {
            this.currReading = currReading;
        }

        public int getAppointSign() {
            return appointSign;
        }

        public void setAppointSign(int appointSign) {
            this.appointSign = appointSign;
        }

        public int getSysVariable2() {
            return sysVariable2;
        }

        public void setSysVariable2(int sysVariable2) {
            this.sysVariable2 = sysVariable2;
        }

        /**
         * Returns the held ChargRecordBean by reference, or null. Setters called on the result
         * change the data this record holds.
         */
        public ChargRecordBean getChargRecord() {
            return chargRecord;
        }

        /**
         * Shares the passed object rather than copying it. A later change made through the
         * caller's reference is visible through getChargRecord.
         */
        public void setChargRecord(ChargRecordBean chargRecord) {
            this.chargRecord = chargRecord;
        }

        public String getChargPileNo() {
            return chargPileNo;
        }

        public void setChargPileNo(String chargPileNo) {
            this.chargPileNo = chargPileNo;
        }

        /**
         * A static class nested inside RecordBean, named from outside as
         * Bean_GunStatus.RecordBean.ChargRecordBean. It can be instantiated without either
         * enclosing type.
         */
        public static class ChargRecordBean {

            /**
             * Defaults to 0. Nothing here assigns or checks uniqueness.
             */
            private int id;
            private String chargPileNo;
            private int chargGunNo;
            private int chargDuration;
            /**
             * Boxed Integer rather than int, so it can hold null as well as 0. Unset and zero stay
             * distinguishable, unlike the int fields around it.
             */
            private Integer endReason;
            private int chargPower;
            /**
             * chargAmount, serviceAmount and totalAmount are three independent doubles.
             * totalAmount is not computed from the other two: after setChargAmount(10.0) and
             * setServiceAmount(2.5), totalAmount is still whatever was last set, 0.0 by default.
             */
            private double chargAmount;
            private double serviceAmount;
            private double totalAmount;
            /**
             * Forty-eight separate int fields, period1Power through period48Power, each defaulting
             * to 0, instead of an array. Code that processes all of them must call each numbered
             * accessor by name. No running sum is kept, and chargPower is not derived from them.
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
            private int startMode;
            /**
             * A separate double from totalAmount and the other amounts. Nothing here relates them.
             */
            private double backEndAmount;
            /**
             * Stored as raw text, with no parsing or format check.
             */
            private String ts;

            public double getTotalAmount() {
                return totalAmount;
            }

            public void setTotalAmount(double totalAmount) {
                this.totalAmount = totalAmount;
            }

            public int getChargGunNo() {
                return chargGunNo;
            }

            public void setChargGunNo(int chargGunNo) {
                this.chargGunNo = chargGunNo;
            }

            public int getChargDuration() {
                return chargDuration;
            }

            public void setChargDuration(int chargDuration) {
                this.chargDuration = chargDuration;
            }

            /**
             * May return null when unset. Assigning the result to an int unboxes it and throws
             * NullPointerException in that case, so check for null first.
             */
            public Integer getEndReason() {
                return endReason;
            }

            public void setEndReason(Integer endReason) {
                this.endReason = endReason;
            }

            /**
             * Returns an int, unlike RecordBean.getChargPower, which returns a double.
             */
            public int getChargPower() {
                return chargPower;
            }

            public void setChargPower(int chargPower) {
                this.chargPower = chargPower;
            }

            public double getChargAmount() {
                return chargAmount;
            }

            public void setChargAmount(double chargAmount) {
                this.chargAmount = chargAmount;
            }

            public double getServiceAmount() {
                return serviceAmount;
            }

            public void setServiceAmount(double serviceAmount) {
                this.serviceAmount = serviceAmount;
            }

            /**
             * The numbering starts at 1, not 0: slot N is read with getPeriodNPower, so a loop
             * index i from 0 to 47 maps to getPeriod(i+1)Power.
             */
            public int getPeriod1Power() {
                return period1Power;
            }

            /**
             * Like every period setter, this accepts any int, negative values included, and leaves
             * the other 47 slots untouched.
             */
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
             * Period 48 is the last slot. There is no getPeriod49Power, so a loop over the slots
             * must stop at 48.
             */
            public int getPeriod48Power() {
                return period48Power;
            }

            public void setPeriod48Power(int period48Power) {
                this.period48Power = period48Power;
            }

            /**
             * Defaults to 0 when never set, the same as an explicit 0.
             */
            public int getStartMode() {
                return startMode;
            }

            public void setStartMode(int startMode) {
                this.startMode = startMode;
            }

            public double getBackEndAmount() {
                return backEndAmount;
            }

            public void setBackEndAmount(double backEndAmount) {
                this.backEndAmount = backEndAmount;
            }

            /**
             * Returns 0 when setId was never called.
             */
            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            /**
             * This chargPileNo belongs to the nested record and is independent of RecordBean's own
             * chargPileNo field.
             */
            public String getChargPileNo() {
                return chargPileNo;
            }

            public void setChargPileNo(String chargPileNo) {
                this.chargPileNo = chargPileNo;
            }

            /**
             * Returns null until setTs has been called.
             */
            public String getTs() {
                return ts;
            }

            public void setTs(String ts) {
                this.ts = ts;
            }
        }
    }
}
