package y.b.k;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

/**
 * Stands for androidx.appcompat.app.AppCompatActivity (a real one, through y.o.d.e). The framework's
 * getDefaultViewModelProviderFactory() is routed to o(), so subclasses overriding o() take effect.
 */
public class h extends y.o.d.e implements y.s.b0_2 {

    public h() {
        super();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return o();
    }

    /** getDefaultViewModelProviderFactory(): by default the activity's own saved-state factory. */
    public y.s.z_2.b o() {
        return y.s.z_2.b.of(super.getDefaultViewModelProviderFactory());
    }

    /** getViewModelStore(). */
    @Override
    public y.s.a0_2 l() {
        return new y.s.a0_2(getViewModelStore());
    }

    /** getSupportActionBar(), or null when there is none. */
    public a w() {
        ActionBar actionBar = getSupportActionBar();
        return actionBar == null ? null : new a(actionBar);
    }

    /** setSupportActionBar(toolbar). */
    public void z(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }
}
