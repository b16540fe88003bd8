/*
 * Renders one feedback record per row: the appeal type label and creation time, a reply block, the
 * submitted content, the logged-in user's avatar and a grid of attached images. After the first
 * layout pass, content that runs past two lines is cut short and followed by an inline icon;
 * tapping the icon restores the full text. Image URLs arrive as one comma-separated string.
 * Several entries are each mapped through ImageLoader.getOSSURL, while a single entry is passed as
 * is. Tapping any grid image opens it enlarged through BigImageUtils.
 */
package com.ixsavio.dome.settings.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixsavio.base.adapter.CommonQuickAdapter;
import com.ixsavio.base.imageload.ImageLoader;
import com.ixsavio.base.widget.NineGridTestLayout;
import com.ixsavio.dome.settings.R;
import com.ixsavio.dome.settings.bean.FeedbackRecordBean;
import com.ixsavio.frame.base.manager.AccountManger;
import com.ixsavio.widget.pictureshow.BigImageUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FeedbackRecordAdapter extends CommonQuickAdapter<FeedbackRecordBean> {
    /**
     * Supplied by the constructor and used for string resources, the icon drawable and avatar
     * loading.
     */
    private Context mContext;

    public FeedbackRecordAdapter(Context context) {
        super(R.layout.item_feedback_record);
        this.mContext = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, FeedbackRecordBean item) {
        NineGridTestLayout layout = helper.findView(R.id.ngv_view);
        // The type label comes from showType. The reply area is hidden only when processResult
        // equals the empty string exactly.
        helper.setText(R.id.tv_phone, mContext.getString(R.string.appeal_type) + "：" + showType(item.getType()))
                .setText(R.id.tv_time, mContext.getString(R.string.contact_time) + "：" + item.getCreateTime())
                .setText(R.id.tv_reply_connet,  String.valueOf(item.getProcessResult()))
                .setGone(R.id.ll_reply, "".equals(item.getProcessResult()));
        TextView tvConnet = helper.getView(R.id.tv_connet);
        tvConnet.setText(item.getContent());
        // Line count and line widths are only known after layout, so truncation runs inside a
        // global layout listener rather than directly in convert.
        tvConnet.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (tvConnet.getLineCount() > 2) {
                    float oneTwoWidth = tvConnet.getLayout().getLineWidth(0) / (tvConnet.getLayout().getLineEnd(0) + 1);

                    // The estimated number of characters that fit on one full line. Example: a 330
                    // px wide view at 15 px per character gives floor(22) = 22.
                    int textCharCount = (int) Math.floor(tvConnet.getWidth() / oneTwoWidth);
                    // Keeps roughly two lines of text, minus two characters per line to make room
                    // for the icon. Example: (22 - 2) * 2 = 40 characters. The result is clamped
                    // to the content length, and to zero for very narrow views.
                    String s = item.getContent().substring(0, Math.max(0, Math.min((textCharCount - 2) * 2, item.getContent().length())));

                    // Two spaces are appended: the last one is covered by the image and click
                    // spans, and the other separates the icon from the text.
                    SpannableString spannableString = new SpannableString(s + "  ");
                    Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_feed_back);
                    // ImageSpan draws the drawable within its bounds, so the bounds are set to the
                    // drawable's intrinsic size.
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);

                    spannableString.setSpan(imageSpan, spannableString.length() - 1, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    // The click span covers the same final character as the icon; tapping it
                    // replaces the truncated text with the full content.
                    spannableString.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            // 添加点击事件
                            Log.e("tag", "onClick: ");
                            // 点击后展开全文
                            tvConnet.getLineCount();
                            tvConnet.setText(item.getContent());
                        }
                    }, spannableString.length() - 1, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    tvConnet.setText(spannableString);
                    // ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
                    tvConnet.setMovementMethod(LinkMovementMethod.getInstance());
                }
                // Removing the listener makes it run once per bind. Otherwise, setting the
                // truncated text would trigger another layout and repeat the truncation.
                tvConnet.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        // The avatar always shows the current logged-in user's header, not a per-record value.
        // When no one is logged in, the view is left untouched.
        ImageView imageView = helper.getView(R.id.iv_head);
        if (AccountManger.getInstance().isLogin()) {
            ImageLoader.loadNetImage(mContext, AccountManger.getInstance().getUserInfo().userHeader(), R.mipmap.ic_defalt_header, imageView);
        }

        if (!TextUtils.isEmpty(item.getImgUrls())) {
            // split drops trailing empty strings, so a value of only commas such as "," yields a
            // zero-length array, which is handled by the else branch further down.
            if (item.getImgUrls().contains(",")) {
                String[] imgs = item.getImgUrls().split(",");
                if (imgs.length > 0) {
                    ArrayList<String> urlList = getIMageList(imgs);
                    if (urlList.isEmpty()) {
                        layout.setVisibility(View.GONE);
                    } else {
                        layout.setUrlList(urlList);
                        layout.setVisibility(View.VISIBLE);
                    }
                } else { //长度为0
                    layout.setVisibility(View.GONE);
                }
            } else { //单张
                // A single URL is shown without the getOSSURL mapping that multi-image lists
                // receive.
                ArrayList<String> ulList = new ArrayList<>();
                ulList.add(item.getImgUrls());
                layout.setUrlList(ulList);
                layout.setVisibility(View.VISIBLE);
            }

            // The adapter's context is cast to Activity, so the adapter must be created under an
            // Activity context for image taps to work.
            layout.setOnImageLoaderListener((imageView1, imageUrl) -> {
                BigImageUtils.showBigImage((Activity) getContext(), imageView1, imageUrl);
            });

        } else {
            layout.setVisibility(View.GONE);
        }
    }

    /**
     * Copies the array into a list, then maps each entry through ImageLoader.getOSSURL in order.
     * The result is a new list with one URL per input element, and it is empty only when the input
     * array is empty.
     */
    private ArrayList<String> getIMageList(String[] imgs) {
        List<String> list = new ArrayList<>(imgs.length);
        Collections.addAll(list, imgs);
        ArrayList<String> imageList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {//遍历加载进来的图片
            imageList.add(ImageLoader.getOSSURL(list.get(i)));
        }

        return imageList;
    }

    /**
     * Type 1 maps to feedback_opinions1 and type 2 to feedback_opinions2. Any other value,
     * including 0, maps to feedback_opinions3.
     */
    private String showType(int type) {
        return getContext().getString(type == 1 ? R.string.feedback_opinions1 : type == 2 ? R.string.feedback_opinions2 : R.string.feedback_opinions3);
    }
}
