package a0.a.b;

import dagger.hilt.internal.GeneratedComponentManager;

/** Stands for dagger.hilt.internal.GeneratedComponentManager: f() is generatedComponent(). */
public interface b extends GeneratedComponentManager<Object> {
    Object f();

    @Override
    default Object generatedComponent() {
        return f();
    }
}
