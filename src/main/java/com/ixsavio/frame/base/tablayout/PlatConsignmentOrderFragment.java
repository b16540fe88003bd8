/*
 * Shows one tab of consignment orders. It reads the tab's status from the "type" argument, asks
 * the presenter for the first page of 20 records and lists them in a vertical RecyclerView. Pages
 * arrive through dataListSuccess, which replaces the list on page 1, appends on later pages and
 * moves the page counter forward each time.
 */
package com.ixsavio.frame.base.tablayout;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixsavio.Base.BaseBindingFragment;
import com.ixsavio.frame.base.R;
import com.ixsavio.frame.base.adapter.PlatfromSaleOrderAdapter;
import com.ixsavio.frame.base.bean.PlatConsignmentOrderBean;
import com.ixsavio.frame.base.databinding.FragmentPlatfromsaleorderBinding;
import com.ixsavio.frame.base.manager.PlatConsignmentOrderPresenter;
import com.ixsavio.frame.base.utils.CommonPresenter;

import java.util.List;

//平台寄卖列表tab
public class PlatConsignmentOrderFragment extends BaseBindingFragment<CommonPresenter, FragmentPlatfromsaleorderBinding> implements PlatConsignmentOrderPresenter.PlatConsignmentOrderView {
    //请求订单列表presenter
    PlatConsignmentOrderPresenter platConsignmentOrderPresenter;
    //平台寄卖订单列表adapter
    PlatfromSaleOrderAdapter platfromSaleOrderAdapter;
    //订单状态
    private String status = "";
    //页码
    private int page = 1;
    @Override
    protected int onLayoutId() {
        return R.layout.fragment_platfromsaleorder;
    }

    @Override
    protected void onInitView() {
        // The fragment's arguments must hold a "type" string; without it status is null and the
        // equals checks below throw a NullPointerException.
        status = getArguments().getString("type");
        platConsignmentOrderPresenter = new PlatConsignmentOrderPresenter(getActivity(),this);
        //平台寄卖列表数据，状态7与8请求时互换
        if (status.equals("7")){
            platConsignmentOrderPresenter.orderList("" + (Integer.valueOf(status) + 1), "" + page, "20");
        }else if (status.equals("8")){
            platConsignmentOrderPresenter.orderList("" + (Integer.valueOf(status) - 1), "" + page, "20");
        }else {
            platConsignmentOrderPresenter.orderList(status, "" + page, "20");
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());//布局管理器
        layoutManager.setOrientation(RecyclerView.VERTICAL);//设置垂直排布
        //创建适配器
        platfromSaleOrderAdapter = new PlatfromSaleOrderAdapter();
        mBinding.rvList.setLayoutManager(layoutManager);
        mBinding.rvList.setAdapter(platfromSaleOrderAdapter);
        platfromSaleOrderAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Looks up the tapped record by its position in the adapter's current data.
                PlatConsignmentOrderBean.DataDTO.RecordsDTO item = platfromSaleOrderAdapter.getData().get(position);
                item.getSendBackApply();

            }
        });

    }

    @Override
    public void dataListSuccess(List<PlatConsignmentOrderBean.DataDTO.RecordsDTO> dataBean) {
        //1.刷新清空集合
        if (page == 1){
            platfromSaleOrderAdapter.getData().clear();
            platfromSaleOrderAdapter.notifyDataSetChanged();
        }
        //2.数据源
        platfromSaleOrderAdapter.addData(dataBean);

        //3.页码加一
        page++;
    }

    @Override
    protected CommonPresenter setPresenter() {
        // Fills the base fragment's generic presenter slot; list requests go through the separate
        // PlatConsignmentOrderPresenter built in onInitView.
        return new CommonPresenter();
    }

    @Override
    protected void onEvent() {

    }

    @Override
    public void acceptSuccess() {

    }

    @Override
    public void urgeUpSuccess() {

    }

    @Override
    public void urgeTakeSuccess() {

    }

    @Override
    public void backSuccess() {

    }
}
