// Stand-in for AndroidPicker's wheelpicker (gzu-liyujiang): a named place of an address pick.
package com.github.gzuliyujiang.wheelpicker.entity;

public class AddressEntity {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
