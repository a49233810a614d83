package app.session.component;

import java.util.LinkedHashMap;

import app.di.session.SessionComponent;
import app.di.session.SessionComponentBuilder;
import app.di.session.SessionEntryPoint;
import app.di.session.SessionModule;
import app.injection.SessionComponentBuilderImpl;
import app.injection.SessionComponentImpl;
import app.session.SessionController;
import n.i.a.e.f.s.e;

/**
 * Caches one session component per token, so lookups with equal tokens share a component until it
 * is removed.
 */
public final class SessionComponentCache {
    public final SessionComponentBuilder sessionComponentBuilder;
    public final LinkedHashMap<ComponentToken, SessionComponent> components;

    public SessionComponentCache(SessionComponentBuilder sessionComponentBuilder) {
        this.sessionComponentBuilder = sessionComponentBuilder;
        components = new LinkedHashMap<>();
    }

    /**
     * On a miss the component is built and stored before use, and a later call with an equal token
     * returns that same one.
     */
    public SessionController getComponent(ComponentToken token) {
        SessionComponent component = components.get(token);
        if (component != null) {
            return ((SessionEntryPoint) e.O(component, SessionEntryPoint.class)).getProfileRepository();
        }
        // No cached component for this token: build a new one and remember it
        SessionComponentBuilderImpl builder = (SessionComponentBuilderImpl) sessionComponentBuilder;
        // The shared builder keeps the token of the latest miss.
        builder.token = token;
        a0.a.a.c.c.c.p(token, ComponentToken.class);
        SessionComponentImpl newComponent = builder.parent.new SessionComponentImpl(new SessionModule(), builder.token);
        components.put(token, newComponent);
        return ((SessionEntryPoint) e.O(newComponent, SessionEntryPoint.class)).getProfileRepository();
    }

    public void removeComponent(ComponentToken token) {
        components.remove(token);
    }
}
