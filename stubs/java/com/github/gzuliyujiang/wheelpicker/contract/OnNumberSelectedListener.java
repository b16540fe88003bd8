// Stand-in for AndroidPicker's wheelpicker (gzu-liyujiang): called when the number wheel settles on an item.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnNumberSelectedListener {
    void onNumberSelected(int position, Number item);
}
