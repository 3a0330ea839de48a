/*
 * Plain data holder for the entries of getListCategories. JsonServiceTest reads programme 2002,
 * "Pageant Night", at position 1 of category 335, and expects one programme for category 334 once
 * a record's title is removed.
 */
package com.cyvotia.tv.phone.models;

/**
 * One programme of a category.
 */
public class ListCatogory extends Model {
    private String programId;
    private String programTitle;
    private String programImage;

    public String getProgramId() {
        return programId;
    }

    public void setProgramId(String programId) {
        this.programId = programId;
    }

    public String getProgramTitle() {
        return programTitle;
    }

    public void setProgramTitle(String programTitle) {
        this.programTitle = programTitle;
    }

    public String getProgramImage() {
        return programImage;
    }

    public void setProgramImage(String programImage) {
        this.programImage = programImage;
    }
}
