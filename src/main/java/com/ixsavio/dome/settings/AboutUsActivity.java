/*
 * Shows the about screen: the installed app's version name, a logo from data the presenter
 * supplies, and a row that opens a fixed web page in the browser. The presenter reports back
 * through IAboutView. setData carries the logo data. getAppVersionDetail either opens the update
 * prompt or shows a toast saying there is no update.
 */
package com.ixsavio.dome.settings;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.ixsavio.Base.BaseBindingActivity;
import com.ixsavio.base.imageload.ImageLoader;
import com.ixsavio.dome.settings.bean.AboutUsBean;
import com.ixsavio.dome.settings.databinding.ActivityAboutUsBinding;
import com.ixsavio.dome.settings.interfaces.IAboutView;
import com.ixsavio.dome.settings.presenter.AboutPresenter;
import com.ixsavio.frame.base.bean.VersionInfoBean;
import com.ixsavio.frame.base.utils.YwtCommonUtils;

public class AboutUsActivity extends BaseBindingActivity<AboutPresenter, ActivityAboutUsBinding> implements IAboutView {

    @Override
    public AboutPresenter setPresenter() {
        return new AboutPresenter();
    }


    @Override
    protected int onLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void onInitView() {
        // getVersionName throws if the package lookup fails, and the catch then leaves the version
        // text unset instead of crashing the screen.
        try {
            mBinding.tvShowEdition.setText(getString(R.string.current_version) + " " + getVersionName());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onEvent() {
        click(mBinding.tvLicenseInformation, view -> {
        });
        click(mBinding.tvKeepRecord, view -> {
            //跳转浏览器
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://beian.miit.gov.cn/#/Integrated/recordQuery"));
            // startActivity throws when no app can handle ACTION_VIEW for the link, so that
            // failure is only logged.
            try {
                startActivity(intent);
            } catch (Exception e) {
                Log.e("OkHttp", "keepRecord: " + e.getMessage());
            }

        });
    }

    @Override
    public void getAppVersionDetail(VersionInfoBean bean) {
        // A null bean, or an exception thrown inside showAppUpdate, lands in the catch and shows
        // the same no-update toast as a negative check.
        try {
            if (bean.isUpdateVersion()) {
                YwtCommonUtils.showAppUpdate(this, bean.isCompulsionVersion(), bean.getUpNotes(), bean.getDownloadUrl());
            } else {
                toast(getString(R.string.no_update));
            }
        } catch (Exception e) {
            toast(getString(R.string.no_update));
        }
    }

    private String getVersionName() throws Exception {
        return this.getPackageManager().
                getPackageInfo(this.getPackageName(), 0).versionName;
    }

    @Override
    public void setData(AboutUsBean bean) {
        // A bean without data leaves the logo view as the layout set it.
        if (bean.data != null) {
            ImageLoader.displayRound(this, mBinding.ivLogo, bean.data.getLogo(), 12);
        }

    }

}
