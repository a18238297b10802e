// Replacement for SmartRefreshLayout 1.x: the layout type handed to the refresh listeners.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
}
