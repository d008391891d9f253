/*
 * Holds the fixed content of one intro page in fields set only by the constructor; screenImg is an
 * Android drawable resource id, which the intro adapter passes to setImageResource.
 */
package com.caltalin.m_eakiba.models;

/**
 * One intro page: title, description and a drawable resource id.
 */
public class ScreenItem {
    private String title;
    private String description;
    private int screenImg;

    public ScreenItem(String title, String description, int screenImg) {
        this.title = title;
        this.description = description;
        this.screenImg = screenImg;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public int getScreenImg() {
        return screenImg;
    }
}
