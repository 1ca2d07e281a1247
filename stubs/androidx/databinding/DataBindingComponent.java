// Stand-in for the AndroidX data-binding runtime (androidx.databinding:databinding-runtime is not served).
package androidx.databinding;

/** The component the generated bindings pass around; this app declares no binding adapters of its own. */
public interface DataBindingComponent {
}
