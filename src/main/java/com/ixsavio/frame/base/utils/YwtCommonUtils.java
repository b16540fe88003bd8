/*
 * Static helpers shared by many screens: they hold app-wide flags and one shared activity, turn
 * raw server values (dates, counts, tag strings, state codes, HTML) into display text, and apply
 * matching colors, icons and drawables to views. Text lookups go through the private getString,
 * which reads resources from the activity stored by initActivity, so initActivity must run before
 * those helpers and the drawable setters are used. Two values live in shared preferences: the
 * entry tab index, cached in a static field, and the video bean, stored as JSON. The dialog
 * helpers build update and login prompts and send a tap either to a URL intent or to a router
 * path.
 */
package com.ixsavio.frame.base.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.SPUtils;
import com.ixsavio.base.utils.IxveRaTools;
import com.ixsavio.base.utils.SPTools;
import com.ixsavio.dialog.CommonDialog;
import com.ixsavio.dialog.OperatingHintsDialogConfig;
import com.ixsavio.frame.base.R;
import com.ixsavio.frame.base.adapter.HomeTagAdapter;
import com.ixsavio.frame.base.app.BaseApplication;
import com.ixsavio.frame.base.bean.HomeTagBean;
import com.ixsavio.frame.base.bean.SpHomeVideoBean;
import com.ixsavio.frame.base.databinding.ItemHomeGridTagBinding;
import com.ixsavio.utils.AppDialogUtils;
import com.ixsavio.widget.flowlayout.FlowLayout;
import com.ixsavio.widget.flowlayout.TagAdapter;
import com.ixsavio.widget.flowlayout.TagFlowLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class YwtCommonUtils {
    //共用activity
    public static FragmentActivity mActivity;

    /**
     * Stores the activity whose resources back getString, the drawable setters and the
     * language-aware date helpers; it stays until the next call replaces it.
     */
    public static void initActivity(FragmentActivity activity) {
        mActivity = activity;
    }

    //广告
    public static boolean mAdvertisement = false;
    //广告类型
    public static String mAdvertisementType;
    //banner
    public static String mShouldShowTopBanner;
    //comingsoon
    public static String mShouldShowComingsoon;
    //首页
    public static String mEnterTabIndex;
    private static final String KEY_ENTER_TAB_INDEX = "enter_tab_index";


    /**
     * Returns the cached field when it is non-empty, otherwise reads default shared preferences
     * and caches the result. An empty stored value is cached as empty, so every call reads
     * preferences again.
     */
    public static String getEnterTabIndex() {
        if (!TextUtils.isEmpty(mEnterTabIndex)) {
            return mEnterTabIndex;
        }
        mEnterTabIndex = SPUtils.getInstance().getString(KEY_ENTER_TAB_INDEX, "");
        return mEnterTabIndex;
    }

    /**
     * Writes both the cache and preferences, so after a process restart getEnterTabIndex can still
     * return the value from storage.
     */
    public static void setEnterTabIndex(String enterTabIndex) {
        mEnterTabIndex = enterTabIndex;
        SPUtils.getInstance().put(KEY_ENTER_TAB_INDEX, enterTabIndex);
    }

    public static long mHomeSecond;
    public static long mBannerSwitchSecond;


    /**
     * Compares against the current month and day as "MM-dd", so March 5 gives "03-05". The time
     * must be non-null, and a string that also holds a year or clock time never matches.
     */
    public static boolean isTodayShow(String time) {
        return time.equals(timeShowMore(getCurMonth()) + "-" + timeShowMore(getCurDay()));
    }

    /**
     * Runs the HTML through processHtmlContent and keeps only the parsed text, so any span styling
     * is dropped.
     */
    public static String fromHtml(String html) {
        return String.valueOf(processHtmlContent(html));
    }

    private static int getCurMonth() {
        // Calendar months start at zero, so 1 is added to get 1 to 12.
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    private static int getCurDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    public static String timeShowMore(int time) {
        // Pads single digits with a zero: 7 gives "07", while 12 stays "12".
        return String.valueOf(time < 10 ? "0" + time : time);
    }

    public static String showMoney(String money) {
        if (TextUtils.isEmpty(money)) {

        }
        return money;
    }

    public static String showDay(String price) {
        // A non-empty price gets "/" and the localized day label appended; null or empty input is
        // returned unchanged.
        return !TextUtils.isEmpty(price) ? showMoney(price) + "/" + getString(R.string.vip_show_day) : price;
    }

    public static String totalEp(int number) {
        // The count is passed as a string into the localized format pattern.
        return String.format(getString(R.string.completed_episodes), number + "");
    }

    public static String showComplete(int complete) {
        // 1 selects the finished label; any other value selects the still-updating label.
        return getString(complete == 1 ? R.string.updating_finish : R.string.updating_show);
    }

    private static String getString(int id) {
        // When no activity has been set, the method returns "" instead of reading resources, so
        // labels come out blank.
        if (null != mActivity) {
            return mActivity.getResources().getString(id);
        }
        return "";
    }

    /**
     * 根据类别展示内容
     *
     * @param context
     * @param time
     * @return
     */
    public static String yearMontyShow(Context context, String time) {
        String result = "";
        try {
            if (!TextUtils.isEmpty(time)) {
                // The language comes from stored preferences and defaults to "zh" when unset. Only
                // "en" reformats the date; every other language keeps the text before the first
                // space.
                String language = SPTools.getString(context, "select_language", "zh");
                if ("en".equals(language)) {
                    //如果是英语
                    SimpleDateFormat dateFormatSource = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
                    Date dateSource = null;
                    try {
                        // Expects "yyyy-MM-dd HH:mm:ss" and outputs the abbreviated English month,
                        // the unpadded day and the year. Text that does not parse throws, and the
                        // catch then returns null.
                        dateSource = dateFormatSource.parse(time);

                        if (dateSource == null) return null;

                        SimpleDateFormat sdf = new SimpleDateFormat("MMM d, yyyy", Locale.US);
                        return sdf.format(dateSource);
                    } catch (Exception e) {
                        e.printStackTrace();
                        return null;
                    }
                } else {
                    // In the non-English path, text without a space leaves result at "" rather
                    // than returning the input.
                    if (time.contains(" ")) {
                        String[] timeToList = time.split(" ");
                        // Text made only of spaces splits into an empty array, which this check
                        // skips, so result stays "".
                        if (timeToList.length > 0) {
                            time = timeToList[0];
                            result = time;
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Null or empty time also ends with "", because result starts empty.
            e.printStackTrace();
        }
        return result;
    }

    public static void showAppUpdate(Activity act, boolean forced,
                                     String appVersionTips, String down) {
        try {
            OperatingHintsDialogConfig mActionSmsOperatingHintsDialogConfig = new OperatingHintsDialogConfig();
            // When forced is true, the left button is hidden and background taps do not close the
            // dialog, so the update button is the only way out.
            mActionSmsOperatingHintsDialogConfig.isInput = false;
            mActionSmsOperatingHintsDialogConfig.title = new SpannableString(getString(R.string.dialog_version_update));

            String content = "";
            // Null or empty tips give an empty content body.
            if (!TextUtils.isEmpty(appVersionTips)) {
                content = appVersionTips;
            }
            mActionSmsOperatingHintsDialogConfig.content = new SpannableString(content);
            mActionSmsOperatingHintsDialogConfig.textLeft = getString(R.string.dialog_after);
            mActionSmsOperatingHintsDialogConfig.textRight = getString(R.string.dialog_update_now);
            mActionSmsOperatingHintsDialogConfig.isLeftButtonShow = !forced;

            CommonDialog mActionSendRewardDialog = new CommonDialog(act, mActionSmsOperatingHintsDialogConfig);
            mActionSendRewardDialog.setOpenBackgroundClick(!forced);
            mActionSendRewardDialog.show();
            mActionSendRewardDialog.setOnClickListener(new CommonDialog.OnClickListener() {
                @Override
                public void leftOnClick() {
                }

                @Override
                public void rightOnClick() {
                    // Opens the download address through handleUrl, then closes the dialog.
                    handleUrl(down);
                    mActionSendRewardDialog.dismiss();
                }
            });
        } catch (Exception e) {
            // Any failure while building or showing the dialog is only logged; no dialog appears.
            Log.e("OkHttp", "onSuccess: " + e.getMessage());
        }
    }

    public static void handleUrl(String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The activity is started from the application context, which has no task of its own,
            // so NEW_TASK is required to launch from it.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse(url));
            //用Intent的方式进行跳转
            BaseApplication.mContext.startActivity(intent);
        } catch (Exception e) {
            // Failures, such as no app able to handle the URI, are logged and otherwise ignored.
            Log.e("OkHttp", "handleUrl: " + e.getMessage());
        }
    }

    public static void setVideoBean(SpHomeVideoBean bean) {
        // Saves the bean as JSON under a fixed key; getVideoBean reads from the same key.
        SPStaticUtils.put("video_play_bean", GsonUtils.toJson(bean));
    }

    public static SpHomeVideoBean getVideoBean() {
        SpHomeVideoBean bean = GsonUtils.fromJson(SPStaticUtils.getString("video_play_bean"), SpHomeVideoBean.class);
        // When nothing parses to a bean, a fresh default bean is returned, so callers never
        // receive null.
        if (bean == null) {
            bean = new SpHomeVideoBean();
        }
        return bean;
    }


    public static List<String> splitString(String tags) {
        List<String> strings = new ArrayList<>();
        try {
            // The pipe is escaped because split takes a regex. For example, "a|b|c" gives [a, b,
            // c], text without a pipe gives a single-element list, and trailing empty parts are
            // dropped, so "a|" gives [a].
            if (tags.contains("|")) {
                strings.addAll(Arrays.asList(tags.split("\\|")));
            } else {
                strings.add(tags);
            }
        } catch (Exception e) {
            // A null tags string throws at contains and lands here as an empty list.
            return new ArrayList<>();
        }
        return strings;
    }

    public static void setTagFlow(Context context, TagFlowLayout mFlowLayout, String tags) {
        // Non-empty tags are split by splitString, and each tag is inflated from the tag item
        // layout. Null or empty tags hide the layout instead.
        if (!TextUtils.isEmpty(tags)) {
            mFlowLayout.setAdapter(new TagAdapter<String>(splitString(tags)) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    ItemHomeGridTagBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_home_grid_tag, parent, false);
                    mBinding.stvTagTitle.setText(s);
                    return mBinding.getRoot();
                }
            });
            mFlowLayout.setClickable(false);
            mFlowLayout.setVisibility(View.VISIBLE);
        } else {
            mFlowLayout.setVisibility(View.GONE);
        }
    }

    public static void setTagRecycler(RecyclerView mRecyclerView, List<HomeTagBean> data) {
        // The layout manager takes the shared activity as its context and scrolls horizontally.
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mActivity);
        mLinearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        HomeTagAdapter mTagAdapter = new HomeTagAdapter();
        mRecyclerView.setAdapter(mTagAdapter);
        mTagAdapter.setNewInstance(data);
    }


    public static String showState(int state) {
        String title = "";
        // Codes come in pairs, 0/3, 1/4 and 2/5, which share a label; 6 has its own label. Any
        // other code returns an empty string.
        switch (state) {
            case 0:
            case 3:
                title = getString(R.string.vip_state1);
                break;
            case 1:
            case 4:
                title = getString(R.string.vip_state2);
                break;
            case 2:
            case 5:
                title = getString(R.string.vip_state3);
                break;
            case 6:
                title = getString(R.string.vip_state5);
                break;
        }
        return title;
    }

    public static void showVipColor(TextView mTvFeeState, int state) {
        // Uses the same pairing as showState, plus -1 and 9. The codes are exclusive, so at most
        // one color is applied; any other code leaves the current color unchanged.
        if (state == 0 || state == 3) {
            mTvFeeState.setTextColor(IxveRaTools.getColor(R.color.color_3B3761));
        }
        if (state == 1 || state == 4) {
            mTvFeeState.setTextColor(IxveRaTools.getColor(R.color.color_624923));
        }
        if (state == 2 || state == 5) {
            mTvFeeState.setTextColor(IxveRaTools.getColor(R.color.color_FDE1A1));
        }
        if (state == 6) {
            mTvFeeState.setTextColor(IxveRaTools.getColor(R.color.color_2F2C2F));
        }
        if (state == -1) {
            mTvFeeState.setTextColor(IxveRaTools.getColor(R.color.color_525252));
        }
        if (state == 9) {
            mTvFeeState.setTextColor(IxveRaTools.getColor(R.color.black_10));
        }
    }

    public static void showVipCardColor(TextView mTvVipTitle, int state) {
        // Uses a different numbering from showState: 1 to 4 each have their own color, and -1 and
        // 0 share one, so callers must pass a code from this scheme.
        if (state == 1) {
            mTvVipTitle.setTextColor(IxveRaTools.getColor(R.color.color_3B3761));
        }
        if (state == 2) {
            mTvVipTitle.setTextColor(IxveRaTools.getColor(R.color.color_624923));
        }
        if (state == 3) {
            mTvVipTitle.setTextColor(IxveRaTools.getColor(R.color.color_FDE1A1));
        }
        if (state == 4) {
            mTvVipTitle.setTextColor(IxveRaTools.getColor(R.color.color_2F2C2F));
        }
        if (state == -1 || state == 0) {
            mTvVipTitle.setTextColor(IxveRaTools.getColor(R.color.color_525252));
        }
        if (state == 9) {
            mTvVipTitle.setTextColor(IxveRaTools.getColor(R.color.black_10));
        }
    }

    public static void showVipRightColor(ImageView mVipRight, int state) {
        // The view is hidden only for -1. Other codes without an image branch stay visible with
        // whatever image they already had.
        mVipRight.setVisibility(state == -1 ? View.GONE : View.VISIBLE);
        if (state == 0 || state == 3) {
            mVipRight.setImageResource(R.mipmap.ic_vip_member_week_right);
        }
        if (state == 1 || state == 4) {
            mVipRight.setImageResource(R.mipmap.ic_vip_member_month_right);
        }
        if (state == 2 || state == 5) {
            mVipRight.setImageResource(R.mipmap.ic_vip_member_year_right);
        }
        if (state == 6) {
            mVipRight.setImageResource(R.mipmap.ic_vip_member_quarter_right);
        }
    }

    //6种
    public static void showVipTopBg(ImageView mIvIndicatorBg, int state) {
        // Uses the same numbering as showVipCardColor; -1, 0 and 9 all get the same background.
        if (state == 1) {
            mIvIndicatorBg.setBackgroundResource(R.mipmap.ic_vip_member_week_light);
        }
        if (state == 2) {
            mIvIndicatorBg.setBackgroundResource(R.mipmap.ic_vip_member_month_light);
        }
        if (state == 3) {
            mIvIndicatorBg.setBackgroundResource(R.mipmap.ic_vip_member_year_light);
        }
        if (state == 4) {
            mIvIndicatorBg.setBackgroundResource(R.mipmap.ic_vip_member_quarter_light);
        }
        if (state == -1 || state == 0) {
            mIvIndicatorBg.setBackgroundResource(R.mipmap.ic_vip_member_novip_light);
        }
        if (state == 9) {
            mIvIndicatorBg.setBackgroundResource(R.mipmap.ic_vip_member_novip_light);
        }
    }


    /**
     * 设置搜索标签
     *
     * @param top
     * @param tv
     */
    public static void setDrawableTop(int top, TextView tv) {
        Drawable leftDrawable = mActivity.getResources().getDrawable(top);
        // setCompoundDrawables draws nothing unless the drawable has bounds, so the bounds are set
        // to its minimum size. The call also clears the other three sides. This setter, like the
        // right and bottom ones, reads mActivity without a check.
        leftDrawable.setBounds(0, 0, leftDrawable.getMinimumWidth(), leftDrawable.getMinimumHeight());
        tv.setCompoundDrawables(null, leftDrawable, null, null);
    }

    /**
     * 设置搜索标签
     *
     * @param left
     * @param tv
     */
    public static void setDrawableLeft(int left, TextView tv) {
        // Does nothing when no activity has been set.
        if (null != mActivity) {
            Drawable leftDrawable = mActivity.getResources().getDrawable(left);
            leftDrawable.setBounds(0, 0, leftDrawable.getMinimumWidth(), leftDrawable.getMinimumHeight());
            tv.setCompoundDrawables(leftDrawable, null, null, null);
        }
    }

    /**
     * 设置搜索标签
     *
     * @param right
     * @param tv
     */
    public static void setDrawableRight(int right, TextView tv) {
        Drawable leftDrawable = mActivity.getResources().getDrawable(right);
        leftDrawable.setBounds(0, 0, leftDrawable.getMinimumWidth(), leftDrawable.getMinimumHeight());
        tv.setCompoundDrawables(null, null, leftDrawable, null);
    }


    /**
     * 设置搜索标签
     *
     * @param bottom
     * @param tv
     */
    public static void setDrawableBottom(int bottom, TextView tv) {
        Drawable leftDrawable = mActivity.getResources().getDrawable(bottom);
        leftDrawable.setBounds(0, 0, leftDrawable.getMinimumWidth(), leftDrawable.getMinimumHeight());
        tv.setCompoundDrawables(null, null, null, leftDrawable);
    }

    /**
     * 设置搜索标签
     *
     * @param tv
     */
    public static void setDrawableNull(TextView tv) {
        // Removes the drawables on all four sides at once.
        tv.setCompoundDrawables(null, null, null, null);
    }


    /**
     * 显示对应的图标
     *
     * @param type
     * @param videoTool
     */
    public static void showVideoState(String type, ImageView videoTool) {
        try {
            // Null, empty or "0" hides the badge, but an image is still set. A null type makes
            // getImageSourceByType throw, and the catch keeps the view hidden.
            if (TextUtils.isEmpty(type) || type.equals("0")) {
                videoTool.setVisibility(View.GONE);
            } else {
                videoTool.setVisibility(View.VISIBLE);
            }
            videoTool.setImageResource(getImageSourceByType(type));
        } catch (Exception e) {
            Log.e("OkHttp", "onSuccess: " + e.getMessage());
            videoTool.setVisibility(View.GONE);
        }
    }

    public static int getImageSourceByType(String type) {
        // Codes "1" to "10" each pick a badge. "5", unknown codes and codes with spaces or leading
        // zeros all end up with the same default resource. Null input throws.
        int imageSource = R.mipmap.exclusive_ai;
        if (type.equals("1")) {
            imageSource = R.mipmap.new_;
        } else if (type.equals("2")) {
            imageSource = R.mipmap.hot;
        } else if (type.equals("3")) {
            imageSource = R.mipmap.premiere;
        } else if (type.equals("4")) {
            imageSource = R.mipmap.exclusive;
        } else if (type.equals("5")) {
            imageSource = R.mipmap.exclusive_ai;
        } else if (type.equals("6")) {
            imageSource = R.mipmap.exclusive_free;
        } else if (type.equals("7")) {
            imageSource = R.mipmap.premiere_free;
        } else if (type.equals("8")) {
            imageSource = R.mipmap.hot_free;
        } else if (type.equals("9")) {
            imageSource = R.mipmap.new_free;
        } else if (type.equals("10")) {
            imageSource = R.mipmap.free;
        }
        return imageSource;
    }

    public static void JumpNotify(Activity context) {
        Intent localIntent = new Intent();
        // Opens the system notification settings screen for this app. The package name is passed
        // under two keys, together with the uid, so the settings screen can find the app whichever
        // keys it reads.
        localIntent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
        localIntent.putExtra("app_package", context.getPackageName());
        localIntent.putExtra("app_uid", context.getApplicationInfo().uid);
        localIntent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
        context.startActivity(localIntent);
    }


    /**
     * Holds the login prompt while it is open; the dismiss listener clears it.
     */
    private static CommonDialog loginDialog;

    public static void showSuggestLogin(SkipLoginListener listener) {
        // The left button calls the listener only when one is given; the right button navigates to
        // the login route. In both cases the dialog's dismiss resets loginDialog.
        loginDialog = AppDialogUtils.showTwoBTDialog(getString(R.string.reminder),
                getString(R.string.reminder_content),
                getString(R.string.skip_now),
                getString(R.string.login_now),
                new CommonDialog.OnClickListener() {
                    @Override
                    public void leftOnClick() {
                        if (listener != null) {
                            listener.skipLogin();
                        }
                    }

                    @Override
                    public void rightOnClick() {
                        ARouter.getInstance().build("/login/login").navigation();
                    }
                });
        loginDialog.setOnDismissListener(dialog -> loginDialog = null);
    }

    public interface SkipLoginListener {
        void skipLogin();
    }

    public static boolean showLogin() {
        // Always returns true, whatever the state.
        return true;
    }

    /**
     * 处理html内容，解决样式丢失和格式不正确的问题
     */
    public static Spanned processHtmlContent(String html) {
        // 1. 移除style标签及其内容
        String result = html.replaceAll("(?is)<style[^>]*>.*?</style>", "");

        // 2. 处理body标签的style属性
        result = result.replaceAll("(?is)<body[^>]*?style\\s*=\\s*\"[^\"]*?\"[^>]*?>", "<body>");

        // 3. 移除多余的空白字符
        result = result.replaceAll("(?is)\\s+", " ");

        // 4. 处理<br>标签
        result = result.replaceAll("(?is)<br\\s*/?>", "");

        // 5. 处理特殊字符
        result = result.replaceAll("(?is)&nbsp;", "");

        // 6. 移除首尾空白
        result = result.trim();

        // 7. 使用HtmlCompat.fromHtml解析HTML
        return HtmlCompat.fromHtml(result, HtmlCompat.FROM_HTML_MODE_LEGACY);
    }

    public static String formatCurDate(String curDate) {
        // The input must be "yyyy-MM-dd HH:mm:ss". For "zh" or "ja" the output is a zero-padded
        // month and day in digits, joined by a dot. For other languages it is the abbreviated
        // English month, a dot and the unpadded day. A parse failure returns "".
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        SimpleDateFormat sdf2;
        // The language is read with the shared activity as context, and defaults to "zh".
        String language = SPTools.getString(mActivity, "select_language", "zh");
        if ("zh".equals(language) || "ja".equals(language)) {
            //如果是中文
            sdf2 = new SimpleDateFormat("MM.dd", Locale.CHINA);
        } else {
            sdf2 = new SimpleDateFormat("MMM.d", Locale.ENGLISH);
        }
        try {
            return sdf2.format(sdf.parse(curDate));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String formatEnDate(String initialDate) {
        String result = initialDate;
        // Parses "yyyy-MM" using the device locale. Any language other than "zh", including "ja",
        // becomes the abbreviated English month followed by the year. For "zh", or when parsing
        // fails, the input is returned unchanged.
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM", Locale.getDefault());
        try {
            Date date = inputFormat.parse(initialDate);
            String language = SPTools.getString(mActivity, "select_language", "zh");
            if (!"zh".equals(language)) {
                //如果是其它
                SimpleDateFormat outputFormat = new SimpleDateFormat("MMM yyyy", Locale.ENGLISH);
                result = outputFormat.format(date);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String formatNumber(String number) {
        try {
            // Null or non-numeric text throws here and is returned unchanged by the catch.
            double num = Double.parseDouble(number);
            if (num < 1000) {
                // Values under 1000 are truncated, not rounded: 999.7 gives "999".
                return String.valueOf((int)num);
            } else if (num < 1000000) {
                // For example, 1500 gives "1.5K". Rounding can carry over into the next unit's
                // range: 999950 gives "1000.0K". String.format uses the device locale, so the
                // decimal mark may be a comma.
                return String.format("%.1fK", num / 1000);
            } else if (num < 1000000000) {
                // For example, 2345678 divided by 1000000 gives "2.3M".
                return String.format("%.1fM", num / 1000000);
            } else {
                return String.format("%.1fB", num / 1000000000);
            }
        } catch (Exception e) {
            return number;
        }
    }
}
