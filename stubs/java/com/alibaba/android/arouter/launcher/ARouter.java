// Stand-in for ARouter (arouter-api): finds routes in the generated ARouter$$Group$$<group> tables by name.
package com.alibaba.android.arouter.launcher;

import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

public final class ARouter {
    private static final ARouter INSTANCE = new ARouter();
    private final Map<String, Map<String, RouteMeta>> groups = new HashMap<>();

    public static ARouter getInstance() {
        return INSTANCE;
    }

    /** @Autowired is kept in class files only (no reflection) and the code marks no field with it: nothing to fill. */
    public void inject(Object target) {
    }

    public Postcard build(String path) {
        return new Postcard(path, find(path));
    }

    private synchronized RouteMeta find(String path) {
        if (path == null || !path.startsWith("/") || path.indexOf('/', 1) < 0) {
            return null;
        }
        String group = path.substring(1, path.indexOf('/', 1));
        Map<String, RouteMeta> atlas = groups.get(group);
        if (atlas == null) {
            atlas = new HashMap<>();
            try {
                Class<?> table = Class.forName("com.alibaba.android.arouter.routes.ARouter$$Group$$" + group);
                ((IRouteGroup) table.getDeclaredConstructor().newInstance()).loadInto(atlas);
            } catch (ReflectiveOperationException e) {
                Log.w("ARouter", "No route group '" + group + "'");
            }
            groups.put(group, atlas);
        }
        return atlas.get(path);
    }
}
