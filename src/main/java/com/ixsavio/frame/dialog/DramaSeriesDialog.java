/*
 * Shows a bottom-sheet list of a series' episodes, paged inside crvView with a TabLayout kept in
 * step with it, and lets the user play unlocked episodes or open an unlock dialog for the next
 * locked one. setBean supplies the series before display; initParamsView binds the header,
 * installs the item renderer and click handler, then asks HomePresenter for fresh series data,
 * which returns through getTheaterList and is drawn by showData. Unlock state is tracked in three
 * places: isLook on mVideoBean's gather list, isLook on crvView's own items, and SPTools booleans
 * keyed "video_unlock_" plus the episode id. The unlock handlers and the 4099 event handler update
 * all three, so the lock icons and the sequential-unlock check stay consistent.
 */
package com.ixsavio.frame.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixsavio.base.bean.MessageEvent;
import com.ixsavio.base.utils.SPTools;
import com.ixsavio.frame.R;
import com.ixsavio.frame.base.manager.AccountManger;
import com.ixsavio.frame.base.utils.OnClickEventUtils;
import com.ixsavio.frame.base.utils.YwtCommonUtils;
import com.ixsavio.frame.databinding.DialogDramaSeriesBinding;
import com.ixsavio.frame.intercept.IHomeView;
import com.ixsavio.frame.presenter.HomePresenter;
import com.ixsavio.frame.ui.video.adapter.DramaSeriesAdapter;
import com.ixsavio.frame.ui.video.bean.VideoHomeBean;
import com.ixsavio.network.noHttp.dialogfragment.DBBaseDialog;
import com.ixsavio.widget.giftview.CustomViewListener;
import com.ixsavio.widget.giftview.GiftBaseBean;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements IHomeView so that HomePresenter can deliver its theater list back through
 * getTheaterList.
 */
public class DramaSeriesDialog extends DBBaseDialog<DialogDramaSeriesBinding> implements IHomeView {


    /**
     * Series bean whose gather list holds the episodes; getTheaterList replaces it with the server
     * copy that has the same id.
     */
    private VideoHomeBean mVideoBean;
    private HomePresenter mHomePresenter;
    private DramaSeriesAdapter mAdapter;
    /**
     * Index in crvView of the highlighted episode. It stays -1 until showData or a click sets it,
     * and refreshData uses it to clear the previous highlight.
     */
    private int currentPosition = -1;
    /**
     * Episode id taken from the bean in setBean. Only showData reads it, to choose the initially
     * highlighted episode; it is not refreshed when getTheaterList swaps the bean.
     */
    private String gID;

    /**
     * Must be called before the dialog builds its views, because initAdapter reads mVideoBean's
     * gather list without a null check.
     */
    public void setBean(VideoHomeBean bean) {
        mVideoBean = bean;
        gID = bean.getGatherId();
    }

