package app.di.session;

/**
 * Builder of SessionComponent (Hilt custom component builder). AppComponent.TokenBuilder is the
 * only implementation; SessionComponentCache sets its token and builds the component itself.
 */
public interface SessionComponentBuilder {
}
