package q0;

/** The states of a recomposer, from shut down to having pending work; later states compare greater. */
public enum q1_2 {
    ShutDown,
    ShuttingDown,
    Inactive,
    InactivePendingWork,
    Idle,
    PendingWork
}
