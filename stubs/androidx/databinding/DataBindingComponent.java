/*
 * Stand-in for androidx.databinding's runtime (not served by Maven Central): the component the
 * generated bindings pass along. Nothing here uses one.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
