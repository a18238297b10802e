package com.bralatec.weima.entity;

public class Bean_WJ_Station_IsFavorite {
    
    /**
     * This may be null. The accessors are named getFavorite/setFavorite, without the field's "is"
     * prefix.
     */
    private Boolean isFavorite;

    /**
     * @return the isFavorite
     */
    public Boolean getFavorite() {
        return isFavorite;
    }

    /**
     * @param isFavorite the isFavorite to set
     */
    public void setFavorite(Boolean isFavorite) {
        this.isFavorite = isFavorite;
    }
}
