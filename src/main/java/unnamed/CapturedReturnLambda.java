package unnamed;

import b.a.a.a.w0.c.o0;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CapturedReturnLambda extends Lambda implements Function0 {

   public final int selector;
   public final Object captured;

   public CapturedReturnLambda(int var1, Object var2) {
      super(0);
      this.selector = var1;
      this.captured = var2;
   }

   @Override
   public final Object invoke() {
      // Selectors 0 and 1 both return the captured value cast to o0.
      switch (this.selector) {
         case 0 :
            return (o0)this.captured;
         case 1 :
            return (o0)this.captured;
         default :
            // Any other selector throws NullPointerException.
            throw null;
      }
   }
}
