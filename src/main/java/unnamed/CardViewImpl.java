/*
 * Card view strategy that draws the background with a px7 built from color and radius, and puts
 * elevation and outline clipping on the card's own view. l sets this up and must run before any
 * other method, because getCardBackground casts whatever cardView.d() returns to px7. Changes to
 * maximum elevation go through n, which updates the background and then recomputes padding from
 * it.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;

public class CardViewImpl implements jr0 {

    @Override
    public void k() {
    }

    @Override
    public void l(ir0 cardView, Context context, ColorStateList colorStateList, float radius, float elevation, float maxElevation) {
        // The background takes only color and radius; maximum elevation is applied afterwards
        // through the n call below.
        cardView.a(new px7(colorStateList, radius));
        View view = cardView.e();
        view.setClipToOutline(true);
        view.setElevation(elevation);
        n(cardView, maxElevation);
    }

    @Override
    public void a(ir0 cardView, float radius) {
        getCardBackground(cardView).h(radius);
    }

    @Override
    public float b(ir0 cardView) {
        // Returns twice the corner radius, for example 16 for a radius of 8; f computes the same
        // value.
        return d(cardView) * 2.0f;
    }

    @Override
    public void g(ir0 cardView, float elevation) {
        cardView.e().setElevation(elevation);
    }

    @Override
    public float f(ir0 cardView) {
        return d(cardView) * 2.0f;
    }

    @Override
    public float j(ir0 cardView) {
        return cardView.e().getElevation();
    }

    @Override
    public float d(ir0 cardView) {
        return getCardBackground(cardView).d();
    }

    @Override
    public void m(ir0 cardView, ColorStateList colorStateList) {
        getCardBackground(cardView).f(colorStateList);
    }

    @Override
    public ColorStateList e(ir0 cardView) {
        return getCardBackground(cardView).b();
    }

    @Override
    public void n(ir0 cardView, float maxElevation) {
        getCardBackground(cardView).g(maxElevation, cardView.c(), cardView.b());
        updatePadding2(cardView);
    }

    @Override
    public float h(ir0 cardView) {
        return getCardBackground(cardView).c();
    }

    @Override
    public void c(ir0 cardView) {
        // Re-applies the current maximum elevation so that background and padding are recomputed
        // from the card's current c() and b() values; i does the same.
        n(cardView, h(cardView));
    }

    @Override
    public void i(ir0 cardView) {
        n(cardView, h(cardView));
    }

    public final px7 getCardBackground(ir0 cardView) {
        return (px7) cardView.d();
    }

    public void updatePadding2(ir0 cardView) {
        // When cardView.c() is false the padding is cleared to zero on all four sides and the qx7
        // calculation is skipped.
        if (!cardView.c()) {
            cardView.f(0, 0, 0, 0);
            return;
        }
        float maxElevation = h(cardView);
        float radius = d(cardView);
        double horizontalPadding = qx7.a(maxElevation, radius, cardView.b());
        double verticalPadding = qx7.b(maxElevation, radius, cardView.b());
        // Each side is rounded up, so a computed padding of 3.2 becomes 4; left always matches
        // right and top matches bottom.
        cardView.f(
                (int) Math.ceil(horizontalPadding),
                (int) Math.ceil(verticalPadding),
                (int) Math.ceil(horizontalPadding),
                (int) Math.ceil(verticalPadding)
        );
    }
}
