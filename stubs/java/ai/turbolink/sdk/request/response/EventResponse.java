// Stand-in for the TurboLink SDK: the attribution answer with its deep-link data.
package ai.turbolink.sdk.request.response;

import ai.turbolink.sdk.deeplink.LinkDataProperties;

import java.util.List;

public class EventResponse {
    private final String data;
    private final List<LinkDataProperties> linkData;

    public EventResponse(String data, List<LinkDataProperties> linkData) {
        this.data = data;
        this.linkData = linkData;
    }

    public String getData() {
        return data;
    }

    public List<LinkDataProperties> getLinkData() {
        return linkData;
    }
}
