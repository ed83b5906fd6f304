// Stand-in for the interface that the data-binding compiler generates: the component handed to every binding.
package androidx.databinding;

public interface DataBindingComponent {
}
