/*
 * Lets the user pick one of five languages from a list and stores the choice in AccountManger when
 * the right-hand title button is tapped. The list is built from two parallel arrays, with the
 * stored locale pre-selected. Taps only move the selection and set curBean; nothing is saved until
 * confirm, which also posts a RefreshLanguageEvent.
 */
package com.ixsavio.dome.settings;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixsavio.Base.BaseBindingActivity;
import com.ixsavio.base.adapter.ListItemDecoration;
import com.ixsavio.dome.settings.adapter.LanguageLikeAdapter;
import com.ixsavio.dome.settings.bean.LanguageBean;
import com.ixsavio.dome.settings.databinding.ActivityLanguageLikeBinding;
import com.ixsavio.dome.settings.presenter.LanguageLikePresenter;
import com.ixsavio.frame.base.event.RefreshLanguageEvent;
import com.ixsavio.frame.base.manager.AccountManger;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 语言偏好
 */
public class LanguageLikeActivity extends BaseBindingActivity<LanguageLikePresenter, ActivityLanguageLikeBinding> {

    /**
     * Display names. Index i here pairs with locals[i], so both arrays must keep the same length
     * and order.
     */
    private String[] languages = new String[] {"中文", "English", "français", "español", "língua portuguesa"};
    private String[] locals = new String[] {"zh", "en", "fr", "es", "pt"};
    /**
     * Holds the pending choice. It is preset to the stored language while building the list,
     * replaced on each tap, and read on confirm. It stays null if no stored locale matches, for
     * example a stored "ja".
     */
    private LanguageBean curBean;
    private LanguageLikeAdapter mAdapter;

    @Override
    public LanguageLikePresenter setPresenter() {
        return new LanguageLikePresenter();
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_language_like;
    }

    @Override
    protected void onInitView() {
        initRightTextTitle(getString(R.string.dialog_sure));
        setCenterTitle(getString(R.string.setting_language_like));

        mBinding.rcvLanguage.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new  LanguageLikeAdapter();
        mBinding.rcvLanguage.addItemDecoration(new ListItemDecoration(this, LinearLayoutManager.VERTICAL));
        mBinding.rcvLanguage.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                LanguageBean languageBean = (LanguageBean) baseQuickAdapter.getData().get(i);
                curBean = languageBean;
                mAdapter.setSelectLanguage(i);
            }
        });
        // Must run after the adapter is created, since setLanguageList hands its rows to mAdapter.
        setLanguageList();
    }

    @Override
    protected void onEvent() {
        click(tvRightTitle, (Object o) -> {
            // With nothing selected the tap does nothing. Otherwise the locale code and the
            // display name are saved as two separate values, then the event is posted.
            if (curBean != null) {
                AccountManger.getInstance().setLanguageLike(curBean.local);
                AccountManger.getInstance().setLanguageLikeName(curBean.name);
                EventBus.getDefault().post(new RefreshLanguageEvent(0));
            }
        });
    }

    public void setLanguageList() {
        List<LanguageBean> languageBeans = new ArrayList<>();
        for (int i = 0; i < languages.length; i++) {
            LanguageBean languageBean = new LanguageBean();
            languageBean.name = languages[i];
            languageBean.local = locals[i];
            // TextUtils.equals treats two nulls as equal, but locals holds no null, so an unset
            // preference marks no row.
            if (TextUtils.equals(AccountManger.getInstance().getLanguageLike(), locals[i])) {
                languageBean.isSelect = true;
                curBean = languageBean;
            }
            languageBeans.add(languageBean);
        }
        mAdapter.addNewData(languageBeans);
    }
}
