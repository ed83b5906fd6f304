// Stand-in for a minified data-binding text-change callback (TextViewBindingAdapter's); the bindings give it no members.
package i4;

public interface e_2 {
}
