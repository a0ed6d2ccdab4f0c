/*
 * Defines a sentinel value and a helper that unwraps a Removed marker into its list node.
 */
package unnamed

val CONDITION_FALSE: Any = Symbol("CONDITION_FALSE")

fun Any.toLockFreeNode(): LockFreeLinkedListNode =
    ((this as? Removed)?.ref as LockFreeLinkedListNode?) ?: (this as LockFreeLinkedListNode)
