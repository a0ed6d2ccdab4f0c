package unnamed;

public final class MessageEncoder implements Encoder {
   public int getWindowSize() {
      return 5;
   }

   public static char shiftChar(char c, int index) {
      int nc = c + ((index * 149 % 255) + 1);
      if (nc <= 255) {
         return (char)nc;
      } else {
         nc -= 256;
         return (char)nc;
      }
   }

   @Override
   public void encode(DataWriter writer) {
      StringBuilder message = new StringBuilder();
      int i = 0;
      message.append('\u0000');

      while (writer.hasMore()) {
         message.append(writer.currentChar());
         writer.pos++;
         if (EncodingModes.lookAhead(writer.message(), writer.pos, this.getWindowSize()) != this.getWindowSize()) {
            writer.switchEncoding(0);
            break;
         }
      }

      int encodedMessageLength = message.length() - 1;
      int requiredSize = writer.codewordCount() + encodedMessageLength + 1;
      writer.updateCapacity(requiredSize);
      boolean buffEmpty = writer.capacityInfo().dataCapacity() - requiredSize > 0;
      if (writer.hasMore() || buffEmpty) {
         // The length takes one char up to 249, otherwise two.
         if (encodedMessageLength <= 249) {
            message.setCharAt(0, (char)encodedMessageLength);
         } else if (encodedMessageLength <= 1555) {
            message.setCharAt(0, (char)(encodedMessageLength / 250 + 249));
            message.insert(1, (char)(encodedMessageLength % 250));
         } else {
            throw new IllegalStateException("Message length not in valid ranges: " + encodedMessageLength);
         }
      }

      for (int length = message.length(); i < length; ++i) {
         char c = message.charAt(i);
         writer.writeCodeword(shiftChar(c, writer.codewordCount() + 1));
      }

   }
}
