/*
 * Lets a caller read a height value from the implementer on demand.
 */
package com.bralatec.weima.listener;

public interface GetHeightListener {
    public int getHeight();
}
