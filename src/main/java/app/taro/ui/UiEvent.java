/*
 * Five event types that carry no data, each with a shared INSTANCE. None of them overrides equals,
 * so they compare by identity, and senders such as NavigationConsumer pass the INSTANCE object. A
 * separately constructed EventC would not equal EventC.INSTANCE.
 */
package app.taro.ui;

import e0.r.b.f;

public abstract class UiEvent {

    public UiEvent() {
    }

    /**
     * The marker argument is ignored; each subclass passes null here to reach the no-argument
     * constructor.
     */
    public UiEvent(f $constructor_marker) {
        this();
    }

    public static final class EventA extends UiEvent {

        public static final EventA INSTANCE = new EventA();

        public EventA() {
            super(null);
        }
    }

    public static final class EventB extends UiEvent {

        public static final EventB INSTANCE = new EventB();

        public EventB() {
            super(null);
        }
    }

    public static final class EventC extends UiEvent {

        public static final EventC INSTANCE = new EventC();

        public EventC() {
            super(null);
        }
    }

    public static final class EventD extends UiEvent {

        public static final EventD INSTANCE = new EventD();

        public EventD() {
            super(null);
        }
    }

    public static final class EventE extends UiEvent {

        public static final EventE INSTANCE = new EventE();

        public EventE() {
            super(null);
        }
    }
}
