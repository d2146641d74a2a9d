// Stand-in for the SlimAdapter library's SlimAdapterEx (renamed members as in SlimAdapter): the
// same adapter, whose fluent calls keep the SlimAdapterEx type; b(recyclerView) = attachTo.
package net.idik.lib.slimadapter;

import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;

public class SlimAdapterEx extends SlimAdapter {

    public static SlimAdapterEx a() {
        return new SlimAdapterEx();
    }

    @Override
    public <T> SlimAdapterEx register(@LayoutRes int layoutRes, SlimInjector<T> injector) {
        super.register(layoutRes, injector);
        return this;
    }

    public SlimAdapterEx b(RecyclerView recyclerView) {
        a(recyclerView);
        return this;
    }
}
