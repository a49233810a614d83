package app.db;

/**
 * The local horoscope DAO as the local data source holds it; RxJavaDaoImpl is the implementation the repository
 * expects.
 */
public interface RxJavaDao {
}
