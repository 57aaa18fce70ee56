/*
 * Immutable-style value key built from two unsigned byte bounds plus several short arrays. The
 * constructor turns the bytes into ints from 0 to 255 and derives span as max minus min. equals
 * and hashCode compare and mix every field, including the contents of the nested arrays, so two
 * separately built keys with equal data behave as the same key.
 */
package grid;

import org.bouncycastle.pqc.crypto.rainbow.util.RainbowUtil;
import org.bouncycastle.util.Arrays;

public final class TileGridKey {
   public final int min;
   public final int max;
   /**
    * Can be negative when maxZoom is smaller than baseZoom. For example, bytes 5 and 2 give a span
    * of -3.
    */
   public final int span;
   public final short[][][] layersA;
   public final short[][][] layersB;
   public final short[][] index;
   public final short[] values;

   public final boolean equals(Object other) {
      if (other == null) {
         return false;
      } else if (!(other instanceof TileGridKey)) {
         return false;
      } else {
         TileGridKey otherKey = (TileGridKey)other;
         if (this.min != otherKey.min || this.max != otherKey.max || this.span != otherKey.span) {
            return false;
         }

         boolean layersAEqual;
         if (this.layersA.length != otherKey.layersA.length) {
            layersAEqual = false;
         } else {
            layersAEqual = true;
            // The loop uses &= and has no break, so every layer is compared even after a mismatch.
            // Arrays of different lengths are rejected before any layer is visited.
            for (int i = this.layersA.length - 1; i >= 0; i--) {
               layersAEqual &= RainbowUtil.equals(this.layersA[i], otherKey.layersA[i]);
            }
         }

         if (!layersAEqual) {
            return false;
         }

         boolean layersBEqual;
         if (this.layersB.length != otherKey.layersB.length) {
            layersBEqual = false;
         } else {
            layersBEqual = true;
            for (int i = this.layersB.length - 1; i >= 0; i--) {
               layersBEqual &= RainbowUtil.equals(this.layersB[i], otherKey.layersB[i]);
            }
         }

         if (!layersBEqual) {
            return false;
         }

         return RainbowUtil.equals(this.index, otherKey.index)
            && RainbowUtil.equals(this.values, otherKey.values);
      }
   }

   public final int hashCode() {
      // Seeds the hash with the scalars. For min 1, max 3 and span 2, this gives
      // ((1*37+3)*37+2)*37 = 54834.
      int result = ((this.min * 37 + this.max) * 37 + this.span) * 37;

      int layersAHash = 0;
      for (int i = 0; i != this.layersA.length; i++) {
         // Folds each layer's hash in order with a multiplier of 257, so the same layers in a
         // different order usually hash differently.
         layersAHash = layersAHash * 257 + Arrays.hashCode(this.layersA[i]);
      }

      result = (layersAHash + result) * 37;

      int layersBHash = 0;
      for (int i = 0; i != this.layersB.length; i++) {
         layersBHash = layersBHash * 257 + Arrays.hashCode(this.layersB[i]);
      }

      result = (Arrays.hashCode(this.index) + (layersBHash + result) * 37) * 37;
      return Arrays.hashCode(this.values) + result;
   }

   public TileGridKey(byte baseZoom, byte maxZoom, short[][][] layersA, short[][][] layersB, short[][] index, short[] values) {
      // Masking with 255 reads the byte as unsigned, so (byte)-1 becomes 255 rather than -1.
      this.min = baseZoom & 255;
      this.max = maxZoom & 255;
      this.span = this.max - this.min;
      // The arrays are stored as given, so later changes by the caller show up in equals and
      // hashCode.
      this.layersA = layersA;
      this.layersB = layersB;
      this.index = index;
      this.values = values;
   }
}
