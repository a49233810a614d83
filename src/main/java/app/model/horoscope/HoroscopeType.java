package app.model.horoscope;

/**
 * Horoscope period. Declaration order matters (TODAY is ordinal 0, TOMORROW ordinal 1). The key is what the
 * horoscope_entity.type column stores and is queried by (getKey() and getValue() give the same string); the scope
 * name is the child node of a region in the remote store and the last path part in BucketName's pattern
 * (getScopeName() and getTime() give the same string). index is the deep-link path part, typeId the fragment
 * argument.
 */
public enum HoroscopeType {
    TODAY(0, 0, "today", "today"),
    TOMORROW(1, 1, "tomorrow", "tomorrow"),
    WEEK(2, 2, "week", "week"),
    MONTH(3, 3, "month", "month"),
    YEAR(4, 4, "year", "year");

    public final int index;
    public final int typeId;
    public final String key;
    public final String scopeName;

    HoroscopeType(int index, int typeId, String key, String scopeName) {
        this.index = index;
        this.typeId = typeId;
        this.key = key;
        this.scopeName = scopeName;
    }

    public final String getKey() {
        return key;
    }

    public final String getValue() {
        return key;
    }

    public final String getScopeName() {
        return scopeName;
    }

    public final String getTime() {
        return scopeName;
    }
}
