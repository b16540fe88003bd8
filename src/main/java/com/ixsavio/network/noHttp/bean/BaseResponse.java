/*
 * Holds a serializable response's message, time and numeric code.
 */
package com.ixsavio.network.noHttp.bean;

import java.io.Serializable;

public class BaseResponse implements Serializable {
    public String msg;
    public String time;
    public int code;
}
