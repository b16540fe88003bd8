// Stand-in for ARouter (arouter-api): the route-group table the generated ARouter$$Group$$ classes implement.
package com.alibaba.android.arouter.facade.template;

import com.alibaba.android.arouter.facade.model.RouteMeta;

import java.util.Map;

public interface IRouteGroup {
    void loadInto(Map<String, RouteMeta> atlas);
}
