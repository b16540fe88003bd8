// Stand-in for Pangle's PAGBannerRequest.
package com.bytedance.sdk.openadsdk.api.banner;

public final class PAGBannerRequest {
    private final PAGBannerSize size;

    public PAGBannerRequest(PAGBannerSize size) {
        this.size = size;
    }
}
