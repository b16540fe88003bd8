/*
 * Shows the user's video subscriptions with paging. A subscription can be cancelled on its own, or
 * several can be removed at once in an edit mode. Requests go through the generic presenter
 * methods with an endpoint path and a parameter map. Each successful cancellation shows a toast,
 * posts event 4102 and reloads page 1. The toolbar's right button toggles isShowEdit, which
 * switches item taps from acting on one video to toggling its selection. isAllSelect tracks
 * whether the select-all control is shown as checked.
 */
package com.ixsavio.frame.ui.mine.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.ixsavio.adapter.ListBean;
import com.ixsavio.base.bean.MessageEvent;
import com.ixsavio.dialog.CommonDialog;
import com.ixsavio.frame.R;
import com.ixsavio.frame.base.app.BaseRequestApi;
import com.ixsavio.frame.base.manager.AccountManger;
import com.ixsavio.frame.base.utils.CommonRequestUtils;
import com.ixsavio.frame.base.utils.YwtCommonUtils;
import com.ixsavio.frame.databinding.ActivityMineSubscribeBinding;
import com.ixsavio.frame.ui.mine.adapter.MineSubscribeAdapter;
import com.ixsavio.frame.ui.mine.bean.MineSubscribeBean;
import com.ixsavio.frame.ui.video.activity.VideoActivity;
import com.ixsavio.network.noHttp.core.ICallback;
import com.ixsavio.utils.AppDialogUtils;
import com.ixsavio.widget.customrecyclerview.BaseCustomRecyclerView;
import com.ixsavio.widget.mvp.BaseMVPActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * @description:我的订阅
 */
public class MineSubscribeActivity extends BaseMVPActivity<ActivityMineSubscribeBinding> {

    private MineSubscribeAdapter mAdapter;
    /**
     * setShowEdit copies this flag into the adapter. It also decides how item taps are handled.
     */
    public boolean isShowEdit = false;//是否显示编辑状态
    /**
     * showAllSelect keeps this flag in step with the select-all icon, so the next tap on
     * tvAllSelect flips from the state the user sees.
     */
    private boolean isAllSelect = false;//是否全选

    @Override
    protected void onInitView() {
        initView();
        initAdapter();
    }

