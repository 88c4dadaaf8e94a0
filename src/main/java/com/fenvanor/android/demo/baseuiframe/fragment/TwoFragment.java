/*
 * Hosts a web page in an AgentWeb-built WebView and styles a header TextView from the static
 * settings in Clazz. initUI binds the views with ButterKnife first, puts the WebView into ll and
 * loads ClazzHelp.getUrl(). It then styles tv_name, unless the page-title flag equals Clazz.隐藏; in
 * that case it hides the header and returns early. Both web clients send page start, page finish
 * and every progress tick to hideBottom, which injects script to hide the page element named by
 * Clazz.hideStr. Key events go to AgentWeb through FragmentKeyDown, and onDestroyView destroys the
 * WebView.
 */
package com.fenvanor.android.demo.baseuiframe.fragment;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvanor.android.base.baseuiframe.activity.BaseFragment;
import com.fenvanor.android.demo.baseuiframe.R;
import com.fenvanor.android.demo.baseuiframe.fragment.itface.FragmentKeyDown;
import com.fenvanor.android.demo.baseuiframe.myclazz.Clazz;
import com.fenvanor.android.demo.baseuiframe.myclazz.ClazzHelp;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;

public class TwoFragment extends BaseFragment implements FragmentKeyDown {

    /**
     * Exactly "classname" makes hideBottom use getElementsByClassName and take the first match;
     * any other value switches it to getElementById.
     */
    private String hidetype = "classname"; // "id" 或者"classname"
    /**
     * Stays null until initUI fetches it from AgentWeb, so code that runs earlier must not rely on
     * it.
     */
    protected WebView mWebView;
    @BindView(R.id.ll) protected RelativeLayout ll;
    @BindView(R.id.parent) protected RelativeLayout parent;
    @BindView(R.id.tv_name) protected TextView tv_name;
    protected AgentWeb mAgentWeb;

