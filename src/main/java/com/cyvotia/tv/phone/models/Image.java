package com.cyvotia.tv.phone.models;

/**
 * One image of a gallery category: its address.
 */
public class Image extends MissSLImage {

    public Image(String image) {
        setImage(image);
    }
}
