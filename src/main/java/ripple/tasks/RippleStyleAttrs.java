/*
 * Twelve attribute resource ids, held in one fixed order as a public array.
 */
package ripple.tasks;

public abstract class RippleStyleAttrs {
    public static final int[] attributes = {2130969759, 2130969760, 2130969761, 2130969762, 2130969763, 2130969764, 2130969765,
            2130969766, 2130969767, 2130969768, 2130969769, 2130969770};
}
