/*
 * Same paged card-number query body as PostCommonChargeStationEntity, with nothing added.
 */
package com.bralatec.weima.entity.post;

public class PostNearFutureChargeEntity extends PostCommonChargeStationEntity {
}
