/*
 * Caches Android text spans so that each link node or link target maps to one span object reused
 * across calls. Each getter looks in its own WeakHashMap, creates and stores a span on a miss, and
 * returns the stored span on a hit. Weak keys let an entry drop once its node or target is no
 * longer referenced elsewhere.
 */
package unnamed;

import android.text.style.ClickableSpan;
import android.text.style.URLSpan;

import java.util.WeakHashMap;

public final class SpanCache {
   public final WeakHashMap urlSpansByLink = new WeakHashMap();
   public final WeakHashMap urlSpansByNode = new WeakHashMap();
   public final WeakHashMap clickableSpans = new WeakHashMap();

   public final ClickableSpan getClickableSpan(AnnotatedText.Node node) {
      WeakHashMap cache = this.clickableSpans;
      Object span = cache.get(node);
      if (span == null) {
         // The node's item is cast to Link, so a node carrying anything else throws
         // ClassCastException.
         ClickableSpan created = new LinkClickableSpan((Link)node.getItem());
         cache.put(node, created);
         span = created;
      }

      return (ClickableSpan)span;
   }

   public final URLSpan getLinkSpan(LinkTarget linkTarget) {
      WeakHashMap cache = this.urlSpansByLink;
      Object span = cache.get(linkTarget);
      if (span == null) {
         URLSpan created = new URLSpan(linkTarget.getUrl());
         cache.put(linkTarget, created);
         span = created;
      }

      return (URLSpan)span;
   }

   public final URLSpan getUrlSpan(AnnotatedText.Node node) {
      WeakHashMap cache = this.urlSpansByNode;
      Object span = cache.get(node);
      if (span == null) {
         // Here the node's item must be a Link.Url, because its URL becomes the span's target.
         URLSpan created = new URLSpan(((Link.Url)node.getItem()).getUrl());
         cache.put(node, created);
         span = created;
      }

      return (URLSpan)span;
   }
}
