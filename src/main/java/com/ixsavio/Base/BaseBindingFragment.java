/*
 * Base fragment that wires a presenter, inflates a data-binding layout once and reuses it, and
 * defers subclass setup until the view exists and the fragment is visible. onCreateView keeps the
 * presenter, re-registers it as a lifecycle observer, inflates the binding only when none exists
 * and optionally registers EventBus. onActivityCreated and setUserVisibleHint both call
 * prepareFetchData, which runs the setup hooks once. release unbinds and resets the flags, so the
 * next onCreateView inflates again and setup repeats. The navigation helpers mirror the activity
 * ones but go through the host activity.
 */
package com.ixsavio.Base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixsavio.utils.LogPlus;
import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * Base fragment with lazy setup. onInitView and onEvent run once per binding, when the view exists and the
 * fragment is visible to the user.
 */
public abstract class BaseBindingFragment<P extends BasePresenter, B extends ViewDataBinding> extends Fragment implements BaseView {
    /**
     * 当前context
     */

    protected Context mContext;
    /**
     * Set after onInitView and onEvent run; release clears it together with isViewInitiated.
     */
    protected boolean isDataInitiated;
    protected boolean isViewInitiated;
    protected boolean isVisibleToUser;
    protected P mPresenter;
    protected B mBinding;
    /**
     * Created lazily by addDisposable and nulled by clearDisposable.
     */
    public CompositeDisposable mCompositeDisposable;

    protected abstract void onInitView();


    protected abstract void onEvent();

    protected abstract int onLayoutId();

    protected abstract P setPresenter();

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // mContext is the host activity; release sets it back to null.
        mContext = getActivity();
        isViewInitiated = true;
        prepareFetchData();
    }

    @Override
    public void setUserVisibleHint(boolean isShow) {
        super.setUserVisibleHint(isShow);
        // Each visibility change re-checks the setup conditions, so setup happens on whichever of
        // the two calls comes last.
        prepareFetchData();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The presenter survives view recreation and is created only when none is held, such as on
        // first use or after release.
        if (mPresenter == null) {
            mPresenter = setPresenter();
        }
        if (mPresenter != null) {
            // Removing before adding leaves a single registration of this presenter when
            // onCreateView runs again.
            getLifecycle().removeObserver(mPresenter);
            getLifecycle().addObserver(mPresenter);
            // The cast requires the host to be an AppCompatActivity, otherwise it throws
            // ClassCastException.
            mPresenter.setContext((AppCompatActivity) getContext());
            mPresenter.setBaseView(this);
        }

        // Inflated only while no binding is held, on the first call or after release; otherwise
        // the earlier binding's root is returned.
        if (null == mBinding) {
            mBinding = DataBindingUtil.inflate(inflater, onLayoutId(), container, false);

        }
        LogPlus.e("OkHttp 当前页面 --------------->：" +getClass().getSimpleName());

        if (openEventBus()) {
            // EventBus throws if the same subscriber registers twice, so registration is skipped
            // when it is already registered.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        }

        return mBinding.getRoot();
    }

    public void prepareFetchData() {
        // All three conditions must hold. If visibility is set before onActivityCreated, nothing
        // happens until onActivityCreated calls this again. isDataInitiated is reset only by
        // release, so setup runs at most once per binding.
        if (getUserVisibleHint() && isViewInitiated && !isDataInitiated) {
            OnReadyToEnd();
            isDataInitiated = true;
        }
    }

    /**
     * Runs the two subclass hooks in order, onInitView before onEvent.
     */
    private void OnReadyToEnd() {
        onInitView();
        onEvent();
    }

    /**
     * Defaults to isUseEventBus; onCreateView and onDestroy ask this method, release asks
     * isUseEventBus.
     */
    public boolean openEventBus() {
        return isUseEventBus();
    }

    @Override
    public void release() {
        // Dropping the binding and both flags means the next onCreateView inflates a new layout
        // and the setup hooks run again once visible.
        clearDisposable();
        if (mBinding != null) {
            mBinding.unbind();
            mBinding = null;
            isDataInitiated = false;
            isViewInitiated = false;
        }
        if (mPresenter != null) {
            mPresenter = null;
        }
        if (this.mContext != null) {
            this.mContext = null;
        }

        if (isUseEventBus()) {
            EventBus.getDefault().unregister(this);
        }

    }

    public void addDisposable(Disposable d) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(d);
    }

    public void clearDisposable() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
            mCompositeDisposable = null;
        }
    }

    //region rx绑定事件防止重复点击
    public void click(View view, Consumer<Object> actionEvent) {
        // throttleFirst lets the first click through and drops later ones within 800 ms.
        Disposable disposable = RxView.clicks(view)
                .throttleFirst(800, TimeUnit.MILLISECONDS) //设置防抖间隔
                .subscribe(actionEvent);
        addDisposable(disposable);

    }

    public void click(View view, Consumer<Object> actionEvent, boolean clean) {
        Disposable disposable = RxView.clicks(view)
                .throttleFirst(800, TimeUnit.MILLISECONDS) //设置防抖间隔
                .subscribe(actionEvent);
        addDisposable(disposable);

    }
    //endregion

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only if still registered, so a release that already unregistered causes no
        // error.
        if (openEventBus()) {
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
            }
        }

    }


    public void routeActivity(String path) {
        ARouter.getInstance().build(path).navigation();
    }

    public void routeActivity(String path, Bundle bundle) {
        ARouter.getInstance().build(path)
                .with(bundle)
                .navigation();
    }

    /**
     * 启动一个Activity
     */
    protected void openActivity(Class<?> pClass) {
        // getActivity must be non-null, so these helpers need the fragment attached.
        if (!getActivity().isFinishing()) {
            openActivity(pClass, null);
        }
    }

    /**
     * 启动一个Activity
     *
     * @param pBundle
     */
    protected void openActivity(Class<?> pClass, Bundle pBundle) {
        if (!getActivity().isFinishing()) {
            FragmentActivity context = getActivity();
            Intent intent = new Intent(context, pClass);
            // setFlags replaces all flags; SINGLE_TOP reuses a target that is already on top of
            // the task.
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            if (pBundle != null) {
                intent.putExtras(pBundle);
            }
            startActivity(intent);
        }
    }

    /**
     * 带有result的Activity跳转
     */
    protected void openActivityForResult(Class<?> pClass, int requestCode) {
        if (!getActivity().isFinishing()) {
            openActivityForResult(pClass, null, requestCode);
        }
    }

    protected void openActivityForResult(Class<?> pClass, Bundle pBundle, int requestCode) {
        if (!getActivity().isFinishing()) {
            FragmentActivity context = getActivity();
            Intent intent = new Intent(context, pClass);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            if (pBundle != null) {
                intent.putExtras(pBundle);
            }
            startActivityForResult(intent, requestCode);
        }
    }

    /**
     * 通过action跳转
     */

    protected void openActivity(String action) {
        if (!getActivity().isFinishing()) {
            openActivity(action, null);
        }
    }

    protected void openActivity(String action, Bundle pBundle) {
        if (!getActivity().isFinishing()) {
            // Implicit intent by action; startActivity throws ActivityNotFoundException if nothing
            // resolves it.
            Intent intent = new Intent(action);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            if (pBundle != null) {
                intent.putExtras(pBundle);
            }
            startActivity(intent);
        }
    }

    public boolean isUseEventBus() {
        return false;
    }

}
