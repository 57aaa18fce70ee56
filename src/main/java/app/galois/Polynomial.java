package app.galois;

import org.bouncycastle.pqc.math.linearalgebra.GF2mField;

/**
 * Polynomial over a finite field F_{2^m}: coefficients[i] is the coefficient of x^i, and degree is
 * the index of the highest non-zero coefficient (-1 for the zero polynomial).
 */
public final class Polynomial {
    public final GF2mField field;
    public int[] coefficients;
    public int degree;

    /** The polynomial with the given coefficients, with trailing zero coefficients dropped. */
    public Polynomial(GF2mField field, int[] coeffs) {
        this.field = field;
        int d = computeDegree(coeffs);
        if (d == -1) {
            coefficients = new int[1];
        } else {
            coefficients = new int[d + 1];
            System.arraycopy(coeffs, 0, coefficients, 0, d + 1);
        }
        updateDegree();
    }

    /** A copy of the given polynomial. */
    public Polynomial(Polynomial other) {
        field = other.field;
        degree = other.degree;
        coefficients = other.coefficients.clone();
    }

    /** The monomial x^degree. */
    public Polynomial(GF2mField field, int degree) {
        this.field = field;
        this.degree = degree;
        coefficients = new int[degree + 1];
        coefficients[degree] = 1;
    }

    /** The index of the highest non-zero entry of a, or -1 when all are zero. */
    public static int computeDegree(int[] a) {
        int degree;
        for (degree = a.length - 1; degree >= 0 && a[degree] == 0; degree--) {
        }
        return degree;
    }

    /** Recomputes degree after coefficients were replaced. */
    public void updateDegree() {
        degree = computeDegree(coefficients);
    }

    /** The coefficient of x^index; 0 outside 0..degree. */
    public int getCoefficients(int index) {
        if (index < 0 || index > degree) {
            return 0;
        }
        return coefficients[index];
    }

    /** The coefficient-wise sum of a and b in the field; the result has the longer length. */
    public int[] add(int[] a, int[] b) {
        int[] result;
        int[] addend;
        if (a.length < b.length) {
            result = b.clone();
            addend = a;
        } else {
            result = a.clone();
            addend = b;
        }
        for (int i = addend.length - 1; i >= 0; i--) {
            result[i] = field.add(result[i], addend[i]);
        }
        return result;
    }

    /** The coefficients of a, each multiplied by the field element. */
    public int[] multWithElement(int element, int[] a) {
        int d = computeDegree(a);
        if (d == -1 || element == 0) {
            return new int[1];
        }
        if (element == 1) {
            return a.clone();
        }
        int[] result = new int[d + 1];
        for (int i = d; i >= 0; i--) {
            result[i] = field.mult(a[i], element);
        }
        return result;
    }
}
