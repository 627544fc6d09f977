/*
 * Stand-in for BGABanner's BGALocalImageSize: the largest size, in px, that local pictures are
 * decoded at. The minimum size is taken but not used.
 */
package cn.bingoogolapple.bgabanner;

public class BGALocalImageSize {

    final int maxWidth;
    final int maxHeight;

    public BGALocalImageSize(int maxWidth, int maxHeight, float minWidth, float minHeight) {
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }
}
