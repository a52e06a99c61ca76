package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Stand-in for androidx.databinding:viewbinding (not served by the registry): the interface every
 * generated view binding implements.
 */
public interface ViewBinding {
    /**
     * Returns the outermost view of the bound layout.
     */
    @NonNull
    View getRoot();
}
