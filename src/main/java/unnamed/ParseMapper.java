package unnamed;

public final class ParseMapper implements StreamFunction {
    public final PushMessageParser pushMessageParser;

    public ParseMapper(PushMessageParser pushMessageParser) {
        this.pushMessageParser = pushMessageParser;
    }

    @Override
    public Object apply(Object it) {
        String message = (String) it;
        return pushMessageParser.parse(message);
    }
}
