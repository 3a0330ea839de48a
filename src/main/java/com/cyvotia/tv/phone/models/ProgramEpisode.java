/*
 * Plain data holder for a single program episode: seven string fields, each with its own getter
 * and setter, and no validation or conversion. Every field stays null until its setter is called.
 */
package com.cyvotia.tv.phone.models;

public class ProgramEpisode extends Model {
    /**
     * Three separate video references are kept: this one, episodeVideo and videoApple. None is
     * derived from another, so each must be set on its own.
     */
    private String flvFile;
    private String episodeId;
    private String episodeVideo;
    private String episodeImage;
    private String episodeDescription;
    private String videoApple;
    /**
     * Held as text rather than a boolean, so readers must interpret the value themselves.
     */
    private String playlistEnable;

    public String getFlvFile() {
        return flvFile;
    }

    public void setFlvFile(String flvFile) {
        this.flvFile = flvFile;
    }

    public String getEpisodeId() {
        return episodeId;
    }

    public void setEpisodeId(String episodeId) {
        this.episodeId = episodeId;
    }

    public String getEpisodeVideo() {
        return episodeVideo;
    }

    public void setEpisodeVideo(String episodeVideo) {
        this.episodeVideo = episodeVideo;
    }

    public String getEpisodeImage() {
        return episodeImage;
    }

    public void setEpisodeImage(String episodeImage) {
        this.episodeImage = episodeImage;
    }

    public String getEpisodeDescription() {
        return episodeDescription;
    }

    public void setEpisodeDescription(String episodeDescription) {
        this.episodeDescription = episodeDescription;
    }

    public String getPlaylistEnable() {
        return playlistEnable;
    }

    public void setPlaylistEnable(String playlistEnable) {
        this.playlistEnable = playlistEnable;
    }

    public String getVideoApple() {
        return videoApple;
    }

    public void setVideoApple(String videoApple) {
        this.videoApple = videoApple;
    }
}
