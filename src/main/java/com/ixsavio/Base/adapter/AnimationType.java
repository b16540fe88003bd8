/*
 * Five animation kinds; ordinal values follow the declared order.
 */
package com.ixsavio.base.adapter;

/**
 * 动画类型
 */
public enum AnimationType {
    ALPHA,
    SCALE,
    SLIDE_FROM_BOTTOM,
    SLIDE_FROM_LEFT,
    SLIDE_FROM_RIGHT
}
