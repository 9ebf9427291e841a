// Stands in for Material's ClearTextEndIconDelegate as the app's R8-merged
// CallKey3GrantClickListener (its default branch) names it: e = the edited field, q() = refresh the
// end icon after the text is cleared.
package com.google.android.material.textfield;

import android.widget.EditText;

public class f_2 {
    public EditText e;

    public void q() {
    }
}
