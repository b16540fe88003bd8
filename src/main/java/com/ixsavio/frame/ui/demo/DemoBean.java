package com.ixsavio.frame.ui.demo;

/**
 * Row of the demo banner/json list; only the list size is read.
 */
public class DemoBean {
}
