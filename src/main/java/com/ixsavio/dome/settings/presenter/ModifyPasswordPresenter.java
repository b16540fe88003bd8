/*
 * Checks the password fields locally, then sends a change request. At the first failed check it
 * shows one toast and stops, so the order of the checks decides which message appears.
 * submitPassword posts to user/changePwd; on success it shows a toast and posts a MessageEvent on
 * the default EventBus. submitForgetPassword sends a GET to the same path and passes the reply to
 * the view's getSucc.
 */
package com.ixsavio.dome.settings.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.ixsavio.Base.BasePresenter;
import com.ixsavio.base.bean.MessageEvent;
import com.ixsavio.base.utils.InputCheckUtil;
import com.ixsavio.base.utils.StringUtils;
import com.ixsavio.dome.settings.interfaces.IModifyPasswordView;
import com.ixsavio.network.noHttp.core.ICallback;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ModifyPasswordPresenter extends BasePresenter<IModifyPasswordView> {

    /**
     * validCode is not checked here and is sent as given, even when empty.
     */
    public void submitPassword(String newPassword, String confirmPassword, String validCode) {
        if (StringUtils.isEmpty(newPassword)) {
            ToastUtils.showShort("请输入新密码");
            return;
        }
        if (StringUtils.isEmpty(confirmPassword)) {
            ToastUtils.showShort("请输入确认密码");
            return;
        }
        // The two values must match exactly, including case: for example, abc123 against ABC123 is
        // rejected.
        if (!newPassword.equals(confirmPassword)) {
            ToastUtils.showShort("两次密码输入不一致");
            return;
        }

        Map<String, Object> jsonObject = new HashMap<>();
        jsonObject.put("newPwd", newPassword);
        jsonObject.put("confirmNewPwd", confirmPassword);
        jsonObject.put("validCode", validCode);
        // type is the integer 2 here, while submitForgetPassword sends the string "2".
        jsonObject.put("type", 2);
        addPost("user/changePwd", jsonObject, new ICallback<String>() {
            @Override
            public void onSuccess(String result) {
                // The view is only null-checked and never called; success shows through the toast
                // and the MessageEvent built from 5.
                if (mBaseView != null) {
                    ToastUtils.showShort("修改成功");
                    EventBus.getDefault().post(new MessageEvent<>(5));
                }
            }

            @Override
            public void onFail(String code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * The checks run in a fixed order: mobile, code, password, repeat, the length of password, the
     * letter-digit rule for each password field, then equality. For example, password ab1 fails
     * the length check before the letter-digit rule runs.
     */
    public void submitForgetPassword(String mobile, String code, String password, String repeatPwd) {
        if (StringUtils.isEmpty(mobile)) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        if (StringUtils.isEmpty(code)) {
            ToastUtils.showShort("请输入验证码");
            return;
        }
        if (StringUtils.isEmpty(password)) {
            ToastUtils.showShort("请输入密码");
            return;
        }
        if (StringUtils.isEmpty(repeatPwd)) {
            ToastUtils.showShort("请输入密码");
            return;
        }

        // Only the password's length is checked, against a minimum of 6: abc12 (5 characters)
        // stops here, and abc123 goes on.
        if (password.length() < 6) {
            ToastUtils.showShort("请输入数字和字母6~12位密码");
            return;
        }

        // InputCheckUtil.isLetterDigit decides the allowed mix of characters; both fields are
        // tested, and each failure shows the same message.
        if (!InputCheckUtil.isLetterDigit(password)) {
            ToastUtils.showShort("请输入数字和字母6~12位密码");
            return;
        }

        if (!InputCheckUtil.isLetterDigit(repeatPwd)) {
            ToastUtils.showShort("请输入数字和字母6~12位密码");
            return;
        }
        // This check is reached only when both values passed the format checks, so this message
        // always means two valid but different entries.
        if (!password.equals(repeatPwd)) {
            ToastUtils.showShort("两次输入的密码不一致");
            return;
        }
        Map<String, Object> jsonObject = new HashMap<>();
        jsonObject.put("mobile", mobile);
        jsonObject.put("code", code);
        jsonObject.put("password", password);
        jsonObject.put("type", "2");
        addGet("user/changePwd", jsonObject, new ICallback<String>() {
            @Override
            public void onSuccess(String result) {
                mBaseView.getSucc(result);
            }

            // The failure is silent: there is no toast and no view callback.
            @Override
            public void onFail(String code, String msg) {

            }
        });
    }
}
