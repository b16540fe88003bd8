/*
 * Event carrying an int type that asks for a language refresh.
 */
package com.ixsavio.frame.base.event;

public class RefreshLanguageEvent {
    public int type;
    public RefreshLanguageEvent(int type){
        this.type=type;
    }
}
