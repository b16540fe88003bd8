package com.ixsavio.network.noHttp;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import okhttp3.Call;

/**
 * The running calls grouped by sign (the context a request was built with); cancelBySign cancels a
 * page's calls when it closes.
 */
public class CallServer {
    private static final CallServer INSTANCE = new CallServer();
    private final ThreadLocal<WeakReference<Object>> current = new ThreadLocal<>();
    private final Map<Object, List<Call>> calls = new WeakHashMap<>();

    public static CallServer getRequestInstance() {
        return INSTANCE;
    }

    /** Remembers the sign of the request being built on this thread. */
    public void mark(Object sign) {
        current.set(new WeakReference<>(sign));
    }

    public Object marked() {
        WeakReference<Object> sign = current.get();
        return sign == null ? null : sign.get();
    }

    public synchronized void add(Object sign, Call call) {
        if (sign == null) return;
        List<Call> list = calls.get(sign);
        if (list == null) {
            list = new ArrayList<>();
            calls.put(sign, list);
        }
        list.add(call);
    }

    public synchronized void remove(Object sign, Call call) {
        List<Call> list = sign == null ? null : calls.get(sign);
        if (list != null) list.remove(call);
    }

    public void cancelBySign(Object sign) {
        List<Call> list;
        synchronized (this) {
            list = calls.remove(sign);
        }
        if (list == null) return;
        for (Call call : list) call.cancel();
    }
}
