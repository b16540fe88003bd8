/*
 * Form for collecting real-name verification details: name, mobile, an address picked in a dialog,
 * an ID number and photos of both sides of the ID card chosen from the album. Submitting checks
 * the fields in a fixed order and uploads any photo picked locally through UpLoadPresenter. This
 * activity is that presenter's IUploadView, so setUploadPaths writes the returned paths into the
 * bean and then submits it. The bound AuthenticationBean is the shared state, and setData replaces
 * it with the fetched record. selectPosition tells the single picker listener which photo to fill,
 * and the bean's location flags mark photos still waiting for upload.
 */
package com.ixsavio.frame.user;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.ixsavio.Base.BaseBindingActivity;
import com.ixsavio.frame.base.upload.IUploadView;
import com.ixsavio.frame.base.upload.UpLoadPresenter;
import com.ixsavio.frame.user.bean.AuthenticationBean;
import com.ixsavio.frame.user.databinding.ActivityCertificationLayoutBinding;
import com.ixsavio.frame.user.presenter.CertificationPresenter;
import com.ixsavio.picture.selectgvimage.picture.PictureSelectorTools;
import com.ixsavio.utils.AppDialogUtils;
import com.ixsavio.utils.ToolCabinetUtils;
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

public class CertificationActivity extends BaseBindingActivity<CertificationPresenter, ActivityCertificationLayoutBinding> implements CertificationPresenter.CertificationView, IUploadView {

    private boolean isReset = false;
    private boolean isSubmiting = false;
    /**
     * Starts false, is flipped by isAgree(Object), and must be true before subCommit does
     * anything.
     */
    private boolean isAgree;//默认未选中

    public static void toIntent(Context context) {
        Intent intent = new Intent(context, CertificationActivity.class);
        context.startActivity(intent);
    }

    @Override
    public CertificationPresenter setPresenter() {
        return new CertificationPresenter();
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_certification_layout;
    }

    @Override
    protected void onInitView() {
        mBinding.setDefaultImage(R.mipmap.ic_card_add);
        mBinding.setAuthenticationBean(new AuthenticationBean());
        // Wired with this activity as its view, so finished uploads return through setUploadPaths.
        upLoadPresenter = new UpLoadPresenter();
        upLoadPresenter.setBaseView(this);
        upLoadPresenter.setContext(this);
        mBinding.setAuthenticationBean(new AuthenticationBean());
        mBinding.setEnabled(true);
        //重选身份证正面
        click(mBinding.ivIdCardFront,this::reselectFont);
        //重新选择身份证反面
        click(mBinding.ivIdCardBack,this::reselectSide);
        //选择地址
        click(mBinding.tvAddress,this::selectAddress);
        requestAuthentication();
        //提交
        click(mBinding.butSubmit,this::subCommit);
        mBinding.ivIdCardBack.setImageResource(R.mipmap.ic_card_add);
        mBinding.ivIdCardFront.setImageResource(R.mipmap.ic_card_add);
        // Loads any existing record; setData then replaces the empty bean bound above, turning a
        // null result into a fresh bean.
        mPresenter.getCertification();

        //点击同意
        click(mBinding.llAgree,this::isAgree);

        click(mBinding.agree,this::goAgree);
    }

    /**
     * 是否同意协议
     */
    private void isAgree(Object o) {
        // Each tap inverts the flag and swaps the checkbox icon to match.
        isAgree = !isAgree;
        mBinding.ivAgree.setImageResource(isAgree ? R.mipmap.ic_check : R.mipmap.ic_check_no);
    }

    private void goAgree(Object o) {
    }

    private void requestAuthentication() {

    }


    /**
     * 当前选择的身份证照片：0 正面，1 反面
     */
    private int selectPosition;

    private void reselectFont(Object object) {
        // Picking is ignored while the binding's enabled flag is false.
        if (!mBinding.getEnabled()) return;
        selectPosition = 0;
        // Opens the album for images only, with at most one selection.
        PictureSelectorTools.goPhotoAlbumActivity(this,
                SelectMimeType.ofImage(),
                1,
                null,
                picTrueSelectListener);
    }

    private void reselectSide(Object object) {
        if (!mBinding.getEnabled()) return;
        selectPosition = 1;
        PictureSelectorTools.goPhotoAlbumActivity(this,
                SelectMimeType.ofImage(),
                1,
                null,
                picTrueSelectListener);
    }


