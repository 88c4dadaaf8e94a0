/*
 * Calls the static ClazzHelp helpers against the shipped settings. It checks that comma-separated
 * lists split into trimmed entries in their original order, and that flags count as shown only for
 * the trimmed value Clazz.显示. It also checks that the package check stays false until
 * Robolectric's package manager has the package installed.
 */
package com.fenvanor.android.demo.baseuiframe.myclazz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The settings helpers on the shipped settings.
 */
@RunWith(RobolectricTestRunner.class)
public class ClazzHelpTest {

    @Test
    public void listsAreSplitOnCommasAndTrimmed() {
        // Order is kept and surrounding spaces dropped; the index list is parsed into Integers,
        // here 1 and 3.
        assertEquals(Arrays.asList("主页", "网页", "图库", "我的"), ClazzHelp.getAllTitle());
        assertEquals(3, ClazzHelp.getBanner().size());
        assertEquals("http://b-ssl.duitang.com/uploads/item/201505/16/20150516015508_VcwRr.jpeg", ClazzHelp.getBanner().get(2));
        assertEquals(9, ClazzHelp.getAllimage().size());
        assertEquals("https://img.ivsky.com/img/bizhi/pre/201812/24/xinnian_wufu_zhaocai-001.jpg", ClazzHelp.getAllimage().get(0));
        assertEquals(Arrays.asList(1, 3), ClazzHelp.getListIndex());
        assertEquals("http://www.demoapp.example/", ClazzHelp.getUrl());
    }

    @Test
    public void flagsAreShownOnlyForTheExactTrimmedValue() {
        assertTrue(ClazzHelp.isShowLogo());
        assertFalse(ClazzHelp.isShowBouttonBar());
        assertFalse(ClazzHelp.isShowBouttonBarCanscrow());
        // Padding is trimmed before the comparison, while null, empty and Clazz.隐藏 all give false
        // rather than throwing.
        assertTrue(ClazzHelp.isShowList("  " + Clazz.显示 + " "));
        assertFalse(ClazzHelp.isShowList(null));
        assertFalse(ClazzHelp.isShowList(""));
        assertFalse(ClazzHelp.isShowList(Clazz.隐藏));
    }

    @Test
    public void qqIsAvailableOnlyOnceItsPackageIsInstalled() {
        Context context = RuntimeEnvironment.getApplication();
        // Robolectric's package manager starts without this package; installing a PackageInfo with
        // that name through the shadow makes the same call return true.
        assertFalse(ClazzHelp.isQQClientAvailable(context));
        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        shadowOf(context.getPackageManager()).installPackage(qq);
        assertTrue(ClazzHelp.isQQClientAvailable(context));
    }
}