    /**
     * Hides the element both when loading starts and when it ends, so it is hidden again once the
     * whole document is in place; the super calls keep the default WebViewClient behaviour.
     */
    private WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            hideBottom();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            hideBottom();
        }
    };

    /**
     * Runs hideBottom again on each progress update while the page loads.
     */
    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            hideBottom();
        }
    };

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_two;
    }

    @Override
    protected void initUI(View contentView) {
        // Must come first, because parent, ll and tv_name stay null until ButterKnife fills them.
        ButterKnife.bind(this,contentView);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        // The negative top margin pulls parent 15 pixels upward while it still fills its
        // container.
        params.setMargins(0, -15, 0, 0);
        parent.setLayoutParams(params);
        LinearLayout.LayoutParams webParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // AgentWeb places its WebView inside ll with webParams, and go() starts loading the
        // trimmed address from ClazzHelp.getUrl().
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(ll, webParams)//传入AgentWeb 的父控件。
                .useDefaultIndicator(-1, -1)
                .closeWebViewClientHelper()
                .setWebViewClient(mWebViewClient)
                .setWebChromeClient(mWebChromeClient)//设置WebChromeClient对象
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)//严格模式
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)//参数1是错误显示的布局，参数2点击刷新控件ID -1表示点击整个布局都刷新
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他应用时，弹窗咨询用户是否前往其他应用
                .interceptUnkownUrl() //拦截找不到相关页面的Scheme
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .createAgentWeb()
                .ready()
                .go(ClazzHelp.getUrl());
        // The WebView exists only after createAgentWeb, so it can be fetched no earlier than this.
        mWebView = mAgentWeb.getWebCreator().getWebView();
        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //清除网页访问留下的缓存
        //由于内核缓存是全局的因此这个方法不仅仅针对webview而是针对整个应用程序.
        mWebView.clearCache(true);
        //清除当前webview访问的历史记录
        //只会webview访问历史记录里的所有记录除了当前访问记录
        mWebView.clearHistory();
        mWebView.requestFocus();
        // 启用数据库存储
        mWebView.getSettings().setDatabaseEnabled(true);
        // The null check runs before equals. With the current setting Clazz.隐藏 this branch is
        // taken, so none of the header styling below runs.
        if (Clazz.是否显示网页打包标题栏 != null && Clazz.是否显示网页打包标题栏.equals(Clazz.隐藏)) {
            tv_name.setVisibility(View.GONE);
            return;
        }

        // Text is set only when the setting is non-empty, and it is used untrimmed, spaces
        // included.
        if (!TextUtils.isEmpty(Clazz.顶部栏目文字自定义为) && !Clazz.顶部栏目文字自定义为.equals(null))
            tv_name.setText(Clazz.顶部栏目文字自定义为);
        // Sizes of 0 or below fall back to defaults: height 150, width 3000, text size 70. Clazz
        // currently supplies 150, 400 and 70.
        if (Clazz.顶部栏目高度 > 0) {
            tv_name.setHeight(Clazz.顶部栏目高度);
        } else {
            tv_name.setHeight(150);
        }
        if (Clazz.顶部栏目文字宽度 > 0) {
            tv_name.setWidth(Clazz.顶部栏目文字宽度);
        } else {
            tv_name.setWidth(3000);
        }
        if (Clazz.顶部栏目文字大小 > 0) {
            // COMPLEX_UNIT_PX treats the value as raw pixels, so 70 means 70 px on every screen
            // density.
            tv_name.setTextSize(TypedValue.COMPLEX_UNIT_PX, Clazz.顶部栏目文字大小);
        } else {
            tv_name.setTextSize(TypedValue.COMPLEX_UNIT_PX, 70);
        }
        // Both fields hold color resource ids, which are resolved against mActivity.
        tv_name.setBackgroundColor(ContextCompat.getColor(mActivity, Clazz.getBackgroundColor));
        tv_name.setTextColor(ContextCompat.getColor(mActivity, Clazz.getTextColor));


        // When a custom font is chosen, the bold and italic flags are not read at all.
        if (Clazz.是否设置自定义字体.equals(Clazz.是)) {
            AssetManager mgr = mActivity.getAssets();//得到AssetManager

            Typeface tf = null;
            try {
                // The name is trimmed first, so the current setting asks for the asset "homeBtn
                // fl".
                tf = Typeface.createFromAsset(mgr, Clazz.自定义字体的文件名为.trim());//根据路径得到Typeface
            } catch (RuntimeException e) {
                // An absent or invalid font file throws; li.ttf below takes its place.
            }
            if (tf == null) {
                tf = Typeface.createFromAsset(mgr, "li.ttf");
                Log.e("AAA","进来了 ，进来了 进来了");
            }
            tv_name.setTypeface(tf);
        } else {
            // Each flag sets the whole typeface, so italic keeps bold when both are set.
            if (Clazz.文字是否加粗.equals(Clazz.是)) {
                tv_name.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
            if (Clazz.文字是否为斜体.equals(Clazz.是)) {
                tv_name.setTypeface(Typeface.defaultFromStyle(Clazz.文字是否加粗.equals(Clazz.是) ? Typeface.BOLD_ITALIC : Typeface.ITALIC));
            }
        }
    }

    @Override
    public void onDestroyView() {
        // The WebView is destroyed only if initUI got far enough to create it.
        if (mWebView != null) {
            mWebView.destroy();
        }
        super.onDestroyView();
    }

    @Override
    public boolean onFragmentKeyDown(int keyCode, KeyEvent event) {
        // Returns false before initUI has built AgentWeb; otherwise the result is whatever
        // AgentWeb reports for the key.
        return mAgentWeb != null && mAgentWeb.handleKeyEvent(keyCode, event);
    }


    /**
     * 隐藏_底部链接
     */
    private void hideBottom() {
        // The first loadUrl defines a global JavaScript function and the second one calls it, so
        // the order matters. With "other_login" in classname mode, the first element with that
        // class gets display none. Exceptions are printed and swallowed, so a failed injection
        // does not stop the callbacks that run this.
        try {
            String javascript = String
                    .format("javascript:function hideBottom() { document.getElementsByClassName('%s')[0].style.display='none'}", Clazz.hideStr);
            String javascriptById = String
                    .format("javascript:function hideBottom() { document.getElementById('%s').style.display='none'}", Clazz.hideStr);
            if (hidetype.equals("classname")) {
                mWebView.loadUrl(javascript);
            } else {
                mWebView.loadUrl(javascriptById);
            }
            mWebView.loadUrl("javascript:hideBottom();");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
