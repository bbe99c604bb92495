package unnamed;

/**
 * The words that BitsliceRound, BitsliceTransform, BlockTransformImpl and SboxRound update in
 * place; one instance is handed to every transform built on it, so each call sees the words the
 * previous calls left. Each word is named as the transform that uses it names it. Words start at
 * 0, and the networks map all-zero words to zero, so the holder sets them before the first pass.
 */
final class CipherState {
    /** Read and written by BitsliceRound. */
    int x0, x1, x2, x3, x4, x5, x6, x7, x8, x9, x10, x11, x12, x13, x14, x15, x16, x17, x18, x19,
        x20, x22, x23, x25, x26, x27, x28, x29, x30, x31, x32, x33, x34, x35, x36, x37, x38, x39,
        x40, x41, x43, x45, x46, x47, x48, x49, x50, x51, x52, x53, x54, x55, x56, x57, x58, x59,
        x60, x61, x62, x63, x64, x65, x66, x67, x68, x69, x70, x71, x72, x73, x74, x75, x76, x77,
        x78, x79, x80, x81, x82, x85, x86, x87, x88, x89, x91, x92, x93, x94, x95, x96, x97, x98,
        x99, x100, x101, x102, x103, x104, x105, x106, x107, x108, x110, x111, x112, x113, x114,
        x115, x116, x118, x119, x120, x121, x122, x123, x124, x125, x126, x127, x128, x129, x130,
        x131, x132, x133, x134, x135, x136, x137, x138, x139, x140, x141, x142, x143, x144, x145,
        x146, x147, x149, x150, x151, x152, x153, x154, x155, x157, x158, x159, x160, x161, x162,
        x163, x164;

    /** Read and written by BitsliceTransform. */
    int wire0, wire1, wire2, wire3, wire4, wire5, wire6, wire7, wire8, wire9, wire10, wire11,
        wire13, wire14, wire15, wire16, wire17, wire18, wire19, wire20, wire21, wire22, wire23,
        wire24, wire25, wire26, wire27, wire28, wire29, wire31, wire32, wire33, wire34, wire35,
        wire36, wire37, wire38, wire39, wire40, wire41, wire42, wire44, wire45, wire47, wire48,
        wire49, wire50, wire52, wire53, wire54, wire56, wire57, wire58, wire59, wire60, wire61,
        wire62, wire63, wire64, wire65, wire66, wire67, wire68, wire69, wire70, wire71, wire72,
        wire73, wire74, wire75, wire76, wire77, wire78, wire79, wire80, wire81, wire82, wire84,
        wire85, wire86, wire87, wire88, wire89, wire91, wire92, wire93, wire94, wire95, wire96,
        wire97, wire98, wire99, wire100, wire101, wire102, wire103, wire104, wire105, wire106,
        wire107, wire108, wire110, wire111, wire112, wire113, wire114, wire115, wire116, wire117,
        wire118, wire119, wire120, wire121, wire122, wire123, wire124, wire125, wire126, wire127,
        wire128, wire129, wire130, wire131, wire132, wire133, wire134, wire135, wire136, wire137,
        wire138, wire139, wire140, wire141, wire142, wire143, wire144, wire145, wire146, wire147,
        wire149, wire150, wire151, wire152, wire153, wire154, wire155, wire157, wire158, wire159,
        wire160, wire161, wire162, wire163, wire164;

    /** Read and written by BlockTransformImpl. */
    int a, b, c, d, e, g, h, i, j, k, l, m, n, o, p, q, r, s, t, v, w, x, y, z, A, B, D, E, F, G,
        H, I, J, K, L, M, N, O, P, Q, R, S, T, U, V, W, Y, Z, aa, ab, ac, ad, ae, af, ag, ah, ai,
        aj, ak, al, am, an, ao, ap, aq, ar, as, at, au, av, aw, ax, ay, az, aA, aB, aC, aD, aE, aF,
        aH, aI, aJ, aK, aL, aM, aN, aO, aP, aQ, aR, aS, aT, aU, aV, aW, aX, aY, aZ, ba, bb, bc, bd,
        be, bf, bg, bh, bi, bj, bk, bl, bm, bn, bo, bp, bq, br, bs, bu, bv, bw, bx, by, bz, bA, bB,
        bC, bD, bE, bG, bH, bI, bJ, bK, bL, bM, bN, bO, bP, bQ, bR, bS, bT, bU, bV, bW, bX, bY, bZ,
        ca, cb, cc, cd, ce, cf, cg, ch, ci, cj, ck, cl, cm, cn, co, cp, cq, cr, cs, ct, cu, cv, cw,
        cx, cy, cz, cA, cB, cC, cD, cE, cF, cG;

    /** Read and written by SboxRound. */
    int reg1, reg2, reg3, reg4, reg5, reg6, reg7, reg8, reg9, reg10, reg11, reg12, reg13, reg14,
        reg15, reg16, reg17, reg18, reg19, reg20, reg21, reg22, reg23, reg24, reg25, reg26, reg27,
        reg28, reg29, reg30, reg31, reg32, reg33, reg34, reg35, reg36, reg37, reg38, reg39, reg40,
        reg41, reg42, reg43, reg44, reg45, reg46, reg47, reg48, reg49, reg50, reg51, reg52, reg53,
        reg54, reg55, reg56, reg57, reg58, reg59, reg60, reg61, reg62, reg63, reg64, reg65, reg66,
        reg67, reg68, reg69, reg70, reg71, reg72, reg73, reg74, reg75, reg76, reg77, reg78, reg79,
        reg80, reg81, reg82, reg83, reg84, reg85, reg86, reg87, reg88, reg89, reg90, reg91, reg92,
        reg93, reg94, reg95, reg96, reg97, reg98, reg99, reg100, reg101, reg102, reg103, reg104,
        reg105, reg106, reg107, reg108, reg109, reg110, reg111, reg112, reg113, reg114, reg115,
        reg116, reg117, reg118, reg119, reg120, reg121, reg122, reg123, reg124, reg125, reg126,
        reg127, reg128, reg129, reg130, reg131, reg132, reg133, reg134, reg135, reg136, reg137,
        reg138, reg139, reg140, reg141, reg142, reg143, reg144, reg145, reg146, reg147, reg148,
        reg149, reg150, reg151, reg152, reg153, reg154, reg155, reg156, reg157, reg158, reg159,
        reg160;
}
