// Stand-in for the SlimAdapter library's SlimAdapterEx: the same adapter, whose fluent calls keep
// the SlimAdapterEx type.
package net.idik.lib.slimadapter;

import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;

public class SlimAdapterEx extends SlimAdapter {

    public static SlimAdapterEx create() {
        return new SlimAdapterEx();
    }

    @Override
    public <T> SlimAdapterEx register(@LayoutRes int layoutRes, SlimInjector<T> injector) {
        super.register(layoutRes, injector);
        return this;
    }

    @Override
    public SlimAdapterEx attachTo(RecyclerView recyclerView) {
        super.attachTo(recyclerView);
        return this;
    }
}
