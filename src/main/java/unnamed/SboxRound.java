/*
 * Runs a fixed, bitsliced boolean network over the integer words of a CipherState, as one
 * BlockTransform step. The constructor keeps a reference to the state. transform rewrites that
 * state's fields in place with a straight-line run of XOR, AND, OR and AND-NOT operations, with no
 * branches or loops. Every operator is bitwise, so each bit position of the words evaluates the
 * same network independently of the others. The result depends on what the state held before the
 * call and on the exact statement order: many fields act as scratch and are overwritten after
 * being read, and several are XORed into rather than assigned, so a second call does not repeat
 * the first.
 */
package unnamed;

/**
 * Holds no data of its own besides the state reference, so every effect of transform lands in the
 * shared CipherState rather than in this object.
 */
final class SboxRound implements BlockTransform {
    /**
     * Assigned once and never replaced, and all reads and writes in transform go through this
     * reference, so any other holder of the same CipherState sees the changed fields after each
     * call.
     */
    private final CipherState state;
    
    /**
     * No null check is made here; a null state only shows up as a NullPointerException at the
     * first field access in transform.
     */
    SboxRound(CipherState state) {
        this.state = state;
    }

    // Bitsliced boolean network over the shared state words; the block arguments are not read here.
    @Override
    public final void transform(byte[] input, byte[] output) {
        // This statement and the following one leave reg1 holding its old value XOR reg2 XOR reg3;
        // for example, old bits 1, 1 and 0 give 0. reg4 then absorbs that combined value, so these
        // three statements must stay in this order.
        this.state.reg1 ^= this.state.reg2;
        this.state.reg1 ^= this.state.reg3;
        this.state.reg4 ^= this.state.reg1;
        // reg5 is masked by reg3 and folded with reg6 before reg6 is reassigned from reg7 XOR reg8
        // just after. Moving that reassignment earlier would feed the new reg6 into reg5 instead.
        this.state.reg5 &= this.state.reg3;
        this.state.reg5 ^= this.state.reg6;
        this.state.reg6 = this.state.reg7 ^ this.state.reg8;
        this.state.reg1 = this.state.reg6 ^ this.state.reg9;
        // reg2 is used as scratch here: OR with reg6 followed by XOR with reg6 reduces to reg9 AND
        // NOT reg6 (bits 1,0 give 1; bits 1,1 give 1 XOR 1 = 0), and that value is folded into
        // reg10. The OR is recomputed afterwards because reg2 has changed in between.
        this.state.reg2 = this.state.reg9 | this.state.reg6;
        this.state.reg2 ^= this.state.reg6;
        this.state.reg10 ^= this.state.reg2;
        this.state.reg2 = this.state.reg9 | this.state.reg6;
        this.state.reg2 &= ~this.state.reg15;
        this.state.reg2 ^= this.state.reg12;
        this.state.reg11 ^= this.state.reg2;
        // Builds a chain in reg2 that alternates masking by OR or AND-NOT with XOR of further
        // fields. The final value is XORed with reg10, which still holds the result accumulated
        // above, and only after that is reg10 reassigned.
        this.state.reg2 = this.state.reg7 & ~this.state.reg9;
        this.state.reg2 ^= this.state.reg8;
        this.state.reg2 |= this.state.reg15;
        this.state.reg2 ^= this.state.reg13;
        this.state.reg2 |= this.state.reg14;
        this.state.reg2 ^= this.state.reg10;
        // reg10 is rebuilt here as reg15 AND NOT (((reg7 XOR reg72) AND reg3) XOR reg16) and then
        // XORed with reg5. The AND-NOT step reads the intermediate reg10 before replacing it.
        this.state.reg10 = this.state.reg7 ^ this.state.reg72;
        this.state.reg10 &= this.state.reg3;
        this.state.reg10 ^= this.state.reg16;
        this.state.reg10 = this.state.reg15 & ~this.state.reg10;
        this.state.reg10 ^= this.state.reg5;
        // reg26 absorbs the new reg10 on top of its previous contents, then reg27 absorbs reg26.
        // After that, reg26 and reg10 are recomputed purely from reg27 and reg28 (reg27 AND NOT
        // reg28, and their OR), so their earlier values survive only inside reg27.
        this.state.reg26 ^= this.state.reg10;
        this.state.reg27 ^= this.state.reg26;
        this.state.reg26 = this.state.reg27 & ~this.state.reg28;
        this.state.reg10 = this.state.reg28 | this.state.reg27;
        // reg16 becomes reg8 AND reg7 and is read several times below. reg13 is rebuilt from it,
        // so the earlier value of reg13 is discarded at this point.
        this.state.reg16 = this.state.reg8 & this.state.reg7;
        this.state.reg13 = this.state.reg16 & this.state.reg15;
        this.state.reg13 ^= this.state.reg17;
        this.state.reg13 &= ~this.state.reg14;
        this.state.reg18 ^= this.state.reg16;
        this.state.reg19 ^= this.state.reg18;
        this.state.reg19 |= this.state.reg14;
        // reg18 is rebuilt from reg16, reg9, reg6, reg15 and reg1 and folded into reg20. reg20 and
        // reg22 are then overwritten as reg28 and reg27 AND NOT the updated reg23, so their former
        // contents persist only through reg23.
        this.state.reg18 = this.state.reg16 & ~this.state.reg9;
        this.state.reg18 ^= this.state.reg6;
        this.state.reg18 |= this.state.reg15;
        this.state.reg18 ^= this.state.reg1;
        this.state.reg20 ^= this.state.reg18;
        this.state.reg20 |= this.state.reg21;
        this.state.reg20 ^= this.state.reg22;
        this.state.reg23 ^= this.state.reg20;
        this.state.reg20 = this.state.reg28 & ~this.state.reg23;
        this.state.reg22 = this.state.reg27 & ~this.state.reg23;
        this.state.reg18 = this.state.reg9 | this.state.reg16;
        this.state.reg18 ^= this.state.reg24;
        // AND-NOT followed by XOR with the same operand equals reg16 AND reg9. With reg16 = 1 and
        // reg9 = 0 the steps give 1, then 1 XOR 1 = 0; with both set they give 0, then 1.
        this.state.reg24 = this.state.reg16 & ~this.state.reg9;
        this.state.reg24 ^= this.state.reg16;
        this.state.reg6 = this.state.reg24 & ~this.state.reg15;
        this.state.reg6 ^= this.state.reg25;
        this.state.reg13 ^= this.state.reg6;
        this.state.reg13 |= this.state.reg21;
        this.state.reg13 ^= this.state.reg2;
        // reg29 takes the finished reg13 term, and reg30, reg31 and reg33 are then combined with
        // it in many ways. Any change upstream of this point therefore spreads to all the
        // assignments that follow.
        this.state.reg29 ^= this.state.reg13;
        this.state.reg13 = this.state.reg30 & this.state.reg29;
        this.state.reg2 = this.state.reg30 & ~this.state.reg29;
        this.state.reg2 &= this.state.reg31;
        this.state.reg2 ^= this.state.reg29;
        this.state.reg32 ^= this.state.reg29;
        // reg25 and reg6 receive the same expression, reg30 AND reg29 AND NOT reg33. They diverge
        // afterwards: reg6 through the XOR with reg29 and the reg31 mask, reg25 later through OR
        // with reg55.
        this.state.reg6 = this.state.reg29 & ~this.state.reg33;
        this.state.reg25 = this.state.reg30 & this.state.reg6;
        this.state.reg6 = this.state.reg30 & this.state.reg6;
        this.state.reg6 ^= this.state.reg29;
        this.state.reg34 ^= this.state.reg6;
        this.state.reg6 &= ~this.state.reg31;
        this.state.reg6 ^= this.state.reg29;
        // reg17 is reused as a fresh temporary. Its in-place AND with reg30 comes after reg12 has
        // consumed the unmasked value, so swapping those steps would change reg12.
        this.state.reg17 = this.state.reg33 & ~this.state.reg29;
        this.state.reg12 = this.state.reg30 & this.state.reg17;
        this.state.reg12 ^= this.state.reg17;
        this.state.reg12 &= ~this.state.reg31;
        this.state.reg17 &= this.state.reg30;
        this.state.reg17 = this.state.reg31 & ~this.state.reg17;
        this.state.reg17 ^= this.state.reg32;
        // reg32 changes meaning several times in this region, first as reg33 OR reg29 and then as
        // their AND. Each consumer reads it between reassignments, so these statements must keep
        // their order.
        this.state.reg32 = this.state.reg33 | this.state.reg29;
        this.state.reg35 = this.state.reg30 & ~this.state.reg32;
        this.state.reg13 ^= this.state.reg32;
        this.state.reg13 = this.state.reg31 & ~this.state.reg13;
        this.state.reg36 = this.state.reg32 & ~this.state.reg29;
        this.state.reg36 = this.state.reg30 & ~this.state.reg36;
        this.state.reg36 ^= this.state.reg32;
        this.state.reg32 = this.state.reg33 & this.state.reg29;
        this.state.reg37 = this.state.reg32 ^ this.state.reg30;
        this.state.reg37 |= this.state.reg31;
        // reg38 and reg39 are built from reg29 AND NOT the AND term in reg32. reg40 takes its
        // value from reg39 before reg39 is widened by OR with reg31, which is why reg40 is
        // computed first.
        this.state.reg38 = this.state.reg29 & ~this.state.reg32;
        this.state.reg39 = this.state.reg30 & ~this.state.reg38;
        this.state.reg40 = this.state.reg39 & this.state.reg31;
        this.state.reg39 |= this.state.reg31;
        this.state.reg39 ^= this.state.reg41;
        this.state.reg38 = this.state.reg30 & ~this.state.reg38;
        this.state.reg38 ^= this.state.reg32;
        this.state.reg37 ^= this.state.reg38;
        this.state.reg42 ^= this.state.reg32;
        this.state.reg42 &= this.state.reg31;
        this.state.reg42 ^= this.state.reg41;
        // reg41 is read as an input to reg39 and reg42 above and only then overwritten with reg33
        // XOR reg29, so later code sees the new value.
        this.state.reg41 = this.state.reg33 ^ this.state.reg29;
        this.state.reg43 = this.state.reg30 & ~this.state.reg41;
        this.state.reg43 ^= this.state.reg32;
        this.state.reg13 ^= this.state.reg43;
        this.state.reg41 ^= this.state.reg30;
        this.state.reg40 ^= this.state.reg41;
        // reg44 folds in reg24 (now reg16 AND reg9) and the masked terms, ending in reg46. reg44
        // itself is overwritten below with reg49 AND reg50, so its current value is carried on
        // only by reg46.
        this.state.reg44 ^= this.state.reg24;
        this.state.reg44 |= this.state.reg14;
        this.state.reg44 ^= this.state.reg45;
        this.state.reg44 &= ~this.state.reg21;
        this.state.reg44 ^= this.state.reg11;
        this.state.reg46 ^= this.state.reg44;
        // reg16 still holds reg8 AND reg7 here, so reg8 AND NOT reg16 equals reg8 AND NOT reg7.
        // The old reg47 feeds the XOR before reg47 is reassigned right after.
        this.state.reg16 = this.state.reg8 & ~this.state.reg16;
        this.state.reg16 |= this.state.reg9;
        this.state.reg16 ^= this.state.reg47;
        this.state.reg47 = this.state.reg15 & ~this.state.reg16;
        this.state.reg47 ^= this.state.reg1;
        this.state.reg48 ^= this.state.reg47;
        this.state.reg16 &= ~this.state.reg15;
        this.state.reg16 ^= this.state.reg18;
        this.state.reg19 ^= this.state.reg16;
        this.state.reg19 &= ~this.state.reg21;
        this.state.reg19 ^= this.state.reg48;
        this.state.reg49 ^= this.state.reg19;
        // Several two-input forms of reg49 and reg50 are taken here: AND-NOT, AND, and OR through
        // (reg49 AND NOT reg50) XOR reg50 (bits 0,1 give 0 XOR 1 = 1). The duplicated assignments
        // (reg48, reg47 and reg44; reg19 and reg11; reg16 and reg18) start equal and are changed
        // independently further down.
        this.state.reg19 = this.state.reg49 & ~this.state.reg50;
        this.state.reg48 = this.state.reg49 & this.state.reg50;
        this.state.reg16 = this.state.reg48 & ~this.state.reg51;
        this.state.reg18 = this.state.reg48 & ~this.state.reg51;
        this.state.reg47 = this.state.reg49 & this.state.reg50;
        this.state.reg1 = this.state.reg49 & ~this.state.reg50;
        this.state.reg1 ^= this.state.reg50;
        this.state.reg44 = this.state.reg49 & this.state.reg50;
        this.state.reg11 = this.state.reg49 & ~this.state.reg50;
        // reg45 is reg52 AND NOT reg7. It feeds reg53 here and reg67 further down, and only then
        // is it overwritten with a term built from reg72 and reg7.
        this.state.reg45 = this.state.reg52 & ~this.state.reg7;
        this.state.reg53 ^= this.state.reg45;
        this.state.reg53 &= ~this.state.reg15;
        this.state.reg53 ^= this.state.reg5;
        this.state.reg54 ^= this.state.reg53;
        // reg55 receives the accumulated reg54 and becomes the selector for the next block.
        // Partial terms prepared above (reg25, reg36, reg12, reg32, reg13, reg34, reg39, reg6) are
        // each combined with it by OR or AND-NOT and then XORed with a partner term.
        this.state.reg55 ^= this.state.reg54;
        this.state.reg25 |= this.state.reg55;
        this.state.reg25 ^= this.state.reg2;
        this.state.reg36 |= this.state.reg55;
        this.state.reg36 ^= this.state.reg38;
        this.state.reg12 |= this.state.reg55;
        this.state.reg12 ^= this.state.reg37;
        this.state.reg56 ^= this.state.reg55;
        // reg37 and reg38 are recycled as temporaries once reg36 and reg12 have consumed their
        // earlier values. (reg57 OR reg55) AND NOT reg55 equals reg57 AND NOT reg55.
        this.state.reg37 = this.state.reg57 | this.state.reg55;
        this.state.reg38 = this.state.reg37 & ~this.state.reg55;
        this.state.reg2 = this.state.reg58 & ~this.state.reg38;
        this.state.reg2 ^= this.state.reg57;
        // (reg58 AND NOT reg37) XOR reg37 equals reg58 OR reg37. For example, reg58 = 1 and reg37
        // = 0 give 1, and reg37 = 1 gives 0 XOR 1 = 1. reg53 then takes the plain AND-NOT, after
        // its previous value was already folded into reg54.
        this.state.reg54 = this.state.reg58 & ~this.state.reg37;
        this.state.reg54 ^= this.state.reg37;
        this.state.reg53 = this.state.reg58 & ~this.state.reg37;
        // reg5 is overwritten with reg57 AND reg55; its previous value was already consumed by
        // reg53. reg24, reg41 and reg43 each start as reg58 AND reg5 and then diverge.
        this.state.reg5 = this.state.reg57 & this.state.reg55;
        this.state.reg24 = this.state.reg58 & this.state.reg5;
        this.state.reg24 ^= this.state.reg57;
        this.state.reg41 = this.state.reg58 & this.state.reg5;
        this.state.reg43 = this.state.reg58 & this.state.reg5;
        this.state.reg43 ^= this.state.reg55;
        // reg59 is reg57 AND NOT reg55. reg60, reg62, reg63, reg64 and finally reg59 itself start
        // as reg58 AND reg59, so reg59 is narrowed last, after every copy has read its unmasked
        // form.
        this.state.reg59 = this.state.reg57 & ~this.state.reg55;
        this.state.reg53 ^= this.state.reg59;
        this.state.reg60 = this.state.reg58 & this.state.reg59;
        this.state.reg61 = this.state.reg59 ^ this.state.reg58;
        this.state.reg62 = this.state.reg58 & this.state.reg59;
        this.state.reg62 ^= this.state.reg55;
        this.state.reg63 = this.state.reg58 & this.state.reg59;
        this.state.reg64 = this.state.reg58 & this.state.reg59;
        this.state.reg64 ^= this.state.reg5;
        this.state.reg59 = this.state.reg58 & this.state.reg59;
        // reg32 still holds reg33 AND reg29 from the earlier block. It is masked by NOT reg55 and
        // XORed with reg35 before reg35 is reassigned in the statement that follows.
        this.state.reg32 &= ~this.state.reg55;
        this.state.reg32 ^= this.state.reg35;
        this.state.reg35 = this.state.reg58 & this.state.reg55;
        this.state.reg35 ^= this.state.reg5;
        // reg65 first feeds reg60 unmasked and is then narrowed to reg58 AND reg65. reg60
        // therefore sees reg55 AND NOT reg57, while later users of reg65 see it also masked by
        // reg58.
        this.state.reg65 = this.state.reg55 & ~this.state.reg57;
        this.state.reg60 ^= this.state.reg65;
        this.state.reg65 = this.state.reg58 & this.state.reg65;
        this.state.reg13 |= this.state.reg55;
        this.state.reg13 ^= this.state.reg17;
        this.state.reg17 = this.state.reg58 & this.state.reg55;
        this.state.reg17 ^= this.state.reg57;
        this.state.reg34 &= ~this.state.reg55;
        this.state.reg34 ^= this.state.reg42;
        this.state.reg39 &= ~this.state.reg55;
        this.state.reg39 ^= this.state.reg40;
        // reg40 becomes reg57 XOR reg55. reg42, and later reg40 itself, take reg58 AND NOT that
        // value, while reg65 and reg63 XOR in the unmasked value before reg40 is narrowed.
        this.state.reg40 = this.state.reg57 ^ this.state.reg55;
        this.state.reg42 = this.state.reg58 & ~this.state.reg40;
        this.state.reg65 ^= this.state.reg40;
        this.state.reg63 ^= this.state.reg40;
        this.state.reg40 = this.state.reg58 & ~this.state.reg40;
        this.state.reg40 ^= this.state.reg57;
        // reg6 still holds the term built from reg29, reg30 and reg31 earlier. It is masked by NOT
        // reg55 and finished with reg66.
        this.state.reg6 &= ~this.state.reg55;
        this.state.reg6 ^= this.state.reg66;
        // A separate chain runs from reg45 through reg67, reg68 and reg69 to reg73, with reg70
        // gating it by AND-NOT. The finished reg73 then seeds two pairs: reg69 and reg71 as reg51
        // AND NOT reg73, and reg68 and reg67 as their OR. Each pair stays equal until it is
        // modified further down.
        this.state.reg67 ^= this.state.reg45;
        this.state.reg68 ^= this.state.reg67;
        this.state.reg69 ^= this.state.reg68;
        this.state.reg69 = this.state.reg70 & ~this.state.reg69;
        this.state.reg69 ^= this.state.reg71;
        this.state.reg73 ^= this.state.reg69;
        this.state.reg69 = this.state.reg51 & ~this.state.reg73;
        this.state.reg71 = this.state.reg51 & ~this.state.reg73;
        this.state.reg68 = this.state.reg73 | this.state.reg51;
        this.state.reg67 = this.state.reg73 | this.state.reg51;
        // reg45 is reused. (reg72 OR reg7) XOR reg7 equals reg72 AND NOT reg7 (bits 1,1 give 1 XOR
        // 1 = 0); the result is masked by reg3 and finished with reg74 before being folded into
        // reg75 and then reg76.
        this.state.reg45 = this.state.reg72 | this.state.reg7;
        this.state.reg45 ^= this.state.reg7;
        this.state.reg45 &= this.state.reg3;
        this.state.reg45 ^= this.state.reg74;
        this.state.reg75 ^= this.state.reg45;
        this.state.reg75 = this.state.reg70 & ~this.state.reg75;
        this.state.reg75 ^= this.state.reg4;
        this.state.reg76 ^= this.state.reg75;
        // reg83 is produced from reg77, reg78, reg79, reg80, reg81 and reg82. Most later
        // statements that read reg83 use it as a mask on another register's previous value.
        this.state.reg77 &= ~this.state.reg78;
        this.state.reg77 ^= this.state.reg79;
        this.state.reg80 ^= this.state.reg77;
        this.state.reg80 |= this.state.reg81;
        this.state.reg80 ^= this.state.reg82;
        this.state.reg83 ^= this.state.reg80;
        // Each group in this run takes a register's previous value masked by reg83, XORs in a
        // partner, and sometimes combines with reg86 or reg89. Several partners, such as reg85 and
        // reg95, are overwritten right after being read, so these statements cannot be reordered.
        this.state.reg84 &= this.state.reg83;
        this.state.reg84 ^= this.state.reg85;
        this.state.reg84 |= this.state.reg86;
        this.state.reg85 = this.state.reg83 & this.state.reg87;
        this.state.reg85 ^= this.state.reg88;
        this.state.reg85 |= this.state.reg89;
        this.state.reg90 &= this.state.reg83;
        this.state.reg90 ^= this.state.reg91;
        // reg83 AND NOT the old reg92 is computed before reg92 is overwritten. With reg83 = 1 and
        // old reg92 = 0 the result is 1 before the XOR with reg93.
        this.state.reg92 = this.state.reg83 & ~this.state.reg92;
        this.state.reg92 ^= this.state.reg93;
        this.state.reg94 &= this.state.reg83;
        this.state.reg94 ^= this.state.reg95;
        this.state.reg94 |= this.state.reg86;
        this.state.reg95 = this.state.reg83 & ~this.state.reg96;
        this.state.reg95 ^= this.state.reg97;
        this.state.reg85 ^= this.state.reg95;
        this.state.reg87 &= this.state.reg83;
        this.state.reg87 ^= this.state.reg98;
        this.state.reg87 |= this.state.reg89;
        this.state.reg99 &= this.state.reg83;
        this.state.reg99 ^= this.state.reg100;
        this.state.reg99 &= ~this.state.reg86;
        this.state.reg101 = this.state.reg83 & ~this.state.reg101;
        this.state.reg101 ^= this.state.reg102;
        this.state.reg84 ^= this.state.reg101;
        // reg103 receives the accumulated reg84 and, together with reg49, reg50 and reg51, is the
        // input for the block that follows. reg84 is reused at once for reg50 AND reg103.
        this.state.reg103 ^= this.state.reg84;
        this.state.reg84 = this.state.reg50 & this.state.reg103;
        this.state.reg44 ^= this.state.reg84;
        this.state.reg44 |= this.state.reg51;
        // reg50 AND NOT reg84, where reg84 is reg50 AND reg103, equals reg50 AND NOT reg103.
        // reg101 is reg49 AND NOT that value, XOR reg84.
        this.state.reg101 = this.state.reg50 & ~this.state.reg84;
        this.state.reg101 = this.state.reg49 & ~this.state.reg101;
        this.state.reg101 ^= this.state.reg84;
        this.state.reg102 = this.state.reg49 & this.state.reg84;
        this.state.reg100 = this.state.reg49 & this.state.reg103;
        this.state.reg98 = this.state.reg100 & ~this.state.reg51;
        this.state.reg98 ^= this.state.reg1;
        this.state.reg100 |= this.state.reg51;
        // reg95 is (reg50 AND NOT reg103) XOR reg49. It is XORed into reg18, which still holds its
        // copy of reg48 AND NOT reg51, and the result is masked by NOT reg57.
        this.state.reg95 = this.state.reg50 & ~this.state.reg103;
        this.state.reg95 ^= this.state.reg49;
        this.state.reg18 ^= this.state.reg95;
        this.state.reg18 &= ~this.state.reg57;
        // reg97 is reg103 AND NOT reg50. It feeds reg93, reg47 and reg98 before being widened by
        // OR with reg51 on a later step.
        this.state.reg97 = this.state.reg103 & ~this.state.reg50;
        this.state.reg93 = this.state.reg49 & this.state.reg97;
        this.state.reg93 ^= this.state.reg84;
        this.state.reg93 |= this.state.reg51;
        this.state.reg93 ^= this.state.reg101;
        // reg47 still holds one copy of reg49 AND reg50. XOR with reg97 combines it with reg103
        // AND NOT reg50, and reg101 reads the result before reg47 is replaced by reg51 AND NOT
        // itself.
        this.state.reg47 ^= this.state.reg97;
        this.state.reg101 = this.state.reg47 & ~this.state.reg51;
        this.state.reg101 ^= this.state.reg19;
        this.state.reg101 &= ~this.state.reg57;
        this.state.reg101 ^= this.state.reg98;
        this.state.reg47 = this.state.reg51 & ~this.state.reg47;
        this.state.reg47 ^= this.state.reg19;
        this.state.reg47 |= this.state.reg57;
        this.state.reg98 = this.state.reg97 & ~this.state.reg57;
        this.state.reg97 |= this.state.reg51;
        // reg84 is reassigned to reg103 OR reg50. reg91 first takes its XOR with reg49 for reg44,
        // then is recomputed as reg84 AND NOT reg50, which equals reg103 AND NOT reg50.
        this.state.reg84 = this.state.reg103 | this.state.reg50;
        this.state.reg91 = this.state.reg84 ^ this.state.reg49;
        this.state.reg44 ^= this.state.reg91;
        this.state.reg91 = this.state.reg84 & ~this.state.reg50;
        this.state.reg11 ^= this.state.reg91;
        // reg11 holds its copy of reg49 AND NOT reg50, XOR reg91, and is read twice: once into
        // reg88 after OR with reg51, then widened in place by the same OR and finished with reg95.
        this.state.reg88 = this.state.reg11 | this.state.reg51;
        this.state.reg88 ^= this.state.reg48;
        this.state.reg88 &= ~this.state.reg57;
        this.state.reg11 |= this.state.reg51;
        this.state.reg11 ^= this.state.reg95;
        this.state.reg47 ^= this.state.reg11;
        // (reg49 AND NOT reg84) XOR reg84 equals reg49 OR reg84. reg11 therefore becomes reg51 AND
        // NOT (reg49 OR reg103 OR reg50) before the XOR with reg1.
        this.state.reg11 = this.state.reg49 & ~this.state.reg84;
        this.state.reg11 ^= this.state.reg84;
        this.state.reg11 = this.state.reg51 & ~this.state.reg11;
        this.state.reg11 ^= this.state.reg1;
        this.state.reg98 ^= this.state.reg11;
        // reg11 is reused a third time, as reg103 XOR reg50. That value is folded into reg100,
        // reg16 and reg102, each of which held a masked copy from the reg49 and reg50 step.
        this.state.reg11 = this.state.reg103 ^ this.state.reg50;
        this.state.reg1 = this.state.reg49 & this.state.reg11;
        this.state.reg1 ^= this.state.reg91;
        this.state.reg97 ^= this.state.reg1;
        this.state.reg97 &= ~this.state.reg57;
        this.state.reg97 ^= this.state.reg93;
        this.state.reg100 ^= this.state.reg11;
        this.state.reg18 ^= this.state.reg100;
        this.state.reg16 ^= this.state.reg11;
        this.state.reg16 |= this.state.reg57;
        this.state.reg16 ^= this.state.reg44;
        this.state.reg102 ^= this.state.reg11;
        this.state.reg102 &= this.state.reg51;
        this.state.reg102 ^= this.state.reg19;
        this.state.reg88 ^= this.state.reg102;
        // The reg83-masked pattern resumes for reg104, reg96 and reg107. The finished reg107 goes
        // into reg109, which gates the pending terms in reg32, reg25, reg36 and reg34.
        this.state.reg104 &= this.state.reg83;
        this.state.reg104 ^= this.state.reg105;
        this.state.reg87 ^= this.state.reg104;
        this.state.reg96 = this.state.reg83 & ~this.state.reg96;
        this.state.reg96 ^= this.state.reg106;
        this.state.reg96 |= this.state.reg89;
        this.state.reg107 = this.state.reg83 & ~this.state.reg107;
        this.state.reg107 ^= this.state.reg108;
        this.state.reg107 &= ~this.state.reg86;
        this.state.reg107 ^= this.state.reg92;
        this.state.reg109 ^= this.state.reg107;
        // reg32 = reg109 AND NOT reg32 reads the old reg32, its masked form from the reg55 block,
        // before replacing it. With reg109 = 1 and old reg32 = 1 the result is 0 before the XOR
        // with reg39.
        this.state.reg32 = this.state.reg109 & ~this.state.reg32;
        this.state.reg32 ^= this.state.reg39;
        this.state.reg110 ^= this.state.reg32;
        this.state.reg25 &= this.state.reg109;
        this.state.reg25 ^= this.state.reg6;
        this.state.reg70 ^= this.state.reg25;
        this.state.reg36 = this.state.reg109 & ~this.state.reg36;
        this.state.reg36 ^= this.state.reg13;
        this.state.reg111 ^= this.state.reg36;
        this.state.reg34 = this.state.reg109 & ~this.state.reg34;
        this.state.reg34 ^= this.state.reg12;
        this.state.reg8 ^= this.state.reg34;
        this.state.reg112 = this.state.reg83 & ~this.state.reg112;
        this.state.reg112 ^= this.state.reg113;
        this.state.reg96 ^= this.state.reg112;
        // reg96 is ANDed with reg114 only for the copy placed in reg112. reg96 keeps its own value
        // until it is ORed with reg114 further down, so both forms are available.
        this.state.reg112 = this.state.reg114 & this.state.reg96;
        this.state.reg112 ^= this.state.reg87;
        // reg115 is the selector for the following block. Each term prepared in the reg55 block is
        // either masked by NOT reg115 or ORed with it, XORed with a partner, and often gated by
        // reg33 and reg116.
        this.state.reg115 ^= this.state.reg112;
        this.state.reg112 = this.state.reg64 & ~this.state.reg115;
        this.state.reg112 ^= this.state.reg40;
        // reg112 becomes reg33 AND NOT ((reg64 AND NOT reg115) XOR reg40). It is set aside and
        // only XORed with reg35 later, after reg35 has been combined with reg115 and reg60.
        this.state.reg112 = this.state.reg33 & ~this.state.reg112;
        this.state.reg40 = this.state.reg2 & ~this.state.reg115;
        this.state.reg40 ^= this.state.reg43;
        this.state.reg37 &= ~this.state.reg115;
        this.state.reg37 ^= this.state.reg24;
        this.state.reg37 = this.state.reg33 & ~this.state.reg37;
        this.state.reg62 &= ~this.state.reg115;
        this.state.reg62 ^= this.state.reg2;
        this.state.reg24 = this.state.reg115 & ~this.state.reg60;
        this.state.reg24 ^= this.state.reg5;
        this.state.reg54 &= ~this.state.reg115;
        this.state.reg54 ^= this.state.reg55;
        this.state.reg37 ^= this.state.reg54;
        this.state.reg37 |= this.state.reg116;
        this.state.reg54 = this.state.reg2 & ~this.state.reg115;
        this.state.reg54 ^= this.state.reg64;
        this.state.reg54 &= this.state.reg33;
        this.state.reg17 |= this.state.reg115;
        this.state.reg17 ^= this.state.reg61;
        this.state.reg54 ^= this.state.reg17;
        this.state.reg37 ^= this.state.reg54;
        this.state.reg117 ^= this.state.reg37;
        // reg88 is finished and folded into reg21. From reg21 and reg8 the statements that follow
        // derive OR, AND, XOR and both AND-NOT directions.
        this.state.reg88 &= ~this.state.reg115;
        this.state.reg88 ^= this.state.reg47;
        this.state.reg21 ^= this.state.reg88;
        // reg88 is reg21 OR reg8 here, so reg37 = reg88 AND NOT reg8 equals reg21 AND NOT reg8,
        // the same value reg61 receives. Likewise reg17 = reg8 AND NOT (reg8 AND reg21) equals
        // reg8 AND NOT reg21, matching reg113. Each copy is later modified separately.
        this.state.reg88 = this.state.reg21 | this.state.reg8;
        this.state.reg37 = this.state.reg88 & ~this.state.reg8;
        this.state.reg54 = this.state.reg8 & this.state.reg21;
        this.state.reg17 = this.state.reg8 & ~this.state.reg54;
        this.state.reg61 = this.state.reg21 & ~this.state.reg8;
        this.state.reg43 = this.state.reg21 ^ this.state.reg8;
        this.state.reg113 = this.state.reg8 & ~this.state.reg21;
        this.state.reg63 &= ~this.state.reg115;
        this.state.reg63 ^= this.state.reg38;
        this.state.reg38 = this.state.reg115 | this.state.reg65;
        this.state.reg38 ^= this.state.reg53;
        this.state.reg38 = this.state.reg33 & ~this.state.reg38;
        this.state.reg38 ^= this.state.reg62;
        // reg101 still holds its reg103-block result. OR with reg115 and two XORs finish it, the
        // second with reg89, and then reg18 is rebuilt from reg115 and reg57.
        this.state.reg101 |= this.state.reg115;
        this.state.reg101 ^= this.state.reg18;
        this.state.reg101 ^= this.state.reg89;
        this.state.reg18 = this.state.reg115 & ~this.state.reg57;
        this.state.reg18 ^= this.state.reg64;
        this.state.reg18 &= this.state.reg33;
        this.state.reg18 ^= this.state.reg24;
        this.state.reg18 |= this.state.reg116;
        this.state.reg18 ^= this.state.reg38;
        this.state.reg52 ^= this.state.reg18;
        this.state.reg41 &= ~this.state.reg115;
        this.state.reg41 ^= this.state.reg59;
        this.state.reg41 = this.state.reg33 & ~this.state.reg41;
        this.state.reg41 ^= this.state.reg40;
        this.state.reg35 |= this.state.reg115;
        this.state.reg35 ^= this.state.reg60;
        this.state.reg112 ^= this.state.reg35;
        // reg115 AND NOT reg97 reads the reg103-block value of reg97 before reassigning it. reg97
        // is then reused with reg57 and reg56, so the order of these two sub-chains matters.
        this.state.reg97 = this.state.reg115 & ~this.state.reg97;
        this.state.reg97 ^= this.state.reg47;
        this.state.reg118 ^= this.state.reg97;
        this.state.reg97 = this.state.reg57 & ~this.state.reg115;
        this.state.reg97 ^= this.state.reg56;
        this.state.reg97 = this.state.reg33 & ~this.state.reg97;
        // reg119 is produced here. reg98, reg16, reg47, reg60 and reg40 all start as reg70 AND
        // reg119, and reg56 starts as reg70 AND NOT reg119. reg35 = (reg70 AND NOT reg119) XOR
        // reg119 equals reg70 OR reg119 (bits 0,1 give 0 XOR 1 = 1).
        this.state.reg98 &= ~this.state.reg115;
        this.state.reg98 ^= this.state.reg16;
        this.state.reg119 ^= this.state.reg98;
        this.state.reg98 = this.state.reg70 & this.state.reg119;
        this.state.reg16 = this.state.reg70 & this.state.reg119;
        this.state.reg56 = this.state.reg70 & ~this.state.reg119;
        this.state.reg47 = this.state.reg70 & this.state.reg119;
        this.state.reg35 = this.state.reg70 & ~this.state.reg119;
        this.state.reg35 ^= this.state.reg119;
        this.state.reg60 = this.state.reg70 & this.state.reg119;
        this.state.reg40 = this.state.reg70 & this.state.reg119;
        // reg2 still holds (reg58 AND NOT reg38) XOR reg57 from the reg55 block. It is finished
        // with reg115 and reg42 and then folded into reg97, which in turn produces reg86.
        this.state.reg2 |= this.state.reg115;
        this.state.reg2 ^= this.state.reg42;
        this.state.reg97 ^= this.state.reg2;
        this.state.reg97 &= ~this.state.reg116;
        this.state.reg97 ^= this.state.reg41;
        this.state.reg86 ^= this.state.reg97;
        // reg97 is overwritten with reg86 XOR reg21 right after reg86 absorbs the old reg97. Later
        // this value is masked by NOT reg131, once reg131 has been computed.
        this.state.reg97 = this.state.reg86 ^ this.state.reg21;
        // reg5, which holds reg57 AND reg55, is finished with reg115, reg65, reg33, reg63, reg116,
        // reg112 and finally reg114. It is then used as a gate in the reg158 block.
        this.state.reg5 |= this.state.reg115;
        this.state.reg5 ^= this.state.reg65;
        this.state.reg5 = this.state.reg33 & ~this.state.reg5;
        this.state.reg5 ^= this.state.reg63;
        this.state.reg5 |= this.state.reg116;
        this.state.reg5 ^= this.state.reg112;
        this.state.reg5 ^= this.state.reg114;
        // reg96 is widened by reg114 and folded into reg120. reg96 is then reused as a temporary
        // built from reg121, reg122 and reg120, so its earlier value lives on only in reg120.
        this.state.reg96 |= this.state.reg114;
        this.state.reg96 ^= this.state.reg87;
        this.state.reg120 ^= this.state.reg96;
        this.state.reg96 = this.state.reg121 | this.state.reg120;
        this.state.reg96 = this.state.reg122 & ~this.state.reg96;
        this.state.reg96 ^= this.state.reg120;
        // reg87 is reg120 AND NOT reg121, and reg112 = reg120 AND NOT reg87 equals reg120 AND
        // reg121. Both feed the reg63 and reg65 terms before those are reassigned.
        this.state.reg87 = this.state.reg120 & ~this.state.reg121;
        this.state.reg112 = this.state.reg120 & ~this.state.reg87;
        this.state.reg63 = this.state.reg123 | this.state.reg112;
        this.state.reg65 = this.state.reg122 & this.state.reg87;
        this.state.reg65 ^= this.state.reg87;
        this.state.reg124 ^= this.state.reg87;
        this.state.reg124 &= ~this.state.reg123;
        this.state.reg124 ^= this.state.reg125;
        // Terms in this block are built over reg120, reg121, reg122 and reg123 and then gated by
        // reg30 and reg29, in that order. reg124, reg127 and reg96 each end with an AND with
        // reg30, followed by AND-NOT or OR with reg29.
        this.state.reg124 &= this.state.reg30;
        this.state.reg41 = this.state.reg122 & this.state.reg87;
        this.state.reg126 ^= this.state.reg87;
        this.state.reg124 ^= this.state.reg126;
        this.state.reg124 &= ~this.state.reg29;
        this.state.reg126 = this.state.reg122 & ~this.state.reg120;
        this.state.reg127 ^= this.state.reg120;
        this.state.reg127 &= ~this.state.reg123;
        this.state.reg127 ^= this.state.reg120;
        this.state.reg127 &= this.state.reg30;
        this.state.reg127 ^= this.state.reg96;
        this.state.reg127 |= this.state.reg29;
        this.state.reg96 = this.state.reg120 & ~this.state.reg123;
        this.state.reg96 ^= this.state.reg65;
        this.state.reg96 &= this.state.reg30;
        this.state.reg96 ^= this.state.reg128;
        this.state.reg96 |= this.state.reg29;
        // reg128 = reg121 AND NOT reg120 is read by reg2, reg41 and reg42 before it is narrowed in
        // place, XORed with reg121 and turned into reg30 AND NOT itself. Reading it after those
        // steps would give a different value.
        this.state.reg128 = this.state.reg121 & ~this.state.reg120;
        this.state.reg2 = this.state.reg122 & ~this.state.reg128;
        this.state.reg2 ^= this.state.reg120;
        this.state.reg2 |= this.state.reg123;
        this.state.reg2 ^= this.state.reg41;
        this.state.reg2 &= this.state.reg30;
        this.state.reg41 = this.state.reg122 & ~this.state.reg128;
        this.state.reg41 &= ~this.state.reg123;
        this.state.reg42 = this.state.reg128 & ~this.state.reg123;
        this.state.reg128 &= this.state.reg122;
        this.state.reg128 ^= this.state.reg121;
        this.state.reg128 &= this.state.reg123;
        this.state.reg128 = this.state.reg30 & ~this.state.reg128;
        // reg59 = reg121 AND reg120 feeds reg18 before it is XORed with reg122 and masked. reg18
        // therefore sees the plain AND, while the later chain sees the modified value.
        this.state.reg59 = this.state.reg121 & this.state.reg120;
        this.state.reg18 = this.state.reg122 & this.state.reg59;
        this.state.reg18 ^= this.state.reg120;
        this.state.reg18 &= ~this.state.reg123;
        this.state.reg18 ^= this.state.reg65;
        this.state.reg18 = this.state.reg30 & ~this.state.reg18;
        this.state.reg59 ^= this.state.reg122;
        this.state.reg59 &= this.state.reg123;
        this.state.reg59 ^= this.state.reg125;
        this.state.reg59 &= this.state.reg30;
        // reg125 is overwritten with reg121 XOR reg120 only after its old value has been read into
        // reg124 and reg59 above. It then feeds reg65, reg63 and reg112.
        this.state.reg125 = this.state.reg121 ^ this.state.reg120;
        this.state.reg65 = this.state.reg122 & ~this.state.reg125;
        this.state.reg65 ^= this.state.reg112;
        this.state.reg63 ^= this.state.reg65;
        this.state.reg59 ^= this.state.reg63;
        this.state.reg63 = this.state.reg125 ^ this.state.reg122;
        this.state.reg65 = this.state.reg63 ^ this.state.reg123;
        this.state.reg128 ^= this.state.reg65;
        this.state.reg127 ^= this.state.reg128;
        // reg129 gets the finished reg127 and immediately masks reg35, which holds reg70 OR
        // reg119, by AND-NOT.
        this.state.reg129 ^= this.state.reg127;
        this.state.reg35 &= ~this.state.reg129;
        this.state.reg127 = this.state.reg129 & this.state.reg70;
        this.state.reg126 ^= this.state.reg125;
        this.state.reg41 ^= this.state.reg126;
        this.state.reg18 ^= this.state.reg41;
        this.state.reg96 ^= this.state.reg18;
        // reg130 and reg111 are combined into XOR, OR and both AND-NOT forms. reg41 = (reg130 OR
        // reg111) AND NOT reg111 equals reg130 AND NOT reg111, the same as reg126, and reg65 =
        // reg111 AND NOT (reg111 AND reg130) equals reg111 AND NOT reg130.
        this.state.reg130 ^= this.state.reg96;
        this.state.reg96 = this.state.reg130 ^ this.state.reg111;
        this.state.reg18 = this.state.reg130 | this.state.reg111;
        this.state.reg41 = this.state.reg18 & ~this.state.reg111;
        this.state.reg126 = this.state.reg130 & ~this.state.reg111;
        this.state.reg128 = this.state.reg111 & this.state.reg130;
        this.state.reg65 = this.state.reg111 & ~this.state.reg128;
        this.state.reg112 = this.state.reg122 & this.state.reg125;
        this.state.reg112 ^= this.state.reg87;
        this.state.reg42 ^= this.state.reg112;
        this.state.reg112 = this.state.reg30 & this.state.reg42;
        this.state.reg112 ^= this.state.reg42;
        this.state.reg112 |= this.state.reg29;
        this.state.reg112 ^= this.state.reg59;
        // reg131 receives the reg112 chain and is used at once to mask reg97, which holds reg86
        // XOR reg21.
        this.state.reg131 ^= this.state.reg112;
        this.state.reg97 &= ~this.state.reg131;
        this.state.reg112 = this.state.reg122 & ~this.state.reg125;
        this.state.reg112 ^= this.state.reg125;
        this.state.reg112 |= this.state.reg123;
        this.state.reg112 ^= this.state.reg63;
        this.state.reg2 ^= this.state.reg112;
        this.state.reg124 ^= this.state.reg2;
        this.state.reg72 ^= this.state.reg124;
        // The reg83-masked pattern is applied again to reg132 and reg99 and produces reg134.
        // reg134 is the main input for the next block, together with reg27, reg28, reg23 and
        // reg76.
        this.state.reg132 = this.state.reg83 & ~this.state.reg132;
        this.state.reg132 ^= this.state.reg133;
        this.state.reg99 ^= this.state.reg132;
        this.state.reg134 ^= this.state.reg99;
        // reg135 becomes reg76 AND NOT ((old reg135 OR reg134) XOR reg136). This reads the old
        // reg136 before reg136 is overwritten with reg27 AND reg134.
        this.state.reg135 |= this.state.reg134;
        this.state.reg135 ^= this.state.reg136;
        this.state.reg135 = this.state.reg76 & ~this.state.reg135;
        // With reg136 = reg27 AND reg134, reg99 = reg134 AND NOT reg136 equals reg134 AND NOT
        // reg27. reg132 = (reg28 OR reg99) XOR reg136 then feeds reg133 through OR with reg23.
        this.state.reg136 = this.state.reg27 & this.state.reg134;
        this.state.reg99 = this.state.reg134 & ~this.state.reg136;
        this.state.reg132 = this.state.reg28 | this.state.reg99;
        this.state.reg132 ^= this.state.reg136;
        this.state.reg133 = this.state.reg23 | this.state.reg132;
        this.state.reg124 = this.state.reg23 | this.state.reg99;
        this.state.reg10 ^= this.state.reg99;
        this.state.reg99 ^= this.state.reg28;
        this.state.reg2 = this.state.reg28 | this.state.reg136;
        this.state.reg2 ^= this.state.reg134;
        this.state.reg26 ^= this.state.reg136;
        this.state.reg26 |= this.state.reg23;
        this.state.reg26 ^= this.state.reg2;
        // (reg28 OR reg136) XOR reg136 equals reg28 AND NOT reg136; for reg28 = 1 and reg136 = 1
        // it gives 1 XOR 1 = 0. The same expression is built again into reg125 after reg136
        // changes meaning.
        this.state.reg2 = this.state.reg28 | this.state.reg136;
        this.state.reg2 ^= this.state.reg136;
        this.state.reg2 |= this.state.reg23;
        this.state.reg112 = this.state.reg28 | this.state.reg136;
        // reg137, reg138, reg140, reg142, reg144 and reg146 each combine their previous value with
        // reg134 and a partner before being reassigned. reg143 is read as a partner by reg137 and
        // reg142 and only then overwritten with reg27 XOR reg134.
        this.state.reg63 = this.state.reg137 & this.state.reg134;
        this.state.reg63 ^= this.state.reg138;
        this.state.reg63 = this.state.reg76 & ~this.state.reg63;
        this.state.reg125 = this.state.reg134 & ~this.state.reg28;
        this.state.reg59 = this.state.reg23 | this.state.reg125;
        this.state.reg59 ^= this.state.reg99;
        this.state.reg137 &= ~this.state.reg134;
        this.state.reg137 ^= this.state.reg143;
        this.state.reg135 ^= this.state.reg137;
        this.state.reg138 |= this.state.reg134;
        this.state.reg138 ^= this.state.reg139;
        this.state.reg139 = this.state.reg27 & ~this.state.reg134;
        this.state.reg140 |= this.state.reg134;
        this.state.reg140 ^= this.state.reg141;
        this.state.reg63 ^= this.state.reg140;
        this.state.reg142 &= this.state.reg134;
        this.state.reg142 ^= this.state.reg143;
        this.state.reg143 = this.state.reg27 ^ this.state.reg134;
        this.state.reg112 ^= this.state.reg143;
        this.state.reg112 &= ~this.state.reg23;
        this.state.reg140 = this.state.reg143 & ~this.state.reg28;
        this.state.reg137 = this.state.reg28 | this.state.reg143;
        this.state.reg137 ^= this.state.reg139;
        this.state.reg22 ^= this.state.reg137;
        this.state.reg137 = this.state.reg143 & ~this.state.reg28;
        this.state.reg137 ^= this.state.reg27;
        this.state.reg144 &= ~this.state.reg134;
        this.state.reg144 ^= this.state.reg141;
        this.state.reg144 &= this.state.reg76;
        this.state.reg144 ^= this.state.reg138;
        // reg138 takes reg23 AND NOT reg144 before reg144 is masked in place by NOT reg23; the
        // results go to reg15 and reg145 respectively. reg145 and reg110 then yield OR, XOR, and
        // via (reg145 OR reg110) XOR reg110, reg145 AND NOT reg110.
        this.state.reg138 = this.state.reg23 & ~this.state.reg144;
        this.state.reg138 ^= this.state.reg135;
        this.state.reg15 ^= this.state.reg138;
        this.state.reg144 &= ~this.state.reg23;
        this.state.reg144 ^= this.state.reg135;
        this.state.reg145 ^= this.state.reg144;
        this.state.reg144 = this.state.reg145 | this.state.reg110;
        this.state.reg135 = this.state.reg145 | this.state.reg110;
        this.state.reg138 = this.state.reg145 | this.state.reg110;
        this.state.reg138 ^= this.state.reg110;
        this.state.reg141 = this.state.reg110 ^ this.state.reg145;
        this.state.reg146 &= ~this.state.reg134;
        this.state.reg146 ^= this.state.reg147;
        this.state.reg146 &= this.state.reg76;
        this.state.reg146 ^= this.state.reg142;
        this.state.reg142 = this.state.reg23 | this.state.reg146;
        this.state.reg142 ^= this.state.reg63;
        this.state.reg148 ^= this.state.reg142;
        // reg148 and reg129 are combined into AND-NOT, AND, XOR and OR forms. reg147 = reg129 AND
        // NOT (reg129 AND NOT reg148) equals reg129 AND reg148, the same as reg139.
        this.state.reg142 = this.state.reg129 & ~this.state.reg148;
        this.state.reg147 = this.state.reg129 & ~this.state.reg142;
        this.state.reg139 = this.state.reg148 & this.state.reg129;
        this.state.reg99 = this.state.reg148 & ~this.state.reg129;
        this.state.reg42 = this.state.reg129 | this.state.reg99;
        this.state.reg87 = this.state.reg99 & this.state.reg117;
        this.state.reg38 = this.state.reg99 & this.state.reg117;
        this.state.reg24 = this.state.reg148 ^ this.state.reg129;
        this.state.reg64 = this.state.reg148 | this.state.reg129;
        this.state.reg62 = this.state.reg117 & ~this.state.reg64;
        this.state.reg53 = this.state.reg117 & ~this.state.reg64;
        this.state.reg34 = this.state.reg64 & this.state.reg117;
        // reg146 still holds its reg134-masked chain. Gated by reg23 and XORed with reg63, it
        // produces reg149 before reg146 is reused as a temporary.
        this.state.reg146 &= this.state.reg23;
        this.state.reg146 ^= this.state.reg63;
        this.state.reg149 ^= this.state.reg146;
        this.state.reg146 = this.state.reg134 & ~this.state.reg28;
        this.state.reg146 ^= this.state.reg143;
        this.state.reg2 ^= this.state.reg146;
        // reg146 is reg134 AND NOT reg27, and (reg146 AND NOT reg28) XOR reg146 equals reg146 AND
        // reg28. reg12 is therefore reg134 AND reg28 AND NOT reg27.
        this.state.reg146 = this.state.reg134 & ~this.state.reg27;
        this.state.reg63 = this.state.reg146 & ~this.state.reg28;
        this.state.reg63 ^= this.state.reg136;
        this.state.reg12 = this.state.reg146 & ~this.state.reg28;
        this.state.reg12 ^= this.state.reg146;
        this.state.reg112 ^= this.state.reg12;
        this.state.reg146 &= ~this.state.reg28;
        this.state.reg146 ^= this.state.reg143;
        this.state.reg133 ^= this.state.reg146;
        this.state.reg146 = this.state.reg134 & ~this.state.reg28;
        this.state.reg146 ^= this.state.reg136;
        this.state.reg146 &= ~this.state.reg23;
        // reg136 is reassigned to reg134 OR reg27 and reused in reg143, reg125, reg36 and reg140.
        // (reg136 AND NOT reg28) XOR reg136 gives reg136 AND reg28; for example, reg136 = 1 and
        // reg28 = 1 yield 0 XOR 1 = 1.
        this.state.reg136 = this.state.reg134 | this.state.reg27;
        this.state.reg146 ^= this.state.reg136;
        this.state.reg143 = this.state.reg136 & ~this.state.reg28;
        this.state.reg143 ^= this.state.reg136;
        this.state.reg143 &= this.state.reg23;
        this.state.reg143 ^= this.state.reg125;
        this.state.reg125 = this.state.reg28 | this.state.reg136;
        this.state.reg125 ^= this.state.reg136;
        this.state.reg12 = this.state.reg23 | this.state.reg125;
        this.state.reg12 ^= this.state.reg132;
        this.state.reg124 ^= this.state.reg125;
        this.state.reg132 = this.state.reg125 & this.state.reg23;
        this.state.reg36 = this.state.reg136 & ~this.state.reg134;
        this.state.reg20 ^= this.state.reg36;
        this.state.reg132 ^= this.state.reg36;
        this.state.reg36 |= this.state.reg23;
        this.state.reg36 ^= this.state.reg125;
        this.state.reg140 ^= this.state.reg136;
        this.state.reg140 |= this.state.reg23;
        this.state.reg140 ^= this.state.reg10;
        // The reg83 pattern finishes reg94 and feeds reg78, which drives the next block with
        // reg73, reg51, reg50 and reg46. (reg27 AND NOT reg78) XOR reg78 gives reg27 OR reg78.
        this.state.reg150 = this.state.reg83 & ~this.state.reg150;
        this.state.reg150 ^= this.state.reg151;
        this.state.reg94 ^= this.state.reg150;
        this.state.reg78 ^= this.state.reg94;
        this.state.reg94 = this.state.reg27 & ~this.state.reg78;
        this.state.reg94 ^= this.state.reg78;
        this.state.reg150 = this.state.reg78 & ~this.state.reg73;
        this.state.reg151 = this.state.reg78 ^ this.state.reg73;
        // reg10 = reg78 AND NOT reg51 is consumed by reg136 and reg68 and then replaced with reg78
        // AND NOT reg46. reg68 still holds its copy of reg73 OR reg51 from the reg73 step at this
        // point.
        this.state.reg10 = this.state.reg78 & ~this.state.reg51;
        this.state.reg136 = this.state.reg10 & ~this.state.reg73;
        this.state.reg68 ^= this.state.reg10;
        this.state.reg68 = this.state.reg50 & ~this.state.reg68;
        this.state.reg10 = this.state.reg78 & ~this.state.reg46;
        this.state.reg125 = this.state.reg73 | this.state.reg78;
        this.state.reg13 = this.state.reg51 & this.state.reg78;
        this.state.reg25 = this.state.reg13 & ~this.state.reg73;
        this.state.reg136 ^= this.state.reg13;
        this.state.reg136 |= this.state.reg50;
        this.state.reg125 ^= this.state.reg13;
        this.state.reg125 ^= this.state.reg50;
        // With reg13 = reg51 AND reg78, reg6 = reg78 AND NOT reg13 equals reg78 AND NOT reg51.
        // reg32 and reg39 are built from it; reg39 takes reg32 AND NOT reg50 before reg32 is
        // widened by OR with reg50.
        this.state.reg6 = this.state.reg78 & ~this.state.reg13;
        this.state.reg32 = this.state.reg73 | this.state.reg6;
        this.state.reg39 = this.state.reg32 & ~this.state.reg50;
        this.state.reg32 |= this.state.reg50;
        this.state.reg150 ^= this.state.reg6;
        this.state.reg107 = this.state.reg13 & ~this.state.reg50;
        this.state.reg92 = this.state.reg78 & ~this.state.reg50;
        // reg108 changes role several times: first reg51 AND NOT reg78, then reg51 OR reg78, then
        // that OR widened by reg73 and later by reg50. reg104, reg105, reg69, reg68 and reg107
        // each read it between those steps.
        this.state.reg108 = this.state.reg51 & ~this.state.reg78;
        this.state.reg104 = this.state.reg108 & ~this.state.reg73;
        this.state.reg105 = this.state.reg108 & ~this.state.reg73;
        this.state.reg105 ^= this.state.reg78;
        this.state.reg105 &= this.state.reg50;
        this.state.reg105 ^= this.state.reg6;
        this.state.reg69 ^= this.state.reg108;
        this.state.reg69 &= ~this.state.reg50;
        this.state.reg108 = this.state.reg51 | this.state.reg78;
        this.state.reg104 ^= this.state.reg108;
        this.state.reg92 ^= this.state.reg104;
        this.state.reg104 = this.state.reg73 | this.state.reg108;
        this.state.reg104 ^= this.state.reg13;
        this.state.reg104 |= this.state.reg50;
        this.state.reg104 ^= this.state.reg108;
        this.state.reg108 |= this.state.reg73;
        this.state.reg68 ^= this.state.reg108;
        this.state.reg107 ^= this.state.reg108;
        this.state.reg108 |= this.state.reg50;
        this.state.reg13 = this.state.reg78 & ~this.state.reg73;
        this.state.reg102 = this.state.reg13 & ~this.state.reg50;
        this.state.reg102 ^= this.state.reg151;
        // reg151 first held reg78 XOR reg73 for reg102 and is reassigned here to reg51 XOR reg78.
        // Its final XOR with reg73 gives reg51 XOR reg78 XOR reg73 for reg39.
        this.state.reg151 = this.state.reg51 ^ this.state.reg78;
        this.state.reg19 = this.state.reg73 | this.state.reg151;
        this.state.reg19 |= this.state.reg50;
        this.state.reg11 = this.state.reg73 | this.state.reg151;
        this.state.reg11 ^= this.state.reg78;
        this.state.reg19 ^= this.state.reg11;
        this.state.reg71 ^= this.state.reg151;
        this.state.reg108 ^= this.state.reg71;
        this.state.reg71 = this.state.reg151 & ~this.state.reg73;
        this.state.reg71 &= this.state.reg50;
        this.state.reg71 ^= this.state.reg13;
        this.state.reg67 ^= this.state.reg151;
        this.state.reg69 ^= this.state.reg67;
        this.state.reg25 ^= this.state.reg151;
        this.state.reg136 ^= this.state.reg25;
        this.state.reg151 ^= this.state.reg73;
        this.state.reg39 ^= this.state.reg151;
        // reg152 is masked by NOT reg83 here, the opposite polarity of the other reg83 steps.
        // reg89 = reg152 AND NOT the old reg89 reads reg89 before overwriting it, and the result
        // feeds reg90.
        this.state.reg152 &= ~this.state.reg83;
        this.state.reg152 ^= this.state.reg106;
        this.state.reg89 = this.state.reg152 & ~this.state.reg89;
        this.state.reg89 ^= this.state.reg90;
        this.state.reg90 = this.state.reg114 & this.state.reg89;
        this.state.reg90 ^= this.state.reg85;
        // reg153 becomes the next selector. reg140, reg36, reg124 and reg137 each hold a term from
        // the reg134 block and are finished here by masking with reg153 and gating by reg154.
        this.state.reg153 ^= this.state.reg90;
        this.state.reg140 |= this.state.reg153;
        this.state.reg140 ^= this.state.reg20;
        this.state.reg36 &= ~this.state.reg153;
        this.state.reg36 ^= this.state.reg132;
        this.state.reg36 = this.state.reg154 & ~this.state.reg36;
        this.state.reg132 = this.state.reg27 & this.state.reg153;
        this.state.reg20 = this.state.reg132 & ~this.state.reg46;
        // reg90 is reg153 OR reg78, so reg106 = reg90 AND NOT reg78 equals reg153 AND NOT reg78.
        // Three registers then start as reg27 AND NOT reg106 and diverge.
        this.state.reg90 = this.state.reg153 | this.state.reg78;
        this.state.reg152 = this.state.reg90 | this.state.reg46;
        this.state.reg106 = this.state.reg90 & ~this.state.reg78;
        this.state.reg151 = this.state.reg27 & ~this.state.reg106;
        this.state.reg25 = this.state.reg27 & ~this.state.reg106;
        this.state.reg106 = this.state.reg27 & ~this.state.reg106;
        this.state.reg106 ^= this.state.reg78;
        this.state.reg106 &= ~this.state.reg46;
        this.state.reg67 = this.state.reg27 & ~this.state.reg90;
        this.state.reg67 |= this.state.reg46;
        this.state.reg13 = this.state.reg78 & this.state.reg153;
        this.state.reg25 ^= this.state.reg13;
        this.state.reg11 = this.state.reg25 & ~this.state.reg46;
        this.state.reg44 = this.state.reg78 & ~this.state.reg13;
        this.state.reg100 = this.state.reg27 & this.state.reg13;
        this.state.reg100 ^= this.state.reg13;
        this.state.reg152 ^= this.state.reg100;
        this.state.reg124 &= ~this.state.reg153;
        this.state.reg124 ^= this.state.reg59;
        this.state.reg124 = this.state.reg154 & ~this.state.reg124;
        this.state.reg124 ^= this.state.reg140;
        // reg14 absorbs the finished reg124, and reg124 is reused at once as reg14 AND reg88,
        // where reg88 still holds reg21 OR reg8.
        this.state.reg14 ^= this.state.reg124;
        this.state.reg124 = this.state.reg14 & this.state.reg88;
        this.state.reg137 &= ~this.state.reg153;
        this.state.reg137 ^= this.state.reg143;
        this.state.reg137 = this.state.reg154 & ~this.state.reg137;
        // reg143 is reassigned to reg153 AND NOT reg78 and read by reg140 and reg152 before it is
        // rebuilt again later. reg140 and reg152 are then gated by reg155 and reg156.
        this.state.reg143 = this.state.reg153 & ~this.state.reg78;
        this.state.reg140 = this.state.reg27 & this.state.reg143;
        this.state.reg140 ^= this.state.reg13;
        this.state.reg20 ^= this.state.reg140;
        this.state.reg20 &= this.state.reg155;
        this.state.reg20 ^= this.state.reg152;
        this.state.reg20 &= ~this.state.reg156;
        this.state.reg140 &= this.state.reg155;
        this.state.reg152 = this.state.reg27 & this.state.reg143;
        this.state.reg152 ^= this.state.reg90;
        this.state.reg152 |= this.state.reg46;
        this.state.reg152 ^= this.state.reg94;
        this.state.reg152 = this.state.reg155 & ~this.state.reg152;
        this.state.reg63 |= this.state.reg153;
        this.state.reg63 ^= this.state.reg2;
        this.state.reg137 ^= this.state.reg63;
        this.state.reg157 ^= this.state.reg137;
        // reg157 is produced and combined with reg130. reg63 and reg137 are both reg110 AND NOT
        // (reg130 XOR reg157), and (reg157 AND NOT reg130) XOR reg130 equals reg157 OR reg130.
        this.state.reg137 = this.state.reg130 ^ this.state.reg157;
        this.state.reg63 = this.state.reg110 & ~this.state.reg137;
        this.state.reg137 = this.state.reg110 & ~this.state.reg137;
        this.state.reg2 = this.state.reg157 & ~this.state.reg130;
        this.state.reg2 ^= this.state.reg130;
        this.state.reg94 = this.state.reg27 & ~this.state.reg153;
        this.state.reg94 ^= this.state.reg13;
        this.state.reg11 ^= this.state.reg94;
        this.state.reg11 = this.state.reg155 & ~this.state.reg11;
        this.state.reg94 = this.state.reg27 & ~this.state.reg153;
        this.state.reg94 ^= this.state.reg78;
        this.state.reg94 &= ~this.state.reg46;
        this.state.reg94 ^= this.state.reg25;
        this.state.reg94 &= this.state.reg155;
        // reg25 = reg78 AND NOT reg153 and reg90 = reg25 XOR reg27 are the bases for reg13, reg59,
        // reg132 and reg10. reg25 is masked in place by reg27 only after reg90 has read it.
        this.state.reg25 = this.state.reg78 & ~this.state.reg153;
        this.state.reg13 = this.state.reg27 & this.state.reg25;
        this.state.reg13 ^= this.state.reg153;
        this.state.reg13 |= this.state.reg46;
        this.state.reg90 = this.state.reg25 ^ this.state.reg27;
        this.state.reg59 = this.state.reg46 & this.state.reg90;
        this.state.reg59 ^= this.state.reg132;
        this.state.reg59 &= this.state.reg155;
        this.state.reg132 = this.state.reg90 & ~this.state.reg46;
        this.state.reg10 ^= this.state.reg90;
        this.state.reg94 ^= this.state.reg10;
        this.state.reg94 &= ~this.state.reg156;
        this.state.reg25 &= this.state.reg27;
        this.state.reg13 ^= this.state.reg25;
        this.state.reg13 &= this.state.reg155;
        // reg25 is reassigned to reg153 XOR reg78. reg132 and reg10 pick up this new value, while
        // earlier readers saw reg78 AND NOT reg153.
        this.state.reg25 = this.state.reg153 ^ this.state.reg78;
        this.state.reg10 = this.state.reg27 & ~this.state.reg25;
        this.state.reg10 ^= this.state.reg143;
        this.state.reg10 &= this.state.reg46;
        this.state.reg10 ^= this.state.reg100;
        this.state.reg10 = this.state.reg155 & ~this.state.reg10;
        this.state.reg132 ^= this.state.reg25;
        this.state.reg59 ^= this.state.reg132;
        this.state.reg59 |= this.state.reg156;
        this.state.reg132 = this.state.reg25 ^ this.state.reg46;
        this.state.reg11 ^= this.state.reg132;
        this.state.reg94 ^= this.state.reg11;
        // reg9 receives the finished reg94 and drives the following block with reg21, reg14,
        // reg15, reg86, reg88 and reg131. reg94 is reused at once as (reg9 OR reg21) AND NOT
        // reg14.
        this.state.reg9 ^= this.state.reg94;
        this.state.reg94 = this.state.reg9 | this.state.reg21;
        this.state.reg94 &= ~this.state.reg14;
        this.state.reg11 = this.state.reg21 & ~this.state.reg9;
        this.state.reg124 ^= this.state.reg11;
        this.state.reg124 = this.state.reg15 & ~this.state.reg124;
        // reg11 and reg132 both derive from ((reg9 OR reg21) XOR reg88) AND reg14. reg132 is taken
        // first because reg11 is narrowed in place and then reused.
        this.state.reg11 = this.state.reg9 | this.state.reg21;
        this.state.reg11 ^= this.state.reg88;
        this.state.reg132 = this.state.reg11 & this.state.reg14;
        this.state.reg11 &= this.state.reg14;
        this.state.reg100 = this.state.reg9 | this.state.reg21;
        this.state.reg100 ^= this.state.reg54;
        this.state.reg143 = this.state.reg14 & ~this.state.reg100;
        this.state.reg43 |= this.state.reg9;
        this.state.reg43 ^= this.state.reg21;
        // (reg86 AND NOT reg9) XOR reg86 equals reg86 AND reg9; for reg86 = 1 and reg9 = 1 it
        // gives 0 XOR 1 = 1. reg1 and reg91 read this value before reg93 is reused.
        this.state.reg93 = this.state.reg86 & ~this.state.reg9;
        this.state.reg93 ^= this.state.reg86;
        this.state.reg1 = this.state.reg93 & ~this.state.reg21;
        this.state.reg91 = this.state.reg93 & ~this.state.reg131;
        this.state.reg84 = this.state.reg88 & ~this.state.reg9;
        this.state.reg84 ^= this.state.reg37;
        this.state.reg11 ^= this.state.reg84;
        this.state.reg11 = this.state.reg15 & ~this.state.reg11;
        // (reg9 OR reg86) XOR reg86 equals reg9 AND NOT reg86. reg95 copies its AND with reg21,
        // and reg84 is narrowed in place to the same value.
        this.state.reg84 = this.state.reg9 | this.state.reg86;
        this.state.reg84 ^= this.state.reg86;
        this.state.reg95 = this.state.reg84 & this.state.reg21;
        this.state.reg84 &= this.state.reg21;
        this.state.reg48 = this.state.reg9 | this.state.reg17;
        this.state.reg80 = this.state.reg14 | this.state.reg48;
        this.state.reg80 ^= this.state.reg100;
        this.state.reg124 ^= this.state.reg80;
        this.state.reg132 ^= this.state.reg48;
        this.state.reg132 = this.state.reg15 & ~this.state.reg132;
        // reg17 holds reg8 AND NOT reg21 from the reg21 and reg8 step. Widened by reg9 and XORed
        // with reg88, it feeds reg143, reg48 and reg82.
        this.state.reg17 |= this.state.reg9;
        this.state.reg17 ^= this.state.reg88;
        this.state.reg143 ^= this.state.reg17;
        this.state.reg48 = this.state.reg21 & ~this.state.reg9;
        this.state.reg48 ^= this.state.reg113;
        this.state.reg48 &= ~this.state.reg14;
        this.state.reg48 ^= this.state.reg17;
        this.state.reg48 &= this.state.reg15;
        this.state.reg80 = this.state.reg61 & ~this.state.reg9;
        this.state.reg80 ^= this.state.reg8;
        this.state.reg94 ^= this.state.reg80;
        this.state.reg11 ^= this.state.reg94;
        this.state.reg94 = this.state.reg61 & ~this.state.reg9;
        this.state.reg100 = this.state.reg9 | this.state.reg86;
        this.state.reg100 = this.state.reg21 & ~this.state.reg100;
        this.state.reg100 |= this.state.reg131;
        this.state.reg82 = this.state.reg9 | this.state.reg88;
        this.state.reg81 = this.state.reg9 | this.state.reg37;
        this.state.reg81 ^= this.state.reg54;
        this.state.reg81 = this.state.reg14 & ~this.state.reg81;
        this.state.reg81 ^= this.state.reg82;
        this.state.reg48 ^= this.state.reg81;
        this.state.reg88 ^= this.state.reg9;
        this.state.reg88 &= this.state.reg14;
        // With reg37 still equal to reg21 AND NOT reg8, (reg9 OR reg37) XOR reg37 equals reg9 AND
        // NOT reg37. reg81 is recomputed here because its previous value has already been consumed
        // by reg48.
        this.state.reg81 = this.state.reg9 | this.state.reg37;
        this.state.reg81 ^= this.state.reg37;
        this.state.reg88 ^= this.state.reg81;
        this.state.reg88 &= this.state.reg15;
        this.state.reg82 = this.state.reg81 & ~this.state.reg14;
        this.state.reg82 ^= this.state.reg17;
        this.state.reg132 ^= this.state.reg82;
        // reg61 still equals reg21 AND NOT reg8. Narrowed by NOT reg9 and XORed with reg54 (reg8
        // AND reg21), it serves reg54 and reg143 before reg54 is overwritten with reg86 XOR reg9.
        this.state.reg61 &= ~this.state.reg9;
        this.state.reg61 ^= this.state.reg54;
        this.state.reg54 = this.state.reg14 & ~this.state.reg61;
        this.state.reg54 ^= this.state.reg43;
        this.state.reg43 = this.state.reg9 | this.state.reg8;
        this.state.reg43 = this.state.reg14 & ~this.state.reg43;
        this.state.reg43 ^= this.state.reg80;
        this.state.reg88 ^= this.state.reg43;
        this.state.reg43 = this.state.reg9 | this.state.reg86;
        this.state.reg80 = this.state.reg14 & ~this.state.reg9;
        this.state.reg80 ^= this.state.reg94;
        this.state.reg80 = this.state.reg15 & ~this.state.reg80;
        this.state.reg80 ^= this.state.reg54;
        this.state.reg54 = this.state.reg86 ^ this.state.reg9;
        this.state.reg1 ^= this.state.reg54;
        this.state.reg1 |= this.state.reg131;
        // reg37 is finished through reg9, reg14, reg81, reg15 and reg143. The old reg143 is
        // consumed by this XOR before reg143 is rebuilt from reg113 XOR reg9.
        this.state.reg37 ^= this.state.reg9;
        this.state.reg37 &= this.state.reg14;
        this.state.reg37 ^= this.state.reg81;
        this.state.reg37 = this.state.reg15 & ~this.state.reg37;
        this.state.reg37 ^= this.state.reg143;
        this.state.reg143 = this.state.reg113 ^ this.state.reg9;
        this.state.reg143 = this.state.reg14 & ~this.state.reg143;
        this.state.reg143 ^= this.state.reg61;
        this.state.reg143 &= this.state.reg15;
        // reg113 still holds reg8 AND NOT reg21. It is narrowed and gated by reg14 for reg143,
        // then rebuilt from reg86, reg21 and reg54 and finally ORed with reg131.
        this.state.reg113 &= ~this.state.reg9;
        this.state.reg113 ^= this.state.reg21;
        this.state.reg113 = this.state.reg14 & ~this.state.reg113;
        this.state.reg143 ^= this.state.reg113;
        this.state.reg113 = this.state.reg86 & ~this.state.reg9;
        this.state.reg113 |= this.state.reg21;
        this.state.reg113 ^= this.state.reg54;
        this.state.reg113 |= this.state.reg131;
        // reg151, which started as reg27 AND NOT reg106, absorbs reg25 (now reg153 XOR reg78) and
        // is folded into reg67 and then reg152. reg67 is then reused as (reg46 AND reg25) XOR
        // reg90.
        this.state.reg151 ^= this.state.reg25;
        this.state.reg67 ^= this.state.reg151;
        this.state.reg152 ^= this.state.reg67;
        this.state.reg67 = this.state.reg46 & this.state.reg25;
        this.state.reg67 ^= this.state.reg90;
        this.state.reg13 ^= this.state.reg67;
        this.state.reg59 ^= this.state.reg13;
        // reg158 is the last large selector. Terms built from reg18, reg128, reg126, reg130,
        // reg111, reg96 and reg41 are masked by it, gated by reg5, reg148 and reg118, and
        // accumulated into reg116, reg30 and reg159.
        this.state.reg158 ^= this.state.reg59;
        this.state.reg59 = this.state.reg18 & ~this.state.reg158;
        this.state.reg13 = this.state.reg18 & ~this.state.reg158;
        this.state.reg13 ^= this.state.reg41;
        this.state.reg67 = this.state.reg5 & this.state.reg13;
        this.state.reg90 = this.state.reg128 & ~this.state.reg158;
        this.state.reg90 &= this.state.reg5;
        this.state.reg151 = this.state.reg126 & ~this.state.reg158;
        this.state.reg151 ^= this.state.reg65;
        this.state.reg151 = this.state.reg148 & ~this.state.reg151;
        // reg61 = ((reg158 OR reg130) XOR reg111) AND reg5 is held until near the end. It then
        // absorbs reg41 and is gated by reg148 and reg118 before going into reg30.
        this.state.reg61 = this.state.reg158 | this.state.reg130;
        this.state.reg61 ^= this.state.reg111;
        this.state.reg61 &= this.state.reg5;
        this.state.reg81 = this.state.reg130 & ~this.state.reg158;
        this.state.reg81 ^= this.state.reg111;
        this.state.reg94 = this.state.reg130 & ~this.state.reg158;
        this.state.reg94 ^= this.state.reg18;
        this.state.reg94 &= this.state.reg5;
        this.state.reg82 = this.state.reg130 & ~this.state.reg158;
        this.state.reg82 ^= this.state.reg41;
        this.state.reg94 ^= this.state.reg82;
        this.state.reg94 = this.state.reg148 & ~this.state.reg94;
        // reg82 is reused for reg158 OR reg128 after reg94 has consumed its previous value. reg17
        // = reg5 AND NOT reg82 waits until reg61 is XORed into it near the end.
        this.state.reg82 = this.state.reg158 | this.state.reg128;
        this.state.reg17 = this.state.reg5 & ~this.state.reg82;
        this.state.reg77 = this.state.reg126 ^ this.state.reg158;
        this.state.reg90 ^= this.state.reg77;
        this.state.reg77 = this.state.reg18 & ~this.state.reg158;
        this.state.reg77 ^= this.state.reg130;
        this.state.reg77 |= this.state.reg5;
        this.state.reg77 ^= this.state.reg81;
        this.state.reg79 = this.state.reg96 ^ this.state.reg158;
        this.state.reg79 &= this.state.reg5;
        this.state.reg79 ^= this.state.reg59;
        this.state.reg79 = this.state.reg148 & ~this.state.reg79;
        this.state.reg79 ^= this.state.reg77;
        this.state.reg77 = this.state.reg158 | this.state.reg96;
        this.state.reg77 &= this.state.reg5;
        this.state.reg77 ^= this.state.reg13;
        this.state.reg151 ^= this.state.reg77;
        this.state.reg77 = this.state.reg130 & ~this.state.reg158;
        this.state.reg77 ^= this.state.reg96;
        this.state.reg77 = this.state.reg5 & ~this.state.reg77;
        this.state.reg126 &= ~this.state.reg158;
        this.state.reg126 ^= this.state.reg18;
        // reg18 is overwritten here after reg59, reg13, reg77 and reg94 have read its earlier
        // form, reg130 OR reg111. Its new chain ends with an XOR by reg155.
        this.state.reg18 = this.state.reg158 | this.state.reg130;
        this.state.reg18 ^= this.state.reg128;
        this.state.reg18 |= this.state.reg5;
        this.state.reg18 ^= this.state.reg82;
        this.state.reg18 &= this.state.reg148;
        this.state.reg18 ^= this.state.reg90;
        this.state.reg18 = this.state.reg118 & ~this.state.reg18;
        this.state.reg41 |= this.state.reg158;
        this.state.reg41 ^= this.state.reg128;
        this.state.reg67 ^= this.state.reg41;
        // reg41 is reused three times: as reg65 XOR reg158 feeding reg90 and reg81, then as the
        // gated chain stored into reg116, then as (reg158 OR reg111) XOR reg128 for reg61.
        this.state.reg41 = this.state.reg65 ^ this.state.reg158;
        this.state.reg90 = this.state.reg5 & this.state.reg41;
        this.state.reg90 ^= this.state.reg81;
        this.state.reg81 = this.state.reg41 ^ this.state.reg5;
        this.state.reg94 ^= this.state.reg81;
        this.state.reg18 ^= this.state.reg94;
        this.state.reg18 ^= this.state.reg155;
        this.state.reg41 = this.state.reg5 & ~this.state.reg41;
        this.state.reg41 ^= this.state.reg126;
        this.state.reg41 &= this.state.reg148;
        this.state.reg41 ^= this.state.reg65;
        this.state.reg41 = this.state.reg118 & ~this.state.reg41;
        // (reg130 AND NOT reg158) XOR reg130 equals reg130 AND reg158; with reg130 = 1 and reg158
        // = 1 it gives 0 XOR 1 = 1.
        this.state.reg65 = this.state.reg130 & ~this.state.reg158;
        this.state.reg65 ^= this.state.reg130;
        this.state.reg77 ^= this.state.reg65;
        this.state.reg77 = this.state.reg148 & ~this.state.reg77;
        this.state.reg77 ^= this.state.reg67;
        this.state.reg41 ^= this.state.reg77;
        this.state.reg116 ^= this.state.reg41;
        this.state.reg41 = this.state.reg158 | this.state.reg111;
        this.state.reg41 ^= this.state.reg128;
        this.state.reg61 ^= this.state.reg41;
        this.state.reg61 = this.state.reg148 & ~this.state.reg61;
        this.state.reg61 ^= this.state.reg90;
        this.state.reg61 &= this.state.reg118;
        this.state.reg61 ^= this.state.reg79;
        this.state.reg30 ^= this.state.reg61;
        this.state.reg61 = this.state.reg158 | this.state.reg130;
        this.state.reg17 ^= this.state.reg61;
        // reg96 still holds reg130 XOR reg111 from the reg130 step. Masked by NOT reg158, gated by
        // reg148 and reg118 and XORed with reg151, it becomes the update for reg159.
        this.state.reg96 &= ~this.state.reg158;
        this.state.reg96 &= this.state.reg148;
        this.state.reg96 ^= this.state.reg17;
        this.state.reg96 &= this.state.reg118;
        this.state.reg96 ^= this.state.reg151;
        this.state.reg159 ^= this.state.reg96;
        // reg25 (reg153 XOR reg78) is masked by reg27 and joined with reg44 (reg78 AND NOT reg153)
        // to finish reg140, which is then folded into reg160.
        this.state.reg25 &= this.state.reg27;
        this.state.reg25 ^= this.state.reg44;
        this.state.reg140 ^= this.state.reg25;
        this.state.reg140 |= this.state.reg156;
        this.state.reg140 ^= this.state.reg152;
        this.state.reg160 ^= this.state.reg140;
        // The closing statements combine reg160, reg145 and reg110. reg152 = (reg145 OR reg160 OR
        // reg110) XOR reg110 equals (reg145 OR reg160) AND NOT reg110. (reg145 OR reg160) XOR
        // reg160 equals reg145 AND NOT reg160; for example, bits 1,0 give 1 and bits 1,1 give 0.
        this.state.reg140 = this.state.reg160 | this.state.reg110;
        this.state.reg152 = this.state.reg145 | this.state.reg140;
        this.state.reg152 ^= this.state.reg110;
        this.state.reg25 = this.state.reg145 | this.state.reg160;
        this.state.reg25 ^= this.state.reg160;
        // reg44 ends as reg160 AND NOT reg145, replacing the value read for reg140 above. This
        // write and the others in this final group are what any later reader of the shared state
        // sees.
        this.state.reg44 = this.state.reg160 & ~this.state.reg145;
    }
}
