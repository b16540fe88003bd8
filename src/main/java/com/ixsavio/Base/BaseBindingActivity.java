/*
 * Base activity that sets up a presenter, a data-binding layout, an optional shared title bar,
 * throttled Rx listeners and navigation helpers for its subclasses. onCreate runs in a fixed
 * order: window and status-bar flags, ARouter injection, beforeSetContentView, presenter creation
 * and wiring, layout binding, title-bar lookup, the subclass hooks onInitView then onEvent, and
 * finally optional EventBus registration. The title-bar views are found only when the layout
 * contains ll_title_bar, so every title-bar setter checks for null first. Rx subscriptions collect
 * in one lazily created CompositeDisposable that release clears. Subclasses change behaviour by
 * overriding the hooks isFullScreen, isUseEventBus and onBackClick.
 */
package com.ixsavio.Base;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ixsavio.base.utils.LanguageTools;
import com.ixsavio.base.utils.StatusBarUtils;
import com.ixsavio.network.noHttp.CallServer;
import com.ixsavio.utils.LogPlus;
import com.ixsavio.widget.R;
import com.jakewharton.rxbinding4.view.RxView;
import com.jakewharton.rxbinding4.widget.RxCompoundButton;
import com.jakewharton.rxbinding4.widget.RxTextView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * P is the presenter returned by setPresenter; B is the binding that DataBindingUtil builds from
 * onLayoutId.
 */
public abstract class BaseBindingActivity<P extends BasePresenter, B extends ViewDataBinding> extends AppCompatActivity implements BaseView {
    /**
     * Created on the first addDisposable and set back to null by clearDisposable, so the next
     * addDisposable starts a fresh container.
     */
    public CompositeDisposable mCompositeDisposable;

    protected P mPresenter;
    protected B mBinding;
    /**
     * Saved state from the last onCreate; reFresh passes it back into onCreate.
     */
    protected Bundle bundle;
    /**
     * These title-bar references stay null until showBarView runs, and any view the layout lacks
     * stays null after it.
     */
    public RelativeLayout back;
    public LinearLayout barBack;
    public TextView centerTitle;
    public TextView tvSearch;
    public TextView titleBarRightTV;
    public EditText edSearch;
    public ImageView ivClose;
    public ImageView titleBarRight;
    public ImageView lefBack;
    public TextView tvRightTitle;
    /**
     * Read by the status-bar call at the start of onCreate, so initStatusBar only has an effect if
     * it is called before super.onCreate.
     */
    private boolean isStatusBar=false;

    protected abstract void onInitView();

    protected abstract void onEvent();

    protected abstract int onLayoutId();

    /**
     * May return null, in which case onCreate skips all presenter wiring and getPresenter returns
     * null.
     */
    public abstract P setPresenter();


