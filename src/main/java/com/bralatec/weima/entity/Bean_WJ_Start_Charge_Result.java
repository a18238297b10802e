/*
 * Has the same fields as Bean_WJ_Base_Response, under a separate type name.
 */
package com.bralatec.weima.entity;

public class Bean_WJ_Start_Charge_Result extends Bean_WJ_Base_Response {
}
