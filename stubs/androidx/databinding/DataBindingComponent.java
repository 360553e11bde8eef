// Stand-in for the data binding runtime (androidx.databinding), which no registry serves here.
package androidx.databinding;

/** Marker for the binding adapters' component; the project binds none through it. */
public interface DataBindingComponent {
}
