/*
 * Abstract base type with no members of its own, usable only as a superclass.
 */
package app.resources.ids;

public abstract class BaseHolder {
}
