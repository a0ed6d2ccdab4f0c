/*
 * Logging helpers for special offers. logEvent creates an EventLog.Builder for SpecialOfferEvent,
 * lets the caller's block configure it and then sets the message. logEvent$default substitutes
 * EmptyBuilderBlock when the block is omitted. logConfigError records that event plus a Logger3
 * entry with the exception and the raw config text, and logUnsupportedOffer writes only a debug
 * entry. addSpecialOfferFields adds offer details to a builder the caller already has.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public abstract class SpecialOfferLogs {
    public static final void logEvent(String message, Function1 receiver) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(receiver, "receiver");
        EventLog.Builder builder = EventLog.create(SpecialOfferEvent.class);
        Intrinsics.checkNotNull(builder);
        // The caller's block runs on the builder before the message is set.
        receiver.invoke(builder);
        builder.message(message);
    }

    public static void logEvent$default(String message, Function1 receiver, int i, Object obj) {
        // Mask bit 2 marks the receiver as omitted, so the receiver passed in is ignored and the
        // no-op block is used instead.
        if ((i & 2) != 0) {
            receiver = EmptyBuilderBlock.INSTANCE;
        }
        SpecialOfferLogs.logEvent(message, receiver);
    }

    public static final void logConfigError(SpecialOffersParser parser, String message, Throwable e, String jsonString) {
        Intrinsics.checkNotNullParameter(parser, "<this>");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(e, "e");
        Intrinsics.checkNotNullParameter(jsonString, "jsonString");
        // Passes null with mask 2, so EmptyBuilderBlock replaces it and the event carries only the
        // message.
        SpecialOfferLogs.logEvent$default(message, null, 2, null);
        Logger3.getInstance().forClass(parser.getClass()).withException(e).withField("config", jsonString).log(message);
    }

    public static final void logUnsupportedOffer(SpecialOffersParser parser, OfferType type) {
        Intrinsics.checkNotNullParameter(parser, "<this>");
        Intrinsics.checkNotNullParameter(type, "type");
        Logger3.getDebugLogger().forClass(parser.getClass()).withField("offerType", type.getName()).log("Unsupported offer type in configuration.");
    }

    public static final EventLog.Builder addSpecialOfferFields(EventLog.Builder builder, SpecialOffer specialOffer) {
        Intrinsics.checkNotNullParameter(builder, "<this>");
        Intrinsics.checkNotNullParameter(specialOffer, "specialOffer");
        // The type field is the Kotlin simple name of the offer's runtime class, and productId is
        // converted through Product.Companion.toSku.
        builder.put("type", Reflection.getOrCreateKotlinClass(specialOffer.getOffer().getClass()).getSimpleName());
        builder.put("productId", Product.Companion.toSku(specialOffer.getOffer().getProductId()));
        builder.put("offerId", specialOffer.getOffer().getId());
        builder.put("priority", specialOffer.getOffer().getPriority());
        // Returns the same builder so further calls can be chained.
        return builder;
    }
}
