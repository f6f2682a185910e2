package imageutil;

import size.Size;

/** Decides whether an image may be decoded into a hardware bitmap. */
public interface HardwareBitmapService {
    boolean canUseHardware();

    boolean canUseHardware(Size size);
}
