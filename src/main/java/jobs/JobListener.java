package jobs;

/**
 * Told about a LoadJob; a job holds one for the job's end and one for its resource.
 */
public interface JobListener {
}
