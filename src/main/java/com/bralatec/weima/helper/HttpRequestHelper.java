package com.bralatec.weima.helper;

/**
 * http请求帮助类
 */
public class HttpRequestHelper {
}
