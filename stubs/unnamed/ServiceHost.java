// Stand-in for the analytics library's service host (package lost): it gives its tasks the
// component they report to.
package unnamed;

public class ServiceHost {
    final AppComponent component;

    public ServiceHost(AppComponent component) {
        this.component = component;
    }
}
