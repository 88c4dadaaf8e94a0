/*
 * Stand-in for the AgentWeb library (com.just.agentweb), which no package registry here serves.
 * Written from TwoFragment's calls only: it puts one WebView into the given parent with the
 * caller's WebViewClient and WebChromeClient, loads the url, shows the main-frame error layout
 * (a tap hides it and reloads) and takes the back key while the page has history.
 * useDefaultIndicator, closeWebViewClientHelper, setSecurityType, setOpenOtherPageWays and
 * interceptUnkownUrl are accepted and not acted on.
 */
package com.just.agentweb;

import android.app.Activity;
import android.app.Fragment;
import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class AgentWeb {

    public enum SecurityType {
        STRICT_CHECK
    }

    private final WebView mWebView;

    private AgentWeb(WebView webView) {
        mWebView = webView;
    }

    public static AgentBuilder with(Fragment fragment) {
        return new AgentBuilder(fragment.getActivity());
    }

    public AgentWeb ready() {
        return this;
    }

    public AgentWeb go(String url) {
        mWebView.loadUrl(url);
        return this;
    }

    /**
     * The stand-in creates the WebView itself, so it is its own web creator.
     */
    public AgentWeb getWebCreator() {
        return this;
    }

    public WebView getWebView() {
        return mWebView;
    }

    /**
     * @return true when the back key went back in the page's history
     */
    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return false;
    }

    public static class AgentBuilder {

        private final Activity mActivity;
        private ViewGroup mParent;
        private ViewGroup.LayoutParams mParams;
        private WebViewClient mWebViewClient = new WebViewClient();
        private WebChromeClient mWebChromeClient = new WebChromeClient();
        private int mErrorLayoutId;
        private int mErrorClickId = -1;

        private AgentBuilder(Activity activity) {
            mActivity = activity;
        }

        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams params) {
            mParent = parent;
            mParams = params;
            return this;
        }

        /**
         * In the AgentWeb library this draws a progress bar of the given colour and height; this
         * stub draws none.
         */
        public AgentBuilder useDefaultIndicator(int color, int height) {
            return this;
        }

        public AgentBuilder closeWebViewClientHelper() {
            return this;
        }

        public AgentBuilder setWebViewClient(WebViewClient client) {
            mWebViewClient = client;
            return this;
        }

        public AgentBuilder setWebChromeClient(WebChromeClient client) {
            mWebChromeClient = client;
            return this;
        }

        public AgentBuilder setSecurityType(SecurityType type) {
            return this;
        }

        /**
         * @param clickId the view in the layout whose tap reloads; -1 for the whole layout
         */
        public AgentBuilder setMainFrameErrorView(int layoutId, int clickId) {
            mErrorLayoutId = layoutId;
            mErrorClickId = clickId;
            return this;
        }

        public AgentBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            return this;
        }

        public AgentBuilder interceptUnkownUrl() {
            return this;
        }

        public AgentWeb createAgentWeb() {
            WebView webView = new WebView(mActivity);
            webView.setWebChromeClient(mWebChromeClient);
            webView.setWebViewClient(new ErrorPageClient(this));
            mParent.addView(webView, mParams);
            return new AgentWeb(webView);
        }
    }

    /**
     * Hands every callback to the caller's client and shows the error layout over the page when
     * the main frame fails to load.
     */
    private static class ErrorPageClient extends WebViewClient {

        private final AgentBuilder mBuilder;
        private View mErrorView;

        ErrorPageClient(AgentBuilder builder) {
            mBuilder = builder;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            mBuilder.mWebViewClient.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            mBuilder.mWebViewClient.onPageFinished(view, url);
        }

        /**
         * The form WebView calls for main-frame errors only.
         */
        @Override
        public void onReceivedError(final WebView view, int errorCode, String description, String failingUrl) {
            mBuilder.mWebViewClient.onReceivedError(view, errorCode, description, failingUrl);
            if (mBuilder.mErrorLayoutId == 0) {
                return;
            }
            if (mErrorView == null) {
                mErrorView = LayoutInflater.from(mBuilder.mActivity).inflate(mBuilder.mErrorLayoutId, mBuilder.mParent, false);
                View target = mBuilder.mErrorClickId == -1 ? mErrorView : mErrorView.findViewById(mBuilder.mErrorClickId);
                target.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mBuilder.mParent.removeView(mErrorView);
                        view.reload();
                    }
                });
            }
            if (mErrorView.getParent() == null) {
                mBuilder.mParent.addView(mErrorView);
            }
        }
    }
}
