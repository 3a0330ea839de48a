package com.cyvotia.tv.phone.utils;

/**
 * <p>
 * Enum for handle JSON tags.JSON element keys are stored here.
 * key:JSON value keys in JSON object
 * <p>
 */

public enum JsonTag {
    //Categories
    CATEGORIES("Categories"),
    /**
     * The same key string can appear under several constants, such as "id" and "image"; the
     * constant only records which response it is read from.
     */
    ID("id"),
    CATEGORY_NAME("category"),
    //For Category image
    CATEGORY_IMAGE("cat_img"),
    CATEGORY_TYPE("type"),

    //Programs
    PROGRAM_DETAILS("ProgramDetails"),
    PROGRAM_TITLE("title"),
    PROGRAM_IMAGE("image"),
    PROGRAM_ID("program_id"),

    PROGRAM_EPISODE("Program_Episode"),
    PROGRAM_VIDEO("video"),
    PROGRAM_DESCRIPTION("description"),

    /**
     * Episode image lists keep their path under largeImage, not image.
     */
    PROGRAM_EPISODE_IMAGES("Program_Episode_Image"),
    PRGRAM_EPISODE_IMAGE_PATH("largeImage"),

    //Music Videos
    MUSIC_VIDEOS("MusicVideos"),
    VIDEO_ID("videoID"),
    VIDEO_IMAGE("image"),
    VIDEO_DESCRIPTION("videoDesc"),
    VIDEO_ARTIST("artist"),
    VIDEO_URL("videoUrl"),

    //Miss Sl
    MISS_SL("misssl"),
    MISS_SL_CAPTION("caption"),

    MISS_SL_CAT_ID("catID"),

    MISS_SL_ALBUM_IMAGE("image"),
    MISS_SL_VIDEO("videoURL"),

    //Dream Star
    DREAM_STAR("dreamstar"),

    /**
     * The constant names say Add, but they read banner advertisement fields.
     */
    ADD_TAG("bannerAdd"),
    ADD_BANNER_URL("bannerLink"),
    ADD_BANNER_IMAGE("banner_image"),

    DERANA_GALLERY("deranagallery"),

    PLAYLIST("playlistenable"),
    APPLE_VIDEO("video_file"),
    FLV_FILE("flv_file"),

    /**
     * Gallery responses use their own field names, separate from the tvapp endpoint.
     */
    GALLERY_CAT_ID("id"),
    GALLERY_NAME("name"),
    GALLERY_IMAGE("link"),
    IMAGE("thumbnail_images");

    private String key;

    private JsonTag(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
