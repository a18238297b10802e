/*
 * An empty entity class that declares no fields or methods.
 */
package com.bralatec.weima.entity;

public class TokenEntity {
}
