/*
 * Draws a fixed source rectangle of a ComposeSize image, scaled to the size of the draw scope. The
 * constructors check that rectangle against the image once and keep the checked size as dstSize,
 * which getIntrinsicSize reports. applyAlpha and applyColorFilter only store values, and onDraw
 * reads them on every draw. Equality and hashing use the image, source offset, source size and
 * filter quality, but not alpha or the color filter.
 */
package unnamed;

public final class BitmapPainter extends Painter {
    public ColorFilter colorFilter2;
    public int filterQuality;
    public final ComposeSize image;
    public final long srcOffset;
    public final long srcSize;
    public float alpha3 = 1.0f;
    public final long dstSize;

    public BitmapPainter(ComposeSize image, long srcOffset, long srcSize) {
        this.image = image;
        this.srcOffset = srcOffset;
        this.srcSize = srcSize;
        this.filterQuality = FilterQuality.a.a();
        // image is assigned before this call because validateSize reads its width and height; the
        // checked size is stored unchanged.
        this.dstSize = validateSize(srcOffset, srcSize);
    }

    public BitmapPainter(ComposeSize image, long srcOffset, long srcSize, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit 2 of defaultsMask replaces srcOffset with Offset.b.a(), and bit 4 replaces srcSize
        // with IntSizeKt.a applied to the image width and height; a mask of 6 takes both defaults
        // and ignores both passed values.
        this(image, (defaultsMask & 2) != 0 ? Offset.b.a() : srcOffset, (defaultsMask & 4) != 0 ? IntSizeKt.a(image.getWidth(), image.getHeight()) : srcSize, null);
    }

    public BitmapPainter(ComposeSize image, long srcOffset, long srcSize, DefaultConstructorMarker marker) {
        this(image, srcOffset, srcSize);
    }

    @Override
    public boolean applyAlpha(float f) {
        this.alpha3 = f;
        return true;
    }

    @Override
    public boolean applyColorFilter(ColorFilter colorFilter) {
        this.colorFilter2 = colorFilter;
        return true;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BitmapPainter)) {
            return false;
        }
        BitmapPainter bitmapPainter = (BitmapPainter) other;
        if (!Intrinsics.a(this.image, bitmapPainter.image) || !Offset.g(this.srcOffset, bitmapPainter.srcOffset) || !IntSize.e(this.srcSize, bitmapPainter.srcSize) || !FilterQuality.d(this.filterQuality, bitmapPainter.filterQuality)) {
            return false;
        }
        return true;
    }

    @Override
    public long getIntrinsicSize() {
        return IntSizeKt.c(this.dstSize);
    }

    @Override
    public int hashCode() {
        // Combines the same four fields as equals, so equal painters hash alike; changing
        // filterQuality through setFilterQuality changes both results.
        return (((((this.image.hashCode() * 31) + Offset.j(this.srcOffset)) * 31) + IntSize.h(this.srcSize)) * 31) + FilterQuality.e(this.filterQuality);
    }

    @Override
    public void onDraw(DrawScope drawScope) {
        // The destination size rounds both values taken from drawScope.d() to whole numbers, so
        // 10.5 becomes 11.
        DrawScope.J(drawScope, this.image, this.srcOffset, this.srcSize, 0L, IntSizeKt.a(Math.round(SizeKt.i(drawScope.d())), Math.round(SizeKt.g(drawScope.d()))), this.alpha3, null, this.colorFilter2, 0, this.filterQuality, 328, null);
    }

    public final void setFilterQuality(int i) {
        this.filterQuality = i;
    }

    // The source rectangle must lie inside the image
    public final long validateSize(long offset, long size) {
        // Throws IllegalArgumentException when an offset component is negative, or a size
        // component is negative or larger than the matching image dimension.
        if (Offset.h(offset) < 0 || Offset.i(offset) < 0 || IntSize.g(size) < 0 || IntSize.f(size) < 0 || IntSize.g(size) > this.image.getWidth() || IntSize.f(size) > this.image.getHeight()) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        return size;
    }

    @Override
    public String toString() {
        return "BitmapPainter(image=" + this.image + ", srcOffset=" + ((Object) Offset.m(this.srcOffset)) + ", srcSize=" + ((Object) IntSize.i(this.srcSize)) + ", filterQuality=" + ((Object) FilterQuality.f(this.filterQuality)) + ')';
    }
}
