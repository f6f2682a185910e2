/*
 * Holds the level value 0, which WindowExtensionsLevel reads in each of its failure paths.
 */
package support;

import support.i_2;

public abstract class Defaults {
    public static final int DEFAULT_LEVEL;

    static {
        DEFAULT_LEVEL = 0;
        i_2 mode = i_2.QUIET;
    }
}
