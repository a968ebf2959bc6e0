// Stand-in for the data-binding runtime (no registry here serves it): the component that the
// generated bindings take. This app defines no binding adapters, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
