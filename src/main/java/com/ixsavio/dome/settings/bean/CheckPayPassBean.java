/*
 * Holds a single integer flag exposed through getFalg and setFalg, defaulting to 0.
 */
package com.ixsavio.dome.settings.bean;

public class CheckPayPassBean {

    private int falg;

    public int getFalg() {
        return falg;
    }

    public void setFalg(int falg) {
        this.falg = falg;
    }
}
