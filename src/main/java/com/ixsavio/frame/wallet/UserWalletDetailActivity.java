/*
 * Runs the wallet history screen, with three tabs backed by ClassWalltListFragment instances for
 * indices 0, 1 and 2. The Intent supplies a type and a page type, and every fragment receives the
 * page type. Choosing a date range in CalendarScreenDialog and switching tabs both call
 * getStartEnd. getStartEnd passes the current index, page type and stored range to the matching
 * fragment. start_data and end_data are shared by all tabs, so one range also applies to whichever
 * tab is shown next.
 */
package com.ixsavio.frame.wallet;

import androidx.viewpager.widget.ViewPager;

import com.ixsavio.base.ui.BaseFragmentAdapter;
import com.ixsavio.base.utils.SPTools;
import com.ixsavio.frame.wallet.databinding.ActivityWalletDetailBinding;
import com.ixsavio.frame.wallet.dialog.CalendarScreenDialog;
import com.ixsavio.widget.mvp.BaseMVPActivity;

public class UserWalletDetailActivity extends BaseMVPActivity<ActivityWalletDetailBinding> {

    private int mType = 0;//fragment位置 0->全部 1->收入 2->支出
    private int mTypePage = 0;
    private int page = 1;

    private BaseFragmentAdapter mFragmentAdapter;
    private ClassWalltListFragment fragment, fragment2, fragment3;
    private CalendarScreenDialog mDialog;

    /**
     * Both are empty until the calendar dialog reports a range, and each later pick replaces them.
     */
    private String start_data = "", end_data = "";

    @Override
    protected int onLayoutId() {
        return R.layout.activity_wallet_detail;
    }

    @Override
    protected void onInitView() {
        mType = getIntent().getIntExtra("type", 0);
        mTypePage = getIntent().getIntExtra("mTypePage", 0);
        // Creates the dialog that the bar's right-button click shows.
        showCalendar();
        mBinding.bar.setOnRightClick(() -> mDialog.show());

        initView();
    }

    private void showCalendar() {
        mDialog = new CalendarScreenDialog(this);
        mDialog.setOnCalendarListener((startData, endData) -> {
            start_data = startData;
            end_data = endData;
            // Reads the visible tab instead of the stored mType, so the range goes to the page on
            // screen.
            mType = mBinding.vpContent.getCurrentItem();
            getStartEnd();
        });
    }

    private void initView() {

        String select_language = SPTools.getString(this, "select_language", "zh");
        // Equal tab spacing is off only when the saved language is en. When nothing is saved, zh
        // is used.
        mBinding.tab.setTabSpaceEqual("en".equals(select_language) ? false : true);
        mFragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager());
        mBinding.vpContent.setAdapter(mFragmentAdapter);
        mBinding.vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Every page change sends the current range to the newly shown fragment.
                mType = i;
                getStartEnd();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Adding them in this order fixes each page index, and getStartEnd relies on that:
        // fragment at 0, fragment2 at 1, fragment3 at 2.
        fragment = ClassWalltListFragment.getInstance(0, mTypePage);
        fragment2 = ClassWalltListFragment.getInstance(1, mTypePage);
        fragment3 = ClassWalltListFragment.getInstance(2, mTypePage);
        mFragmentAdapter.add(fragment);
        mFragmentAdapter.add(fragment2);
        mFragmentAdapter.add(fragment3);
        mFragmentAdapter.notifyDataSetChanged();
        // A limit of 3 with three pages keeps all of them retained instead of destroying
        // off-screen pages.
        mBinding.vpContent.setOffscreenPageLimit(3);

        String[] tab = new String[]{getString(R.string.wallet_details_all),
                getString(R.string.wallet_details_income),
                getString(R.string.wallet_details_expenditure)};
        mBinding.tab.setViewPager(mBinding.vpContent, tab);
    }

    @Override
    protected void onEvent() {

    }

    /**
     * Any mType outside 0 to 2 is ignored. For example, a range pick on tab 1 calls only
     * fragment2.setStartEnd(1, mTypePage, start_data, end_data).
     */
    private void getStartEnd() {
        if (mType == 0) {
            fragment.setStartEnd(mType, mTypePage, start_data, end_data);
        } else if (mType == 1) {
            fragment2.setStartEnd(mType, mTypePage, start_data, end_data);
        } else if (mType == 2) {
            fragment3.setStartEnd(mType, mTypePage, start_data, end_data);
        }
    }
}
