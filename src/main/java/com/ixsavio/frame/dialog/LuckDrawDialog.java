/*
 * Full-screen draw animation over six prize cells in a three-column grid. The spin starts as soon
 * as the view is set up: a highlight steps from cell to cell, slows down after two thirds of
 * duration, and stops on a randomly chosen position. One second later, BonusLuckDialog opens with
 * the gift passed to setShowBean. The stopping cell is picked locally at random and is not derived
 * from that gift, and setShowBean must be called before setup for the adapter to receive its
 * cover.
 */
package com.ixsavio.frame.dialog;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ScreenUtils;
import com.torvobex.resource.bean.RaffleGiftBean;
import com.ixsavio.frame.R;
import com.ixsavio.frame.base.AgreementUtils;
import com.ixsavio.frame.databinding.DialogLuckDrawBinding;
import com.ixsavio.frame.ui.bonus.activity.LotteryRecordsActivity;
import com.ixsavio.frame.ui.bonus.adapter.LuckDrawAdapter;
import com.ixsavio.frame.ui.bonus.bean.LuckDrawBean;
import com.ixsavio.network.noHttp.dialogfragment.DBBaseDialog;
import com.tencent.liteav.demo.common.listener.OnSingleClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 抽奖弹窗
 */
public class LuckDrawDialog extends DBBaseDialog<DialogLuckDrawBinding> {
    private List<LuckDrawBean> prizeList = new ArrayList<>();
    private LuckDrawAdapter mAdapter;
    private BonusLuckDialog mBonusLuckDialog;
    private Handler handler = new Handler();
    /**
     * Maps each step to a grid cell. With cells 0 1 2 on the top row and 3 4 5 below, the walk
     * goes across the top and then back along the bottom.
     */
    private int[] rotationOrder = {0, 1, 2, 5, 4, 3}; // 顺时针旋转路径
    private int currentIndex = 0;
    private int rotationCount = 0;
    private int maxRotationCount; // 最少转动步数
    private int prizeIndex;       // 最终停在的奖品 index（0~5）
    private int speed = 100;      // 初始速度（毫秒）
    private RaffleGiftBean mGiftBean;
    private long startTime;
    private long duration =3000;

    @Override
    protected void initParamsView() {
        super.initParamsView();
        initView();
        initAdapter();
        initClick();
        startRotation();
    }

    /**
     * 开始旋转
     */
    private void startRotation() {
        // prizeIndex is a position in rotationOrder, not a grid cell; the cell is
        // rotationOrder[prizeIndex]. Since currentIndex always equals rotationCount % 6 and 30 is
        // a multiple of 6, the spin stops after exactly 30 + prizeIndex steps. For example,
        // prizeIndex 3 stops at step 33 on cell 5.
        prizeIndex = new Random().nextInt(rotationOrder.length);
        currentIndex = 0;
        rotationCount = 0;
        maxRotationCount = 30; // 最低转动次数
        startTime = System.currentTimeMillis();
        rotateNext();
    }

    /**
     * 步进旋转方法
     */
    private void rotateNext() {
        // Steps are 100 ms apart for the first 2000 ms (two thirds of 3000). After that, each step
        // waits 30 ms longer than the last: 130, 160, 190 ms and so on.
        long elapsed = System.currentTimeMillis() - startTime;

        if (elapsed < duration * 2 / 3) {
            speed = 100;
        } else {
            speed += 30;
        }

        // The cell is highlighted before the stop check, so on the last step the highlight and the
        // winner mark fall on the same cell.
        mAdapter.setCurrentHighlightIndex(rotationOrder[currentIndex]);

        if (rotationCount >= maxRotationCount && currentIndex == prizeIndex) {
            mAdapter.setWinnerIndex(rotationOrder[prizeIndex]);
            // Returning here ends the chain of posted steps; the result opens after a one-second
            // pause.
            new Handler().postDelayed(this::showLuckDialog, 1000);
            return;
        }

        handler.postDelayed(() -> {
            currentIndex = (currentIndex + 1) % rotationOrder.length;
            rotationCount++;
            rotateNext();
        }, speed);
    }


    /**
     * 奖品
     */
    private void initAdapter() {
        mAdapter = new LuckDrawAdapter();
        mBinding.rcvView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        mBinding.rcvView.setAdapter(mAdapter);
        // Six empty beans fill the six cells that rotationOrder walks, so this count has to match
        // its length.
        for (int i = 0; i < 6; i++) {
            prizeList.add(new LuckDrawBean());
        }
        if (mGiftBean != null) {
            mAdapter.setShowImg(mGiftBean.getPrizeCover());
        }
        mAdapter.setNewInstance(prizeList);
    }

    private void initView() {
        setSize(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight());
    }

    private void initClick() {
        mBinding.ivBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dismissDialog();
            }
        });
        mBinding.stvRule.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                AgreementUtils.getConfigDialog((FragmentActivity) mContext, getString(R.string.luck_activity_rules), 24);

            }
        });
        mBinding.tvLotteryRecords.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                startActivity(new Intent(getActivity(), LotteryRecordsActivity.class));
            }
        });

    }

    private void showLuckDialog() {
        // the spin goes on after the dialog is closed: nothing to show on a dialog that is gone
        if (!isAdded()) return;
        mBonusLuckDialog = new BonusLuckDialog();
        mBonusLuckDialog.setShowBean(mGiftBean);
        mBonusLuckDialog.showDialog(getChildFragmentManager());
    }

    public void setShowBean(RaffleGiftBean bean) {
        mGiftBean = bean;
    }

    @Override
    protected int setUpLayoutId() {
        return R.layout.dialog_luck_draw;
    }
}
