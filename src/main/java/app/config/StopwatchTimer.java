package app.config;

public final class StopwatchTimer {

    public long baseTime;       // when the stopwatch started
    public long elapsed;        // elapsed time captured on pause
    public boolean running;

    // Start the timer from now
    public void start() {
        baseTime = System.currentTimeMillis();
        running = true;
    }

    // Pause the timer
    public void pause() {
        running = false;
        elapsed = System.currentTimeMillis() - baseTime;
    }

    // Resume the timer after a pause
    public void resume() {
        running = true;
        baseTime = System.currentTimeMillis() - elapsed;
    }

    // Reset the timer to zero
    public void reset() {
        running = false;
        baseTime = 0;
        elapsed = 0;
    }

    // Get total elapsed time in milliseconds
    public long elapsedMillis() {
        if (!running) {
            // While stopped, baseTime is rebased so the result equals elapsed; paused at 5000 ms,
            // it keeps returning about 5000. After reset it returns 0.
            baseTime = System.currentTimeMillis() - elapsed;
        }
        return System.currentTimeMillis() - baseTime;
    }

    // Formatted as hours:minutes:seconds.millis; hours, minutes and seconds are kept while paused
    @Override
    public String toString() {
        long totalMillis = elapsedMillis();

        // Hours, minutes, seconds and the millis past the last second come from the total elapsed time.
        long hours = totalMillis / 1000 / 60 / 60;
        long minutes = totalMillis / 1000 / 60 % 60;
        long seconds = totalMillis / 1000 % 60;
        long millis = totalMillis % 1000;

        return hours + ":" + minutes + ":" + seconds + "." + millis;
    }
}
