/*
 * Holds each remote endpoint as a complete URL string read through getKey. Most call one PHP
 * script and pick the data set with the q parameter. Entries ending in = are prefixes that need a
 * value appended; for example, PROGRAMS followed by 7 requests q=program&cat=7.
 */
package com.cyvotia.tv.phone.utils;

public enum ServicesURL {
    CATEGORY_URL("http://media-host.example/apps/android/tvapp/tvapp_v2.0.0.1.php?q=categories"),
    PROGRAMS("http://media-host.example/apps/android/tvapp/tvapp_v2.0.0.1.php?q=program&cat="),
    PROGRAMS_GALLERY("http://media-host.example/apps/android/tvapp/tvapp_v2.0.0.1.php?q=programgallery&cat="),
    PROGRAM_EPISODIS("http://media-host.example/apps/android/tvapp/tvapp_v2.0.0.1.php?q=episode&id="),
    PROGRAM_EPISODIS_IMAGES("http://media-host.example/apps/android/tvapp/tvapp_v2.0.0.1.php?q=episodeImages&id="),

    MUSIC_VIDEOS("http://media-host.example/apps/android/tvapp/tvapp_v2.0.0.1.php?q=musicVideos"),
    POPULER_VIDEOS("http://media-host.example/apps/android/tvapp/tvapp_v2.0.0.1.php?q=populerVideos"),

    MISSSL_ALBUMS("http://media-host.example/apps/android/tvapp/tvapp_v2.0.0.1.php?q=missslAlbums"),
    /**
     * Unlike the script entries, both gallery entries point at a separate posts API path.
     */
    GALLERY_CAT("http://media-host.example/gallery/tvd-apis/wp/v2/posts"),
    MISSSL_PHOTO_BY_ALBUMS("http://media-host.example/apps/android/tvapp/tvapp_v2.0.0.1.php?q=missslPhotosByAlbum&cat="),
    MISSSL_VIDEOS("http://media-host.example/apps/android/tvapp/tvapp_v2.0.0.1.php?q=missslVideos"),

    DREAM_STAR_ALBUMS("http://media-host.example/apps/android/tvapp/tvapp_v2.0.0.1.php?q=dreamStarAlbums"),
    DREAM_STAR_PHOTO_BY_ALBUMS("http://media-host.example/apps/android/tvapp/tvapp_v2.0.0.1.php?q=dreamStarPhotosByAlbum&cat="),
    DREAM_STAR_VIDEOS("http://media-host.example/apps/android/tvapp/tvapp_v2.0.0.1.php?q=dreamStarVideos"),

    /**
     * A page value is appended after page=.
     */
    ADDS("http://media-host.example/apps/android/tvapp/tvapp_v2.0.0.1.php?q=add&page="),

    DERANA_ALBUMS("http://media-host.example/apps/android/tvapp/tvapp_v2.0.0.1.php?q=deranaAlbums"),
    DERANA_ALBUMS_IMAGES("http://media-host.example/apps/android/tvapp/tvapp_v2.0.0.1.php?q=deranaPhotosByAlbums&id="),
    /**
     * Ends in per_page=, so the appended value is a page size. Any further query parameters must
     * be joined with &.
     */
    MIAN_GALLERY_BY_ID("http://media-host.example/gallery/tvd-apis/wp/v2/posts?per_page="),

    DERANA_ALBUMS_BY_PROGRAM("http://media-host.example/apps/android/tvapp/tvapp_v2.0.0.1.php?q=deranaPhotosByProgram&id="),

    VIDEO_TAG("http://media-host.example/apps/android/tvapp/tvapp_v2.0.0.1.php?q=you_tag"),
    /**
     * Points at a different script, reg.php, and needs a registration id appended after regid=.
     */
    REG("http://media-host.example/apps/android/tvapp/reg.php?regid="
    );

    private String key;

    private ServicesURL(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
