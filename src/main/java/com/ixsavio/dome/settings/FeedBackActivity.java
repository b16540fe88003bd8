/*
 * Lets the user send feedback: they pick one of three types, enter text and may attach images. On
 * submit the text is checked, then a map with content and type is built. If images are attached,
 * they are uploaded first through UpLoadPresenter, and the request goes to
 * FeedBackPresenter.appFeedbackCreate only from the upload callback. onInitView must have run
 * before submit, because it creates the upload presenter. A successful create shows a toast and
 * closes the screen.
 */
package com.ixsavio.dome.settings;

import android.content.Intent;
import android.text.TextUtils;

import com.ixsavio.Base.BaseBindingActivity;
import com.ixsavio.dome.settings.adapter.FeedbackTypeAdapter;
import com.ixsavio.dome.settings.bean.FeedbackTypeBean;
import com.ixsavio.dome.settings.databinding.ActivityFeedbackBinding;
import com.ixsavio.dome.settings.interfaces.IFeedBackView;
import com.ixsavio.dome.settings.presenter.FeedBackPresenter;
import com.ixsavio.dome.settings.viewp.FlowLayoutManager;
import com.ixsavio.frame.base.upload.IUploadView;
import com.ixsavio.frame.base.upload.UpLoadPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Serves as the view for two presenters: the upload presenter through IUploadView and the base
 * FeedBackPresenter through IFeedBackView.
 */
@SuppressWarnings(value = "all")
public class FeedBackActivity extends BaseBindingActivity<FeedBackPresenter, ActivityFeedbackBinding>
        implements IUploadView, IFeedBackView {

    /**
     * Filled in onActivityResult with a copy of the images currently selected in ivSelect.
     */
    private List<String> paths;
    /**
     * Rebuilt on every submit and kept in a field, so the upload callback adds imgUrls to the same
     * map that already holds content and type.
     */
    private HashMap<String, Object> map;

    UpLoadPresenter upLoadPresenter;

    private FeedbackTypeAdapter mTypeAdapter;
    /**
     * Defaults to "1" to match the first type, which initType marks as selected.
     */
    private String typeValues = "1";

    @Override
    public FeedBackPresenter setPresenter() {
        return new FeedBackPresenter();
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void onInitView() {
        setBarBack(R.color.white);
        // The upload presenter gets this activity as both its view and its context before any
        // submit can reach upload.
        upLoadPresenter = new UpLoadPresenter();
        upLoadPresenter.setBaseView(this);
        upLoadPresenter.setContext(this);

        initType();
    }

    private void initType() {
        mBinding.rlvType.setLayoutManager(new FlowLayoutManager());
        mTypeAdapter = new FeedbackTypeAdapter(R.layout.item_feedback_type, false);
        mBinding.rlvType.setAdapter(mTypeAdapter);
        // Keeps exactly one type selected: every item is cleared, then the tapped one is marked
        // and its value stored. For example, tapping position 2 sets typeValues to "3".
        mTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (int i = 0; i < mTypeAdapter.getData().size(); i++) {
                mTypeAdapter.getData().get(i).setSelect(false);
            }
            typeValues = mTypeAdapter.getData().get(position).getValue();
            mTypeAdapter.getData().get(position).setSelect(true);
            mTypeAdapter.notifyDataSetChanged();
        });

        // The three type values are "1", "2" and "3", and only the first starts selected.
        List<FeedbackTypeBean> list2 = new ArrayList<>();
        list2.add(new FeedbackTypeBean(getString(R.string.feedback_opinions1), "1", true));
        list2.add(new FeedbackTypeBean(getString(R.string.feedback_opinions2), "2", false));
        list2.add(new FeedbackTypeBean(getString(R.string.feedback_opinions3), "3", false));

        mTypeAdapter.setNewInstance(list2);
    }

    @Override
    protected void onEvent() {
        click(mBinding.tvSubmit, v -> {
            submit();
        });
        // The toolbar's right action opens the feedback record screen by route.
        mBinding.tbvBar.setOnRightClick(() -> {
            routeActivity("/settings/feedback_record");
        });
    }

    private void submit() {
        // The text is trimmed, so whitespace-only input counts as empty; a toast is shown and
        // nothing is sent.
        String content = mBinding.edtContent.getEditTextString().trim();
        if (TextUtils.isEmpty(content)) {
            toast(getString(R.string.edit_content));
            return;
        }
        map = new HashMap<>();
        map.put("content", content);
        map.put("type", typeValues);
        if (!mBinding.ivSelect.getSelectsImageList().isEmpty()) {
            List<String> selects = mBinding.ivSelect.getSelectsImageList();
            try {
                // The request is sent only after the upload returns its string, which is stored
                // under imgUrls. An exception thrown by the upload call itself is printed, and no
                // feedback is sent.
                upLoadPresenter.upload(selects,str -> {
                    map.put("imgUrls",str);
                    goFeedback(map);
                });
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            // Without images the map is sent straight away, and it carries no imgUrls key.
            goFeedback(map);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super runs first; then the current image selection is copied into paths.
        super.onActivityResult(requestCode, resultCode, data);
        Iterator<String> iterator = mBinding.ivSelect.getSelectsImageList().iterator();
        paths = new ArrayList<>();
        while (iterator.hasNext()){
            if (iterator.hasNext()){
                String str1 = iterator.next();
                paths.add(str1);
            }
        }
    }
    public void goFeedback(Map<String, Object> map) {
        mPresenter.appFeedbackCreate(map);
    }

    @Override
    public void appFeedbackCreate(String url) {
        toast(getString(R.string.submit_success));
        finish();
    }
}
