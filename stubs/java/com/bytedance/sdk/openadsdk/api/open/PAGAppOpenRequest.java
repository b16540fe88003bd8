// Stand-in for Pangle's PAGAppOpenRequest.
package com.bytedance.sdk.openadsdk.api.open;

public final class PAGAppOpenRequest {
}
