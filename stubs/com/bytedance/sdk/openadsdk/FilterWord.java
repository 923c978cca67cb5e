// Stand-in for the ad network's dislike reason (the SDK is not served).
package com.bytedance.sdk.openadsdk;

public class FilterWord {
}