    private void initAdapter() {
        mAdapter = new MineSubscribeAdapter();
        mBinding.crvView.setAdapter(mAdapter);
        mBinding.crvView.setRefreshListener(new BaseCustomRecyclerView.RefreshListener() {
            @Override
            public void refresh(int page) {
                getList(page);
            }

            @Override
            public void load(int page) {
                getList(page);
            }
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            MineSubscribeBean bean = mAdapter.getData().get(position);
            // In edit mode, a tap on a child view toggles that item and recounts. Select-all shows
            // as checked only when every item is selected, so 3 of 3 gives true and 2 of 3 gives
            // false.
            if (isShowEdit) {
                mAdapter.getData().get(position).setSelect(!mAdapter.getData().get(position).isSelect());
                mAdapter.notifyDataSetChanged();
                int count = 0;
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    if (mAdapter.getData().get(i).isSelect()) {
                        count++;
                    }
                }
                showAllSelect(count == mAdapter.getData().size());
            } else {
                view.getId();
                // Outside edit mode, only the stvCancel child acts. An item with isPush equal to 1
                // opens the video, and any other value cancels the subscription.
                if (view.getId() == R.id.stvCancel) {
                    if (bean.getIsPush() == 1) {
                        VideoActivity.newInstance(this, bean.getVideoId(), 0, null);
                    } else {
                        cancelVideo(bean.getVideoId());
                    }
                }
            }
        });
    }

    private void getList(int page) {
        // A page-1 request first calls iniRefresh(1) on the list. This includes the reloads that
        // follow every successful cancellation.
        if (page == 1) {
            mBinding.crvView.iniRefresh(1);
        }
        Map<String, Object> params = new HashMap<>();
        // pageNum is the page the list asks for, or the fixed 1 used after a change.
        params.put("pageNum", page);
        params.put("pageSize", BaseRequestApi.PAGE_SIZE);
        mPresenter.addGet2("user/user-subscribe/getUserSubscribe", params, new ICallback<ListBean<MineSubscribeBean>>(false) {
            @Override
            public void onSuccess(ListBean<MineSubscribeBean> bean) {
                mBinding.crvView.finishRefresh(bean.getRecords());
            }

            @Override
            public void onFail(String code, String msg) {
                // A failed load is only reported to the list. No message is shown.
                mBinding.crvView.addDataError();
            }
        });
    }

    //取消订阅
    private void cancelVideo(String videoId) {
        // A single cancel sends just the videoId. The batch delete sends subscription record ids
        // instead.
        Map<String, Object> params = new HashMap<>();
        params.put("videoId", videoId);
        mPresenter.addJsonPost2("user/user-subscribe/addSubscribe", params, new ICallback<String>(true) {
            @Override
            public void onSuccess(String bean) {
                ToastUtils.showShort(getString(R.string.home_cancel_subscribe_success));
                // Event 4102 is posted after each successful cancellation, whether single or
                // batch.
                EventBus.getDefault().post(new MessageEvent(4102));
                getList(1);
            }

            @Override
            public void onFail(String code, String msg) {

            }
        });
    }

    private void initView() {
        // The edit toggle in the toolbar is shown only when the account is logged in.
        mBinding.tbvBar.setRightShow(AccountManger.getInstance().isLogin());
    }

    @Override
    protected void onEvent() {
        // The right toolbar button toggles edit mode and updates the labels, the bottom bar and
        // the adapter together through setShowEdit.
        mBinding.tbvBar.setOnRightClick(() -> {
            isShowEdit = !isShowEdit;
            setShowEdit();
        });
        click(mBinding.tvAllSelect, o -> {
            isAllSelect = !isAllSelect;
            // Sets every item to the new state, so a second tap on select-all clears all items.
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                mAdapter.getData().get(i).setSelect(isAllSelect);
            }
            showAllSelect(isAllSelect);
            mAdapter.notifyDataSetChanged();
        });
        click(mBinding.tvDelete, o -> {
            // ids is built only to test whether anything is selected. The request itself uses
            // mData, which holds one map with an "id" key per selected item.
            StringBuilder ids = new StringBuilder();
            List<Map<String, Object>> mData = new ArrayList<>();
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                if (mAdapter.getData().get(i).isSelect()) {
                    ids.append(mAdapter.getData().get(i).getId()).append(",");
                    Map<String, Object> map = new HashMap<>();
                    map.put("id", mAdapter.getData().get(i).getId());
                    mData.add(map);
                }
            }
            if (TextUtils.isEmpty(ids)) {
                toast(getString(R.string.select_delete_content));
                return;
            }
            deleteCollect(mData);
        });
    }

    private void setShowEdit() {
        if (isShowEdit) {
            mBinding.tbvBar.setRightTitle(getString(R.string.collect_exit_state));
            mBinding.tbvBar.setRightColor(R.color.color_F6E232);
            mBinding.llBottom.setVisibility(View.VISIBLE);
        } else {
            mBinding.tbvBar.setRightTitle(getString(R.string.collect_edit_state));
            mBinding.tbvBar.setRightColor(R.color.dialog_title);
            mBinding.llBottom.setVisibility(View.GONE);
            // Leaving edit mode resets the select-all flag and its icon.
            showAllSelect(false);
        }
        // The adapter gets the new mode before notifyDataSetChanged, so the rows redraw in that
        // mode.
        mAdapter.setShowEdit(isShowEdit);
        mAdapter.notifyDataSetChanged();
    }

    private void showAllSelect(boolean isSelect) {
        isAllSelect = isSelect;
        YwtCommonUtils.setDrawableLeft(isSelect ? R.mipmap.ic_check : R.mipmap.ic_check_no, mBinding.tvAllSelect);
    }

    /**
     * 取消订阅
     */
    public void deleteCollect(List<Map<String, Object>> mData) {
        // Nothing is deleted until the user presses the right button of the confirmation dialog.
        // The left button does nothing further.
        AppDialogUtils.showTwoBTDialog("", getString(R.string.sure_delete_video), getString(R.string.cancel), getString(R.string.dialog_sure), new CommonDialog.OnClickListener() {
            @Override
            public void rightOnClick() {
                CommonRequestUtils.deleteSubscription(mPresenter, mData, new ICallback<String>() {
                    @Override
                    public void onSuccess(String bean) {
                        ToastUtils.showShort(getString(R.string.home_cancel_subscribe_success));
                        EventBus.getDefault().post(new MessageEvent(4102));
                        getList(1);
                        // After a successful batch delete, setShowEdit takes the screen out of
                        // edit mode, switching the toolbar, bottom bar and adapter back together.
                        isShowEdit = false;
                        setShowEdit();
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        Log.d("lhd", "订阅删除失败" + msg);
                    }
                });
            }

            @Override
            public void leftOnClick() {
            }
        });
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_mine_subscribe;
    }
}
