// Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk, not served): a native ad that the app may draw as a banner.
package com.bytedance.msdk.api.v2.ad.banner;

public class GMNativeAdInfo {
}
