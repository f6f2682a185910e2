package q2;

import java.util.List;

/** A font family made of bundled fonts; it must hold at least one. */
public final class m_2 extends v_2 {
    public final List<y_2> fonts;

    public m_2(List<y_2> fonts) {
        if (fonts.isEmpty()) {
            throw new IllegalArgumentException("At least one font should be passed to FontFamily");
        }
        this.fonts = fonts;
    }
}
