package scanner.ui.camera.overlay.api;

import android.graphics.RectF;
import android.util.Size;

/** A camera overlay that reports its own size and the scan rect inside it, for the frame analyser. */
public interface ScannerOverlay {

    /** The overlay's size in pixels. */
    Size getSize();

    /** The scan area inside the overlay, in the overlay's pixel coordinates. */
    RectF getScanRect();
}
