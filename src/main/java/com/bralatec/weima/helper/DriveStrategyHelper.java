/*
 * Declares an empty helper class with no members, so it holds no state and no behaviour.
 */
package com.bralatec.weima.helper;

public class DriveStrategyHelper {
}
