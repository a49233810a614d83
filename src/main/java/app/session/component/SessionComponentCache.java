/*
 * Keeps one session component per ComponentToken in an insertion-ordered map and returns the
 * ZodiacProfile exposed by that component. A hit reuses the stored component, and a miss builds
 * one and stores it. removeComponent drops the entry, so the next request for that token builds a
 * fresh component.
 */
package app.session.component;

import java.util.LinkedHashMap;

import app.di.session.SessionComponent;
import app.di.session.SessionComponentBuilder;
import app.di.session.SessionEntryPoint;
import app.di.session.SessionModule;
import app.di.AppComponent;
import n.a.a.a.d.notify.ZodiacProfile;
import n.i.a.e.f.s.e;

public final class SessionComponentCache {
    public final SessionComponentBuilder sessionComponentBuilder;
    public final LinkedHashMap<ComponentToken, SessionComponent> components;

    public SessionComponentCache(SessionComponentBuilder sessionComponentBuilder) {
        this.sessionComponentBuilder = sessionComponentBuilder;
        components = new LinkedHashMap<>();
    }

    public ZodiacProfile getComponent(ComponentToken token) {
        SessionComponent component = components.get(token);
        if (component != null) {
            return ((SessionEntryPoint) e.O(component, SessionEntryPoint.class)).zodiacProfile();
        }
        // No cached component for this token: build a new one and remember it
        AppComponent.TokenBuilder builder = (AppComponent.TokenBuilder) sessionComponentBuilder;
        // The token is written onto the shared builder before the component is built, so the new
        // component receives the token that was just set.
        builder.componentToken = token;
        a0.a.a.c.c.c.p(token, ComponentToken.class);
        AppComponent.SessionComponent newComponent = builder.parent.new SessionComponent(new SessionModule(), builder.componentToken);
        components.put(token, newComponent);
        return ((SessionEntryPoint) e.O(newComponent, SessionEntryPoint.class)).zodiacProfile();
    }

    public void removeComponent(ComponentToken token) {
        components.remove(token);
    }
}
