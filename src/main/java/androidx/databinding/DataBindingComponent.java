package androidx.databinding;

/**
 * The component type handed to the binding classes; the app declares no binding adapters that
 * need one, so it has no members.
 */
public interface DataBindingComponent {
}
