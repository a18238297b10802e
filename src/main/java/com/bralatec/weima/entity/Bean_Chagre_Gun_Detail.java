/*
 * Holds a status envelope (text status, numeric code and three message strings) around one
 * RecordBean, which in turn holds a single ChargGunBean. All three classes only store and return
 * values. They have no constructors of their own, no validation and no derived fields. The code
 * never sets any value from another, so a status text and its numeric counterpart can disagree.
 * Nothing is copied: each getter returns the held reference, so a nested bean changed through a
 * getter is changed inside its holder too.
 */
package com.bralatec.weima.entity;

/**
 * Only the implicit no-argument constructor exists, so a new instance has null strings, a null
 * record and a code of 0 until the setters are called, in any order.
 */
public class Bean_Chagre_Gun_Detail {

    private String status;
    /**
     * A primitive int defaults to 0, so a reader cannot tell a code that was never set from one
     * explicitly set to 0.
     */
    private int code;
    /**
     * Stays null until setRecord runs, so a chain such as getRecord().getName() throws
     * NullPointerException on an envelope whose record was never filled.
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

    /**
     * Returns the held RecordBean itself rather than a copy, so setters called on the result
     * change what this envelope holds.
     */
    public RecordBean getRecord() {
        return record;
    }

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
     * Static nested, so it can be created and filled without any outer instance and attached later
     * through setRecord.
     */
    public static class RecordBean {

        /**
         * Declared long, but setId only accepts int, so values assigned through the setter always
         * fall within int range.
         */
        private long id;
        private String number;
        private String name;
        /**
         * Fields typed Object accept any value or null and are returned as Object, so callers must
         * check the runtime type before casting. The code here never inspects or converts them.
         */
        private Object type;
        private Object model;
        private Object state;
        private Object belongUnit;
        private Object manageUnit;
        private Object userfulLife;
        private Object createdDate;
        private Object createtorId;
        private Object manufaDate;
        private Object productLots;
        private Object barCode;
        private Object manufaSeriNo;
        private Object factory;
        private Object suitModel;
        private Object ratedCapacity;
        private Object maxPower;
        private Object maxOutputCurrent;
        private Object minOutputVoltage;
        private Object maxOutputVoltage;
        private Object length;
        private Object width;
        private Object height;
        private Object ip;
        /**
         * Like id, the field is a long while its setter takes an int.
         */
        private long chargStationId;
        private Object maintainerId;
        private Object ts;
        private Object deleteFlag;
        private Object modifyUserId;
        /**
         * The JavaBeans naming here differs from the other fields: the boolean getter is
         * isIsForceFailure and the setter setIsForceFailure, so introspection sees a property
         * named isForceFailure. The field defaults to false.
         */
        private boolean isForceFailure;
        private Object oldNumber;
        private Object softName;
        private Object qrCode;
        /**
         * An int on this class but an Object on ChargGunBean. No code converts between the two or
         * keeps them equal, and chargPileInterfText is a separate string the code never derives
         * from this number.
         */
        private int chargPileInterf;
        private Object protocol;
        private Object protocolVersion;
        private Object serialNumber;
        private Object powerCost;
        private Object areaId;
        /**
         * A primitive int defaulting to 0. isPrivateText is stored independently, so changing one
         * does not update the other.
         */
        private int isPrivate;
        private Object standardType;
        /**
         * workStatus and showStatus each have a text counterpart, workStatusText and
         * showStatusText, that no code here fills from the numbers. Setting the number alone
         * leaves the old text in place.
         */
        private int workStatus;
        private int showStatus;
        /**
         * Times and price are kept as plain strings and are never parsed or compared here. A begin
         * time later than the end time, or an empty string, is stored unchanged.
         */
        private String currentBeginTime;
        private String currentEndTime;
        private String currentPrice;
        private String stationName;
        /**
         * Null until setChargGun runs. Like record on the outer class, it must be checked before
         * nested getters are called on it.
         */
        private ChargGunBean chargGun;
        private String workStatusText;
        private String showStatusText;
        /**
         * A string separate from currentPrice. Neither value is computed from the other, so both
         * must be set when the price changes.
         */
        private String priceStr;
        private String chargPileInterfText;
        private String isPrivateText;
        private String standardTypeText;

        public String getPriceStr() {
            return priceStr;
        }

        public void setPriceStr(String priceStr) {
            this.priceStr = priceStr;
        }

        public long getId() {
            return id;
        }

