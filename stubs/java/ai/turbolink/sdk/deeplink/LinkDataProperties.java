// Stand-in for the TurboLink SDK: one key/value of a deferred deep link.
package ai.turbolink.sdk.deeplink;

public class LinkDataProperties {
    private final String key;
    private final String value;

    public LinkDataProperties(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
