/*
 * Wraps one detailed record with an audit status, a type, company fields, money, contact details,
 * an update time and a list of station invoice entries. Every field is filled and read through
 * plain accessors. The nested StationInvoicesBean reuses the fields of
 * Bean_New_Charge_Record_2018.RecordBean unchanged.
 */
package com.bralatec.weima.entity;

import java.util.List;

public class Bean_Open_Invoice_Detail {
    /**
     * A single object, not a list; null until setRecord is called.
     */
    private RecordBean record;

    public RecordBean getRecord() {
        return record;
    }

    public void setRecord(RecordBean record) {
        this.record = record;
    }

    public static class RecordBean {
        /**
         * Kept as a raw int code. This class maps no code to a meaning, so callers decide what
         * each value stands for.
         */
        private int auditStatus;
        /**
         * Also a raw int; no range is checked here.
         */
        private int type;
        private String companyName;
        private String ein;
        /**
         * A double amount, so decimal values such as 0.1 are stored approximately.
         */
        private double money;
        private String name;
        private String phone;
        private String area;
        private String address;
        private String updateTime;
        /**
         * Null until set. getStationInvoices returns the same list instance, so a caller's changes
         * to it show up in this record.
         */
        private List<StationInvoicesBean> stationInvoices;

        public int getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(int auditStatus) {
            this.auditStatus = auditStatus;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getEin() {
            return ein;
        }

        public void setEin(String ein) {
            this.ein = ein;
        }

        public double getMoney() {
            return money;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public List<StationInvoicesBean> getStationInvoices() {
            return stationInvoices;
        }

        public void setStationInvoices(List<StationInvoicesBean> stationInvoices) {
            this.stationInvoices = stationInvoices;
        }

        /**
         * Adds no members; the subclass only gives the entries their own type name inside this
         * record.
         */
        public static class StationInvoicesBean extends Bean_New_Charge_Record_2018.RecordBean {}
    }
}
