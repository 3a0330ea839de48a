/*
 * Plain data holder for albums from getMissSLAlbums, getDreamStarAlbums and
 * getDeranaAlbumsByProgram. Album ids such as 71 or 602 are the keys that the photo lookups in
 * JsonServiceTest take.
 */
package com.cyvotia.tv.phone.models;

/**
 * A photo album: its caption, category, id and cover image.
 */
public class MissSLPhotoAlbum extends Model {
    /**
     * The text shown for the album, such as "Miss SL Rehearsal" for id 72.
     */
    private String caption;
    private String categoryId;
    private String id;
    /**
     * Cover image address of the album.
     */
    private String image;

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
