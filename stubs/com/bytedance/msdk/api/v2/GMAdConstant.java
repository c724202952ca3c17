// Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk, not served): its constants.
package com.bytedance.msdk.api.v2;

public final class GMAdConstant {

    public enum ADULT_STATE {
        AGE_ADULT,
        AGE_UNDER_18
    }
}
