package a0.a.a.c.a;

/**
 * Stands for dagger.hilt.android.internal.builders.FragmentComponentBuilder, and is one, so that Hilt's own
 * FragmentComponentManager (which the onboarding pages use) builds fragment components through it.
 */
public interface c extends dagger.hilt.android.internal.builders.FragmentComponentBuilder {
}
