/*
 * Guide screen that fetches a list of guide pages, shows one GuideFragment per page in a ViewPager
 * and then opens MainActivity. A first-launch flag is written on start. A second flag is saved on
 * leaving, whether by either button, a failed request or a null list. On the last page the skip
 * control hides and the start control appears.
 */
package com.ixsavio.frame.ui.guide;

import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPUtils;
import com.ixsavio.Base.BaseBindingActivity;
import com.ixsavio.base.utils.SPTools;
import com.ixsavio.frame.R;
import com.ixsavio.frame.base.bean.GuidePageBean;
import com.ixsavio.frame.base.utils.CommonPresenter;
import com.ixsavio.frame.base.utils.CommonRequestUtils;
import com.ixsavio.frame.databinding.ActivityGuideBinding;
import com.ixsavio.frame.ui.MainActivity;
import com.ixsavio.network.noHttp.core.ICallback;
import com.ixsavio.widget.tabandviewpage.ViewpagerFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseBindingActivity<CommonPresenter, ActivityGuideBinding> {
     ViewpagerFragmentAdapter adapter;
    private final List<Fragment> fragmentList = new ArrayList<>();


    @Override
    public CommonPresenter setPresenter() {
        return new CommonPresenter<>();
    }

    @Override
    protected void onInitView() {
        // Written before the request, so the flag is stored even if the page list fails to load.
        SPUtils.getInstance().put("index_first", true);
        initData();
    }

    private void initData() {
        CommonRequestUtils.guidePageList(mPresenter, new ICallback<List<GuidePageBean>>() {
            @Override
            public void onSuccess(List<GuidePageBean> data) {
                // A null list skips the guide entirely, but an empty list still reaches
                // showImgList and builds an adapter with no pages.
                if (data != null) {
                    showImgList(data);
                } else {
                    goFinish();
                }
            }

            @Override
            public void onFail(String code, String msg) {
                goFinish();
            }
        });
    }

    private void showImgList(List<GuidePageBean> data) {
        for (int i = 0; i < data.size(); i++) {
            // Each fragment gets its index as a string, the total count and that page's image URL;
            // for three pages the indices are "0", "1" and "2".
            fragmentList.add(new GuideFragment("" + i, data.size(), data.get(i).getBannerUsl()));
        }
        adapter = new ViewpagerFragmentAdapter(getSupportFragmentManager(), fragmentList);
        mBinding.guideViewPager.setAdapter(adapter);
        mBinding.guideViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                Log.e("OkHttp", "onSuccess GuideFragment: " + position);
                // Example: with 3 pages, selecting position 2 hides the skip control and shows the
                // start control, while positions 0 and 1 do the reverse. Visibility changes only
                // when a page is selected.
                mBinding.stvJump.setVisibility(data.size() - 1 == position ? View.GONE : View.VISIBLE);
                mBinding.stvStartUse.setVisibility(data.size() - 1 == position ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    protected void onEvent() {
        click(mBinding.stvJump, v -> {
            goFinish();
        });
        click(mBinding.stvStartUse, v -> {
            goFinish();
        });
    }

    private void goFinish() {
        // Opens the main screen, records that the guide was passed, then closes this activity.
        openActivity(MainActivity.class);
        SPTools.putBoolean(this, "jump_guide_lines", true);
        finish();

    }


    @Override
    protected int onLayoutId() {
        return R.layout.activity_guide;
    }
}
