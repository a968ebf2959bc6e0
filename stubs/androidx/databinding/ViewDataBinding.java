// Stand-in for the data-binding runtime (no registry here serves it): the base of the generated
// bindings. It finds their views and runs executeBindings at once on each rebind request.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {
    private final View root;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        // bindingComponent and localFieldCount are dropped; the library keeps the component and
        // sizes its field listeners from the count.
        this.root = root;
    }

    /**
     * Puts each view in its slot: a "layout/..._N" or "binding_N" tag gives slot N, otherwise its
     * id gives the slot that viewsWithIds maps it to.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewsWithIds);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds) {
        String tag = view.getTag() instanceof String ? (String) view.getTag() : "";
        int index = tag.startsWith("layout/") || tag.startsWith("binding_")
                ? Integer.parseInt(tag.substring(tag.lastIndexOf('_') + 1))
                : viewsWithIds == null ? -1 : viewsWithIds.get(view.getId(), -1);
        if (index >= 0) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds);
            }
        }
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, (DataBindingComponent) bindingComponent);
    }

    protected void requestRebind() {
        // The library instead schedules this for the next frame, so bound views there change only
        // after the main looper runs.
        executeBindings();
    }

    protected void setRootTag(View view) {
        view.setTag(this);
    }

    /** Nothing here registers property callbacks, so there is no one to notify. */
    public void notifyPropertyChanged(int fieldId) {
    }

    public View getRoot() {
        return root;
    }

    /** A binding with no variables takes none. */
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    public abstract boolean hasPendingBindings();

    protected abstract void executeBindings();

    protected static class IncludedLayouts {
    }
}
