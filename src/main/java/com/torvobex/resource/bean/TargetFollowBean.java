/*
 * Serializable type with no fields or methods, so each instance carries no data.
 */
package com.torvobex.resource.bean;

import java.io.Serializable;

public class TargetFollowBean implements Serializable {

}
