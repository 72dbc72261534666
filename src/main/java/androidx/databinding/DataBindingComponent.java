package androidx.databinding;

/**
 * Written by the data-binding compiler into every app: the component of binding adapters. The
 * app's layouts use no binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
