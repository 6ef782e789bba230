/* Stand-in for androidx.databinding:databinding-runtime's DataBindingComponent (no adapters of its own here). */
package androidx.databinding;

public interface DataBindingComponent {
}
