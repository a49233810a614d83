/*
 * Empty generic root that the adapter classes here extend.
 */
package lib.common.android.app.base.adapter;

public abstract class AdapterBase<T> {
}
