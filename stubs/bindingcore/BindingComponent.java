// Stand-in for a renamed androidx.databinding.DataBindingComponent.
package bindingcore;

public interface BindingComponent extends androidx.databinding.DataBindingComponent {
}
