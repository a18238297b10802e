/*
 * A City that the picker puts first as the located city.
 */
package com.bralatec.weima.util.city;

public class LocatedCity extends City {
    public LocatedCity(String name, String province, String code) {
        super(name, province, code);
    }
}
