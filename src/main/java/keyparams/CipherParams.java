/*
 * Carries a round count, two short matrices and a short vector as a KeySpec; the constructor
 * stores each array reference as given, with no checks and no copies.
 */
package keyparams;

import java.security.spec.KeySpec;

public final class CipherParams implements KeySpec {

    public final int rounds;
    public final short[][] matrixA;

    public final short[][] matrixB;

    public final short[] vector;

    public CipherParams(int rounds, short[][] A, short[][] poly,
                              short[] c) {
        this.rounds = rounds;
        this.matrixA = A;
        this.matrixB = poly;
        this.vector = c;
    }
}
