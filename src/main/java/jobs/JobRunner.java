package jobs;

/** Runs scheduled upload jobs. */
public interface JobRunner {
}
