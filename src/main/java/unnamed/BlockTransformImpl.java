/*
 * Advances a CipherState in place by running one fixed, straight-line sequence of AND, OR, XOR and
 * AND-NOT assignments over its fields. BlockTransformImpl keeps the state it was built with, and
 * each transform call reads and rewrites that same object, so a second call starts from whatever
 * the first one left behind and the order of calls changes the result. Inside the method, some
 * fields are long-lived values that are updated by XOR-ing in a freshly computed term. Others act
 * as scratch registers that are overwritten once their previous value has been consumed. Because
 * only bitwise operators are used, each bit position of the fields is computed independently of
 * the others.
 */
package unnamed;

/**
 * Final and package-private, so instances are created only inside this package and subclasses
 * cannot change the transform. All of its behaviour is in the single transform override.
 */
final class BlockTransformImpl implements BlockTransform {

	/**
	 * The one object that every transform call reads and writes. The reference is fixed at
	 * construction, but the fields behind it change on every call.
	 */
	private final CipherState state;

	/**
	 * Stores the caller's CipherState reference without copying it, so the caller and this
	 * transform see the same fields. Whatever the caller sets before transform is the input, and
	 * whatever remains afterwards is the result.
	 */
	BlockTransformImpl(final CipherState cipherState) {
		this.state = cipherState;
	}

