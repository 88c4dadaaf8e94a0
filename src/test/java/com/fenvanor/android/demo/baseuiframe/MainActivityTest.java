package com.fenvanor.android.demo.baseuiframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.fenvanor.android.demo.baseuiframe.fragment.TwoFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/**
 * Starts the app as its launcher does.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static final String URL = "http://www.demoapp.example/";

    private MainActivity activity;
    private ViewGroup ll;
    private WebView webView;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ll = activity.findViewById(R.id.ll);
        webView = (WebView) ll.getChildAt(0);
    }

    @Test
    public void startShowsTwoFragmentWithThePageLoadedInLl() {
        assertTrue(activity.getFragmentManager().findFragmentById(android.R.id.content) instanceof TwoFragment);
        ShadowWebView page = shadowOf(webView);
        assertEquals(URL, page.getLastLoadedUrl());
        assertEquals(WebSettings.LayoutAlgorithm.SINGLE_COLUMN, webView.getSettings().getLayoutAlgorithm());
        assertTrue(webView.getSettings().getDatabaseEnabled());
        assertTrue(page.wasClearCacheCalled() && page.wasClearHistoryCalled());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_name).getVisibility());
    }
}
