/*
 * Declares one setter that passes a video position as an int.
 */
package app.callback;

public interface VideoPositionView {
    void setVideoPosition(int position);
}
