/*
 * A serializable key holding a random UUID string made at construction. Equality and hashCode both
 * use only that string, so tokens work as map keys.
 */
package app.session.component;

import java.io.Serializable;
import java.util.Objects;
import java.util.UUID;

public final class ComponentToken implements Serializable {
    public final String uuid;

    public ComponentToken() {
        uuid = UUID.randomUUID().toString();
    }

    @Override
    public boolean equals(Object o) {
        // instanceof also rejects null, so equals(null) returns false.
        if (!(o instanceof ComponentToken)) {
            return false;
        }
        return Objects.equals(((ComponentToken) o).uuid, uuid);
    }

    @Override
    public int hashCode() {
        return uuid.hashCode();
    }
}
