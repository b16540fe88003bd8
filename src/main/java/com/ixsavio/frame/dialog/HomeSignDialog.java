/*
 * Shows a seven-day sign-in calendar with a sign button and a reminder switch. initParamsView
 * sizes the dialog, sets the switch from the cached user info, attaches a seven-column adapter and
 * then fetches the sign data. Each fetch rebuilds the seven day entries and styles the button from
 * today's entry. Signing sends today's 1-based position and then fetches again. Toggling the
 * switch posts the flipped reminder flag and, on success, writes it into the cached user info
 * before redrawing the switch.
 */
package com.ixsavio.frame.dialog;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.ixsavio.frame.AppApplication;
import com.ixsavio.frame.R;
import com.ixsavio.frame.base.bean.UserInfo;
import com.ixsavio.frame.base.manager.AccountManger;
import com.ixsavio.frame.base.utils.YwtCommonUtils;
import com.ixsavio.frame.bean.ActivityPushBean;
import com.ixsavio.frame.databinding.DialogHomeSignBinding;
import com.ixsavio.frame.ui.MainActivity;
import com.ixsavio.frame.ui.bonus.adapter.SignInAdapter;
import com.ixsavio.frame.ui.bonus.bean.SignDayBean;
import com.ixsavio.frame.ui.bonus.bean.UserSignDataBean;
import com.ixsavio.network.noHttp.core.ICallback;
import com.ixsavio.network.noHttp.dialogfragment.DBBaseDialog;
import com.ixsavio.utils.MapBuilderTools;
import com.tencent.liteav.demo.common.listener.OnSingleClickListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeSignDialog extends DBBaseDialog<DialogHomeSignBinding> {

    private ActivityPushBean mPushBean;
    private SignInAdapter mAdapter;

    @Override
    protected int setUpLayoutId() {
        return R.layout.dialog_home_sign;
    }

    @Override
    protected void initParamsView() {
        super.initParamsView();
        initView();
        showLuckState();
        initAdapter();
        initData();
        initClick();
        getUserSignData();
    }

    private void initClick() {
        mBinding.ivClose.setOnClickListener(v -> dismissDialog());
        mBinding.tvSign.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Goes on only when YwtCommonUtils.showLogin returns true.
                if (!YwtCommonUtils.showLogin()) {
                    return;
                }
                // There is no break, so the last entry marked as today decides the position. Today
                // at index 2 sends 3. With no entry marked as today it sends 1, and an empty list
                // sends nothing.
                int position = 1;
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    if (mAdapter.getData().get(i).isToday()) {
                        position = i + 1;
                    }
                }
                if (!mAdapter.getData().isEmpty()) {
                    userSign(position);
                }

            }
        });
        mBinding.switchBt.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (!YwtCommonUtils.showLogin()) {
                    return;
                } else {
                    saveEdit();
                }
            }
        });
    }

    private void saveEdit() {
        // The flag is read once and its flip is sent: 1 becomes 0, and any other value becomes 1.
        int signRemind = AccountManger.getInstance().getUserInfo().getSignRemind();
        addJsonPost("biz/user/edit",
                MapBuilderTools.getInstance()
                        .setParameter("signRemind", signRemind == 1 ? 0 : 1)
                        .buildMap(), new ICallback<String>(true) {
                    @Override
                    public void onSuccess(String s) {
                        UserInfo userInfo = AccountManger.getInstance().getUserInfo();
                        // The cache is updated only after the server accepts the change, using the
                        // same flipped value that was sent.
                        userInfo.setSignRemind(signRemind == 1 ? 0 : 1);
                        AccountManger.getInstance().setUserInfo(userInfo);
                        showLuckState();
                    }

                    @Override
                    public void onFail(String code, String msg) {

                    }
                });
    }

    private void showLuckState() {
        int signRemind = AccountManger.getInstance().getUserInfo().getSignRemind();
        // switchover receives true exactly when signRemind is 0.
        mBinding.switchBt.switchover(signRemind == 0);
    }

    private void initView() {
        // Width is 90% of the screen width, and tapping outside does not close the dialog.
        setSize((int) (ScreenUtils.getScreenWidth() * 0.9), 0);
        setOutCancel(false);
        // The post runs after layout, so the measured height is real. The background image then
        // gets the same height as the centre block.
        mBinding.llCenter.post(() -> {
            int height = mBinding.llCenter.getMeasuredHeight();
            Log.e("OkHttp", "onSuccess: " + height);
            ViewGroup.LayoutParams params = mBinding.ivShowBg.getLayoutParams();
            params.height = height;
            mBinding.ivShowBg.setLayoutParams(params);
        });
    }

    private void initAdapter() {
        mAdapter = new SignInAdapter();
        // Seven columns put the seven day entries in one row.
        mBinding.rcvView.setLayoutManager(new GridLayoutManager(getActivity(), 7));
        mBinding.rcvView.setAdapter(mAdapter);
    }

    private void initData() {

    }

    /**
     * Only stored; no code here reads mPushBean.
     */
    public void setBean(ActivityPushBean bean) {
        mPushBean = bean;
    }

    /**
     * days is the 1-based position of today among the seven entries. A success refetches so the
     * button and the entries update.
     */
    public void userSign(int days) {
        Map<String, Object> params = new HashMap<>();
        params.put("days", days);
        params.put("deviceId", MainActivity.getDeviceUUID(AppApplication.mContext));
        addGet("user/user-sign/userSign", params, new ICallback<String>(true) {
            @Override
            public void onSuccess(String s) {
                getUserSignData();
            }

            @Override
            public void onFail(String code, String msg) {
            }
        });
    }

    public void getUserSignData() {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", AccountManger.getInstance().getUserId());
        params.put("deviceId", MainActivity.getDeviceUUID(AppApplication.mContext));
        addGet("user/user-sign/getUserSignDataV2", params, new ICallback<UserSignDataBean>(true) {
            @Override
            public void onSuccess(UserSignDataBean data) {
                initSignShowState(data);
                // Only the first entry marked as today styles the button. State 0 enables it with
                // the sign label; any other state disables it with the continue-tomorrow label. If
                // no entry is today, the button keeps its last look.
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    SignDayBean bean = mAdapter.getData().get(i);
                    if (bean.isToday()) {
                        mBinding.tvSign.setBackgroundResource(bean.getIsSignState() == 0 ? R.drawable.shape_main_22radius : R.drawable.shape_main60_22radius);
                        mBinding.tvSign.setText(bean.getIsSignState() == 0 ? getString(R.string.home_sigh) : getString(R.string.continue_tomorrow));
                        mBinding.tvSign.setEnabled(bean.getIsSignState() == 0);
                        break;
                    }
                }
            }

            @Override
            public void onFail(String code, String msg) {
            }
        });
    }

    private void initSignShowState(UserSignDataBean bean) {
        mAdapter.setNewInstance(getSignDate(bean));
    }

    private List<SignDayBean> getSignDate(UserSignDataBean bean) {
        List<SignDayBean> data = new ArrayList<>();
        // Today is formatted as "MM-dd" and compared with each day string, so "03-05" marks the
        // entry whose day is "03-05". Each signed flag maps true to 1 and false to 0.
        SimpleDateFormat formatter = new SimpleDateFormat("MM-dd");
        String date = TimeUtils.getNowString(formatter);
        data.add(new SignDayBean(bean.getFirstDay(), bean.getFirstDayMoney(), bean.getIsOne() ? 1 : 0, date.equals(bean.getFirstDay())));
        data.add(new SignDayBean(bean.getSecondDay(), bean.getSecondDayMoney(), bean.getIsTwo() ? 1 : 0, date.equals(bean.getSecondDay())));
        data.add(new SignDayBean(bean.getThirdDay(), bean.getThirdDayMoney(), bean.getIsThree() ? 1 : 0, date.equals(bean.getThirdDay())));
        data.add(new SignDayBean(bean.getFourthDay(), bean.getFourthDayMoney(), bean.getIsFour() ? 1 : 0, date.equals(bean.getFourthDay())));
        data.add(new SignDayBean(bean.getFiveDay(), bean.getFiveDayMoney(), bean.getIsFive() ? 1 : 0, date.equals(bean.getFiveDay())));
        data.add(new SignDayBean(bean.getSixthDay(), bean.getSixthDayMoney(), bean.getIsSix() ? 1 : 0, date.equals(bean.getSixthDay())));
        data.add(new SignDayBean(bean.getSeventhDay(), bean.getSeventhDayMoney(), bean.getIsSeven() ? 1 : 0, date.equals(bean.getSeventhDay())));
        return data;
    }
}
