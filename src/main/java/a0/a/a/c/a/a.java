package a0.a.a.c.a;

/** Stands for dagger.hilt.android.internal.builders.ActivityComponentBuilder (marker; the hand-kept component's builders only carry fields). */
public interface a {
}
