/*
 * Empty class with no fields, methods or behavior of its own.
 */
package com.bralatec.weima.helper.umeng;

public class MyUmengMessageHandler {}
