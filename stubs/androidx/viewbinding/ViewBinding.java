package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Stand-in for androidx.databinding:viewbinding's interface (that artifact is not served here):
 * the one member the generated binding classes implement.
 */
public interface ViewBinding {
    @NonNull
    View getRoot();
}
