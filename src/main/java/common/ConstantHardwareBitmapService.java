package common;

import imageutil.HardwareBitmapService;
import size.Size;

/** Always gives the same answer: hardware bitmaps on (later APIs) or off (blocked or old APIs). */
public final class ConstantHardwareBitmapService implements HardwareBitmapService {
    private final boolean allowHardware;

    public ConstantHardwareBitmapService(boolean allowHardware) {
        this.allowHardware = allowHardware;
    }

    @Override
    public boolean canUseHardware() {
        return allowHardware;
    }

    @Override
    public boolean canUseHardware(Size size) {
        return allowHardware;
    }
}
