/*
 * Changes static settings in Clazz, starts MainActivity and reads the R.id.tv_name TextView to
 * check its text, size limits, colours and typeface. The fields are static and so shared across
 * tests, so their values are captured when the test instance is built and written back after each
 * test. @Before sets the title-bar field to Clazz.显示 so the title is shown.
 */
package com.fenvanor.android.demo.baseuiframe.fragment;

import static org.junit.Assert.assertEquals;

import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import com.fenvanor.android.demo.baseuiframe.MainActivity;
import com.fenvanor.android.demo.baseuiframe.R;
import com.fenvanor.android.demo.baseuiframe.myclazz.Clazz;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLegacyTypeface;

/**
 * The title bar styled from the settings in Clazz, through the app's start.
 */
@RunWith(RobolectricTestRunner.class)
public class TwoFragmentTitleBarTest {

    /**
     * JUnit builds a new instance per test, so these initializers hold the values from before that
     * test's own changes.
     */
    private final String shown = Clazz.是否显示网页打包标题栏;
    private final String customFont = Clazz.是否设置自定义字体;
    private final String fontFile = Clazz.自定义字体的文件名为;
    private final int height = Clazz.顶部栏目高度;
    private final int width = Clazz.顶部栏目文字宽度;
    private final int size = Clazz.顶部栏目文字大小;

    @Before
    public void showTitleBar() {
        Clazz.是否显示网页打包标题栏 = Clazz.显示;
    }

    @After
    public void restoreSettings() {
        Clazz.是否显示网页打包标题栏 = shown;
        Clazz.是否设置自定义字体 = customFont;
        Clazz.自定义字体的文件名为 = fontFile;
        Clazz.顶部栏目高度 = height;
        Clazz.顶部栏目文字宽度 = width;
        Clazz.顶部栏目文字大小 = size;
    }

    /**
     * Each call builds a fresh activity, so settings changed earlier in the test take effect
     * during its startup.
     */
    private TextView start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.tv_name);
    }

    @Test
    public void shownTitleTakesTheSettingsAndTheCustomFont() {
        TextView title = start();
        // Expected values here follow the settings as shipped.
        assertEquals(" 金花  ", title.getText().toString());
        assertEquals(150, title.getMaxHeight());
        assertEquals(400, title.getMaxWidth());
        assertEquals(70f, title.getTextSize(), 0f);
        assertEquals(0xFFB0C4DE, ((ColorDrawable) title.getBackground()).getColor());
        assertEquals(0xFF0000FF, title.getCurrentTextColor());
        ShadowLegacyTypeface font = Shadow.extract(title.getTypeface());
        // The shadow records the family name the typeface was created from, which identifies the
        // font file that was used.
        assertEquals("homeBtn fl", font.getFontDescription().getFamilyName());
    }

    @Test
    public void absentCustomFontFallsBackToLiTtf() {
        // A font name not among the assets must make the title fall back to "li.ttf".
        Clazz.自定义字体的文件名为 = "absent.ttf";
        ShadowLegacyTypeface font = Shadow.extract(start().getTypeface());
        assertEquals("li.ttf", font.getFontDescription().getFamilyName());
    }

    @Test
    public void withoutCustomFontBoldAndItalicBothApply() {
        Clazz.是否设置自定义字体 = Clazz.否;
        assertEquals(Typeface.BOLD_ITALIC, start().getTypeface().getStyle());
    }

    /**
     * Zero for each means unset: height and text size fall back to 150 and 70, the same as the
     * shipped settings give, and width to 3000.
     */
    @Test
    public void sizesOfZeroFallBackToDefaults() {
        Clazz.顶部栏目高度 = 0;
        Clazz.顶部栏目文字宽度 = 0;
        Clazz.顶部栏目文字大小 = 0;
        TextView title = start();
        assertEquals(150, title.getMaxHeight());
        assertEquals(3000, title.getMaxWidth());
        assertEquals(70f, title.getTextSize(), 0f);
    }
}
