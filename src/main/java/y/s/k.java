package y.s;

import androidx.lifecycle.LifecycleObserver;

/** Stands for androidx.lifecycle.LifecycleObserver. */
public interface k extends LifecycleObserver {
}
