/*
 * An empty base type with no fields or behaviour of its own.
 */
package com.bralatec.weima.entity.base;

public class BasePostEntity {
}
