// Stand-in for the SlimAdapter library's view injector: gives a SlimInjector the views of the row
// being bound.
package net.idik.lib.slimadapter.viewinjector;

import android.support.annotation.IdRes;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

public class ViewInjector {

    private final View itemView;
    private final SparseArray<View> views = new SparseArray<>();

    public ViewInjector(View itemView) {
        this.itemView = itemView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(@IdRes int id) {
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return (T) view;
    }

    public ViewInjector text(@IdRes int id, CharSequence text) {
        TextView view = findViewById(id);
        view.setText(text);
        return this;
    }

    public ViewInjector clicked(@IdRes int id, View.OnClickListener listener) {
        findViewById(id).setOnClickListener(listener);
        return this;
    }
}
