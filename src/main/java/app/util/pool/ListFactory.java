/*
 * Pool factory that returns a new, empty ArrayList each time create is called.
 */
package app.util.pool;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

/**
 * Pool factory that creates array lists.
 */
public class ListFactory implements FactoryPools.Factory<List<?>> {

    @NotNull
    @Override
    public List<?> create() {
        return new ArrayList<>();
    }

}
