/*
 * Declares no fields or methods; an instance carries nothing beyond Object.
 */
package com.bralatec.weima.entity;

public class Bean_WJ_Charge_FeeModel {
}
