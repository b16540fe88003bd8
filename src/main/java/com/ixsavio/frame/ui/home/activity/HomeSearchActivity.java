/*
 * Search landing screen that loads a first page of dramas into the list, fetches the user's tags
 * as clickable chips collapsed to two rows, and fetches search terms that rotate every three
 * seconds as a hint above the input. A search is started by the search button or the keyboard's
 * search action, and an empty field falls back to the hint currently on screen. Searches and tag
 * clicks both open SearchResultActivity with a tagId/searchTitle bundle. One Handler drives both
 * the delayed keyboard focus and the hint rotation, and all its callbacks are cleared in
 * onDestroy.
 */
package com.ixsavio.frame.ui.home.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.KeyboardUtils;
import com.torvobex.resource.bean.FavoritePreferencesBean;
import com.ixsavio.adapter.ListBean;
import com.ixsavio.base.bean.MessageEvent;
import com.ixsavio.base.utils.IxveRaTools;
import com.ixsavio.frame.R;
import com.ixsavio.frame.base.app.BaseRequestApi;
import com.ixsavio.frame.base.manager.AccountManger;
import com.ixsavio.frame.databinding.ActivityHomeSearchBinding;
import com.ixsavio.frame.databinding.TagHistorySearchBinding;
import com.ixsavio.frame.ui.home.adapter.HomeSearchAdapter;
import com.ixsavio.frame.ui.home.bean.HomeDramaBean;
import com.ixsavio.frame.ui.home.bean.SearchTermsBean;
import com.ixsavio.frame.ui.video.activity.VideoActivity;
import com.ixsavio.frame.utils.FirebaseEventUtils;
import com.ixsavio.network.noHttp.core.ICallback;
import com.ixsavio.utils.MapBuilderTools;
import com.ixsavio.widget.flowlayout.FlowLayout;
import com.ixsavio.widget.flowlayout.TagAdapter;
import com.ixsavio.widget.mvp.BaseMVPActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页搜索视图
 */
public class HomeSearchActivity extends BaseMVPActivity<ActivityHomeSearchBinding> {
    /**
     * Adapter for the drama list under the search box; only page 1 is ever requested for it from
     * this screen.
     */
    private HomeSearchAdapter mMostAdapter;

    /**
     * The no-argument Handler binds to the looper of the constructing thread, which for an
     * activity is the main thread, so its runnables may touch views.
     */
    private Handler handler;
    /**
     * Index of the next hint to show; it wraps modulo the hint count and is never reset.
     */
    private int wordIndex = 0;

    private TagAdapter<FavoritePreferencesBean> tagAdapter;
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Last hint put into the switcher, used by searchShow when the field is empty; it stays null
     * until the first rotation tick runs.
     */
    private String showCurText;

    public HomeSearchActivity() {
        handler = new Handler();
    }

    /**
     * Contents of the fetched search terms. A non-empty list means the rotating hint is active,
     * and the same list instance is rotated by startTextSwitching.
     */
    List<String> searchList = new ArrayList<>();
    /**
     * False keeps the tag chips collapsed to two rows; toggleTagLayout flips it.
     */
    private boolean isTagExpanded = false;

    /**
     * The views and adapter are set up before initNetData, because its callbacks write into the
     * switcher, hint and tag layout.
     */
    @Override
    protected void onInitView() {
        initAdapter();

        initSwitcher();
        initNetData();
        // 1秒后 获取焦点
        handler.postDelayed(() -> {
            mBinding.etSearch.requestFocus();
            KeyboardUtils.showSoftInput();
        }, 1000);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

    }

