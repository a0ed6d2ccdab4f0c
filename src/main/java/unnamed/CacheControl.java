/*
 * Holds one set of cache-control directives (no-cache, max-age and the like) as final fields, plus
 * a header string that can be replaced later. Instances come from Companion.parseHeaders,
 * Builder.build or the constructor. Parsing, building, printing and the two shared presets are all
 * delegated to helpers in kja. The Builder collects request-side directives in public mutable
 * fields before build hands it off.
 */
package unnamed;

public final class CacheControl {
    /**
     * Declared first because static fields initialize in textual order: both presets below pass
     * COMPANION, which would still be null if this line came after them.
     */
    public static final Companion COMPANION = new Companion(null);
    public static final CacheControl FORCE_CACHE = kja.d(COMPANION);
    public static final CacheControl FORCE_NETWORK = kja.c(COMPANION);
    public final boolean immutable;
    public final boolean isPrivate;
    public final boolean isPublic;
    public final int maxAgeSeconds;
    public final int maxStaleSeconds;
    public final int minFreshSeconds;
    public final boolean mustRevalidate;
    public final boolean noCache;
    public final boolean noStore;
    public final boolean noTransform;
    public final boolean onlyIfCached;
    public final int sMaxAgeSeconds;
    /**
     * The only non-final field, so it can be replaced through setHeaderValue while every
     * directive, even on the shared presets, stays fixed.
     */
    public String headerValue;

    /**
     * Fields are filled strictly by position, and the parameter names do not match them. The fifth
     * argument sets isPrivate, the sixth isPublic, the seventh mustRevalidate, the eighth
     * maxStaleSeconds and the twelfth immutable, so callers must follow this order rather than the
     * names.
     */
    public CacheControl(boolean seen, boolean aClass, int memberValues, int element, boolean value, boolean mustRevalidate, boolean immutable, int minFreshSeconds, int onlyIfCached, boolean noTransform, boolean immutable2, boolean isPrivate, String unknownFields) {
        this.noCache = seen;
        this.noStore = aClass;
        this.maxAgeSeconds = memberValues;
        this.sMaxAgeSeconds = element;
        this.isPrivate = value;
        this.isPublic = mustRevalidate;
        this.mustRevalidate = immutable;
        this.maxStaleSeconds = minFreshSeconds;
        this.minFreshSeconds = onlyIfCached;
        this.onlyIfCached = noTransform;
        this.noTransform = immutable2;
        this.immutable = isPrivate;
        this.headerValue = unknownFields;
    }

    public final String getHeaderValue() {
        return this.headerValue;
    }

    public final boolean isImmutable() {
        return this.immutable;
    }

    public final boolean isPrivate() {
        return this.isPrivate;
    }

    public final boolean isPublic() {
        return this.isPublic;
    }

    public final int getMaxAgeSeconds() {
        return this.maxAgeSeconds;
    }

    public final int getMaxStaleSeconds() {
        return this.maxStaleSeconds;
    }

    public final int getMinFreshSeconds() {
        return this.minFreshSeconds;
    }

    public final boolean isMustRevalidate() {
        return this.mustRevalidate;
    }

    public final boolean isNoCache() {
        return this.noCache;
    }

    public final boolean isNoStore() {
        return this.noStore;
    }

    public final boolean isNoTransform() {
        return this.noTransform;
    }

    public final boolean isOnlyIfCached() {
        return this.onlyIfCached;
    }

    public final int getSMaxAgeSeconds() {
        return this.sMaxAgeSeconds;
    }

    public final void setHeaderValue(String data2) {
        this.headerValue = data2;
    }

    @Override
    public String toString() {
        return kja.h(this);
    }

    public static final class Builder {
        /**
         * Integer directives start at -1 rather than 0, so an untouched limit differs from a real
         * limit of zero.
         */
        public int maxAgeSeconds = -1;
        public int maxStaleSeconds = -1;
        public int minFreshSeconds = -1;
        public boolean noCache;
        public boolean noStore;
        public boolean onlyIfCached;
        public boolean noTransform;
        public boolean immutable;

        /**
         * Delegates construction to kja.a with this Builder as its only input.
         */
        public final CacheControl build() {
            return kja.a(this);
        }

        public final boolean getImmutable() {
            return this.immutable;
        }

        public final int getMaxAgeSeconds() {
            return this.maxAgeSeconds;
        }

        public final int getMaxStaleSeconds() {
            return this.maxStaleSeconds;
        }

        public final int getMinFreshSeconds() {
            return this.minFreshSeconds;
        }

        public final boolean getNoCache() {
            return this.noCache;
        }

        public final boolean getNoStore() {
            return this.noStore;
        }

        public final boolean getNoTransform() {
            return this.noTransform;
        }

        public final boolean getOnlyIfCached() {
            return this.onlyIfCached;
        }

        public final Builder immutable() {
            return kja.f(this);
        }

        public final Builder maxStale(long maxStale) {
            // The argument is first passed through od2.t, and both the sign check and the error
            // message use that converted value, not the raw argument; a converted -5 throws
            // "maxStale < 0: -5".
            long _maxStale = od2.t(maxStale);
            if (_maxStale < 0L) {
                throw new IllegalArgumentException(("maxStale < 0: " + _maxStale).toString());
            } else {
                // Reached only for non-negative values; kja.b narrows the long to the int that is
                // stored.
                this.maxStaleSeconds = kja.b(_maxStale);
                return this;
            }
        }

        public final Builder noCache() {
            return kja.e(this);
        }

        /**
         * Plain setters that bypass the chaining noCache(); they return nothing and can clear a
         * flag back to false.
         */
        public final void setNoCache(boolean seen) {
            this.noCache = seen;
        }

        public final void setOnlyIfCached(boolean updatedFields) {
            this.onlyIfCached = updatedFields;
        }
    }

    public static final class Companion {
        /**
         * Ignores its marker argument and runs the no-arg constructor; COMPANION passes null here.
         */
        public Companion(dz1 marker) {
            this();
        }

        public Companion() {
        }

        public final CacheControl parseHeaders(tx3 headers) {
            // The argument is checked with its name via bl4.f before the headers and this
            // Companion go to kja.g, whose result is returned unchanged.
            bl4.f(headers, "headers");
            return kja.g(this, headers);
        }
    }
}
