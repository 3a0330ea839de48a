/*
 * Plain data holder shared by getMusicVideos and getPopulerVideos. JsonServiceTest reads it
 * through getVideoDescription, for example "Garden Song" at position 1 of the music list and
 * "Popular One" at position 0 of the popular list.
 */
package com.cyvotia.tv.phone.models;

/**
 * A music or popular video.
 */
public class MusicVideo extends Model {
    private String videoId;
    private String artist;
    /**
     * Holds the video's title text, as the values read in JsonServiceTest show.
     */
    private String videoDescription;
    /**
     * Thumbnail address for the video.
     */
    private String videoImage;
    private String videoURL;

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public String getVideoDescription() {
        return videoDescription;
    }

    public void setVideoDescription(String videoDescription) {
        this.videoDescription = videoDescription;
    }

    public String getVideoImage() {
        return videoImage;
    }

    public void setVideoImage(String videoImage) {
        this.videoImage = videoImage;
    }

    public void setVideoURL(String videoURL) {
        this.videoURL = videoURL;
    }
}
