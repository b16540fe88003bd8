/*
 * Single guide page that loads one network image into its view when a non-empty URL was given.
 * Index, page count and URL are set only through the three-argument constructor. The no-argument
 * constructor leaves them null and zero, so no image loads.
 */
package com.ixsavio.frame.ui.guide;

import android.text.TextUtils;

import com.ixsavio.Base.BaseBindingFragment;
import com.ixsavio.Base.BasePresenter;
import com.ixsavio.base.imageload.ImageLoader;
import com.ixsavio.frame.R;
import com.ixsavio.frame.databinding.FragmentGuideBinding;
import com.ixsavio.frame.ui.MainActivity;

public class GuideFragment extends BaseBindingFragment<BasePresenter,FragmentGuideBinding> {
     private String postion;
    private String mImgUrl;
    private int mAllImg;

    public GuideFragment() {
    }

    public GuideFragment(String postion, int allImg, String imgUrl) {
        this.postion = postion;
        this.mImgUrl = imgUrl;
        this.mAllImg = allImg;
    }
    private void goFinish() {

        openActivity(MainActivity.class);
        getActivity().finish();
    }
    @Override
    protected BasePresenter setPresenter() {
        // No presenter is created for a page that only shows an image.
        return null;
    }

    @Override
    protected void onInitView() {
        if (!TextUtils.isEmpty(mImgUrl)) {
            ImageLoader.loadNetImage(getActivity(), mImgUrl, mBinding.imgPic);
        }

    }

    @Override
    protected void onEvent() {

    }

    @Override
    protected int onLayoutId() {
        return R.layout.fragment_guide;
    }
}
