package app.di;

import app.di.session.SessionComponent;
import app.di.session.SessionEntryPoint;

import dagger.hilt.internal.GeneratedComponent;

/**
 * Base of AppComponent.SessionComponent (Hilt's generated session component base): it is a
 * SessionComponent and a SessionEntryPoint, and a GeneratedComponent so that
 * dagger.hilt.EntryPoints.get can cast it to the entry point.
 */
public abstract class SessionComponentBase implements SessionComponent, SessionEntryPoint, GeneratedComponent {
}
