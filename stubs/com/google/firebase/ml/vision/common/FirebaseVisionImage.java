package com.google.firebase.ml.vision.common;

import android.graphics.Bitmap;

/** Stand-in for Firebase ML Kit vision internals (com.google.firebase:firebase-ml-vision, not served here): FirebaseVisionImage under its real name; it is the short-named n.i.c.w.b.e.a, so detectors take it. */
public class FirebaseVisionImage extends n.i.c.w.b.e.a {
    private FirebaseVisionImage(Bitmap bitmap) {
        super(bitmap);
    }

    public static FirebaseVisionImage fromBitmap(Bitmap bitmap) {
        return new FirebaseVisionImage(bitmap);
    }
}
