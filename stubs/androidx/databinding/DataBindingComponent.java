package androidx.databinding;

/**
 * Stand-in for the androidx.databinding.DataBindingComponent interface the data-binding compiler
 * generates (the runtime is not served by the registry). This app declares no binding adapters that
 * need instances, so the interface has no getters.
 */
public interface DataBindingComponent {
}
