/*
 * Serializable type with no fields, so serialized instances carry no state.
 */
package com.ixsavio.frame.ui.home.bean;

import java.io.Serializable;

public class HomeTopBean implements Serializable {
}