    private final String TAG = this.getClass().getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i("task", "TaskId：" + getTaskId());
        // Applied before any content is set, using the current isStatusBar value.
        StatusBarUtils.translucentStatusBar(this, true,isStatusBar);
        Window window = getWindow();
        // Together these let content draw under a transparent navigation bar and stretch layout
        // under both system bars.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.setNavigationBarColor(Color.TRANSPARENT);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // Fills the activity's ARouter-injected fields from the launching intent before any
        // subclass hook can read them.
        ARouter.getInstance().inject(this);
        // Must run before setContentView; the default adds keep-screen-on only when isFullScreen
        // returns true.
        beforeSetContentView();
        bundle = savedInstanceState;
        // The presenter gets its context, lifecycle observer slot and view before the layout
        // exists, so it must not touch views during that wiring.
        mPresenter = setPresenter();
        if (mPresenter != null) {
            mPresenter.setContext(this);
            getLifecycle().addObserver(mPresenter);
            mPresenter.setBaseView(this);
        }
        mBinding = DataBindingUtil.setContentView(this, onLayoutId());
        // The bar can only be looked up after setContentView has inflated the layout.
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.ll_title_bar);
        if (linearLayout != null) {
            showBarView();
        }
        // Both hooks run after the binding and any title-bar views are ready, onInitView first.
        onInitView();
        onEvent();
        LogPlus.e("OkHttp 当前页面 --------------->：" +getClass().getSimpleName());
        // onDestroy unregisters under the same isUseEventBus test, so both sides stay matched when
        // a subclass overrides it.
        if (isUseEventBus()) {
            EventBus.getDefault().register(this);
        }

    }
    //隐藏搜索清理按钮
   public void setHideSearchClean(){
        if (ivClose!=null){
            ivClose.setVisibility(View.GONE);
        }
   }

    //显示不可输入的搜索栏
    public void setShowNoInputSearch(){
        if (tvSearch!=null){
            tvSearch.setVisibility(View.VISIBLE);
        }
        if (ivClose!=null){
            ivClose.setVisibility(View.GONE);
        }
        if (edSearch!=null){
            edSearch.setVisibility(View.GONE);
        }
    }

    /**
     * Looks up each title-bar view by id and attaches the back and clear handlers.
     */
    private void showBarView() {
        lefBack = (ImageView) findViewById(R.id.img_back);
        back = (RelativeLayout) findViewById(R.id.rl_back);
        titleBarRight = (ImageView) findViewById(R.id.iv_right);
        titleBarRightTV = (TextView) findViewById(R.id.right_title);
        centerTitle = (TextView) findViewById(R.id.center_title);
        ivClose   = (ImageView) findViewById(R.id.ic_clean);
        tvSearch   = (TextView) findViewById(R.id.tv_search);
        edSearch   = (EditText) findViewById(R.id.ed_search);
        barBack = (LinearLayout) findViewById(R.id.ll_title_bar);

        if (back != null) {
            back.setOnClickListener(v -> {
                // A subclass can override onBackClick to return false and handle the back press
                // itself without finishing.
                if (onBackClick()) {
                    finish();
                }
            });
        }

        if (ivClose != null) {
            // Clearing only empties the edit text; the clear icon's visibility is left as it is.
            ivClose.setOnClickListener(v -> {
                if (edSearch != null) {
                    edSearch.setText("");
                }
            });


        }
    }

    public void setSearchHint(String str) {
        if (edSearch != null) {
            edSearch.setHint(str);
        }

        if (tvSearch != null) {
            tvSearch.setHint(str);
        }

    }

    /**
     * Each call also resets the size to 18sp, overriding whatever size the layout set.
     */
    public void setCenterTitle(String title) {
        if (centerTitle != null) {
            centerTitle.setText(title);
            centerTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        }
    }

    /**
     * color is a color resource id, resolved through ContextCompat, not an ARGB value.
     */
    public void setCenterTextColor(int color) {
        if (centerTitle != null) {
            centerTitle.setTextColor(ContextCompat.getColor(this, color));
        }
    }


    public void setBarBack(int color) {
        if (barBack != null) {
            barBack.setBackgroundColor(ContextCompat.getColor(this, color));
        }
    }


    public void setLefBack(int res) {
        if (lefBack != null) {
            lefBack.setImageResource(res);
        }
    }

    public void hideBack() {
        if (back != null) {
            back.setVisibility(View.GONE);
        }
    }

    /**
     * Makes the view visible only if it was GONE; an INVISIBLE view stays hidden. The listener
     * replaces any earlier one.
     */
    public void setRightString(String content, View.OnClickListener listener) {
        if (titleBarRightTV != null) {
            if (titleBarRightTV.getVisibility() == View.GONE) {
                titleBarRightTV.setVisibility(View.VISIBLE);
            }
            titleBarRightTV.setText(content);
            titleBarRightTV.setOnClickListener(listener);
        }
    }

    public void setRightStringColor(int color) {
        if (titleBarRightTV != null) {
            if (titleBarRightTV.getVisibility() == View.GONE) {
                titleBarRightTV.setVisibility(View.VISIBLE);
            }
            titleBarRightTV.setTextColor(ContextCompat.getColor(this, color));
        }
    }

    /**
     * Same visibility rule as setRightString: only GONE is switched to VISIBLE.
     */
    public void setRightImage(int res, View.OnClickListener listener) {
        if (titleBarRight != null) {
            if (titleBarRight.getVisibility() == View.GONE) {
                titleBarRight.setVisibility(View.VISIBLE);
            }
            titleBarRight.setImageResource(res);
            titleBarRight.setOnClickListener(listener);
        }
    }

    public void beforeSetContentView() {
        if (isFullScreen()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /**
     * Runs the whole onCreate sequence again with the stored bundle: new presenter, new content
     * binding, title-bar lookup and both subclass hooks.
     */
    public void reFresh() {
        onCreate(bundle);
    }

    protected void initStatusBar(boolean is) {
       isStatusBar= is;
    }


    /**
     * Clears Rx subscriptions, dismisses dialogs and drops the presenter reference.
     */
    @Override
    public void release() {
        clearDisposable();
        dismissDialogs();
        if (mPresenter != null) {
            mPresenter = null;
        }
    }

    public void clearDisposable() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
            mCompositeDisposable = null;
        }
    }

    public P getPresenter() {
        return mPresenter;
    }

    public boolean isFullScreen() {
        return false;
    }

    /**
     * Looks up right_title, the same view id as titleBarRightTV, and does nothing if that view is
     * missing or msg is null or empty.
     */
    protected void initRightTextTitle(String msg) {
        tvRightTitle = (TextView) findViewById(R.id.right_title);
        if (tvRightTitle == null || TextUtils.isEmpty(msg)) return;
        tvRightTitle.setText(msg);
        tvRightTitle.setTextColor(ContextCompat.getColor(this, R.color.main_color));
        tvRightTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tvRightTitle.setVisibility(View.VISIBLE);
    }

    /**
     * 默认ToolBar返回Back键
     */
    public boolean onBackClick() {
        // true lets the title-bar back handler call finish; returning false keeps the activity
        // open.
        return true;
    }

    @Override
    protected void onDestroy() {
        // Cancels network requests tagged with this activity before the framework tears it down.
        CallServer.getRequestInstance().cancelBySign(BaseBindingActivity.this);
        if (isUseEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    //region rx点击事件
    public void click(View view, Consumer<Object> actionEvent) {
        // The first click passes and later ones are dropped until 800 ms have passed; clicks at 0,
        // 300 and 900 ms deliver only 0 and 900.
        Disposable disposable = RxView.clicks(view)
                .throttleFirst(800, TimeUnit.MILLISECONDS) //设置防抖间隔
                .subscribe(actionEvent);
        addDisposable(disposable);

    }

    public void textChanges(TextView editText, Consumer<CharSequence> actionEvent) {
        // debounce emits only after 600 ms with no further change; results are delivered back
        // on the main thread. RxTextView also emits the current text on subscribe.
        Disposable disposable = RxTextView.textChanges(editText)
                .debounce(600, TimeUnit.MILLISECONDS)//设置防抖间隔
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(actionEvent);
        addDisposable(disposable);

    }

    public void checkedChanges(CompoundButton compoundButton, Consumer<Boolean> actionEvent) {
        // Emits the current checked state on subscribe, then the last state after 600 ms of quiet;
        // toggles at 0 and 200 ms give one event at about 800 ms with the final value.
        Disposable disposable = RxCompoundButton.checkedChanges(compoundButton)
                .debounce(600, TimeUnit.MILLISECONDS)//设置防抖间隔
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(actionEvent);
        addDisposable(disposable);
    }

    /**
     * Every click, text and check subscription made here lands in this container, so
     * clearDisposable or release stops them all at once.
     */
    public void addDisposable(Disposable d) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(d);
    }
    //endregion


    public void showToast(String msg) {
        ToastUtils.showShort(msg);
    }

    /**
     * The target must be an activity class declared in the manifest; nothing starts while this
     * activity is finishing.
     */
    protected void openActivity(Class<?> pClass) {

        if (!isFinishing()) {
            openActivity(pClass, null);
        }
    }


    public void toast(String message) {
        ToastUtils.showShort(message);
    }

    public void toast(int s) {
        ToastUtils.showShort(s);
    }


    /**
     * 启动一个Activity
     *
     * @param pBundle
     */
    protected void openActivity(Class<?> pClass, Bundle pBundle) {
        if (!isFinishing()) {
            Intent intent = new Intent(this, pClass);
            // setFlags replaces all flags; SINGLE_TOP reuses the target through onNewIntent if it
            // is already on top of the task.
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
        if (!isFinishing()) {
            openActivityForResult(pClass, null, requestCode);
        }
    }

    protected void openActivityForResult(Class<?> pClass, Bundle pBundle, int requestCode) {
        if (!isFinishing()) {
            Intent intent = new Intent(this, pClass);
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
        if (!isFinishing()) {
            openActivity(action, null);
        }
    }

    protected void openActivity(String action, Bundle pBundle) {
        if (!isFinishing()) {
            // Implicit intent resolved by action; startActivity throws ActivityNotFoundException
            // if nothing handles it.
            Intent intent = new Intent(action);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            if (pBundle != null) {
                intent.putExtras(pBundle);
            }
            startActivity(intent);
        }
    }

    /**
     * Navigates by ARouter path; the path must match a route registered with ARouter.
     */
    public void routeActivity(String path) {
        ARouter.getInstance().build(path).navigation();
    }

    public void routeActivity(String path, Bundle bundle) {
        ARouter.getInstance().build(path)
                .with(bundle)
                .navigation();
    }


    protected boolean isUseEventBus() {
        return false;
    }

    public void initRight(int resId) {
        ImageView rightView = (ImageView) findViewById(R.id.iv_right);
        if (rightView != null) {
            rightView.setVisibility(View.VISIBLE);
            rightView.setImageResource(resId);
        }
    }


    @Subscribe
    public void onMainEvent(String str) {

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context in the saved app language before the activity attaches it, so
        // resources resolve in that language.
        String language = LanguageTools.getInstance().getAppLanguage(newBase);
        super.attachBaseContext(LanguageTools.getInstance().attachBaseContext(newBase, language));
    }

    public boolean isBannerScreen() {
        return false;
    }



    /**
     * When the text is empty, shows the view's hint as the toast and returns true, so the view
     * needs a hint set.
     */
    public boolean textViewEmpty(TextView textView){
        if (StringUtils.isEmpty(textView.getText().toString())){
            showToast(textView.getHint().toString());
            return true;}else {return false;
        }
    }

    public boolean textViewEmpty(String msg){
        // No toast here; returns true for null or an empty string.
        return StringUtils.isEmpty(msg);
    }


    /**
     * Same check as textViewEmpty for an EditText: it toasts the hint when the text is empty.
     */
    public boolean ediTextEmpty(EditText editText){
        if (StringUtils.isEmpty(editText.getText().toString())){
            showToast(editText.getHint().toString());
            return true;
        }else {return false;}
    }


}
