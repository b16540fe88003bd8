package com.ixsavio.network.noHttp.dialogfragment;

/**
 * 描    述： 通用弹窗回调
 */
public interface ViewConvertListener {

    /**
     * 通用布局Layout回调
     *
     * @param holder   ViewHolder类
     * @param fragment DialogFragment
     */
    void convertView(ViewHolder holder, final BaseDialogFragment fragment);


}
