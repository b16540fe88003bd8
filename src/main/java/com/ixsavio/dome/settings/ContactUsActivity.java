/*
 * Shows a contact value fetched by the presenter and copies it to the clipboard when tapped. The
 * fetch starts in onInitView, and the presenter answers through setData with a list of
 * configuration entries.
 */
package com.ixsavio.dome.settings;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ixsavio.Base.BaseBindingActivity;
import com.ixsavio.dome.settings.bean.RuleBean;
import com.ixsavio.dome.settings.databinding.ActivityContactUsBinding;
import com.ixsavio.dome.settings.interfaces.IContactUsView;
import com.ixsavio.dome.settings.presenter.ContactUsPresenter;

import java.util.List;

public class ContactUsActivity extends BaseBindingActivity<ContactUsPresenter, ActivityContactUsBinding> implements IContactUsView {

    @Override
    public ContactUsPresenter setPresenter() {
        return new ContactUsPresenter();
    }


    @Override
    protected int onLayoutId() {
        return R.layout.activity_contact_us;
    }

    @Override
    protected void onInitView() {
        mPresenter.getContactContent();
    }

    @Override
    protected void onEvent() {
        click(mBinding.tvContact, view -> {
            ClipboardUtils.copyText(mBinding.tvContact.getText().toString());
            ToastUtils.showShort(getString(R.string.copy_success));

        });

    }

    @Override
    public void setData(List<RuleBean> menuList) {
        // An empty list leaves the current text in place.
        if (menuList.isEmpty()) {
            return;
        }
        for (int i = 0; i < menuList.size(); i++) {
            // Only entries with the key email update the text. If several match, the last one
            // wins; for example, two email entries leave the second value shown.
            if ("email".equals(menuList.get(i).getConfigKey())) {
                String value = menuList.get(i).getConfigValue();
                mBinding.tvContact.setText(value);
            }
        }
    }
}
