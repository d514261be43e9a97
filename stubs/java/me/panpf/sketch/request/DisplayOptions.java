package me.panpf.sketch.request;

/**
 * Replacement for Sketch (me.panpf, not served): how SketchImageView shows its next image. Shape
 * size: the image is cropped to fill exactly this size. Max size: the image is scaled down to fit
 * within it. 0 means not set.
 */
public class DisplayOptions {

    private int shapeWidth;
    private int shapeHeight;
    private int maxWidth;
    private int maxHeight;

    public DisplayOptions setShapeSize(int width, int height) {
        shapeWidth = width;
        shapeHeight = height;
        return this;
    }

    public DisplayOptions setMaxSize(int width, int height) {
        maxWidth = width;
        maxHeight = height;
        return this;
    }

    public int getShapeWidth() {
        return shapeWidth;
    }

    public int getShapeHeight() {
        return shapeHeight;
    }

    public int getMaxWidth() {
        return maxWidth;
    }

    public int getMaxHeight() {
        return maxHeight;
    }
}
