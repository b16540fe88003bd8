// Stand-in backend: the endpoints of one area of the app.
package standin.backend;

final class MineApi {
    private MineApi() {
    }

    static void register(BackendServer server) {
    }
}
