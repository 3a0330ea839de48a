/*
 * Holds one banner advertisement: the image to display and the link it points to, both kept as
 * plain strings set through the setters.
 */
package com.cyvotia.tv.phone.models;

public class Advertisement extends Model {
    private String bannerURL;
    private String bannerImage;

    public String getBannerURL() {
        return bannerURL;
    }

    public void setBannerURL(String bannerURL) {
        this.bannerURL = bannerURL;
    }

    public String getBannerImage() {
        return bannerImage;
    }

    public void setBannerImage(String bannerImage) {
        this.bannerImage = bannerImage;
    }
}
