/*
 * Plain data holder filled by JsonService. JsonServiceTest reads id and categoryName from
 * getMainCategories, and categoryImage and the images map from getMainGallery and getGalleryCat.
 */
package com.cyvotia.tv.phone.models;

import java.util.LinkedHashMap;

/**
 * A gallery or programme category; gallery categories also carry their images, keyed by position.
 */
public class Category extends Model {
    private String id;
    private String categoryName;
    /**
     * Gallery cover; JsonServiceTest expects the first image's address, and the empty string, not
     * null, when the gallery has no images.
     */
    private String categoryImage;
    private String categoryType;
    /**
     * Null unless set; GalleryView hands it straight to its adapter, and for a gallery of three
     * images the keys run 0 to 2.
     */
    private LinkedHashMap<Integer, Model> images;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCategoryImage() {
        return categoryImage;
    }

    public void setCategoryImage(String categoryImage) {
        this.categoryImage = categoryImage;
    }

    public void setCategoryType(String categoryType) {
        this.categoryType = categoryType;
    }

    public LinkedHashMap<Integer, Model> getImages() {
        return images;
    }

    public void setImages(LinkedHashMap<Integer, Model> images) {
        this.images = images;
    }
}
