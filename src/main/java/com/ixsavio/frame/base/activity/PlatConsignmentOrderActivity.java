/*
 * Shows nine order-status tabs in a horizontal list above a ViewPager holding one fragment per
 * status. init_tabs builds the tab beans and fragments in a single loop, so tab position, page
 * position and each fragment's "type" argument all share the same index. When the pager settles on
 * a page, the listener calls tabschose, which marks only that tab as chosen and redraws the list.
 * tabslist is shared state: tabschose changes the same beans that the tab adapter displays. No
 * presenter is supplied for this screen.
 */
package com.ixsavio.frame.base.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixsavio.Base.BaseBindingActivity;
import com.ixsavio.frame.base.R;
import com.ixsavio.frame.base.adapter.ContractManAdapter;
import com.ixsavio.frame.base.adapter.OrderTabsAdapter;
import com.ixsavio.frame.base.bean.TbasBean;
import com.ixsavio.frame.base.databinding.ActivityPlatfromsaleorderBinding;
import com.ixsavio.frame.base.tablayout.PlatConsignmentOrderFragment;
import com.ixsavio.frame.base.utils.CommonPresenter;
import com.ixsavio.frame.base.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 平台销售订单
 */
public class PlatConsignmentOrderActivity extends BaseBindingActivity<CommonPresenter, ActivityPlatfromsaleorderBinding> {

    private FragmentManager fragmentManager;
    /**
     * Tab beans in display order; the adapter is given this list, so changes made by tabschose
     * show up after a refresh.
     */
    private final List<TbasBean> tabslist = new ArrayList<>();
    /**
     * Holds the fragments in the same order as tabslist, one per tab.
     */
    private final List<Fragment> fragmentList = new ArrayList<>();
    private ContractManAdapter fragmentVpAdapter;
    Pagerchage_Listener pagerchage_listener;
    private OrderTabsAdapter orderTabsAdapter;
    /**
     * Starts as "0" but is overwritten in onInitView.
     */
    private String potion = "0";

    @Override
    protected int onLayoutId() {
        return R.layout.activity_platfromsaleorder;
    }

    @Override
    protected void onInitView() {
        // getStringExtra returns null when the "psotion" extra is absent, which replaces the "0"
        // default.
        potion = getIntent().getStringExtra("psotion");
        init_tabs();
    }

    private void init_tabs() {

        List<String> titles = new ArrayList<>();
        titles.add("全部");
        titles.add("待审核");
        titles.add("待发货");
        titles.add("待取件");
        titles.add("待付款");
        titles.add("待上架");
        titles.add("出售中");
        titles.add("已出售");
        titles.add("退回");
        // Each pass adds one tab and one fragment, keeping both lists the same length; only index
        // 0 starts chosen, to match the pager's first page.
        for (int i = 0; i < titles.size(); i++) {
            TbasBean tabsdata = new TbasBean();
            tabsdata.setName(titles.get(i));
            if (i == 0) {
                tabsdata.setIs_chose(true);
            } else {
                tabsdata.setIs_chose(false);
            }
            tabslist.add(tabsdata);
            PlatConsignmentOrderFragment consignmentOrderStoreFragment = new PlatConsignmentOrderFragment();
            Bundle bundle = new Bundle();
            // The fragment's type is its index as a string, e.g. the third tab, 待发货, gets "2".
            bundle.putString("type", i + "");
            consignmentOrderStoreFragment.setArguments(bundle);
            fragmentList.add(consignmentOrderStoreFragment);
        }

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);

        orderTabsAdapter = new OrderTabsAdapter();
        orderTabsAdapter.setList(tabslist);
        fragmentManager = this.getSupportFragmentManager();
        // The pager adapter receives the support fragment manager and the fragment list built
        // above.
        fragmentVpAdapter = new ContractManAdapter(fragmentManager, fragmentList);
        Utils.isEmpty(fragmentVpAdapter + "");
        pagerchage_listener = new Pagerchage_Listener();
        mBinding.rvTabs.setLayoutManager(manager);
        mBinding.rvTabs.setAdapter(orderTabsAdapter);
        mBinding.vpContent.setAdapter(fragmentVpAdapter);
        // Keeps the tab highlight in step with swipes between pages.
        mBinding.vpContent.addOnPageChangeListener(pagerchage_listener);

        orderTabsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
            }
        });
    }

    /**
     * Clears every tab's chosen flag and then sets only the one at position, e.g. 4 marks 待付款; a
     * position outside 0 to 8 leaves no tab chosen.
     */
    private void tabschose(int position) {
        for (int i = 0; i < tabslist.size(); i++) {
            tabslist.get(i).setIs_chose(false);
            if (position == i) {
                tabslist.get(i).setIs_chose(true);
            }
        }
        // Redraws every tab so that both the old and the new selection update.
        orderTabsAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onEvent() {

    }

    @Override
    public CommonPresenter setPresenter() {
        return null;
    }

    class Pagerchage_Listener implements
            ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset,
                                   int positionOffsetPixels) {
        }

        /**
         * Cases 0 to 8 pass the page index straight to tabschose; with nine pages no other index
         * occurs.
         */
        @Override
        public void onPageSelected(int position) {
            switch (position) {
                case 0:
                    tabschose(0);

                    break;
                case 1:
                    tabschose(1);
                    break;
                case 2:
                    tabschose(2);
                    break;
                case 3:
                    tabschose(3);
                    break;
                case 4:
                    tabschose(4);
                    break;
                case 5:
                    tabschose(5);
                    break;
                case 6:
                    tabschose(6);

                    break;
                case 7:
                    tabschose(7);
                    break;
                case 8:
                    tabschose(8);
                    break;
            }

        }


    }
}
