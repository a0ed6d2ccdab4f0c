/*
 * Records in attached which of Q1 and R1 ran last: Q1 sets it true and R1 sets it false; toString
 * returns "<tail>".
 */
package unnamed;

public final class TailNode extends androidx.compose.ui.d.c {
    public boolean attached;

    public TailNode() {
        W1(0);
    }

    @Override
    public void Q1() {
        this.attached = true;
    }

    @Override
    public void R1() {
        this.attached = false;
    }

    public final boolean isAttached() {
        return this.attached;
    }

    @Override
    public String toString() {
        return "<tail>";
    }
}
