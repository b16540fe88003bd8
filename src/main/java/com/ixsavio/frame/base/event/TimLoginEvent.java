/*
 * Event carrying an int type that is passed to subscribers.
 */
package com.ixsavio.frame.base.event;

public class TimLoginEvent {
    public int type;
    public TimLoginEvent(int type){
        this.type = type;
    }
}
