/*
 * Declares no fields or methods; an instance holds no state.
 */
package com.bralatec.weima.entity;

public class Verification {
}
