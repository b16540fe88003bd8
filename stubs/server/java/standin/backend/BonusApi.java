// Stand-in backend: the endpoints of one area of the app.
package standin.backend;

final class BonusApi {
    private BonusApi() {
    }

    static void register(BackendServer server) {
    }
}