    private OnResultCallbackListener<LocalMedia> picTrueSelectListener = new OnResultCallbackListener<LocalMedia>() {
        @Override
        public void onResult(ArrayList<LocalMedia> result) {
            // Only the first selected item is used; a null or empty result shows a failure toast
            // instead.
            if (result != null && result.size() > 0) {
                String path = PictureSelectorTools.getPictureStrList(result.get(0));
                AuthenticationBean bean = mBinding.getAuthenticationBean();
                if (bean == null) return;
                if (selectPosition == 0) {
                    // The location flag marks the path as a local file that subCommit must upload
                    // before submitting.
                    bean.setIdCardFrontLocation(true);
                    bean.setIdCardFront(path);
                } else {
                    bean.setIdCardSideLocation(true);
                    bean.setIdCardSide(path);
                }
            } else {
                toast("选择图片失败");
            }
        }

        @Override
        public void onCancel() {
        }
    };

    /**
     * 选择地址
     */
    private void selectAddress(Object object) {
        OnAddressPickedListener addressPickedListener = new OnAddressPickedListener() {
            @Override
            public void onAddressPicked(ProvinceEntity province, CityEntity city, CountyEntity county) {
                // Writes the picked names straight into the bound bean, so this assumes a bean is
                // bound, which onInitView and setData ensure.
                mBinding.getAuthenticationBean().setProvince(province.getName());
                mBinding.getAuthenticationBean().setCity(city.getName());
                mBinding.getAuthenticationBean().setCounty(county.getName());
            }
        };
        AppDialogUtils.showAddressDialog(this, addressPickedListener);
    }

    /**
     * 提交认证
     */
    private void subCommit(Object object) {
        // The checks run in order and the first failure stops with a toast; the empty-field
        // messages reuse each input's hint text. The province alone stands for the whole address.
        if (!isAgree) {
            toast("请阅读并同意《实名认证协议》");
            return;
        }
        AuthenticationBean bean = mBinding.getAuthenticationBean();
        if (bean == null) {
            return;
        }
        if (TextUtils.isEmpty(bean.getRealName())) {
            toast(mBinding.etInputName.getHint().toString());
            return;
        }
        if (TextUtils.isEmpty(bean.getRealMobile())) {
            toast(mBinding.etInputPhone.getHint().toString());
            return;
        }
        if (!ToolCabinetUtils.phoneCheck(bean.getRealMobile())) {
            toast("电话号码格式不正确");
            return;
        }
        if (TextUtils.isEmpty(bean.getProvince())) {
            toast(mBinding.tvAddress.getHint().toString());
            return;
        }
        if (TextUtils.isEmpty(bean.getIdCard())) {
            toast(mBinding.etInputIdCard.getHint().toString());
            return;
        }
        if (TextUtils.isEmpty(bean.getIdCardFront())) {
            toast("请选择身份证正面照片");
            return;
        }
        if (TextUtils.isEmpty(bean.getIdCardSide())) {
            toast("请选择身份证反面照片");
            return;
        }

        // The back is added before the front, and setUploadPaths relies on this order: with both
        // picked the list is [back, front], so result 0 becomes the back and result 1 the front.
        List<String> uploadUrls = new ArrayList<>();
        if (bean.isIdCardSideLocation()) {
            uploadUrls.add(bean.getIdCardSide());
        }
        if (bean.isIdCardFrontLocation()) {
            uploadUrls.add(bean.getIdCardFront());
        }

        // When neither photo is local, for example both came from the fetched record, the bean is
        // submitted without an upload.
        if (uploadUrls.size() > 0) {
            upLoadPresenter.upload(uploadUrls);
        } else {
            mPresenter.submit(bean);
        }
    }

    UpLoadPresenter upLoadPresenter;

    @Override
    public void setUploadPaths(List<String> paths) {
        AuthenticationBean bean = mBinding.getAuthenticationBean();
        // Two paths mean both photos were uploaded in the order subCommit built. Otherwise the
        // single path goes to whichever photo still has its location flag set.
        if (paths.size() == 2) {
            bean.setIdCardSide(paths.get(0));
            bean.setIdCardFront(paths.get(1));
        } else {
            if (bean.isIdCardFrontLocation()) {
                bean.setIdCardFront(paths.get(0));
            }
            if (bean.isIdCardSideLocation()) {
                bean.setIdCardSide(paths.get(0));
            }
        }
        // Clearing both flags means a later submit treats these photos as already uploaded and
        // does not send them again.
        bean.setIdCardSideLocation(false);
        bean.setIdCardFrontLocation(false);
        mPresenter.submit(bean);
    }

    @Override
    public void success() {
        // Opens the result page without a reason extra, so it shows its default state; finish
        // removes this form from the back stack.
        openActivity(CertificationResultActivity.class);
        finish();
    }

    @Override
    public void setData(AuthenticationBean bean) {
        // A null record becomes an empty bean, so the binding and the click handlers that call
        // getAuthenticationBean never get null.
        mBinding.setAuthenticationBean(bean != null ? bean : new AuthenticationBean());
    }

    @Override
    public void onError() {
        super.onError();
    }

    @Override
    protected void onEvent() {
    }
}
