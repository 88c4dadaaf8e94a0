/*
 * Holds the app's settings as static fields. Most of them are strings that other code compares
 * with the marker constants 隐藏, 显示, 是 and 否. ClazzHelp splits the comma-separated lists and trims
 * what it reads, so padding inside those strings does not affect it. TwoFragment reads the
 * non-final header and font fields directly, so a value reassigned at runtime is seen by its next
 * read.
 */
package com.fenvanor.android.demo.baseuiframe.myclazz;

import com.fenvanor.android.demo.baseuiframe.R;

/**
 *隐藏功能
 */

public class Clazz {

    //需要显示的页面     定义顺序按照自控需要来排
    public static final String 隐藏 = "隐藏";
    public static final String 显示 = "显示";
    /**
     * Evaluates to "隐藏,显示,隐藏,显示". The order matters: ClazzHelp.getListIndex returns the positions
     * equal to Clazz.显示, here 1 and 3.
     */
    public static final String 需要显示的页面 =  隐藏 + "," + 显示 + "," + 隐藏 + "," + 显示;


    //需要显示的网页链接地址
    public static final String 需要显示的网页链接地址 = "http://www.demoapp.example/  ";


    //图片视频资源
    public static final String 是否显示第四个界面的logo大图 = 显示;

    /**
     * The marker that 是否显示轮播图, 标题栏_滑动 and the font flags are compared against.
     */
    public static final String 是 = "是";
    //是否显示轮播图
    public static final String 是否显示轮播图 = 是;

    //判断是否显示底部栏目是否控滑
    public static final String 标题栏_底部 = 隐藏;
    /**
     * ClazzHelp.isShowBouttonBarCanscrow compares this with Clazz.是, so "否" makes it return false.
     */
    public static final String 标题栏_滑动 = "否";


    //角色主题
    public static String 是否设置自定义字体 = 是;
    /**
     * Color resource ids; TwoFragment passes them to ContextCompat.getColor.
     */
    public static int getBackgroundColor = R.color.lightsteelblue;
    public static int getTextColor = R.color.blue;
    /**
     * Both flags are 是, so TwoFragment applies BOLD_ITALIC when no custom font is set. While
     * 是否设置自定义字体 is 是, neither flag is read.
     */
    public static String 文字是否加粗 = 是;
    public static String 文字是否为斜体 = 是;

    //底部菜单栏
    public static final String 标题栏 = "        主页      ,      网页      ,      图库      ,      我的     ";

    /**
     * Header height in pixels; TwoFragment replaces 0 or below with 150.
     */
    public static int 顶部栏目高度 =  150;
    /**
     * Header text size in raw pixels; 0 or below becomes 70.
     */
    public static int 顶部栏目文字大小 =  70  ;
    /**
     * Header width in pixels; 0 or below becomes 3000.
     */
    public static int 顶部栏目文字宽度 =  400   ;
    /**
     * Shown as the header text untrimmed, leading and trailing spaces included.
     */
    public static String 顶部栏目文字自定义为 = " 金花  ";


    /**
     * 是否显示网页打包标题栏
     */

    public static String 是否显示网页打包标题栏 = 隐藏;
    /**
     * 自定义字体的文件名为
     */

    public static String  自定义字体的文件名为 = "homeBtn fl ";



    //轮播图链接
    public static final String 轮播图链接 = "    http://b-ssl.duitang.com/uploads/item/201604/01/20160401203547_aTZty.jpeg  " +
            ",   http://c.hiphotos.baidu.com/lvpics/s=800/sign=0141fd7528dda3cc0fe4b52031e83905/8cb1cb1349540923972307949458d109b2de4995.jpg  " +
            ",   http://b-ssl.duitang.com/uploads/item/201505/16/20150516015508_VcwRr.jpeg ";

    //横屏的图片
    public static final String 横屏的图片 = "   https://img.ivsky.com/img/bizhi/pre/201812/24/xinnian_wufu_zhaocai-001.jpg   " +
            ",  https://img.ivsky.com/img/bizhi/pre/201812/24/xinnian_wufu_zhaocai-002.jpg       " +
            ",  https://img.ivsky.com/img/bizhi/pre/201812/24/xinnian_wufu_zhaocai-003.jpg       " +
            ",  https://img.ivsky.com/img/bizhi/pre/201812/24/xinnian_wufu_zhaocai-004.jpg       " +
            ",  https://img.ivsky.com/img/bizhi/pre/201812/24/xinnian_wufu_zhaocai-005.jpg       " +
            ",  https://img.ivsky.com/img/bizhi/pre/201812/24/xinnian_wufu_zhaocai-006.jpg       " +
            ",  https://img.ivsky.com/img/tupian/pre/201810/07/saiche_zhuanwan_zhuapai-002.jpg   " +
            ",  https://img.ivsky.com/img/tupian/pre/201810/07/saiche_zhuanwan_zhuapai-001.jpg   " +
            ",  https://img.ivsky.com/img/tupian/pre/201810/07/saiche_zhuanwan_zhuapai.jpg       ";

    /*intent跳转属性*/
    public static final String 关于我们 = "  关于我们    ";
    /**
     * Labels and contents are padded with spaces, so a caller that compares them must trim first.
     */
    public static final String 关于我们_内容 = "    消息类型很长。。-----  cv 进来就好了     ";
    public static final String 功能介绍 = "  功能介绍  ";
    public static final String 功能介绍_内容 = "    消息类型很长。。-----  cv 进来就好了     ";
    public static final String 更多游戏 = "  更多游戏    ";
    public static final String 更多游戏_链接 = "       http://h.4399.com/wap/   ";

    public static final String 客服QQ = "  123456789 ";
    public static final String 否 = "否";
    public static final String 绑定QQ = "  绑定QQ    ";
    public static final String 联系客服 = "  联系客服    ";
    public static final String 绑定微信 = "  绑定微信  ";
    public static final String 投诉与建议 = " 投诉与建议   ";
    public static final String 版本更新 = "  版本更新    ";
    public static final String 退出程序 = "  退出程序  ";
    public static final String 清除缓存 = "  清除缓存    ";


    //设置item参数
    public static final String 分组一 = "   关于    ";
    /**
     * ClazzHelp.isShowList returns true for all three group flags, since each equals Clazz.显示.
     */
    public static final String 分组一是否显示 = 显示;
    public static final String 分组二 = "   版本    ";
    public static final String 分组二是否显示 = 显示;
    public static final String 分组三 = "   优化    ";
    public static final String 分组三是否显示 = 显示;

    //网页中需要隐藏的元素名
    public static final String hideStr = "other_login";




}
