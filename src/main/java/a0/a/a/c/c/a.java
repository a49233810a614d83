package a0.a.a.c.c;

import android.app.Activity;

/** Stands for dagger.hilt.android.internal.managers.ActivityComponentManager. */
public class a implements a0.a.b.b {

    /** Implemented by the activity-retained component: builds the activity component for an activity. */
    public interface ActivityComponentBuilderEntryPoint {
        Object buildActivityComponent(Activity activity);
    }

    protected final Activity activity;
    private final b activityRetainedComponentManager;
    private volatile Object component;
    private final Object componentLock = new Object();
    private final i savedStateHandleHolder = new i();

    public a(Activity activity) {
        this.activity = activity;
        this.activityRetainedComponentManager = new b(activity);
    }

    @Override
    public Object f() {
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return component;
    }

    /** getSavedStateHandleHolder(): the holder of this activity's creation extras. */
    public i b() {
        return savedStateHandleHolder;
    }

    protected Object createComponent() {
        // Throws the Hilt message when the Application holds no component.
        b.applicationComponent(activity);
        Object retainedComponent = activityRetainedComponentManager.f();
        if (!(retainedComponent instanceof ActivityComponentBuilderEntryPoint)) {
            throw new IllegalStateException("Activity-retained component " + retainedComponent
                    + " cannot build an activity component");
        }
        return ((ActivityComponentBuilderEntryPoint) retainedComponent).buildActivityComponent(activity);
    }
}
