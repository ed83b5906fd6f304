// Stand-in for a minified name of androidx.databinding.DataBindingComponent.
package i4;

public interface c_2 extends androidx.databinding.DataBindingComponent {
}
