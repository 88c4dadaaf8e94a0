/*
 * Builds a fresh MainActivity through Robolectric before each test and takes the first child of
 * the R.id.ll container as the page's WebView. The tests then use that WebView's shadow to check
 * several things: the settings and url it was loaded with, the script injected on page callbacks,
 * how the back key walks its history, that a second activity's WebView is destroyed with it, and
 * how a main-frame error page is shown and cleared.
 */
package com.fenvanor.android.demo.baseuiframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.fenvanor.android.demo.baseuiframe.fragment.TwoFragment;
import com.fenvanor.android.demo.baseuiframe.myclazz.Clazz;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

/**
 * Starts the app as its launcher does and checks the page through MainActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The address the app is expected to load at start; the back-key tests also push it, and it
     * with "next" appended, as history entries.
     */
    private static final String URL = "http://www.demoapp.example/";

    private MainActivity activity;
    private ViewGroup ll;
    private WebView webView;

    @Before
    public void start() {
        // setup() drives the activity through create, start, resume and visible, so the fragment
        // added in onCreate is in place before ll is looked up.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ll = activity.findViewById(R.id.ll);
        // Assumes the page is the first child of ll; the error-page test relies on the error view
        // being added second.
        webView = (WebView) ll.getChildAt(0);
    }

    @Test
    public void startShowsTwoFragmentWithThePageLoadedInLl() {
        assertTrue(activity.getFragmentManager().findFragmentById(android.R.id.content) instanceof TwoFragment);
        ShadowWebView page = shadowOf(webView);
        assertEquals(URL, page.getLastLoadedUrl());
        assertEquals(WebSettings.LayoutAlgorithm.SINGLE_COLUMN, webView.getSettings().getLayoutAlgorithm());
        assertTrue(webView.getSettings().getDatabaseEnabled());
        // Both the cache and the history must have been cleared during start.
        assertTrue(page.wasClearCacheCalled() && page.wasClearHistoryCalled());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_name).getVisibility());
    }

    @Test
    public void pageStartProgressAndFinishEachInjectTheHidingScript() {
        ShadowWebView page = shadowOf(webView);
        // Each callback below must replace the last loaded url with this script; loading URL again
        // before each one keeps a leftover script from passing the next check.
        String hidden = "javascript:hideBottom();";
        webView.loadUrl(URL);
        page.getWebViewClient().onPageStarted(webView, URL, null);
        assertEquals(hidden, page.getLastLoadedUrl());
        webView.loadUrl(URL);
        page.getWebChromeClient().onProgressChanged(webView, 50);
        assertEquals(hidden, page.getLastLoadedUrl());
        webView.loadUrl(URL);
        page.getWebViewClient().onPageFinished(webView, URL);
        assertEquals(hidden, page.getLastLoadedUrl());
    }

    @Test
    public void backKeyGoesBackInThePageThenLeavesTheActivity() {
        // Two entries make canGoBack true, so the first back moves from the "next" entry to URL
        // and is consumed by the page. With one entry left, the second back reaches the activity
        // and finishes it.
        shadowOf(webView).pushEntryToHistory(URL);
        shadowOf(webView).pushEntryToHistory(URL + "next");
        pressBack();
        assertEquals(URL, webView.getUrl());
        assertFalse(activity.isFinishing());
        pressBack();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void eachScreenKeepsItsOwnPageAndDestroysItWhenClosed() {
        // A second activity with its own page; going back in the first page leaves it untouched,
        // and destroying the second must destroy the WebView in its own ll.
        ActivityController<MainActivity> other = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(webView).pushEntryToHistory(URL);
        shadowOf(webView).pushEntryToHistory(URL + "next");
        pressBack();
        assertEquals(URL, webView.getUrl());
        WebView otherPage = (WebView) ((ViewGroup) other.get().findViewById(R.id.ll)).getChildAt(0);
        other.destroy();
        assertTrue(shadowOf(otherPage).wasDestroyCalled());
    }

    @Test
    public void mainFrameErrorShowsTheErrorPageAndATapReloads() {
        // Passed as a main-frame error, which adds the error layout to ll after the WebView,
        // giving two children.
        shadowOf(webView).getWebViewClient().onReceivedError(webView, -2, "net::ERR_NAME_NOT_RESOLVED", URL);
        assertEquals(2, ll.getChildCount());
        View errorPage = ll.getChildAt(1);
        assertEquals(activity.getString(R.string.page_error), ((TextView) errorPage).getText().toString());
        // Tapping the error view removes it, leaving only the original WebView, and reloads the
        // page exactly once.
        assertTrue(errorPage.performClick());
        assertEquals(1, ll.getChildCount());
        assertSame(webView, ll.getChildAt(0));
        assertEquals(1, shadowOf(webView).getReloadInvocations());
    }

    private void pressBack() {
        // Both down and up are sent because the framework completes back handling on key up.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }
}
