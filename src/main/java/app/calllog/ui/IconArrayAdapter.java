/*
 * Builds rows for a dialog item list, pairing each name with a drawable resource from a parallel
 * icons array by position. getView lets the base adapter create or reuse the row, then adds a
 * leading icon and padding to its text view.
 */
package app.calllog.ui;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

public final class IconArrayAdapter extends ArrayAdapter<String> {

    /**
     * Indexed in step with availableNames, so it needs an entry for every name position; a shorter
     * array throws for the missing positions, and a null entry fails when it is unboxed.
     */
    public final Integer[] icons;

    public IconArrayAdapter(Context context, String[] availableNames, Integer[] icons) {
        super(context, android.R.layout.select_dialog_item, availableNames);
        Intrinsics.checkNotNullParameter(context, "context");

        this.icons = icons;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        View view = super.getView(position, convertView, parent);
        Intrinsics.checkNotNullExpressionValue(view, "super.getView(position, convertView, parent)");

        TextView textView = view.findViewById(android.R.id.text1);
        // The relative start edge puts the icon on the left in left-to-right layouts and on the
        // right in right-to-left ones; the zeros leave the other edges empty.
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(icons[position], 0, 0, 0);
        // 12 dp becomes 36 px at density 3.0.
        textView.setCompoundDrawablePadding(
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12.0F, getContext()
                        .getResources().getDisplayMetrics())
        );

        return view;
    }
}
