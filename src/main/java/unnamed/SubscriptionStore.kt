/*
 * Supplies SubscriptionSnapshot values through the FlowProvider contract, adding no members.
 */
package unnamed

interface SubscriptionStore : FlowProvider<SubscriptionSnapshot>
