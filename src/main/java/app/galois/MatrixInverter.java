package app.galois;

import org.bouncycastle.pqc.math.linearalgebra.GF2mField;

/**
 * Computes the squaring matrix of a polynomial ring over F_{2^d} and its inverse.
 */
public final class MatrixInverter {
    /**
     * Instances are only built whole: the constructor fills lower with the squaring matrix and
     * then upper with its inverse.
     */
    public final GF2mField field;
    public final Polynomial poly;
    public Polynomial[] lower;
    public Polynomial[] upper;

    /**
     * Computes the squaring matrix associated with the given polynomial and inverts it.
     * 
     * @param f the finite field the polynomials are defined over.
     * @param p the polynomial the matrix is related to.
     */
    public MatrixInverter(GF2mField f, Polynomial p) {
        field = f;
        poly = p;

        // This order is required because upperDecompose reads lower to get the matrix size and its
        // rows.
        lowerDecompose();
        upperDecompose();
    }

    /**
     * Compute the squaring matrix: row j holds x^(2j) reduced modulo the polynomial.
     */
    private void lowerDecompose() {
        final int[] coef = poly.coefficients;
        int n = coef.length - 1;
        if (coef[n] == 0) {
            n = -1;
        }

        // Initialize
        lower = new Polynomial[n];

        // For j below n/2, x^(2j) has degree under n, so it is already reduced. For example, with
        // n = 5, rows 0 and 1 are x^0 and x^2.
        for (int j = 0, mid = n >> 1; j < mid; j++) {
            // The coefficient array has length 2j+1 and only its top entry set, so it stands for
            // x^(2j).
            int[] temp = new int[2 * j + 1];
            temp[2 * j] = 1;
            lower[j] = new Polynomial(field, temp);
        }
        for (int j = n >> 1; j < n; j++) {
            int[] temp = new int[2 * j + 1];
            temp[2 * j] = 1;
            Polynomial comp = new Polynomial(field, temp);

            // Reduce x^(2j) modulo the polynomial
            int[] divisor = poly.coefficients;
            int divisorDegree = Polynomial.computeDegree(divisor);
            if (divisorDegree == -1) {
                throw new ArithmeticException("Division by zero");
            }
            int[] rem = new int[comp.coefficients.length];
            int headIndex = Polynomial.computeDegree(divisor);
            // The inverse of the divisor's leading coefficient lets each step cancel the
            // remainder's leading term exactly.
            int headInverse = field.inverse(headIndex == -1 ? 0 : divisor[headIndex]);
            System.arraycopy(comp.coefficients, 0, rem, 0, rem.length);
            // Each pass removes the current leading term, so the remainder's degree falls until it
            // is below the divisor's.
            while (divisorDegree <= Polynomial.computeDegree(rem)) {
                int remIndex = Polynomial.computeDegree(rem);
                int factor = field.mult(remIndex == -1 ? 0 : rem[remIndex], headInverse);
                // The shift lines up the divisor's top term with the remainder's top term.
                int shift = Polynomial.computeDegree(rem) - divisorDegree;
                int degree = Polynomial.computeDegree(divisor);
                int[] shifted;
                if (degree == -1) {
                    shifted = new int[1];
                } else {
                    shifted = new int[degree + shift + 1];
                    System.arraycopy(divisor, 0, shifted, shift, degree + 1);
                }
                // In characteristic 2, subtraction is addition, so adding factor·x^shift·divisor
                // cancels the top term. comp only supplies the arithmetic here.
                rem = comp.add(comp.multWithElement(factor, shifted), rem);
            }
            lower[j] = new Polynomial(field, rem);
        }
    }

    /**
     * Invert the squaring matrix by Gauss-Jordan elimination; the inverse is stored in upper.
     */
    private void upperDecompose() {
        int n = lower.length;

        // Elimination runs on A's own row objects, so swaps and coefficient reassignments here go
        // to A and not to lower's array.
        Polynomial[] A = new Polynomial[n];
        for (int j = 0; j < n; j++) {
            A[j] = new Polynomial(lower[j]);
        }

        // Initialize
        upper = new Polynomial[n];

        for (int j = n - 1; j >= 0; j--) {
            // Gauss-Jordan needs upper to start as the identity, so row j must begin as the j-th
            // unit row.
            upper[j] = new Polynomial(field, j);
        }

        // Do the incremental step
        for (int j = 0; j < n; j++) {
            // If we've got a zero pivot, rotate up the next non-zero one
            boolean nonZero = false;
            // A zero pivot is replaced by the first row below it that has a non-zero entry in
            // column j.
            if (A[j].getCoefficients(j) == 0) {
                for (int i = j + 1; i < n; i++) {
                    if (A[i].getCoefficients(j) != 0) {
                        nonZero = true;

                        // Swap the rows in both the matrix and its inverse
                        Polynomial temp = A[j];
                        A[j] = A[i];
                        A[i] = temp;

                        // upper must get every row operation that A gets. Otherwise it stops being
                        // the inverse once A reaches the identity.
                        temp = upper[j];
                        upper[j] = upper[i];
                        upper[i] = temp;

                        // Setting i to n ends the search after the first usable row.
                        i = n;
                    }
                }
                // If column j is zero on and below the diagonal, the matrix is singular.
                if (!nonZero) {
                    throw new ArithmeticException("Squaring matrix is not invertible.");
                }
            }

            // We first scale row j of A and upper down such that A's (j,j) element is a 1
            int e = field.inverse(A[j].getCoefficients(j));
            // Scaling by the pivot's inverse makes A[j][j] equal to 1. upper[j] is scaled by the
            // same factor.
            Polynomial pivotRow = A[j];
            if (!pivotRow.field.isElementOfThisField(e)) {
                throw new ArithmeticException("Not an element of the finite field this polynomial is defined over.");
            }
            pivotRow.coefficients = pivotRow.multWithElement(e, pivotRow.coefficients);
            pivotRow.updateDegree();
            Polynomial pivotUpper = upper[j];
            if (!pivotUpper.field.isElementOfThisField(e)) {
                throw new ArithmeticException("Not an element of the finite field this polynomial is defined over.");
            }
            pivotUpper.coefficients = pivotUpper.multWithElement(e, pivotUpper.coefficients);
            pivotUpper.updateDegree();

            // Eliminate column j from every other row
            for (int i = 0; i < n; i++) {
                // The pivot row itself is not eliminated against itself.
                if (i != j) {
                    e = A[i].getCoefficients(j);
                    // A zero entry means this row has nothing to cancel in column j.
                    if (e != 0) {
                        Polynomial row = A[j];
                        if (!row.field.isElementOfThisField(e)) {
                            throw new ArithmeticException("Not an element of the finite field this polynomial is defined over.");
                        }
                        Polynomial temp = new Polynomial(row.field, row.multWithElement(e, row.coefficients));
                        Polynomial upperRow = upper[j];
                        if (!upperRow.field.isElementOfThisField(e)) {
                            throw new ArithmeticException("Not an element of the finite field this polynomial is defined over.");
                        }
                        Polynomial temp2 = new Polynomial(upperRow.field, upperRow.multWithElement(e, upperRow.coefficients));

                        // Adding e times the unit-pivot row cancels column j, since e + e = 0 in
                        // characteristic 2.
                        A[i].coefficients = A[i].add(A[i].coefficients, temp.coefficients);
                        A[i].updateDegree();
                        upper[i].coefficients = upper[i].add(upper[i].coefficients, temp2.coefficients);
                        upper[i].updateDegree();
                    }
                }
            }
        }
    }

}
