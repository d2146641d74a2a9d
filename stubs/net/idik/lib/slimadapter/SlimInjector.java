// Stand-in for the SlimAdapter library's SlimInjector: binds one item of type T to its row
// through a ViewInjector.
package net.idik.lib.slimadapter;

import net.idik.lib.slimadapter.viewinjector.ViewInjector;

public interface SlimInjector<T> {
    void onInject(T data, ViewInjector injector);
}
