package viewbinding;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.jalmevik.daily.horoscope.base.FragmentViewBindingDelegateObserver;
import com.jalmevik.daily.horoscope.base.FragmentViewBindingDestroyObserver;

import kotlin.jvm.functions.Function1;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

/**
 * Property delegate giving a Fragment its view binding (T is the generated *Binding class; no
 * androidx.viewbinding bound, that artifact is not served): created lazily from the fragment's view and
 * dropped when the view lifecycle is destroyed (FragmentViewBindingDelegateObserver / DestroyObserver).
 */
public final class FragmentViewBindingDelegate<T> implements ReadOnlyProperty<Fragment, T> {

    public final Fragment fragment;
    public final Function1<? super View, ? extends T> viewBindingFactory;

    /** The binding of the current view, or null while there is none; cleared on view destroy. */
    public Object binding;

    public FragmentViewBindingDelegate(Fragment fragment, Function1<? super View, ? extends T> viewBindingFactory) {
        this.fragment = fragment;
        this.viewBindingFactory = viewBindingFactory;
        fragment.getLifecycle().addObserver(new FragmentViewBindingDelegateObserver(this));
    }

    /** Each new view lifecycle gets an observer that clears the binding on its ON_DESTROY; null owners are skipped. */
    public void onViewLifecycleCreated(LifecycleOwner viewLifecycleOwner) {
        if (viewLifecycleOwner != null) {
            viewLifecycleOwner.getLifecycle().addObserver(new FragmentViewBindingDestroyObserver(this));
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public T getValue(Fragment thisRef, KProperty<?> property) {
        Object current = binding;
        if (current != null) {
            return (T) current;
        }
        Lifecycle lifecycle = fragment.getViewLifecycleOwner().getLifecycle();
        if (!lifecycle.getCurrentState().isAtLeast(Lifecycle.State.INITIALIZED)) {
            throw new IllegalStateException("Should not attempt to get bindings when Fragment views are destroyed.");
        }
        T created = viewBindingFactory.invoke(thisRef.requireView());
        binding = created;
        return created;
    }
}
