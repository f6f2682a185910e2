/*
 * Builds two static values once at class load: typography, from one text style with size 16, line
 * height 24 and letter spacing .5, and defaultTextStyle, whose only font setting is a family of
 * seven sfpro font resources.
 */
package ui.theme;

import androidx.compose.material3.s2_2;

import com.classcast.studymantra.R;

import kp.l_2;

import n2.h0_2;

import q2.j;
import q2.m_2;
import q2.t_2;
import q2.y_2;

public abstract class AppTypography {
    public static final h0_2 defaultTextStyle;
    public static final s2_2 typography;

    static {
        long fontSize = da.a_2.u(16);
        long letterSpacing = da.a_2.t(.5);
        long lineHeight = da.a_2.u(24);
        // Takes j.a in the position where defaultTextStyle takes the sfpro fontFamily, so
        // typography does not carry that family.
        h0_2 textStyle = new h0_2(fontSize, t_2.g, j.a, letterSpacing, lineHeight, 16645977);
        typography = new s2_2(textStyle, 32255);

        // SF Pro font family
        y_2[] fonts = new y_2[7];
        // The three upright files pass 12 as the last argument and the four *_italic files pass 8.
        fonts[0] = vh.b_2.a(R.font.sfpro, t_2.g, 12);
        fonts[1] = vh.b_2.a(R.font.sfpro_bold, t_2.j, 12);
        fonts[2] = vh.b_2.a(R.font.sfpro_medium, t_2.h, 12);
        fonts[3] = vh.b_2.a(R.font.sfpro_thin_italic, t_2.e, 8);
        fonts[4] = vh.b_2.a(R.font.sfpro_black_italic, t_2.k, 8);
        fonts[5] = vh.b_2.a(R.font.sfpro_light_italic, t_2.f, 8);
        fonts[6] = vh.b_2.a(R.font.sfpro_semibold_italic, t_2.i, 8);
        m_2 fontFamily = new m_2(l_2.t(fonts));
        defaultTextStyle = new h0_2(0L, null, fontFamily, 0L, 0L, 16777183);
    }
}
