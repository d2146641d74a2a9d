// Stand-in for the SlimAdapter library's SlimAdapter: a RecyclerView adapter over a list of mixed
// items. register(layout, injector) ties a layout to the item type the SlimInjector is declared
// for; each item gets the layout of the first registered type it is an instance of and is bound by
// that injector. updateData keeps the list it is given, it does not copy it.
package net.idik.lib.slimadapter;

import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import net.idik.lib.slimadapter.viewinjector.ViewInjector;

public class SlimAdapter extends RecyclerView.Adapter<SlimAdapter.Holder> {

    private final List<Class<?>> types = new ArrayList<>();
    private final List<Integer> layouts = new ArrayList<>();
    private final List<SlimInjector<Object>> injectors = new ArrayList<>();
    private List<?> data = new ArrayList<>();

    public static SlimAdapter create() {
        return new SlimAdapter();
    }

    @SuppressWarnings("unchecked")
    public <T> SlimAdapter register(@LayoutRes int layoutRes, SlimInjector<T> injector) {
        types.add(injectedType(injector));
        layouts.add(layoutRes);
        injectors.add((SlimInjector<Object>) injector);
        return this;
    }

    /** The T of the SlimInjector<T> the injector's class implements (Object if not declared). */
    private static Class<?> injectedType(SlimInjector<?> injector) {
        for (Class<?> c = injector.getClass(); c != null; c = c.getSuperclass()) {
            for (Type type : c.getGenericInterfaces()) {
                if (type instanceof ParameterizedType
                        && ((ParameterizedType) type).getRawType() == SlimInjector.class) {
                    Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
                    if (arg instanceof Class) {
                        return (Class<?>) arg;
                    }
                    if (arg instanceof ParameterizedType) {
                        return (Class<?>) ((ParameterizedType) arg).getRawType();
                    }
                }
            }
        }
        return Object.class;
    }

    public SlimAdapter attachTo(RecyclerView recyclerView) {
        recyclerView.setAdapter(this);
        return this;
    }

    public SlimAdapter updateData(List<?> data) {
        this.data = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
        return this;
    }

    public List<?> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object item = data.get(position);
        for (int i = 0; i < types.size(); i++) {
            if (types.get(i).isInstance(item)) {
                return i;
            }
        }
        throw new IllegalStateException("No injector registered for " + item.getClass());
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(layouts.get(viewType), parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        injectors.get(holder.getItemViewType()).onInject(data.get(position), holder.injector);
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ViewInjector injector;

        Holder(View itemView) {
            super(itemView);
            injector = new ViewInjector(itemView);
        }
    }
}
