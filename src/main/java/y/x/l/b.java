package y.x.l;

import androidx.room.util.TableInfo;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stands for androidx.room.util.TableInfo: wraps the real (final) Room 2.6.1 table description; equals and
 * toString are the real ones. Foreign keys are given as the real TableInfo.ForeignKey, since a nested class
 * cannot share the name b of this class.
 */
public final class b {
    public final TableInfo info;

    public b(String name, Map<String, a> columns, Set<TableInfo.ForeignKey> foreignKeys, Set<d> indices) {
        Map<String, TableInfo.Column> realColumns = new LinkedHashMap<>();
        for (Map.Entry<String, a> entry : columns.entrySet()) {
            realColumns.put(entry.getKey(), entry.getValue().column);
        }
        Set<TableInfo.Index> realIndices = null;
        if (indices != null) {
            realIndices = new HashSet<>();
            for (d index : indices) {
                realIndices.add(index.index);
            }
        }
        this.info = new TableInfo(name, realColumns, foreignKeys, realIndices);
    }

    private b(TableInfo info) {
        this.info = info;
    }

    /** TableInfo.read(database, tableName): the layout of the table as found in the database. */
    public static b a(y.z.a.b database, String tableName) {
        return new b(TableInfo.Companion.read(database, tableName));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof b && info.equals(((b) other).info);
    }

    @Override
    public int hashCode() {
        return info.hashCode();
    }

    @Override
    public String toString() {
        return info.toString();
    }

    /** Stands for TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom). */
    public static final class a {
        public final TableInfo.Column column;

        public a(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
            this.column = new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof a && column.equals(((a) other).column);
        }

        @Override
        public int hashCode() {
            return column.hashCode();
        }

        @Override
        public String toString() {
            return column.toString();
        }
    }

    /** Stands for TableInfo.Index(name, unique, columns). */
    public static final class d {
        public final TableInfo.Index index;

        @SuppressWarnings("deprecation")
        public d(String name, boolean unique, List<String> columns) {
            this.index = new TableInfo.Index(name, unique, columns);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof d && index.equals(((d) other).index);
        }

        @Override
        public int hashCode() {
            return index.hashCode();
        }

        @Override
        public String toString() {
            return index.toString();
        }
    }
}
