package app.db.queries;

/** @noinspection unused*/
public interface EntityDao {
}
