// Stand-in backend: the endpoints of one area of the app.
package standin.backend;

final class PlayerApi {
    private PlayerApi() {
    }

    static void register(BackendServer server) {
    }
}
