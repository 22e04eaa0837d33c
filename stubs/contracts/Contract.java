package contracts;

/** Marker of a contract type; it declares no members. */
public interface Contract {
}
