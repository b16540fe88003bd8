package com.ixsavio.frame.ui.web;

import com.ixsavio.frame.base.WebViewActivity;

/**
 * 热点/活动网页：打开 extra "url" 指向的链接
 */
public class HotspotsWebActivity extends WebViewActivity {
}
