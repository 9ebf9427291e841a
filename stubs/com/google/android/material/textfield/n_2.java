// Stand-in for com.google.android.material.textfield.n_2, the R8-shortened
// DropdownMenuEndIconDelegate of Material (package-private in the served library), as the merged
// app.ui.ViewClickListener calls it: w() = showHideDropdown(). app.call.ui.CallScreenCloseRunnable
// reads e = autoCompleteTextView, v(b) = setEndIconChecked, j = dropdownPopupDirty.
package com.google.android.material.textfield;

import android.widget.AutoCompleteTextView;

public class n_2 {
    public AutoCompleteTextView e;
    public boolean j;

    public void v(boolean checked) {
    }

    public void w() {
    }
}
