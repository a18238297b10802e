/*
 * Plain holder for an event asking the home screen to open something: an int code, a fragment
 * name, an optional activity class and a Bundle of arguments. The three-argument constructor
 * leaves activityClass null. The type parameter T only types that class field, so callers that use
 * the shorter constructor can leave it unconstrained.
 */
package com.bralatec.weima.entity.rxbus;

import android.os.Bundle;

public class Rx_Home_Start<T> {
    private int code;
    private String fragmentName;
    private Bundle mBundle;
    private Class<T> activityClass;


    /**
     * Leaves activityClass null, so a reader of getActivityClass must handle null for events built
     * this way.
     */
    public Rx_Home_Start(int code, String fragmentName, Bundle mBundle) {
        this.code = code;
        this.fragmentName = fragmentName;
        this.mBundle = mBundle;
    }

    public Rx_Home_Start(int code, String fragmentName, Class<T> activityClass, Bundle mBundle) {
        this.code = code;
        this.fragmentName = fragmentName;
        this.activityClass = activityClass;
        this.mBundle = mBundle;
    }

    public Bundle getBundle() {
        return mBundle;
    }

    public void setBundle(Bundle mBundle) {
        this.mBundle = mBundle;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getFragmentName() {
        return fragmentName;
    }

    public void setFragmentName(String fragmentName) {
        this.fragmentName = fragmentName;
    }

    public Class<T> getActivityClass() {
        return activityClass;
    }

    public void setActivityClass(Class<T> activityClass) {
        this.activityClass = activityClass;
    }
}