    private void initSwitcher() {
        // 设置进入和退出的动画
        mBinding.textSwitcher.setInAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_in_bottom));
        mBinding.textSwitcher.setOutAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_out_top));
        // 设置 ViewFactory 创建显示的 TextView
        mBinding.textSwitcher.setFactory(() -> {
            TextView textView = new TextView(this);
            textView.setTextSize(12); // 设置字体大小
            textView.setTextColor(IxveRaTools.getColor(R.color.color_999999));
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return textView;
        });
        // Showing the switcher only while the field is empty keeps the rotating hint from drawing
        // over typed text.
        mBinding.etSearch.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Any text in the field hides the rotating hint; an empty field shows it again.
                mBinding.textSwitcher.setVisibility(charSequence.length() > 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    // 开始轮播文字
    private void startTextSwitching(List<String> previewWords) {
        // 定义一个 Runnable，用于轮播文字
        Runnable textSwitcherRunnable = new Runnable() {
            // Each tick records the word in showCurText, shows it, advances the index and reposts
            // itself after 3000 ms; with 3 words the order is 0, 1, 2, 0, and so on until
            // onDestroy removes the callbacks.
            @Override
            public void run() {
                // 设置当前要显示的文字
                showCurText = previewWords.get(wordIndex);
                mBinding.textSwitcher.setText(previewWords.get(wordIndex));

                // 更新索引，循环显示 List 中的文字
                wordIndex = (wordIndex + 1) % previewWords.size();

                // 每隔三秒继续切换
                handler.postDelayed(this, 3000);
            }
        };

        // 启动轮播
        handler.post(textSwitcherRunnable);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 移除所有的 Runnable 回调，防止内存泄漏
        handler.removeCallbacksAndMessages(null);
    }

    private void initNetData() {
        //请求历史标签
        Map<String, Object> parames = new HashMap<>();
        // Tags are requested per user id; the false flag passed to ICallback is the same for both
        // requests here.
        parames.put("userId", AccountManger.getInstance().getUserId());
        mPresenter.addGet("video/video-tag/list", parames, new ICallback<List<FavoritePreferencesBean>>(false) {

            @Override
            public void onSuccess(List<FavoritePreferencesBean> favoritePreferencesBeans) {
                //标签列表不为空
                if (favoritePreferencesBeans != null && !favoritePreferencesBeans.isEmpty()) {
                    // With tags present, the empty message is hidden and the expand/collapse
                    // button appears.
                    mBinding.tvEmpty.setVisibility(View.GONE);
                    mBinding.tvToggleButton.setVisibility(View.VISIBLE);
                    //设置历史数据标签
                    setHistorySearchView(favoritePreferencesBeans);
                } else {
                    // A null or empty list hides both the chip layout and the toggle and shows the
                    // empty message instead.
                    mBinding.tflHistorySearch.setVisibility(View.GONE);
                    mBinding.tvEmpty.setVisibility(View.VISIBLE);
                    mBinding.tvToggleButton.setVisibility(View.GONE);
                }

            }

            @Override
            public void onFail(String code, String msg) {

            }
        });
        //轮播写字板
        Map<String, Object> parames2 = MapBuilderTools.getInstance().buildMap();
        mPresenter.addGet2("video/search-terms/list", parames2, new ICallback<List<SearchTermsBean>>(false) {
            @Override
            public void onSuccess(List<SearchTermsBean> searchTermsBeans) {
                if (searchTermsBeans != null && !searchTermsBeans.isEmpty()) {
                    // Each term's content is appended to searchList, so a second successful
                    // response would add to the existing hints.
                    for (int i = 0; i < searchTermsBeans.size(); i++)
                        searchList.add(searchTermsBeans.get(i).getContent());

                    startTextSwitching(searchList);
                    // The EditText hint is cleared so it does not overlap the switcher text drawn
                    // in the same place.
                    mBinding.etSearch.setHint("");
                    mBinding.textSwitcher.setVisibility(View.VISIBLE);

                } else {
                    // Without terms, the static hint string replaces the switcher.
                    mBinding.etSearch.setHint(getString(R.string.search_hint_show));
                    mBinding.textSwitcher.setVisibility(View.GONE);

                }
            }

            @Override
            public void onFail(String code, String msg) {

            }
        });
    }

    private void initAdapter() {
        mMostAdapter = new HomeSearchAdapter();
        mMostAdapter.setState(true);
        mBinding.crvView.setAdapter(mMostAdapter);
        mBinding.crvView.setRefreshView(mBinding.srlView);
        getList(1);
        // A tapped row opens VideoActivity with the drama id, 0 and null.
        mMostAdapter.setOnItemClickListener((adapter, view, position) -> {
            HomeDramaBean dramaBean = mMostAdapter.getData().get(position);
            VideoActivity.newInstance(this, dramaBean.getId(), 0, null);
        });
    }

    /**
     * Page 1 resets the list through iniRefresh(1) before the request, and the response or failure
     * goes back to the same recycler.
     */
    private void getList(int pageNum) {
        if (pageNum == 1) {
            mBinding.crvView.iniRefresh(1);
        }
        Map<String, Object> parames = new HashMap<>();
        parames.put("pageNum", pageNum);
        parames.put("pageSize", BaseRequestApi.PAGE_SIZE);
        // Besides paging, type 2 is the only other parameter, and no search text is sent.
        parames.put("type", 2);
        mPresenter.addGet2("video/video/getHomeListV2", parames, new ICallback<ListBean<HomeDramaBean>>() {
            @Override
            public void onSuccess(ListBean<HomeDramaBean> listBean) {
                mBinding.crvView.finishRefresh(listBean.getRecords());
            }

            @Override
            public void onFail(String code, String msg) {
                mBinding.crvView.addDataError();
            }
        });
    }

    @Override
    protected void onEvent() {
        click(mBinding.ivBack, view -> finish());
        click(mBinding.tvSearch, view -> searchShow());
        // Returning true consumes the keyboard search action so it behaves exactly like the search
        // button; other actions are left to the default handling.
        mBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchShow();
                return true;
            }
            return false;
        });
        click(mBinding.tvToggleButton, view -> toggleTagLayout());
    }

    /**
     * The text is trimmed first. If it is empty and hints exist, the current hint is used instead,
     * so "  " while "abc" is showing searches "abc". Analytics are logged only for non-empty text,
     * but the result screen is opened in every case.
     */
    private void searchShow() {
        String searchTitle = mBinding.etSearch.getText().toString().trim();
        if (!searchList.isEmpty() && TextUtils.isEmpty(searchTitle)) {
            searchTitle = showCurText;
        }
        KeyboardUtils.hideSoftInput(mBinding.etSearch);
        if (!TextUtils.isEmpty(searchTitle)) {
            FirebaseEventUtils.logSearch(mFirebaseAnalytics, searchTitle);
        }
        soSearchResultActivity("", searchTitle, "");
    }


    /**
     * 设置标签
     */
    private void setHistorySearchView(List<FavoritePreferencesBean> favoritePreferencesBeans) {
        // Each tag becomes an inflated chip. Tapping it opens results with the tag's id, an empty
        // search title, and the tag title used only for analytics.
        tagAdapter = new TagAdapter<FavoritePreferencesBean>(favoritePreferencesBeans) {
            @Override
            public View getView(FlowLayout parent, int position, FavoritePreferencesBean o) {
                TagHistorySearchBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.tag_history_search, parent, false);
                binding.tvTagTitle.setText(o.getTagTitle());
                binding.tvTagTitle.setOnClickListener(v -> {
                    //点击历史标签直接进入搜索列表
                    soSearchResultActivity(o.getId(), "", o.getTagTitle());
                });
                return binding.getRoot();
            }
        };
        //设置标签
        mBinding.tflHistorySearch.setAdapter(tagAdapter);

        // 初始化状态：显示前两行
        updateTagLayoutVisibility();
    }

    /**
     * Flipping the flag and reapplying visibility lets the same button both expand and collapse.
     */
    private void toggleTagLayout() {
        // 切换标签布局的可见性状态
        isTagExpanded = !isTagExpanded;
        updateTagLayoutVisibility();
    }

    /**
     * Both branches keep the layout visible. The button text names the action that is available
     * next: collapse while expanded, expand while collapsed.
     */
    private void updateTagLayoutVisibility() {
        if (isTagExpanded) {
            // 显示整个标签布局
            mBinding.tflHistorySearch.setVisibility(View.VISIBLE);
            showAllTags(); // 显示所有标签
            mBinding.tvToggleButton.setText(R.string.collapse);
        } else {
            // 显示标签（仅前2行）
            mBinding.tflHistorySearch.setVisibility(View.VISIBLE);
            showLimitedTags(2); // 显示最多2行的标签
            mBinding.tvToggleButton.setText(R.string.expand);
        }
    }

    private void showAllTags() {
        // 显示所有标签
        if (mBinding.tflHistorySearch.getChildCount() > 0) {
            for (int i = 0; i < mBinding.tflHistorySearch.getChildCount(); i++) {
                mBinding.tflHistorySearch.getChildAt(i).setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The work is posted so that it runs after the layout pass has grouped the children into rows.
     * Those rows are read from FlowLayout's private mAllViews field by reflection, as a list of
     * rows that each hold a list of views. All children are hidden, then the first min(maxRows,
     * rowCount) rows are shown, so 5 rows with maxRows 2 leaves rows 0 and 1 visible.
     */
    private void showLimitedTags(int maxRows) {
        if (mBinding.tflHistorySearch.getChildCount() > 0) {
            mBinding.tflHistorySearch.post(() -> {
                try {
                    // 通过反射获取 FlowLayout 的所有行
                    Field allViewsField = FlowLayout.class.getDeclaredField("mAllViews");
                    allViewsField.setAccessible(true);
                    List<List<View>> allRows = (List<List<View>>) allViewsField.get(mBinding.tflHistorySearch);

                    // 检查是否成功获取行数据
                    if (allRows != null && !allRows.isEmpty()) {
                        // 初始隐藏所有标签
                        for (int i = 0; i < mBinding.tflHistorySearch.getChildCount(); i++) {
                            mBinding.tflHistorySearch.getChildAt(i).setVisibility(View.GONE);
                        }

                        // 限制显示行数
                        int visibleRows = Math.min(maxRows, allRows.size());
                        for (int i = 0; i < visibleRows; i++) {
                            List<View> rowViews = allRows.get(i);
                            if (rowViews != null) {
                                for (View view : rowViews) {
                                    if (view != null) {
                                        view.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        }
                    } else {
                        // No row data means the row grouping is unknown, so a fixed tag count is
                        // used instead.
                        fallbackShowLimitedTags();
                    }
                } catch (Exception e) {
                    // 异常处理
                    e.printStackTrace();
                    // Any reflection or cast failure, such as the field name not being found, also
                    // falls back to the fixed count.
                    fallbackShowLimitedTags();
                }
            });
        }
    }


    /**
     * Shows at most the first six chips regardless of rows: 10 tags leave 0–5 visible and 6–9
     * gone, while 4 tags are all shown.
     */
    private void fallbackShowLimitedTags() {
        int totalTags = mBinding.tflHistorySearch.getChildCount();
        int visibleCount = Math.min(totalTags, 6); // 最多显示 6 个标签

        for (int i = 0; i < totalTags; i++) {
            mBinding.tflHistorySearch.getChildAt(i).setVisibility(i < visibleCount ? View.VISIBLE : View.GONE);
        }
    }


    //跳转搜索结果
    private void soSearchResultActivity(String tagId, String searchTitle, String tagTitle) {
        // Only tagId and searchTitle are passed on, and SearchResultActivity reads them under
        // these keys; tagTitle is used only for the analytics event.
        Bundle bundle = new Bundle();
        bundle.putString("tagId", tagId);
        bundle.putString("searchTitle", searchTitle);
        if (!TextUtils.isEmpty(tagTitle)) {
            FirebaseEventUtils.logSearch(mFirebaseAnalytics, tagTitle);
        }
        openActivity(SearchResultActivity.class, bundle);
    }

    /**
     * Delivered on the main thread; event type 4091 closes this screen and every other type is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void message(MessageEvent messageEvent) {
        if (messageEvent.getType() == 4091) {
            finish();
        }
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_home_search;
    }
}
