package com.bralatec.weima.util.city;

/**
 * A city of the city picker: name and province (the city code is not kept).
 */
public class City {
    private String name;
    private String province;

    public City(String name, String province, String code) {
        this.name = name;
        this.province = province;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProvince() {
        return province;
    }
}
