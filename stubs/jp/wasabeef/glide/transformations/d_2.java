// Stand-in for a glide-transformations transformation the app names d_2 and uses for head images
// (on Glide 3.7.0): like CropCircleTransformation, it cuts the largest centred circle out of the
// image.
package jp.wasabeef.glide.transformations;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

public class d_2 extends BitmapTransformation {

    public d_2(Context context) {
        super(context);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap source, int outWidth, int outHeight) {
        return CropCircleTransformation.circle(pool, source);
    }

    @Override
    public String getId() {
        return "jp.wasabeef.glide.transformations.d_2()";
    }
}
