/*
 * Scales and fades ViewPager2 pages by their distance from the centred page, and pivots each page
 * on the edge that faces the centre.
 */
package n.a.a.a.a.scanner.prediction;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public class ZoomOutPageTransformer implements ViewPager2.PageTransformer {
  @Override
  public void transformPage(View view, float position) {
    float scaleFactor = 0.19999999f;
    float alphaFactor = 0.5f;
    // Scale and alpha fall as a page moves away on either side: position -1 gives scale 0.8 and
    // alpha 0.5, and position 0.5 gives scale 0.9 and alpha 0.75. Beyond a distance of 2 the alpha
    // turns negative, and Math.abs folds it back, so position 3 shows alpha 0.5.
    float scale = 1 + (position < 0 ? scaleFactor : -scaleFactor) * position;
    float alpha = 1 + (position < 0 ? alphaFactor : -alphaFactor) * position;
    // Pages on the left pivot on their right edge and pages on the right pivot on their left edge,
    // both at mid height.
    if (position < 0) {
      view.setPivotX(view.getWidth());
      view.setPivotY(view.getHeight() / 2);
    } else {
      view.setPivotX(0F);
      view.setPivotY(view.getHeight() / 2);
    }
    view.setScaleX(scale);
    view.setScaleY(scale);
    view.setAlpha(Math.abs(alpha));
  }
}
