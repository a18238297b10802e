/*
 * Empty class with no fields or methods, so instances carry no data.
 */
package com.bralatec.weima.entity;

public class Bean_Charging_Company {
}
