package com.ixsavio.widget.customrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.ixsavio.widget.R;

import java.util.List;

/**
 * A paged list with pull-to-refresh and load-more. Setting the listener loads page 1; pulling
 * reloads page 1, scrolling to the end asks for the next page; finishRefresh(page) shows the page
 * (replacing the list on page 1, appending after it) and an empty page ends the paging.
 */
public abstract class BaseCustomRecyclerView extends FrameLayout {
    public interface RefreshListener {
        void refresh(int pageNo);

        void load(int pageNo);
    }

    protected SmartRefreshLayout refreshLayout;
    protected final RecyclerView recyclerView;
    protected BaseQuickAdapter adapter;
    private RefreshListener refreshListener;
    private int pageNo = 1;

    public BaseCustomRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        refreshLayout = new SmartRefreshLayout(context);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        refreshLayout.addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(refreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        refreshLayout.setOnRefreshLoadMoreListener(paging);
    }

    private final OnRefreshLoadMoreListener paging = new OnRefreshLoadMoreListener() {
        @Override
        public void onRefresh(RefreshLayout layout) {
            pageNo = 1;
            if (refreshListener != null) refreshListener.refresh(pageNo);
            else layout.finishRefresh();
        }

        @Override
        public void onLoadMore(RefreshLayout layout) {
            if (refreshListener == null) {
                layout.finishLoadMore();
                return;
            }
            pageNo++;
            refreshListener.load(pageNo);
        }
    };

    /** Lets an outer refresh layout of the page drive the paging instead of the list's own. */
    public void setRefreshView(SmartRefreshLayout refreshView) {
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout = refreshView;
        refreshView.setOnRefreshLoadMoreListener(paging);
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setAdapter(BaseQuickAdapter adapter) {
        this.adapter = adapter;
        recyclerView.setAdapter(adapter);
        TextView empty = new TextView(getContext());
        empty.setText(R.string.no_data);
        empty.setGravity(Gravity.CENTER);
        empty.setPadding(0, 120, 0, 120);
        adapter.setEmptyView(empty);
    }

    public void setRefreshListener(RefreshListener listener) {
        refreshListener = listener;
        pageNo = 1;
        listener.refresh(pageNo);
    }

    /** Starts the paging again at the given page. */
    public void iniRefresh(int page) {
        pageNo = page;
        refreshLayout.resetNoMoreData();
    }

    public void finishRefresh(List data) {
        if (adapter != null) {
            if (pageNo == 1) adapter.setList(data);
            else if (data != null) adapter.addData(data);
        }
        refreshLayout.finishRefresh();
        if (data == null || data.isEmpty()) refreshLayout.finishLoadMoreWithNoMoreData();
        else refreshLayout.finishLoadMore();
    }

    /** A failed page: the spinners stop and the same page is asked for again next time. */
    public void addDataError() {
        refreshLayout.finishRefresh(false);
        refreshLayout.finishLoadMore(false);
        if (pageNo > 1) pageNo--;
    }
}
