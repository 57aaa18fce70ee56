package logging2;

/**
 * Shared singleton. Every level check reports false and every log call discards its message and
 * exception.
 */
public final class NopLogger extends BaseLogger {
   public static final NopLogger INSTANCE = new NopLogger();

   public final boolean a() {
      return false;
   }

   public final boolean b() {
      return false;
   }

   public final void c(String msg) {
   }

   public final boolean d() {
      return false;
   }

   public final boolean e() {
      return false;
   }

   public final void f(String msg) {
   }

   public final void g(String msg) {
   }

   public final String getName() {
      return "NOP";
   }

   public final void h(String msg) {
   }

   public final void i(String msg) {
   }

   public final void j(String msg, Exception e) {
   }

   public final void k(String msg, Exception e) {
   }
}
