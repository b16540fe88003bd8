// Stand-in backend: the endpoints of one area of the app.
package standin.backend;

final class LoginApi {
    private LoginApi() {
    }

    static void register(BackendServer server) {
    }
}
