package com.fenvanor.android.demo.baseuiframe.fragment.itface;

import android.view.KeyEvent;

/**
 * A fragment that may consume the key events of its host activity.
 */
public interface FragmentKeyDown {

    /**
     * @return true when the fragment consumed the key
     */
    boolean onFragmentKeyDown(int keyCode, KeyEvent event);
}
