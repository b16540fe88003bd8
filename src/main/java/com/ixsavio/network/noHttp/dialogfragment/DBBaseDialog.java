/*
 * Base DialogFragment that inflates a data-binding layout chosen by the subclass, styles its
 * window from values set through chained setters, and offers helpers that send requests through
 * ProRequest. onCreate reads the layout id, and onCreateView inflates and binds it, optionally
 * registers with EventBus, then calls initParamsView. onStart applies dim, gravity, size,
 * animation and the cancelable flag to the window. onDestroyView unregisters from EventBus and
 * disposes subscriptions collected by addSubscription. The setters only take effect if called
 * before onStart runs.
 */
package com.ixsavio.network.noHttp.dialogfragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.ixsavio.network.ProRequest;
import com.ixsavio.network.R;
import com.ixsavio.network.noHttp.core.ICallback;
import com.google.gson.Gson;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public abstract class DBBaseDialog<D extends ViewDataBinding>  extends DialogFragment {
    protected Context mContext;

    /**
     * Null until onCreateView inflates the layout, so subclasses should touch it only from
     * initParamsView onward.
     */
    protected D mBinding;//dataBing参数

    protected CompositeDisposable mCompositeDisposable;//请求列表
    protected int mLayoutResId;//布局文件
    private float mLucencyFloat=0.6f;//背景透明度
    private boolean mShowBottomEnable =false;//是否显示底部
    /**
     * For mHeight and mWidth, 0 means wrap content in the centered mode.
     */
    private int mHeight;//对话框高度
    private int mWidth;//对话框宽度
    private int mMargin=0;//对话框边距
    /**
     * 0 selects the default animation for the chosen position, bottom or center.
     */
    private int mAnimStyle=0;//动画样式
    private boolean mOutCancel=true;//外部点击取消
    private OnDialogDismissListener mOnDialogDismissListener;//关闭监听

    private String URL_HOST="";
    private String path="";


    public interface OnDialogDismissListener {
        void onDismiss();
    }

    /**
     * @return setUp Layout Id
     */
    protected abstract int setUpLayoutId();
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept as a fallback for getSafeActivity and as the source of display density in dp2px.
        mContext = context;
    }

    /**
     * 如果需要使用 则在具体的dialog中 重写该方法
     * @return true 默认不使用 false
     */
    protected boolean isUseEventBus(){
        return false;
    }
    /**
     * init Views and View Events
     */
    protected void initParamsView(){
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BaseDialog);
        // The layout id is read here so that onCreateView, which runs later, has it ready to
        // inflate.
        mLayoutResId=setUpLayoutId();
    }

    /***
     * 简单封装用来解绑请求
     */
    public void addSubscription(Disposable disposable) {
        // Created lazily, and again after clearDisposable sets the field to null, so subscriptions
        // can be added at any time.
        if (this.mCompositeDisposable == null) {
            this.mCompositeDisposable = new CompositeDisposable();
        }
        this.mCompositeDisposable.add(disposable);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding= DataBindingUtil.inflate(inflater,mLayoutResId,container,false);
        // Lets LiveData used in the layout's binding expressions update the views while this
        // fragment is active.
        mBinding.setLifecycleOwner(this);
        if (isUseEventBus()) {
            // Paired with the unregister in onDestroyView; both check isUseEventBus, so an
            // override must return the same value in both places.
            EventBus.getDefault().register(this);
        }
        initParamsView();
        return mBinding.getRoot();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return  super.onCreateDialog(savedInstanceState);
    }
    @Override
    public void onStart() {
        super.onStart();
        // Runs here because the dialog's window exists by onStart, and it is applied each time the
        // dialog starts.
        initParams();
    }

    private void initParams() {
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.dimAmount=mLucencyFloat;
            if (mShowBottomEnable)
                params.gravity = Gravity.BOTTOM;
            else
                params.gravity= Gravity.CENTER;
            if (mShowBottomEnable) {
                window.setBackgroundDrawableResource(android.R.color.transparent);
                // In bottom mode the window spans the full display width on a transparent
                // background.
                params.width = window.getWindowManager().getDefaultDisplay().getWidth();
                params.height = dp2px(mContext, mHeight);
            }else {
                if (mWidth==0)
                    params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                else
                    params.width = mWidth;
            }
            // Applies in both modes: 0 means wrap content, and any other value is used as raw
            // pixels.
            if (mHeight == 0) {
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            } else {
                params.height = mHeight;
            }
            if (mAnimStyle != 0) {
                window.setWindowAnimations(mAnimStyle);
            } else {
                if (mShowBottomEnable)
                    window.setWindowAnimations(R.style.DialogBottomAnimation);
                else
                    window.setWindowAnimations(R.style.DialogCenterAnimation);
            }
            window.setAttributes(params);
        }
        // Also controls whether the back key dismisses the dialog, not only taps outside it.
        setCancelable(mOutCancel);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (mOnDialogDismissListener != null) {
            // Exceptions from the listener are swallowed, so a failing listener does not break
            // dismissal.
            try {
                mOnDialogDismissListener.onDismiss();
            } catch (Exception e) {
            }
        }
    }

    public DBBaseDialog<D> setOnDialogDismissListener(OnDialogDismissListener onDialogDismissListener) {
        this.mOnDialogDismissListener = onDialogDismissListener;
        return this;
    }

    public DBBaseDialog<D> setDimAmout(float lucencyFloat) {
        this.mLucencyFloat=lucencyFloat;
        return this;
    }

    /**
     * 设置显示在底部
     */
    public DBBaseDialog<D> setShowBottom(boolean bottomEnable) {
        this.mShowBottomEnable =bottomEnable;
        return this;
    }

    /**
     * 设置对话框的宽高
     */
    public DBBaseDialog<D> setSize(int width, int height) {
        this.mWidth=width;
        this.mHeight=height;
        return this;
    }

    /**
     * 设置对话框的边距
     */
    public DBBaseDialog<D> setMargin(int margin) {
        this.mMargin=margin;
        return this;
    }

    public DBBaseDialog<D> setAnimStyle(int animStyle) {
        this.mAnimStyle=animStyle;
        return this;
    }

    public DBBaseDialog<D> setOutCancel(boolean outCancel) {
        this.mOutCancel=outCancel;
        return this;
    }
    public DBBaseDialog<D> showDialog(FragmentManager fragmentManager){
        // Uses the simple class name of showDialog's caller as the fragment tag, and allows state
        // loss so showing after the activity saved its state does not throw.
        fragmentManager.beginTransaction().add(DBBaseDialog.this,getClassName()).commitAllowingStateLoss();
        return this;
    }
    public void dismissDialog(){
        dismissAllowingStateLoss();
    }

    @Override
    public void dismiss() {
        // Every dismiss goes through the state-loss-tolerant variant, so dismissing after state is
        // saved does not throw.
        super.dismissAllowingStateLoss();
    }

    private static String getClassName() {
        // Frame 0 is getClassName and frame 1 is showDialog, so frame 2 is its caller;
        // "com.example.HomeActivity" yields "HomeActivity".
        String className = new Exception().getStackTrace()[2].getClassName();
        return className.substring(className.lastIndexOf(".") + 1, className.length());
    }
    public static int getScreenWidth(Context context) {
        Resources resources = context.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        return dm.widthPixels;
    }
    protected static int dp2px(Context context, float dp) {
        Resources resources = context.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        // Adding 0.5 rounds to the nearest pixel: 3dp at density 1.5 gives 4.5 + 0.5 = 5.
        return (int) (dp * dm.density + 0.5f);
    }

    public String getUrl(String url){
        // Any URL starting with "http", including https, is used as given; other URLs are prefixed
        // with URL_HOST and path.
        if (url.startsWith("http")) {
            return url;
        }
        return URL_HOST+path+url;
    }
    /**
     * Falls back from the attached activity to the context saved in onAttach, then to the top
     * activity, so requests still get a context after the fragment detaches.
     */
    private Activity getSafeActivity() {
        if (getActivity() != null) {
            return getActivity();
        }
        if(mContext instanceof Activity){
            return (Activity) mContext;
        }
        return ActivityUtils.getTopActivity();
    }

    @Override
    public void onDestroyView() {
        if (isUseEventBus()){
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
        // Disposes pending requests added through addSubscription once the view is gone, so their
        // callbacks no longer fire.
        clearDisposable();
    }

    public <T> void addGet(String url, ICallback<T> callback) {
        // Sends the request with an empty parameter map.
        addGet(url,new HashMap(),callback);
    }
    public <T> void addGet(String url, Map<String, Object> map, ICallback<T> callback) {
        LogUtils.e("OkHttp", "=== OkHttp-请求参数   =  : " + new Gson().toJson(map));
        ProRequest
                .get(getSafeActivity())
                .setUrl(getUrl(url))
                .addParams(map)
                .build().getAsync(callback);
    }
    public <T> void addPost(String url, Map<String, Object> map, ICallback<T> callback) {
        LogUtils.e("OkHttp", "=== OkHttp-请求参数   =  : " + new Gson().toJson(map));
        ProRequest
                .get(getSafeActivity())
                .setUrl(getUrl(url))
                .addParams(map)
                .build().postAsync(callback);
    }
    public <T> void addPostBody(String url, Map<String, Object> map, ICallback<T> callback) {
        LogUtils.e("OkHttp", "=== OkHttp-请求参数   =  : " + new Gson().toJson(map));
        ProRequest
                .get(getSafeActivity())
                .setUrl(getUrl(url))
                .addParams(map)
                .build().postBodyAsync(callback);
    }

    /**
     * Goes through the same postBodyAsync path as addPostBody, so the map is sent as a JSON body.
     */
    public <T> void addJsonPost(String url, Map<String, Object> map, ICallback<T> callback) {
        LogUtils.e("OkHttp", "=== OkHttp-请求参数   =  : " + new Gson().toJson(map));
        ProRequest
                .get(getSafeActivity())
                .setUrl(getUrl(url))
                .addParams(map)
                .build().postBodyAsync(callback);
    }

    public void clearDisposable(){
        if (this.mCompositeDisposable != null) {
            // clear() disposes every held subscription; dropping the reference makes
            // addSubscription start a new container.
            this.mCompositeDisposable.clear();
            this.mCompositeDisposable = null;
        }
    }
}
