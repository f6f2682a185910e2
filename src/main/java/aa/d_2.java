package aa;

/** The source a downloaded file came from. */
public class d_2 {
}
