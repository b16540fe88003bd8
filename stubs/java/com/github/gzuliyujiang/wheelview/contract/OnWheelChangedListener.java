// Stand-in for AndroidPicker's wheelview (gzu-liyujiang): wheel scroll and selection callbacks.
package com.github.gzuliyujiang.wheelview.contract;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

public interface OnWheelChangedListener {
    void onWheelScrolled(WheelView view, int offset);

    void onWheelScrollStateChanged(WheelView view, int state);

    void onWheelSelected(WheelView view, int position);

    void onWheelLoopFinished(WheelView view);
}
