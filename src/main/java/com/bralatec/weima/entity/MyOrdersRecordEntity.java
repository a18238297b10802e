/*
 * Holds one booking record for a list of the user's orders: id, order number, date-time text,
 * start and end addresses, a whole-number distance and a cost. It has no Gson annotations and no
 * logic. Its primitive fields read 0 when never set, so an unset cost or distance cannot be told
 * apart from a real zero.
 */
package com.bralatec.weima.entity;

/**
 * 我的预约记录
 */

public class MyOrdersRecordEntity {
    private long ordersId;
    private String ordersNo;
    /**
     * The date and time stay a String exactly as given, with no parsing or formatting here.
     */
    private String ordersDatetime;
    private String startAppointAddress;
    private String endAppointAddress;
    private int distance;
    private double costCount;

    public long getOrdersId() {
        return ordersId;
    }

    public void setOrdersId(long ordersId) {
        this.ordersId = ordersId;
    }

    public String getOrdersNo() {
        return ordersNo;
    }

    public void setOrdersNo(String ordersNo) {
        this.ordersNo = ordersNo;
    }

    public String getOrdersDatetime() {
        return ordersDatetime;
    }

    public void setOrdersDatetime(String ordersDatetime) {
        this.ordersDatetime = ordersDatetime;
    }

    public String getStartAppointAddress() {
        return startAppointAddress;
    }

    public void setStartAppointAddress(String startAppointAddress) {
        this.startAppointAddress = startAppointAddress;
    }

    public String getEndAppointAddress() {
        return endAppointAddress;
    }

    public void setEndAppointAddress(String endAppointAddress) {
        this.endAppointAddress = endAppointAddress;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public double getCostCount() {
        return costCount;
    }

    public void setCostCount(double costCount) {
        this.costCount = costCount;
    }
}
