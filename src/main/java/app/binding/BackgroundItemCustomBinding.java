/*
 * Wraps the single FrameLayout of the custom-background tile. inflate builds it from
 * background_item_custom and casts the result.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.evsanix.cdm.R;

/**
 * Binding for background_item_custom: the "own picture" tile at the end of the background list.
 */
public final class BackgroundItemCustomBinding implements ViewBinding {

    public final FrameLayout root;

    public BackgroundItemCustomBinding(FrameLayout root) {
        this.root = root;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * With attachToParent true, LayoutInflater returns parent instead of the new tile, so the cast
     * needs parent itself to be a FrameLayout.
     */
    public static BackgroundItemCustomBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new BackgroundItemCustomBinding((FrameLayout) inflater.inflate(R.layout.background_item_custom, parent, attachToParent));
    }
}
