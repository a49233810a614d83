/*
 * A final class with no members, so nothing can subclass it.
 */
package app.resources.ids;

public final class EmptyHolder {
}
