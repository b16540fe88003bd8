/*
 * Declares an empty public class with no fields or methods.
 */
package com.ixsavio;

public class IxveRaSWBTool {
}
