/*
 * A request body identical to the station-detail one, sending only the inherited id.
 */
package com.bralatec.weima.entity.post;

public class PostChargePriceEntity extends PostStationDetailEntity {
}
