/*
 * Empty class with no fields or methods.
 */
package net.garlato.zhwstation.wxapi;

public class WxApiUtil {

}
