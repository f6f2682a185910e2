package browser;

/** How a trusted web activity is to be launched (handed to the launcher). */
public interface LaunchSpec {
}
