// Stand-in for AMap's texture-view map fragment: same as the stand-in SupportMapFragment.
package com.amap.api.maps;

public class TextureSupportMapFragment extends SupportMapFragment {
}
