/*
 * Bundles two matrix/vector pairs, an int permutation and an array of TileGridKey values into one
 * KeySpec. The fields are final references to the caller's arrays, so later changes to those
 * arrays show through here.
 */
package keyparams;

import grid.TileGridKey;

import java.security.spec.KeySpec;

public final class KeyTables implements KeySpec {

    public final short[][] matrix1;

    public final short[] vector1;

    public final short[][] matrix2;
    public final short[] vector2;

    public final int[] permutation;

    public final TileGridKey[] parameters;

    public KeyTables(short[][] matrix1, short[] vector1,
                     short[][] matrix2, short[] vector2,
                     int[] permutation,
                     TileGridKey[] params) {
        this.matrix1 = matrix1;
        this.vector1 = vector1;
        this.matrix2 = matrix2;
        this.vector2 = vector2;
        this.permutation = permutation;
        this.parameters = params;
    }

}
