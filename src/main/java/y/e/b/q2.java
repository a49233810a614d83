package y.e.b;

import android.media.Image;

import androidx.camera.core.ImageProxy;

/** Stands for androidx.camera.core.ImageProxy (wraps the real proxy; f0 = getImage, E = getImageInfo). */
public final class q2 implements AutoCloseable {
    public final ImageProxy proxy;

    public q2(ImageProxy proxy) {
        this.proxy = proxy;
    }

    /** getImage(). */
    @androidx.annotation.OptIn(markerClass = androidx.camera.core.ExperimentalGetImage.class)
    public Image f0() {
        return proxy.getImage();
    }

    /** getImageInfo(). */
    public p2 E() {
        return new p2(proxy.getImageInfo());
    }

    /** close(). */
    @Override
    public void close() {
        proxy.close();
    }
}
