/*
 * Click callback reporting the clicked view and its item position.
 */
package com.dravefen.databinding;

import android.view.View;

public interface ItemListener {
    /**
     * item click
     */
    public void onItemClick(View v, int position);
}
