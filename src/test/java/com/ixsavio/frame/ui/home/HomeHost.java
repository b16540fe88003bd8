package com.ixsavio.frame.ui.home;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.ixsavio.frame.testing.AppHost;
import com.ixsavio.frame.ui.MainActivity;
import com.ixsavio.frame.ui.home.fragment.HomeFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The Home tab as a returning user reaches it: the splash, then the main screen on its first tab. */
final class HomeHost {
    private HomeHost() {
    }

    /** A fresh install each time: the account cache of the last run is dropped, so the device gets its own guest. */
    static ActivityController<MainActivity> openMain() {
        Application app = RuntimeEnvironment.getApplication();
        SPStaticUtils.clear();
        AppHost.launchPastSplash();
        Intent next = shadowOf(app).getNextStartedActivity();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
        AppHost.await(() -> home(main.get()) != null && AppHost.texts(home(main.get())).contains("Recommended for you"));
        return main;
    }

    static View home(MainActivity main) {
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) return f.getView();
        }
        return null;
    }

    /** The first list under a view whose adapter is of the given type. */
    @SuppressWarnings("unchecked")
    static <T extends RecyclerView.Adapter<?>> RecyclerView list(View root, Class<T> adapter) {
        if (root instanceof RecyclerView && adapter.isInstance(((RecyclerView) root).getAdapter())) return (RecyclerView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                RecyclerView found = list(((ViewGroup) root).getChildAt(i), adapter);
                if (found != null) return found;
            }
        }
        return null;
    }

    static View row(RecyclerView list, int position) {
        if (list.findViewHolderForAdapterPosition(position) != null) return list.findViewHolderForAdapterPosition(position).itemView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
