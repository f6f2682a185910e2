/*
 * Chooses a bundled font resource for a font name and sets it on a TextView. The name is matched
 * exactly and case-sensitively against a fixed set of labels, and several labels share one
 * resource. Anything unmatched, and any lookup that yields null, ends on the krutidev resource, so
 * the view always receives a setTypeface call.
 */
package app.config;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

import com.classcast.studymantra.R;

/**
 * Maps a font name to its bundled typeface and applies it to the given view.
 */
public final class TypefaceHelper {

    /**
     * fontName must not be null, because a switch on a null String throws NullPointerException
     * before any case is tried. context is used only to resolve font resources through
     * ResourcesCompat.
     */
    public static void applyFont(String fontName, @NonNull TextView textView, @NonNull Context context) {
        // Every branch assigns this, including default, so it is definitely set when the switch
        // ends.
        Typeface typeface;

        // Labels compare with String.equals, so spacing and case must match exactly: "Mangal"
        // finds mangal_rec, but "mangal" or "Mangal " drops to the default branch.
        switch (fontName) {

            // Both spellings share the baamini resource, so text tagged with either renders the
            // same.
            case "Bamini":
            case "Baamini":
                typeface = ResourcesCompat.getFont(context, R.font.baamini);
                break;

            case "Mangal":
                typeface = ResourcesCompat.getFont(context, R.font.mangal_rec);
                break;

            // Kruti Dev variants are separate labels with separate resources, and the number
            // decides the match, so "Kruti Dev 050" never reaches krutidev.
            case "Kruti Dev 050":
                typeface = ResourcesCompat.getFont(context, R.font.krdev050);
                break;

            // These two labels load the same resource used by the default branch and the null
            // fallback, so changing R.font.krutidev alters all three paths.
            case "Kruti Dev 010":
            case "K010":
                typeface = ResourcesCompat.getFont(context, R.font.krutidev);
                break;

            case "Kruti Dev 016":
                typeface = ResourcesCompat.getFont(context, R.font.krutidev016);
                break;

            case "Kruti Dev 021":
                typeface = ResourcesCompat.getFont(context, R.font.krutidev021);
                break;

            case "KOKILA":
                typeface = ResourcesCompat.getFont(context, R.font.kokila);
                break;

            // The lowercase label "serif" loads the bundled serif resource rather than a system
            // family, and "Serif" would not match it.
            case "serif":
                typeface = ResourcesCompat.getFont(context, R.font.serif);
                break;

            case "Shree Lipi":
                typeface = ResourcesCompat.getFont(context, R.font.shreelipi);
                break;

            case "CHANAKYA":
                typeface = ResourcesCompat.getFont(context, R.font.chanaky2);
                break;

            // Names such as "Hind Siliguri" and "Noto Serif Bengali" are matched whole, spaces
            // included.
            case "Hind Siliguri":
                typeface = ResourcesCompat.getFont(context, R.font.hind_siliguri);
                break;

            case "Noto Serif Bengali":
                typeface = ResourcesCompat.getFont(context, R.font.notoserifbengali);
                break;

            // Names containing spaces or hyphens, like "Kruti Dev 040 Wide" and "SHREE-DEV7-0713",
            // must arrive with exactly that punctuation.
            case "Kruti Dev 040 Wide":
                typeface = ResourcesCompat.getFont(context, R.font.krutidev040wideregular);
                break;
            case "Shruti":
                typeface = ResourcesCompat.getFont(context, R.font.shruti);
                break;
            // The SHREE-DEV7 labels differ only in their trailing digits, and each picks its own
            // shreedev7 resource. A near-miss number therefore falls to the default rather than to
            // a sibling.
            case "SHREE-DEV7-0713":
                typeface = ResourcesCompat.getFont(context, R.font.shreedev70713);
                break;

            case "SHREE-DEV7-0715":
                typeface = ResourcesCompat.getFont(context, R.font.shreedev70715);
                break;

            case "Tahoma":
                typeface = ResourcesCompat.getFont(context, R.font.tahoma);
                break;

            case "SHREE-DEV7-0711":
                typeface = ResourcesCompat.getFont(context, R.font.shreedev70711);
                break;

            case "Souvenir Lt BT":
                typeface = ResourcesCompat.getFont(context, R.font.souvenirltbt);
                break;

            case "Euclid":
                typeface = ResourcesCompat.getFont(context, R.font.euclid);
                break;

            // Short all-caps codes, such as this group beginning with PRYNK, PRKS and PRYKRO, each
            // map to one resource with the same letters in lowercase.
            case "PRYNKB":
                typeface = ResourcesCompat.getFont(context, R.font.prynkb);
                break;

            case "PRYNKT":
                typeface = ResourcesCompat.getFont(context, R.font.prynkt);
                break;

            case "PRYNKI":
                typeface = ResourcesCompat.getFont(context, R.font.prynki);
                break;

            case "PRYNKN":
                typeface = ResourcesCompat.getFont(context, R.font.prynkn);
                break;

            case "PRKSI":
                typeface = ResourcesCompat.getFont(context, R.font.prksi);
                break;

            case "PRKSB":
                typeface = ResourcesCompat.getFont(context, R.font.prksb);
                break;

            case "PRKSN":
                typeface = ResourcesCompat.getFont(context, R.font.prksn);
                break;

            case "PRYKROB":
                typeface = ResourcesCompat.getFont(context, R.font.prykrob);
                break;

            case "PRYKROI":
                typeface = ResourcesCompat.getFont(context, R.font.prykroi);
                break;

            case "PRYKRON":
                typeface = ResourcesCompat.getFont(context, R.font.prykron);
                break;

            // Three labels share apsmarathi; for example, "APS-DV-PriyankaRoman" and "APS Marathi"
            // render identically.
            case "APS-DV-Priyanka":
            case "APS Marathi":
            case "APS-DV-PriyankaRoman":
                typeface = ResourcesCompat.getFont(context, R.font.apsmarathi);
                break;

            // This case matches only the lowercase form, so "Walkman Chanakya 901" would not hit
            // it.
            case "walkman chanakya 901":
                typeface = ResourcesCompat.getFont(context, R.font.walkman_chanakya_901);
                break;

            case "SHREE-DEV7-0710":
                typeface = ResourcesCompat.getFont(context, R.font.shreedev70710);
                break;
            case "Bookman Old Style":
                typeface = ResourcesCompat.getFont(context, R.font.bookmanoldstyle);
                break;
            case "SHREE-DEV7-0709":
                typeface = ResourcesCompat.getFont(context, R.font.shreedev70709);
                break;

            case "Kruti Dev 011 Regular":
                typeface = ResourcesCompat.getFont(context, R.font.krutidev011regular);
                break;

            case "HindVadodara":
                typeface = ResourcesCompat.getFont(context, R.font.hindvadodara);
                break;

            case "SHREE-DEV7-0708":
                typeface = ResourcesCompat.getFont(context, R.font.shreedev70708);
                break;

            case "KUNDALINORMAL":
                typeface = ResourcesCompat.getFont(context, R.font.kundalinormala);
                break;

            case "SHREE-DEV7-0707":
                typeface = ResourcesCompat.getFont(context, R.font.shreedev70707);
                break;

            // DEVLYS, "DevLys 010" and "DevLys-020" are distinct labels with distinct resources,
            // and their casing and separators are part of the match.
            case "DEVLYS":
                typeface = ResourcesCompat.getFont(context, R.font.devlys);
                break;

            case "DevLys 010":
                typeface = ResourcesCompat.getFont(context, R.font.devlys010);
                break;

            case "DevLys-020":
                typeface = ResourcesCompat.getFont(context, R.font.devlys020);
                break;

            case "DVME0708":
                typeface = ResourcesCompat.getFont(context, R.font.dvmeshree0708);
                break;

            case "DVME0709":
                typeface = ResourcesCompat.getFont(context, R.font.dvmeshree0709);
                break;

            // Both spellings share the priyaank resource.
            case "PRIYAANK":
            case "PRIYAANKA":
                typeface = ResourcesCompat.getFont(context, R.font.priyaank);
                break;

            case "walkman chanakya 905":
                typeface = ResourcesCompat.getFont(context, R.font.walkmanchanakya905);
                break;

            // Hyphenated TAU labels keep their internal capitals; "TAU-Paalai" loads taupaalai.
            case "TAU-Marutham-new":
                typeface = ResourcesCompat.getFont(context, R.font.taumaruthamnew);
                break;

            case "TAU-Paalai":
                typeface = ResourcesCompat.getFont(context, R.font.taupaalai);
                break;

            case "Kiran":
                typeface = ResourcesCompat.getFont(context, R.font.kiran);
                break;

            case "NUDI_REGULAR":
                typeface = ResourcesCompat.getFont(context, R.font.nudi);
                break;

            case "CHANAKYAREGULAR":
                typeface = ResourcesCompat.getFont(context, R.font.chanakyaregular);
                break;

            case "DivyaBhaskar":
                typeface = ResourcesCompat.getFont(context, R.font.divyabhaskar);
                break;

            // Resource names need not echo the label: "KAP" loads kap120 and "NUDI_REGULAR" loads
            // nudi.
            case "KAP":
                typeface = ResourcesCompat.getFont(context, R.font.kap120);
                break;

            case "KBC_13":
                typeface = ResourcesCompat.getFont(context, R.font.kbc13);
                break;

            case "S07380F2":
                typeface = ResourcesCompat.getFont(context, R.font.so7380f2);
                break;

            case "LMG ARUN A":
                typeface = ResourcesCompat.getFont(context, R.font.lmgaruna);
                break;

            case "GOTN":
                typeface = ResourcesCompat.getFont(context, R.font.gotn);
                break;

            case "AnekGujarati":
                typeface = ResourcesCompat.getFont(context, R.font.anekgujarati);
                break;

            case "Mtextra":
                typeface = ResourcesCompat.getFont(context, R.font.mtextra);
                break;

            case "SHREE-DEV-0714E":
                typeface = ResourcesCompat.getFont(context, R.font.shreedev70714e);
                break;

            // The labels ending in E load separate resources from their plain counterparts, so
            // "SHREE-DEV7-0708E" and "SHREE-DEV7-0708" can look different.
            case "SHREE-DEV7-0708E":
                typeface = ResourcesCompat.getFont(context, R.font.shreedev70708e);
                break;

            case "SHREE-DEV7-0709E":
                typeface = ResourcesCompat.getFont(context, R.font.shreedev70709e);
                break;

            // Every label not listed above reaches this branch, including an empty string.
            default:
                // Default font: k010 font
                typeface = ResourcesCompat.getFont(context, R.font.krutidev);
                break;
        }

        // If typeface is null → fall back to default
        if (typeface != null) {
            // The chosen face is applied only when its lookup produced a typeface.
            textView.setTypeface(typeface);
        } else {
            // This repeats the krutidev lookup, so when the chosen resource resolves to null the
            // view gets the same face as the default branch.
            textView.setTypeface(ResourcesCompat.getFont(context, R.font.krutidev));
        }

    }
}
