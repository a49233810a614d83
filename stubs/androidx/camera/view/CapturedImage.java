package androidx.camera.view;

import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.media.Image;

import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.ImmutableImageInfo;
import androidx.camera.core.impl.TagBundle;

import java.nio.ByteBuffer;

/**
 * Camera stand-in: the in-memory picture that {@link CameraXModule.Capture} hands the code, as a
 * still capture comes: one plane holding the supplied file's encoded bytes, upright (rotation 0).
 */
final class CapturedImage implements ImageProxy {
    private final Picture picture;
    private Rect cropRect;

    CapturedImage(byte[] encoded, int width, int height) {
        picture = new Picture(encoded, width, height);
        cropRect = new Rect(0, 0, width, height);
    }

    @Override
    public void close() {
    }

    @Override
    public Rect getCropRect() {
        return cropRect;
    }

    @Override
    public void setCropRect(Rect rect) {
        cropRect = rect;
    }

    @Override
    public int getFormat() {
        return ImageFormat.JPEG;
    }

    @Override
    public int getHeight() {
        return picture.getHeight();
    }

    @Override
    public int getWidth() {
        return picture.getWidth();
    }

    @Override
    public PlaneProxy[] getPlanes() {
        return new PlaneProxy[] {new PlaneProxy() {
            @Override
            public int getRowStride() {
                return 0;
            }

            @Override
            public int getPixelStride() {
                return 0;
            }

            @Override
            public ByteBuffer getBuffer() {
                return picture.plane.getBuffer();
            }
        }};
    }

    @Override
    public ImageInfo getImageInfo() {
        return ImmutableImageInfo.create(TagBundle.emptyBundle(), 0L, 0, new Matrix(), 0);
    }

    @Override
    public Image getImage() {
        return picture;
    }

    /** The picture as an android.media.Image with its one encoded plane. */
    private static final class Picture extends Image {
        private final int width;
        private final int height;
        private final Plane plane;

        Picture(byte[] encoded, int width, int height) {
            this.width = width;
            this.height = height;
            ByteBuffer buffer = ByteBuffer.wrap(encoded);
            this.plane = new Plane() {
                @Override
                public int getRowStride() {
                    return 0;
                }

                @Override
                public int getPixelStride() {
                    return 0;
                }

                @Override
                public ByteBuffer getBuffer() {
                    return buffer;
                }
            };
        }

        @Override
        public int getFormat() {
            return ImageFormat.JPEG;
        }

        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public int getHeight() {
            return height;
        }

        @Override
        public long getTimestamp() {
            return 0L;
        }

        @Override
        public int getTransform() {
            return 0;
        }

        @Override
        public int getScalingMode() {
            return 0;
        }

        @Override
        public Plane[] getPlanes() {
            return new Plane[] {plane};
        }

        @Override
        public void close() {
        }
    }
}
