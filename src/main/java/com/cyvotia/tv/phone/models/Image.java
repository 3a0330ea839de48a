package com.cyvotia.tv.phone.models;

/**
 * One image of a gallery category: its address.
 */
public class Image extends Model {
    private String image;

    public Image(String image) {
        this.image = image;
    }

    public String getImage() {
        return image;
    }
}
