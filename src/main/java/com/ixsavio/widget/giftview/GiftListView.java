/*
 * Shows a flat list of gifts as swipeable pages. setData numbers every item by its overall index,
 * cuts the list into pages of pageNum items and hands them to a GiftAdapter inside a ViewPager2,
 * whose pages show grids of landNum columns. notifyItemChanged and getData map an overall index
 * back to a page and a slot by division and remainder, clamping out-of-range indices to the
 * nearest item. The pager and adapter are created in every constructor, before any other method
 * can run.
 */
package com.ixsavio.widget.giftview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ixsavio.widget.R;

import java.util.ArrayList;
import java.util.List;

public class GiftListView extends LinearLayout {
    ViewPager2 vp;
    GiftAdapter adapter;
    private int landNum;
    private int portraitNum;
    private int pageNum;
    /**
     * One range label per page, such as "1-50", appended by setData.
     */
    List<String> titles;

    public GiftListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public GiftListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public GiftListView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs);
    }

    /**
     * Attribute defaults are 4 columns in each orientation and 50 items per page. The TypedArray
     * is recycled once read, and only landNum is passed on, as the column count of each page grid.
     */
    private void initView(Context context, AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.GiftListView);
        landNum = typedArray.getInt(R.styleable.GiftListView_giftLandSpaceNUm, 4);
        portraitNum = typedArray.getInt(R.styleable.GiftListView_giftPortraitNUm, 4);
        pageNum = typedArray.getInt(R.styleable.GiftListView_giftPageNUm, 50);
        typedArray.recycle();
        titles = new ArrayList<>();
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_gift_view, this, true);
        vp = view.findViewById(R.id.vp2);
        adapter = new GiftAdapter(landNum);
        vp.setAdapter(adapter);
    }

    public void setData(List<GiftBaseBean> data) {
        if (data == null) return;
        // The page count is size divided by pageNum, rounded up: 120 items with pageNum 50 give 2
        // full pages plus 1 for the remaining 20, so 3.
        int exist = data.size() / pageNum;
        if (data.size() % pageNum > 0) exist++;
        List<GiftBean> newData = new ArrayList<>();
        int end;
        // Stores each item's overall index, so a tap on any page reports it rather than the slot
        // within the page.
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setItemPosition(i);
        }
        // Pages are subList views of the caller's list, not copies. For 120 items they cover 0-50,
        // 50-100 and 100-120, titled "1-50", "51-100" and "101-120".
        for (int i = 0; i < exist; i++) {
            end = (i + 1) * pageNum;
            if (end > data.size()) end = data.size();
            newData.add(new GiftBean(data.subList(i * pageNum, end)));
            titles.add((i * pageNum + 1) + "-" + end);
        }
        adapter.addNewData(newData);
    }

    public void setCustomViewListener(CustomViewListener customViewListener) {
        adapter.setCustomViewListener(customViewListener);
    }

    public ViewPager2 getViewPager2() {
        return vp;
    }

    public List<String> getTitles() {
        return titles == null ? new ArrayList<>() : titles;
    }

    public void setCurrentItem(int item) {
        if (vp == null) return;
        vp.setCurrentItem(item);
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        if (vp == null) return;
        vp.setCurrentItem(item, smoothScroll);
    }

    public void setPageTransformer(ViewPager2.OnPageChangeCallback pageTransformer) {
        if (vp == null) return;

        vp.registerOnPageChangeCallback(pageTransformer);
    }

    /**
     * The total assumes every page but the last is full, as setData builds them: 3 pages with 20
     * on the last give 2*50+20 = 120. Position 130 clamps to 119, which gives page 119/50 = 2 and
     * slot 119%50 = 19.
     */
    public void notifyItemChanged(int position) {
        if (adapter == null || adapter.getData() == null || adapter.getData().isEmpty()) return;
        int dataCount = adapter.getData().size();
        int lastIndex = dataCount - 1;
        List<GiftBaseBean> lastDatas = adapter.getData().get(lastIndex).getDatas();
        int lastCount = lastDatas == null ? 0 : lastDatas.size();
        int totalCount = lastIndex * pageNum + Math.max(lastCount, 0);
        if (totalCount <= 0) return;
        int safePos = position < 0 ? 0 : (position >= totalCount ? totalCount - 1 : position);
        int pageIndex = findPagNum(safePos);
        if (pageIndex < 0) pageIndex = 0;
        if (pageIndex >= dataCount) pageIndex = dataCount - 1;
        int itemPos = findItemPosition(safePos);
        RecyclerView itemView = (RecyclerView) adapter.getViewByPosition(pageIndex, R.id.crv);
        // When the page's inner RecyclerView or its adapter is not found, the whole page is
        // refreshed instead of one cell.
        if (itemView == null || itemView.getAdapter() == null) {
            adapter.notifyItemChanged(pageIndex);
            return;
        }
        if (itemPos < 0) itemPos = 0;
        List<GiftBaseBean> pageDatas = adapter.getData().get(pageIndex).getDatas();
        int pageCount = pageDatas == null ? 0 : pageDatas.size();
        if (itemPos >= pageCount) itemPos = Math.max(pageCount - 1, 0);
        itemView.getAdapter().notifyItemChanged(itemPos);
    }

    /**
     * Slot within a page; a pageNum of zero or less maps every position to 0.
     */
    private int findItemPosition(int position) {
        return pageNum <= 0 ? 0 : position % pageNum;
    }

    /**
     * Page index for an overall position; with pageNum 50, position 119 gives page 2.
     */
    private int findPagNum(int position) {
        return pageNum <= 0 ? 0 : position / pageNum;
    }

    /**
     * Uses the same index mapping as notifyItemChanged. Returns null when there are no pages or
     * the target page is empty. A negative index clamps to the first item and one past the end
     * clamps to the last.
     */
    public GiftBaseBean getData(int position) {
        if (adapter == null || adapter.getData() == null || adapter.getData().isEmpty())
            return null;
        int dataCount = adapter.getData().size();
        int lastIndex = dataCount - 1;
        int lastCount = adapter.getData().get(lastIndex).getDatas() == null ? 0 : adapter.getData().get(lastIndex).getDatas().size();
        int size = lastIndex * pageNum + Math.max(lastCount, 0);
        if (size <= 0) return null;
        if (position < 0) position = 0;
        else if (position >= size) position = size - 1;
        int pageIndex = findPagNum(position);
        int itemPos = findItemPosition(position);
        if (pageIndex < 0) pageIndex = 0;
        if (pageIndex >= adapter.getData().size()) pageIndex = adapter.getData().size() - 1;
        List<GiftBaseBean> datas = adapter.getData().get(pageIndex).getDatas();
        if (datas == null || datas.isEmpty()) return null;
        if (itemPos < 0) itemPos = 0;
        if (itemPos >= datas.size()) itemPos = datas.size() - 1;
        try {
            return datas.get(itemPos);
        } catch (IndexOutOfBoundsException e) {
            if (datas.isEmpty()) return null;
            return datas.get(Math.max(0, Math.min(itemPos, datas.size() - 1)));
        }
    }
}
