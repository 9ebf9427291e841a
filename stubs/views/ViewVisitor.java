// Stand-in for DivKit's DivViewVisitor, which the registry here does not serve; it has only the members the
// residue code calls.
package views;

import android.view.View;

public abstract class ViewVisitor {
    public void visit(FrameLayoutView view) {
        visitDefault(view);
    }

    public void visit(GridLayoutView view) {
        visitDefault(view);
    }

    public void visit(LinearLayoutView view) {
        visitDefault(view);
    }

    public void visit(PagerLayoutView view) {
        visitDefault(view);
    }

    public void visit(RecyclerLayoutView view) {
        visitDefault(view);
    }

    public void visit(StateLayoutView view) {
        visitDefault(view);
    }

    public void visit(TabsLayoutView view) {
        visitDefault(view);
    }

    public void visit(WrapLayoutView view) {
        visitDefault(view);
    }

    public void visit(GifItemView view) {
        visitDefault(view);
    }

    public void visit(ImageItemView view) {
        visitDefault(view);
    }

    public void visit(IndicatorItemView view) {
        visitDefault(view);
    }

    public void visit(SeparatorItemView view) {
        visitDefault(view);
    }

    public void visit(SliderItemView view) {
        visitDefault(view);
    }

    public void visit(TextItemView view) {
        visitDefault(view);
    }

    public abstract void visitDefault(View view);
}