    /**
     * Runs on the main thread. It only acts on type 4099 events whose content is "whole:" followed
     * by a series id equal to mVideoBean's id; for those it marks every episode unlocked.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(MessageEvent event) {
        if (event.getType() == 4098) {
            ((Boolean) event.getData()).booleanValue();
        }
        if (event.getType() == 4099) {
            try {
                if (event.getContent() != null && event.getContent().startsWith("whole:")) {
                    // substring(6) drops the six characters of "whole:", so the content "whole:A1"
                    // yields the id "A1".
                    String gid = event.getContent().substring(6);
                    if (mVideoBean != null && TextUtils.equals(gid, mVideoBean.getId())) {
                        // Besides the per-episode flags written below, a series-level flag keyed
                        // "series_whole_unlocked_" plus the id is stored.
                        SPTools.putBoolean(getContext(), "series_whole_unlocked_" + gid, true);
                        if (mVideoBean.getGatherList() != null) {
                            for (int i = 0; i < mVideoBean.getGatherList().size(); i++) {
                                VideoHomeBean item = mVideoBean.getGatherList().get(i);
                                if (item != null) {
                                    item.setIsLook(1);
                                    SPTools.putBoolean(getContext(), "video_unlock_" + item.getId(), true);
                                }
                                // The item held by crvView at the same index is updated too, and
                                // the row is redrawn, so its lock icon disappears at once.
                                GiftBaseBean data = mBinding.crvView.getData(i);
                                if (data instanceof VideoHomeBean) {
                                    ((VideoHomeBean) data).setIsLook(1);
                                }
                                mBinding.crvView.notifyItemChanged(i);
                            }
                        }
                    }
                }
            } catch (Throwable ignored) {
            }
        }
    }

    @Override
    protected int setUpLayoutId() {
        return R.layout.dialog_drama_series;
    }

    @Override
    public boolean isUseEventBus() {
        return true;
    }

    @Override
    protected void initParamsView() {
        if (mVideoBean != null) {
            mBinding.setBean(mVideoBean);
            // An introduction that is null or empty hides the expandable text view instead of
            // showing a blank one.
            if (!TextUtils.isEmpty(mVideoBean.getIntroductions())) {
                mBinding.tvExpandable.setVisibility(View.VISIBLE);
                mBinding.tvExpandable.setText(mVideoBean.getIntroductions());
            } else {
                mBinding.tvExpandable.setVisibility(View.GONE);
            }

            YwtCommonUtils.setTagFlow(getContext(), mBinding.tflFlowView, mVideoBean.getTags());
        }

        mHomePresenter = new HomePresenter();
        mHomePresenter.setBaseView(this);
        // The cast requires mContext to be an AppCompatActivity; any other context throws
        // ClassCastException here.
        mHomePresenter.setContext((AppCompatActivity) mContext);

        initAdapter();
        initClick();
        requestVideoData();
    }

    private void initClick() {
        // Gives the dialog the full screen width and anchors it to the bottom.
        setSize(ScreenUtils.getScreenWidth(), 0);
        setShowBottom(true);

        mBinding.ivClose.setOnClickListener(v -> dismissDialog());
    }

    private void requestVideoData() {
        // Does nothing when no bean was set. Otherwise the result arrives asynchronously in
        // getTheaterList, which then refreshes the whole list.
        if (mVideoBean != null) mHomePresenter.getTheaterList(true, 1, mVideoBean.getId(), "");
    }

    @Override
    public void getTheaterList(List<VideoHomeBean> list) {
        for (int i = 0; i < list.size(); i++) {
            if (mVideoBean.getId().equals(list.get(i).getId())) {
                mVideoBean = list.get(i);
                showData();
            }
        }
    }

    /**
     * Highlights the episode whose id equals gID, or the first one if none matches. For gather ids
     * [e1, e2, e3] and gID "e2", index 1 is highlighted and currentPosition becomes 1.
     */
    private void showData() {
        if (mVideoBean != null && mVideoBean.getGatherList().size() > 0) {
            for (int i = 0; i < mVideoBean.getGatherList().size(); i++) {
                if (mVideoBean.getGatherList().get(i).getId().equals(gID)) {
                    mVideoBean.getGatherList().get(i).setSelector(true);
                    currentPosition = i;
                    break;
                }
            }
            // Only reached with -1 when no episode matched gID, so the first episode becomes the
            // default selection.
            if (currentPosition == -1) {
                currentPosition = 0;
                mVideoBean.getGatherList().get(0).setSelector(true);
            }
        }

        // The copy is needed because setData takes List<GiftBaseBean>, and a List<VideoHomeBean>
        // is not assignable to that type even though each element is a GiftBaseBean.
        List<GiftBaseBean> list = new ArrayList<>();
        list.addAll(mVideoBean.getGatherList());
        mBinding.crvView.setData(list);
        // Tabs are built from crvView.getTitles() after setData, so they reflect the data just
        // set.
        iniTable();
    }

