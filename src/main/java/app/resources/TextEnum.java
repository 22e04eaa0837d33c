package app.resources;

/** An enum whose constants are known by a text; EnumLookup finds one by it. */
public enum TextEnum {
    ;

    public final String text;

    TextEnum(String text) {
        this.text = text;
    }
}
