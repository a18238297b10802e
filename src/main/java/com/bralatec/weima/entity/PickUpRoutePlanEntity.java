/*
 * Holds the points for a route plan on the home screen: the current position, a start point and an
 * end point, each as a latitude and longitude, plus an int type. It has no Gson annotations or
 * logic and simply stores what callers set.
 */
package com.bralatec.weima.entity;

/**
 * 首页路线规划
 */

public class PickUpRoutePlanEntity {

    /**
     * Coordinates are primitive doubles that start at 0.0, so a point that was never set reads as
     * latitude 0, longitude 0 rather than as missing.
     */
    private double passengerAppointLatitude;//我当前的纬度
    private double passengerAppointLongitude;//我当前的经度
    private double endAppointLatitude;//终点的纬度
    private double endAppointLongitude;//终点的经度
    private double startAppointLatitude;//起点的纬度
    private double startAppointLongitude;//起点的经度
    /**
     * The type is a plain int code whose values are not defined in this class.
     */
    private int type;

    public double getPassengerAppointLatitude() {
        return passengerAppointLatitude;
    }

    public void setPassengerAppointLatitude(double passengerAppointLatitude) {
        this.passengerAppointLatitude = passengerAppointLatitude;
    }

    public double getPassengerAppointLongitude() {
        return passengerAppointLongitude;
    }

    public void setPassengerAppointLongitude(double passengerAppointLongitude) {
        this.passengerAppointLongitude = passengerAppointLongitude;
    }

    public double getEndAppointLatitude() {
        return endAppointLatitude;
    }

    public void setEndAppointLatitude(double endAppointLatitude) {
        this.endAppointLatitude = endAppointLatitude;
    }

    public double getEndAppointLongitude() {
        return endAppointLongitude;
    }

    public void setEndAppointLongitude(double endAppointLongitude) {
        this.endAppointLongitude = endAppointLongitude;
    }

    public double getStartAppointLatitude() {
        return startAppointLatitude;
    }

    public void setStartAppointLatitude(double startAppointLatitude) {
        this.startAppointLatitude = startAppointLatitude;
    }

    public double getStartAppointLongitude() {
        return startAppointLongitude;
    }

    public void setStartAppointLongitude(double startAppointLongitude) {
        this.startAppointLongitude = startAppointLongitude;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
