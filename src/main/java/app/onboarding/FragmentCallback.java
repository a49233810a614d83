/*
 * Single-method callback that takes a FaceHighlightFragment in onFragment.
 */
package app.onboarding;

public interface FragmentCallback {
    void onFragment(FaceHighlightFragment faceHighlightFragment);
}
