/*
 * Serializer registered under the kotlinx.serialization.json.JsonLiteral descriptor name. Decoding
 * reads one whole element through np4.d and accepts it only if it is a tp4. Any other element
 * throws, with its class and its text in the message. Encoding walks an ordered chain of checks on
 * the literal and writes it with the first one that applies.
 */
package unnamed;

public final class JsonLiteralSerializer implements qr4 {
   public static final wf8 descriptor = ag8.a("kotlinx.serialization.json.JsonLiteral", a77.i.a);
   public static final JsonLiteralSerializer INSTANCE = new JsonLiteralSerializer();
   @Override
   public wf8 a() {
      return descriptor;
   }

   @Override
   public void e(tm2 encoder, Object value) {
      this.encodeLiteral(encoder, (tp4) value);
   }

   @Override
   public tp4 d(xx1 decoder) {
      bl4.f(decoder, "decoder");
      ip4 element = np4.d(decoder).j();
      if (element instanceof tp4) {
         return (tp4) element;
      } else {
         throw rp4.e(-1, "Unexpected JSON element, expected JsonLiteral, had " + xn7.b(element.getClass()), element.toString());
      }
   }

   public void encodeLiteral(tm2 encoder, tp4 value) {
      bl4.f(encoder, "encoder");
      bl4.f(value, "value");
      np4.c(encoder);
      // Order matters. When m() holds, the content is written as text. When j() is non-null, it
      // goes through the encoder returned for it. Otherwise the content is written as a long, an
      // unsigned value, a double or a boolean, whichever parse succeeds first, and as text if none
      // does.
      if (value.m()) {
         encoder.D(value.c());
      } else if (value.j() != null) {
         encoder.m(value.j()).D(value.c());
      } else {
         Number longValue = e29.m(value.c());
         if (longValue != null) {
            encoder.A(longValue.longValue());
         } else {
            mt9 unsignedValue = gu9.h(value.c());
            if (unsignedValue != null) {
               long rawValue = unsignedValue.k();
               encoder.m(jl0.G(mt9.Y).a()).A(rawValue);
            } else {
               Number doubleValue = d29.i(value.c());
               if (doubleValue != null) {
                  encoder.g(doubleValue.doubleValue());
               } else {
                  Boolean booleanValue = g29.N0(value.c());
                  if (booleanValue != null) {
                     encoder.l(booleanValue);
                  } else {
                     encoder.D(value.c());
                  }
               }
            }
         }
      }

   }
}
