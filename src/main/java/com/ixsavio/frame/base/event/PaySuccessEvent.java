/*
 * Event carrying an int type that describes a completed payment.
 */
package com.ixsavio.frame.base.event;

public class PaySuccessEvent {

    public int type;

    public PaySuccessEvent(int type) {
        this.type = type;
    }
}
