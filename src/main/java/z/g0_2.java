package z;

/** How urgently a scroll runs: a higher priority cancels a lower one already running. */
public enum g0_2 {
    Default,
    UserInput,
    PreventUserInput
}
