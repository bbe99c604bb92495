/*
 * Groups ComponentLink under a package-private name without adding members of its own.
 */
package unnamed;

interface BridgeComponent extends ComponentLink {}
