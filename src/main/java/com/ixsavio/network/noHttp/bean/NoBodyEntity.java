/*
 * Declares an empty class with no fields, methods or constructors.
 */
package com.ixsavio.network.noHttp.bean;

public class NoBodyEntity {
}
