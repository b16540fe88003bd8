// Stand-in for AndroidPicker's wheelpicker (gzu-liyujiang): the number picker's confirm callback.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnNumberPickedListener {
    void onNumberPicked(int position, Number item);
}