        /**
         * The int argument is widened to long on assignment; for example, setId(42) makes getId
         * return 42L, and a negative int stays negative.
         */
        public void setId(int id) {
            this.id = id;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Object getType() {
            return type;
        }

        public void setType(Object type) {
            this.type = type;
        }

        public Object getModel() {
            return model;
        }

        public void setModel(Object model) {
            this.model = model;
        }

        public Object getState() {
            return state;
        }

        public void setState(Object state) {
            this.state = state;
        }

        public Object getBelongUnit() {
            return belongUnit;
        }

        public void setBelongUnit(Object belongUnit) {
            this.belongUnit = belongUnit;
        }

        public Object getManageUnit() {
            return manageUnit;
        }

        public void setManageUnit(Object manageUnit) {
            this.manageUnit = manageUnit;
        }

        public Object getUserfulLife() {
            return userfulLife;
        }

        public void setUserfulLife(Object userfulLife) {
            this.userfulLife = userfulLife;
        }

        public Object getCreatedDate() {
            return createdDate;
        }

        public void setCreatedDate(Object createdDate) {
            this.createdDate = createdDate;
        }

        public Object getCreatetorId() {
            return createtorId;
        }

        public void setCreatetorId(Object createtorId) {
            this.createtorId = createtorId;
        }

        public Object getManufaDate() {
            return manufaDate;
        }

        public void setManufaDate(Object manufaDate) {
            this.manufaDate = manufaDate;
        }

        public Object getProductLots() {
            return productLots;
        }

        public void setProductLots(Object productLots) {
            this.productLots = productLots;
        }

        public Object getBarCode() {
            return barCode;
        }

        public void setBarCode(Object barCode) {
            this.barCode = barCode;
        }

        public Object getManufaSeriNo() {
            return manufaSeriNo;
        }

        public void setManufaSeriNo(Object manufaSeriNo) {
            this.manufaSeriNo = manufaSeriNo;
        }

        public Object getFactory() {
            return factory;
        }

        public void setFactory(Object factory) {
            this.factory = factory;
        }

        public Object getSuitModel() {
            return suitModel;
        }

        public void setSuitModel(Object suitModel) {
            this.suitModel = suitModel;
        }

        public Object getRatedCapacity() {
            return ratedCapacity;
        }

        public void setRatedCapacity(Object ratedCapacity) {
            this.ratedCapacity = ratedCapacity;
        }

        public Object getMaxPower() {
            return maxPower;
        }

        public void setMaxPower(Object maxPower) {
            this.maxPower = maxPower;
        }

        public Object getMaxOutputCurrent() {
            return maxOutputCurrent;
        }

        public void setMaxOutputCurrent(Object maxOutputCurrent) {
            this.maxOutputCurrent = maxOutputCurrent;
        }

        public Object getMinOutputVoltage() {
            return minOutputVoltage;
        }

        public void setMinOutputVoltage(Object minOutputVoltage) {
            this.minOutputVoltage = minOutputVoltage;
        }

        public Object getMaxOutputVoltage() {
            return maxOutputVoltage;
        }

        public void setMaxOutputVoltage(Object maxOutputVoltage) {
            this.maxOutputVoltage = maxOutputVoltage;
        }

        public Object getLength() {
            return length;
        }

        public void setLength(Object length) {
            this.length = length;
        }

        public Object getWidth() {
            return width;
        }

        public void setWidth(Object width) {
            this.width = width;
        }

        public Object getHeight() {
            return height;
        }

        public void setHeight(Object height) {
            this.height = height;
        }

        public Object getIp() {
            return ip;
        }

        public void setIp(Object ip) {
            this.ip = ip;
        }

        /**
         * Returns the long field, even though values can only enter it through the int setter
         * below.
         */
        public long getChargStationId() {
            return chargStationId;
        }

        /**
         * The same widening as setId: setChargStationId(7) stores 7L.
         */
        public void setChargStationId(int chargStationId) {
            this.chargStationId = chargStationId;
        }

        public Object getMaintainerId() {
            return maintainerId;
        }

        public void setMaintainerId(Object maintainerId) {
            this.maintainerId = maintainerId;
        }

        public Object getTs() {
            return ts;
        }

        public void setTs(Object ts) {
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

        /**
         * Returns false on a bean whose flag was never set, because the primitive default is
         * false.
         */
        public boolean isIsForceFailure() {
            return isForceFailure;
        }

        public void setIsForceFailure(boolean isForceFailure) {
            this.isForceFailure = isForceFailure;
        }

        public Object getOldNumber() {
            return oldNumber;
        }

        public void setOldNumber(Object oldNumber) {
            this.oldNumber = oldNumber;
        }

        public Object getSoftName() {
            return softName;
        }

        public void setSoftName(Object softName) {
            this.softName = softName;
        }

        public Object getQrCode() {
            return qrCode;
        }

        public void setQrCode(Object qrCode) {
            this.qrCode = qrCode;
        }

        /**
         * Returns 0 when never set, the same as an explicit 0.
         */
        public int getChargPileInterf() {
            return chargPileInterf;
        }

        public void setChargPileInterf(int chargPileInterf) {
            this.chargPileInterf = chargPileInterf;
        }

        public Object getProtocol() {
            return protocol;
        }

        public void setProtocol(Object protocol) {
            this.protocol = protocol;
        }

        public Object getProtocolVersion() {
            return protocolVersion;
        }

        public void setProtocolVersion(Object protocolVersion) {
            this.protocolVersion = protocolVersion;
        }

        public Object getSerialNumber() {
            return serialNumber;
        }

        public void setSerialNumber(Object serialNumber) {
            this.serialNumber = serialNumber;
        }

        public Object getPowerCost() {
            return powerCost;
        }

        public void setPowerCost(Object powerCost) {
            this.powerCost = powerCost;
        }

        public Object getAreaId() {
            return areaId;
        }

        public void setAreaId(Object areaId) {
            this.areaId = areaId;
        }

        public int getIsPrivate() {
            return isPrivate;
        }

        public void setIsPrivate(int isPrivate) {
            this.isPrivate = isPrivate;
        }

        public Object getStandardType() {
            return standardType;
        }

        public void setStandardType(Object standardType) {
            this.standardType = standardType;
        }

        /**
         * Returns the raw code only. The matching text lives in workStatusText and is read through
         * its own getter.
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

        public String getCurrentBeginTime() {
            return currentBeginTime;
        }

        public void setCurrentBeginTime(String currentBeginTime) {
            this.currentBeginTime = currentBeginTime;
        }

        public String getCurrentEndTime() {
            return currentEndTime;
        }

        public void setCurrentEndTime(String currentEndTime) {
            this.currentEndTime = currentEndTime;
        }

        public String getCurrentPrice() {
            return currentPrice;
        }

        public void setCurrentPrice(String currentPrice) {
            this.currentPrice = currentPrice;
        }

        public String getStationName() {
            return stationName;
        }

        public void setStationName(String stationName) {
            this.stationName = stationName;
        }

        /**
         * Returns the held ChargGunBean itself, so edits made through the result change what this
         * record holds.
         */
        public ChargGunBean getChargGun() {
            return chargGun;
        }

        public void setChargGun(ChargGunBean chargGun) {
            this.chargGun = chargGun;
        }

        /**
         * Plain stored text with no lookup from workStatus, so an empty or stale value is returned
         * as is.
         */
        public String getWorkStatusText() {
            return workStatusText;
        }

        public void setWorkStatusText(String workStatusText) {
            this.workStatusText = workStatusText;
        }

        public String getShowStatusText() {
            return showStatusText;
        }

        public void setShowStatusText(String showStatusText) {
            this.showStatusText = showStatusText;
        }

        public String getChargPileInterfText() {
            return chargPileInterfText;
        }

        public void setChargPileInterfText(String chargPileInterfText) {
            this.chargPileInterfText = chargPileInterfText;
        }

        public String getIsPrivateText() {
            return isPrivateText;
        }

        public void setIsPrivateText(String isPrivateText) {
            this.isPrivateText = isPrivateText;
        }

        public String getStandardTypeText() {
            return standardTypeText;
        }

        public void setStandardTypeText(String standardTypeText) {
            this.standardTypeText = standardTypeText;
        }

        /**
         * Static nested inside RecordBean, so it can be built on its own. All of its numeric
         * fields are primitive ints that read 0 until set.
         */
        public static class ChargGunBean {

            /**
             * An int here, while RecordBean.id is a long. No code compares the two or links them.
             */
            private int id;
            private String gunNumber;
            private int power;
            private Object type;
            /**
             * Stored as a plain int. Nothing here ties it to RecordBean.id or to any other
             * identifier in the document.
             */
            private int deviceId;
            private int voltage;
            private int current;
            /**
             * Independent of RecordBean.showStatus. Setting one never changes the other, so a
             * record and its gun can report different values.
             */
            private int showStatus;
            /**
             * An Object here, although the same-named field on RecordBean is an int. A caller
             * reading both must handle a boxed or null value on this side.
             */
            private Object chargPileInterf;
            /**
             * The only String field added after the others. Like them, it is null until set and
             * returned without any formatting.
             */
            private String gunPort;

            public String getGunPort() {
                return gunPort;
            }

            public void setGunPort(String gunPort) {
                this.gunPort = gunPort;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getGunNumber() {
                return gunNumber;
            }

            public void setGunNumber(String gunNumber) {
                this.gunNumber = gunNumber;
            }

            /**
             * power, voltage and current are raw ints with no unit conversion, range check or
             * relation between them. For example, after setPower(0) and setVoltage(380), both
             * values are returned unchanged.
             */
            public int getPower() {
                return power;
            }

            public void setPower(int power) {
                this.power = power;
            }

            public Object getType() {
                return type;
            }

            public void setType(Object type) {
                this.type = type;
            }

            public int getDeviceId() {
                return deviceId;
            }

            public void setDeviceId(int deviceId) {
                this.deviceId = deviceId;
            }

            public int getVoltage() {
                return voltage;
            }

            public void setVoltage(int voltage) {
                this.voltage = voltage;
            }

            public int getCurrent() {
                return current;
            }

            public void setCurrent(int current) {
                this.current = current;
            }

            /**
             * Returns this gun's own value, which may differ from the enclosing record's
             * showStatus since neither setter updates the other.
             */
            public int getShowStatus() {
                return showStatus;
            }

            public void setShowStatus(int showStatus) {
                this.showStatus = showStatus;
            }

            public Object getChargPileInterf() {
                return chargPileInterf;
            }

            public void setChargPileInterf(Object chargPileInterf) {
                this.chargPileInterf = chargPileInterf;
            }
        }
    }
}
