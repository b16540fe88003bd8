/*
 * A ready-to-use dialog configured from outside: setLayoutId stores the layout that setUpLayoutId
 * returns, and convertView forwards view setup to the listener set through setConvertListener,
 * doing nothing if none was set.
 */
package com.ixsavio.network.noHttp.dialogfragment;

public class CommonBasicDialog extends BaseDialogFragment {

    private ViewConvertListener convertListener;
    public static CommonBasicDialog newInstance() {
        return new CommonBasicDialog();
    }

    public CommonBasicDialog setLayoutId(int mLayoutResId) {
        this.mLayoutResId=mLayoutResId;
        return this;
    }

    /**
     * @return int 返回一个布局文件的资源ID
     */
    @Override
    public int setUpLayoutId() {
        return mLayoutResId;
    }

    /**
     * 设置通用布局回调
     */
    @Override
    public void convertView(ViewHolder holder, BaseDialogFragment fragment) {
        if (convertListener!=null){
            convertListener.convertView(holder,fragment);
        }
    }

    public CommonBasicDialog setConvertListener(ViewConvertListener convertListener) {
        this.convertListener = convertListener;
        return this;
    }

}