	// Bit-sliced boolean network applied in place to the shared state; the byte arrays are not read.
	@Override
	public final void transform(byte[] input, final byte[] output) {

		// The first step folds three fields into aF and then XORs it into F, so aF becomes bK ^
		// (ci & ~(aD ^ aF)). Worked per bit: aD=0, aF=0, ci=1, bK=0 gives aD^aF=0, the AND-NOT
		// gives 1, and aF ends as 1, which then flips the matching bit of F. These three lines
		// must run before aF, bK and aD are reused below, because the later assignments discard
		// their old values.
		this.state.aF = this.state.aD ^ this.state.aF;
		this.state.aF = this.state.ci & ~this.state.aF;
		this.state.aF = this.state.bK ^ this.state.aF;

		// F is one of the long-lived fields updated by XOR. Everything from here to the cF
		// assignment is derived from this new F together with al, N and p, so moving this update
		// later would feed those derivations the previous F.
		this.state.F = this.state.aF ^ this.state.F;

		// With their old values consumed, aF, bK and aD are recycled as scratch: aF = p | F, bK =
		// al | F, aD = F & al. The bX and cw terms below still read bK as al | F before it is
		// overwritten again.
		this.state.aF = this.state.p | this.state.F;
		this.state.bK = this.state.al | this.state.F;
		this.state.aD = this.state.F & this.state.al;
		// s keeps the bits where N, F and al are all set, because aD currently holds F & al.
		this.state.s = this.state.N & this.state.aD;
		this.state.bZ = this.state.al ^ this.state.F;
		this.state.bX = this.state.N & ~this.state.bZ;
		this.state.bX = this.state.bK ^ this.state.bX;
		// W = bZ ^ (N & bZ) reduces to bZ & ~N. Where N is 1 the XOR cancels bZ, and where N is 0
		// bZ passes through. Example per bit: bZ=1, N=1 gives 1 ^ 1 = 0; bZ=1, N=0 gives 1 ^ 0 =
		// 1.
		this.state.W = this.state.N & this.state.bZ;
		this.state.W = this.state.bZ ^ this.state.W;
		this.state.ce = this.state.N & ~this.state.bZ;
		this.state.aR = this.state.bZ ^ this.state.N;
		this.state.ag = this.state.N & ~this.state.F;
		this.state.cw = this.state.N & this.state.F;
		this.state.cw = this.state.bK ^ this.state.cw;
		// bK is overwritten here only after the bX and cw terms have taken its al | F value. The
		// new bK is (F & al) ^ (N & F), which equals F & (al ^ N). aD is likewise replaced by F &
		// p on the next line, only after this use.
		this.state.bK = this.state.N & this.state.F;
		this.state.bK = this.state.aD ^ this.state.bK;
		this.state.aD = this.state.F & this.state.p;
		// cx = al & ~F, so cz = cx | F simplifies to al | F. bR absorbs that value by XOR before
		// cz itself is rewritten as bZ ^ (N & cz).
		this.state.cx = this.state.al & ~this.state.F;
		this.state.cy = this.state.N & ~this.state.cx;
		this.state.cz = this.state.cx | this.state.F;
		this.state.cA = this.state.N & this.state.cz;
		this.state.cA = this.state.cx ^ this.state.cA;
		this.state.bR = this.state.cz ^ this.state.bR;
		this.state.cz = this.state.N & this.state.cz;
		this.state.cz = this.state.bZ ^ this.state.cz;
		this.state.cx = this.state.N & ~this.state.cx;
		// bZ is recomputed as al ^ (N & F) only after ce, aR and the two N & ~bZ terms above have
		// consumed the earlier al ^ F.
		this.state.bZ = this.state.N & this.state.F;
		this.state.bZ = this.state.al ^ this.state.bZ;
		this.state.cB = this.state.N & ~this.state.F;
		// cC = F & ~al, so cD = F & ~cC simplifies to F & al: a bit of F survives only where al is
		// also 1. That value reaches cy and aH by XOR before cD is rewritten as cC ^ (N & ~cC),
		// which equals cC | N.
		this.state.cC = this.state.F & ~this.state.al;
		this.state.cD = this.state.F & ~this.state.cC;
		this.state.cy = this.state.cD ^ this.state.cy;
		this.state.aH = this.state.cD ^ this.state.aH;
		this.state.cD = this.state.N & ~this.state.cC;
		this.state.cD = this.state.cC ^ this.state.cD;
		this.state.cB = this.state.cC ^ this.state.cB;
		this.state.cE = this.state.N & ~this.state.cC;
		this.state.cE = this.state.F ^ this.state.cE;
		this.state.cF = this.state.cC ^ this.state.N;
		// In the second stage, bP absorbs y and the chain produces cG = co ^ (O & ~(ak ^ (bP &
		// bT))). cG is XORed into bd and, through bd, into L, which then feeds the h-based terms
		// further on.
		this.state.bP = this.state.y ^ this.state.bP;
		this.state.cG = this.state.bP & this.state.bT;
		this.state.cG = this.state.ak ^ this.state.cG;
		this.state.cG = this.state.O & ~this.state.cG;
		this.state.cG = this.state.co ^ this.state.cG;
		this.state.bd = this.state.cG ^ this.state.bd;
		this.state.L = this.state.bd ^ this.state.L;
		// bq is built from bP and masked with ~G, so every bit where G is 1 drops out before aZ
		// (itself updated with z ^ bP) is mixed in. The total lands in aL, which later gates many
		// terms as aL & ~x.
		this.state.bq = this.state.bP ^ this.state.bq;
		this.state.bq = this.state.O & ~this.state.bq;
		this.state.bq = this.state.az ^ this.state.bq;
		this.state.bq = this.state.bq & ~this.state.G;
		this.state.z = this.state.bP ^ this.state.z;
		this.state.aZ = this.state.z ^ this.state.aZ;
		this.state.bq = this.state.aZ ^ this.state.bq;
		this.state.aL = this.state.bq ^ this.state.aL;
		// a is cleared wherever bz is 1 before it reaches cn. This masked a is also the value read
		// by the t chain that leads into M and by the at update before S, because a is not
		// reassigned until the S block.
		this.state.a = this.state.a & ~this.state.bz;
		this.state.cn = this.state.a ^ this.state.cn;
		this.state.bf = this.state.cn ^ this.state.bf;
		this.state.bf = this.state.ax & ~this.state.bf;
		this.state.bf = this.state.q ^ this.state.bf;
		// Q takes its first update here, and bf is immediately reused as scratch holding bW ^ Q.
		// The following terms combine Q with A and fold in bu. Q is updated a second time much
		// later, and terms computed after that point see the newer value.
		this.state.Q = this.state.bf ^ this.state.Q;
		this.state.bf = this.state.bW ^ this.state.Q;
		this.state.aC = this.state.Q & ~this.state.aC;
		this.state.bL = this.state.Q & this.state.bL;
		this.state.bL = this.state.bV ^ this.state.bL;
		this.state.bL = this.state.A & ~this.state.bL;
		this.state.bV = this.state.Q & ~this.state.I;
		this.state.bV = this.state.n ^ this.state.bV;
		this.state.bV = this.state.A & this.state.bV;
		this.state.n = this.state.Q & this.state.Y;
		this.state.n = this.state.ah ^ this.state.n;
		this.state.bO = this.state.Q & this.state.bO;
		this.state.bO = this.state.A & this.state.bO;
		this.state.bO = this.state.aC ^ this.state.bO;
		// OR with bu forces a bit to 1 wherever bu is 1, whatever the other operand. bO, cj and bV
		// are treated this way, while av is cleared by AND-NOT bu. Example: a lane with bu=1
		// leaves bO at 1 even if aC ^ (A & Q & bO) is 0. All of these read bu before bu receives
		// its own update from cB.
		this.state.bO = this.state.bu | this.state.bO;
		this.state.aA = this.state.Q & this.state.aA;
		this.state.aA = this.state.bI ^ this.state.aA;
		this.state.B = this.state.Q & this.state.B;
		this.state.B = this.state.A & ~this.state.B;
		this.state.cj = this.state.Q & ~this.state.cj;
		this.state.cj = this.state.bW ^ this.state.cj;
		this.state.cj = this.state.A & ~this.state.cj;
		this.state.cj = this.state.aA ^ this.state.cj;
		this.state.cj = this.state.bu | this.state.cj;
		this.state.aa = this.state.Q & ~this.state.aa;
		this.state.aa = this.state.bH ^ this.state.aa;
		this.state.bL = this.state.aa ^ this.state.bL;
		this.state.cj = this.state.bL ^ this.state.cj;
		// h absorbs cj, and the next lines derive the combinations of h and L. aa = bL & ~L with
		// bL = L | h reduces to h & ~L, so aa starts equal to cj; also bH = h & L and aA = L & ~h.
		// aD becomes h & ~(F & p), using the aD set from F and p above.
		this.state.h = this.state.cj ^ this.state.h;
		this.state.aD = this.state.h & ~this.state.aD;
		this.state.cj = this.state.h & ~this.state.L;
		this.state.bL = this.state.L | this.state.h;
		this.state.aa = this.state.bL & ~this.state.L;
		this.state.bH = this.state.h & this.state.L;
		this.state.aA = this.state.L & ~this.state.h;
		this.state.aB = this.state.Q & this.state.aB;
		this.state.aB = this.state.bc ^ this.state.aB;
		this.state.bV = this.state.aB ^ this.state.bV;
		this.state.bV = this.state.bu | this.state.bV;
		this.state.bg = this.state.Q & ~this.state.bg;
		this.state.bg = this.state.bm ^ this.state.bg;
		this.state.bg = this.state.A & this.state.bg;
		this.state.bg = this.state.n ^ this.state.bg;
		this.state.bV = this.state.bg ^ this.state.bV;
		// V is updated from bV and immediately gates aH. A bit of aH survives only where V is 1
		// and the earlier aH, which absorbed F & al, is 0.
		this.state.V = this.state.bV ^ this.state.V;
		this.state.aH = this.state.V & ~this.state.aH;
		this.state.ck = this.state.Q & this.state.ck;
		this.state.ck = this.state.J ^ this.state.ck;
		this.state.ck = this.state.A & this.state.ck;
		this.state.ck = this.state.bf ^ this.state.ck;
		this.state.bM = this.state.Q & ~this.state.bM;
		this.state.bM = this.state.bo ^ this.state.bM;
		this.state.av = this.state.Q & ~this.state.av;
		this.state.av = this.state.ar ^ this.state.av;
		this.state.av = this.state.A & ~this.state.av;
		this.state.av = this.state.bM ^ this.state.av;
		this.state.av = this.state.av & ~this.state.bu;
		this.state.av = this.state.ck ^ this.state.av;
		// cf absorbs the av chain, and av is then recycled as cf | bE. Both cf and bE reappear in
		// the bn block, where many terms are ORed with cf or masked by ~cf.
		this.state.cf = this.state.av ^ this.state.cf;
		this.state.av = this.state.cf | this.state.bE;
		this.state.d = this.state.d & ~this.state.Q;
		this.state.d = this.state.bI ^ this.state.d;
		this.state.B = this.state.d ^ this.state.B;
		this.state.bO = this.state.B ^ this.state.bO;
		this.state.v = this.state.bO ^ this.state.v;
		// t = bB ^ (bn & ~(t & ~a)) uses the masked a from the second stage. The result flows into
		// by and then into M, whose new value drives the large block that follows until M's next
		// update.
		this.state.t = this.state.t & ~this.state.a;
		this.state.t = this.state.bn & ~this.state.t;
		this.state.t = this.state.bB ^ this.state.t;
		this.state.by = this.state.t ^ this.state.by;
		this.state.M = this.state.by ^ this.state.M;
		this.state.by = this.state.M & ~this.state.ao;
		this.state.by = this.state.R ^ this.state.by;
		this.state.t = this.state.by & ~this.state.ac;
		this.state.by = this.state.ac | this.state.by;
		this.state.bB = this.state.cb ^ this.state.M;
		this.state.bO = this.state.bB & ~this.state.ac;
		this.state.bh = this.state.bB ^ this.state.bh;
		this.state.B = this.state.bv ^ this.state.M;
		this.state.B = this.state.B & ~this.state.ac;
		this.state.d = this.state.M & this.state.ci;
		this.state.d = this.state.R ^ this.state.d;
		// aK = r ^ (aK | M) consumes r before r is replaced by bC | (aq | M) a few lines down, so
		// reordering those steps would change aK. Worked per bit: aK=0, M=1, r=1 gives 1 ^ 1 = 0.
		this.state.aK = this.state.aK | this.state.M;
		this.state.aK = this.state.r ^ this.state.aK;
		this.state.bN = this.state.M | this.state.bN;
		this.state.bN = this.state.ba ^ this.state.bN;
		this.state.bN = this.state.bC | this.state.bN;
		this.state.ba = this.state.af ^ this.state.M;
		this.state.aW = this.state.ba ^ this.state.aW;
		this.state.ba = this.state.M & ~this.state.ci;
		this.state.ba = this.state.cb ^ this.state.ba;
		this.state.aM = this.state.aM | this.state.M;
		this.state.aM = this.state.aS ^ this.state.aM;
		this.state.r = this.state.aq | this.state.M;
		this.state.r = this.state.bC | this.state.r;
		// bI = M & R, and ck keeps those bits only where ac is 0. From here on ac serves
		// repeatedly as a mask: AND-NOT ac clears bits and ac | x sets them. ay and U are used the
		// same way one level further out.
		this.state.bI = this.state.M & this.state.R;
		this.state.ck = this.state.bI & ~this.state.ac;
		this.state.bM = this.state.M & this.state.E;
		this.state.bM = this.state.E ^ this.state.bM;
		this.state.bO = this.state.bM ^ this.state.bO;
		this.state.bM = this.state.M & ~this.state.aN;
		this.state.bM = this.state.R ^ this.state.bM;
		this.state.t = this.state.bM ^ this.state.t;
		this.state.t = this.state.ay | this.state.t;
		this.state.bQ = this.state.M & this.state.bQ;
		this.state.bQ = this.state.bw ^ this.state.bQ;
		this.state.bM = this.state.bD & ~this.state.M;
		this.state.bM = this.state.aO ^ this.state.bM;
		this.state.bM = this.state.bM & ~this.state.bC;
		this.state.bM = this.state.bj ^ this.state.bM;
		this.state.bM = this.state.ae & ~this.state.bM;
		this.state.bM = this.state.aW ^ this.state.bM;
		// bi absorbs the bM chain built from the bD, aO, bC, bj, ae and aW terms. bi later gates
		// several terms of the bn and bl blocks.
		this.state.bi = this.state.bM ^ this.state.bi;
		this.state.bM = this.state.M & this.state.E;
		this.state.bM = this.state.bM & ~this.state.ac;
		this.state.aW = this.state.M & ~this.state.E;
		this.state.aW = this.state.R ^ this.state.aW;
		this.state.aW = this.state.aW & ~this.state.ac;
		this.state.aW = this.state.ba ^ this.state.aW;
		this.state.aW = this.state.aW & ~this.state.ay;
		this.state.aW = this.state.d ^ this.state.aW;
		this.state.aW = this.state.U | this.state.aW;
		this.state.d = this.state.M & this.state.bw;
		this.state.r = this.state.d ^ this.state.r;
		this.state.r = this.state.ae & this.state.r;
		this.state.d = this.state.M & ~this.state.ci;
		this.state.d = this.state.bJ ^ this.state.d;
		this.state.ba = this.state.ac | this.state.d;
		this.state.bM = this.state.d ^ this.state.bM;
		this.state.bU = this.state.bU | this.state.M;
		this.state.bU = this.state.aJ ^ this.state.bU;
		this.state.bU = this.state.bU & ~this.state.bC;
		this.state.bU = this.state.aK ^ this.state.bU;
		this.state.aK = this.state.M & this.state.ci;
		this.state.aK = this.state.bJ ^ this.state.aK;
		this.state.B = this.state.aK ^ this.state.B;
		this.state.B = this.state.ay | this.state.B;
		this.state.B = this.state.bO ^ this.state.B;
		this.state.B = this.state.B | this.state.U;
		this.state.bO = this.state.M & this.state.cb;
		this.state.bO = this.state.bJ ^ this.state.bO;
		this.state.an = this.state.M & this.state.an;
		this.state.an = this.state.as ^ this.state.an;
		this.state.bN = this.state.an ^ this.state.bN;
		this.state.an = this.state.M & ~this.state.bJ;
		this.state.an = this.state.cb ^ this.state.an;
		this.state.bS = this.state.an ^ this.state.bS;
		this.state.ck = this.state.an ^ this.state.ck;
		this.state.ck = this.state.ck & ~this.state.ay;
		this.state.af = this.state.af | this.state.M;
		this.state.af = this.state.as ^ this.state.af;
		this.state.af = this.state.bC | this.state.af;
		this.state.af = this.state.aM ^ this.state.af;
		this.state.af = this.state.ae & this.state.af;
		this.state.af = this.state.bN ^ this.state.af;
		// Z absorbs af, and af is then reused as scratch holding aN ^ (M & E). aN is rebuilt from
		// ac & ~af, so af must be read there before it is changed to ac | af.
		this.state.Z = this.state.af ^ this.state.Z;
		this.state.af = this.state.M & this.state.E;
		this.state.af = this.state.aN ^ this.state.af;
		this.state.aN = this.state.ac & ~this.state.af;
		this.state.aN = this.state.an ^ this.state.aN;
		this.state.aN = this.state.aN & ~this.state.ay;
		this.state.aN = this.state.bM ^ this.state.aN;
		this.state.aN = this.state.U | this.state.aN;
		this.state.af = this.state.ac | this.state.af;
		this.state.af = this.state.bI ^ this.state.af;
		this.state.af = this.state.ay | this.state.af;
		this.state.af = this.state.bS ^ this.state.af;
		this.state.af = this.state.af & ~this.state.U;
		this.state.bS = this.state.M & ~this.state.ao;
		this.state.bS = this.state.ac | this.state.bS;
		this.state.bS = this.state.bO ^ this.state.bS;
		this.state.t = this.state.bS ^ this.state.t;
		this.state.aW = this.state.t ^ this.state.aW;
		// j absorbs aW, and aW is reused as j ^ bE. bS and bI are both set to bE & ~j and start
		// equal, while bM = j ^ (bE & j) reduces to j & ~bE. Example: j=1, bE=1 gives 1 ^ 1 = 0;
		// j=1, bE=0 gives 1.
		this.state.j = this.state.aW ^ this.state.j;
		this.state.aW = this.state.j ^ this.state.bE;
		this.state.t = this.state.aW & ~this.state.al;
		this.state.bS = this.state.bE & ~this.state.j;
		this.state.bO = this.state.bS & this.state.al;
		this.state.bI = this.state.bE & ~this.state.j;
		this.state.bM = this.state.bE & this.state.j;
		this.state.bM = this.state.j ^ this.state.bM;
		this.state.t = this.state.bM ^ this.state.t;
		this.state.t = this.state.aL & ~this.state.t;
		this.state.bD = this.state.M & ~this.state.bD;
		this.state.bD = this.state.bw ^ this.state.bD;
		this.state.bD = this.state.bC | this.state.bD;
		this.state.bD = this.state.bQ ^ this.state.bD;
		this.state.bD = this.state.ae & ~this.state.bD;
		this.state.bD = this.state.bU ^ this.state.bD;
		// ad absorbs bD. The block down to the bu update combines ad with first-stage terms such
		// as bX, cy, ce, cB, cD, aR, cE, cw and s, masked by V and aL. Those first-stage scratch
		// values therefore must not be reassigned before this point.
		this.state.ad = this.state.bD ^ this.state.ad;
		this.state.bK = this.state.bK & this.state.ad;
		this.state.bK = this.state.bX ^ this.state.bK;
		this.state.bK = this.state.V & ~this.state.bK;
		this.state.cx = this.state.ad | this.state.cx;
		this.state.cx = this.state.bX ^ this.state.cx;
		this.state.aH = this.state.cx ^ this.state.aH;
		this.state.ag = this.state.ag & ~this.state.ad;
		this.state.ag = this.state.bR ^ this.state.ag;
		this.state.ag = this.state.V & this.state.ag;
		this.state.cx = this.state.cy & this.state.ad;
		this.state.cx = this.state.ce ^ this.state.cx;
		this.state.bK = this.state.cx ^ this.state.bK;
		this.state.bK = this.state.aL & ~this.state.bK;
		this.state.bK = this.state.aH ^ this.state.bK;
		// aI absorbs bK, and aI later gates the y block through aI & ~x terms.
		this.state.aI = this.state.bK ^ this.state.aI;
		this.state.bK = this.state.ad & this.state.bR;
		this.state.bK = this.state.al ^ this.state.bK;
		this.state.cF = this.state.ad & ~this.state.cF;
		this.state.cF = this.state.i ^ this.state.cF;
		this.state.cF = this.state.V & ~this.state.cF;
		this.state.cC = this.state.cC & this.state.ad;
		this.state.cC = this.state.cA ^ this.state.cC;
		this.state.cC = this.state.V & ~this.state.cC;
		this.state.cC = this.state.bK ^ this.state.cC;
		this.state.bK = this.state.cB & this.state.ad;
		this.state.bK = this.state.cD ^ this.state.bK;
		this.state.bK = this.state.V & this.state.bK;
		this.state.cD = this.state.ad | this.state.al;
		this.state.cD = this.state.aR ^ this.state.cD;
		this.state.cA = this.state.ad & ~this.state.aR;
		this.state.cA = this.state.bZ ^ this.state.cA;
		this.state.cA = this.state.V & this.state.cA;
		this.state.cA = this.state.cD ^ this.state.cA;
		this.state.cE = this.state.cE & ~this.state.ad;
		this.state.cE = this.state.bR ^ this.state.cE;
		this.state.cy = this.state.ad & ~this.state.cy;
		this.state.cy = this.state.al ^ this.state.cy;
		this.state.cF = this.state.cy ^ this.state.cF;
		this.state.cF = this.state.aL & ~this.state.cF;
		this.state.cF = this.state.cA ^ this.state.cF;
		// cF reaches its final value here by XOR with ae. That value is later paired with w to
		// build the combinations used by the o terms.
		this.state.cF = this.state.cF ^ this.state.ae;
		this.state.cw = this.state.ad & ~this.state.cw;
		this.state.cw = this.state.aR ^ this.state.cw;
		this.state.ag = this.state.cw ^ this.state.ag;
		this.state.s = this.state.s & this.state.ad;
		this.state.s = this.state.W ^ this.state.s;
		this.state.bK = this.state.s ^ this.state.bK;
		this.state.bK = this.state.aL & ~this.state.bK;
		this.state.bK = this.state.cC ^ this.state.bK;
		// k absorbs bK, and bu then absorbs cB. Every earlier term that ORed with bu or cleared by
		// ~bu used bu's previous value, and every later one uses this updated value.
		this.state.k = this.state.bK ^ this.state.k;
		this.state.cB = this.state.cB & this.state.ad;
		this.state.cB = this.state.cz ^ this.state.cB;
		this.state.cB = this.state.V & ~this.state.cB;
		this.state.cB = this.state.cE ^ this.state.cB;
		this.state.cB = this.state.aL & this.state.cB;
		this.state.cB = this.state.ag ^ this.state.cB;
		this.state.bu = this.state.cB ^ this.state.bu;
		this.state.aS = this.state.M & ~this.state.aS;
		this.state.aS = this.state.aq ^ this.state.aS;
		this.state.aS = this.state.aS & ~this.state.bC;
		this.state.aq = this.state.M & ~this.state.E;
		this.state.aq = this.state.bJ ^ this.state.aq;
		this.state.aq = this.state.aq & this.state.ac;
		this.state.aq = this.state.bB ^ this.state.aq;
		this.state.bB = this.state.M & ~this.state.ci;
		this.state.bB = this.state.bv ^ this.state.bB;
		this.state.ba = this.state.bB ^ this.state.ba;
		this.state.ck = this.state.ba ^ this.state.ck;
		this.state.af = this.state.ck ^ this.state.af;
		// bz absorbs af. The earlier masking of a used the previous bz, while the b, au, cm, aw,
		// aP, bp, cr and cp terms in the bn block use this new one.
		this.state.bz = this.state.af ^ this.state.bz;
		this.state.bv = this.state.M & this.state.bv;
		this.state.bv = this.state.E ^ this.state.bv;
		this.state.bv = this.state.ac | this.state.bv;
		this.state.bv = this.state.d ^ this.state.bv;
		this.state.bv = this.state.bv & ~this.state.ay;
		this.state.bv = this.state.aq ^ this.state.bv;
		this.state.aN = this.state.bv ^ this.state.aN;
		// br absorbs aN and is consumed at once: aN becomes br | H and bv becomes bY & ~br.
		this.state.br = this.state.aN ^ this.state.br;
		this.state.aN = this.state.br | this.state.H;
		this.state.bv = this.state.bY & ~this.state.br;
		this.state.ao = this.state.M & ~this.state.ao;
		this.state.ao = this.state.bx ^ this.state.ao;
		this.state.by = this.state.ao ^ this.state.by;
		this.state.by = this.state.ay | this.state.by;
		this.state.by = this.state.bh ^ this.state.by;
		this.state.B = this.state.by ^ this.state.B;
		// aj absorbs B, and the following lines precompute combinations of aj with h, L, F and p.
		// Several start equal: aj & h is taken for by, ao, W and cD. bJ = (aj | F) & ~F reduces to
		// aj & ~F, while cz = F & ~(aj & F) reduces to F & ~aj. Example: aj=1, F=0 gives bJ=1 and
		// cz=0.
		this.state.aj = this.state.B ^ this.state.aj;
		this.state.B = this.state.aj & ~this.state.h;
		this.state.by = this.state.aj & this.state.h;
		this.state.by = this.state.L ^ this.state.by;
		this.state.bh = this.state.aj & this.state.bH;
		this.state.ao = this.state.aj & this.state.h;
		this.state.ao = this.state.bL ^ this.state.ao;
		this.state.bx = this.state.F & ~this.state.aj;
		this.state.aq = this.state.aj & ~this.state.p;
		this.state.d = this.state.aj & this.state.aA;
		this.state.d = this.state.bH ^ this.state.d;
		this.state.af = this.state.aj & ~this.state.h;
		this.state.af = this.state.bH ^ this.state.af;
		this.state.ck = this.state.aj & ~this.state.L;
		this.state.ck = this.state.bL ^ this.state.ck;
		this.state.ba = this.state.aa ^ this.state.aj;
		this.state.bB = this.state.aj | this.state.F;
		this.state.bJ = this.state.bB & ~this.state.F;
		this.state.cB = this.state.p | this.state.bB;
		this.state.ag = this.state.bB & ~this.state.p;
		this.state.cE = this.state.aj & this.state.F;
		this.state.cz = this.state.F & ~this.state.cE;
		this.state.bK = this.state.cz & ~this.state.p;
		this.state.cC = this.state.p | this.state.cz;
		this.state.s = this.state.bL ^ this.state.aj;
		this.state.W = this.state.aj & this.state.h;
		this.state.cw = this.state.aj ^ this.state.F;
		this.state.aR = this.state.aj & ~this.state.bH;
		this.state.aR = this.state.h ^ this.state.aR;
		this.state.aa = this.state.aj & ~this.state.aa;
		this.state.aa = this.state.L ^ this.state.aa;
		this.state.cA = this.state.aj & this.state.aA;
		this.state.cA = this.state.h ^ this.state.cA;
		this.state.cy = this.state.aj & ~this.state.F;
		this.state.cy = this.state.cy & ~this.state.p;
		this.state.bR = this.state.aj & this.state.cj;
		this.state.bR = this.state.bH ^ this.state.bR;
		this.state.cD = this.state.aj & this.state.h;
		this.state.cD = this.state.bH ^ this.state.cD;
		// bH is overwritten with bj ^ (M & ~E) only after bh, d, af, aR, bR and cD have read h & L
		// from it. The new bH goes into aS, then r, and finally D.
		this.state.bH = this.state.M & ~this.state.E;
		this.state.bH = this.state.bj ^ this.state.bH;
		this.state.aS = this.state.bH ^ this.state.aS;
		this.state.r = this.state.aS ^ this.state.r;
		// D absorbs r. The block down to w combines D with the aj terms above: AND-NOT ab clears
		// bits, ab | x sets them, and T gates terms as T & ~x. Its outputs are folded into c, cd,
		// e and w.
		this.state.D = this.state.r ^ this.state.D;
		this.state.r = this.state.D & ~this.state.h;
		this.state.r = this.state.by ^ this.state.r;
		this.state.cA = this.state.cA & ~this.state.D;
		this.state.cA = this.state.s ^ this.state.cA;
		this.state.s = this.state.bh & ~this.state.D;
		this.state.s = this.state.L ^ this.state.s;
		this.state.s = this.state.s & ~this.state.ab;
		this.state.bR = this.state.bR & ~this.state.D;
		this.state.bR = this.state.W ^ this.state.bR;
		this.state.bL = this.state.bL | this.state.D;
		this.state.bL = this.state.ao ^ this.state.bL;
		this.state.bL = this.state.bL & ~this.state.ab;
		this.state.ao = this.state.cD & ~this.state.D;
		this.state.ao = this.state.aA ^ this.state.ao;
		this.state.ao = this.state.ao & ~this.state.ab;
		this.state.aA = this.state.cj & ~this.state.D;
		this.state.aA = this.state.cD ^ this.state.aA;
		this.state.aA = this.state.aA & ~this.state.ab;
		this.state.aA = this.state.bR ^ this.state.aA;
		this.state.aA = this.state.T & ~this.state.aA;
		this.state.bR = this.state.D & ~this.state.h;
		this.state.bR = this.state.cj ^ this.state.bR;
		this.state.cj = this.state.d & ~this.state.D;
		this.state.cj = this.state.aa ^ this.state.cj;
		this.state.ao = this.state.cj ^ this.state.ao;
		this.state.ao = this.state.T & ~this.state.ao;
		this.state.cj = this.state.v & ~this.state.D;
		this.state.aa = this.state.D | this.state.ba;
		this.state.aa = this.state.aa & ~this.state.ab;
		this.state.ck = this.state.ck | this.state.D;
		this.state.ck = this.state.af ^ this.state.ck;
		this.state.ck = this.state.ab | this.state.ck;
		this.state.ck = this.state.r ^ this.state.ck;
		this.state.aA = this.state.ck ^ this.state.aA;
		this.state.c = this.state.aA ^ this.state.c;
		this.state.aA = this.state.D & this.state.B;
		this.state.aA = this.state.aA & ~this.state.ab;
		this.state.aA = this.state.bR ^ this.state.aA;
		this.state.aA = this.state.T & ~this.state.aA;
		this.state.bR = this.state.aR & ~this.state.D;
		this.state.bR = this.state.by ^ this.state.bR;
		this.state.aa = this.state.bR ^ this.state.aa;
		this.state.ao = this.state.aa ^ this.state.ao;
		this.state.cd = this.state.ao ^ this.state.cd;
		this.state.bh = this.state.D & ~this.state.bh;
		this.state.bh = this.state.aR ^ this.state.bh;
		this.state.s = this.state.bh ^ this.state.s;
		this.state.ba = this.state.D & ~this.state.ba;
		this.state.ba = this.state.by ^ this.state.ba;
		this.state.bL = this.state.ba ^ this.state.bL;
		this.state.bL = this.state.T & ~this.state.bL;
		this.state.bL = this.state.s ^ this.state.bL;
		this.state.e = this.state.bL ^ this.state.e;
		this.state.B = this.state.D & this.state.B;
		this.state.B = this.state.d ^ this.state.B;
		this.state.B = this.state.ab | this.state.B;
		this.state.B = this.state.cA ^ this.state.B;
		this.state.aA = this.state.B ^ this.state.aA;
		this.state.w = this.state.aA ^ this.state.w;
		// w and cF are combined into the pairings the o terms need: aA = cF | w, B = cF ^ w, cA =
		// cF & ~w, bL = w & ~cF and ba = w & cF. d = cA | w reduces to cF | w, and s = w & ~bL
		// reduces to w & cF, so d starts equal to aA and s equal to ba. Example: cF=1, w=0 gives
		// aA=1, B=1, cA=1, bL=0, ba=0.
		this.state.aA = this.state.cF | this.state.w;
		this.state.B = this.state.cF ^ this.state.w;
		this.state.cA = this.state.cF & ~this.state.w;
		this.state.d = this.state.cA | this.state.w;
		this.state.bL = this.state.w & ~this.state.cF;
		this.state.s = this.state.w & ~this.state.bL;
		this.state.ba = this.state.w & this.state.cF;
		// at absorbs the masked a, and the result reaches S through bk and aY. S then drives the
		// block that ends with the update of x.
		this.state.at = this.state.a ^ this.state.at;
		this.state.bk = this.state.at ^ this.state.bk;
		this.state.bk = this.state.bn & ~this.state.bk;
		this.state.bk = this.state.aQ ^ this.state.bk;
		this.state.aY = this.state.bk ^ this.state.aY;
		this.state.S = this.state.aY ^ this.state.S;
		// After these lines, aY and bk both equal S & ~bC & ~bs, and aQ = bC | S. at = aQ ^ (bs |
		// aQ) reduces to bs & ~aQ, so a bit of bs survives only where neither bC nor S is set.
		this.state.aY = this.state.S & ~this.state.bC;
		this.state.bk = this.state.aY & ~this.state.bs;
		this.state.aY = this.state.aY & ~this.state.bs;
		this.state.aQ = this.state.bC | this.state.S;
		this.state.at = this.state.bs | this.state.aQ;
		this.state.at = this.state.aQ ^ this.state.at;
		this.state.aE = this.state.at ^ this.state.aE;
		// OR with K forces bits to 1 where K is 1 in aE, aV, aX, au, aR and ch, and be acts the
		// same way one level out, through OR or AND-NOT be. All these terms read K before K's
		// update in the bn block.
		this.state.aE = this.state.K | this.state.aE;
		this.state.at = this.state.aQ & ~this.state.bC;
		this.state.at = this.state.bs | this.state.at;
		this.state.aY = this.state.aQ ^ this.state.aY;
		this.state.aY = this.state.ae & ~this.state.aY;
		this.state.aY = this.state.bC ^ this.state.aY;
		this.state.cg = this.state.aY ^ this.state.cg;
		this.state.cg = this.state.be | this.state.cg;
		this.state.aY = this.state.bC & ~this.state.S;
		this.state.aV = this.state.aY ^ this.state.aV;
		this.state.aV = this.state.ae & this.state.aV;
		this.state.aE = this.state.aV ^ this.state.aE;
		this.state.aE = this.state.aE & ~this.state.be;
		this.state.aV = this.state.aY & ~this.state.bs;
		this.state.aV = this.state.aV & ~this.state.ae;
		this.state.aV = this.state.K | this.state.aV;
		this.state.aY = this.state.aY & ~this.state.bs;
		this.state.aY = this.state.aQ ^ this.state.aY;
		this.state.aX = this.state.aY ^ this.state.aX;
		this.state.aX = this.state.K | this.state.aX;
		// a is reassigned here to aQ ^ (bs | (S ^ bC)). From this point a refers to this value,
		// which is read by by and later by at before the update of bn.
		this.state.aY = this.state.S ^ this.state.bC;
		this.state.a = this.state.bs | this.state.aY;
		this.state.a = this.state.aQ ^ this.state.a;
		this.state.by = this.state.ae & ~this.state.a;
		this.state.bk = this.state.aY ^ this.state.bk;
		this.state.bk = this.state.ae | this.state.bk;
		// bh = S & bC, so ao = bh ^ (bs | bh) reduces to bs & ~bh. The later ao = bC & ~bh equals
		// bC & ~S.
		this.state.bh = this.state.S & this.state.bC;
		this.state.au = this.state.bh ^ this.state.au;
		this.state.au = this.state.K | this.state.au;
		this.state.aR = this.state.bh & ~this.state.bs;
		this.state.aR = this.state.aQ ^ this.state.aR;
		this.state.aR = this.state.K | this.state.aR;
		this.state.ao = this.state.bs | this.state.bh;
		this.state.ao = this.state.bh ^ this.state.ao;
		this.state.ch = this.state.ao ^ this.state.ch;
		this.state.ch = this.state.K | this.state.ch;
		this.state.ao = this.state.bh & this.state.ae;
		this.state.aa = this.state.bs | this.state.bh;
		this.state.aa = this.state.aY ^ this.state.aa;
		this.state.ao = this.state.aa ^ this.state.ao;
		this.state.aV = this.state.ao ^ this.state.aV;
		this.state.ao = this.state.bC & ~this.state.bh;
		this.state.aa = this.state.bs | this.state.ao;
		this.state.aa = this.state.ae & ~this.state.aa;
		this.state.bR = this.state.bs | this.state.ao;
		this.state.bR = this.state.aQ ^ this.state.bR;
		this.state.aa = this.state.bR ^ this.state.aa;
		this.state.aR = this.state.aa ^ this.state.aR;
		this.state.aR = this.state.aR & ~this.state.be;
		this.state.at = this.state.ao ^ this.state.at;
		this.state.ca = this.state.at ^ this.state.ca;
		this.state.au = this.state.ca ^ this.state.au;
		this.state.cg = this.state.au ^ this.state.cg;
		// x absorbs cg, and cg is reused as bJ ^ x, where bJ still holds aj & ~F. ca = cg ^ (cg &
		// p) reduces to cg & ~p before h masks it.
		this.state.x = this.state.cg ^ this.state.x;
		this.state.cg = this.state.bJ ^ this.state.x;
		this.state.au = this.state.p | this.state.cg;
		this.state.ca = this.state.cg & this.state.p;
		this.state.ca = this.state.cg ^ this.state.ca;
		this.state.ca = this.state.h & ~this.state.ca;
		this.state.cg = this.state.x & ~this.state.cE;
		this.state.cg = this.state.bB ^ this.state.cg;
		this.state.aq = this.state.cg ^ this.state.aq;
		this.state.aq = this.state.h & ~this.state.aq;
		this.state.ao = this.state.x & this.state.cw;
		this.state.ao = this.state.bB ^ this.state.ao;
		this.state.ao = this.state.p | this.state.ao;
		this.state.aa = this.state.x & ~this.state.bB;
		this.state.aa = this.state.bx ^ this.state.aa;
		this.state.au = this.state.aa ^ this.state.au;
		this.state.au = this.state.h & ~this.state.au;
		this.state.aa = this.state.x & this.state.aj;
		this.state.ao = this.state.aa ^ this.state.ao;
		this.state.au = this.state.ao ^ this.state.au;
		this.state.au = this.state.N & this.state.au;
		this.state.ao = this.state.x & ~this.state.cE;
		this.state.ao = this.state.bx ^ this.state.ao;
		this.state.cy = this.state.ao ^ this.state.cy;
		this.state.aq = this.state.cy ^ this.state.aq;
		this.state.aq = this.state.N & this.state.aq;
		this.state.cy = this.state.x & this.state.aj;
		this.state.cy = this.state.F ^ this.state.cy;
		this.state.bK = this.state.cy ^ this.state.bK;
		this.state.bK = this.state.h & this.state.bK;
		this.state.cy = this.state.x & ~this.state.bB;
		this.state.cy = this.state.bJ ^ this.state.cy;
		this.state.bK = this.state.cy ^ this.state.bK;
		this.state.bK = this.state.N & ~this.state.bK;
		this.state.cw = this.state.x & ~this.state.cw;
		this.state.cw = this.state.cE ^ this.state.cw;
		this.state.ag = this.state.cw ^ this.state.ag;
		this.state.cw = this.state.x & this.state.bB;
		this.state.cw = this.state.cz ^ this.state.cw;
		this.state.cC = this.state.cw ^ this.state.cC;
		this.state.cC = this.state.h & this.state.cC;
		this.state.aF = this.state.cw ^ this.state.aF;
		this.state.aD = this.state.aF ^ this.state.aD;
		this.state.bK = this.state.aD ^ this.state.bK;
		this.state.bK = this.state.bK ^ this.state.bs;
		// aD = aj ^ (x & aj) reduces to aj & ~x. It is then ANDed with p and inverted under h.
		this.state.aD = this.state.x & this.state.aj;
		this.state.aD = this.state.aj ^ this.state.aD;
		this.state.aD = this.state.aD & this.state.p;
		this.state.aD = this.state.h & ~this.state.aD;
		this.state.aD = this.state.ag ^ this.state.aD;
		this.state.ag = this.state.x & ~this.state.bB;
		this.state.ag = this.state.bB ^ this.state.ag;
		this.state.cB = this.state.ag ^ this.state.cB;
		this.state.cB = this.state.h & this.state.cB;
		this.state.cB = this.state.N & ~this.state.cB;
		this.state.cB = this.state.aD ^ this.state.cB;
		// G absorbs cB. cB, aD and ag all restart as G & ~cd, bB = G ^ (cd | G) reduces to cd &
		// ~G, and aF = cd | G. These G/cd pairings are later combined with y.
		this.state.G = this.state.cB ^ this.state.G;
		this.state.cB = this.state.G & ~this.state.cd;
		this.state.aD = this.state.G & ~this.state.cd;
		this.state.ag = this.state.G & ~this.state.cd;
		this.state.bB = this.state.cd | this.state.G;
		this.state.bB = this.state.G ^ this.state.bB;
		this.state.aF = this.state.cd | this.state.G;
		this.state.cw = this.state.x & ~this.state.aj;
		this.state.cw = this.state.bJ ^ this.state.cw;
		this.state.bJ = this.state.cw ^ this.state.p;
		this.state.cC = this.state.bJ ^ this.state.cC;
		this.state.aq = this.state.cC ^ this.state.aq;
		// Y absorbs aq, and the following lines form the pairings of e and Y. aq = e | Y; cC and
		// cE both equal e & Y; bJ = e ^ Y; cz = e & ~Y; cy = Y & ~e; ao = e | cy = e | Y. Example:
		// e=1, Y=0 gives cz=1, cy=0, bJ=1. None of these is reassigned before the final block
		// reads them with Q and A.
		this.state.Y = this.state.aq ^ this.state.Y;
		this.state.aq = this.state.e | this.state.Y;
		this.state.cC = this.state.Y & this.state.e;
		this.state.bJ = this.state.Y ^ this.state.e;
		this.state.cz = this.state.e & ~this.state.Y;
		this.state.cE = this.state.e & ~this.state.cz;
		this.state.cy = this.state.Y & ~this.state.e;
		this.state.ao = this.state.e | this.state.cy;
		this.state.cw = this.state.p | this.state.cw;
		this.state.cw = this.state.cg ^ this.state.cw;
		this.state.ca = this.state.cw ^ this.state.ca;
		this.state.au = this.state.ca ^ this.state.au;
		// ac absorbs au. Every earlier term masked by ac used its previous value.
		this.state.ac = this.state.au ^ this.state.ac;
		// at = (a ^ (ae | at)) & ~K, using the a from the S block and K before its update.
		this.state.at = this.state.ae | this.state.at;
		this.state.at = this.state.a ^ this.state.at;
		this.state.at = this.state.at & ~this.state.K;
		this.state.bh = this.state.ae | this.state.bh;
		this.state.ch = this.state.bh ^ this.state.ch;
		this.state.ch = this.state.be | this.state.ch;
		this.state.ch = this.state.aV ^ this.state.ch;
		this.state.bn = this.state.ch ^ this.state.bn;
		// bn has just absorbed ch, and ch is reused as bn & ~bE. The bn block builds combinations
		// of bn, bE, l and cf: cc = bE & ~bn, bA = bE | bn, aQ = bA & ~bn (equal to cc) and cu =
		// bE ^ bn, while aa, bR and r are each set to bA & ~l. Example: bE=1, bn=0 gives cc=1,
		// bA=1, cu=1.
		this.state.ch = this.state.bn & ~this.state.bE;
		this.state.aV = this.state.ch & ~this.state.l;
		this.state.aV = this.state.bn ^ this.state.aV;
		this.state.bh = this.state.cf | this.state.aV;
		this.state.bh = this.state.bn ^ this.state.bh;
		this.state.bh = this.state.P | this.state.bh;
		// ae and a both start as ch & ~cf. ae replaces the value that served as a mask in the M
		// and S blocks, and all of those reads come earlier.
		this.state.ae = this.state.ch & ~this.state.cf;
		this.state.a = this.state.ch & ~this.state.cf;
		this.state.cc = this.state.bn & ~this.state.cc;
		this.state.cc = this.state.b ^ this.state.cc;
		this.state.b = this.state.bz & this.state.cc;
		this.state.au = this.state.bn | this.state.ap;
		this.state.au = this.state.au & ~this.state.bz;
		this.state.au = this.state.cc ^ this.state.au;
		this.state.cc = this.state.bE & ~this.state.bn;
		this.state.ca = this.state.cc & ~this.state.l;
		this.state.cw = this.state.ca & ~this.state.cf;
		this.state.ca = this.state.cf | this.state.ca;
		this.state.bA = this.state.bn | this.state.bA;
		this.state.bA = this.state.am ^ this.state.bA;
		this.state.b = this.state.bA ^ this.state.b;
		this.state.bA = this.state.bE | this.state.bn;
		this.state.cg = this.state.l | this.state.bA;
		this.state.bx = this.state.cf | this.state.bA;
		this.state.bx = this.state.bA ^ this.state.bx;
		this.state.aa = this.state.bA & ~this.state.l;
		this.state.aa = this.state.bE ^ this.state.aa;
		this.state.a = this.state.aa ^ this.state.a;
		this.state.a = this.state.P | this.state.a;
		this.state.aa = this.state.bA & ~this.state.l;
		this.state.bR = this.state.bA & ~this.state.l;
		this.state.aQ = this.state.bA & ~this.state.bn;
		this.state.ck = this.state.l | this.state.aQ;
		this.state.ck = this.state.ch ^ this.state.ck;
		this.state.r = this.state.bA & ~this.state.l;
		this.state.r = this.state.cf | this.state.r;
		this.state.cm = this.state.bn & this.state.cm;
		this.state.cm = this.state.bz & ~this.state.cm;
		this.state.af = this.state.bE & this.state.bn;
		this.state.cD = this.state.af & ~this.state.l;
		this.state.cD = this.state.bn ^ this.state.cD;
		this.state.W = this.state.cf | this.state.cD;
		this.state.cD = this.state.cD & this.state.cf;
		this.state.cD = this.state.bn ^ this.state.cD;
		this.state.cD = this.state.P | this.state.cD;
		this.state.aS = this.state.bn & ~this.state.af;
		this.state.bH = this.state.l | this.state.aS;
		this.state.bH = this.state.bA ^ this.state.bH;
		this.state.ca = this.state.bH ^ this.state.ca;
		this.state.bh = this.state.ca ^ this.state.bh;
		this.state.bR = this.state.aS ^ this.state.bR;
		this.state.av = this.state.bR ^ this.state.av;
		// P plays the masking role here: AND-NOT P clears bits and P | x sets them. bi then gates
		// the results as bi & ~x or bi & x before they land in o, bb, K and ay.
		this.state.av = this.state.av & ~this.state.P;
		this.state.av = this.state.bx ^ this.state.av;
		this.state.av = this.state.bi & ~this.state.av;
		this.state.cw = this.state.af ^ this.state.cw;
		this.state.bx = this.state.af & ~this.state.l;
		this.state.bx = this.state.cc ^ this.state.bx;
		this.state.cc = this.state.l | this.state.bn;
		this.state.cc = this.state.bA ^ this.state.cc;
		this.state.cc = this.state.cf & ~this.state.cc;
		this.state.cc = this.state.bn ^ this.state.cc;
		this.state.cc = this.state.cc & ~this.state.P;
		this.state.g = this.state.g & ~this.state.bn;
		this.state.aw = this.state.bn & this.state.aw;
		this.state.aw = this.state.aU ^ this.state.aw;
		this.state.aw = this.state.bz & this.state.aw;
		this.state.aw = this.state.cu ^ this.state.aw;
		this.state.aw = this.state.cf | this.state.aw;
		this.state.aw = this.state.b ^ this.state.aw;
		// Q takes its second update, and aw and b are rebuilt from the new Q. The earlier Q-based
		// terms and these later ones therefore see different Q values.
		this.state.Q = this.state.aw ^ this.state.Q;
		this.state.aw = this.state.Q & ~this.state.cE;
		this.state.aw = this.state.Y ^ this.state.aw;
		this.state.aw = this.state.bu | this.state.aw;
		this.state.b = this.state.Q & ~this.state.cy;
		this.state.cu = this.state.bE ^ this.state.bn;
		this.state.aU = this.state.cu & ~this.state.l;
		this.state.aU = this.state.af ^ this.state.aU;
		this.state.W = this.state.aU ^ this.state.W;
		this.state.cD = this.state.W ^ this.state.cD;
		this.state.cg = this.state.cu ^ this.state.cg;
		this.state.r = this.state.cg ^ this.state.r;
		this.state.a = this.state.r ^ this.state.a;
		this.state.av = this.state.a ^ this.state.av;
		// o absorbs av, and the o terms pair o with the cF/w combinations. av = cF ^ (o & cF)
		// reduces to cF & ~o, and W = cF ^ (o & ~cF) reduces to cF | o. Example: cF=1, o=1 gives
		// av=0 and W=1.
		this.state.o = this.state.av ^ this.state.o;
		this.state.av = this.state.o & this.state.cF;
		this.state.av = this.state.cF ^ this.state.av;
		this.state.a = this.state.aA ^ this.state.o;
		this.state.r = this.state.o & this.state.cF;
		this.state.r = this.state.w ^ this.state.r;
		this.state.cg = this.state.o & this.state.bL;
		this.state.W = this.state.o & ~this.state.cF;
		this.state.W = this.state.cF ^ this.state.W;
		this.state.aU = this.state.o & this.state.w;
		this.state.aU = this.state.bL ^ this.state.aU;
		// af reads d before d is rewritten as ba ^ (o & d). bH reads ba before ba is rewritten as
		// cA ^ (o & cF), and cA is recycled from cu only after that. Moving any of these writes
		// earlier would change the values read.
		this.state.af = this.state.o & this.state.cA;
		this.state.af = this.state.d ^ this.state.af;
		this.state.d = this.state.o & this.state.d;
		this.state.d = this.state.ba ^ this.state.d;
		this.state.bA = this.state.o & ~this.state.B;
		this.state.bA = this.state.bL ^ this.state.bA;
		this.state.bR = this.state.o & ~this.state.cF;
		this.state.bR = this.state.w ^ this.state.bR;
		this.state.aS = this.state.o & ~this.state.cF;
		this.state.aS = this.state.cA ^ this.state.aS;
		this.state.ca = this.state.o & this.state.B;
		this.state.ca = this.state.B ^ this.state.ca;
		this.state.bH = this.state.o & ~this.state.aA;
		this.state.bH = this.state.ba ^ this.state.bH;
		this.state.ba = this.state.o & this.state.cF;
		this.state.ba = this.state.cA ^ this.state.ba;
		this.state.cA = this.state.cu & ~this.state.l;
		this.state.cA = this.state.ch ^ this.state.cA;
		this.state.ae = this.state.cA ^ this.state.ae;
		this.state.ae = this.state.ae & ~this.state.P;
		this.state.ae = this.state.bi & ~this.state.ae;
		this.state.cA = this.state.cf | this.state.cu;
		this.state.cA = this.state.aV ^ this.state.cA;
		this.state.cA = this.state.cA & ~this.state.P;
		this.state.cA = this.state.cw ^ this.state.cA;
		this.state.cA = this.state.bi & this.state.cA;
		this.state.cA = this.state.bh ^ this.state.cA;
		this.state.bb = this.state.cA ^ this.state.bb;
		this.state.aa = this.state.cu ^ this.state.aa;
		this.state.aa = this.state.cf | this.state.aa;
		this.state.aa = this.state.ck ^ this.state.aa;
		this.state.cc = this.state.aa ^ this.state.cc;
		this.state.ae = this.state.cc ^ this.state.ae;
		// K absorbs ae. The K-gated terms of the S block used the previous K.
		this.state.K = this.state.ae ^ this.state.K;
		this.state.cq = this.state.cq & ~this.state.bn;
		// aP = bz & bn & aP, and it is completed only after the ct and am terms, ending with aP ^
		// S. cq, with its bn bits cleared, goes into cr.
		this.state.aP = this.state.bn & this.state.aP;
		this.state.aP = this.state.bz & this.state.aP;
		this.state.bp = this.state.bn & ~this.state.bp;
		this.state.bp = this.state.cv ^ this.state.bp;
		this.state.bp = this.state.bz & this.state.bp;
		this.state.bp = this.state.g ^ this.state.bp;
		this.state.bp = this.state.cf | this.state.bp;
		this.state.cr = this.state.bn & this.state.cr;
		this.state.cr = this.state.aT ^ this.state.cr;
		this.state.cr = this.state.bz & this.state.cr;
		this.state.cr = this.state.cq ^ this.state.cr;
		this.state.cr = this.state.cf | this.state.cr;
		this.state.cr = this.state.au ^ this.state.cr;
		// M takes its second update here, which leaves the earlier M terms unaffected. cr is
		// recycled at once as P | (bx ^ (cf | bn)).
		this.state.M = this.state.cr ^ this.state.M;
		this.state.cr = this.state.cf | this.state.bn;
		this.state.cr = this.state.bx ^ this.state.cr;
		this.state.cr = this.state.P | this.state.cr;
		this.state.cs = this.state.bn & ~this.state.cs;
		this.state.cs = this.state.ai ^ this.state.cs;
		this.state.ai = this.state.l | this.state.bn;
		this.state.ai = this.state.cf | this.state.ai;
		this.state.ai = this.state.aQ ^ this.state.ai;
		this.state.cr = this.state.ai ^ this.state.cr;
		this.state.cr = this.state.bi & ~this.state.cr;
		this.state.cr = this.state.cD ^ this.state.cr;
		// ay absorbs cr, and the following lines pair ay with G and cd. cr and cD both start as cd
		// | G | ay, aT = G & ~(G & ~ay) reduces to G & ay, and ae = G | (ay & ~G) reduces to G |
		// ay. Example: G=1, ay=0 gives cq=1, aT=0, cv=0, ae=1.
		this.state.ay = this.state.cr ^ this.state.ay;
		this.state.cr = this.state.G | this.state.ay;
		this.state.cD = this.state.cd | this.state.cr;
		this.state.cr = this.state.cd | this.state.cr;
		this.state.cr = this.state.ay ^ this.state.cr;
		this.state.ai = this.state.ay ^ this.state.G;
		this.state.aQ = this.state.cd | this.state.ai;
		this.state.bx = this.state.ai & ~this.state.cd;
		this.state.au = this.state.ai ^ this.state.cd;
		this.state.cq = this.state.G & ~this.state.ay;
		this.state.aT = this.state.G & ~this.state.cq;
		this.state.aT = this.state.cd | this.state.aT;
		this.state.aT = this.state.cq ^ this.state.aT;
		this.state.cB = this.state.cq ^ this.state.cB;
		this.state.bx = this.state.cq ^ this.state.bx;
		// g is overwritten with (ay & G) ^ cd only after bp has consumed the earlier g, which was
		// g with its bn bits cleared.
		this.state.g = this.state.ay & this.state.G;
		this.state.g = this.state.g ^ this.state.cd;
		this.state.cv = this.state.ay & ~this.state.G;
		this.state.ae = this.state.G | this.state.cv;
		this.state.aQ = this.state.ae ^ this.state.aQ;
		this.state.ae = this.state.ae & ~this.state.cd;
		this.state.ae = this.state.ay ^ this.state.ae;
		this.state.cc = this.state.cd | this.state.cv;
		this.state.cc = this.state.ai ^ this.state.cc;
		this.state.ai = this.state.cv & ~this.state.cd;
		this.state.ag = this.state.cv ^ this.state.ag;
		this.state.cp = this.state.bn & ~this.state.cp;
		this.state.cp = this.state.bY ^ this.state.cp;
		this.state.cp = this.state.bz & ~this.state.cp;
		this.state.cp = this.state.cs ^ this.state.cp;
		this.state.bp = this.state.cp ^ this.state.bp;
		// y absorbs bp. The terms below combine y with the G/ay/cd values and gate them with aI as
		// aI & ~x, except one that uses x & aI.
		this.state.y = this.state.bp ^ this.state.y;
		this.state.cr = this.state.cr & ~this.state.y;
		this.state.cr = this.state.au ^ this.state.cr;
		this.state.bp = this.state.bB & this.state.y;
		this.state.bp = this.state.aF ^ this.state.bp;
		this.state.bp = this.state.aI & ~this.state.bp;
		this.state.ae = this.state.y | this.state.ae;
		this.state.aD = this.state.y & ~this.state.aD;
		this.state.aD = this.state.aQ ^ this.state.aD;
		this.state.bB = this.state.bB & this.state.y;
		this.state.bB = this.state.cD ^ this.state.bB;
		this.state.bp = this.state.bB ^ this.state.bp;
		this.state.bB = this.state.cq & ~this.state.y;
		this.state.bB = this.state.cq ^ this.state.bB;
		this.state.bB = this.state.aI & ~this.state.bB;
		this.state.bB = this.state.aD ^ this.state.bB;
		this.state.cc = this.state.y & ~this.state.cc;
		this.state.cc = this.state.au ^ this.state.cc;
		this.state.aF = this.state.y & ~this.state.aF;
		this.state.aF = this.state.bx ^ this.state.aF;
		this.state.aF = this.state.aI & ~this.state.aF;
		this.state.aF = this.state.ae ^ this.state.aF;
		this.state.cq = this.state.y & ~this.state.cq;
		this.state.cq = this.state.ay ^ this.state.cq;
		this.state.cq = this.state.aI & ~this.state.cq;
		this.state.cq = this.state.cr ^ this.state.cq;
		this.state.aT = this.state.aT ^ this.state.y;
		this.state.cr = this.state.y & ~this.state.g;
		this.state.cr = this.state.ay ^ this.state.cr;
		this.state.cr = this.state.cr & this.state.aI;
		this.state.cr = this.state.aT ^ this.state.cr;
		this.state.g = this.state.y | this.state.g;
		this.state.g = this.state.au ^ this.state.g;
		this.state.g = this.state.aI & ~this.state.g;
		this.state.au = this.state.G | this.state.y;
		this.state.ag = this.state.ag & this.state.y;
		this.state.ag = this.state.cB ^ this.state.ag;
		this.state.ag = this.state.aI & ~this.state.ag;
		this.state.ag = this.state.cc ^ this.state.ag;
		this.state.cc = this.state.y & ~this.state.G;
		this.state.ai = this.state.ai & this.state.y;
		this.state.ai = this.state.G ^ this.state.ai;
		this.state.g = this.state.ai ^ this.state.g;
		this.state.ai = this.state.y & ~this.state.G;
		// ct, am and cm feed aP, whose last step XORs in S. At this point S still holds the value
		// from its aY update, because S is rewritten as scratch only later in the bl block.
		this.state.ct = this.state.bn & this.state.ct;
		this.state.ct = this.state.bG ^ this.state.ct;
		this.state.aP = this.state.ct ^ this.state.aP;
		this.state.aP = this.state.aP & ~this.state.cf;
		this.state.am = this.state.bn & ~this.state.am;
		this.state.am = this.state.cl ^ this.state.am;
		this.state.cm = this.state.am ^ this.state.cm;
		this.state.aP = this.state.cm ^ this.state.aP;
		this.state.aP = this.state.aP ^ this.state.S;
		// bs = aY ^ (S & ~bs) reads the aY and bk left by the S block. Through at and aR, the
		// chain reaches bl.
		this.state.bs = this.state.S & ~this.state.bs;
		this.state.bs = this.state.aY ^ this.state.bs;
		this.state.bk = this.state.bs ^ this.state.bk;
		this.state.at = this.state.bk ^ this.state.at;
		this.state.aR = this.state.at ^ this.state.aR;
		// bl absorbs aR, and the following lines pair bl with j and bE, with al and aL as further
		// gates. aR = j & ~bl, at = bE & aR and bk = bl & j. Example: j=1, bl=0, bE=1 gives aR=1,
		// at=1, bk=0.
		this.state.bl = this.state.aR ^ this.state.bl;
		this.state.aR = this.state.j & ~this.state.bl;
		this.state.at = this.state.bE & this.state.aR;
		this.state.bk = this.state.bl & this.state.j;
		this.state.aY = this.state.bE & this.state.bk;
		this.state.aY = this.state.aR ^ this.state.aY;
		this.state.aY = this.state.al | this.state.aY;
		this.state.aR = this.state.j | this.state.bl;
		this.state.aR = this.state.bE & ~this.state.aR;
		this.state.aR = this.state.aR & this.state.al;
		this.state.aR = this.state.aW ^ this.state.aR;
		this.state.aW = this.state.bl & ~this.state.j;
		this.state.S = this.state.bE & this.state.aW;
		this.state.S = this.state.aW ^ this.state.S;
		this.state.S = this.state.S & this.state.al;
		this.state.at = this.state.aW ^ this.state.at;
		this.state.cm = this.state.al | this.state.at;
		this.state.at = this.state.at & this.state.al;
		this.state.aW = this.state.j | this.state.aW;
		this.state.am = this.state.bE & this.state.aW;
		this.state.am = this.state.bk ^ this.state.am;
		this.state.at = this.state.am ^ this.state.at;
		this.state.aW = this.state.aW ^ this.state.bE;
		this.state.aW = this.state.al & this.state.aW;
		this.state.aW = this.state.bM ^ this.state.aW;
		this.state.aW = this.state.aL & ~this.state.aW;
		this.state.bM = this.state.bl & ~this.state.al;
		this.state.bM = this.state.bS ^ this.state.bM;
		this.state.bM = this.state.aL & ~this.state.bM;
		this.state.bM = this.state.at ^ this.state.bM;
		this.state.bM = this.state.bM & ~this.state.bi;
		// at is reused as bl ^ j once the bM chain has read its previous value. bO absorbs the new
		// at before aR is rebuilt from bE & ~at.
		this.state.at = this.state.bl ^ this.state.j;
		this.state.bO = this.state.at ^ this.state.bO;
		this.state.bO = this.state.aL & this.state.bO;
		this.state.bO = this.state.aR ^ this.state.bO;
		this.state.aR = this.state.bE & ~this.state.at;
		this.state.aR = this.state.j ^ this.state.aR;
		this.state.bS = this.state.al | this.state.aR;
		this.state.aR = this.state.al | this.state.aR;
		this.state.am = this.state.bE & ~this.state.at;
		this.state.am = this.state.bl ^ this.state.am;
		this.state.aR = this.state.am ^ this.state.aR;
		this.state.aR = this.state.aL & ~this.state.aR;
		this.state.aR = this.state.cm ^ this.state.aR;
		this.state.aR = this.state.aR & ~this.state.bi;
		this.state.cm = this.state.bE & ~this.state.at;
		this.state.cm = this.state.al | this.state.cm;
		this.state.bk = this.state.bE & ~this.state.bl;
		this.state.bk = this.state.at ^ this.state.bk;
		this.state.bk = this.state.bk ^ this.state.al;
		this.state.bI = this.state.bl ^ this.state.bI;
		this.state.aY = this.state.bI ^ this.state.aY;
		this.state.t = this.state.aY ^ this.state.t;
		this.state.aR = this.state.t ^ this.state.aR;
		// E absorbs aR, and r is then cleared wherever the new E is 1. Here r is the value rebuilt
		// in the o terms.
		this.state.E = this.state.aR ^ this.state.E;
		this.state.r = this.state.r & ~this.state.E;
		this.state.aR = this.state.aL & this.state.bI;
		this.state.aR = this.state.bk ^ this.state.aR;
		this.state.bM = this.state.aR ^ this.state.bM;
		// O absorbs bM, and the lines below pair O, y and G. bk = O & ~y, with t and aY both bk &
		// ~G. cl = y | bk reduces to y | O, bx = y & ~(y & ~O) reduces to y & O, and aQ = O ^ (O &
		// ~G) reduces to O & G. Example: O=1, y=0, G=0 gives bk=1, t=1, bx=0, aQ=0.
		this.state.O = this.state.bM ^ this.state.O;
		this.state.bM = this.state.O ^ this.state.y;
		this.state.aR = this.state.G | this.state.O;
		this.state.aR = this.state.bM ^ this.state.aR;
		this.state.bk = this.state.O & ~this.state.y;
		this.state.t = this.state.bk & ~this.state.G;
		this.state.aY = this.state.bk & ~this.state.G;
		this.state.cl = this.state.y | this.state.bk;
		this.state.ct = this.state.cl & ~this.state.G;
		this.state.bG = this.state.cl & ~this.state.G;
		this.state.bG = this.state.y ^ this.state.bG;
		this.state.ai = this.state.bk ^ this.state.ai;
		this.state.cB = this.state.bk & ~this.state.G;
		this.state.cB = this.state.y ^ this.state.cB;
		this.state.aT = this.state.O | this.state.y;
		this.state.au = this.state.aT ^ this.state.au;
		this.state.aT = this.state.O & ~this.state.G;
		this.state.ae = this.state.y & ~this.state.O;
		this.state.aY = this.state.ae ^ this.state.aY;
		this.state.bx = this.state.y & ~this.state.ae;
		this.state.ct = this.state.bx ^ this.state.ct;
		this.state.aD = this.state.G | this.state.bx;
		this.state.aD = this.state.ae ^ this.state.aD;
		this.state.cD = this.state.ae & ~this.state.G;
		this.state.cD = this.state.cl ^ this.state.cD;
		this.state.cl = this.state.ae ^ this.state.G;
		this.state.aQ = this.state.O & ~this.state.G;
		this.state.aQ = this.state.O ^ this.state.aQ;
		this.state.cp = this.state.O & this.state.y;
		this.state.cp = this.state.cp & ~this.state.G;
		this.state.cp = this.state.bx ^ this.state.cp;
		this.state.bS = this.state.bI ^ this.state.bS;
		this.state.bS = this.state.aL & this.state.bS;
		this.state.cm = this.state.bI ^ this.state.cm;
		this.state.bS = this.state.cm ^ this.state.bS;
		this.state.bS = this.state.bS | this.state.bi;
		this.state.bS = this.state.bO ^ this.state.bS;
		// m absorbs bS, which combines bO, cm and the bi mask. bS is reused right after as bE &
		// bl.
		this.state.m = this.state.bS ^ this.state.m;
		this.state.bS = this.state.bE & this.state.bl;
		this.state.bS = this.state.at ^ this.state.bS;
		this.state.at = this.state.al & this.state.bS;
		this.state.at = this.state.bI ^ this.state.at;
		this.state.aW = this.state.at ^ this.state.aW;
		this.state.bS = this.state.al & ~this.state.bS;
		this.state.bS = this.state.am ^ this.state.bS;
		this.state.bS = this.state.aL & this.state.bS;
		this.state.bS = this.state.S ^ this.state.bS;
		this.state.bS = this.state.bi | this.state.bS;
		this.state.bS = this.state.aW ^ this.state.bS;
		// A absorbs bS. The final block pairs A with the e/Y combinations left by the Y update and
		// masks the results with Q and bu. bS = Q & ~(e ^ (A & e)) reduces to Q & ~(e & ~A), and
		// am = Q & ~(e ^ A). Example: e=1, A=0, Q=1 gives bS=0 and am=0.
		this.state.A = this.state.bS ^ this.state.A;
		this.state.bS = this.state.A & this.state.e;
		this.state.bS = this.state.e ^ this.state.bS;
		this.state.bS = this.state.Q & ~this.state.bS;
		// aW = e ^ (A & cy), where cy is Y & ~e, and then S and aW both become Q & ~aW. Example:
		// e=0, Y=1, A=1 gives cy=1 and aW=1 before masking, so both end as 0.
		this.state.aW = this.state.A & this.state.cy;
		this.state.aW = this.state.e ^ this.state.aW;
		this.state.S = this.state.Q & ~this.state.aW;
		this.state.aW = this.state.Q & ~this.state.aW;
		this.state.am = this.state.e ^ this.state.A;
		this.state.am = this.state.Q & ~this.state.am;
		// at = bJ ^ (A & bJ) reduces to bJ & ~A, which is (Y ^ e) & ~A. bx does the same with cz
		// and gives e & ~Y & ~A.
		this.state.at = this.state.A & this.state.bJ;
		this.state.at = this.state.bJ ^ this.state.at;
		this.state.bI = this.state.Q & ~this.state.A;
		this.state.bO = this.state.A & this.state.e;
		this.state.bO = this.state.cE ^ this.state.bO;
		this.state.bO = this.state.Q & ~this.state.bO;
		this.state.cm = this.state.A & ~this.state.cy;
		this.state.cm = this.state.cz ^ this.state.cm;
		this.state.bI = this.state.cm ^ this.state.bI;
		this.state.bS = this.state.cm ^ this.state.bS;
		this.state.bS = this.state.bS & ~this.state.bu;
		this.state.cm = this.state.A & ~this.state.e;
		this.state.cm = this.state.cz ^ this.state.cm;
		this.state.cm = this.state.Q & this.state.cm;
		this.state.bx = this.state.A & this.state.cz;
		this.state.bx = this.state.cz ^ this.state.bx;
		this.state.cs = this.state.A & ~this.state.cz;
		this.state.cs = this.state.Y ^ this.state.cs;
		this.state.am = this.state.cs ^ this.state.am;
		this.state.am = this.state.am & ~this.state.bu;
		// aq still holds e | Y here, so the chain yields bI ^ (bu | (A & ~e & ~Y & ~Q)). Example:
		// A=1, e=0, Y=0, Q=0, bu=0 makes the inner term 1, so aq ends as the complement of bI in
		// that lane.
		this.state.aq = this.state.A & ~this.state.aq;
		this.state.aq = this.state.aq & ~this.state.Q;
		this.state.aq = this.state.bu | this.state.aq;
		this.state.aq = this.state.bI ^ this.state.aq;
		this.state.bI = this.state.A & this.state.Y;
		this.state.bI = this.state.cE ^ this.state.bI;
		this.state.bI = this.state.Q & ~this.state.bI;
		// cs = at ^ (Q & ~(A & e)), cleared wherever bu is 1.
		this.state.cs = this.state.A & this.state.e;
		this.state.cs = this.state.Q & ~this.state.cs;
		this.state.cs = this.state.at ^ this.state.cs;
		this.state.cs = this.state.cs & ~this.state.bu;
		// In the last step, b = cv ^ b, where cv = e ^ (A & ~cz) and b is Q & ~cy taken from the
		// second Q. aw then absorbs b, and aw's current value is bu | (Y ^ (Q & ~cE)), built just
		// after that Q update.
		this.state.cv = this.state.A & ~this.state.cz;
		this.state.cv = this.state.e ^ this.state.cv;
		this.state.b = this.state.cv ^ this.state.b;
		this.state.aw = this.state.b ^ this.state.aw;

	}
}