    /**
     * Counts the trailer episodes (gather type "3") so that convert can number the untyped
     * episodes after them starting from 1.
     */
    private void initAdapter() {
        mAdapter = new DramaSeriesAdapter();
        int trailerNum = 0;
        for (VideoHomeBean galleryBean : mVideoBean.getGatherList()) {
            if (galleryBean.getGatherType() != null && galleryBean.getGatherType().equals("3")) {
                trailerNum += 1;
            }
        }
        // The count is copied into an effectively final local so that the anonymous listener can
        // capture it.
        int finalTrailerNum = trailerNum;
        mBinding.crvView.setCustomViewListener(new CustomViewListener() {
            @Override
            public int layoutView() {
                return R.layout.item_drama_series;
            }

            @Override
            public void convert(BaseViewHolder helper, GiftBaseBean item) {
                VideoHomeBean bean = (VideoHomeBean) item;
                RelativeLayout itemView = (RelativeLayout) helper.findView(R.id.rlItem);
                ImageView ivSelect = (ImageView) helper.findView(R.id.rlPlatState);
                if (ivSelect != null) {
                    ivSelect.setVisibility(bean.isSelector() ? View.VISIBLE : View.GONE);
                }

                ImageView rlUnlock = (ImageView) helper.findView(R.id.rlUnlock);
                if (rlUnlock != null) {
                    rlUnlock.setVisibility(bean.getIsLook() == 1 ? View.GONE : View.VISIBLE);
                }

                TextView tvNum = (TextView) helper.findView(R.id.tvNum);
                if (tvNum != null) {
                    // Types "3", "1" and "2" show the trailer, easter-egg and bloopers strings at
                    // 10sp. Any other non-empty type shows the position plus one, without
                    // subtracting trailers.
                    if (!TextUtils.isEmpty(bean.getGatherType())) {
                        switch (bean.getGatherType()) {
                            case "3":
                                tvNum.setText(R.string.trailer);
                                tvNum.setTextSize(10f);
                                break;
                            case "1":
                                tvNum.setText(R.string.easter_egg);
                                tvNum.setTextSize(10f);
                                break;
                            case "2":
                                tvNum.setText(R.string.bloopers);
                                tvNum.setTextSize(10f);
                                break;
                            default:
                                // The expression is evaluated left to right, so the integer
                                // addition happens before the string concatenation: position 4
                                // gives "5", not "41".
                                tvNum.setText(bean.getItemPosition() + 1 + "");
                                tvNum.setTextSize(13f);
                                break;
                        }
                    } else {
                        // Untyped episodes subtract the trailer count. With one trailer, the item
                        // at position 5 shows 5 + 1 - 1 = "5".
                        tvNum.setText(bean.getItemPosition() + 1 - finalTrailerNum + "");
                        tvNum.setTextSize(13f);
                    }


                }
            }

            @Override
            public void onClickItem(GiftBaseBean item, int itemPosition) {
                VideoHomeBean clickedBean = (VideoHomeBean) item;
                // 优先使用列表中当前位置的数据
                GiftBaseBean data = mBinding.crvView.getData(itemPosition);
                if (data instanceof VideoHomeBean) clickedBean = (VideoHomeBean) data;
                // An effectively final copy, so the unlock callbacks below can mark this same
                // episode.
                VideoHomeBean finalGatherListDTO = clickedBean;
                if (!OnClickEventUtils.isFastClick()) {
                    // is_look: 1已解锁
                    if (finalGatherListDTO.getIsLook() == 1 || isVideoUnlocked(finalGatherListDTO.getId())) {
                        // An episode counts as unlocked if the bean says so or if SPTools stored a
                        // flag for it earlier.
                        if (onEditPlayView != null)
                            onEditPlayView.onPlayVideo(itemPosition, mVideoBean.getId());
                        refreshData(itemPosition);
                        currentPosition = itemPosition;
                    } else {
                        // With isLook values [1, 1, 0, 0], the last unlocked index is 1, so only
                        // index 2 opens an unlock dialog and index 3 shows the toast.
                        int firstLockedIndex = findLastUnlockedPositionInDialog() + 1;
                        if (itemPosition == firstLockedIndex) {
                            // An onlyFullUnlock of "1" offers only the whole-series dialog. Any
                            // other value, or null, opens the per-episode dialog, which also
                            // receives the flag.
                            if (mVideoBean.getOnlyFullUnlock() != null){
                                if (mVideoBean.getOnlyFullUnlock().equals("1")){
                                    UnlockWholeOperaDialog dialog = new UnlockWholeOperaDialog();
                                    // The whole-series dialog takes the product image from
                                    // getVideoProductResult, so that result must be non-null on
                                    // this path.
                                    dialog.setShowBean(mVideoBean.getVideoProductResult().getImage(),mVideoBean,-1);
                                    dialog.setOnUnlockOperaView(new UnlockWholeOperaDialog.OnUnlockOperaView() {
                                        @Override
                                        public void onSuccess(boolean isReq) {
                                            // 整剧解锁成功，刷新全部剧集状态
                                            if (mVideoBean != null && mVideoBean.getGatherList() != null) {
                                                List<VideoHomeBean> gatherList = mVideoBean.getGatherList();
                                                for (int i = 0; i < gatherList.size(); i++) {
                                                    VideoHomeBean item = gatherList.get(i);
                                                    if (item != null) {
                                                        item.setIsLook(1);
                                                        SPTools.putBoolean(getContext(), "video_unlock_" + item.getId(), true);
                                                    }
                                                    GiftBaseBean data = mBinding.crvView.getData(i);
                                                    if (data instanceof VideoHomeBean) {
                                                        ((VideoHomeBean) data).setIsLook(1);
                                                    }
                                                    mBinding.crvView.notifyItemChanged(i);
                                                }
                                            }
                                            // After a whole-series unlock, every episode is marked
                                            // as unlocked and persisted, and then this episode
                                            // dialog closes.
                                            dismissDialog();
                                        }
                                    });
                                    dialog.showDialog(getChildFragmentManager());
                                    Bundle bundle = new Bundle();
                                    bundle.putString("contentType", "payUnlock");
                                    bundle.putString("userId", AccountManger.getInstance().getUserId());
                                    bundle.putString("videoId", mVideoBean.getId());
                                    bundle.putString("gatherId", mVideoBean.getGatherId());
                                    // Logs an analytics event with the same bundle fields as the
                                    // per-episode path, but under the event name
                                    // PayLockWholeGatherViewShow.
                                    FirebaseAnalytics.getInstance(mContext).logEvent("PayLockWholeGatherViewShow", bundle);
                                }else {
                                    // 付费解锁 (该系列) 弹窗
                                    UnlockOperaDialog dialog = new UnlockOperaDialog();
                                    dialog.setShowBean(mVideoBean.getCoverUrl(), finalGatherListDTO, -1,mVideoBean.getVideoProductResult(),mVideoBean.getOnlyFullUnlock());
                                    dialog.setOnUnlockOperaView(new UnlockOperaDialog.OnUnlockOperaView() {
                                        @Override
                                        public void onSuccess(boolean isReq) {
                                            // When isReq is true, the series is fetched again and
                                            // the list is redrawn from the server copy. Otherwise
                                            // only this episode is marked, a 4099 event carrying
                                            // its index is posted, and the highlight moves to it.
                                            if (isReq) {
                                                requestVideoData();
                                            } else {
                                                finalGatherListDTO.setIsLook(1);
                                                EventBus.getDefault().post(new MessageEvent<>(4099, itemPosition));
                                                refreshData(itemPosition);
                                            }
                                            dismissDialog();
                                        }

                                        @Override
                                        public void onAdSuccess(boolean isReq) {
                                            if (isReq) {
                                                requestVideoData();
                                            } else {
                                                finalGatherListDTO.setIsLook(1);
                                                // Same as onSuccess, but the 4099 event also carries
                                                // "1", which lets subscribers tell an ad unlock from
                                                // a paid one.
                                                EventBus.getDefault().post(new MessageEvent<>(4099, itemPosition, "1"));
                                                refreshData(itemPosition);
                                            }
                                            dismissDialog();
                                        }
                                        @Override
                                        public void onWholeUnlockSuccess() {
                                            // 整剧解锁成功，刷新全部剧集状态
                                            if (mVideoBean != null && mVideoBean.getGatherList() != null) {
                                                List<VideoHomeBean> gatherList = mVideoBean.getGatherList();
                                                for (int i = 0; i < gatherList.size(); i++) {
                                                    VideoHomeBean item = gatherList.get(i);
                                                    if (item != null) {
                                                        item.setIsLook(1);
                                                        SPTools.putBoolean(getContext(), "video_unlock_" + item.getId(), true);
                                                    }
                                                    GiftBaseBean data = mBinding.crvView.getData(i);
                                                    if (data instanceof VideoHomeBean) {
                                                        ((VideoHomeBean) data).setIsLook(1);
                                                    }
                                                    mBinding.crvView.notifyItemChanged(i);
                                                }
                                            }
                                            dismissDialog();
                                        }
                                    });
                                    dialog.showDialog(getChildFragmentManager());
                                    Bundle bundle = new Bundle();
                                    bundle.putString("contentType", "payUnlock");
                                    bundle.putString("userId", AccountManger.getInstance().getUserId());
                                    bundle.putString("videoId", mVideoBean.getId());
                                    bundle.putString("gatherId", mVideoBean.getGatherId());
                                    FirebaseAnalytics.getInstance(mContext).logEvent("PayLockViewShow", bundle);
                                }
                            }else {
                                // 付费解锁 (该系列) 弹窗
                                UnlockOperaDialog dialog = new UnlockOperaDialog();
                                dialog.setShowBean(mVideoBean.getCoverUrl(), finalGatherListDTO, -1,mVideoBean.getVideoProductResult(),mVideoBean.getOnlyFullUnlock());
                                dialog.setOnUnlockOperaView(new UnlockOperaDialog.OnUnlockOperaView() {
                                    @Override
                                    public void onSuccess(boolean isReq) {
                                        // The branch used when onlyFullUnlock is null behaves the
                                        // same as the per-episode branch above: a refetch when
                                        // isReq is true, otherwise a local mark, a 4099 post and a
                                        // highlight move.
                                        if (isReq) {
                                            requestVideoData();
                                        } else {
                                            finalGatherListDTO.setIsLook(1);
                                            EventBus.getDefault().post(new MessageEvent<>(4099, itemPosition));
                                            refreshData(itemPosition);
                                        }
                                        dismissDialog();
                                    }

                                    @Override
                                    public void onAdSuccess(boolean isReq) {
                                        if (isReq) {
                                            requestVideoData();
                                        } else {
                                            finalGatherListDTO.setIsLook(1);
                                            EventBus.getDefault().post(new MessageEvent<>(4099, itemPosition, "1"));
                                            refreshData(itemPosition);
                                        }
                                        dismissDialog();
                                    }
                                    @Override
                                    public void onWholeUnlockSuccess() {
                                        // 整剧解锁成功，刷新全部剧集状态
                                        if (mVideoBean != null && mVideoBean.getGatherList() != null) {
                                            List<VideoHomeBean> gatherList = mVideoBean.getGatherList();
                                            for (int i = 0; i < gatherList.size(); i++) {
                                                VideoHomeBean item = gatherList.get(i);
                                                if (item != null) {
                                                    item.setIsLook(1);
                                                    SPTools.putBoolean(getContext(), "video_unlock_" + item.getId(), true);
                                                }
                                                GiftBaseBean data = mBinding.crvView.getData(i);
                                                if (data instanceof VideoHomeBean) {
                                                    ((VideoHomeBean) data).setIsLook(1);
                                                }
                                                mBinding.crvView.notifyItemChanged(i);
                                            }
                                        }
                                        dismissDialog();
                                    }
                                });
                                dialog.showDialog(getChildFragmentManager());
                                Bundle bundle = new Bundle();
                                bundle.putString("contentType", "payUnlock");
                                bundle.putString("userId", AccountManger.getInstance().getUserId());
                                bundle.putString("videoId", mVideoBean.getId());
                                bundle.putString("gatherId", mVideoBean.getGatherId());
                                FirebaseAnalytics.getInstance(mContext).logEvent("PayLockViewShow", bundle);
                            }

                        } else {
                            // Reached when the tapped locked episode is not the first locked one,
                            // telling the user that episodes unlock in order.
                            ToastUtils.showShort(getString(R.string.unlock_by_order));
                        }
                    }

                }
            }
        });
    }

