/*
 * Holds two sets of shared do-nothing lambdas, each field typed as Any. Every field of
 * ContentBlocks points at the one two-argument instance noContent, and every field of
 * SlotContentBlocks at the one three-argument instance noSlotContent. A caller must cast a field
 * back to a function of the matching arity before invoking it, and the call ignores its arguments
 * and returns Unit. With @JvmField, each field is a plain static field of its object, read without
 * a getter.
 */
package com.dalmero.app.ui

// The content blocks ComposableSingletonsB/C/D and ContentLambdas wrap. No file reads those holders' fields
// and none tells what a block draws, so each block here draws nothing.

private val noContent: (Any?, Any?) -> Unit = { _, _ -> }
/**
 * This is the three-argument counterpart of noContent and ignores all three arguments. Like
 * noContent, it is a single instance that many fields share.
 */
private val noSlotContent: (Any?, Any?, Any?) -> Unit = { _, _, _ -> }

/** Content blocks (composer, changed) of the shared holders. */
object ContentBlocks {
    /**
     * All the fields below hold the same noContent object, so any two of them compare identical. A
     * block that should draw something needs its own lambda: editing noContent would change every
     * field at once.
     */
    @JvmField val blockMinus1870833241: Any = noContent
    @JvmField val block175869624: Any = noContent
    @JvmField val blockMinus854887322: Any = noContent
    @JvmField val blockMinus1804392625: Any = noContent
    @JvmField val blockMinus124528992: Any = noContent
    @JvmField val block1877357278: Any = noContent
    @JvmField val blockMinus718837679: Any = noContent
    @JvmField val blockMinus1148495985: Any = noContent
    @JvmField val block81697874: Any = noContent
    @JvmField val blockMinus347960432: Any = noContent
    @JvmField val blockMinus851700311: Any = noContent
    @JvmField val block1092249304: Any = noContent
    @JvmField val blockMinus230929642: Any = noContent
    @JvmField val block938645408: Any = noContent
    @JvmField val blockMinus1952452702: Any = noContent
    @JvmField val blockMinus2072564703: Any = noContent
    @JvmField val block493111870: Any = noContent
    @JvmField val blockMinus867613875: Any = noContent
    @JvmField val blockMinus989844332: Any = noContent
    @JvmField val block1173772242: Any = noContent
    @JvmField val blockMinus3643179: Any = noContent
    @JvmField val blockMinus656949186: Any = noContent
    @JvmField val blockMinus2040605625: Any = noContent
    @JvmField val blockMinus142624986: Any = noContent
}

/** Slot content blocks (scope, composer, changed) of the shared holders. */
object SlotContentBlocks {
    /**
     * Every slot block holds the same noSlotContent instance, so a caller must invoke each one
     * with a scope, a composer and the changed flags, or the cast to the three-argument type
     * fails.
     */
    @JvmField val blockMinus2066756717: Any = noSlotContent
    @JvmField val blockMinus412852273: Any = noSlotContent
    @JvmField val blockMinus1644144816: Any = noSlotContent
    @JvmField val blockMinus1452119272: Any = noSlotContent
    @JvmField val blockMinus1135081519: Any = noSlotContent
    @JvmField val blockMinus1878974385: Any = noSlotContent
    @JvmField val blockMinus1023340246: Any = noSlotContent
    @JvmField val blockMinus1238169399: Any = noSlotContent
    @JvmField val blockMinus222804693: Any = noSlotContent
    @JvmField val block2067902833: Any = noSlotContent
    @JvmField val block1553657706: Any = noSlotContent
    @JvmField val blockMinus1010686866: Any = noSlotContent
    @JvmField val blockMinus684185295: Any = noSlotContent
    @JvmField val blockMinus262987985: Any = noSlotContent
    @JvmField val blockMinus729699882: Any = noSlotContent
    @JvmField val blockMinus99698649: Any = noSlotContent
    @JvmField val blockMinus981992476: Any = noSlotContent
    @JvmField val block162987224: Any = noSlotContent
    @JvmField val block1222361170: Any = noSlotContent
    @JvmField val blockMinus31818705: Any = noSlotContent
    @JvmField val block2131797869: Any = noSlotContent
    @JvmField val blockMinus1694524464: Any = noSlotContent
    @JvmField val blockMinus1088749682: Any = noSlotContent
    @JvmField val block1058535367: Any = noSlotContent
    @JvmField val blockMinus907451387: Any = noSlotContent
}
