package app.data.remote;

/**
 * The remote horoscope source bound in the app component. It holds no state: the repository builds one fetcher per
 * request (app.horoscope.remote).
 */
public final class RemoteDataSource {
    public RemoteDataSource() {
    }
}
