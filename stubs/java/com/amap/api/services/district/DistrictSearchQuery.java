// Stand-in for AMap search's district query.
package com.amap.api.services.district;

public class DistrictSearchQuery {
    private String keywords;

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    /**
     * Ignored here; AMap returns district boundaries when this is set.
     */
    public void setShowBoundary(boolean showBoundary) {
    }
}