    /**
     * Highlights the episode at itemPosition, marks it unlocked, removes the highlight from the
     * previous index and records the new position. It returns early, leaving currentPosition
     * unchanged, if crvView has no item at that index.
     */
    private void refreshData(int itemPosition) {
        Log.e("OkHttp", "onSuccess: " + itemPosition + (currentPosition != -1));
        GiftBaseBean data = mBinding.crvView.getData(itemPosition);
        if (data == null) return;
        data.setSelector(true);
        VideoHomeBean viewData = (VideoHomeBean) data;
        viewData.setIsLook(1);
        mBinding.crvView.notifyItemChanged(itemPosition);
        // With currentPosition 1 and a click on 3, item 3 is selected, item 1 is deselected, both
        // rows are redrawn and currentPosition becomes 3. A repeated click on the same index skips
        // the deselect.
        if (currentPosition != -1 && currentPosition != itemPosition) {
            Log.e("OkHttp", "onSuccess: " + currentPosition);
            GiftBaseBean data1 = mBinding.crvView.getData(currentPosition);
            if (data1 != null) {
                data1.setSelector(false);
            }
            mBinding.crvView.notifyItemChanged(currentPosition);
        }
        currentPosition = itemPosition;
        // 同步原始数据
        if (mVideoBean != null && mVideoBean.getGatherList() != null) {
            for (VideoHomeBean video : mVideoBean.getGatherList()) {
                if (video.getId().equals(viewData.getId())) {
                    video.setIsLook(1);
                    break;
                }
            }
        }
    }

