/*
 * Declares an empty public class in the helper package.
 */
package com.bralatec.weima.helper;

public class HttpStatusCodeHelper {
}
