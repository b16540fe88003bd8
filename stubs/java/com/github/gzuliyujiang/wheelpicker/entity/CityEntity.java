// Stand-in for AndroidPicker's wheelpicker (gzu-liyujiang): the city of an address pick.
package com.github.gzuliyujiang.wheelpicker.entity;

public class CityEntity extends AddressEntity {
}
