/*
 * Name editor that receives the current name through toIntent's "name" extra and limits what can
 * be typed. It posts the confirmed name as MessageEvent type 22, which PersonalActivity.message
 * writes into its name row. On the toolbar's right click, the text must be 2 to 30 characters
 * long, and then the screen finishes without saving anything itself.
 */
package com.ixsavio.frame.user;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.blankj.utilcode.util.ToastUtils;
import com.ixsavio.Base.BaseBindingActivity;
import com.ixsavio.base.bean.MessageEvent;
import com.ixsavio.frame.user.databinding.ActivityPersonalNameBinding;
import com.ixsavio.frame.user.presenter.PersonalPresenter;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

/**
 * 修改名称
 */
public class PersonalNameActivity extends BaseBindingActivity<PersonalPresenter, ActivityPersonalNameBinding> {

    String name;

    /**
     * onInitView reads back the "name" extra set here.
     */
    public static void toIntent(Context context, String name) {
        Intent intent = new Intent(context, PersonalNameActivity.class);
        intent.putExtra("name", name);
        context.startActivity(intent);
    }


    @Override
    public PersonalPresenter setPresenter() {
        return new PersonalPresenter();
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_personal_name;
    }

    @Override
    protected void onInitView() {
        name = getIntent().getStringExtra("name");
        initView();
    }

    private void initView() {
        mBinding.etName.setText(name);
        // Shows the starting count, so a five-character name gives "5/30"; the watcher below keeps
        // it current after that.
        mBinding.tvShowNum.setText(mBinding.etName.getText().length() + "/30");
        // The filters are installed after setText, so the initial name is not filtered or cut to
        // 30. They run in array order on each later edit: the symbol filter, then the length
        // limit, then the whitespace filter.
        mBinding.etName.setFilters(new InputFilter[]{filter, new InputFilter.LengthFilter(30), filter2});
        mBinding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mBinding.tvShowNum.setText(s.length() + "/30");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    protected void onEvent() {
        mBinding.tbvBar.setOnRightClick(() -> {
            String str = mBinding.etName.getText().toString();
            if (TextUtils.isEmpty(str)) {
                ToastUtils.showShort(getResources().getString(R.string.please_input_name));
                return;
            }
            // Lengths count UTF-16 chars, so a single character shows name_alarm. Going over 30 is
            // possible only through an initial name longer than the filter allows.
            if (str.length() < 2 || str.length() > 30) {
                ToastUtils.showShort(getResources().getString(R.string.name_alarm));
                return;
            }

            EventBus.getDefault().post(new MessageEvent(22, mBinding.etName.getText().toString()));
            finish();

        });

    }


    InputFilter filter = (source, start, end, dest, dstart, dend) -> {
        // If any listed symbol occurs anywhere in the inserted text, the whole insertion is
        // dropped; pasting "a@b" adds nothing. The pattern is compiled anew on every edit.
        Pattern pattern = Pattern.compile("[@《/》<>?]"); // 定义输入限制条件
        Matcher matcher = pattern.matcher(source.toString());
        if (matcher.find()) {
            // 如果找到限制字符，则返回空字符串，表示不允许输入
            return "";
        } else {
            return null; // 返回null，表示不进行限制
        }
    };
    InputFilter filter2 = (source, start, end, dest, dstart, dend) -> {
        // Rejects only an insertion that is exactly one space or one newline. A pasted "a b"
        // passes unchanged.
        if (source.toString().equals(" ") || source.toString().contentEquals("\n")) {
            return "";
        } else {
            return null; // 返回null，表示不进行限制
        }
    };
}
