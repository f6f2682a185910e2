package actions;

/** A listener registered under a key in a listener map (removed again with removeFromList). */
public interface ClickAction {
}
