/*
 * Full-screen web page that shows either a remote URL or an HTML fragment, passed in through the
 * "url" extra and titled from the "title" extra. onInitView reads the extras, builds an AgentWeb
 * instance inside the fb_wb container and chooses how to load the content. The lifecycle overrides
 * forward pause, resume and destroy to that instance, and key presses go to it first.
 */
package com.ixsavio.frame.base;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.ixsavio.Base.BaseBindingActivity;
import com.ixsavio.Base.BasePresenter;
import com.ixsavio.base.utils.IxveRaTools;
import com.ixsavio.frame.base.databinding.WebViewUiBinding;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;

public class WebViewActivity extends BaseBindingActivity<BasePresenter, WebViewUiBinding> {
    /**
     * Placed in front of HTML content so that text shows white, at 14px, on the main_color
     * background that onInitView gives the web view.
     */
    public static String CSS_STYLE = "<style>* body {color: #ffffff;font-size:14px;line-height: 1.3;letter-spacing:1px;}  p {color:#FFFFFF;}</style>";
    protected AgentWeb mAgentWeb;
    private String webUrl;
    private String webTitle;

    @Override
    protected void onEvent() {

    }

    @Override
    protected boolean isUseEventBus() {
        return false;
    }

    @Override
    protected int onLayoutId() {
        return R.layout.web_view_ui;
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }

    @Override
    protected void onInitView() {
        Intent intent = getIntent();
        // With no intent, both fields stay null: the title is set to null and nothing is loaded.
        if (intent != null) {
            webUrl = intent.getStringExtra("url");
            webTitle = intent.getStringExtra("title");
        }
        setCenterTitle(webTitle);
        FrameLayout fb_wb = findViewById(R.id.fb_wb);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(fb_wb, layoutParams)
                .useDefaultIndicator()
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他应用时，弹窗咨询用户是否前往其他应用
                .interceptUnkownUrl() //拦截找不到相关页面的Url
                .createAgentWeb()
                .ready()
                .get();
        WebView webView = mAgentWeb.getWebCreator().getWebView();
        webView.setBackgroundColor(IxveRaTools.getColor(R.color.main_color));
        // The prefix test also accepts "https". Any other non-empty value is treated as markup, so
        // "<p>Terms</p>" is loaded as CSS_STYLE followed by that text, with no base URL.
        if (!TextUtils.isEmpty(webUrl) && webUrl.startsWith("http")) {
            mAgentWeb.getUrlLoader().loadUrl(webUrl);
        } else if (!TextUtils.isEmpty(webUrl)) {
            mAgentWeb.getUrlLoader().loadDataWithBaseURL(null, CSS_STYLE + webUrl, "text/html", "utf-8", null);
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // If AgentWeb consumes the key, the activity never sees it; otherwise default activity
        // handling applies.
        if (mAgentWeb.handleKeyEvent(keyCode, event)) {//如果mAgentWeb处理事件时，返回true;
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        // mAgentWeb is assigned in onInitView, and this override and the ones below dereference it
        // without a null check.
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }


    @Override
    protected void onDestroy() {
        mAgentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }
}
