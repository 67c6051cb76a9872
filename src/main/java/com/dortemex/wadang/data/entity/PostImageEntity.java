/*
 * Holds an image URL with its pixel size and computes a display height for a given display width.
 */
package com.dortemex.wadang.data.entity;

public class PostImageEntity {
    public String url;
    public int width;
    public int height;

    public PostImageEntity(String url, int width, int height) {
        this.url = url;
        this.width = width;
        this.height = height;
    }

    public PostImageEntity() {
    }

    /**
     * The parameter is the display width, while this.width and this.height are the image's own
     * size. An unknown size gives a square. Otherwise the aspect ratio is clamped to 0.75–1.25, so
     * a 1000×2000 image shown at width 300 gets 375.
     */
    public int getShowHeight(int width) {
        int height1;
        if (this.width ==0||this.height==0) {
            height1=width;
        } else {
            double ratio = this.height * 1.0 / this.width;
            ratio=ratio > 1.25 ? 1.25 : (ratio < 0.75 ? 0.75 : ratio);
            height1= (int) (width*ratio);
        }
        return height1;
    }

    /**
     * Keeps the true aspect ratio without clamping: an 800×600 image at width 400 gives 300. If
     * either stored size is 0, it returns the stored height.
     */
    public int getDetailShowHeight(int width){
        int height1;
        if (this.width ==0||this.height==0) {
            height1=this.height;
        } else {
            double ratio = this.height * 1.0 / this.width;
            height1=(int)(width*ratio);
        }
        return height1;
    }
}
