// Stand-in backend: the endpoints of one area of the app.
package standin.backend;

final class PayApi {
    private PayApi() {
    }

    static void register(BackendServer server) {
    }
}
