/*
 * Defines the events sent on the view model's nextSubject. ForceEvent carries an
 * OnboardingPresentation and compares by it, while IdleEvent carries nothing and is sent through
 * its shared INSTANCE. Both subclasses call the constructor that ignores its e0.r.b.f argument,
 * passing null.
 */
package app.onboarding;

import com.jalmevik.daily.horoscope.activity.onboarding.OnboardingPresentation;

public abstract class OnboardingEvent {

    public static final class ForceEvent extends OnboardingEvent {
        public final OnboardingPresentation presentation;

        public ForceEvent(OnboardingPresentation view) {
            super(null);
            this.presentation = view;
        }

        /**
         * True for the same object or for another ForceEvent whose presentation matches under
         * e0.r.b.j.a; hashCode gives 0 for a null presentation, so two null-presentation events
         * hash alike.
         */
        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof ForceEvent) {
                    ForceEvent forceEvent = (ForceEvent) obj;
                    if (e0.r.b.j.a(this.presentation, forceEvent.presentation)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            OnboardingPresentation onboardingPresentation = this.presentation;
            if (onboardingPresentation != null) {
                return onboardingPresentation.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            StringBuilder builder = n.d.b.a.a.y("Force(view=");
            builder.append(this.presentation);
            builder.append(")");
            return builder.toString();
        }
    }

    public static final class IdleEvent extends OnboardingEvent {
        /**
         * IdleEvent does not override equals, so it compares by identity; each send in
         * FaceHighlightFragment uses this INSTANCE.
         */
        public static final IdleEvent INSTANCE = new IdleEvent();

        public IdleEvent() {
            super(null);
        }
    }

    public OnboardingEvent() {
    }

    public OnboardingEvent(e0.r.b.f marker) {
    }
}
