/*
 * Maps each route group name to the class that loads that group's routes, so ARouter can load a
 * group when it is first used.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Root of the app's routes: the only group, "activity", is loaded from ARouter$$Group$$activity.
 */
public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // ARouter takes the group from a path's first segment, so "/activity/..." paths are found
    // under this key.
    routes.put("activity", ARouter$$Group$$activity.class);
  }
}
