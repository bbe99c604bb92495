// Stand-in for the GL renderer's image rotation type (GPUImage-like, package lost).
package unnamed;

public enum Rotation {
    NORMAL
}
