package com.bralatec.weima.util;

/**
 * Empty class with no fields or methods to call.
 */
public class NavigationHelper {
}
