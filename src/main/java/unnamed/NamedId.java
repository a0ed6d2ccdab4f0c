/*
 * Pairs an int id with a title; the ordering checks use the id only, while equals also needs equal
 * titles.
 */
package unnamed;

public class NamedId {
   public int id;
   public String title;

   public NamedId(int id, String title) {
      this.id = id;
      this.title = title;
   }

   public String getTitle() {
      return this.title;
   }

   public int getId() {
      return this.id;
   }

   /**
    * other must be non-null; ids 5 and 5 give true.
    */
   public boolean isAtLeast(NamedId other) {
      int id = this.id;
      return id >= other.getId();
   }

   /**
    * Compares ids only, like isAtLeast.
    */
   public boolean isSameAs(NamedId other) {
      return other != null && this.id == other.getId();
   }

   @Override
   public boolean equals(Object other) {
      boolean equal = true;
      if (this == other) return true;
      if (other == null) return false;
      if (!(other instanceof NamedId)) return false;
      // Ids 3 and 3 with titles A and B are unequal here, although isSameAs returns true for them.
      if (this.id != ((NamedId)other).getId() || !this.title.equals(((NamedId)other).getTitle())) equal = false;
      return equal;
   }
}
