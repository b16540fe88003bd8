/*
 * Shows VIP purchase plans as cards and keeps one card selected. The constructor picks the first
 * selection. onBindViewHolder draws each card from its BuyVipBean and from whether it is the
 * selected card. A click moves the selection and rebinds the old and new cards. A bean with a
 * non-zero expire time gets a countdown runnable that re-posts itself every second on the item
 * view; the holder keeps that runnable so the next bind can remove it. getSelectedItem gives the
 * screen the chosen plan.
 */
package com.ixsavio.frame.ui.mine.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeTextView;
import com.ixsavio.base.utils.IxveRaTools;
import com.ixsavio.frame.R;
import com.ixsavio.frame.base.bean.BuyVipBean;
import com.ixsavio.frame.base.utils.YwtCommonUtils;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class BuyVipAdapter extends RecyclerView.Adapter<BuyVipAdapter.ImageHolder> {
    private Context context;
    private List<BuyVipBean> bannerBeanList;
    private boolean mShowState;
    /**
     * Index of the highlighted card, or -1 when the list is null or empty; read by
     * onBindViewHolder and getSelectedItem and changed by item clicks.
     */
    private int selectedPosition = -1;

    public BuyVipAdapter(Context context, List<BuyVipBean> bannerBeanList) {
        this.context = context;
        this.bannerBeanList = bannerBeanList;
        // The first selection is the first bean of type 1 or 4, otherwise index 0; e.g. types [0,
        // 4, 1] select index 1 and types [0, 2] select index 0.
        if (bannerBeanList!=null) {
            for (int i = 0; i < bannerBeanList.size(); i++) {
                if (bannerBeanList.get(i).getType()==1||bannerBeanList.get(i).getType()==4) {
                    selectedPosition = i;
                    break;
                }
            }

            if (selectedPosition == -1 && !bannerBeanList.isEmpty()) {
                selectedPosition = 0;
            }
        }


    }

    @NonNull
    @Override
    public ImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_buy_vip, parent, false);
        return new ImageHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ImageHolder holder, final int position) {
        BuyVipBean bannerBean = bannerBeanList.get(position);
        holder.tvName.setText(YwtCommonUtils.showState(bannerBean.getType()));
        // Both branches set visibility because holders are recycled: a tag hidden for one plan
        // must show again when the holder is rebound to a plan with a remark.
        if (TextUtils.isEmpty(bannerBean.getRemark())) {
            holder.tvTipTag.setVisibility(View.GONE);
        } else {
            holder.tvTipTag.setVisibility(View.VISIBLE);
        }
        holder.tvTipTag.setText(bannerBean.getRemark());
        holder.tvMoney.setText(YwtCommonUtils.showMoney(bannerBean.getTotalPrice()));
        // The same recycling rule applies to the crossed-out price and the per-day price.
        if (TextUtils.isEmpty(bannerBean.getCrossedPrice())) {
            holder.tvDiscountMoney.setVisibility(View.GONE);
        } else {
            holder.tvDiscountMoney.setVisibility(View.VISIBLE);
        }
        holder.tvDiscountMoney.setText(YwtCommonUtils.showMoney(bannerBean.getCrossedPrice()));
        if (TextUtils.isEmpty(bannerBean.getUnitPrice())) {
            holder.tvDay.setVisibility(View.GONE);
        } else {
            holder.tvDay.setVisibility(View.VISIBLE);
        }
        // Stop the countdown left over from a previous bind of this holder
        if (holder.countdownRunnable != null) {
            holder.itemView.removeCallbacks(holder.countdownRunnable);
            holder.countdownRunnable = null;
        }
        // An expire time of 0 means no countdown; otherwise the row is shown and a fresh runnable
        // starts, after any earlier one was removed above.
        if(bannerBean.getExpireTime()==0l){
            holder.rlCountdown.setVisibility(View.GONE);
        }else{
            holder.rlCountdown.setVisibility(View.VISIBLE);
            startCountdown(bannerBean.getExpireTime(),holder);
        }
        holder.tvDay.setText(YwtCommonUtils.showDay(bannerBean.getUnitPrice()));
        // OR-ing the strike-through flag keeps the view's other paint flags, so repeating it on
        // every bind is harmless.
        holder.tvDiscountMoney.setPaintFlags(holder.tvDiscountMoney.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        YwtCommonUtils.showVipColor(holder.tvName,bannerBean.getType());
        YwtCommonUtils.showVipColor(holder.tvDiscountMoney,bannerBean.getType());
        YwtCommonUtils.showVipColor(holder.tvDay,bannerBean.getType());
        YwtCommonUtils.showVipColor(holder.tvMoney,bannerBean.getType());
        // Unselected background per type: 0/3 week, 1/4 month, 2/5 year, 6 quarter. This switch
        // runs after showVipColor, so the year plans' color_A59269 text replaces what that helper
        // set.
        switch (bannerBean.getType()) {
            case 0:
            case 3:
                holder.ivBackground.setImageResource(R.mipmap.ic_vip_member_week_dark);
                break;
            case 1:
            case 4:
                holder.ivBackground.setImageResource(R.mipmap.ic_vip_member_month_dark);
                break;
            case 2:
            case 5:
                holder.ivBackground.setImageResource(R.mipmap.ic_vip_member_year_dark);
                holder.tvMoney.setTextColor(IxveRaTools.getColor(R.color.color_A59269));
                holder.tvName.setTextColor(IxveRaTools.getColor(R.color.color_A59269));
                holder.tvDay.setTextColor(IxveRaTools.getColor(R.color.color_A59269));
                holder.tvDiscountMoney.setTextColor(IxveRaTools.getColor(R.color.color_A59269));
                break;
            case 6:
                holder.ivBackground.setImageResource(R.mipmap.ic_vip_member_quarter_dark);
                break;
        }
        // The selected card overrides the background set above with the light variant (and, for
        // year plans, color_FDE1A1 text) and shows the border.
        holder.rlItem.setSelected(position == selectedPosition);
        if (position == selectedPosition) {
            switch (bannerBean.getType()) {
                case 0:
                case 3:
                    holder.ivBackground.setImageResource(R.mipmap.ic_vip_member_week_light);
                    break;
                case 1:
                case 4:
                    holder.ivBackground.setImageResource(R.mipmap.ic_vip_member_month_light);
                    break;
                case 2:
                case 5:
                    holder.ivBackground.setImageResource(R.mipmap.ic_vip_member_year_light);
                    holder.tvMoney.setTextColor(IxveRaTools.getColor(R.color.color_FDE1A1));
                    holder.tvName.setTextColor(IxveRaTools.getColor(R.color.color_FDE1A1));
                    holder.tvDay.setTextColor(IxveRaTools.getColor(R.color.color_FDE1A1));
                    holder.tvDiscountMoney.setTextColor(IxveRaTools.getColor(R.color.color_FDE1A1));
                    break;
                case 6:
                    holder.ivBackground.setImageResource(R.mipmap.ic_vip_member_quarter_light);
                    break;
            }
            holder.stvBorder.setVisibility(View.VISIBLE);

        } else {
            // 不选中背景
            holder.stvBorder.setVisibility(View.GONE);
        }
        // The position is read at click time, since the bound index can move. Notifying the old
        // and new index rebinds just those two cards, so the border follows the selection.
        holder.itemView.setOnClickListener(v -> {
            int previousSelected = selectedPosition;
            selectedPosition = holder.getAdapterPosition();
            notifyItemChanged(previousSelected);
            notifyItemChanged(selectedPosition);
        });

    }

    @Override
    public int getItemCount() {
        return bannerBeanList != null ? bannerBeanList.size() : 0;
    }

    /**
     * Caches the card's views; countdownRunnable is the countdown currently posted on itemView,
     * kept so the next bind can remove it.
     */
    static class ImageHolder extends RecyclerView.ViewHolder {
        ConstraintLayout rlItem;
        ImageView ivBackground;
        TextView tvName;
        TextView tvDiscountMoney;
        TextView tvDay;
        TextView tvMoney;
        ShapeTextView tvTipTag;
        ShapeTextView  stvBorder;
        LinearLayout  rlCountdown;
        ShapeTextView stvDay;
        ShapeTextView stvHour;
        ShapeTextView stvMinute;
        ShapeTextView stvSecond;
        ImageView ivShowVip;
        Runnable countdownRunnable;

        public ImageHolder(@NonNull View itemView) {
            super(itemView);
            // The inflated root of item_buy_vip is cast directly, so that layout's root must be a
            // ConstraintLayout.
            rlItem = (ConstraintLayout) itemView;
            ivBackground = itemView.findViewById(R.id.ivBackground);
            tvName = itemView.findViewById(R.id.tvName);
            tvDiscountMoney = itemView.findViewById(R.id.tvDiscountMoney);
            tvDay = itemView.findViewById(R.id.tvDay);
            tvMoney = itemView.findViewById(R.id.tvMoney);
            tvTipTag = itemView.findViewById(R.id.tvTipTag);
            stvBorder = itemView.findViewById(R.id.stvBorder);
            rlCountdown = itemView.findViewById(R.id.countdown);
            stvDay =itemView.findViewById(R.id.stvDay);
            stvHour =  itemView.findViewById(R.id.stvHour);
            stvMinute =  itemView.findViewById(R.id.stvMinute);
            stvSecond =  itemView.findViewById(R.id.stvSecond);
        }
    }


    public void setShowState(boolean showState) {
        mShowState = showState;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Returns null for a null or empty list or an out-of-range index, such as the -1 left when the
     * constructor saw no items.
     */
    public BuyVipBean getSelectedItem() {
        if (bannerBeanList != null && !bannerBeanList.isEmpty() && selectedPosition >= 0 && selectedPosition < bannerBeanList.size()) {
            return bannerBeanList.get(selectedPosition);
        }
        return null;
    }

    /**
     * Posts the runnable at once so the first value appears without waiting one second. It is also
     * stored in the holder.
     */
    private void startCountdown(long expireDate,ImageHolder holder) {
        try {
            Runnable countdownRunnable = new Runnable() {
                @Override
                public void run() {
                    try {
                        Calendar currentCalendar = Calendar.getInstance(TimeZone.getTimeZone("Asia/Shanghai"));
                        long currentTimeMillis = currentCalendar.getTimeInMillis();
                        // Epoch millis do not depend on the Calendar's time zone, so this is plain
                        // milliseconds left until expireDate.
                        long millisUntilFinished = expireDate - currentTimeMillis;
                        if (millisUntilFinished > 0) {
                            // Example: 90,061,000 ms left gives 1 day, 1 hour, 1 minute, 1 second,
                            // shown as 01 01 01 01. Days are not capped, so 100 days show three
                            // digits.
                            long days = millisUntilFinished / (1000 * 60 * 60 * 24);
                            long hours = (millisUntilFinished / (1000 * 60 * 60)) % 24;
                            long minutes = (millisUntilFinished / (1000 * 60)) % 60;
                            long seconds = (millisUntilFinished / 1000) % 60;
                            holder.stvDay.setText(String.format(Locale.getDefault(), "%02d", days));
                            holder.stvHour.setText(String.format(Locale.getDefault(), "%02d", hours));
                            holder.stvMinute.setText(String.format(Locale.getDefault(), "%02d", minutes));
                            holder.stvSecond.setText(String.format(Locale.getDefault(), "%02d", seconds));
                        } else {
                            // 倒计时结束
                            holder.stvDay.setText("00");
                            holder.stvHour.setText("00");
                            holder.stvMinute.setText("00");
                            holder.stvSecond.setText("00");
                        }
                    } catch (NumberFormatException e) {
                        holder.stvDay.setText("00");
                        holder.stvHour.setText("00");
                        holder.stvMinute.setText("00");
                        holder.stvSecond.setText("00");
                        e.printStackTrace();
                    }
                    // Rescheduling happens whatever the time left, so the loop runs until the next
                    // bind of this holder calls removeCallbacks.
                    holder.itemView.postDelayed(this, 1000);
                }
            };
            holder.countdownRunnable = countdownRunnable;
            holder.itemView.post(countdownRunnable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
