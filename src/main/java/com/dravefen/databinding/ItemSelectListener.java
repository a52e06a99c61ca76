/*
 * Click callback reporting view, item position and the selection state.
 */
package com.dravefen.databinding;

import android.view.View;

public interface ItemSelectListener {
    /**
     * item click
     */
    public void onItemClick(View v, int position, boolean isSelect);

}
