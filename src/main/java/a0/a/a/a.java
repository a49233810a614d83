package a0.a.a;

/** Stands for dagger.hilt.android.ActivityRetainedLifecycle. */
public interface a extends dagger.hilt.android.ActivityRetainedLifecycle {
}
