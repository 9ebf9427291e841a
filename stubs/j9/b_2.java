// Stands in for a library view (shortened to j9.b_2) whose click opens a PopupMenu, as the app's
// R8-merged GenericClickHandler (other kinds) names it: c = the menu callback, a = fill the menu,
// b = after it is shown.
package j9;

import androidx.appcompat.widget.PopupMenu;

public class b_2 {
    public a_2 c;

    public interface a_2 {
        void a(PopupMenu menu);

        void b();
    }
}
