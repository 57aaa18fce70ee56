/*
 * Compares MatrixInverter with Bouncy Castle's PolynomialRingGF2m for the same random irreducible
 * degree-6 polynomial over a field of degree 8.
 */
package app.galois;

import static org.junit.Assert.assertEquals;

import java.security.SecureRandom;

import org.bouncycastle.pqc.math.linearalgebra.GF2mField;
import org.bouncycastle.pqc.math.linearalgebra.PolynomialGF2mSmallM;
import org.bouncycastle.pqc.math.linearalgebra.PolynomialRingGF2m;
import org.junit.Test;

public class MatrixInverterTest {
    @Test
    public void invertsTheSquaringMatrix() {
        GF2mField field = new GF2mField(8, 0x11b);
        PolynomialGF2mSmallM goppa = new PolynomialGF2mSmallM(field, 6, PolynomialGF2mSmallM.RANDOM_IRREDUCIBLE_POLYNOMIAL, new SecureRandom());
        // Seven slots cover degrees 0 to 6; the coefficients are copied out so the same polynomial
        // feeds both implementations.
        int[] coefficients = new int[7];
        for (int i = 0; i <= 6; i++) {
            coefficients[i] = goppa.getCoefficient(i);
        }

        MatrixInverter inverter = new MatrixInverter(field, new Polynomial(field, coefficients));
        PolynomialRingGF2m expected = new PolynomialRingGF2m(field, goppa);

        // A degree-6 polynomial gives 6 rows.
        assertEquals(6, inverter.lower.length);
        for (int row = 0; row < 6; row++) {
            for (int col = 0; col < 6; col++) {
                // lower must equal the ring's squaring matrix and upper its square-root matrix,
                // cell by cell across all 6 by 6 entries.
                assertEquals(expected.getSquaringMatrix()[row].getCoefficient(col), inverter.lower[row].getCoefficients(col));
                assertEquals(expected.getSquareRootMatrix()[row].getCoefficient(col), inverter.upper[row].getCoefficients(col));
            }
        }
    }
}
