/*
 * Holds a single image URL, exposed as image by its getter and setter.
 */
package com.cyvotia.tv.phone.models;

public class MissSLImage extends Model {

    private String imageUrl;

    public String getImage() {
        return imageUrl;
    }

    public void setImage(String image) {
        this.imageUrl = image;
    }
}
