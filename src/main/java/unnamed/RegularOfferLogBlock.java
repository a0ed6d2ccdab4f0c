package unnamed;

/**
 * Log block that attaches the parsed offer data to a log entry under the key "offer".
 */
public final class RegularOfferLogBlock extends nt4 implements pi3 {
    public final OfferData offerData;

    public RegularOfferLogBlock(OfferData offerData) {
        super(1);
        this.offerData = offerData;
    }

    public final void invoke(LogEntry.LogBuilder log) {
        bl4.f(log, "$this$log");
        log.put("offer", this.offerData);
    }

    @Override
    public Object j(Object obj) {
        invoke((LogEntry.LogBuilder) obj);
        return pv9.a;
    }
}
