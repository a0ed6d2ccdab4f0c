/*
 * Rx mapping function that casts each item to String and returns whatever the PushMessageParser
 * produces for it.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Function;

public final class ParseMapper implements Function {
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
