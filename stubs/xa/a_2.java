package xa;

/** Push SDK stand-in: the language context in-app messages are shown in. */
public interface a_2 {
}
