package a0.a.a.c.a;

/** Stands for dagger.hilt.android.internal.builders.FragmentComponentBuilder (marker; the hand-kept component's builders only carry fields). */
public interface c {
}
