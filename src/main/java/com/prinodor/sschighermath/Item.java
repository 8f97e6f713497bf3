package com.prinodor.sschighermath;

/**
 * One hand note under SSCHIGHER_APP/SSCHIGHER_DATA. The database fills the fields by name, through
 * the no-argument constructor.
 */
public class Item {
    private String title;
    private String image;
    private String url;

    public Item() {
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }
}
