package com.ixsavio.frame.ui.video.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.ixsavio.Base.BaseBindingActivity;
import com.ixsavio.Base.BasePresenter;
import com.ixsavio.frame.R;
import com.ixsavio.frame.databinding.ActivityVideoBinding;
import com.ixsavio.frame.ui.video.bean.VideoHomeBean;
import com.ixsavio.frame.ui.video.fragment.VideoFragment;

/**
 * 播放页：以剧集 id 为 pageType 承载 VideoFragment，从第 position 集、进度 progress 开始播放
 */
public class VideoActivity extends BaseBindingActivity<BasePresenter, ActivityVideoBinding> {

    public static void newInstance(Context context, String videoId, int position, VideoHomeBean bean) {
        newInstance(context, videoId, position, 0f, bean);
    }

    public static void newInstance(Context context, String videoId, int position, float progress, VideoHomeBean bean) {
        Intent intent = new Intent(context, VideoActivity.class);
        intent.putExtra("videoId", videoId);
        intent.putExtra("position", position);
        intent.putExtra("progress", progress);
        intent.putExtra("bean", bean);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_video;
    }

    @Override
    protected void onInitView() {
        Intent intent = getIntent();
        VideoFragment fragment = VideoFragment.newInstance(intent.getStringExtra("videoId"),
                intent.getIntExtra("position", 0), intent.getFloatExtra("progress", 0f),
                (VideoHomeBean) intent.getSerializableExtra("bean"));
        getSupportFragmentManager().beginTransaction().replace(mBinding.flVideoConstant.getId(), fragment).commit();
    }

    @Override
    protected void onEvent() {
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }
}
