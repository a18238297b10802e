/*
 * Empty marker interface that declares no methods.
 */
package com.bralatec.weima.listener;

public interface ListStationListener {
}
