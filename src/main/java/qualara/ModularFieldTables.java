/*
 * Tables of powers of 3 modulo 929 and their logarithms turn multiply and inverse into lookups, so
 * their arguments must lie in 0 to 928.
 */
package qualara;

import app.media.TypedHolder;

// Exponent and logarithm tables for arithmetic modulo 929, using 3 as the generator.
public final class ModularFieldTables {

   public static final ModularFieldTables INSTANCE = new ModularFieldTables();
   /**
    * Entry i is 3 to the power i; the last one, 3^928, comes back to 1, so inverse(1) can read
    * index 928.
    */
   public final int[] expTable = new int[929];
   public final int[] logTable = new int[929];
   public final TypedHolder zero;
   public final TypedHolder one;

   public ModularFieldTables() {
      int x = 1;

      for(int i = 0; i < 929; ++i) {
         expTable[i] = x;
         x = x * 3 % 929;
      }

      // Stopping at 927 keeps logTable[1] at 0. logTable[0] is never set, which is why multiply
      // and inverse check for 0 first.
      for(int i = 0; i < 928; ++i) {
         logTable[expTable[i]] = i;
      }

      zero = new TypedHolder(this, new int[]{0});
      one = new TypedHolder(this, new int[]{1});
   }

   public final int add(int a, int b) {
      return (a + b) % 929;
   }

   public final int multiply(int a, int b) {
      if (a != 0 && b != 0) {
         int[] logs = logTable;
         return expTable[(logs[a] + logs[b]) % 928];
      } else {
         return 0;
      }
   }

   public final int inverse(int elem) {
      if (elem == 0) {
         throw new ArithmeticException();
      } else {
         // Example: inverse(3) reads expTable[927], which is 310, since 3 times 310 is 930, or 1
         // mod 929.
         return expTable[928 - logTable[elem]];
      }
   }
}
