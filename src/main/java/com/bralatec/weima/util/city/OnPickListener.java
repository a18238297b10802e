/*
 * CityPicker's callback, which gets a tapped row's index and its City.
 */
package com.bralatec.weima.util.city;

public interface OnPickListener {
    void onPick(int position, City city);

    void onLocate();
}
