package com.google.android.gms.ads;

/** STAND-IN for AdMob's AdRequest (not served here): an ad request with no targeting. */
public final class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
