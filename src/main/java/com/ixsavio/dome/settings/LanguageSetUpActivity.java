/*
 * Offers six language rows, marks the one stored under the "select_language" preference with a
 * check icon, and on a tap saves the new code and restarts from the "/main/main" route. It stores
 * through SPTools, not the AccountManger store that LanguageLikeActivity writes. The row order and
 * the codes zh, en, ja, id, es, pt are shared by the mapping in initView and the switch in
 * setLanguage.
 */
package com.ixsavio.dome.settings;

import android.graphics.drawable.Drawable;
import android.util.Log;

import com.blankj.utilcode.util.ActivityUtils;
import com.ixsavio.base.utils.SPTools;
import com.ixsavio.dome.settings.databinding.ActivityLanguageSettingBinding;
import com.ixsavio.widget.mvp.BaseMVPActivity;

public class LanguageSetUpActivity extends BaseMVPActivity<ActivityLanguageSettingBinding> {

    @Override
    protected int onLayoutId() {
        return R.layout.activity_language_setting;
    }

    @Override
    protected void onInitView() {
        initView();
    }

    @Override
    protected void onEvent() {
        // Each row passes a fixed index from 0 to 5 that setLanguage turns back into a code. These
        // numbers must match initView's mapping.
        click(mBinding.stvChinese, (Object o) -> {
            setLanguage(0);
        });

        click(mBinding.stvEnglish, (Object o) -> {
            setLanguage(1);
        });

        click(mBinding.stvJapanese, (Object o) -> {
            setLanguage(2);
        });

        click(mBinding.stvIndonesian, (Object o) -> {
            setLanguage(3);
        });

        click(mBinding.stvSpanish, (Object o) -> {
            setLanguage(4);
        });

        click(mBinding.stvPortuguese, (Object o) -> {
            setLanguage(5);
        });
    }

    private void initView() {
        // Falls back to "zh" when nothing is stored.
        String language = SPTools.getString(this, "select_language", "zh");
        int languageIndex = 0;

        // Any code not listed keeps index 0, so the Chinese row gets the check. For example, "pt"
        // gives 5 and checks the Portuguese row.
        if ("en".equals(language)) {
            languageIndex = 1;
        } else if ("ja".equals(language)) {
            languageIndex = 2;
        } else if ("id".equals(language)) {
            languageIndex = 3;
        } else if ("es".equals(language)) {
            languageIndex = 4;
        } else if ("pt".equals(language)) {
            languageIndex = 5;
        }

        Log.e("OkHttp", "onSuccess: " + languageIndex);

        Drawable rightDrawable = getResources().getDrawable(R.mipmap.subtitles_show_check);

        // 必须设置图片大小，否则不显示
        rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
        // The drawable goes to at most one row. Every other row gets null, which clears any
        // earlier check.
        mBinding.stvChinese.setCompoundDrawables(null, null, languageIndex == 0 ? rightDrawable : null, null);
        mBinding.stvEnglish.setCompoundDrawables(null, null, languageIndex == 1 ? rightDrawable : null, null);
        mBinding.stvJapanese.setCompoundDrawables(null, null, languageIndex == 2 ? rightDrawable : null, null);
        mBinding.stvIndonesian.setCompoundDrawables(null, null, languageIndex == 3 ? rightDrawable : null, null);
        mBinding.stvSpanish.setCompoundDrawables(null, null, languageIndex == 4 ? rightDrawable : null, null);
        mBinding.stvPortuguese.setCompoundDrawables(null, null, languageIndex == 5 ? rightDrawable : null, null);
    }

    private void setLanguage(int index) {
        switch (index) {
            case 0:
                SPTools.putString(this, "select_language", "zh");

                break;
            case 1:
                SPTools.putString(this, "select_language", "en");

                break;
            case 2:
                SPTools.putString(this, "select_language", "ja");

                break;
            case 3:
                SPTools.putString(this, "select_language", "id");

                break;
            case 4:
                SPTools.putString(this, "select_language", "es");

                break;
            case 5:
                SPTools.putString(this, "select_language", "pt");

                break;
        }

        // An index outside 0 to 5 stores nothing, yet the activities are still closed and the main
        // route is still opened.
        ActivityUtils.finishAllActivities();

        // Opens the main screen after every activity, this one included, has been told to finish,
        // so the stack is rebuilt from that route.
        routeActivity("/main/main");
    }
}
