/*
 * Declares an empty helper class with no fields or methods.
 */
package com.bralatec.weima.helper;

public class ListContentHelper {

}
