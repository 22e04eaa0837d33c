package ui;

/** A shown dialog as its button callbacks receive it. */
public interface UiEvent {
    void dismiss();
}
