/*
 * Declares an empty class with no members.
 */
package com.bralatec.weima.module.util;

public class RandomUntil {

}
