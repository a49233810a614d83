package y.o.d;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stands for androidx.fragment.app.FragmentActivity. It extends the real AppCompatActivity so that
 * y.b.k.h (AppCompatActivity) can sit under it as in the original hierarchy.
 */
public class e extends AppCompatActivity {

    public e() {
        super();
    }

    /** getSupportFragmentManager(). */
    public r r() {
        return new r(getSupportFragmentManager());
    }
}
