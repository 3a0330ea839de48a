/*
 * Plain data holder for the entries of getMissSLVideos and getDreamStarVideos. JsonServiceTest
 * reads the caption back, "Miss SL Crowning" at position 1 of the Miss SL list and "Dream Star
 * Song" at position 0 of the Dream Star list.
 */
package com.cyvotia.tv.phone.models;

/**
 * A video with its caption, category, thumbnail and address.
 */
public class MissSLVideos extends Model {
    private String caption;
    private String categoryId;
    private String videoId;
    /**
     * Thumbnail address, read back through getImage.
     */
    private String image;
    private String videoURL;

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setVideoURL(String videoURL) {
        this.videoURL = videoURL;
    }
}
