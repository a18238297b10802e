/*
 * A City that the picker lists among its hot cities.
 */
package com.bralatec.weima.util.city;

public class HotCity extends City {
    public HotCity(String name, String province, String code) {
        super(name, province, code);
    }
}
