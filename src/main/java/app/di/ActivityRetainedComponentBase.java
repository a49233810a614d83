/*
 * Builds activity components for the retained component and exposes its retained lifecycle to the
 * managers. buildActivityComponent casts this object to AppComponent.ActivityRetainedComponent and
 * the builder to its ActivityBuilder, then stores the activity there. It returns a new inner
 * ActivityComponent on every call, with this retained component as the enclosing instance. A
 * subclass or builder of any other type fails with ClassCastException.
 */
package app.di;

import android.app.Activity;

/**
 * Base of the activity-retained component: its lifecycle and activity-component builder, plus the
 * entry points the managers (a0.a.a.c.c.a, a0.a.a.c.c.b) use.
 */
public abstract class ActivityRetainedComponentBase implements
        a0.a.a.c.c.a.ActivityComponentBuilderEntryPoint,
        a0.a.a.c.c.b.ActivityRetainedLifecycleEntryPoint {

    @Override
    public abstract a0.a.a.a getActivityRetainedLifecycle();

    public abstract a0.a.a.c.a.a activityComponentBuilder();

    /** ActivityCBuilder.activity(activity).build(). */
    @Override
    public Object buildActivityComponent(Activity activity) {
        AppComponent.ActivityRetainedComponent retained = (AppComponent.ActivityRetainedComponent) this;
        AppComponent.ActivityRetainedComponent.ActivityBuilder builder =
                (AppComponent.ActivityRetainedComponent.ActivityBuilder) activityComponentBuilder();
        builder.activity = a0.a.a.c.c.c.s(activity, "activity");
        a0.a.a.c.c.c.p(builder.activity, Activity.class);
        return retained.new ActivityComponent(builder.activity);
    }
}
