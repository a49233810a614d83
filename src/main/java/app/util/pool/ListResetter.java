/*
 * Empties a list with clear before it goes back into a pool.
 */
package app.util.pool;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * It's resetter for lists.
 */
public class ListResetter implements FactoryPools.Resetter<List<?>> {

    @Override
    public void reset(@NotNull List<?> object) {
        object.clear();
    }

}
