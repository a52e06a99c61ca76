/*
 * RecyclerView that creates its own GridLayoutManager in the constructor, installs it and keeps a
 * reference to it. That lets setSpanCount change the column count later without the caller
 * touching the layout manager.
 */
package vip.qdpower.volta.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView laid out as a grid whose column count is set with setSpanCount (one column until
 * then).
 */
public class AutoFitRecyclerView extends RecyclerView {

    private final GridLayoutManager mLayoutManager;

    public AutoFitRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Only the two-argument constructor exists, which is the one layout inflation calls.
        mLayoutManager = new GridLayoutManager(context, 1);
        setLayoutManager(mLayoutManager);
    }

    public void setSpanCount(int spanCount) {
        mLayoutManager.setSpanCount(spanCount);
    }
}
