// Stand-in for ad-SDK internals (an ad unit's text content, package lost).
package unnamed;

public class AdContent {
    public enum Type {
        STANDARD,
        PAGE_POST
    }

    private final Type type;
    private final String title;
    private final String body;

    public AdContent(Type type, String title, String body) {
        this.type = type;
        this.title = title;
        this.body = body;
    }

    public Type getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }
}
