/*
 * Models a major.minor.patch version with an optional prerelease label. Ordering compares a
 * BigInteger built lazily from the three numbers, while equality and hashing compare the numbers
 * directly. The prerelease label affects only toString.
 */
package support;

import kotlin.text.StringsKt;

import java.math.BigInteger;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

public final class SemanticVersion implements Comparable {

    /**
     * The only one of the three static instances kept in a field. The 0.0.0 and 1.0.0 instances
     * are built and discarded.
     */
    public static final SemanticVersion VERSION_0_1_0;

    public final int major;
    public final int minor;
    public final int patch;

    /**
     * Ignored by compareTo, equals and hashCode, so 1.0.0-beta equals 1.0.0.
     */
    public final String prerelease;

    // Lazily built number used for ordering.
    public final Lazy numericValue;

    static {
        new SemanticVersion(0, 0, 0, "");
        VERSION_0_1_0 = new SemanticVersion(0, 1, 0, "");
        new SemanticVersion(1, 0, 0, "");
    }

    public SemanticVersion(int major, int minor, int patch, String prerelease) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        this.prerelease = prerelease;
        // major, minor and patch packed 32 bits apart, so 1.2.3 orders before 1.3.0.
        this.numericValue = kotlin.LazyKt.lazy(() -> BigInteger.valueOf(major).shiftLeft(32).or(BigInteger.valueOf(minor)).shiftLeft(32).or(BigInteger.valueOf(patch)));
    }

    @Override
    public final int compareTo(Object o) {
        // An argument that is not a SemanticVersion fails with ClassCastException before the null
        // check.
        SemanticVersion semanticVersion = (SemanticVersion) o;
        Intrinsics.checkNotNullParameter(semanticVersion, "other");
        Object value = this.numericValue.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        BigInteger bigInteger = (BigInteger) value;
        Object otherValue = semanticVersion.numericValue.getValue();
        Intrinsics.checkNotNullExpressionValue(otherValue, "getValue(...)");
        // Example: 1.2.3 packs to 2^64 + 2·2^32 + 3, which is below 1.3.0 at 2^64 + 3·2^32, so the
        // result is negative.
        return bigInteger.compareTo((BigInteger) otherValue);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof SemanticVersion)) {
            return false;
        }
        SemanticVersion semanticVersion = (SemanticVersion) obj;
        // Two versions that differ only in their prerelease label are equal here.
        return this.major == semanticVersion.major && this.minor == semanticVersion.minor && this.patch == semanticVersion.patch;
    }

    @Override
    public final int hashCode() {
        // Example: 1.2.3 hashes to ((527 + 1)·31 + 2)·31 + 3 = 507473.
        return ((527 + this.major) * 31 + this.minor) * 31 + this.patch;
    }

    @Override
    public final String toString() {
        String prerelease = this.prerelease;
        // Output is major.minor.patch, with the prerelease after a hyphen unless StringsKt.isBlank holds for
        // it.
        String suffix = !StringsKt.isBlank(prerelease) ? "-" + prerelease : "";
        // Example: (1, 2, 3, "rc1") prints 1.2.3-rc1, while (1, 2, 3, " ") prints 1.2.3.
        return new StringBuilder().append(this.major).append('.').append(this.minor).append('.').append(this.patch).append(suffix).toString();
    }
}
