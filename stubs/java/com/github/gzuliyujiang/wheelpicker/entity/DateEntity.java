// Stand-in for AndroidPicker's wheelpicker (gzu-liyujiang): a calendar date.
package com.github.gzuliyujiang.wheelpicker.entity;

import java.util.Calendar;

public class DateEntity {
    private int year;

    public static DateEntity today() {
        DateEntity entity = new DateEntity();
        entity.year = Calendar.getInstance().get(Calendar.YEAR);
        return entity;
    }

    public int getYear() {
        return year;
    }
}
