package image;

/**
 * What an image view shows in one loading phase: a drawable resource (0 = nothing).
 */
public class ImageOptions {

    private final int drawableRes;

    public ImageOptions(int drawableRes) {
        this.drawableRes = drawableRes;
    }

    public int getDrawableRes() {
        return drawableRes;
    }
}
