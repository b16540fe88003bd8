/*
 * Base presenter that holds an activity and a view, turns calls into ProRequest builds for form
 * posts, body posts and gets, and uploads files in parallel through RxJava. Each request builder
 * is created from context, so setContext should run before any request. As a lifecycle observer it
 * ignores every event but destroy, where it cancels requests by the activity and drops the view
 * reference. getUrl sits between every caller-given url and the builder, so a subclass can rewrite
 * all addresses in one place.
 */
package com.ixsavio.Base;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.LogUtils;
import com.ixsavio.network.ProRequest;
import com.ixsavio.network.noHttp.CallServer;
import com.ixsavio.network.noHttp.core.ICallback;
import com.ixsavio.utils.MediaFile;
import com.google.gson.Gson;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BasePresenter<V extends BaseView> implements IPresenter {
    /**
     * Becomes null after onDestroy, so callbacks arriving later must check it before use.
     */
    protected V mBaseView;
    public AppCompatActivity context;

    /**
     * Simple name of the concrete subclass, used as the log tag.
     */
    protected final String TAG = this.getClass().getSimpleName();

    public void setContext(AppCompatActivity context) {
        this.context = context;
    }

    public void setBaseView(V mBaseView) {
        this.mBaseView = mBaseView;
    }

    /**
     * 表单提交
     */
    public void addPost(String url, Map<String, Object> map, final ICallback iCallback) {
        // A null map is swapped for an empty one, so the builder always gets a map; the same guard
        // appears in every request method.
        if (map == null) {
            map = new HashMap<>();
        }
        // Sends the params through postAsync; addJsonPost sends the same kind of map through
        // postBodyAsync instead.
        ProRequest.get(context).setUrl(getUrl(url)).addParams(map).build().postAsync(iCallback);
    }


    public void addJsonPost(String url, Map<String, Object> map, final ICallback iCallback) {
        if (map == null) {
            map = new HashMap<>();
        }
        LogUtils.e(TAG, "=== OkHttp-请求参数   =  : " + new Gson().toJson(map));
        ProRequest.get(context).setUrl(getUrl(url)).addParams(map).build().postBodyAsync(iCallback);
    }

    public void addJsonPostNoMap(String url, Object map, final ICallback iCallback) {
        if (map == null) {
            // Any object is accepted; when null it becomes an empty HashMap, which Gson logs as
            // {}.
            map = new HashMap<>();
        }
        LogUtils.e(TAG, "=== OkHttp-请求参数   =  : " + new Gson().toJson(map));
        ProRequest.get(context).setUrl(getUrl(url)).addParam(map).build().postBodyAsyncNoMap(iCallback);
    }

    public void addGet(String url, Map<String, Object> map, final ICallback iCallback) {
        if (map == null) {
            map = new HashMap<>();
        }
        ProRequest.get(context).addParams(map).setUrl(getUrl(url))
                .addParams(map).build().getAsync(iCallback);


    }


    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {

    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {

    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {

    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {

    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {

    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // Cancels pending requests through CallServer using the activity as the key, before the
        // view reference is dropped.
        CallServer.getRequestInstance().cancelBySign(context);
        if (mBaseView != null) {
            mBaseView = null;
        }
    }

    public String getUrl(String url) {
        return url;
    }

    /**
     * Builds one upload source per path and merges them, so all uploads start together when the
     * merge subscribes. Results are collected into paths in the order the server answers, not in
     * list order; the first failure ends the merge and reports code "-1" with the failure message.
     * An empty list gives an empty merge that completes at once.
     */
    public void upLoadIMage(final String url, final List<String> imageList, final OssFinalCallback callback) { //图片上传

        final List<String> paths = new ArrayList<>();


        ArrayList<ObservableSource<String>> observableList = new ArrayList<>();
        for (int i = 0; i < imageList.size(); i++) {
            // Copies the loop index into a final local so the inner class can read it.
            final int j = i;  //防止和发射器中冲突
            observableList.add(
                    new ObservableSource<String>() {
                        @Override
                        public void subscribe(Observer<? super String> observer) {
                            Map<String, List<String>> params = new HashMap<>();
                            params.put("files", imageList);
                            ProRequest.RequestBuilder requestBuilder1 = ProRequest.get(context);
                            // Each source sends only its own path, imageList.get(j), as the "file"
                            // part.
                            requestBuilder1.setUrl(getUrl(url)).upLoadImage("file", imageList.get(j));
                            // Video paths also get dir=file as a form field.
                            if (MediaFile.isVideoFileType(imageList.get(j))) {
                                requestBuilder1.addParam("dir", "file");
                            }
                            requestBuilder1.build().uploadFiles(new com.ixsavio.network.noHttp.core.ICallback<String>() {
                                @Override
                                public void onSuccess(String result) {
                                    // A null success result emits nothing for that file.
                                    if (result != null) {
                                        observer.onNext(result);
                                    }
                                }

                                @Override
                                public void onFail(String code, String msg) {
                                    observer.onError(new Throwable(msg));
                                }
                            });
                        }
                    });
        }


        // mergeArray takes an array, so the source list is copied into one of the same size.
        ObservableSource[] arr = new ObservableSource[observableList.size()];
        ObservableSource[] observableSources = observableList.toArray(arr);

        // Subscription and delivery both run on the main thread, so paths is only touched there.
        Observable.mergeArray(observableSources)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull String s) {
                        paths.add(s);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (callback != null) {
                            callback.onFailure("-1", e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {


                    }
                });

    }


}
