package loading;

/** A dialog image that could not be loaded, by its address. */
public final class LoadError {
    public final String image;

    public LoadError(String image) {
        this.image = image;
    }
}
