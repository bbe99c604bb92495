// Stand-in for the analytics library's base component class (package lost); it holds nothing.
package unnamed;

public abstract class BaseComponent {
}
