/*
 * Binds BannerItemBean items into banner pages inflated from banner_image: each page loads its
 * image through ImageLoader, shows a play marker for some items, reports taps by position to an
 * optional listener, and sizes its height from its laid-out width.
 */
package com.ixsavio.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeTextView;
import com.ixsavio.base.imageload.ImageLoader;
import com.ixsavio.bean.BannerItemBean;
import com.ixsavio.widget.R;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class BannerImageAdapter extends BannerAdapter<BannerItemBean, BannerImageAdapter.ImageHolder> {
    private Context context;

    public interface OnImageClickListener {
        void onClickImage(int pos);
    }

    private OnImageClickListener listener;

    public BannerImageAdapter(Context context, List<BannerItemBean> bannerList) {
        super(bannerList);
        this.context = context;
    }

    @Override
    public BannerImageAdapter.ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        View inflate = BannerUtils.getView(parent, R.layout.banner_image);
        return new ImageHolder(inflate);
    }

    @Override
    public void onBindView(BannerImageAdapter.ImageHolder holder, BannerItemBean item, int position, int size) {
        //图片加载自己实现
        String url = item.imageUrl();
        // contains already covers endsWith, so any url holding .gif, such as a.gif?w=100, uses the
        // gif loader; a null url goes to the static loader with the default image.
        if (url != null && (url.toLowerCase().endsWith(".gif") || url.toLowerCase().contains(".gif"))) {
            ImageLoader.loadGifImage(context, url, R.mipmap.banner_default, holder.imageView);
        } else {
            ImageLoader.loadNetImage(context, url, R.mipmap.banner_default, holder.imageView);

        }
        // Only type 0 items can show the play marker, and only when isJump is true.
        if (item.getType() == 0) {
            holder.stvPlay.setVisibility(item.isJump() ? View.VISIBLE : View.GONE);
        } else {
            holder.stvPlay.setVisibility(View.GONE);

        }
        // The listener is read at tap time, so setting it after binding still works; it receives
        // the bound position.
        holder.imageView.setOnClickListener(view -> {
            if (listener != null) {
                listener.onClickImage(position);
            }
        });
        // Posting waits until the view is laid out, since width is 0 before; a width of 1080 px
        // gives height 1080 / 3.12 = 346.
        holder.imageView.post(() -> {
            try {

                int height = (int) (holder.imageView.getWidth() / 3.12);
                ViewGroup.LayoutParams layoutParams = holder.imageView.getLayoutParams();
                layoutParams.height = height;
                holder.imageView.setLayoutParams(layoutParams);
            } catch (Exception e) {
            }
        });
    }

    public void setListener(OnImageClickListener listener) {
        this.listener = listener;
    }

    class ImageHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        ShapeTextView stvPlay;

        ImageHolder(View view) {
            super(view);
            imageView = (ImageView) view.findViewById(R.id.image);
            stvPlay = (ShapeTextView) view.findViewById(R.id.stvPlay);
        }
    }
}
