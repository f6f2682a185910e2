package modular;

import qualara.ModularFieldTables;

/** A polynomial over the integers modulo 929, coefficients highest degree first. */
public final class ModularPolynomial {
    public final ModularFieldTables field;
    public final int[] coefficients;

    public ModularPolynomial(ModularFieldTables field, int[] coefficients) {
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.field = field;
        int length = coefficients.length;
        if (length > 1 && coefficients[0] == 0) {
            // Drop leading zero terms; all zeros leaves the single term 0.
            int first = 1;
            while (first < length && coefficients[first] == 0) {
                first++;
            }
            if (first == length) {
                this.coefficients = new int[]{0};
            } else {
                this.coefficients = new int[length - first];
                System.arraycopy(coefficients, first, this.coefficients, 0, this.coefficients.length);
            }
        } else {
            this.coefficients = coefficients;
        }
    }
}
