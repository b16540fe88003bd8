/*
 * Inflates a layout id supplied by the subclass as the fragment's view and hands a ViewHolder over
 * it to convertView before the view is returned.
 */
package com.ixsavio.network.noHttp.dialogfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.ixsavio.network.R;

/**
 * Dialog fragment that inflates setUpLayoutId() and lets convertView fill it through a ViewHolder.
 */
public abstract class BaseDialogFragment extends DialogFragment {
    protected int mLayoutResId;

    public abstract int setUpLayoutId();

    public abstract void convertView(ViewHolder holder, BaseDialogFragment fragment);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is created, which is why it sits in onCreate; the
        // layout id is read once here.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BaseDialog);
        mLayoutResId = setUpLayoutId();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The dialog window attaches the view, so the inflater does not.
        View view = inflater.inflate(mLayoutResId, container, false);
        convertView(ViewHolder.create(view), this);
        return view;
    }
}
