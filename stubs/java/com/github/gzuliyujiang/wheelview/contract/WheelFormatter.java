// Stand-in for AndroidPicker's wheelview (gzu-liyujiang): turns a wheel item into its text.
package com.github.gzuliyujiang.wheelview.contract;

public interface WheelFormatter {
    String formatItem(Object item);
}
