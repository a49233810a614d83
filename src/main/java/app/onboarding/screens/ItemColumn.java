/*
 * Stacks items in one column, each with its own gravity and margins: addItem records the item and
 * three layout values in four parallel lists, and createView builds each item's view in insertion
 * order and gives it matching layout params. The lists are public but must grow only through
 * addItem, since createView reads all four at the same index.
 */
package app.onboarding.screens;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;
import java.util.List;

import y.b.p.e0_2;

public class ItemColumn extends SegmentGroup {
    public List<Integer> gravities = new ArrayList<>();
    public List<Integer> horizontalMargins = new ArrayList<>();
    public List<HoroscopeItem> items = new ArrayList<>();
    public List<Integer> verticalMargins = new ArrayList<>();

    public ItemColumn() {
        super();
    }

    @Override
    public View createView(Context context) {
        e0_2 view = new e0_2(context);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the column fills the width and takes the
        // height of its content.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(-1, -2);
        view.setLayoutParams(layoutParams);
        view.setOrientation(1);
        view.setGravity(17);
        for (int index = 0; index < items.size(); index++) {
            View v = items.get(index).createView(context);
            // An item that set its own width (IconItem.setWidth) keeps it.
            int width = v.getLayoutParams() != null ? v.getLayoutParams().width : -2;
            view.addView(v);
            // Without params of its own an item gets -2, wrap content; height is always wrap
            // content.
            e0_2.a layoutParams2 = new e0_2.a(width, -2);
            layoutParams2.gravity = gravities.get(index);
            // The horizontal margin goes left and right, the vertical one top and bottom;
            // ArmPageBuilder's Continue buttons pass 0 vertical and 8 dp horizontal.
            layoutParams2.setMargins(horizontalMargins.get(index), verticalMargins.get(index), horizontalMargins.get(index), verticalMargins.get(index));
            v.setLayoutParams(layoutParams2);
        }
        return view;
    }

    public ItemColumn addItem(HoroscopeItem item, int gravity, int verticalMargin, int horizontalMargin) {
        this.items.add(item);
        this.gravities.add(Integer.valueOf(gravity));
        this.verticalMargins.add(Integer.valueOf(verticalMargin));
        this.horizontalMargins.add(Integer.valueOf(horizontalMargin));
        return this;
    }
}
