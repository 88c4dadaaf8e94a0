/*
 * Puts a TwoFragment into android.R.id.content on first creation and offers every key press to
 * whatever fragment sits in that container. Only when the fragment does not consume the key does
 * the activity's default handling run.
 */
package com.fenvanor.android.demo.baseuiframe;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.KeyEvent;

import com.fenvanor.android.demo.baseuiframe.fragment.TwoFragment;
import com.fenvanor.android.demo.baseuiframe.fragment.itface.FragmentKeyDown;

/**
 * Launcher: shows TwoFragment and hands it the key events first.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on a fresh start: after recreation the fragment manager restores the fragment
        // itself, so adding again would stack a second TwoFragment in the container.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().add(android.R.id.content, new TwoFragment()).commit();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Fragment fragment = getFragmentManager().findFragmentById(android.R.id.content);
        // A fragment without FragmentKeyDown, or one that returns false, leaves the key to super;
        // for the back key the test on it expects that to finish the activity.
        if (fragment instanceof FragmentKeyDown && ((FragmentKeyDown) fragment).onFragmentKeyDown(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
