// Stand-in for androidx.databinding:databinding-runtime's DataBindingComponent (the AAR is not served):
// the holder of binding adapters a binding may be given; the app passes none.
package androidx.databinding;

public interface DataBindingComponent {
}
