package x.a.b.b;

import android.content.Context;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.CancellationSignal;
import android.widget.ImageView;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.fragment.app.Fragment;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * Stands for a class into which the shrinker merged static helpers of several androidx libraries:
 * FragmentViewModelLazyKt.createViewModelLazy (G), ResourcesCompat.getFont (N),
 * ImageViewCompat.setImageTintList (H0), Room's DBUtil.query (D0) and CursorUtil.getColumnIndexOrThrow (M).
 */
public final class h {
    private h() {
    }

    /**
     * createViewModelLazy(fragment, viewModelClass, storeProducer, factoryProducer): a null
     * factoryProducer means the fragment's default factory.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static <VM> y.s.y_2<VM> G(final Fragment fragment, Object viewModelClass, e0.r.a.a storeProducer,
            e0.r.a.a factoryProducer) {
        if (fragment == null) {
            throw new NullPointerException("Parameter specified as non-null is null: method createViewModelLazy, parameter $this$createViewModelLazy");
        }
        if (factoryProducer == null) {
            factoryProducer = new e0.r.a.a() {
                @Override
                public Object b() {
                    return fragment.getDefaultViewModelProviderFactory();
                }
            };
        }
        return new y.s.y_2<VM>(viewModelClass, storeProducer, factoryProducer);
    }

    /** ResourcesCompat.getFont(context, id). */
    public static Typeface N(Context context, int id) {
        return ResourcesCompat.getFont(context, id);
    }

    /** ImageViewCompat.setImageTintList(view, tintList). */
    public static void H0(ImageView view, ColorStateList tintList) {
        ImageViewCompat.setImageTintList(view, tintList);
    }

    /** DBUtil.query(db, query, maybeCopy, signal). */
    public static Cursor D0(RoomDatabase db, SupportSQLiteQuery query, boolean maybeCopy, CancellationSignal signal) {
        return DBUtil.query(db, query, maybeCopy, signal);
    }

    /** CursorUtil.getColumnIndexOrThrow(cursor, name). */
    public static int M(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
