package io.rong.imkit.picture.entity;

/**
 * Stand-in for the RongCloud IM kit's picked media item: the content URI (as a string) of a picked
 * image.
 */
public class LocalMedia {
    private String path;

    public LocalMedia(String path) {
        this.path = path;
    }

    public String getPath() { return path; }

    public void setPath(String path) { this.path = path; }
}
