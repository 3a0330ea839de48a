/*
 * Plain data holder for the entries of getInnetImageList; JsonServiceTest reads imagePath as a
 * full address for the second image of episode 5001.
 */
package com.cyvotia.tv.phone.models;

/**
 * One image of an episode.
 */
public class ProgramImage extends Model {
    private String imageId;
    private String imagePath;

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }
}
