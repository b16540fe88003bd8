/*
 * Checks which apps from a fixed list of package names are installed, by scanning the full
 * installed-package list from PackageManager.
 */
package com.ixsavio.frame.base.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

public class isAvilibleUitls {

    /**
     * 自定义函数实现根据包名获取包的信息
     * @param context
     * @param packagename 包名
     * @return
     */
    public static boolean isAvilible(Context context, String packagename){
        //获取packagemanager
        final PackageManager packageManager = context.getPackageManager();
        //获取所有已安装程序的包信息
        List<PackageInfo> packageinfos = packageManager.getInstalledPackages(0);
        //用于存储所有已安装程序的包名
        List<String> packageNames = new ArrayList<String>();
        // A null or empty list leaves packageNames empty, so the lookup returns false.
        if(packageinfos!=null &&packageinfos.size()>0){
            for(int i = 0;i<packageinfos.size();i++){
                String name = packageinfos.get(i).packageName;
                packageNames.add(name);
            }
        }
        // An exact, case-sensitive match against the installed package names.
        return packageNames.contains(packagename);
    }

    /**
     * 遍历可选的地图应用
     */
    public static List<String> hasMap(Context context){
        // 存储用来手机上已安装的地图软件的包名。
        List<String> packages = new ArrayList<String>();
        // 百度地图
        packages.add("com.baidu.BaiduMap");
        // 高德地图
        packages.add("com.autonavi.minimap");

        // Every candidate triggers a full scan of installed packages. The result keeps the
        // candidates' order and contains only the installed ones.
        List<String> packageNames = new ArrayList<String>();
        // 遍历所有地图应用的包名，查看手机是否安装。
        for (int i = 0; i < packages.size(); i++) {
            if (isAvilible(context, packages.get(i))) {
                packageNames.add(packages.get(i));
            }
        }
        return packageNames;
    }

}
