/*
 * Click callback carrying parent position, child position and the clicked child entry.
 */
package com.dravefen.databinding;

import android.view.View;

/**
 * 父条目和子条目点击事件
 *
 * @param <CObj>：子条目，父条目onItemClick传空.
 */

public interface ItemChildItemListener<CObj> {
    public void onItemClick(View v, int position, int chilPosition, CObj entry);
}
