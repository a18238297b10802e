/*
 * Carries station-list filters: the city by name and id, current coordinates, a timestamp, a query
 * type, a price band and a construction flag. Object and Boolean fields let a caller leave a
 * filter null, which Gson then drops. cityId is a primitive int, so it is always sent.
 */
package com.bralatec.weima.entity.post;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PostStationListEntity {

    @SerializedName("cityName")
    @Expose
    private String cityName;
    /**
     * curLon and curLat are Object, so a Double writes a JSON number and a String writes a quoted
     * string.
     */
    @SerializedName("curLon")
    @Expose
    private Object curLon;
    @SerializedName("curLat")
    @Expose
    private Object curLat;
    @SerializedName("cityId")
    @Expose
    private int cityId;
    @SerializedName("timeStamp")
    @Expose
    private String timeStamp;
    @SerializedName("queryType")  //查询类型(0-全部,1-直流,2-交流)
    @Expose
    private Object queryType;

    /**
     * The price band is a String, so setPrice("1") sends "price":"1" rather than a number.
     */
    @SerializedName("price")    //价格(0-10内,1-10-20,2-20-30)
    @Expose
    private String price;

    /**
     * This is a boxed Boolean, so under default Gson a null leaves the key out, whereas false is
     * sent.
     */
    @SerializedName("isConstracting")
    @Expose
    private Boolean isConstracting;   //是否在施工,

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public Object getCurLon() {
        return curLon;
    }

    public void setCurLon(Object curLon) {
        this.curLon = curLon;
    }

    public Object getCurLat() {
        return curLat;
    }

    public void setCurLat(Object curLat) {
        this.curLat = curLat;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    /**
     * Returns the String field through an Object return type, so a caller needs a cast to use it
     * as a String.
     */
    public Object getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public Object getQueryType() {
        return queryType;
    }

    public void setQueryType(Object queryType) {
        this.queryType = queryType;
    }


    public Boolean getConstracting() {
        return isConstracting;
    }

    public void setConstracting(Boolean constracting) {
        isConstracting = constracting;
    }
}
