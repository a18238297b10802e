/*
 * Reuses WxLoginEntity unchanged, so it exposes only the parsed memberId.
 */
package com.bralatec.weima.entity.response;

public class DeviceInfoEntity extends WxLoginEntity {
}
