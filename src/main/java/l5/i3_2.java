package l5;

import android.app.Application;
import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import javax.inject.Inject;

/**
 * Stands for Hilt's HiltViewModelFactory (no annotation processing runs here): a view model with an
 * {@code @Inject} constructor is built with the application's services: the application component's
 * binding of that type where it has one (so these screens share its LocaleRepository...), else one
 * instance of each service per application (built from the application context, or with no
 * arguments); any other view model goes to the activity's own factory.
 */
public final class i3_2 {
    private static final Map<Application, Map<Class<?>, Object>> services = new WeakHashMap<>();

    private i3_2() {
    }

    public static ViewModelProvider.Factory a(ComponentActivity activity, ViewModelProvider.Factory delegate) {
        Application application = activity.getApplication();
        return new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
                for (Constructor<?> constructor : modelClass.getConstructors()) {
                    if (constructor.isAnnotationPresent(Inject.class)) {
                        Class<?>[] types = constructor.getParameterTypes();
                        Object[] args = new Object[types.length];
                        for (int i = 0; i < types.length; i++) {
                            args[i] = service(application, types[i]);
                        }
                        try {
                            return modelClass.cast(constructor.newInstance(args));
                        } catch (ReflectiveOperationException e) {
                            throw new IllegalStateException("Cannot create " + modelClass, e);
                        }
                    }
                }
                return delegate.create(modelClass, extras);
            }
        };
    }

    /** The application's instance of a service type: the application itself for a Context. */
    public static synchronized Object service(Application application, Class<?> type) {
        if (type.isInstance(application)) {
            return application;
        }
        if (application instanceof a0.a.b.b) {
            Object component = ((a0.a.b.b) application).f();
            for (Method binding : component.getClass().getMethods()) {
                if (binding.getParameterCount() == 0 && binding.getReturnType() == type) {
                    try {
                        return binding.invoke(component);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException("Cannot get " + type, e);
                    }
                }
            }
        }
        Map<Class<?>, Object> map = services.get(application);
        if (map == null) {
            map = new HashMap<>();
            services.put(application, map);
        }
        Object service = map.get(type);
        if (service == null) {
            try {
                try {
                    service = type.getConstructor(Context.class).newInstance(application);
                } catch (NoSuchMethodException e) {
                    service = type.getConstructor().newInstance();
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create " + type, e);
            }
            map.put(type, service);
        }
        return service;
    }
}
