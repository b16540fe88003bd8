// Stand-in backend: the endpoints of one area of the app.
package standin.backend;

final class HomeApi {
    private HomeApi() {
    }

    static void register(BackendServer server) {
    }
}
