/*
 * Runs the email sign-up screen. It checks the email, verification code and password fields, asks
 * CodePresenter to send a code, and asks RegisterPresenter to register or to bind a Google
 * account, then reacts to their callbacks. A successful email registration stores the account,
 * logs analytics events, opens the preference screen and reports a newcomer task keyed by a
 * persisted device id. A Google bind stores the account, reports the same task, posts an EventBus
 * event and closes. The isTreaty flag is shared state that gates both register() and the Google
 * button.
 */
package com.ixsavio.frame.login;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.ixvera.google.GoogleLoginUtils;
import com.ixvera.google.bean.GoogleAccountBean;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.facebook.appevents.AppEventsLogger;
import com.ixsavio.Base.BaseBindingActivity;
import com.ixsavio.base.bean.MessageEvent;
import com.ixsavio.base.utils.SPTools;
import com.ixsavio.base.utils.TimerUtil;
import com.ixsavio.frame.base.AgreementUtils;
import com.ixsavio.frame.base.BaseGoto;
import com.ixsavio.frame.base.BaseRequest.CodePresenter;
import com.ixsavio.frame.base.BaseRequest.ICodeView;
import com.ixsavio.frame.base.bean.UserData;
import com.ixsavio.frame.base.manager.AccountManger;
import com.ixsavio.frame.base.utils.OnClickEventUtils;
import com.ixsavio.frame.base.utils.Utils;
import com.ixsavio.frame.login.bean.TreatyBean;
import com.ixsavio.frame.login.databinding.ActivityRegisterBinding;
import com.ixsavio.frame.login.presenter.IRegisterView;
import com.ixsavio.frame.login.presenter.RegisterPresenter;
import com.ixsavio.network.MyBaseResponse;
import com.ixsavio.network.noHttp.core.ICallback;
import com.ixsavio.utils.ToolCabinetUtils;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class RegisterActivity extends BaseBindingActivity<RegisterPresenter, ActivityRegisterBinding> implements IRegisterView, ICodeView {
    /**
     * Created in onInitView(), so getCode() must not run before the view is initialised.
     */
    private CodePresenter mCodePresenter;

    /**
     * Flipped only by showAgree(). It starts false, so the user must tap the agreement image
     * before registering or using Google sign-in.
     */
    private boolean isTreaty = false;
    /**
     * Created in onInitView(); getRegisterResponse() relies on that having happened before a
     * registration result arrives.
     */
    private AppEventsLogger logger;

    @Override
    public void getRegisterResponse(UserData userData) {
        // A null result is ignored, and the screen stays as it is with no message.
        if (userData != null) {
            //用户登录完成，账号存储
            AccountManger.getInstance().setUserInfo(userData.getUserInfo(), userData.getToken());
            // jumpFavorite() also calls finish(), but the analytics and task calls below still run
            // within this same callback.
            jumpFavorite();

            Bundle bundle= new Bundle();
            bundle.putString("userId",userData.getUserInfo().getUserId());
            bundle.putString("register_time", Utils.getCurrentTime());
            bundle.putString("fb_registration_method","email");

            // The same event name goes to both analytics services, with the full bundle here and
            // only the user id for Firebase.
            logger.logEvent("fb_mobile_complete_registration", bundle);

            //Firebase
            Bundle firebaseBundle = new Bundle();
            firebaseBundle.putString("user_id", userData.getUserInfo().getUserId());
            FirebaseAnalytics.getInstance(this).logEvent("fb_mobile_complete_registration", firebaseBundle);

            completeRegisterTask();
        }
    }

    @Override
    public void getRegisterAgreement(MyBaseResponse<TreatyBean> response) {
        // Without a response or data, no agreement page is opened.
        if (response == null||response.data == null||response.data==null ) {
            return;
        }
        TreatyBean agreementBean = response.data;
        BaseGoto.toWebView(RegisterActivity.this,agreementBean.getName(),agreementBean.getContent());
    }

    @Override
    public void getCodeResponse(String s) {
        // The countdown on the get-code button starts only when the code request returned a
        // non-null value.
        if (s != null) {
            new TimerUtil(mBinding.tvLoginGetCode).timers();
        }
    }

    @Override
    public RegisterPresenter setPresenter() {
        return new RegisterPresenter();
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void onInitView() {
        mCodePresenter = new CodePresenter(this);
        // Attaches a listener that strips disallowed characters from the password as it is typed.
        addTextWatcher(mBinding.edtPassword);

        initContent();

        logger = AppEventsLogger.newLogger(this);
    }

    /**
     * 已阅读并同意《用户注册协议》和《隐私政策》
     */
    private void initContent() {
        String stringFormat = getString(R.string.login_privacy_policy_check);
        String agree1 = getString(R.string.login2_user_registration_agreement);
        String agree2 = getString(R.string.login2_privacy_policy);
        String privacyStr = String.format(stringFormat, agree1, agree2);
        int agree2Length = agree2.length();
        // The default layout assumes agree2 ends the formatted text. For example, with a length of
        // 40 and agree2 of 6 characters, span2 covers 34 to 40.
        int startSpan2 = privacyStr.length() - agree2Length;
        int endSpan2 = privacyStr.length();
        int startSpan1 = -1;
        // Assumes one character separates the two names, or five for "en". With startSpan2 34,
        // endSpan1 is 33, or 29 in English.
        int endSpan1 = startSpan2 - 1;
        String language = SPTools.getString(this, "select_language", "zh");
        if ("en".equals(language)) {
            endSpan1 = startSpan2 - 5;
        } else if ("ja".equals(language) || "id".equals(language) || "es".equals(language) || "pt".equals(language)) {
            // For these languages both names are located by search instead. If either is missing,
            // the offset defaults above are kept.
            int agree1Index = privacyStr.indexOf(agree1);
            int agree2Index = privacyStr.indexOf(agree2);
            if (agree1Index != -1 && agree2Index != -1) {
                startSpan1 = agree1Index;
                endSpan1 = agree1Index + agree1.length();
                startSpan2 = agree2Index;
                endSpan2 = agree2Index + agree2.length();
            }
        }
        // 未找到协议位置时，协议一位于协议二之前
        if (startSpan1 == -1) {
            // Span1 then ends at endSpan1 and is agree1.length() long. For example, endSpan1 33
            // with an 8-character agree1 gives 25 to 33.
            startSpan1 = endSpan1 - agree1.length();
        }
        SpannableString spannableString = new SpannableString(privacyStr);
        // With INCLUSIVE_EXCLUSIVE, the end index is not part of the clickable range.
        spannableString.setSpan(spanClick(1), startSpan1, endSpan1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(spanClick(2), startSpan2, endSpan2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mBinding.tvAuthorityContent.setLinksClickable(true);
        mBinding.tvAuthorityContent.setMovementMethod(LinkMovementMethod.getInstance());//否则没反应
        mBinding.tvAuthorityContent.setText(spannableString);

        mPresenter.userData("注册页面");
        System.out.println("111");
    }

    /**
     * Type 1 opens the user agreement config with 13, and any other type opens the privacy one
     * with 14.
     */
    private ClickableSpan spanClick(int type) {
        return new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(RegisterActivity.this, R.color.color_4EC1FF));//设置文件颜色
                ds.setUnderlineText(false);//去掉下画线
                // Forces a normal sans-serif face so the links do not inherit another style.
                ds.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL));
            }

            @Override
            public void onClick(View widget) {
                if (type == 1) {
                    // isFastClick() drops rapid repeat taps so the agreement request is not sent
                    // twice.
                    if (!OnClickEventUtils.isFastClick()) {
                        AgreementUtils.getConfig(RegisterActivity.this, getResources().getString(R.string.agreement_user), 13);
                    }
                } else {
                    //隐私政策
                    if (!OnClickEventUtils.isFastClick()) {
                        AgreementUtils.getConfig(RegisterActivity.this, getResources().getString(R.string.agreement_private), 14);
                    }
                }

            }
        };
    }

    @Override
    protected void onEvent() {
        click(mBinding.cbTreaty, o -> showAgree());
        click(mBinding.tvLoginFinish, o -> finish());
        click(mBinding.tvRegister, o -> register());
        click(mBinding.llRegisterGoLogin, o -> finish());
        click(mBinding.tvLoginGetCode, o -> getCode());
        // Unlike register(), which checks agreement internally, the Google button checks isTreaty
        // here before starting sign-in.
        click(mBinding.sltLoginGuge, o -> {
            if (!isTreaty) {
                toast(getString(R.string.login2_tips_read_and_agreed));
                return;
            }
            googleLogin();
        });
    }

    private void getCode() {
        String email = mBinding.edtEmail.getText().toString().trim();
        // Emptiness is checked on the raw field, and format on the trimmed text.
        if (textViewEmpty(mBinding.edtEmail)) {
            return;
        }
        if (!ToolCabinetUtils.emailCheck(email)) {
            toast(getString(R.string.email_format_no));
            return;
        }
        mCodePresenter.codeRequest(email, "1", "");
    }

    /**
     * The image is chosen from the old value, then the flag is flipped, so the image and the flag
     * stay in step.
     */
    private void showAgree() {
        if (!isTreaty) {
            mBinding.cbTreaty.setImageResource(R.mipmap.ic_check);
        } else {
            mBinding.cbTreaty.setImageResource(R.mipmap.ic_check_no);
        }
        isTreaty = !isTreaty;
    }

    private void register() {
        if (!isTreaty) {
            toast(getString(R.string.agree_agreement));
            return;
        }
        String email = mBinding.edtEmail.getText().toString().trim();
        String code = mBinding.edtCode.getText().toString().trim();
        String pwd = mBinding.edtPassword.getPassword().trim();
        // The invitation code is sent untrimmed and goes through none of the checks below.
        String inCode = mBinding.edtInvitation.getText().toString();

        // Checks run in order: email present, email format, code present, password present,
        // length, then character rule; the first failure stops.
        if (textViewEmpty(mBinding.edtEmail)) {
            return;
        }
        if (!ToolCabinetUtils.emailCheck(email)) {
            toast(getString(R.string.email_format_no));
            return;
        }
        if (textViewEmpty(mBinding.edtCode)) {
            return;
        }
        if (StringUtils.isEmpty(pwd)) {
            toast(getString(R.string.password_alarm));
            return;
        }
        // The allowed length is 6 to 12 inclusive: 5 or 13 characters fail, and the field's hint
        // text is shown as the message.
        if (pwd.length() < 6 || pwd.length() > 12) {
            toast(mBinding.edtPassword.getHint().toString());
            return;
        }
        if (!ToolCabinetUtils.isCheckPassword(pwd)) {
            ToastUtils.showShort(mBinding.edtPassword.getHint().toString());
            return;
        }
        // The result comes back through getRegisterResponse().
        mPresenter.registerRequest(email, pwd, code, inCode);
    }

    private void addTextWatcher(EditText evPwd) {
        evPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the field instead of s and removes everything except ASCII letters and
                // digits. For example, "ab#1" becomes "ab1".
                String editable = evPwd.getText().toString();
                if (!TextUtils.isEmpty(editable)) {//是否为空 //清除特殊字符
                    String regEx = "[^a-zA-Z0-9]";//正则表达式
                    Pattern p = Pattern.compile(regEx);
                    Matcher m = p.matcher(editable);
                    String tempStr = m.replaceAll("").trim();
                    // setText re-enters this listener, but the second pass finds the text already
                    // clean, so it stops after one rewrite.
                    if (!editable.equals(tempStr)) {
                        evPwd.setText(tempStr);
                        // Puts the cursor back at the end after the text is replaced.
                        evPwd.setSelection(tempStr.length());//设置新光标所在的位置
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * 喜好选择
     */
    private void jumpFavorite() {
        Bundle bundleJump = new Bundle();
        bundleJump.putBoolean("isLogin", true);
        // The preference screen is opened with isLogin set to true, and this screen is then
        // closed.
        routeActivity("/main/FavoritePreferencesActivity", bundleJump);
        finish();
    }


    /**
     * googe登录
     */
    private void googleLogin() {
        Toast.makeText(this, getString(R.string.loading_google_login), Toast.LENGTH_SHORT).show();
        // The result arrives asynchronously. On success the Google account is sent to bindByThrid,
        // and the reply comes back through bindByThrid(UserData).
        GoogleLoginUtils.getInstance().login(this, new GoogleLoginUtils.LoginListener() {
            @Override
            public void success(GoogleAccountBean googleAccountBean) {
                Log.e("OkHttp", "三方登录成功 onComplete: " + googleAccountBean.toString());
                String openId = !TextUtils.isEmpty(googleAccountBean.getId()) ? googleAccountBean.getId() : "123";
                mPresenter.bindByThrid(openId, "0", googleAccountBean.getEmail());
            }

            @Override
            public void error(String s) {
                // Failures are only logged, and the user sees no message beyond the earlier
                // loading toast.
                Log.e("OkHttp", "error: " + s);
            }
        });
    }

    @Override
    public void bindByThrid(UserData thirdBean) {//google
        // Logging out first clears any previous session before the Google account's info and token
        // are stored.
        AccountManger.getInstance().logout();
        //用户登录完成，账号存储
        AccountManger.getInstance().setUserInfo(thirdBean.getUserInfo(), thirdBean.getToken());
        completeRegisterTask();
        // Notifies EventBus subscribers with a MessageEvent built from 4 before this screen
        // closes.
        EventBus.getDefault().post(new MessageEvent<>(4));
        finish();
    }

    /**
     * Returns the id cached under "device_uuid" in "AppPrefs", and creates and stores one only
     * when it is empty. Later calls return the same value while the preferences survive.
     */
    public static String getDeviceUUID(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("AppPrefs", MODE_PRIVATE);
        String uuid = prefs.getString("device_uuid", null);

        if (TextUtils.isEmpty(uuid)) {
            // 尝试使用 ANDROID_ID
            uuid = generateUUID(context);
            // apply() writes asynchronously, while the in-memory preferences already return the
            // new value.
            prefs.edit().putString("device_uuid", uuid).apply();
        }

        return uuid;
    }

    /**
     * Uses ANDROID_ID unless it is null or equals the one excluded literal; otherwise it returns a
     * fresh random UUID. That value differs on each call, which is why getDeviceUUID persists it.
     */
    private static String generateUUID(Context context) {
        // 尝试获取 ANDROID_ID
        String androidId = Settings.Secure.getString(
                context.getContentResolver(), Settings.Secure.ANDROID_ID);

        // 如果为空，使用UUID
        if (androidId != null && !androidId.equals("9774d56d682e549c")) {
            return androidId;
        } else {
            // 生成一个随机UUID
            return UUID.randomUUID().toString();
        }
    }

    /**
     * 新手注册任务
     */
    private void completeRegisterTask() {
        // Sends type "4" with the persisted device id. Success is only logged, and failures are
        // ignored.
        Map<String, Object> jsonMap = new HashMap<>();
        jsonMap.put("type", "4");
        jsonMap.put("deviceId", getDeviceUUID(getApplicationContext()));
        mPresenter.addJsonPost("user/task-user/completeTask", jsonMap, new ICallback<String>(true) {
            @Override
            public void onSuccess(String data) {
                Log.d("lhd", "注册任务完成");
            }

            @Override
            public void onFail(String code, String errStr) {

            }
        });
    }

}
