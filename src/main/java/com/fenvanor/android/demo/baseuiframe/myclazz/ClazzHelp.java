/*
 * Turns Clazz settings into lists and booleans for the UI. Comma-separated strings are split and
 * each piece trimmed, and show/hide markers are trimmed and then compared with Clazz.显示 or
 * Clazz.是. The methods keep no state and read Clazz again on each call, so a reassigned Clazz
 * field takes effect on the next call. isQQClientAvailable is the only method that needs a
 * Context; it scans the installed packages for one fixed package name.
 */
package com.fenvanor.android.demo.baseuiframe.myclazz;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 *隐藏功能
 */

public class ClazzHelp {


    /**
     * Not used in this app.
     */
    public static final String web_mine_url= "https://www.baidu.com/";

    public static final String web_url_zoor= "com/";

    /*按值传递属性*/
    public static final String CONUNT = "intent.string.conunt";


    /**
     * INTENT_VALUE_TITLE_STR puts the simple class name in front of TITLE, giving
     * "ClazzHelp.intent.string.title".
     */
    public static final String TITLE = "intent.string.title";
    public static final String INDEX = "intent.string.index";

    /*intent跳转属性*/
    public static final String INTENT_VALUE_TITLE_STR = ClazzHelp.class.getSimpleName() + "." + TITLE;

    /**
     * Splits on commas only. The current setting has two commas, so it yields three trimmed URLs;
     * an empty setting gives an empty list.
     */
    public static List<String> getBanner(){
        List<String> list = new ArrayList<>();
        if(!TextUtils.isEmpty(Clazz.轮播图链接)){
            String[] parts =   Clazz.轮播图链接.split(",");
            for (int i = 0; i < parts.length; i++) {
                list.add(parts[i].trim());
            }
        }
        return  list;
    }

    /**
     * Unlike getBanner, an empty setting falls back to the single entry "主页". The current value
     * yields four trimmed titles.
     */
    public static final List<String> getAllTitle(){
        List<String> list = new ArrayList<>();
        if(!TextUtils.isEmpty(Clazz.标题栏)){
            String[] parts =   Clazz.标题栏.split(",");
            for (int i = 0; i < parts.length; i++) {
                list.add(parts[i].trim());
            }
        }else {
            list.add("主页");
        }
        return  list;
    }

    /**
     * Returns the trimmed markers in page order, or an empty list for an empty setting.
     */
    public static final List<String> getAllTitleIsShow(){
        List<String> list = new ArrayList<>();
        if(!TextUtils.isEmpty(Clazz.需要显示的页面)){
            String[] parts =   Clazz.需要显示的页面.split(",");
            for (int i = 0; i < parts.length; i++) {
                list.add(parts[i].trim());
            }
        }
        return  list;
    }

    /**
     * Returns the positions whose marker equals Clazz.显示, in ascending order: "隐藏,显示,隐藏,显示" gives
     * [1, 3]. The map holds each distinct marker once, so each matching position is added once. A
     * list without 显示 gives an empty result.
     */
    public static List<Integer> getListIndex(){
        Map<String, Integer> map = new HashMap<>();
        List<String> list = getAllTitleIsShow();
        for (String key : list) {
            Integer count = map.get(key);
            count = count == null ? 1 : count + 1;
            map.put(key, count);
        }
        Iterator<Map.Entry<String,Integer>> it = map.entrySet().iterator();
        List<String> titleList = new ArrayList<>();
        while(it.hasNext()){
            Map.Entry<String,Integer> entry = it.next();
            String key = entry.getKey();
            Integer value = entry.getValue();
            // Counts start at 1, so every key that is present passes this test.
            if (value > 0){
                if(Clazz.显示.equals(key)){
                    titleList.add(key);
                }
            }
        }
        List<Integer>   listAnswer= new ArrayList<>();
        for (String string : titleList) {
            for (int i = 0; i <list.size() ; i++) {
                if (list.get(i).equals(string)){
                    listAnswer.add(i);
                }
            }
        }
        return listAnswer;
    }


    /**
     * Trims the spaces around the configured address; TwoFragment loads the result.
     */
    public static String getUrl(){
        return Clazz.需要显示的网页链接地址.trim();
    }

    /**
     * True only when the trimmed setting equals Clazz.显示; an empty or any other value gives false.
     */
    public static boolean isShowLogo(){
        if( !TextUtils.isEmpty(Clazz.是否显示第四个界面的logo大图)){
            if(Clazz.显示.equals(Clazz.是否显示第四个界面的logo大图.trim()))
                return true;
            else
                return false;
        }
        return false;
    }


    /**
     * Fetches all installed packages with flags 0 and returns true at the first exact name match;
     * a null list gives false.
     */
    public static boolean isQQClientAvailable(Context context) {
        final PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mobileqq")) {
                    return true;
                }
            }
        }
        return false;
    }




    /**
     * Same test as isShowLogo, applied to any setting the caller passes in; null or empty gives
     * false.
     */
    public static boolean isShowList(String showName){
        if( !TextUtils.isEmpty(showName)){
            if(Clazz.显示.equals(showName.trim()))
                return true;
            else
                return false;
        }else {
            return false;
        }
    }


    /**
     * Clazz.标题栏_底部 is 隐藏, so this currently returns false.
     */
    public static boolean isShowBouttonBar(){
        if( !TextUtils.isEmpty(Clazz.标题栏_底部)){
            if(Clazz.显示.equals(Clazz.标题栏_底部.trim()))
                return true;
            else
                return false;
        }
        return false;
    }

    /**
     * Compares with Clazz.是, not Clazz.显示, unlike the other flag checks.
     */
    public static boolean isShowBouttonBarCanscrow(){
        if( !TextUtils.isEmpty(Clazz.标题栏_滑动)){
            if(Clazz.是.equals(Clazz.标题栏_滑动.trim()))
                return true;
            else
                return false;
        }
        return false;
    }

    /**
     * Has no empty check, unlike getBanner: an empty setting would give one empty string. The
     * current value yields nine trimmed URLs.
     */
    public static List<String> getAllimage(){
        List<String> list = new ArrayList<>();
        String[] parts =   Clazz.横屏的图片.split(",");
        for (int i = 0; i < parts.length; i++) {
            list.add(parts[i].trim());
        }

        return  list;
    }


}
