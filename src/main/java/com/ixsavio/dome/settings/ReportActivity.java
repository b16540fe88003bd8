/*
 * Lets the user report a work. Reasons loaded by ReportPresenter fill a three-column grid, a tap
 * selects one reason, and submit sends that reason with any picked images. Selected images are
 * first uploaded through UpLoadPresenter, whose callback setUploadPaths joins the returned paths
 * and sends the report. With no images the report goes out right away. The view callbacks reason
 * and reportSuccess close the loop, and reportSuccess finishes the screen.
 */
package com.ixsavio.dome.settings;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.ixsavio.Base.BaseBindingActivity;
import com.ixsavio.dome.settings.adapter.ReportTypeAdapter;
import com.ixsavio.dome.settings.bean.ReportBean;
import com.ixsavio.dome.settings.bean.RuleBean;
import com.ixsavio.dome.settings.databinding.ActiviytReportBinding;
import com.ixsavio.dome.settings.interfaces.IReportView;
import com.ixsavio.dome.settings.presenter.ReportPresenter;
import com.ixsavio.frame.base.upload.IUploadView;
import com.ixsavio.frame.base.upload.UpLoadPresenter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 举报
 */
public class ReportActivity extends BaseBindingActivity<ReportPresenter, ActiviytReportBinding>implements IReportView, IUploadView {
    ReportTypeAdapter adapter;
    /**
     * reasonID is set by the grid click handler and workID comes from the launching intent; both
     * are passed unchanged to every report call.
     */
    String reasonID,reason,workID;
    UpLoadPresenter upLoadPresenter;
    /**
     * Index of the selected reason, -1 until the first tap; it lets the click handler unmark only
     * the previous item.
     */
    private int nowPosition = -1;
    private List<String> paths;

    public static void toIntent(Context context) {
        context.startActivity(new Intent(context, ReportActivity.class));
    }

    @Override
    public ReportPresenter setPresenter() {
        return new ReportPresenter();
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activiyt_report;
    }

    @Override
    protected void onInitView() {
        setCenterTitle("举报内容");
        // toIntent adds no extras, so a launch through it leaves workID null.
        if (getIntent().getExtras()!=null){
            workID = getIntent().getExtras().getString("workID");
        }

        upLoadPresenter = new UpLoadPresenter();
        // The upload presenter reports back to this activity through IUploadView, which is how
        // setUploadPaths gets called after an upload.
        upLoadPresenter.setBaseView(this);
        upLoadPresenter.setContext(this);
        adapter = new ReportTypeAdapter();
        mBinding.rcv.setLayoutManager(new GridLayoutManager(this, 3));
        mBinding.rcv.setAdapter(adapter);
        // The reasons arrive asynchronously in reason(), which appends them to the adapter.
        mPresenter.reportReason();
    }

    @Override
    protected void onEvent() {
        click(mBinding.submit, v -> {
            submit();
        });
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // Keeps a single selection: tapping position 2 then 5 unmarks 2, marks 5 and stores 5
            // in nowPosition, and tapping 5 again changes nothing.
            if (nowPosition == position) return;
            if (nowPosition != -1) {
                this.adapter.getData().get(nowPosition).setSelector(false);
                this.adapter.notifyItemChanged(nowPosition);
            }
            this.adapter.getData().get(position).setSelector(true);
            this.adapter.notifyItemChanged(position);
            nowPosition = position;
            reasonID = this.adapter.getData().get(position).getValue();
        });
    }

    private void submit() {
        List<String> urls = mBinding.ivSelect.getSelectsImageList();
        if (urls != null && urls.size() > 0) {
             upLoadPresenter.upload(urls);
        }else {
            mPresenter.report("","",reasonID,2,workID);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Iterator<String> iter = mBinding.ivSelect.getSelectsImageList().iterator();
        paths = new ArrayList<>();
        while (iter.hasNext()) {
            if (iter.hasNext()) {
                paths.add(iter.next());
            }
        }
    }

    @Override
    public void rule(RuleBean data) {

    }

    @Override
    public void reason(List<ReportBean> data) {
        adapter.addNewData(data);
    }

    @Override
    public void reportSuccess() {
        ToastUtils.showShort("举报成功");
        finish();
    }

    @Override
    public void setUploadPaths(List<String> paths) {
        String path = "";
        int size = paths.size();
        // Builds a comma-separated list with no trailing comma, e.g. ["a","b","c"] becomes
        // "a,b,c".
        for (int i = 0; i < size; i++) {
            path += paths.get(i);
            if (i != size - 1) path += ",";
        }
        mPresenter.report("",path,reasonID, 2,workID);
    }
}
