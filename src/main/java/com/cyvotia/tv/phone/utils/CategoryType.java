/*
 * Gives each grid style and advertisement slot a fixed string key, set in the constructor and read
 * through getKey.
 */
package com.cyvotia.tv.phone.utils;

public enum CategoryType {

    /*
    * Category Grid Style
    * */
    MAIN_CATEGORIES("1"),
    LIST_CATEGORY("2"),
    LIST_GALLERY("3"),
    INNER_GRID("4"),
    INNER_GALLERY("5"),
    MUSIC_VIDEO("6"),
    MISS_SL_PHOTO("7"),
    MISS_SL_VIDEO("8"),
    DREAM_STAR_PHOTO("9"),
    DREAM_STAR_VIDEO("10"),
    MISS_SL_GALLERY("11"),
    ADVERTISEMENT("12"),

    /*
    * Advertisement
    * */
    HOME_ADD("home"),
    INNER_ONE_ADD("innerOne"),
    INNER_TWO_ADD("innerTwo"),
    INNER_THREE_ADD("innerThree"),

    COMMON_GALLER("commonGAller"),
    MAIN_GALLERY("gallery_main"),
    MAIN_GALLERY_VIEW("gallery_main_view");

    private String key;

    private CategoryType(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
