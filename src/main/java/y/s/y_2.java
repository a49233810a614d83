/*
 * Lazy that resolves a view model on the first getValue. It asks the store producer and then the
 * factory producer (each through b()), builds a ViewModelProvider over them and caches the model.
 * Later calls return that instance without running the producers again. The class argument may be
 * a Kotlin KClass or a Java Class, and the store may be the y.s.a0_2 wrapper or a raw
 * ViewModelStore.
 */
package y.s;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

/**
 * Stands for androidx.lifecycle.ViewModelLazy: resolves the view model from the producers' store
 * and factory on first getValue and caches it.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class y_2<VM> implements kotlin.Lazy<VM> {
    private final Object viewModelClass;
    private final e0.r.a.a storeProducer;
    private final e0.r.a.a factoryProducer;
    private VM cached;

    public y_2(Object viewModelClass, e0.r.a.a storeProducer, e0.r.a.a factoryProducer) {
        this.viewModelClass = viewModelClass;
        this.storeProducer = storeProducer;
        this.factoryProducer = factoryProducer;
    }

    @Override
    public VM getValue() {
        VM viewModel = cached;
        if (viewModel == null) {
            // The producers run only while nothing is cached.
            ViewModelStore store = toStore(storeProducer.b());
            ViewModelProvider.Factory factory = (ViewModelProvider.Factory) factoryProducer.b();
            viewModel = (VM) new ViewModelProvider(store, factory).get(toJavaClass(viewModelClass));
            cached = viewModel;
        }
        return viewModel;
    }

    @Override
    public boolean isInitialized() {
        // True only after a getValue has returned; a getValue that throws leaves it false.
        return cached != null;
    }

    static ViewModelStore toStore(Object store) {
        // Unwraps the y.s.a0_2 wrapper; any other object is cast, so a wrong type throws
        // ClassCastException here.
        if (store instanceof a0_2) {
            return ((a0_2) store).store;
        }
        return (ViewModelStore) store;
    }

    static Class<? extends ViewModel> toJavaClass(Object kind) {
        // A KClass is mapped to its Java class; otherwise the object must already be a Class.
        if (kind instanceof kotlin.reflect.KClass) {
            return (Class) kotlin.jvm.JvmClassMappingKt.getJavaClass((kotlin.reflect.KClass) kind);
        }
        return (Class) kind;
    }
}
