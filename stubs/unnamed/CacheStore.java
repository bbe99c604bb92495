// Stand-in for one of the analytics library's modules (package lost); AppComponent owns one
// instance and ComponentHolder hands it on. No member of it is called.
package unnamed;

public class CacheStore {
}
