/*
 * Evaluates a fixed straight-line network of bitwise gates (AND, AND-NOT, OR, XOR) over the word
 * fields of one CipherState, so each bit position of those words is an independent lane computed
 * in parallel. BitsliceTransform keeps the state it was constructed with, and transform reads and
 * rewrites that state's fields in place without any local variables. Intermediate results are
 * parked in state fields and overwritten once consumed, so the statement order itself is the data
 * path. Many fields are updated by XORing a gate result into their previous value, so the outcome
 * depends on the state's contents at entry.
 */
package unnamed;

/**
 * Holds no data besides the state reference; two instances constructed on the same CipherState
 * operate on the very same words, and each call mutates that one object.
 */
final class BitsliceTransform implements BlockTransform {
    /**
     * Assigned once in the constructor; it is both the source and the destination of every gate in
     * transform.
     */
    private final CipherState state;

    /**
     * Stores the reference as given, with no null check; a null state only surfaces as a
     * NullPointerException on the first field access in transform.
     */
    BitsliceTransform(CipherState state) {
        this.state = state;
    }

    // Evaluates the bitsliced gate network in place on the shared state words; the byte arrays are not read or written.
    @Override
    public final void transform(byte[] input, byte[] output) {
        // Because the arrays are never dereferenced, null input or output arrays are accepted.
        // Throughout, a & ~b is 1 in a lane only where a is 1 and b is 0. This opening group reads
        // the entry values of wire29, wire45, wire53 and wire103; wire118 is scratch here, folded
        // into wire149 on the next line and then replaced, so those two lines cannot swap.
        state.wire118 = state.wire29 & ~state.wire45;
        state.wire149 = state.wire118 ^ state.wire149;
        state.wire118 = state.wire53 | state.wire45;
        state.wire118 = state.wire103 ^ state.wire118;
        // wire88 keeps wire45 ^ wire29 for later, and wire141 extends it to a three-input XOR with
        // wire53; both are picked up again after wire37 is updated.
        state.wire88 = state.wire45 ^ state.wire29;
        state.wire141 = state.wire88 ^ state.wire53;
        state.wire77 = state.wire88 & ~state.wire53;
        state.wire139 = state.wire45 & state.wire29;
        // The AND-NOT followed by XOR with wire139 reduces per lane to wire139 & wire53: with
        // wire139 = 1 and wire53 = 1 the first gate gives 0 and the XOR gives 1; with wire53 = 0
        // it gives 1, then 0; with wire139 = 0 both give 0.
        state.wire140 = state.wire139 & ~state.wire53;
        state.wire140 = state.wire139 ^ state.wire140;
        // wire159 and wire112 start from the same OR; wire159 is then XORed with the entry
        // wire103, while wire112 keeps the bare OR until it is widened by wire37.
        state.wire159 = state.wire53 | state.wire139;
        state.wire159 = state.wire103 ^ state.wire159;
        state.wire112 = state.wire53 | state.wire139;
        state.wire104 = state.wire29 & ~state.wire139;
        state.wire67 = state.wire53 | state.wire104;
        state.wire67 = state.wire103 ^ state.wire67;
        // wire164 and wire129 each rebuild the term wire139 & ~wire53 before XORing it with wire45
        // and wire29 respectively, so they differ only in that last input.
        state.wire164 = state.wire139 & ~state.wire53;
        state.wire164 = state.wire45 ^ state.wire164;
        state.wire129 = state.wire139 & ~state.wire53;
        state.wire129 = state.wire29 ^ state.wire129;
        // The entry value of wire82 is consumed here before being replaced, giving wire99 ^
        // (wire82 & ~wire34) per lane; wire34 is still its entry value and changes only much
        // later, when wire96 is XORed into it.
        state.wire82 = state.wire82 & ~state.wire34;
        state.wire82 = state.wire99 ^ state.wire82;
        // Same read-before-replace pattern on wire72: its entry value is ORed with wire34, XORed
        // with wire100, masked by wire50 and combined with wire82 before the result is XORed into
        // wire7.
        state.wire72 = state.wire34 | state.wire72;
        state.wire72 = state.wire100 ^ state.wire72;
        state.wire72 = state.wire50 & ~state.wire72;
        state.wire72 = state.wire82 ^ state.wire72;
        // XOR-accumulation: the gate output is XORed into the previous wire7 instead of replacing
        // it, so a second call on the same state does not reproduce the same words. The new wire7
        // then serves as a mask in many later gates.
        state.wire7 = state.wire72 ^ state.wire7;
        // The next five lines chain XORs through fields, so the new wire25 equals its old value
        // XOR the old wire85, wire73 and wire133 XOR wire2 XOR (wire26 & wire34). Those three
        // fields must be read here, before they are reused as scratch just below.
        state.wire72 = state.wire26 & state.wire34;
        state.wire72 = state.wire2 ^ state.wire72;
        state.wire133 = state.wire72 ^ state.wire133;
        state.wire73 = state.wire133 ^ state.wire73;
        state.wire85 = state.wire73 ^ state.wire85;
        state.wire25 = state.wire85 ^ state.wire25;
        state.wire85 = state.wire17 & ~state.wire25;
        // wire73 and wire133 receive the same OR; the XOR that follows turns wire133 into wire25 &
        // ~wire17: a lane with wire25 = 1, wire17 = 1 gives OR 1 then XOR 0, while wire17 = 0
        // leaves wire25.
        state.wire73 = state.wire25 | state.wire17;
        state.wire133 = state.wire25 | state.wire17;
        state.wire133 = state.wire17 ^ state.wire133;
        // wire133 ends as wire33 & ~(wire25 & ~wire17) & ~wire9 and is held untouched until the
        // wire73 result of the wire1 block is XORed into it.
        state.wire133 = state.wire33 & ~state.wire133;
        state.wire133 = state.wire133 & ~state.wire9;
        state.wire106 = state.wire25 | state.wire106;
        // Another chain like the one into wire25: the new wire57 equals old wire57 XOR old wire132
        // XOR entry wire155 XOR (entry wire117 & ~wire34).
        state.wire117 = state.wire117 & ~state.wire34;
        state.wire117 = state.wire155 ^ state.wire117;
        state.wire132 = state.wire117 ^ state.wire132;
        state.wire57 = state.wire132 ^ state.wire57;
        // From here to the update of wire36, the new wire57 with wire41, wire33, wire3, wire25 and
        // wire49 drives a block whose results are XOR-accumulated into wire105, wire0, wire14 and
        // wire36. wire132 becomes wire57 & wire41 and is reused several times below.
        state.wire132 = state.wire57 & state.wire41;
        state.wire147 = state.wire132 ^ state.wire147;
        state.wire147 = state.wire147 | state.wire3;
        state.wire147 = state.wire57 ^ state.wire147;
        // wire117 is first (wire33 & wire132) ^ wire132, which per lane is wire132 & ~wire33; it
        // is folded into wire102 and then reassigned to wire41 & ~wire132.
        state.wire117 = state.wire33 & state.wire132;
        state.wire117 = state.wire132 ^ state.wire117;
        state.wire102 = state.wire117 ^ state.wire102;
        state.wire102 = state.wire25 | state.wire102;
        state.wire117 = state.wire41 & ~state.wire132;
        // wire155 and wire72 take the same value; wire155 keeps it for the XOR with wire66 further
        // down, while wire72 is narrowed immediately by wire3.
        state.wire155 = state.wire33 & ~state.wire117;
        state.wire72 = state.wire33 & ~state.wire117;
        state.wire72 = state.wire3 & ~state.wire72;
        state.wire82 = state.wire117 ^ state.wire33;
        state.wire100 = state.wire41 & ~state.wire57;
        state.wire100 = state.wire33 & state.wire100;
        state.wire99 = state.wire3 & ~state.wire100;
        // The entry wire119 is consumed once, through wire74, before wire119 is reassigned to
        // wire33 & wire57.
        state.wire119 = state.wire57 ^ state.wire119;
        state.wire74 = state.wire119 | state.wire3;
        state.wire74 = state.wire25 | state.wire74;
        state.wire74 = state.wire119 ^ state.wire74;
        state.wire74 = state.wire49 | state.wire74;
        state.wire119 = state.wire33 & state.wire57;
        state.wire56 = state.wire119 & ~state.wire3;
        state.wire124 = state.wire57 & ~state.wire41;
        state.wire154 = state.wire124 ^ state.wire154;
        state.wire124 = state.wire3 & state.wire154;
        state.wire124 = state.wire25 | state.wire124;
        // The entry value of wire66 is used only here and in the XOR into wire72 just below; it is
        // then reassigned to wire57 ^ wire41, which the following gates need.
        state.wire138 = state.wire57 | state.wire41;
        state.wire66 = state.wire138 ^ state.wire66;
        state.wire72 = state.wire66 ^ state.wire72;
        state.wire102 = state.wire72 ^ state.wire102;
        state.wire99 = state.wire138 ^ state.wire99;
        state.wire99 = state.wire99 & ~state.wire25;
        state.wire72 = state.wire3 & ~state.wire57;
        state.wire66 = state.wire57 ^ state.wire41;
        state.wire81 = state.wire33 & state.wire66;
        state.wire81 = state.wire117 ^ state.wire81;
        state.wire81 = state.wire3 & ~state.wire81;
        state.wire81 = state.wire119 ^ state.wire81;
        state.wire81 = state.wire81 & ~state.wire25;
        state.wire81 = state.wire56 ^ state.wire81;
        // Lanes where wire49 is 1 make the OR all ones, so wire81 becomes the complement of
        // wire102 there; elsewhere it is wire102 XOR the masked term. The result is
        // XOR-accumulated into wire105.
        state.wire81 = state.wire49 | state.wire81;
        state.wire81 = state.wire102 ^ state.wire81;
        state.wire105 = state.wire81 ^ state.wire105;
        // wire143 picks up wire66 and wire3 on top of its entry value and waits for the wire124
        // step, where it is XORed in.
        state.wire143 = state.wire66 ^ state.wire143;
        state.wire143 = state.wire143 ^ state.wire3;
        // wire155 carries three successive values; each is consumed (into wire106, wire99 and
        // wire124 respectively) before the next reassignment, so those consumers cannot be moved
        // past the following write.
        state.wire155 = state.wire66 ^ state.wire155;
        state.wire155 = state.wire155 & ~state.wire3;
        state.wire155 = state.wire82 ^ state.wire155;
        state.wire106 = state.wire155 ^ state.wire106;
        state.wire155 = state.wire3 & state.wire66;
        state.wire155 = state.wire82 ^ state.wire155;
        state.wire99 = state.wire155 ^ state.wire99;
        state.wire155 = state.wire33 & state.wire66;
        state.wire155 = state.wire132 ^ state.wire155;
        state.wire155 = state.wire155 | state.wire3;
        state.wire155 = state.wire154 ^ state.wire155;
        state.wire124 = state.wire155 ^ state.wire124;
        state.wire124 = state.wire124 & ~state.wire49;
        state.wire124 = state.wire106 ^ state.wire124;
        // wire0 is XOR-accumulated; the new wire0 is read later as a mask, notably in the wire62
        // and wire32 combinations.
        state.wire0 = state.wire124 ^ state.wire0;
        state.wire124 = state.wire33 & ~state.wire66;
        state.wire124 = state.wire138 ^ state.wire124;
        state.wire124 = state.wire124 | state.wire3;
        state.wire124 = state.wire100 ^ state.wire124;
        state.wire124 = state.wire124 & ~state.wire25;
        state.wire124 = state.wire143 ^ state.wire124;
        state.wire74 = state.wire124 ^ state.wire74;
        // wire14 is XOR-accumulated with the wire74 result; wire36 below gets the wire72 result in
        // the same way, and that new wire36 is used at once in wire72 = wire6 | wire36.
        state.wire14 = state.wire74 ^ state.wire14;
        state.wire144 = state.wire66 ^ state.wire144;
        state.wire72 = state.wire144 ^ state.wire72;
        state.wire72 = state.wire25 | state.wire72;
        state.wire72 = state.wire147 ^ state.wire72;
        state.wire72 = state.wire72 | state.wire49;
        state.wire72 = state.wire99 ^ state.wire72;
        state.wire36 = state.wire72 ^ state.wire36;
        // wire72 holds wire6 | wire36 through the whole middle of the method; no gate writes
        // wire72 again until wire59 is XORed into it in the wire44 block.
        state.wire72 = state.wire6 | state.wire36;
        // The new wire48 is entry wire48 ^ wire18 ^ (wire130 | entry wire59). It then acts as a
        // selector: pairs of the form x = wire48 & ~x followed by an XOR with a partner word build
        // wire150, wire131, wire93 and later wire107, wire111 and wire115, and it keeps this value
        // until wire78 & wire48 replaces it.
        state.wire59 = state.wire130 | state.wire59;
        state.wire59 = state.wire18 ^ state.wire59;
        state.wire48 = state.wire59 ^ state.wire48;
        // Unlike its neighbours this gate uses plain AND with wire48, so wire70 keeps its entry
        // bits only where wire48 is 1.
        state.wire70 = state.wire70 & state.wire48;
        state.wire70 = state.wire123 ^ state.wire70;
        state.wire150 = state.wire48 & ~state.wire150;
        state.wire150 = state.wire122 ^ state.wire150;
        state.wire150 = state.wire150 & ~state.wire86;
        state.wire131 = state.wire48 & ~state.wire131;
        state.wire131 = state.wire153 ^ state.wire131;
        state.wire93 = state.wire48 & ~state.wire93;
        state.wire93 = state.wire114 ^ state.wire93;
        // Where wire86 is 1 the OR is all ones and wire93 becomes the complement of wire70;
        // elsewhere it is wire70 ^ wire93. The result is XOR-accumulated into wire37, which drives
        // most gates that follow.
        state.wire93 = state.wire86 | state.wire93;
        state.wire93 = state.wire70 ^ state.wire93;
        state.wire37 = state.wire93 ^ state.wire37;
        // wire103 is still its entry value here; it is replaced only when it is ORed with wire37
        // further down, so this read must stay ahead of that reassignment.
        state.wire93 = state.wire37 | state.wire103;
        state.wire93 = state.wire157 ^ state.wire93;
        state.wire93 = state.wire7 & ~state.wire93;
        state.wire141 = state.wire141 ^ state.wire37;
        state.wire157 = state.wire37 & ~state.wire146;
        state.wire157 = state.wire140 ^ state.wire157;
        // The AND with wire7 followed by XOR with wire157 reduces to wire157 & ~wire7; the AND-NOT
        // with wire61 afterwards keeps only lanes where wire61 is 1 and that term is 0.
        state.wire70 = state.wire157 & state.wire7;
        state.wire70 = state.wire157 ^ state.wire70;
        state.wire70 = state.wire61 & ~state.wire70;
        state.wire112 = state.wire37 | state.wire112;
        state.wire112 = state.wire77 ^ state.wire112;
        state.wire112 = state.wire7 & state.wire112;
        state.wire159 = state.wire159 & ~state.wire37;
        state.wire159 = state.wire89 ^ state.wire159;
        state.wire159 = state.wire7 & ~state.wire159;
        // wire118 still holds wire103 ^ (wire53 | wire45) from the opening group; it is combined
        // with wire37 and wire146 and folded into wire159 before wire118 is reused.
        state.wire118 = state.wire37 & ~state.wire118;
        state.wire118 = state.wire146 ^ state.wire118;
        state.wire159 = state.wire118 ^ state.wire159;
        state.wire158 = state.wire158 & ~state.wire37;
        state.wire158 = state.wire53 ^ state.wire158;
        state.wire93 = state.wire158 ^ state.wire93;
        state.wire93 = state.wire61 & state.wire93;
        state.wire140 = state.wire140 & ~state.wire37;
        state.wire140 = state.wire139 ^ state.wire140;
        state.wire140 = state.wire7 & ~state.wire140;
        state.wire140 = state.wire141 ^ state.wire140;
        state.wire93 = state.wire140 ^ state.wire93;
        state.wire2 = state.wire93 ^ state.wire2;
        // After wire2 is XOR-accumulated, wire93, wire140 and wire158 all receive wire135 | wire2,
        // each a starting point for a different later combination; the last pair reduces wire118
        // to wire2 & ~wire135 (a lane with wire2 = 1, wire135 = 0 gives OR 1, then 0 ^ 1 = 1).
        state.wire93 = state.wire135 | state.wire2;
        state.wire140 = state.wire135 | state.wire2;
        state.wire141 = state.wire135 & ~state.wire2;
        state.wire158 = state.wire135 | state.wire2;
        state.wire118 = state.wire2 | state.wire135;
        state.wire118 = state.wire135 ^ state.wire118;
        // wire103 becomes wire149 ^ (wire37 | entry wire103), where wire149 is still the value
        // from the opening group; it waits for the wire139 chain into wire16.
        state.wire103 = state.wire37 | state.wire103;
        state.wire103 = state.wire149 ^ state.wire103;
        state.wire67 = state.wire37 | state.wire67;
        state.wire67 = state.wire146 ^ state.wire67;
        state.wire112 = state.wire67 ^ state.wire112;
        // This block combines wire37 with wire21, wire5, wire29, wire84 and wire121 and ends in
        // XOR-accumulations into wire34, wire52 and wire62, plus a new wire149 built with wire48.
        state.wire67 = state.wire21 & ~state.wire37;
        state.wire146 = state.wire146 & ~state.wire37;
        state.wire146 = state.wire164 ^ state.wire146;
        // wire164 = wire37 | wire5, then AND-NOT wire5 leaves wire37 & ~wire5: a lane with wire37
        // = 1, wire5 = 0 stays 1, one with wire5 = 1 becomes 0. wire149 and wire89 both take
        // wire21 & (wire37 | wire5) before that narrowing.
        state.wire164 = state.wire37 | state.wire5;
        state.wire149 = state.wire21 & state.wire164;
        state.wire89 = state.wire21 & state.wire164;
        state.wire164 = state.wire164 & ~state.wire5;
        state.wire149 = state.wire164 ^ state.wire149;
        state.wire149 = state.wire29 & ~state.wire149;
        state.wire164 = state.wire21 & ~state.wire37;
        state.wire157 = state.wire21 & state.wire37;
        state.wire114 = state.wire5 & ~state.wire37;
        state.wire89 = state.wire114 ^ state.wire89;
        state.wire101 = state.wire89 ^ state.wire101;
        state.wire101 = state.wire84 & state.wire101;
        state.wire114 = state.wire21 & state.wire114;
        state.wire114 = state.wire5 ^ state.wire114;
        state.wire89 = state.wire37 & state.wire5;
        state.wire157 = state.wire89 ^ state.wire157;
        state.wire157 = state.wire29 & ~state.wire157;
        state.wire157 = state.wire114 ^ state.wire157;
        state.wire153 = state.wire21 & state.wire89;
        state.wire153 = state.wire29 & ~state.wire153;
        state.wire153 = state.wire120 ^ state.wire153;
        state.wire101 = state.wire153 ^ state.wire101;
        // wire153 reads wire101 as an OR with wire121 before the next line replaces wire101 by the
        // AND with wire121; swapping the two lines would feed the narrowed value into wire153.
        state.wire153 = state.wire101 | state.wire121;
        state.wire101 = state.wire121 & state.wire101;
        state.wire120 = state.wire21 & ~state.wire89;
        state.wire120 = state.wire29 & ~state.wire120;
        state.wire122 = state.wire21 & ~state.wire89;
        state.wire122 = state.wire37 ^ state.wire122;
        state.wire96 = state.wire122 ^ state.wire96;
        state.wire96 = state.wire84 & ~state.wire96;
        state.wire164 = state.wire89 ^ state.wire164;
        state.wire122 = state.wire29 & state.wire164;
        state.wire122 = state.wire114 ^ state.wire122;
        state.wire122 = state.wire84 & ~state.wire122;
        state.wire164 = state.wire29 & state.wire164;
        state.wire89 = state.wire5 & ~state.wire89;
        state.wire67 = state.wire89 ^ state.wire67;
        state.wire164 = state.wire67 ^ state.wire164;
        state.wire164 = state.wire84 & ~state.wire164;
        state.wire164 = state.wire157 ^ state.wire164;
        state.wire89 = state.wire21 & ~state.wire89;
        state.wire89 = state.wire37 ^ state.wire89;
        state.wire149 = state.wire89 ^ state.wire149;
        state.wire96 = state.wire149 ^ state.wire96;
        // Same OR-then-AND split on wire96 with wire121: wire149 takes the OR form XOR wire164 XOR
        // wire48, and wire96 takes the AND form XOR wire164, which is then XOR-accumulated into
        // wire34.
        state.wire149 = state.wire96 | state.wire121;
        state.wire149 = state.wire164 ^ state.wire149;
        state.wire149 = state.wire149 ^ state.wire48;
        state.wire158 = state.wire149 & ~state.wire158;
        state.wire96 = state.wire121 & state.wire96;
        state.wire96 = state.wire164 ^ state.wire96;
        state.wire34 = state.wire96 ^ state.wire34;
        // Reads the just-updated wire34, so it must follow that accumulation.
        state.wire96 = state.wire118 & ~state.wire34;
        state.wire120 = state.wire89 ^ state.wire120;
        state.wire122 = state.wire120 ^ state.wire122;
        state.wire101 = state.wire122 ^ state.wire101;
        state.wire52 = state.wire101 ^ state.wire52;
        state.wire153 = state.wire122 ^ state.wire153;
        state.wire62 = state.wire153 ^ state.wire62;
        // (wire62 & ~wire0) ^ wire0 equals wire62 | wire0 per lane: wire0 = 1 gives 0 ^ 1 = 1,
        // wire0 = 0 gives wire62.
        state.wire153 = state.wire62 & ~state.wire0;
        state.wire153 = state.wire0 ^ state.wire153;
        state.wire122 = state.wire62 & state.wire0;
        state.wire88 = state.wire37 | state.wire88;
        state.wire88 = state.wire129 ^ state.wire88;
        state.wire88 = state.wire7 & ~state.wire88;
        state.wire88 = state.wire146 ^ state.wire88;
        state.wire70 = state.wire88 ^ state.wire70;
        state.wire22 = state.wire70 ^ state.wire22;
        // The wire98 chain is selected by wire37, wire7 and wire61 in turn and lands in wire4 by
        // XOR-accumulation.
        state.wire98 = state.wire37 | state.wire98;
        state.wire98 = state.wire77 ^ state.wire98;
        state.wire98 = state.wire7 & ~state.wire98;
        state.wire98 = state.wire104 ^ state.wire98;
        state.wire98 = state.wire61 & ~state.wire98;
        state.wire98 = state.wire112 ^ state.wire98;
        state.wire4 = state.wire98 ^ state.wire4;
        // These derive lane relations of the new wire4 and wire20: wire112 and wire70 both end as
        // wire20 & ~wire4, wire104 and wire101 both as wire4 & ~wire20 (a lane with wire4 = 1,
        // wire20 = 0 gives 1 in each), wire146 as their XOR and wire129 as their OR.
        state.wire98 = state.wire4 & state.wire20;
        state.wire112 = state.wire20 & ~state.wire98;
        state.wire104 = state.wire4 & ~state.wire20;
        state.wire77 = state.wire104 & ~state.wire36;
        state.wire70 = state.wire20 & ~state.wire4;
        state.wire88 = state.wire36 & state.wire70;
        state.wire146 = state.wire4 ^ state.wire20;
        state.wire129 = state.wire20 | state.wire4;
        state.wire101 = state.wire129 & ~state.wire20;
        // wire139, still wire45 & wire29 from the opening group, is ORed with wire37, XORed with
        // the entry wire113, then combined with wire103 and wire159 from above and XOR-accumulated
        // into wire16.
        state.wire139 = state.wire37 | state.wire139;
        state.wire139 = state.wire113 ^ state.wire139;
        state.wire139 = state.wire139 & state.wire7;
        state.wire139 = state.wire103 ^ state.wire139;
        state.wire139 = state.wire139 & state.wire61;
        state.wire139 = state.wire159 ^ state.wire139;
        state.wire16 = state.wire139 ^ state.wire16;
        // Two more wire48-selected pairs: wire107 is held for the wire19 step, while wire111 joins
        // wire150 and is XOR-accumulated into wire15.
        state.wire107 = state.wire48 & ~state.wire107;
        state.wire107 = state.wire13 ^ state.wire107;
        state.wire107 = state.wire86 | state.wire107;
        state.wire111 = state.wire48 & ~state.wire111;
        state.wire111 = state.wire110 ^ state.wire111;
        state.wire150 = state.wire111 ^ state.wire150;
        state.wire15 = state.wire150 ^ state.wire15;
        // This block combines the new wire15 with wire39, wire31, wire61, wire23 and wire7, and
        // XOR-accumulates its results into wire71, wire136, wire79, wire160, wire32, wire50,
        // wire28 and wire54.
        state.wire150 = state.wire15 ^ state.wire39;
        state.wire111 = state.wire150 & state.wire31;
        state.wire111 = state.wire151 ^ state.wire111;
        state.wire71 = state.wire111 ^ state.wire71;
        state.wire111 = state.wire15 & ~state.wire61;
        // Since wire111 is wire15 & ~wire61, wire61 | wire111 equals wire61 | wire15. The pair
        // after it gives wire110 = wire111 & wire39, because the XOR cancels the lanes where
        // wire39 is 0.
        state.wire151 = state.wire61 | state.wire111;
        state.wire151 = state.wire151 & ~state.wire39;
        state.wire110 = state.wire111 & ~state.wire39;
        state.wire110 = state.wire111 ^ state.wire110;
        state.wire110 = state.wire110 & state.wire31;
        state.wire13 = state.wire111 ^ state.wire39;
        state.wire13 = state.wire31 & state.wire13;
        state.wire111 = state.wire39 | state.wire111;
        state.wire139 = state.wire15 ^ state.wire61;
        state.wire136 = state.wire139 ^ state.wire136;
        // wire159 is computed, consumed by wire68, and then recomputed from the same unchanged
        // inputs before being extended.
        state.wire159 = state.wire15 & ~state.wire39;
        state.wire68 = state.wire159 ^ state.wire68;
        state.wire68 = state.wire68 & ~state.wire23;
        state.wire159 = state.wire15 & ~state.wire39;
        state.wire159 = state.wire139 ^ state.wire159;
        state.wire159 = state.wire159 & state.wire31;
        state.wire159 = state.wire151 ^ state.wire159;
        state.wire159 = state.wire23 | state.wire159;
        state.wire151 = state.wire15 | state.wire61;
        state.wire103 = state.wire31 & ~state.wire151;
        state.wire103 = state.wire150 ^ state.wire103;
        state.wire79 = state.wire103 ^ state.wire79;
        state.wire151 = state.wire39 | state.wire151;
        state.wire151 = state.wire15 ^ state.wire151;
        // wire103 = wire61 & ~wire15, so wire61 & ~wire103 reduces to wire61 & wire15: wire61 = 1,
        // wire15 = 1 gives wire103 = 0 and then 1; wire15 = 0 gives wire103 = 1 and then 0.
        state.wire103 = state.wire61 & ~state.wire15;
        state.wire150 = state.wire61 & ~state.wire103;
        state.wire150 = state.wire39 | state.wire150;
        state.wire150 = state.wire103 ^ state.wire150;
        state.wire150 = state.wire31 & state.wire150;
        state.wire150 = state.wire139 ^ state.wire150;
        state.wire160 = state.wire150 ^ state.wire160;
        state.wire76 = state.wire103 ^ state.wire76;
        state.wire76 = state.wire76 & ~state.wire23;
        state.wire76 = state.wire110 ^ state.wire76;
        state.wire76 = state.wire7 & ~state.wire76;
        state.wire76 = state.wire79 ^ state.wire76;
        state.wire32 = state.wire76 ^ state.wire32;
        // Relations of the new wire32, wire16 and wire0 are kept for the wire24 and wire8 blocks:
        // wire76 = wire32 & ~wire16, wire79 and wire150 both wire32 & wire16, wire139 that AND
        // with wire0, wire113 and wire89 both wire16 | wire32, wire120 = wire16 & ~wire32, wire164
        // their XOR, and wire110 and wire157 ORs with wire0.
        state.wire76 = state.wire32 & ~state.wire16;
        state.wire79 = state.wire32 & ~state.wire76;
        state.wire110 = state.wire0 | state.wire32;
        state.wire150 = state.wire32 & state.wire16;
        state.wire139 = state.wire150 & state.wire0;
        state.wire113 = state.wire16 | state.wire32;
        state.wire120 = state.wire16 & ~state.wire32;
        state.wire89 = state.wire120 | state.wire32;
        state.wire164 = state.wire16 ^ state.wire32;
        state.wire157 = state.wire0 | state.wire164;
        // wire103 still holds wire61 & ~wire15 here; ORed with wire39 and combined with wire13 and
        // wire142, it feeds the chain that XOR-accumulates into wire50.
        state.wire103 = state.wire39 | state.wire103;
        state.wire13 = state.wire103 ^ state.wire13;
        state.wire142 = state.wire13 ^ state.wire142;
        state.wire142 = state.wire7 & state.wire142;
        state.wire142 = state.wire160 ^ state.wire142;
        state.wire50 = state.wire142 ^ state.wire50;
        state.wire142 = state.wire15 & state.wire61;
        state.wire111 = state.wire142 ^ state.wire111;
        state.wire111 = state.wire31 | state.wire111;
        state.wire111 = state.wire128 ^ state.wire111;
        state.wire94 = state.wire111 ^ state.wire94;
        state.wire94 = state.wire94 & state.wire7;
        state.wire94 = state.wire71 ^ state.wire94;
        // After wire28 is XOR-accumulated, relations with wire6 and wire36 are formed for the
        // wire44 block; wire160 and wire128 receive the same value wire6 & ~wire28 & ~wire36, and
        // wire13 keeps wire6 & ~wire28.
        state.wire28 = state.wire94 ^ state.wire28;
        state.wire94 = state.wire28 | state.wire6;
        state.wire94 = state.wire36 & ~state.wire94;
        state.wire71 = state.wire28 | state.wire36;
        state.wire111 = state.wire28 | state.wire6;
        state.wire128 = state.wire6 & ~state.wire28;
        state.wire160 = state.wire128 & ~state.wire36;
        state.wire128 = state.wire128 & ~state.wire36;
        state.wire13 = state.wire6 & ~state.wire28;
        // wire142 was wire15 & wire61; narrowed by wire39, it is used twice, once through wire103
        // into wire68 and once as the AND-NOT mask with wire31 before wire151, both ending in the
        // accumulation into wire54.
        state.wire142 = state.wire142 & ~state.wire39;
        state.wire103 = state.wire142 & state.wire31;
        state.wire103 = state.wire136 ^ state.wire103;
        state.wire68 = state.wire103 ^ state.wire68;
        state.wire68 = state.wire7 & ~state.wire68;
        state.wire142 = state.wire31 & ~state.wire142;
        state.wire142 = state.wire151 ^ state.wire142;
        state.wire159 = state.wire142 ^ state.wire159;
        state.wire68 = state.wire159 ^ state.wire68;
        state.wire54 = state.wire68 ^ state.wire54;
        state.wire68 = state.wire54 & ~state.wire0;
        state.wire115 = state.wire48 & ~state.wire115;
        state.wire115 = state.wire95 ^ state.wire115;
        state.wire107 = state.wire115 ^ state.wire107;
        // wire19 is XOR-accumulated with the wire115 and wire107 terms built under the wire48
        // selector. The block that follows uses it with wire3, wire11, wire57, wire27, wire35 and
        // the entry wire91, wire92, wire116, wire125 and wire134, ending in accumulations into
        // wire108, wire161, wire75, wire42, wire38 and wire24.
        state.wire19 = state.wire107 ^ state.wire19;
        state.wire107 = state.wire3 & ~state.wire19;
        state.wire107 = state.wire134 ^ state.wire107;
        state.wire107 = state.wire107 & ~state.wire11;
        state.wire162 = state.wire19 | state.wire162;
        state.wire162 = state.wire91 ^ state.wire162;
        state.wire162 = state.wire162 ^ state.wire11;
        state.wire115 = state.wire92 & ~state.wire19;
        state.wire115 = state.wire116 ^ state.wire115;
        state.wire95 = state.wire19 | state.wire91;
        state.wire95 = state.wire3 ^ state.wire95;
        state.wire108 = state.wire95 ^ state.wire108;
        state.wire95 = state.wire35 & ~state.wire19;
        state.wire95 = state.wire92 ^ state.wire95;
        state.wire95 = state.wire95 & state.wire11;
        state.wire159 = state.wire19 | state.wire35;
        state.wire159 = state.wire91 ^ state.wire159;
        state.wire159 = state.wire11 | state.wire159;
        state.wire142 = state.wire19 | state.wire35;
        state.wire151 = state.wire116 ^ state.wire19;
        state.wire151 = state.wire11 & ~state.wire151;
        state.wire151 = state.wire142 ^ state.wire151;
        state.wire151 = state.wire57 | state.wire151;
        state.wire142 = state.wire3 & ~state.wire19;
        state.wire142 = state.wire11 | state.wire142;
        // (wire134 & ~wire19) ^ wire134 reduces to wire134 & wire19: a lane with both at 1 gives 0
        // then 1, and wire19 = 0 gives 1 then 0.
        state.wire103 = state.wire134 & ~state.wire19;
        state.wire103 = state.wire134 ^ state.wire103;
        state.wire126 = state.wire103 ^ state.wire126;
        state.wire126 = state.wire57 | state.wire126;
        state.wire107 = state.wire103 ^ state.wire107;
        state.wire107 = state.wire57 | state.wire107;
        state.wire95 = state.wire103 ^ state.wire95;
        state.wire95 = state.wire95 & ~state.wire57;
        state.wire95 = state.wire19 ^ state.wire95;
        state.wire95 = state.wire27 & ~state.wire95;
        state.wire161 = state.wire103 ^ state.wire161;
        // wire103 becomes wire11 | wire19, consumed at once by wire151, and is then rebuilt from
        // wire116 and wire35 into a term ORed with wire57.
        state.wire103 = state.wire11 | state.wire19;
        state.wire151 = state.wire103 ^ state.wire151;
        state.wire151 = state.wire27 & ~state.wire151;
        state.wire103 = state.wire116 & ~state.wire19;
        state.wire103 = state.wire35 ^ state.wire103;
        state.wire103 = state.wire103 & state.wire11;
        state.wire103 = state.wire35 ^ state.wire103;
        state.wire103 = state.wire57 | state.wire103;
        state.wire136 = state.wire19 | state.wire91;
        state.wire134 = state.wire134 & ~state.wire19;
        state.wire134 = state.wire92 ^ state.wire134;
        state.wire75 = state.wire134 ^ state.wire75;
        state.wire75 = state.wire75 & ~state.wire57;
        state.wire75 = state.wire162 ^ state.wire75;
        state.wire162 = state.wire125 & ~state.wire19;
        state.wire162 = state.wire3 ^ state.wire162;
        state.wire162 = state.wire162 & state.wire11;
        state.wire162 = state.wire136 ^ state.wire162;
        state.wire126 = state.wire162 ^ state.wire126;
        state.wire116 = state.wire116 & ~state.wire19;
        state.wire116 = state.wire91 ^ state.wire116;
        state.wire91 = state.wire11 & ~state.wire116;
        state.wire91 = state.wire115 ^ state.wire91;
        state.wire103 = state.wire91 ^ state.wire103;
        state.wire151 = state.wire103 ^ state.wire151;
        state.wire42 = state.wire151 ^ state.wire42;
        state.wire142 = state.wire116 ^ state.wire142;
        state.wire107 = state.wire142 ^ state.wire107;
        state.wire95 = state.wire107 ^ state.wire95;
        state.wire38 = state.wire95 ^ state.wire38;
        // wire163 = wire125 ^ (wire19 | entry wire163) is also held until the wire87 chain, where
        // it is XORed in again.
        state.wire163 = state.wire19 | state.wire163;
        state.wire163 = state.wire125 ^ state.wire163;
        state.wire159 = state.wire163 ^ state.wire159;
        state.wire159 = state.wire159 & ~state.wire57;
        state.wire159 = state.wire161 ^ state.wire159;
        state.wire159 = state.wire27 & ~state.wire159;
        state.wire159 = state.wire126 ^ state.wire159;
        state.wire24 = state.wire159 ^ state.wire24;
        // The new wire24 is combined with wire2, wire135, wire149, wire32 and wire0. At this point
        // wire93 still carries wire135 | wire2 and wire158 carries wire149 & ~(wire135 | wire2),
        // so wire93 becomes (wire2 | wire24) ^ (wire135 | wire2).
        state.wire159 = state.wire2 | state.wire24;
        state.wire93 = state.wire159 ^ state.wire93;
        state.wire158 = state.wire93 ^ state.wire158;
        state.wire158 = state.wire32 & ~state.wire158;
        state.wire159 = state.wire135 | state.wire159;
        state.wire159 = state.wire149 | state.wire159;
        state.wire89 = state.wire24 & state.wire89;
        state.wire89 = state.wire32 ^ state.wire89;
        state.wire126 = state.wire135 | state.wire24;
        state.wire161 = state.wire24 & state.wire120;
        // wire125 = wire2 ^ wire24 here, and below wire89 = wire2 & ~wire24, wire103 = wire24 &
        // wire2 and wire107 = wire24 & ~wire2 split the lane cases of these two words; each is
        // then refined with wire135, wire149 and wire32.
        state.wire125 = state.wire2 ^ state.wire24;
        state.wire95 = state.wire149 | state.wire125;
        state.wire107 = state.wire125 & ~state.wire135;
        state.wire107 = state.wire2 ^ state.wire107;
        state.wire142 = state.wire125 ^ state.wire135;
        state.wire116 = state.wire125 & ~state.wire135;
        state.wire151 = state.wire24 & state.wire32;
        state.wire151 = state.wire0 | state.wire151;
        state.wire151 = state.wire89 ^ state.wire151;
        state.wire89 = state.wire2 & ~state.wire24;
        state.wire103 = state.wire89 & ~state.wire135;
        state.wire103 = state.wire103 & ~state.wire149;
        state.wire159 = state.wire89 ^ state.wire159;
        state.wire159 = state.wire32 & ~state.wire159;
        state.wire91 = state.wire89 | state.wire24;
        state.wire115 = state.wire91 ^ state.wire135;
        state.wire103 = state.wire115 ^ state.wire103;
        state.wire89 = state.wire89 & ~state.wire149;
        state.wire89 = state.wire93 ^ state.wire89;
        state.wire89 = state.wire32 & state.wire89;
        state.wire89 = state.wire103 ^ state.wire89;
        state.wire103 = state.wire24 & state.wire2;
        state.wire93 = state.wire103 & ~state.wire149;
        state.wire93 = state.wire107 ^ state.wire93;
        state.wire93 = state.wire32 & ~state.wire93;
        // AND-NOT then XOR with the same word gives wire103 & wire135, that is wire24 & wire2 &
        // wire135.
        state.wire115 = state.wire103 & ~state.wire135;
        state.wire115 = state.wire103 ^ state.wire115;
        state.wire95 = state.wire115 ^ state.wire95;
        state.wire95 = state.wire32 & ~state.wire95;
        state.wire115 = state.wire115 & ~state.wire149;
        state.wire115 = state.wire126 ^ state.wire115;
        state.wire93 = state.wire115 ^ state.wire93;
        state.wire103 = state.wire149 | state.wire103;
        state.wire103 = state.wire142 ^ state.wire103;
        state.wire159 = state.wire103 ^ state.wire159;
        state.wire103 = state.wire164 ^ state.wire24;
        state.wire142 = state.wire24 & ~state.wire120;
        state.wire142 = state.wire150 ^ state.wire142;
        state.wire115 = state.wire24 & state.wire150;
        state.wire157 = state.wire115 ^ state.wire157;
        state.wire115 = state.wire24 & ~state.wire135;
        state.wire140 = state.wire24 ^ state.wire140;
        state.wire126 = state.wire149 & ~state.wire140;
        state.wire126 = state.wire107 ^ state.wire126;
        state.wire95 = state.wire126 ^ state.wire95;
        // (wire24 & ~wire164) ^ wire164 equals wire24 | wire164: wire164 = 1 gives 0 ^ 1, wire164
        // = 0 gives wire24.
        state.wire126 = state.wire24 & ~state.wire164;
        state.wire126 = state.wire164 ^ state.wire126;
        state.wire113 = state.wire24 & ~state.wire113;
        state.wire113 = state.wire120 ^ state.wire113;
        state.wire107 = state.wire24 & ~state.wire2;
        // With wire107 = wire24 & ~wire2, wire24 & ~wire107 is wire24 & wire2; the next pairs
        // reduce to wire107 & wire135 and wire135 & ~wire107 by the same AND-NOT/XOR identity.
        state.wire162 = state.wire24 & ~state.wire107;
        state.wire136 = state.wire135 | state.wire162;
        state.wire136 = state.wire125 ^ state.wire136;
        state.wire136 = state.wire136 & ~state.wire149;
        state.wire136 = state.wire140 ^ state.wire136;
        state.wire158 = state.wire136 ^ state.wire158;
        state.wire116 = state.wire162 ^ state.wire116;
        state.wire115 = state.wire162 ^ state.wire115;
        state.wire162 = state.wire107 & ~state.wire135;
        state.wire162 = state.wire107 ^ state.wire162;
        state.wire136 = state.wire32 & ~state.wire162;
        state.wire140 = state.wire135 | state.wire107;
        state.wire140 = state.wire107 ^ state.wire140;
        state.wire140 = state.wire149 & ~state.wire140;
        state.wire140 = state.wire125 ^ state.wire140;
        state.wire136 = state.wire140 ^ state.wire136;
        state.wire140 = state.wire149 | state.wire107;
        state.wire140 = state.wire115 ^ state.wire140;
        state.wire140 = state.wire32 & state.wire140;
        state.wire140 = state.wire162 ^ state.wire140;
        state.wire107 = state.wire135 | state.wire107;
        state.wire107 = state.wire91 ^ state.wire107;
        state.wire107 = state.wire149 | state.wire107;
        state.wire107 = state.wire116 ^ state.wire107;
        // wire107 takes wire32 by a plain XOR with its freshly built value; it is read later by a
        // wire40 gate that feeds wire37.
        state.wire107 = state.wire107 ^ state.wire32;
        // The wire32/wire16 relations kept earlier are selected here by wire24 and wire0 into
        // wire91, wire116, wire113, wire79, wire161, wire164, wire142, wire120 and wire150; each
        // is finished only after the new wire8 is known.
        state.wire116 = state.wire24 & ~state.wire76;
        state.wire116 = state.wire79 ^ state.wire116;
        state.wire91 = state.wire0 | state.wire116;
        state.wire91 = state.wire113 ^ state.wire91;
        state.wire116 = state.wire0 | state.wire116;
        state.wire116 = state.wire76 ^ state.wire116;
        state.wire113 = state.wire24 & ~state.wire32;
        state.wire113 = state.wire120 ^ state.wire113;
        state.wire113 = state.wire0 | state.wire113;
        state.wire113 = state.wire142 ^ state.wire113;
        state.wire79 = state.wire24 & ~state.wire79;
        state.wire79 = state.wire164 ^ state.wire79;
        state.wire79 = state.wire0 | state.wire79;
        state.wire79 = state.wire161 ^ state.wire79;
        // (wire24 & ~wire32) ^ wire32 is wire24 | wire32 per lane; wire164 reads it before wire0
        // is ORed into it.
        state.wire161 = state.wire24 & ~state.wire32;
        state.wire161 = state.wire32 ^ state.wire161;
        state.wire164 = state.wire161 & ~state.wire0;
        state.wire164 = state.wire24 ^ state.wire164;
        state.wire161 = state.wire0 | state.wire161;
        state.wire76 = state.wire24 & state.wire76;
        state.wire76 = state.wire32 ^ state.wire76;
        state.wire161 = state.wire76 ^ state.wire161;
        state.wire142 = state.wire0 | state.wire76;
        state.wire142 = state.wire103 ^ state.wire142;
        state.wire120 = state.wire24 & ~state.wire32;
        state.wire120 = state.wire0 | state.wire120;
        state.wire120 = state.wire126 ^ state.wire120;
        // wire150 is still wire32 & wire16 here; ANDed with wire24, XORed with wire16 and masked
        // by wire0, it pairs with wire103 = wire164 ^ wire24.
        state.wire150 = state.wire24 & state.wire150;
        state.wire150 = state.wire16 ^ state.wire150;
        state.wire150 = state.wire0 & state.wire150;
        state.wire150 = state.wire103 ^ state.wire150;
        // wire87 picks up wire163 and the block's wire108 and wire75 results under wire57 and
        // wire27 and is XOR-accumulated into wire44.
        state.wire87 = state.wire163 ^ state.wire87;
        state.wire87 = state.wire57 | state.wire87;
        state.wire87 = state.wire108 ^ state.wire87;
        state.wire87 = state.wire87 & state.wire27;
        state.wire87 = state.wire75 ^ state.wire87;
        state.wire44 = state.wire87 ^ state.wire44;
        // Relations of the new wire44 with wire6, wire28 and wire36 follow: wire87 = wire44 &
        // ~wire6, wire75 = wire6 & ~wire44, and the AND-NOT/XOR pair reduces wire108 to wire75 &
        // wire28 before wire36 masks it.
        state.wire87 = state.wire44 & ~state.wire6;
        state.wire75 = state.wire6 & ~state.wire44;
        state.wire108 = state.wire75 & ~state.wire28;
        state.wire108 = state.wire75 ^ state.wire108;
        state.wire108 = state.wire108 & ~state.wire36;
        state.wire75 = state.wire75 & ~state.wire28;
        state.wire75 = state.wire87 ^ state.wire75;
        // wire163 and wire75 receive the same masked value; wire163 is extended with wire87 and
        // wire75 with wire111 before both are used under wire60.
        state.wire163 = state.wire75 & ~state.wire36;
        state.wire75 = state.wire75 & ~state.wire36;
        state.wire103 = state.wire44 ^ state.wire6;
        state.wire126 = state.wire103 & ~state.wire28;
        // wire162 = wire44 & wire6, so wire6 & ~wire162 is wire6 & ~wire44.
        state.wire162 = state.wire44 & state.wire6;
        state.wire115 = state.wire6 & ~state.wire162;
        state.wire71 = state.wire115 ^ state.wire71;
        state.wire125 = state.wire28 | state.wire115;
        state.wire125 = state.wire87 ^ state.wire125;
        state.wire125 = state.wire125 ^ state.wire36;
        state.wire111 = state.wire115 ^ state.wire111;
        state.wire134 = state.wire111 & ~state.wire36;
        state.wire75 = state.wire111 ^ state.wire75;
        state.wire13 = state.wire162 ^ state.wire13;
        state.wire160 = state.wire13 ^ state.wire160;
        state.wire92 = state.wire162 & ~state.wire28;
        state.wire92 = state.wire92 & ~state.wire36;
        state.wire92 = state.wire115 ^ state.wire92;
        state.wire115 = state.wire28 | state.wire162;
        state.wire67 = state.wire6 | state.wire44;
        state.wire114 = state.wire67 & ~state.wire28;
        // (wire28 | wire67) ^ wire67 is wire28 & ~wire67, with wire67 = wire6 | wire44, then XORed
        // with wire36: a lane with wire28 = 1 and wire6 = wire44 = 0 gives 1 before the XOR.
        state.wire123 = state.wire28 | state.wire67;
        state.wire123 = state.wire67 ^ state.wire123;
        state.wire123 = state.wire123 ^ state.wire36;
        state.wire59 = state.wire28 | state.wire67;
        state.wire59 = state.wire87 ^ state.wire59;
        // wire72 still holds wire6 | wire36 from before the wire48 block, and the wire59 term is
        // XORed into it; it is finished only after wire60 is known.
        state.wire72 = state.wire59 ^ state.wire72;
        state.wire59 = state.wire67 & ~state.wire28;
        state.wire59 = state.wire162 ^ state.wire59;
        state.wire59 = state.wire59 & ~state.wire36;
        state.wire87 = state.wire67 & ~state.wire6;
        state.wire163 = state.wire87 ^ state.wire163;
        state.wire126 = state.wire87 ^ state.wire126;
        state.wire128 = state.wire126 ^ state.wire128;
        state.wire126 = state.wire36 & ~state.wire126;
        state.wire126 = state.wire111 ^ state.wire126;
        state.wire111 = state.wire28 | state.wire87;
        state.wire111 = state.wire162 ^ state.wire111;
        state.wire134 = state.wire111 ^ state.wire134;
        state.wire114 = state.wire87 ^ state.wire114;
        state.wire114 = state.wire36 | state.wire114;
        state.wire114 = state.wire13 ^ state.wire114;
        state.wire67 = state.wire28 | state.wire67;
        state.wire67 = state.wire103 ^ state.wire67;
        state.wire59 = state.wire67 ^ state.wire59;
        // wire48 leaves its selector role: its new value is wire69 ^ (wire78 & wire48), which
        // feeds wire86 and the XOR-accumulation into wire1.
        state.wire48 = state.wire78 & state.wire48;
        state.wire48 = state.wire69 ^ state.wire48;
        state.wire86 = state.wire48 | state.wire86;
        state.wire86 = state.wire131 ^ state.wire86;
        state.wire1 = state.wire86 ^ state.wire1;
        // This block forms relations of the new wire1 with wire17, wire25, wire33, wire9 and
        // wire63; its wire133, wire131, wire85 and wire73 values later feed the accumulations into
        // wire40 and wire26.
        state.wire86 = state.wire17 & state.wire1;
        state.wire131 = state.wire17 & ~state.wire86;
        state.wire131 = state.wire25 | state.wire131;
        state.wire131 = state.wire33 & state.wire131;
        state.wire73 = state.wire86 ^ state.wire73;
        state.wire73 = state.wire33 & ~state.wire73;
        state.wire133 = state.wire73 ^ state.wire133;
        state.wire133 = state.wire63 | state.wire133;
        // (wire86 & ~wire25) ^ wire86 equals wire86 & wire25; likewise (wire25 | wire48) ^ wire48
        // is wire25 & ~wire48 and (wire48 & ~wire25) ^ wire48 is wire48 & wire25, while wire69
        // keeps the unreduced wire25 | wire48.
        state.wire73 = state.wire86 & ~state.wire25;
        state.wire73 = state.wire86 ^ state.wire73;
        state.wire86 = state.wire33 & state.wire73;
        state.wire73 = state.wire33 & ~state.wire73;
        state.wire48 = state.wire1 ^ state.wire17;
        state.wire69 = state.wire25 | state.wire48;
        state.wire78 = state.wire25 | state.wire48;
        state.wire78 = state.wire48 ^ state.wire78;
        state.wire78 = state.wire33 & ~state.wire78;
        state.wire67 = state.wire48 & ~state.wire25;
        state.wire67 = state.wire48 ^ state.wire67;
        state.wire86 = state.wire67 ^ state.wire86;
        state.wire131 = state.wire67 ^ state.wire131;
        state.wire85 = state.wire48 ^ state.wire85;
        state.wire78 = state.wire85 ^ state.wire78;
        state.wire78 = state.wire9 | state.wire78;
        state.wire78 = state.wire131 ^ state.wire78;
        state.wire78 = state.wire63 | state.wire78;
        state.wire131 = state.wire33 & state.wire85;
        state.wire85 = state.wire85 & ~state.wire33;
        state.wire48 = state.wire25 | state.wire48;
        state.wire48 = state.wire1 ^ state.wire48;
        state.wire67 = state.wire1 & ~state.wire17;
        state.wire67 = state.wire67 ^ state.wire25;
        state.wire85 = state.wire67 ^ state.wire85;
        state.wire103 = state.wire25 | state.wire1;
        state.wire103 = state.wire33 & ~state.wire103;
        state.wire103 = state.wire48 ^ state.wire103;
        state.wire103 = state.wire103 & ~state.wire9;
        // wire48 = wire1 | wire17, and the AND-NOT below reduces it to wire1 & ~wire17 before it
        // enters wire131.
        state.wire48 = state.wire1 | state.wire17;
        state.wire13 = state.wire33 & state.wire48;
        state.wire13 = state.wire67 ^ state.wire13;
        state.wire103 = state.wire13 ^ state.wire103;
        state.wire48 = state.wire48 & ~state.wire17;
        state.wire131 = state.wire48 ^ state.wire131;
        state.wire131 = state.wire9 | state.wire131;
        state.wire131 = state.wire86 ^ state.wire131;
        state.wire131 = state.wire63 & state.wire131;
        // wire60 is XOR-accumulated from wire97 and (wire1 | entry wire65); the following gates
        // use it as selector over the wire44-block results and over wire22 and wire38, ending in
        // accumulations into wire3, wire23 and wire5.
        state.wire65 = state.wire1 | state.wire65;
        state.wire65 = state.wire97 ^ state.wire65;
        state.wire60 = state.wire65 ^ state.wire60;
        state.wire65 = state.wire38 | state.wire60;
        state.wire128 = state.wire60 & ~state.wire128;
        state.wire128 = state.wire75 ^ state.wire128;
        state.wire71 = state.wire60 & state.wire71;
        state.wire71 = state.wire108 ^ state.wire71;
        state.wire71 = state.wire71 | state.wire52;
        // wire108 = wire60 & ~wire22, so wire22 | wire108 is wire22 | wire60; wire163 takes the
        // same OR directly.
        state.wire108 = state.wire60 & ~state.wire22;
        state.wire75 = state.wire22 | state.wire108;
        state.wire94 = state.wire60 & ~state.wire94;
        state.wire94 = state.wire134 ^ state.wire94;
        state.wire115 = state.wire60 & ~state.wire115;
        state.wire115 = state.wire163 ^ state.wire115;
        // wire52 forces lanes to 1 through OR, or to 0 through AND-NOT, in wire71, wire115, wire72
        // and wire160 alike.
        state.wire115 = state.wire52 | state.wire115;
        state.wire163 = state.wire22 | state.wire60;
        state.wire92 = state.wire60 & state.wire92;
        state.wire92 = state.wire125 ^ state.wire92;
        state.wire71 = state.wire92 ^ state.wire71;
        state.wire3 = state.wire71 ^ state.wire3;
        state.wire59 = state.wire60 & ~state.wire59;
        state.wire59 = state.wire126 ^ state.wire59;
        state.wire115 = state.wire59 ^ state.wire115;
        // wire115 takes wire17 by plain XOR; this is a new value, not an accumulation into its own
        // earlier contents.
        state.wire115 = state.wire115 ^ state.wire17;
        state.wire59 = state.wire60 & state.wire22;
        state.wire126 = state.wire22 & ~state.wire60;
        state.wire71 = state.wire38 & ~state.wire126;
        state.wire92 = state.wire22 & ~state.wire126;
        // wire72, carrying (wire6 | wire36) ^ wire59, is gated by wire60 here and ends
        // XOR-accumulated into wire23.
        state.wire72 = state.wire60 & state.wire72;
        state.wire72 = state.wire123 ^ state.wire72;
        state.wire72 = state.wire52 | state.wire72;
        state.wire72 = state.wire94 ^ state.wire72;
        state.wire23 = state.wire72 ^ state.wire23;
        state.wire160 = state.wire60 & state.wire160;
        state.wire160 = state.wire114 ^ state.wire160;
        state.wire160 = state.wire160 & ~state.wire52;
        state.wire160 = state.wire128 ^ state.wire160;
        state.wire5 = state.wire160 ^ state.wire5;
        state.wire160 = state.wire60 ^ state.wire22;
        // wire10 and, further on, wire8 are XOR-accumulated from an OR with wire1; the new wire10
        // masks gates in the wire26 block, and the new wire8 finishes the held wire32/wire16
        // values.
        state.wire127 = state.wire1 | state.wire127;
        state.wire127 = state.wire80 ^ state.wire127;
        state.wire10 = state.wire127 ^ state.wire10;
        state.wire127 = state.wire1 & ~state.wire25;
        state.wire127 = state.wire17 ^ state.wire127;
        state.wire73 = state.wire127 ^ state.wire73;
        // (wire25 | wire1) ^ wire1 reduces to wire25 & ~wire1, which wire33 then excludes from
        // wire80.
        state.wire127 = state.wire25 | state.wire1;
        state.wire127 = state.wire1 ^ state.wire127;
        state.wire80 = state.wire33 & ~state.wire127;
        state.wire80 = state.wire69 ^ state.wire80;
        state.wire80 = state.wire9 | state.wire80;
        state.wire137 = state.wire1 | state.wire137;
        state.wire137 = state.wire152 ^ state.wire137;
        state.wire8 = state.wire137 ^ state.wire8;
        // Each held value is ANDed with wire8, XORed with its partner and gated by wire62 through
        // AND, OR or AND-NOT, and the results accumulate into wire41, wire27, wire31 and wire84.
        state.wire151 = state.wire8 & state.wire151;
        state.wire151 = state.wire116 ^ state.wire151;
        state.wire151 = state.wire62 & state.wire151;
        state.wire157 = state.wire8 & state.wire157;
        state.wire157 = state.wire79 ^ state.wire157;
        state.wire157 = state.wire157 | state.wire62;
        state.wire76 = state.wire8 & state.wire76;
        state.wire76 = state.wire139 ^ state.wire76;
        state.wire76 = state.wire62 | state.wire76;
        state.wire120 = state.wire8 & state.wire120;
        state.wire120 = state.wire91 ^ state.wire120;
        state.wire120 = state.wire120 & ~state.wire62;
        state.wire161 = state.wire8 & state.wire161;
        state.wire161 = state.wire113 ^ state.wire161;
        state.wire76 = state.wire161 ^ state.wire76;
        state.wire41 = state.wire76 ^ state.wire41;
        state.wire164 = state.wire8 & ~state.wire164;
        state.wire164 = state.wire142 ^ state.wire164;
        state.wire157 = state.wire164 ^ state.wire157;
        state.wire27 = state.wire157 ^ state.wire27;
        // With the new wire27, the AND-NOT/XOR pair gives wire5 & wire27, and wire142, wire76 and
        // wire161 take the OR, the XOR and wire5 & ~wire27 of the same two words.
        state.wire157 = state.wire5 & ~state.wire27;
        state.wire157 = state.wire5 ^ state.wire157;
        state.wire142 = state.wire27 | state.wire5;
        state.wire76 = state.wire5 ^ state.wire27;
        state.wire161 = state.wire5 & ~state.wire27;
        state.wire151 = state.wire164 ^ state.wire151;
        state.wire31 = state.wire151 ^ state.wire31;
        state.wire110 = state.wire8 & state.wire110;
        state.wire110 = state.wire150 ^ state.wire110;
        state.wire120 = state.wire110 ^ state.wire120;
        state.wire84 = state.wire120 ^ state.wire84;
        state.wire120 = state.wire5 | state.wire84;
        state.wire110 = state.wire5 & ~state.wire84;
        // wire58 is XOR-accumulated from wire145 and (entry wire64 & ~wire1); the lines after
        // store its relations for the wire26 block: wire145 = wire34 ^ wire58, wire151 = wire34 &
        // ~wire58, wire91 = wire58 & ~wire34 and wire139 = wire58 & ~wire91, i.e. wire58 & wire34.
        state.wire64 = state.wire64 & ~state.wire1;
        state.wire64 = state.wire145 ^ state.wire64;
        state.wire58 = state.wire64 ^ state.wire58;
        state.wire64 = state.wire42 & state.wire58;
        state.wire145 = state.wire34 ^ state.wire58;
        state.wire150 = state.wire42 & state.wire145;
        state.wire151 = state.wire34 & ~state.wire58;
        state.wire164 = state.wire58 | state.wire151;
        state.wire113 = state.wire34 | state.wire58;
        state.wire91 = state.wire58 & ~state.wire34;
        state.wire139 = state.wire58 & ~state.wire91;
        state.wire79 = state.wire50 & ~state.wire91;
        // wire116 = wire1 & ~wire25 is used twice, through wire137 into wire40 and through wire33
        // into wire26, so it is captured before both branches.
        state.wire116 = state.wire1 & ~state.wire25;
        state.wire137 = state.wire116 & ~state.wire33;
        state.wire137 = state.wire9 | state.wire137;
        state.wire137 = state.wire85 ^ state.wire137;
        state.wire133 = state.wire137 ^ state.wire133;
        state.wire40 = state.wire133 ^ state.wire40;
        // The new wire40 selects among held results, XOR-accumulating into wire15, wire37 and
        // wire19, while wire89 is XORed with wire1.
        state.wire140 = state.wire40 & ~state.wire140;
        state.wire140 = state.wire136 ^ state.wire140;
        state.wire15 = state.wire140 ^ state.wire15;
        state.wire140 = state.wire15 & ~state.wire23;
        state.wire136 = state.wire31 | state.wire15;
        state.wire133 = state.wire15 & state.wire23;
        state.wire89 = state.wire40 & ~state.wire89;
        state.wire89 = state.wire158 ^ state.wire89;
        state.wire89 = state.wire89 ^ state.wire1;
        state.wire158 = state.wire89 & state.wire115;
        state.wire95 = state.wire40 & ~state.wire95;
        state.wire95 = state.wire107 ^ state.wire95;
        state.wire37 = state.wire95 ^ state.wire37;
        state.wire95 = state.wire37 & ~state.wire5;
        state.wire107 = state.wire5 | state.wire37;
        state.wire93 = state.wire40 & state.wire93;
        state.wire93 = state.wire159 ^ state.wire93;
        state.wire19 = state.wire93 ^ state.wire19;
        state.wire93 = state.wire19 & ~state.wire27;
        state.wire159 = state.wire27 | state.wire19;
        state.wire116 = state.wire33 & state.wire116;
        state.wire116 = state.wire127 ^ state.wire116;
        state.wire116 = state.wire9 | state.wire116;
        state.wire116 = state.wire73 ^ state.wire116;
        state.wire131 = state.wire116 ^ state.wire131;
        // wire26 is XOR-accumulated; up to the update of wire21 it is combined with wire34,
        // wire58, wire42, wire50, wire4, wire135, wire2, wire105 and wire10, finishing in
        // accumulations into wire7 and wire21.
        state.wire26 = state.wire131 ^ state.wire26;
        state.wire131 = state.wire26 & ~state.wire113;
        state.wire131 = state.wire42 & state.wire131;
        state.wire73 = state.wire26 & ~state.wire58;
        state.wire73 = state.wire42 | state.wire73;
        // wire113 still holds wire34 | wire58 and gets wire26 XORed in; it is reassigned again
        // later in this block.
        state.wire113 = state.wire113 ^ state.wire26;
        state.wire131 = state.wire113 ^ state.wire131;
        state.wire127 = state.wire26 & state.wire34;
        state.wire127 = state.wire58 ^ state.wire127;
        state.wire127 = state.wire42 & state.wire127;
        state.wire137 = state.wire26 & ~state.wire91;
        state.wire137 = state.wire151 ^ state.wire137;
        state.wire85 = state.wire42 & state.wire137;
        state.wire85 = state.wire139 ^ state.wire85;
        state.wire152 = state.wire26 & state.wire164;
        state.wire152 = state.wire34 ^ state.wire152;
        state.wire64 = state.wire152 ^ state.wire64;
        state.wire64 = state.wire50 & state.wire64;
        // wire69 and wire152 first hold the same OR, wire2 | wire135 | wire26; wire152 then drops
        // to that OR XOR wire26, which is (wire2 | wire135) & ~wire26.
        state.wire152 = state.wire135 | state.wire26;
        state.wire69 = state.wire2 | state.wire152;
        state.wire152 = state.wire2 | state.wire152;
        state.wire152 = state.wire26 ^ state.wire152;
        state.wire128 = state.wire26 & ~state.wire34;
        state.wire128 = state.wire145 ^ state.wire128;
        state.wire114 = state.wire42 & state.wire128;
        state.wire128 = state.wire128 & ~state.wire42;
        state.wire72 = state.wire26 & ~state.wire139;
        state.wire72 = state.wire58 ^ state.wire72;
        state.wire94 = state.wire26 & state.wire135;
        state.wire123 = state.wire94 & ~state.wire34;
        state.wire123 = state.wire118 ^ state.wire123;
        state.wire123 = state.wire123 & ~state.wire105;
        state.wire125 = state.wire94 & ~state.wire2;
        state.wire134 = state.wire94 ^ state.wire2;
        state.wire134 = state.wire134 | state.wire34;
        state.wire134 = state.wire94 ^ state.wire134;
        // OR with wire105 forces lanes to 1 where wire105 is set; wire105 gates wire123, wire134,
        // wire137, wire96, wire141 and wire91 this way or through AND-NOT.
        state.wire134 = state.wire105 | state.wire134;
        state.wire97 = state.wire26 & ~state.wire91;
        state.wire97 = state.wire91 ^ state.wire97;
        state.wire97 = state.wire97 & ~state.wire42;
        state.wire97 = state.wire137 ^ state.wire97;
        state.wire79 = state.wire97 ^ state.wire79;
        state.wire97 = state.wire135 ^ state.wire26;
        state.wire69 = state.wire97 ^ state.wire69;
        state.wire137 = state.wire34 & state.wire69;
        state.wire137 = state.wire105 | state.wire137;
        state.wire69 = state.wire34 & ~state.wire69;
        state.wire86 = state.wire2 | state.wire97;
        state.wire48 = state.wire86 | state.wire34;
        state.wire48 = state.wire152 ^ state.wire48;
        state.wire134 = state.wire48 ^ state.wire134;
        // wire10 masks wire134 here and, later, wire64 and wire123.
        state.wire134 = state.wire10 & state.wire134;
        state.wire86 = state.wire86 & ~state.wire34;
        state.wire48 = state.wire26 & ~state.wire135;
        state.wire96 = state.wire48 ^ state.wire96;
        state.wire96 = state.wire96 & ~state.wire105;
        state.wire152 = state.wire48 ^ state.wire2;
        state.wire48 = state.wire26 & ~state.wire48;
        state.wire48 = state.wire2 | state.wire48;
        state.wire48 = state.wire94 ^ state.wire48;
        state.wire48 = state.wire34 & ~state.wire48;
        state.wire48 = state.wire97 ^ state.wire48;
        state.wire13 = state.wire26 & state.wire91;
        state.wire13 = state.wire91 ^ state.wire13;
        state.wire13 = state.wire42 & ~state.wire13;
        state.wire13 = state.wire113 ^ state.wire13;
        state.wire64 = state.wire13 ^ state.wire64;
        state.wire13 = state.wire26 & ~state.wire34;
        state.wire13 = state.wire58 ^ state.wire13;
        state.wire128 = state.wire13 ^ state.wire128;
        state.wire128 = state.wire50 & ~state.wire128;
        state.wire113 = state.wire42 & ~state.wire13;
        state.wire113 = state.wire72 ^ state.wire113;
        state.wire113 = state.wire50 & state.wire113;
        // (wire26 & ~wire145) ^ wire145 is wire26 | wire145 per lane.
        state.wire72 = state.wire26 & ~state.wire145;
        state.wire72 = state.wire145 ^ state.wire72;
        state.wire150 = state.wire72 ^ state.wire150;
        state.wire150 = state.wire50 & ~state.wire150;
        state.wire150 = state.wire85 ^ state.wire150;
        state.wire150 = state.wire4 | state.wire150;
        state.wire72 = state.wire42 & ~state.wire72;
        state.wire85 = state.wire26 & ~state.wire151;
        state.wire85 = state.wire145 ^ state.wire85;
        state.wire85 = state.wire42 | state.wire85;
        state.wire85 = state.wire13 ^ state.wire85;
        state.wire113 = state.wire85 ^ state.wire113;
        state.wire150 = state.wire113 ^ state.wire150;
        // wire7 is XOR-accumulated a second time; the new value immediately masks wire136, which
        // still holds wire31 | wire15.
        state.wire7 = state.wire150 ^ state.wire7;
        state.wire136 = state.wire7 & state.wire136;
        state.wire150 = state.wire26 & ~state.wire34;
        state.wire150 = state.wire139 ^ state.wire150;
        // (wire42 & ~wire150) ^ wire150 equals wire42 | wire150 per lane.
        state.wire139 = state.wire42 & ~state.wire150;
        state.wire139 = state.wire150 ^ state.wire139;
        state.wire150 = state.wire26 & state.wire58;
        state.wire150 = state.wire145 ^ state.wire150;
        state.wire145 = state.wire42 & state.wire150;
        state.wire145 = state.wire34 ^ state.wire145;
        state.wire145 = state.wire50 & state.wire145;
        state.wire145 = state.wire127 ^ state.wire145;
        state.wire145 = state.wire4 | state.wire145;
        state.wire73 = state.wire150 ^ state.wire73;
        state.wire128 = state.wire73 ^ state.wire128;
        state.wire145 = state.wire128 ^ state.wire145;
        // wire21 is XOR-accumulated; the next group derives its relations with wire37, wire5 and
        // wire84.
        state.wire21 = state.wire145 ^ state.wire21;
        state.wire145 = state.wire37 & ~state.wire21;
        // Since wire145 = wire37 & ~wire21, wire37 & ~wire145 is wire37 & wire21: wire37 = 1,
        // wire21 = 1 gives wire145 = 0 and then 1.
        state.wire128 = state.wire37 & ~state.wire145;
        state.wire107 = state.wire145 ^ state.wire107;
        state.wire107 = state.wire107 & ~state.wire84;
        state.wire107 = state.wire21 ^ state.wire107;
        state.wire73 = state.wire5 | state.wire145;
        state.wire73 = state.wire37 ^ state.wire73;
        state.wire73 = state.wire84 | state.wire73;
        state.wire150 = state.wire5 | state.wire145;
        state.wire127 = state.wire145 & ~state.wire5;
        state.wire113 = state.wire21 & ~state.wire37;
        // wire85 and wire13 take the same OR of wire5 and wire113 = wire21 & ~wire37; they diverge
        // through wire128 right after.
        state.wire85 = state.wire5 | state.wire113;
        state.wire13 = state.wire5 | state.wire113;
        state.wire13 = state.wire128 ^ state.wire13;
        state.wire128 = state.wire37 | state.wire113;
        state.wire85 = state.wire128 ^ state.wire85;
        state.wire85 = state.wire84 | state.wire85;
        state.wire128 = state.wire128 & ~state.wire5;
        state.wire128 = state.wire21 ^ state.wire128;
        state.wire85 = state.wire128 ^ state.wire85;
        state.wire113 = state.wire113 & ~state.wire5;
        state.wire113 = state.wire145 ^ state.wire113;
        state.wire110 = state.wire113 ^ state.wire110;
        state.wire113 = state.wire37 | state.wire21;
        state.wire95 = state.wire113 ^ state.wire95;
        state.wire113 = state.wire84 & ~state.wire95;
        state.wire113 = state.wire21 ^ state.wire113;
        state.wire73 = state.wire95 ^ state.wire73;
        state.wire95 = state.wire21 ^ state.wire5;
        state.wire145 = state.wire95 | state.wire84;
        state.wire145 = state.wire127 ^ state.wire145;
        state.wire95 = state.wire95 | state.wire84;
        state.wire95 = state.wire13 ^ state.wire95;
        // wire13 is reused as wire21 ^ wire37 and feeds wire150 and then wire120, which still
        // holds wire5 | wire84 from the wire8 block.
        state.wire13 = state.wire21 ^ state.wire37;
        state.wire150 = state.wire13 ^ state.wire150;
        state.wire120 = state.wire150 ^ state.wire120;
        state.wire150 = state.wire26 & state.wire164;
        state.wire72 = state.wire150 ^ state.wire72;
        state.wire72 = state.wire50 & state.wire72;
        state.wire72 = state.wire131 ^ state.wire72;
        state.wire72 = state.wire72 & ~state.wire4;
        state.wire72 = state.wire79 ^ state.wire72;
        // wire57 is XOR-accumulated; the next lines record its relations with wire41 and wire3,
        // with wire72 and wire79 both wire57 & ~wire41, and wire131, wire150 and wire128 all
        // wire57 & wire41.
        state.wire57 = state.wire72 ^ state.wire57;
        state.wire72 = state.wire57 & ~state.wire41;
        state.wire79 = state.wire57 & ~state.wire41;
        state.wire131 = state.wire57 & state.wire41;
        state.wire150 = state.wire57 & state.wire41;
        state.wire13 = state.wire57 & state.wire3;
        state.wire127 = state.wire41 ^ state.wire57;
        state.wire127 = state.wire3 & state.wire127;
        state.wire128 = state.wire57 & state.wire41;
        // wire164 is still wire58 | (wire34 & ~wire58), i.e. wire58 | wire34, from the wire58
        // group; ANDed with wire26 it feeds the accumulation into wire47.
        state.wire164 = state.wire26 & state.wire164;
        state.wire164 = state.wire151 ^ state.wire164;
        state.wire114 = state.wire164 ^ state.wire114;
        state.wire114 = state.wire50 & ~state.wire114;
        state.wire114 = state.wire139 ^ state.wire114;
        state.wire114 = state.wire114 & ~state.wire4;
        state.wire114 = state.wire64 ^ state.wire114;
        state.wire47 = state.wire114 ^ state.wire47;
        // wire114 = wire135 & ~wire26, so wire114 | wire26 is wire135 | wire26: a lane with wire26
        // = 1 gives 1 regardless, one with wire26 = 0 gives wire135.
        state.wire114 = state.wire135 & ~state.wire26;
        state.wire64 = state.wire114 | state.wire26;
        state.wire139 = state.wire64 & ~state.wire2;
        state.wire139 = state.wire135 ^ state.wire139;
        state.wire86 = state.wire139 ^ state.wire86;
        state.wire137 = state.wire86 ^ state.wire137;
        state.wire134 = state.wire137 ^ state.wire134;
        // wire134 takes wire25 by plain XOR, not as an accumulation; wire137 and wire164 then both
        // hold wire115 | wire134, and wire86 and wire151 both hold wire134 & ~wire115.
        state.wire134 = state.wire134 ^ state.wire25;
        state.wire137 = state.wire115 | state.wire134;
        state.wire86 = state.wire134 & ~state.wire115;
        state.wire164 = state.wire115 | state.wire134;
        state.wire151 = state.wire134 & ~state.wire115;
        state.wire69 = state.wire139 ^ state.wire69;
        state.wire64 = state.wire64 & ~state.wire2;
        state.wire64 = state.wire64 & ~state.wire34;
        state.wire64 = state.wire125 ^ state.wire64;
        state.wire64 = state.wire10 & ~state.wire64;
        state.wire141 = state.wire114 ^ state.wire141;
        state.wire141 = state.wire141 | state.wire34;
        state.wire141 = state.wire2 ^ state.wire141;
        state.wire141 = state.wire105 | state.wire141;
        state.wire125 = state.wire2 | state.wire114;
        state.wire125 = state.wire135 ^ state.wire125;
        state.wire91 = state.wire34 & state.wire125;
        state.wire91 = state.wire152 ^ state.wire91;
        state.wire91 = state.wire91 & ~state.wire105;
        state.wire91 = state.wire48 ^ state.wire91;
        state.wire125 = state.wire125 & ~state.wire34;
        state.wire125 = state.wire97 ^ state.wire125;
        state.wire141 = state.wire125 ^ state.wire141;
        // (wire114 & ~wire2) ^ wire114 reduces to wire114 & wire2, that is wire135 & wire2 &
        // ~wire26.
        state.wire125 = state.wire114 & ~state.wire2;
        state.wire125 = state.wire114 ^ state.wire125;
        state.wire125 = state.wire34 & state.wire125;
        state.wire125 = state.wire118 ^ state.wire125;
        state.wire123 = state.wire125 ^ state.wire123;
        state.wire123 = state.wire10 & ~state.wire123;
        state.wire123 = state.wire91 ^ state.wire123;
        // wire39 is the last XOR-accumulated word; wire123 and wire125 both become wire39 &
        // ~wire31, wire118 and wire48 both wire39 & wire31, and wire91 their XOR.
        state.wire39 = state.wire123 ^ state.wire39;
        state.wire123 = state.wire39 & ~state.wire31;
        state.wire91 = state.wire31 ^ state.wire39;
        state.wire125 = state.wire39 & ~state.wire31;
        state.wire118 = state.wire39 & state.wire31;
        state.wire48 = state.wire39 & state.wire31;
        // The method ends with wire67 = wire97 ^ (wire2 | wire114), where wire97 is still wire135
        // ^ wire26; nothing is copied to the byte arrays, so callers read the results from the
        // state fields.
        state.wire67 = state.wire2 | state.wire114;
        state.wire67 = state.wire97 ^ state.wire67;
    }
}
