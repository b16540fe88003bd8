// Stand-in for AnyThink (TopOn)'s AdError.
package com.anythink.core.api;

/**
 * Holds only a code and a description.
 */
public class AdError {
    private final String code;
    private final String desc;

    public AdError(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
