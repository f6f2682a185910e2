package aa;

import java.io.File;

/** A file download target: the file (f) and its source (g) are set before the callback (h) runs. */
public class g_2 {
    public d_2 g;
    public File f;
    public Runnable h;
}
