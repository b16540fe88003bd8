// Stand-in for the Tencent player's TXCloudVideoView (com.tencent.rtmp.ui): the black surface a player draws on.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class TXCloudVideoView extends RelativeLayout {
    public TXCloudVideoView(Context context) {
        this(context, null);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    /** Releases the surface; this stand-in holds none. */
    public void onDestroy() {
    }
}
