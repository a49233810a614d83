/*
 * Copies the crop region of a three-plane YUV Image into one NV21 byte array. The Y plane is
 * copied at full size, then the two half-size chroma planes are written into alternating bytes
 * after it, plane 2 on even and plane 1 on odd offsets. Each plane is walked row by row using its
 * own row and pixel strides.
 */
package n.a.a.a.c.imaging;

import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.media.Image;

import e0.r.b.j;

import java.nio.ByteBuffer;

public final class ImageUtils {
    public static final byte[] imageToNv21(Image image) {
        int shift;
        j.e(image, "image");
        Rect cropRect = image.getCropRect();
        int format = image.getFormat();
        int width = cropRect.width();
        int height = cropRect.height();
        Image.Plane[] planes = image.getPlanes();
        int pixelCount = width * height;
        // For a 12-bit-per-pixel format a 640x480 crop gives 12*307200/8 = 460800 bytes: 307200
        // for Y and 153600 for the chroma pairs.
        byte[] output = new byte[ImageFormat.getBitsPerPixel(format) * pixelCount / 8];
        Image.Plane firstPlane = planes[0];
        j.d(firstPlane, "planes[0]");
        // Scratch row sized by the Y plane's row stride; each strided chroma row must fit in it.
        byte[] rowData = new byte[firstPlane.getRowStride()];
        j.d(planes, "planes");
        int length = planes.length;
        int outputOffset = 0;
        int outputStride = 1;
        for (int planeIndex = 0; planeIndex < length; planeIndex++) {
            // Y plane first, then V and U interleaved after it
            if (planeIndex != 0) {
                if (planeIndex != 1) {
                    if (planeIndex == 2) {
                        outputOffset = pixelCount;
                        outputStride = 2;
                    }
                } else {
                    outputOffset = pixelCount + 1;
                    outputStride = 2;
                }
            } else {
                outputOffset = 0;
                outputStride = 1;
            }
            j.d(planes[planeIndex], "planes[i]");
            ByteBuffer buffer = planes[planeIndex].getBuffer();
            j.d(planes[planeIndex], "planes[i]");
            int rowStride = planes[planeIndex].getRowStride();
            j.d(planes[planeIndex], "planes[i]");
            int pixelStride = planes[planeIndex].getPixelStride();
            if (planeIndex == 0) {
                shift = 0;
            } else {
                shift = 1;
            }
            int planeWidth = width >> shift;
            int planeHeight = height >> shift;
            // Starts at the crop origin scaled for the plane, e.g. a chroma plane with top 10,
            // left 20, row stride 640 and pixel stride 2 starts at 5*640+10*2 = 3220.
            buffer.position(((cropRect.top >> shift) * rowStride) + ((cropRect.left >> shift) * pixelStride));
            for (int row = 0; row < planeHeight; row++) {
                if (pixelStride != 1 || outputStride != 1) {
                    // Reads from the first to the last sample only, e.g. 320 samples at pixel
                    // stride 2 need 639 bytes, so the final row needs no trailing padding byte.
                    int rowLength = ((planeWidth - 1) * pixelStride) + 1;
                    buffer.get(rowData, 0, rowLength);
                    for (int col = 0; col < planeWidth; col++) {
                        output[outputOffset] = rowData[col * pixelStride];
                        outputOffset += outputStride;
                    }
                    // Skips the row padding only between rows, leaving the position untouched
                    // after the last row.
                    if (row < planeHeight - 1) {
                        buffer.position((buffer.position() + rowStride) - rowLength);
                    }
                } else {
                    buffer.get(output, outputOffset, planeWidth);
                    outputOffset += planeWidth;
                    if (row < planeHeight - 1) {
                        buffer.position((buffer.position() + rowStride) - planeWidth);
                    }
                }
            }
        }
        return output;
    }
}
