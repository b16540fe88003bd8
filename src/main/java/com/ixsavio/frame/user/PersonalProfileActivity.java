/*
 * Profile text screen that gives its presenter and layout to the base activity, sets a centred
 * title and a right-hand confirm label, and registers a click listener on the right title view.
 */
package com.ixsavio.frame.user;

import com.ixsavio.Base.BaseBindingActivity;
import com.ixsavio.frame.user.databinding.ActivityPersonalProfileBinding;
import com.ixsavio.frame.user.presenter.PersonalProfilePresenter;

public class PersonalProfileActivity extends BaseBindingActivity<PersonalProfilePresenter, ActivityPersonalProfileBinding> implements IPersonalProfileView {
    @Override
    public PersonalProfilePresenter setPresenter() {
        return new PersonalProfilePresenter();
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_personal_profile;
    }

    @Override
    protected void onInitView() {
        setCenterTitle("个人简介");
        initRightTextTitle("确定");
    }

    @Override
    protected void onEvent() {
        click(tvRightTitle, v -> {

        });
    }
}