    /**
     * Adds one tab per crvView title and links the two both ways. Choosing a tab jumps crvView to
     * that page without animation, and swiping a page selects the matching tab.
     */
    private void iniTable() {
        for (int i = 0; i < mBinding.crvView.getTitles().size(); i++) {
            mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(mBinding.crvView.getTitles().get(i)));
        }
        mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                LogUtils.e(mBinding.tabLayout.getSelectedTabPosition());
                mBinding.crvView.setCurrentItem(mBinding.tabLayout.getSelectedTabPosition(), false);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Despite its name, setPageTransformer is given an OnPageChangeCallback here, and its
        // onPageSelected drives the tab selection.
        mBinding.crvView.setPageTransformer(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                mBinding.tabLayout.selectTab(mBinding.tabLayout.getTabAt(position));
            }
        });
    }

    /**
     * 在弹窗数据中找到最后一个已解锁的位置
     */
    private int findLastUnlockedPositionInDialog() {
        // Walks from index 0 and stops at the first locked episode, so unlocked episodes after a
        // gap do not count. For [1, 0, 1] it returns 0, and for an empty list, or a list whose
        // first episode is locked, it returns -1.
        int lastUnlocked = -1;
        if (mVideoBean != null && mVideoBean.getGatherList() != null) {
            List<VideoHomeBean> gatherList = mVideoBean.getGatherList();
            for (int i = 0; i < gatherList.size(); i++) {
                VideoHomeBean item = gatherList.get(i);
                if (item.getIsLook() == 1 || isVideoUnlocked(item.getId())) {
                    lastUnlocked = i;
                } else {
                    break;
                }
            }
        }
        return lastUnlocked;
    }

    private boolean isVideoUnlocked(String videoId) {
        // A null or empty id counts as locked without reading SPTools.
        if (TextUtils.isEmpty(videoId)) return false;
        return SPTools.getBoolean(getContext(), "video_unlock_" + videoId, false);
    }


    /**
     * Host callback for playing an episode. While it is null, clicks on unlocked episodes only
     * move the highlight.
     */
    private OnEditPlayView onEditPlayView;

    public interface OnEditPlayView {
        /**
         * Receives the crvView index of the episode and the series id from mVideoBean, not the
         * episode's own id.
         */
        void onPlayVideo(int position, String id);

    }

    /**
     * Stores the play callback. It may be set at any time, since onClickItem reads the field at
     * each click.
     */
    public void setOnEditInviterView(OnEditPlayView onEditPlayView) {
        this.onEditPlayView = onEditPlayView;
    }
}
