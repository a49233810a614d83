/*
 * Wraps an ImageView as a one-argument function: m casts h to ImageView, sets the bitmap on it and
 * returns e0.m.a, so ConsumerAdapter can call it for each bitmap.
 */
package app.onboarding;

import android.graphics.Bitmap;
import android.widget.ImageView;

public final class ImageViewBinder extends e0.r.b.i implements e0.r.a.l<Bitmap, e0.m> {
    public ImageViewBinder(ImageView imageView) {
        super(1, imageView, ImageView.class, "setImageBitmap", "setImageBitmap(Landroid/graphics/Bitmap;)V", 0);
    }

    @Override
    public e0.m m(Bitmap bitmap) {
        ((ImageView) this.h).setImageBitmap(bitmap);
        return e0.m.a;
    }
}
