// Stand-in backend: the endpoints of one area of the app.
package standin.backend;

final class SettingsApi {
    private SettingsApi() {
    }

    static void register(BackendServer server) {
    }
}
