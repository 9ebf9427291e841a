package app.ads;

import android.view.View;

/**
 * On each click of the view, sets the clicked flag in the held SettingsHolder's clickState.
 */
public final class ClickHandler implements View.OnClickListener {

    public final SettingsHolder state;

    public ClickHandler(SettingsHolder state) {
        this.state = state;
    }

    @Override
    public final void onClick(View v) {
        state.clickState.clicked = true;
    }

}
