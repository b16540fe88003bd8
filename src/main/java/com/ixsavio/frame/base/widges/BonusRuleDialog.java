/*
 * A dialog that shows a title, a rule text and, optionally, web content in an embedded AgentWeb
 * view; the close icon dismisses it. setContent must be called before the dialog builds its views,
 * because the title and rule are read only once, during initParamsView. showContent needs
 * mAgentWeb, which exists only after initView has run. It then either loads a URL, renders an HTML
 * string or hides the web container.
 */
package com.ixsavio.frame.base.widges;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.ixsavio.base.utils.IxveRaTools;
import com.ixsavio.frame.base.R;
import com.ixsavio.frame.base.databinding.DialogBonusRuleBinding;
import com.ixsavio.frame.base.utils.YwtCommonUtils;
import com.ixsavio.network.noHttp.dialogfragment.DBBaseDialog;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;

public class BonusRuleDialog extends DBBaseDialog<DialogBonusRuleBinding> {
    private AgentWeb mAgentWeb;
    private String title;
    private String ruleContent;
    @Override
    protected int setUpLayoutId() {
        return R.layout.dialog_bonus_rule;
    }

    @Override
    protected void initParamsView() {
        super.initParamsView();
        // The order matters: initView creates mAgentWeb for later showContent calls, and initData
        // copies the fields that setContent stored.
        initView();
        initData();
        initClick();
    }

    private void initClick() {
        mBinding.ivClose.setOnClickListener((onClick) -> {
            dismissDialog();
        });
    }

    private void initView() {
        // The width is 80% of the screen, for example 864 px on a screen 1080 px wide.
        setSize((int) (ScreenUtils.getScreenWidth() * 0.8), 0);
        mBinding.llCenter.post(() -> {
        });
        // -1 is MATCH_PARENT, so the web view fills the webView container in both directions.
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(-1, -1);
        // The web view is built inside the webView container with strict security checks. It asks
        // before opening other pages and intercepts unknown URL schemes.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(mBinding.webView, param)
                .closeIndicator()
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
                .interceptUnkownUrl()
                .createAgentWeb()
                .ready()
                .get();
        mAgentWeb.getWebCreator().getWebView().setBackgroundColor(IxveRaTools.getColor(R.color.color_151211));
    }

    private void initData() {
        mBinding.tvTopTip.setText(title);
        mBinding.tvRule.setText(YwtCommonUtils.fromHtml(ruleContent));
    }

    public void showContent(String content) {
        // An empty string, null or the literal text "null" hides the web container and loads
        // nothing.
        if (TextUtils.isEmpty(content) || "null".equals(content)) {
            mBinding.webView.setVisibility(View.GONE);
            return;
        }
        // Anything that starts with "http", including https, is loaded as a URL. Any other text is
        // rendered as HTML with no base URL.
        if (!TextUtils.isEmpty(content) && content.startsWith("http")) {
            mAgentWeb.getUrlLoader().loadUrl(content);
        } else if (!TextUtils.isEmpty(content)) {
            mAgentWeb.getUrlLoader().loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
        }
    }

    /**
     * This only stores the values and does not touch the views, so calling it after the dialog is
     * built leaves the shown text unchanged.
     */
    public void setContent(String title, String ruleContent) {
        this.title = title;
        this.ruleContent = ruleContent;
    }
}
