/*
 * Empty event class. Only its type carries meaning to subscribers.
 */
package com.ixsavio.frame.base.event;

public class LoginSuccessEvent {

}
