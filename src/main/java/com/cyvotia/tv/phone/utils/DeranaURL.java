/*
 * Names ten data endpoints. Each is paired with a string key that is set once in the constructor
 * and read through getKey.
 */
package com.cyvotia.tv.phone.utils;

public enum DeranaURL {

    ALL_CATEGORIES(""),
    PROGRAM_BY_CATEGORY(""),
    MUSIC_VIDEOS(""),
    POPULER_VIDEOS(""),
    PROGRAM_EPISODES(""),
    MISS_SL_ALBUMS(""),
    MISS_SL_PHOTO_BT_ALBUM(""),
    MISS_SL_VIDEOS(""),
    DREAM_STAR_ALBUMS(""),
    DREAM_STAR_PHOTO_BY_ALBUM("");

    private String key;

    private DeranaURL(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
