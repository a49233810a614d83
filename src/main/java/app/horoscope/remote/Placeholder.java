/*
 * Declares an empty final class with no fields or methods.
 */
package app.horoscope.remote;

public final class Placeholder {}
