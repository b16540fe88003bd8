// Stand-in for AndroidPicker's wheelpicker (gzu-liyujiang): the province of an address pick.
package com.github.gzuliyujiang.wheelpicker.entity;

public class ProvinceEntity extends AddressEntity {
}
