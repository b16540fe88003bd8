/*
 * Read-only view of the stored verification record. It binds an empty bean first, then asks the
 * presenter for the record, and setData swaps in the result. Tapping either card image opens that
 * single photo full-size through BigImageUtils.
 */
package com.ixsavio.frame.user;

import android.content.Context;
import android.content.Intent;

import com.ixsavio.Base.BaseBindingActivity;
import com.ixsavio.frame.user.bean.AuthenticationBean;
import com.ixsavio.frame.user.databinding.ActivityCertificationInfoLayoutBinding;
import com.ixsavio.frame.user.presenter.CertificationPresenter;
import com.ixsavio.widget.pictureshow.BigImageUtils;

import java.util.ArrayList;
import java.util.List;

public class CertificationInfoActivity extends BaseBindingActivity<CertificationPresenter, ActivityCertificationInfoLayoutBinding> implements CertificationPresenter.CertificationView {
    public static void toIntent(Context context) {
        Intent intent = new Intent(context, CertificationInfoActivity.class);
        context.startActivity(intent);
    }

    @Override
    public CertificationPresenter setPresenter() {
        return new CertificationPresenter();
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_certification_info_layout;
    }

    private boolean isReset = false;
    private boolean isSubmiting = false;
    private int selectPosition;
    @Override
    protected void onInitView() {
        mBinding.setDefaultImage(R.mipmap.ic_default_wide);
        mBinding.setAuthenticationBean(new AuthenticationBean());
        mBinding.setEnabled(true);
        mBinding.ivIdCardBack.setImageResource(R.mipmap.ic_card_add);
        mBinding.ivIdCardFront.setImageResource(R.mipmap.ic_card_add);
        mPresenter.getCertification();
    }


    @Override
    protected void onEvent() {
        // Builds a one-item list, so the viewer starts at index 0, which is the back photo.
        click(mBinding.ivIdCardBack, o -> {
            List<String> imgs = new ArrayList<>();
            imgs.add(mBinding.getAuthenticationBean().getIdCardSide());
            BigImageUtils.showBigImage(this,0,imgs);
        });
        click(mBinding.ivIdCardFront, o -> {
            List<String> imgs = new ArrayList<>();
            imgs.add(mBinding.getAuthenticationBean().getIdCardFront());
            BigImageUtils.showBigImage(this,0,imgs);
        });
    }

    @Override
    public void setData(AuthenticationBean bean) {
        // Replacing null with an empty bean keeps the image click handlers from dereferencing
        // null.
        mBinding.setAuthenticationBean(bean != null?bean:new AuthenticationBean());
    }
    @Override
    public void onError() {
        super.onError();
    }

    /**
     * Left empty, so this screen does nothing on success.
     */
    @Override
    public void success() {

    }
}
