/*
 * Pairs a current position string with a user id; the class is final and neither the constructor
 * nor the setters check for null or empty values.
 */
package com.sydefen.wedding.bean;

public final class HsWeddingUserId {

    private String currentPostion;
    private String userId;

    /**
     * Position comes first and user id second; both are strings, so swapping them still compiles
     * but mixes up the values.
     */
    public HsWeddingUserId(String currentPostion, String userId) {
        this.currentPostion = currentPostion;
        this.userId = userId;
    }

    public final String getCurrentPostion() {
        return this.currentPostion;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final void setCurrentPostion(String currentPostion) {
        this.currentPostion = currentPostion;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }
}
