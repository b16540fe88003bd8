// Stand-in for AndroidPicker's wheelpicker (gzu-liyujiang): the county of an address pick.
package com.github.gzuliyujiang.wheelpicker.entity;

public class CountyEntity extends AddressEntity {
}
