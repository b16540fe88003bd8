/*
 * Declares an empty serializable class with no fields or methods.
 */
package com.ixsavio.frame.ui.bonus.bean;

import java.io.Serializable;

public class BonusTaskBean implements Serializable {
}
