// Stands in for Material's PasswordToggleEndIconDelegate as the app's R8-merged
// GenericClickHandler (kind 1) names it: f = the edited field, q() = refresh the end icon.
package com.google.android.material.textfield;

import android.widget.EditText;

public class w_2 {
    public EditText f;

    public void q() {
    }
}
