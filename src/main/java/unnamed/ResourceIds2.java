/*
 * Holds numeric identifiers as public static final fields, grouped into nested classes by kind,
 * with no methods. Every value outside Styleable's arrays packs three fields into one int: a top
 * byte of 0x7F, a second byte shared by all members of one nested class, and a 16-bit entry
 * number. The second byte is 0x01 for Anim, 0x02 for Animator, 0x03 for Attr and so on up to 0x0F
 * for Style and 0x11 for Xml; for example Anim.cxh = 2130771969 = 0x7F010001. Styleable pairs
 * int[] tables of such identifiers with small int constants that are positions inside those
 * tables, so a position is only valid with its own table. Each int field is initialised with a
 * literal, which makes it a Java compile-time constant that javac copies into every class reading
 * it, so a changed number reaches callers only after they are recompiled.
 */
package unnamed;

/**
 * The class is final and declares no constructor, so Java supplies an implicit public no-argument
 * one, yet an instance carries nothing because every member is static and is read as
 * ResourceIds2.Kind.name. Several simple names occur in more than one nested class with different
 * values: ab in Attr and Id, bmh in Layout and Menu, ghv in Drawable and Mipmap, tf in Style and
 * Styleable. A reference therefore has to be qualified by its nested class, and importing two such
 * classes on demand and then using a bare shared name does not compile.
 */
public final class ResourceIds2 {
    /**
     * The single entry, 2130837504, is 0x7F020000: second byte 0x02 and entry number 0.
     * Subtracting 2130837504 from an Animator value gives its entry number.
     */
    public static final class Animator {
        public static final int esj = 2130837504;
    }

    /**
     * The 23 values run without gaps from 2130771968 (0x7F010000, entry 0) to 2130771990 (entry
     * 22), and here the alphabetical order of the names is also the numeric order. The names
     * cxg..cxp take entries 0 to 9, and fsg..fss take entries 10 to 22. To go from a value back to
     * a name, subtract 2130771968 and count down the list; for example 2130771980 − 2130771968 =
     * 12 gives the thirteenth field, fsi.
     */
    public static final class Anim {
        public static final int cxg = 2130771968;
        public static final int cxh = 2130771969;
        public static final int cxi = 2130771970;
        public static final int cxj = 2130771971;
        public static final int cxk = 2130771972;
        public static final int cxl = 2130771973;
        public static final int cxm = 2130771974;
        public static final int cxn = 2130771975;
        public static final int cxo = 2130771976;
        public static final int cxp = 2130771977;
        public static final int fsg = 2130771978;
        public static final int fsh = 2130771979;
        public static final int fsi = 2130771980;
        public static final int fsj = 2130771981;
        public static final int fsk = 2130771982;
        public static final int fsl = 2130771983;
        public static final int fsm = 2130771984;
        public static final int fsn = 2130771985;
        public static final int fso = 2130771986;
        public static final int fsp = 2130771987;
        public static final int fsq = 2130771988;
        public static final int fsr = 2130771989;
        public static final int fss = 2130771990;
    }

    /**
     * Attr values carry second byte 0x03 and run from 2130903040 (evj, entry 0) to 2130903498
     * (fcz, entry 458). The fields are declared in alphabetical order of name, not of value, so
     * neighbouring declarations are often far apart: ab, declared first, is entry 427, and z,
     * declared last, is entry 213. Many of these numbers are repeated as plain literals inside
     * Styleable's arrays rather than referenced by field name. A value changed here is therefore
     * not carried into those arrays, and each copy there has to be edited as well.
     */
    public static final class Attr {
        /**
         * ab is one value that several tables list at different positions: kp[27], read as kp[lr];
         * vh[13], read as vh[vv]; and aky[20], read as aky[alt]. Looking ab up in a table needs
         * the index constant that belongs to that table. Using lr against aky would read aky[27],
         * which holds 2130903475 (fcj), a different attribute.
         */
        public static final int ab = 2130903467;
        /**
         * bzd, bze, bzf and bzg (2130903269, 2130903381, 2130903406, 2130903412) sit together in
         * agg at positions 7 to 10, reached through ago, agp, agq and agr. In numeric order they
         * are scattered among the h-named entries, so their shared prefix says nothing about their
         * entry numbers.
         */
        public static final int bzd = 2130903269;
        public static final int bze = 2130903381;
        public static final int bzf = 2130903406;
        public static final int bzg = 2130903412;
        /**
         * das and daz are Attr entries 364 and 396. das is mi[5] (index mo), and daz is ajc[7]
         * (index ajk), where it falls between hoi and hoj because ajc keeps its elements in
         * numeric order. Id also declares fields named das, daz, djp and djz with unrelated
         * values, so the Attr and Id versions must not be swapped.
         */
        public static final int das = 2130903404;
        public static final int daz = 2130903436;
        /**
         * djp (entry 228) is ahh[9], read as ahh[ahr]. djz (entry 286) is mi[3], read as mi[mm],
         * directly after ezp (2130903325), because mi, like every Styleable table, lists its
         * values in ascending order.
         */
        public static final int djp = 2130903268;
        public static final int djz = 2130903326;
        /**
         * edm = 2130903079 is entry 39, numerically right after hhq (entry 38) although the two
         * are declared far apart. In Styleable it appears as wb[2], read through we, after two
         * values whose top byte is 0x01.
         */
        public static final int edm = 2130903079;
        /**
         * egt through eid are 37 consecutive values, 2130903161 to 2130903197, and Styleable.tt is
         * exactly this run in the same order, so tt[k] = 2130903161 + k for k from 0 to 36. For
         * example, ehg = 2130903174 = 2130903161 + 13, so it is tt[13], which is the value of the
         * index constant uh. Inserting a value into this run would shift every later tt element
         * and every index from uh onward.
         */
        public static final int egt = 2130903161;
        public static final int egu = 2130903162;
        public static final int egv = 2130903163;
        public static final int egw = 2130903164;
        public static final int egx = 2130903165;
        public static final int egy = 2130903166;
        public static final int egz = 2130903167;
        public static final int eha = 2130903168;
        public static final int ehb = 2130903169;
        public static final int ehc = 2130903170;
        public static final int ehd = 2130903171;
        public static final int ehe = 2130903172;
        public static final int ehf = 2130903173;
        public static final int ehg = 2130903174;
        public static final int ehh = 2130903175;
        public static final int ehi = 2130903176;
        public static final int ehj = 2130903177;
        public static final int ehk = 2130903178;
        public static final int ehl = 2130903179;
        public static final int ehm = 2130903180;
        public static final int ehn = 2130903181;
        public static final int eho = 2130903182;
        public static final int ehp = 2130903183;
        public static final int ehq = 2130903184;
        public static final int ehr = 2130903185;
        public static final int ehs = 2130903186;
        public static final int eht = 2130903187;
        public static final int ehu = 2130903188;
        public static final int ehv = 2130903189;
        public static final int ehw = 2130903190;
        public static final int ehx = 2130903191;
        public static final int ehy = 2130903192;
        public static final int ehz = 2130903193;
        public static final int eia = 2130903194;
        public static final int eib = 2130903195;
        public static final int eic = 2130903196;
        public static final int eid = 2130903197;
        /**
         * evj through ewu cover entries 0 to 37 (2130903040 to 2130903077) without gaps.
         * Styleable.od lists 35 of them starting at od[2], so evj is read as od[og]. The other
         * three, evw (2130903053) and ewo and ewp (2130903071, 2130903072), are not in od but
         * appear in adt at positions 13, 14 and 15.
         */
        public static final int evj = 2130903040;
        public static final int evk = 2130903041;
        public static final int evl = 2130903042;
        public static final int evm = 2130903043;
        public static final int evn = 2130903044;
        public static final int evo = 2130903045;
        public static final int evp = 2130903046;
        public static final int evq = 2130903047;
        public static final int evr = 2130903048;
        public static final int evs = 2130903049;
        public static final int evt = 2130903050;
        public static final int evu = 2130903051;
        public static final int evv = 2130903052;
        public static final int evw = 2130903053;
        public static final int evx = 2130903054;
        public static final int evy = 2130903055;
        public static final int evz = 2130903056;
        public static final int ewa = 2130903057;
        public static final int ewb = 2130903058;
        public static final int ewc = 2130903059;
        public static final int ewd = 2130903060;
        public static final int ewe = 2130903061;
        public static final int ewf = 2130903062;
        public static final int ewg = 2130903063;
        public static final int ewh = 2130903064;
        public static final int ewi = 2130903065;
        public static final int ewj = 2130903066;
        public static final int ewk = 2130903067;
        public static final int ewl = 2130903068;
        public static final int ewm = 2130903069;
        public static final int ewn = 2130903070;
        public static final int ewo = 2130903071;
        public static final int ewp = 2130903072;
        public static final int ewq = 2130903073;
        public static final int ewr = 2130903074;
        public static final int ews = 2130903075;
        public static final int ewt = 2130903076;
        public static final int ewu = 2130903077;
        public static final int ewv = 2130903081;
        public static final int eww = 2130903082;
        public static final int ewx = 2130903083;
        /**
         * ewy, ewz and exa (2130903089 to 2130903091) are the first three elements of kp, read
         * through kq, kr and ks. ly also begins with ewy and ewz, at lz and ma, so for these two
         * the kp and ly indexes happen to agree. Later shared values such as eze do not agree: eze
         * is kp[13] via ld but ly[3] via mc.
         */
        public static final int ewy = 2130903089;
        public static final int ewz = 2130903090;
        public static final int exa = 2130903091;
        /**
         * exb and exc (2130903092, 2130903093) are abs[0] and abs[1], and also ami[1] and ami[2].
         * The offset of one comes from ami starting with a 0x01 value, which sorts ahead of every
         * Attr value.
         */
        public static final int exb = 2130903092;
        public static final int exc = 2130903093;
        public static final int exd = 2130903094;
        public static final int exe = 2130903101;
        public static final int exf = 2130903104;
        public static final int exg = 2130903105;
        public static final int exh = 2130903106;
        public static final int exi = 2130903107;
        public static final int exj = 2130903108;
        public static final int exk = 2130903110;
        public static final int exl = 2130903111;
        public static final int exm = 2130903112;
        public static final int exn = 2130903113;
        public static final int exo = 2130903114;
        public static final int exp = 2130903121;
        public static final int exq = 2130903122;
        public static final int exr = 2130903123;
        public static final int exs = 2130903124;
        public static final int ext = 2130903125;
        public static final int exu = 2130903126;
        public static final int exv = 2130903130;
        public static final int exw = 2130903131;
        public static final int exx = 2130903133;
        public static final int exy = 2130903134;
        public static final int exz = 2130903135;
        public static final int eya = 2130903136;
        public static final int eyb = 2130903138;
        public static final int eyc = 2130903139;
        public static final int eyd = 2130903140;
        public static final int eye = 2130903141;
        public static final int eyf = 2130903144;
        public static final int eyg = 2130903146;
        public static final int eyh = 2130903147;
        public static final int eyi = 2130903148;
        public static final int eyj = 2130903156;
        public static final int eyk = 2130903198;
        public static final int eyl = 2130903199;
        public static final int eym = 2130903200;
        public static final int eyn = 2130903201;
        public static final int eyo = 2130903202;
        public static final int eyp = 2130903203;
        public static final int eyq = 2130903204;
        public static final int eyr = 2130903205;
        public static final int eys = 2130903206;
        public static final int eyt = 2130903207;
        public static final int eyu = 2130903208;
        public static final int eyv = 2130903209;
        public static final int eyw = 2130903210;
        public static final int eyx = 2130903211;
        public static final int eyy = 2130903212;
        public static final int eyz = 2130903213;
        /**
         * eza (2130903214, entry 174) is listed by six Styleable tables, each at its own position:
         * kp[12] (lc), mq[3] (mu), st[0] (su), abs[3] (abw), afb[3] (aff) and ahz[1] (aib). A
         * shared value does not mean shared indexes. A new number for eza would have to be written
         * into all six literals.
         */
        public static final int eza = 2130903214;
        public static final int ezb = 2130903217;
        public static final int ezc = 2130903243;
        public static final int ezd = 2130903244;
        public static final int eze = 2130903246;
        public static final int ezf = 2130903247;
        public static final int ezg = 2130903251;
        public static final int ezh = 2130903252;
        public static final int ezi = 2130903256;
        public static final int ezj = 2130903258;
        public static final int ezk = 2130903259;
        public static final int ezl = 2130903261;
        public static final int ezm = 2130903264;
        public static final int ezn = 2130903323;
        public static final int ezo = 2130903324;
        public static final int ezp = 2130903325;
        public static final int ezq = 2130903328;
        public static final int ezr = 2130903329;
        public static final int ezs = 2130903330;
        public static final int ezt = 2130903331;
        public static final int ezu = 2130903332;
        public static final int ezv = 2130903333;
        public static final int ezw = 2130903334;
        public static final int ezx = 2130903335;
        public static final int ezy = 2130903347;
        public static final int ezz = 2130903348;
        public static final int faa = 2130903350;
        public static final int fab = 2130903351;
        public static final int fac = 2130903352;
        public static final int fad = 2130903353;
        public static final int fae = 2130903355;
        public static final int faf = 2130903357;
        public static final int fag = 2130903358;
        public static final int fah = 2130903360;
        public static final int fai = 2130903361;
        public static final int faj = 2130903362;
        public static final int fak = 2130903368;
        public static final int fal = 2130903369;
        public static final int fam = 2130903370;
        public static final int fan = 2130903371;
        public static final int fao = 2130903373;
        public static final int fap = 2130903374;
        public static final int faq = 2130903375;
        public static final int far = 2130903376;
        public static final int fas = 2130903377;
        public static final int fat = 2130903378;
        public static final int fau = 2130903395;
        public static final int fav = 2130903396;
        public static final int faw = 2130903397;
        public static final int fax = 2130903399;
        public static final int fay = 2130903400;
        public static final int faz = 2130903401;
        public static final int fba = 2130903402;
        public static final int fbb = 2130903403;
        public static final int fbc = 2130903405;
        public static final int fbd = 2130903407;
        public static final int fbe = 2130903408;
        public static final int fbf = 2130903409;
        public static final int fbg = 2130903410;
        public static final int fbh = 2130903413;
        public static final int fbi = 2130903419;
        public static final int fbj = 2130903420;
        public static final int fbk = 2130903421;
        public static final int fbl = 2130903422;
        public static final int fbm = 2130903423;
        public static final int fbn = 2130903424;
        public static final int fbo = 2130903425;
        public static final int fbp = 2130903426;
        public static final int fbq = 2130903427;
        public static final int fbr = 2130903428;
        public static final int fbs = 2130903445;
        public static final int fbt = 2130903446;
        public static final int fbu = 2130903447;
        public static final int fbv = 2130903449;
        public static final int fbw = 2130903451;
        public static final int fbx = 2130903452;
        public static final int fby = 2130903453;
        public static final int fbz = 2130903454;
        public static final int fca = 2130903456;
        public static final int fcb = 2130903457;
        public static final int fcc = 2130903458;
        public static final int fcd = 2130903459;
        public static final int fce = 2130903470;
        public static final int fcf = 2130903471;
        public static final int fcg = 2130903472;
        public static final int fch = 2130903473;
        public static final int fci = 2130903474;
        public static final int fcj = 2130903475;
        public static final int fck = 2130903476;
        public static final int fcl = 2130903477;
        public static final int fcm = 2130903479;
        public static final int fcn = 2130903480;
        public static final int fco = 2130903484;
        public static final int fcp = 2130903488;
        public static final int fcq = 2130903489;
        public static final int fcr = 2130903490;
        public static final int fcs = 2130903491;
        public static final int fct = 2130903492;
        public static final int fcu = 2130903493;
        public static final int fcv = 2130903494;
        public static final int fcw = 2130903495;
        public static final int fcx = 2130903496;
        public static final int fcy = 2130903497;
        public static final int fcz = 2130903498;
        /**
         * gi through gr are ten consecutive values, 2130903383 to 2130903392, declared between fcz
         * and hhq because of their names. Styleable.ags is this run in order, so ags[k] =
         * 2130903383 + k with positions agt..ahc running 0 to 9. For example, gm = 2130903387 =
         * 2130903383 + 4 is ags[agx].
         */
        public static final int gi = 2130903383;
        public static final int gj = 2130903384;
        public static final int gk = 2130903385;
        public static final int gl = 2130903386;
        public static final int gm = 2130903387;
        public static final int gn = 2130903388;
        public static final int go = 2130903389;
        public static final int gp = 2130903390;
        public static final int gq = 2130903391;
        public static final int gr = 2130903392;
        /**
         * hhq = 2130903078 (entry 38) is the only element of Styleable.td, whose single position
         * te is 0. Other zero-valued indexes such as lu or vg name different one-element tables,
         * so te is still needed to say which table is meant.
         */
        public static final int hhq = 2130903078;
        public static final int hhr = 2130903080;
        /**
         * hhs through hhw are consecutive (2130903084 to 2130903088) and form nu[1..5], read
         * through nw..oa, right after nu's one 0x01 value.
         */
        public static final int hhs = 2130903084;
        public static final int hht = 2130903085;
        public static final int hhu = 2130903086;
        public static final int hhv = 2130903087;
        public static final int hhw = 2130903088;
        public static final int hhx = 2130903095;
        public static final int hhy = 2130903096;
        public static final int hhz = 2130903097;
        public static final int hia = 2130903098;
        public static final int hib = 2130903099;
        public static final int hic = 2130903100;
        public static final int hid = 2130903102;
        public static final int hie = 2130903103;
        public static final int hif = 2130903109;
        public static final int hig = 2130903115;
        public static final int hih = 2130903116;
        public static final int hii = 2130903117;
        public static final int hij = 2130903118;
        public static final int hik = 2130903119;
        public static final int hil = 2130903120;
        public static final int him = 2130903127;
        public static final int hin = 2130903128;
        public static final int hio = 2130903129;
        public static final int hip = 2130903132;
        public static final int hiq = 2130903137;
        public static final int hir = 2130903142;
        public static final int his = 2130903143;
        public static final int hit = 2130903145;
        public static final int hiu = 2130903149;
        public static final int hiv = 2130903150;
        public static final int hiw = 2130903151;
        public static final int hix = 2130903152;
        public static final int hiy = 2130903153;
        public static final int hiz = 2130903154;
        public static final int hja = 2130903155;
        public static final int hjb = 2130903157;
        public static final int hjc = 2130903158;
        public static final int hjd = 2130903159;
        public static final int hje = 2130903160;
        public static final int hjf = 2130903215;
        public static final int hjg = 2130903216;
        public static final int hjh = 2130903218;
        public static final int hji = 2130903219;
        public static final int hjj = 2130903220;
        public static final int hjk = 2130903221;
        public static final int hjl = 2130903222;
        public static final int hjm = 2130903223;
        public static final int hjn = 2130903224;
        public static final int hjo = 2130903225;
        public static final int hjp = 2130903226;
        public static final int hjq = 2130903227;
        public static final int hjr = 2130903228;
        public static final int hjs = 2130903229;
        public static final int hjt = 2130903230;
        public static final int hju = 2130903231;
        public static final int hjv = 2130903232;
        /**
         * hjw (2130903233) is nu[6] (ob) and ajt[11] (akf). In both tables it is followed by fbs
         * (2130903445), at oc and akg, so those two tables end with the same pair at different
         * positions.
         */
        public static final int hjw = 2130903233;
        /**
         * hjx through hkc are six consecutive values, 2130903234 to 2130903239, and make up
         * Styleable.acd exactly, read through ace..acj.
         */
        public static final int hjx = 2130903234;
        public static final int hjy = 2130903235;
        public static final int hjz = 2130903236;
        public static final int hka = 2130903237;
        public static final int hkb = 2130903238;
        public static final int hkc = 2130903239;
        public static final int hkd = 2130903240;
        public static final int hke = 2130903241;
        public static final int hkf = 2130903242;
        public static final int hkg = 2130903245;
        public static final int hkh = 2130903248;
        public static final int hki = 2130903249;
        public static final int hkj = 2130903250;
        public static final int hkk = 2130903254;
        public static final int hkl = 2130903255;
        public static final int hkm = 2130903257;
        public static final int hkn = 2130903260;
        public static final int hko = 2130903262;
        public static final int hkp = 2130903263;
        public static final int hkq = 2130903265;
        public static final int hkr = 2130903266;
        public static final int hks = 2130903267;
        /**
         * hkt, hku and hkv (2130903270 to 2130903272) are aax[1..3], read through aaz, aba and
         * abb, following the 0x01 value 16842931 at aax[0].
         */
        public static final int hkt = 2130903270;
        public static final int hku = 2130903271;
        public static final int hkv = 2130903272;
        public static final int hkw = 2130903273;
        public static final int hkx = 2130903274;
        /**
         * From hky (2130903275) to hmf (2130903308) are 34 consecutive values that both wj and yh
         * contain in full. They are wj[6..39] and yh[22..55], so every value in the run sits
         * exactly 16 positions later in yh than in wj; for example hky is wj[6] (wq) and yh[22]
         * (ze).
         */
        public static final int hky = 2130903275;
        public static final int hkz = 2130903276;
        public static final int hla = 2130903277;
        public static final int hlb = 2130903278;
        public static final int hlc = 2130903279;
        public static final int hld = 2130903280;
        public static final int hle = 2130903281;
        public static final int hlf = 2130903282;
        public static final int hlg = 2130903283;
        public static final int hlh = 2130903284;
        public static final int hli = 2130903285;
        public static final int hlj = 2130903286;
        public static final int hlk = 2130903287;
        public static final int hll = 2130903288;
        public static final int hlm = 2130903289;
        public static final int hln = 2130903290;
        public static final int hlo = 2130903291;
        public static final int hlp = 2130903292;
        public static final int hlq = 2130903293;
        public static final int hlr = 2130903294;
        public static final int hls = 2130903295;
        public static final int hlt = 2130903296;
        public static final int hlu = 2130903297;
        public static final int hlv = 2130903298;
        public static final int hlw = 2130903299;
        public static final int hlx = 2130903300;
        public static final int hly = 2130903301;
        public static final int hlz = 2130903302;
        public static final int hma = 2130903303;
        public static final int hmb = 2130903304;
        public static final int hmc = 2130903305;
        public static final int hmd = 2130903306;
        public static final int hme = 2130903307;
        public static final int hmf = 2130903308;
        /**
         * hmg (2130903309) is the one value inside the hky..hmo span that wj and yh skip; both
         * tables jump from hmf to hmh. hmg appears instead in aax[4] (abc), together with hmp and
         * hmq (2130903318, 2130903319) at aax[5] and aax[6].
         */
        public static final int hmg = 2130903309;
        public static final int hmh = 2130903310;
        public static final int hmi = 2130903311;
        public static final int hmj = 2130903312;
        public static final int hmk = 2130903313;
        public static final int hml = 2130903314;
        public static final int hmm = 2130903315;
        public static final int hmn = 2130903316;
        public static final int hmo = 2130903317;
        public static final int hmp = 2130903318;
        public static final int hmq = 2130903319;
        public static final int hmr = 2130903320;
        /**
         * hms and hmt (2130903321, 2130903322) are mz[0] and mz[1], read through na and nb, and
         * come right after hmr, wj's last element.
         */
        public static final int hms = 2130903321;
        public static final int hmt = 2130903322;
        public static final int hmu = 2130903327;
        /**
         * hmv through hne are ten consecutive values, 2130903336 to 2130903345, forming
         * Styleable.afs in order, so afs[k] = 2130903336 + k.
         */
        public static final int hmv = 2130903336;
        public static final int hmw = 2130903337;
        public static final int hmx = 2130903338;
        public static final int hmy = 2130903339;
        public static final int hmz = 2130903340;
        public static final int hna = 2130903341;
        public static final int hnb = 2130903342;
        public static final int hnc = 2130903343;
        public static final int hnd = 2130903344;
        public static final int hne = 2130903345;
        public static final int hnf = 2130903346;
        public static final int hng = 2130903349;
        public static final int hnh = 2130903354;
        public static final int hni = 2130903356;
        public static final int hnj = 2130903359;
        /**
         * hnk through hno (2130903363 to 2130903367) are the last five elements of akh, positions
         * 11 to 15, read through akt..akx.
         */
        public static final int hnk = 2130903363;
        public static final int hnl = 2130903364;
        public static final int hnm = 2130903365;
        public static final int hnn = 2130903366;
        public static final int hno = 2130903367;
        public static final int hnp = 2130903372;
        public static final int hnq = 2130903379;
        public static final int hnr = 2130903380;
        public static final int hns = 2130903382;
        public static final int hnt = 2130903393;
        public static final int hnu = 2130903394;
        public static final int hnv = 2130903398;
        public static final int hnw = 2130903411;
        public static final int hnx = 2130903414;
        public static final int hny = 2130903415;
        public static final int hnz = 2130903416;
        public static final int hoa = 2130903417;
        public static final int hob = 2130903418;
        /**
         * hoc through hoq, together with daz (2130903436) at position 7, are sixteen consecutive
         * values 2130903429 to 2130903444 and form Styleable.ajc. ajc[k] = 2130903429 + k holds
         * only because daz fills the gap between hoi and hoj.
         */
        public static final int hoc = 2130903429;
        public static final int hod = 2130903430;
        public static final int hoe = 2130903431;
        public static final int hof = 2130903432;
        public static final int hog = 2130903433;
        public static final int hoh = 2130903434;
        public static final int hoi = 2130903435;
        public static final int hoj = 2130903437;
        public static final int hok = 2130903438;
        public static final int hol = 2130903439;
        public static final int hom = 2130903440;
        public static final int hon = 2130903441;
        public static final int hoo = 2130903442;
        public static final int hop = 2130903443;
        public static final int hoq = 2130903444;
        public static final int hor = 2130903448;
        public static final int hos = 2130903450;
        public static final int hot = 2130903455;
        public static final int hou = 2130903460;
        public static final int hov = 2130903461;
        public static final int how = 2130903462;
        public static final int hox = 2130903463;
        public static final int hoy = 2130903464;
        public static final int hoz = 2130903465;
        public static final int hpa = 2130903466;
        public static final int hpb = 2130903468;
        public static final int hpc = 2130903469;
        public static final int hpd = 2130903478;
        public static final int hpe = 2130903481;
        public static final int hpf = 2130903482;
        public static final int hpg = 2130903483;
        public static final int hph = 2130903485;
        public static final int hpi = 2130903486;
        public static final int hpj = 2130903487;
        /**
         * z = 2130903253 is entry 213, declared last by name but sitting in the middle of the
         * numeric range. It is kp[17], read as kp[lh], between ezh and ezj.
         */
        public static final int z = 2130903253;
    }

    /**
     * Five values, 2130968576 to 2130968580, carry second byte 0x04 and entries 0 to 4.
     * Declaration follows name order, so gsa, entry 1, is declared last, while cvp, cvq, cvr and
     * cvs take entries 0, 2, 3 and 4.
     */
    public static final class Bool {
        public static final int cvp = 2130968576;
        public static final int cvq = 2130968578;
        public static final int cvr = 2130968579;
        public static final int cvs = 2130968580;
        public static final int gsa = 2130968577;
    }

    /**
     * Color values carry second byte 0x05, from bvt = 2131034112 (entry 0) to ffd = 2131034239
     * (entry 127). Names beginning bv..by and fd..ff interleave numerically: bvv is entry 4 while
     * fda and fdb, declared much later, are entries 2 and 3. The declaration order cannot be read
     * as value order.
     */
    public static final class Color {
        public static final int bvt = 2131034112;
        public static final int bvu = 2131034113;
        public static final int bvv = 2131034116;
        public static final int bvw = 2131034119;
        public static final int bvx = 2131034120;
        public static final int bvy = 2131034121;
        public static final int bvz = 2131034122;
        public static final int bwa = 2131034123;
        public static final int bwb = 2131034124;
        public static final int bwc = 2131034125;
        public static final int bwd = 2131034126;
        public static final int bwe = 2131034127;
        public static final int bwf = 2131034128;
        public static final int bwg = 2131034129;
        public static final int bwh = 2131034138;
        public static final int bwi = 2131034139;
        public static final int bwj = 2131034140;
        public static final int bwk = 2131034141;
        public static final int bwl = 2131034142;
        public static final int bwm = 2131034143;
        public static final int bwn = 2131034144;
        public static final int bwo = 2131034145;
        public static final int bwp = 2131034146;
        public static final int bwq = 2131034147;
        public static final int bwr = 2131034148;
        public static final int bws = 2131034149;
        public static final int bwt = 2131034154;
        public static final int bwu = 2131034155;
        public static final int bwv = 2131034177;
        public static final int bww = 2131034178;
        public static final int bwx = 2131034179;
        public static final int bwy = 2131034180;
        public static final int bwz = 2131034182;
        public static final int bxa = 2131034183;
        public static final int bxb = 2131034184;
        public static final int bxc = 2131034185;
        public static final int bxd = 2131034186;
        public static final int bxe = 2131034187;
        public static final int bxf = 2131034188;
        public static final int bxg = 2131034189;
        public static final int bxh = 2131034190;
        public static final int bxi = 2131034191;
        public static final int bxj = 2131034192;
        public static final int bxk = 2131034193;
        public static final int bxl = 2131034194;
        public static final int bxm = 2131034195;
        public static final int bxn = 2131034196;
        public static final int bxo = 2131034197;
        public static final int bxp = 2131034210;
        public static final int bxq = 2131034211;
        public static final int bxr = 2131034212;
        public static final int bxs = 2131034213;
        public static final int bxt = 2131034214;
        public static final int bxu = 2131034215;
        public static final int bxv = 2131034216;
        public static final int bxw = 2131034217;
        public static final int bxx = 2131034222;
        public static final int bxy = 2131034223;
        public static final int bxz = 2131034224;
        public static final int bya = 2131034225;
        public static final int byb = 2131034226;
        public static final int byc = 2131034227;
        public static final int byd = 2131034228;
        public static final int bye = 2131034229;
        public static final int byf = 2131034230;
        public static final int byg = 2131034231;
        public static final int byh = 2131034232;
        public static final int byi = 2131034233;
        /**
         * etn = 2131034218 is entry 106, numerically between bxw (entry 105) and fev (entry 107).
         */
        public static final int etn = 2131034218;
        /**
         * Attr also declares exw, eyb and eyc, with values in the 0x7F03 range (Attr.exw =
         * 2130903131). These Color fields are 2131034163 to 2131034165, entries 51 to 53, so the
         * nested class named in a reference decides which kind of identifier is read.
         */
        public static final int exw = 2131034163;
        public static final int eyb = 2131034164;
        public static final int eyc = 2131034165;
        public static final int fda = 2131034114;
        public static final int fdb = 2131034115;
        public static final int fdc = 2131034117;
        public static final int fdd = 2131034118;
        public static final int fde = 2131034130;
        public static final int fdf = 2131034131;
        public static final int fdg = 2131034132;
        public static final int fdh = 2131034133;
        public static final int fdi = 2131034134;
        public static final int fdj = 2131034135;
        public static final int fdk = 2131034136;
        public static final int fdl = 2131034137;
        public static final int fdm = 2131034150;
        public static final int fdn = 2131034151;
        public static final int fdo = 2131034152;
        public static final int fdp = 2131034153;
        public static final int fdq = 2131034156;
        public static final int fdr = 2131034157;
        public static final int fds = 2131034158;
        public static final int fdt = 2131034159;
        public static final int fdu = 2131034160;
        public static final int fdv = 2131034161;
        public static final int fdw = 2131034162;
        public static final int fdx = 2131034166;
        public static final int fdy = 2131034167;
        public static final int fdz = 2131034168;
        public static final int fea = 2131034169;
        public static final int feb = 2131034170;
        public static final int fec = 2131034171;
        public static final int fed = 2131034172;
        public static final int fee = 2131034173;
        public static final int fef = 2131034174;
        public static final int feg = 2131034175;
        public static final int feh = 2131034176;
        public static final int fei = 2131034181;
        public static final int fej = 2131034198;
        public static final int fek = 2131034199;
        public static final int fel = 2131034200;
        public static final int fem = 2131034201;
        public static final int fen = 2131034202;
        public static final int feo = 2131034203;
        public static final int fep = 2131034204;
        public static final int feq = 2131034205;
        public static final int fer = 2131034206;
        public static final int fes = 2131034207;
        public static final int fet = 2131034208;
        public static final int feu = 2131034209;
        public static final int fev = 2131034219;
        public static final int few = 2131034220;
        public static final int fex = 2131034221;
        public static final int fey = 2131034234;
        public static final int fez = 2131034235;
        public static final int ffa = 2131034236;
        public static final int ffb = 2131034237;
        public static final int ffc = 2131034238;
        public static final int ffd = 2131034239;
    }

    /**
     * Dimen values carry second byte 0x06; bta = 2131099648 is entry 0 and flh = 2131099834 is
     * entry 186. The bt..bv and fg..fl groups interleave: btb is entry 2 while fgt, declared much
     * later, is entry 1.
     */
    public static final class Dimen {
        public static final int bta = 2131099648;
        public static final int btb = 2131099650;
        public static final int btc = 2131099651;
        public static final int btd = 2131099652;
        public static final int bte = 2131099654;
        public static final int btf = 2131099655;
        public static final int btg = 2131099656;
        public static final int bth = 2131099657;
        public static final int bti = 2131099658;
        public static final int btj = 2131099659;
        public static final int btk = 2131099660;
        public static final int btl = 2131099661;
        public static final int btm = 2131099662;
        public static final int btn = 2131099663;
        public static final int bto = 2131099664;
        public static final int btp = 2131099665;
        public static final int btq = 2131099666;
        public static final int btr = 2131099667;
        public static final int bts = 2131099668;
        public static final int btt = 2131099669;
        public static final int btu = 2131099671;
        public static final int btv = 2131099672;
        public static final int btw = 2131099673;
        public static final int btx = 2131099674;
        public static final int bty = 2131099681;
        public static final int btz = 2131099682;
        public static final int bua = 2131099683;
        public static final int bub = 2131099684;
        public static final int buc = 2131099686;
        public static final int bud = 2131099687;
        public static final int bue = 2131099688;
        public static final int buf = 2131099689;
        public static final int bug = 2131099690;
        public static final int buh = 2131099691;
        public static final int bui = 2131099692;
        public static final int buj = 2131099693;
        public static final int buk = 2131099694;
        public static final int bul = 2131099695;
        public static final int bum = 2131099696;
        public static final int bun = 2131099699;
        public static final int buo = 2131099703;
        public static final int bup = 2131099704;
        public static final int buq = 2131099705;
        public static final int bur = 2131099706;
        public static final int bus = 2131099707;
        public static final int but = 2131099708;
        public static final int buu = 2131099709;
        public static final int buv = 2131099710;
        public static final int buw = 2131099711;
        public static final int bux = 2131099712;
        public static final int buy = 2131099713;
        public static final int buz = 2131099714;
        public static final int bva = 2131099716;
        public static final int bvb = 2131099717;
        public static final int bvc = 2131099718;
        public static final int bvd = 2131099719;
        public static final int bve = 2131099720;
        public static final int bvf = 2131099721;
        public static final int bvg = 2131099722;
        public static final int bvh = 2131099723;
        /**
         * bvi and bvj (2131099772, 2131099773) are entries 124 and 125, between fje (entry 123)
         * and fjf (entry 126), so this run of b-names continues a numeric sequence held mostly by
         * f-names.
         */
        public static final int bvi = 2131099772;
        public static final int bvj = 2131099773;
        public static final int bvk = 2131099800;
        public static final int bvl = 2131099801;
        public static final int bvm = 2131099802;
        public static final int bvn = 2131099816;
        public static final int bvo = 2131099817;
        public static final int bvp = 2131099824;
        public static final int fgt = 2131099649;
        public static final int fgu = 2131099653;
        public static final int fgv = 2131099670;
        public static final int fgw = 2131099675;
        public static final int fgx = 2131099676;
        public static final int fgy = 2131099677;
        public static final int fgz = 2131099678;
        public static final int fha = 2131099679;
        public static final int fhb = 2131099680;
        public static final int fhc = 2131099685;
        public static final int fhd = 2131099697;
        public static final int fhe = 2131099698;
        public static final int fhf = 2131099700;
        public static final int fhg = 2131099701;
        public static final int fhh = 2131099702;
        public static final int fhi = 2131099715;
        public static final int fhj = 2131099724;
        public static final int fhk = 2131099725;
        public static final int fhl = 2131099726;
        public static final int fhm = 2131099727;
        public static final int fhn = 2131099728;
        public static final int fho = 2131099729;
        public static final int fhp = 2131099730;
        public static final int fhq = 2131099731;
        public static final int fhr = 2131099732;
        public static final int fhs = 2131099733;
        public static final int fht = 2131099734;
        public static final int fhu = 2131099735;
        public static final int fhv = 2131099736;
        public static final int fhw = 2131099737;
        public static final int fhx = 2131099738;
        public static final int fhy = 2131099739;
        public static final int fhz = 2131099740;
        public static final int fia = 2131099741;
        public static final int fib = 2131099742;
        public static final int fic = 2131099743;
        public static final int fid = 2131099744;
        public static final int fie = 2131099745;
        public static final int fif = 2131099746;
        public static final int fig = 2131099747;
        public static final int fih = 2131099748;
        public static final int fii = 2131099749;
        public static final int fij = 2131099750;
        public static final int fik = 2131099751;
        public static final int fil = 2131099752;
        public static final int fim = 2131099753;
        public static final int fin = 2131099754;
        public static final int fio = 2131099755;
        public static final int fip = 2131099756;
        public static final int fiq = 2131099757;
        public static final int fir = 2131099758;
        public static final int fis = 2131099759;
        public static final int fit = 2131099760;
        public static final int fiu = 2131099761;
        public static final int fiv = 2131099762;
        public static final int fiw = 2131099763;
        public static final int fix = 2131099764;
        public static final int fiy = 2131099765;
        public static final int fiz = 2131099766;
        public static final int fja = 2131099767;
        public static final int fjb = 2131099768;
        public static final int fjc = 2131099769;
        public static final int fjd = 2131099770;
        public static final int fje = 2131099771;
        public static final int fjf = 2131099774;
        public static final int fjg = 2131099775;
        public static final int fjh = 2131099776;
        public static final int fji = 2131099777;
        public static final int fjj = 2131099778;
        public static final int fjk = 2131099779;
        public static final int fjl = 2131099780;
        public static final int fjm = 2131099781;
        public static final int fjn = 2131099782;
        public static final int fjo = 2131099783;
        public static final int fjp = 2131099784;
        public static final int fjq = 2131099785;
        public static final int fjr = 2131099786;
        public static final int fjs = 2131099787;
        public static final int fjt = 2131099788;
        public static final int fju = 2131099789;
        public static final int fjv = 2131099790;
        public static final int fjw = 2131099791;
        public static final int fjx = 2131099792;
        public static final int fjy = 2131099793;
        public static final int fjz = 2131099794;
        public static final int fka = 2131099795;
        public static final int fkb = 2131099796;
        public static final int fkc = 2131099797;
        public static final int fkd = 2131099798;
        public static final int fke = 2131099799;
        public static final int fkf = 2131099803;
        public static final int fkg = 2131099804;
        public static final int fkh = 2131099805;
        public static final int fki = 2131099806;
        public static final int fkj = 2131099807;
        public static final int fkk = 2131099808;
        public static final int fkl = 2131099809;
        public static final int fkm = 2131099810;
        public static final int fkn = 2131099811;
        public static final int fko = 2131099812;
        public static final int fkp = 2131099813;
        public static final int fkq = 2131099814;
        public static final int fkr = 2131099815;
        public static final int fks = 2131099818;
        public static final int fkt = 2131099819;
        public static final int fku = 2131099820;
        public static final int fkv = 2131099821;
        public static final int fkw = 2131099822;
        public static final int fkx = 2131099823;
        public static final int fky = 2131099825;
        public static final int fkz = 2131099826;
        public static final int fla = 2131099827;
        public static final int flb = 2131099828;
        public static final int flc = 2131099829;
        public static final int fld = 2131099830;
        public static final int fle = 2131099831;
        public static final int flf = 2131099832;
        public static final int flg = 2131099833;
        public static final int flh = 2131099834;
    }

    /**
     * Drawable values carry second byte 0x07. The smallest value here is gbg = 2131165190, entry
     * 6, and the largest is gmt = 2131165490, entry 306. Between them the g-names rise one entry
     * per declaration, apart from the single step where dme's value sits.
     */
    public static final class Drawable {
        /**
         * dme is declared first because of its name, but its value 2131165474 (entry 290) falls
         * between gmd (entry 289) and gme (entry 291). Id also has a field called dme, with the
         * unrelated value 2131231016.
         */
        public static final int dme = 2131165474;
        public static final int gbg = 2131165190;
        public static final int gbh = 2131165191;
        public static final int gbi = 2131165192;
        public static final int gbj = 2131165193;
        public static final int gbk = 2131165194;
        public static final int gbl = 2131165195;
        public static final int gbm = 2131165196;
        public static final int gbn = 2131165197;
        public static final int gbo = 2131165198;
        public static final int gbp = 2131165199;
        public static final int gbq = 2131165200;
        public static final int gbr = 2131165201;
        public static final int gbs = 2131165202;
        public static final int gbt = 2131165203;
        public static final int gbu = 2131165204;
        public static final int gbv = 2131165205;
        public static final int gbw = 2131165206;
        public static final int gbx = 2131165207;
        public static final int gby = 2131165208;
        public static final int gbz = 2131165209;
        public static final int gca = 2131165210;
        public static final int gcb = 2131165211;
        public static final int gcc = 2131165212;
        public static final int gcd = 2131165213;
        public static final int gce = 2131165214;
        public static final int gcf = 2131165215;
        public static final int gcg = 2131165216;
        public static final int gch = 2131165217;
        public static final int gci = 2131165218;
        public static final int gcj = 2131165219;
        public static final int gck = 2131165220;
        public static final int gcl = 2131165221;
        public static final int gcm = 2131165222;
        public static final int gcn = 2131165223;
        public static final int gco = 2131165224;
        public static final int gcp = 2131165225;
        public static final int gcq = 2131165226;
        public static final int gcr = 2131165227;
        public static final int gcs = 2131165228;
        public static final int gct = 2131165229;
        public static final int gcu = 2131165230;
        public static final int gcv = 2131165231;
        public static final int gcw = 2131165232;
        public static final int gcx = 2131165233;
        public static final int gcy = 2131165234;
        public static final int gcz = 2131165235;
        public static final int gda = 2131165236;
        public static final int gdb = 2131165237;
        public static final int gdc = 2131165238;
        public static final int gdd = 2131165239;
        public static final int gde = 2131165240;
        public static final int gdf = 2131165241;
        public static final int gdg = 2131165242;
        public static final int gdh = 2131165243;
        public static final int gdi = 2131165244;
        public static final int gdj = 2131165245;
        public static final int gdk = 2131165246;
        public static final int gdl = 2131165247;
        public static final int gdm = 2131165248;
        public static final int gdn = 2131165249;
        public static final int gdo = 2131165250;
        public static final int gdp = 2131165251;
        public static final int gdq = 2131165252;
        public static final int gdr = 2131165253;
        public static final int gds = 2131165254;
        public static final int gdt = 2131165255;
        public static final int gdu = 2131165256;
        public static final int gdv = 2131165257;
        public static final int gdw = 2131165258;
        public static final int gdx = 2131165259;
        public static final int gdy = 2131165260;
        public static final int gdz = 2131165261;
        public static final int gea = 2131165262;
        public static final int geb = 2131165263;
        public static final int gec = 2131165264;
        public static final int ged = 2131165265;
        public static final int gee = 2131165266;
        public static final int gef = 2131165267;
        public static final int geg = 2131165268;
        public static final int geh = 2131165269;
        public static final int gei = 2131165270;
        public static final int gej = 2131165271;
        public static final int gek = 2131165272;
        public static final int gel = 2131165273;
        public static final int gem = 2131165274;
        public static final int gen = 2131165275;
        public static final int geo = 2131165276;
        public static final int gep = 2131165277;
        public static final int geq = 2131165278;
        public static final int ger = 2131165279;
        public static final int ges = 2131165280;
        public static final int get = 2131165281;
        public static final int geu = 2131165282;
        public static final int gev = 2131165283;
        public static final int gew = 2131165284;
        public static final int gex = 2131165285;
        public static final int gey = 2131165286;
        public static final int gez = 2131165287;
        public static final int gfa = 2131165288;
        public static final int gfb = 2131165289;
        public static final int gfc = 2131165290;
        public static final int gfd = 2131165291;
        public static final int gfe = 2131165292;
        public static final int gff = 2131165293;
        public static final int gfg = 2131165294;
        public static final int gfh = 2131165295;
        public static final int gfi = 2131165296;
        public static final int gfj = 2131165297;
        public static final int gfk = 2131165298;
        public static final int gfl = 2131165299;
        public static final int gfm = 2131165300;
        public static final int gfn = 2131165301;
        public static final int gfo = 2131165302;
        public static final int gfp = 2131165303;
        public static final int gfq = 2131165304;
        public static final int gfr = 2131165305;
        public static final int gfs = 2131165306;
        public static final int gft = 2131165307;
        public static final int gfu = 2131165308;
        public static final int gfv = 2131165309;
        public static final int gfw = 2131165310;
        public static final int gfx = 2131165311;
        public static final int gfy = 2131165312;
        public static final int gfz = 2131165313;
        public static final int gga = 2131165314;
        public static final int ggb = 2131165315;
        public static final int ggc = 2131165316;
        public static final int ggd = 2131165317;
        public static final int gge = 2131165318;
        public static final int ggf = 2131165319;
        public static final int ggg = 2131165320;
        public static final int ggh = 2131165321;
        public static final int ggi = 2131165322;
        public static final int ggj = 2131165323;
        public static final int ggk = 2131165324;
        public static final int ggl = 2131165325;
        public static final int ggm = 2131165326;
        public static final int ggn = 2131165327;
        public static final int ggo = 2131165328;
        public static final int ggp = 2131165329;
        public static final int ggq = 2131165330;
        public static final int ggr = 2131165331;
        public static final int ggs = 2131165332;
        public static final int ggt = 2131165333;
        public static final int ggu = 2131165334;
        public static final int ggv = 2131165335;
        public static final int ggw = 2131165336;
        public static final int ggx = 2131165337;
        public static final int ggy = 2131165338;
        public static final int ggz = 2131165339;
        public static final int gha = 2131165340;
        public static final int ghb = 2131165341;
        public static final int ghc = 2131165342;
        public static final int ghd = 2131165343;
        public static final int ghe = 2131165344;
        public static final int ghf = 2131165345;
        public static final int ghg = 2131165346;
        public static final int ghh = 2131165347;
        public static final int ghi = 2131165348;
        public static final int ghj = 2131165349;
        public static final int ghk = 2131165350;
        public static final int ghl = 2131165351;
        public static final int ghm = 2131165352;
        public static final int ghn = 2131165353;
        public static final int gho = 2131165354;
        public static final int ghp = 2131165355;
        public static final int ghq = 2131165356;
        public static final int ghr = 2131165357;
        public static final int ghs = 2131165358;
        public static final int ght = 2131165359;
        public static final int ghu = 2131165360;
        public static final int ghv = 2131165361;
        public static final int ghw = 2131165362;
        public static final int ghx = 2131165363;
        public static final int ghy = 2131165364;
        public static final int ghz = 2131165365;
        public static final int gia = 2131165366;
        public static final int gib = 2131165367;
        public static final int gic = 2131165368;
        public static final int gid = 2131165369;
        public static final int gie = 2131165370;
        public static final int gif = 2131165371;
        public static final int gig = 2131165372;
        public static final int gih = 2131165373;
        public static final int gii = 2131165374;
        public static final int gij = 2131165375;
        public static final int gik = 2131165376;
        public static final int gil = 2131165377;
        public static final int gim = 2131165378;
        public static final int gin = 2131165379;
        public static final int gio = 2131165380;
        public static final int gip = 2131165381;
        public static final int giq = 2131165382;
        public static final int gir = 2131165383;
        public static final int gis = 2131165384;
        public static final int git = 2131165385;
        public static final int giu = 2131165386;
        public static final int giv = 2131165387;
        public static final int giw = 2131165388;
        public static final int gix = 2131165389;
        public static final int giy = 2131165390;
        public static final int giz = 2131165391;
        public static final int gja = 2131165392;
        public static final int gjb = 2131165393;
        public static final int gjc = 2131165394;
        public static final int gjd = 2131165395;
        public static final int gje = 2131165396;
        public static final int gjf = 2131165397;
        public static final int gjg = 2131165398;
        public static final int gjh = 2131165399;
        public static final int gji = 2131165400;
        public static final int gjj = 2131165401;
        public static final int gjk = 2131165402;
        public static final int gjl = 2131165403;
        public static final int gjm = 2131165404;
        public static final int gjn = 2131165405;
        public static final int gjo = 2131165406;
        public static final int gjp = 2131165407;
        public static final int gjq = 2131165408;
        public static final int gjr = 2131165409;
        public static final int gjs = 2131165410;
        public static final int gjt = 2131165411;
        public static final int gju = 2131165412;
        public static final int gjv = 2131165413;
        public static final int gjw = 2131165414;
        public static final int gjx = 2131165415;
        public static final int gjy = 2131165416;
        public static final int gjz = 2131165417;
        public static final int gka = 2131165418;
        public static final int gkb = 2131165419;
        public static final int gkc = 2131165420;
        public static final int gkd = 2131165421;
        public static final int gke = 2131165422;
        public static final int gkf = 2131165423;
        public static final int gkg = 2131165424;
        public static final int gkh = 2131165425;
        public static final int gki = 2131165426;
        public static final int gkj = 2131165427;
        public static final int gkk = 2131165428;
        public static final int gkl = 2131165429;
        public static final int gkm = 2131165430;
        public static final int gkn = 2131165431;
        public static final int gko = 2131165432;
        public static final int gkp = 2131165433;
        public static final int gkq = 2131165434;
        public static final int gkr = 2131165435;
        public static final int gks = 2131165436;
        public static final int gkt = 2131165437;
        public static final int gku = 2131165438;
        public static final int gkv = 2131165439;
        public static final int gkw = 2131165440;
        public static final int gkx = 2131165441;
        public static final int gky = 2131165442;
        public static final int gkz = 2131165443;
        public static final int gla = 2131165444;
        public static final int glb = 2131165445;
        public static final int glc = 2131165446;
        public static final int gld = 2131165447;
        public static final int gle = 2131165448;
        public static final int glf = 2131165449;
        public static final int glg = 2131165450;
        public static final int glh = 2131165451;
        public static final int gli = 2131165452;
        public static final int glj = 2131165453;
        public static final int glk = 2131165454;
        public static final int gll = 2131165455;
        public static final int glm = 2131165456;
        public static final int gln = 2131165457;
        public static final int glo = 2131165458;
        public static final int glp = 2131165459;
        public static final int glq = 2131165460;
        public static final int glr = 2131165461;
        public static final int gls = 2131165462;
        public static final int glt = 2131165463;
        public static final int glu = 2131165464;
        public static final int glv = 2131165465;
        public static final int glw = 2131165466;
        public static final int glx = 2131165467;
        public static final int gly = 2131165468;
        public static final int glz = 2131165469;
        public static final int gma = 2131165470;
        public static final int gmb = 2131165471;
        public static final int gmc = 2131165472;
        public static final int gmd = 2131165473;
        public static final int gme = 2131165475;
        public static final int gmf = 2131165476;
        public static final int gmg = 2131165477;
        public static final int gmh = 2131165478;
        public static final int gmi = 2131165479;
        public static final int gmj = 2131165480;
        public static final int gmk = 2131165481;
        public static final int gml = 2131165482;
        public static final int gmm = 2131165483;
        public static final int gmn = 2131165484;
        public static final int gmo = 2131165485;
        public static final int gmp = 2131165486;
        public static final int gmq = 2131165487;
        public static final int gmr = 2131165488;
        public static final int gms = 2131165489;
        public static final int gmt = 2131165490;
    }

    /**
     * Id values carry second byte 0x08, from ddh = 2131230720 (entry 0) to dbj = 2131231275 (entry
     * 555). The three-letter groups cy.., cz.., da.., db.. and dd.. onward interleave numerically,
     * and short names such as ab, ad, ci, iw, kf..kj, x and z are scattered through the range. The
     * place of a declaration therefore says nothing about its entry number.
     */
    public static final class Id {
        /**
         * Id.ab = 2131231196 (entry 476) and Attr.ab = 2130903467 are unrelated numbers that share
         * a simple name. The same holds for Id.das, daz, djp, djz, dhi, dme, ci and iw against
         * fields of the same names in Attr, Layout, Drawable and String.
         */
        public static final int ab = 2131231196;
        public static final int ad = 2131231036;
        public static final int brn = 2131231025;
        public static final int brt = 2131231248;
        public static final int bru = 2131231250;
        public static final int brv = 2131231249;
        public static final int brw = 2131230930;
        public static final int brx = 2131231266;
        public static final int bsd = 2131230833;
        public static final int bse = 2131231040;
        public static final int bss = 2131231030;
        public static final int byp = 2131230939;
        public static final int byq = 2131231035;
        public static final int ci = 2131230753;
        public static final int cjc = 2131230922;
        public static final int cjd = 2131230825;
        public static final int cvl = 2131230865;
        public static final int cvm = 2131231019;
        public static final int cvn = 2131231137;
        public static final int cvo = 2131230925;
        public static final int cya = 2131230736;
        public static final int cyb = 2131230737;
        public static final int cyc = 2131230738;
        public static final int cyd = 2131230739;
        public static final int cye = 2131230740;
        public static final int cyf = 2131230741;
        public static final int cyg = 2131230742;
        public static final int cyh = 2131230743;
        public static final int cyi = 2131230745;
        public static final int cyj = 2131230746;
        public static final int cyk = 2131230748;
        public static final int cyl = 2131230749;
        public static final int cym = 2131230750;
        public static final int cyn = 2131230751;
        public static final int cyo = 2131230752;
        public static final int cyp = 2131230759;
        public static final int cyq = 2131230761;
        public static final int cyr = 2131230764;
        public static final int cys = 2131230776;
        public static final int cyt = 2131230822;
        public static final int cyu = 2131230824;
        public static final int cyv = 2131230834;
        public static final int cyw = 2131230835;
        public static final int cyx = 2131230841;
        public static final int cyy = 2131230843;
        public static final int cyz = 2131230850;
        public static final int cza = 2131230851;
        public static final int czb = 2131230854;
        public static final int czc = 2131230855;
        public static final int czd = 2131230864;
        public static final int cze = 2131230868;
        public static final int czf = 2131230870;
        public static final int czg = 2131230871;
        public static final int czh = 2131230877;
        public static final int czi = 2131230879;
        public static final int czj = 2131230912;
        public static final int czk = 2131230913;
        public static final int czl = 2131230918;
        public static final int czm = 2131230919;
        public static final int czn = 2131230923;
        public static final int czo = 2131230942;
        public static final int czp = 2131230943;
        public static final int czq = 2131230948;
        public static final int czr = 2131230952;
        public static final int czs = 2131230963;
        public static final int czt = 2131230971;
        public static final int czu = 2131230976;
        public static final int czv = 2131230984;
        public static final int czw = 2131230989;
        public static final int czx = 2131230990;
        public static final int czy = 2131231002;
        public static final int czz = 2131231011;
        public static final int daa = 2131231012;
        public static final int dab = 2131231018;
        public static final int dac = 2131231052;
        public static final int dad = 2131231056;
        public static final int dae = 2131231060;
        public static final int daf = 2131231061;
        public static final int dag = 2131231062;
        public static final int dah = 2131231063;
        public static final int dai = 2131231064;
        public static final int daj = 2131231065;
        public static final int dak = 2131231066;
        public static final int dal = 2131231067;
        public static final int dam = 2131231068;
        public static final int dan = 2131231069;
        public static final int dao = 2131231074;
        public static final int dap = 2131231129;
        public static final int daq = 2131231130;
        public static final int dar = 2131231131;
        public static final int das = 2131231132;
        public static final int dat = 2131231146;
        public static final int dau = 2131231149;
        public static final int dav = 2131231150;
        public static final int daw = 2131231151;
        public static final int dax = 2131231153;
        public static final int day = 2131231161;
        public static final int daz = 2131231164;
        public static final int dba = 2131231178;
        public static final int dbb = 2131231179;
        public static final int dbc = 2131231184;
        public static final int dbd = 2131231195;
        public static final int dbe = 2131231198;
        public static final int dbf = 2131231200;
        public static final int dbg = 2131231264;
        public static final int dbh = 2131231265;
        public static final int dbi = 2131231273;
        public static final int dbj = 2131231275;
        /**
         * ddh through ddw are entries 0 to 15 (2131230720 to 2131230735). Numbering then continues
         * in the c-names, with cya = 2131230736 as entry 16, and returns to ddx for entry 24
         * (2131230744). Subtracting 2131230720 from any Id value gives its entry number.
         */
        public static final int ddh = 2131230720;
        public static final int ddi = 2131230721;
        public static final int ddj = 2131230722;
        public static final int ddk = 2131230723;
        public static final int ddl = 2131230724;
        public static final int ddm = 2131230725;
        public static final int ddn = 2131230726;
        public static final int ddo = 2131230727;
        public static final int ddp = 2131230728;
        public static final int ddq = 2131230729;
        public static final int ddr = 2131230730;
        public static final int dds = 2131230731;
        public static final int ddt = 2131230732;
        public static final int ddu = 2131230733;
        public static final int ddv = 2131230734;
        public static final int ddw = 2131230735;
        public static final int ddx = 2131230744;
        public static final int ddy = 2131230747;
        public static final int ddz = 2131230754;
        public static final int dea = 2131230755;
        public static final int deb = 2131230756;
        public static final int dec = 2131230757;
        public static final int ded = 2131230758;
        public static final int dee = 2131230760;
        public static final int def = 2131230762;
        public static final int deg = 2131230763;
        public static final int deh = 2131230765;
        public static final int dei = 2131230766;
        public static final int dej = 2131230767;
        public static final int dek = 2131230768;
        public static final int del = 2131230769;
        public static final int dem = 2131230770;
        public static final int den = 2131230771;
        public static final int deo = 2131230772;
        public static final int dep = 2131230773;
        public static final int deq = 2131230774;
        public static final int der = 2131230775;
        public static final int des = 2131230777;
        public static final int det = 2131230778;
        public static final int deu = 2131230779;
        public static final int dev = 2131230780;
        public static final int dew = 2131230781;
        public static final int dex = 2131230782;
        public static final int dey = 2131230783;
        public static final int dez = 2131230784;
        public static final int dfa = 2131230785;
        public static final int dfb = 2131230786;
        public static final int dfc = 2131230787;
        public static final int dfd = 2131230788;
        public static final int dfe = 2131230789;
        public static final int dff = 2131230790;
        public static final int dfg = 2131230791;
        public static final int dfh = 2131230792;
        public static final int dfi = 2131230793;
        public static final int dfj = 2131230794;
        public static final int dfk = 2131230795;
        public static final int dfl = 2131230796;
        public static final int dfm = 2131230797;
        public static final int dfn = 2131230798;
        public static final int dfo = 2131230799;
        public static final int dfp = 2131230800;
        public static final int dfq = 2131230801;
        public static final int dfr = 2131230802;
        public static final int dfs = 2131230803;
        public static final int dft = 2131230804;
        public static final int dfu = 2131230805;
        public static final int dfv = 2131230806;
        public static final int dfw = 2131230807;
        public static final int dfx = 2131230808;
        public static final int dfy = 2131230809;
        public static final int dfz = 2131230810;
        public static final int dga = 2131230811;
        public static final int dgb = 2131230812;
        public static final int dgc = 2131230813;
        public static final int dgd = 2131230814;
        public static final int dge = 2131230815;
        public static final int dgf = 2131230816;
        public static final int dgg = 2131230817;
        public static final int dgh = 2131230818;
        public static final int dgi = 2131230819;
        public static final int dgj = 2131230820;
        public static final int dgk = 2131230821;
        public static final int dgl = 2131230823;
        public static final int dgm = 2131230826;
        public static final int dgn = 2131230827;
        public static final int dgo = 2131230828;
        public static final int dgp = 2131230829;
        public static final int dgq = 2131230831;
        public static final int dgr = 2131230832;
        public static final int dgs = 2131230836;
        public static final int dgt = 2131230837;
        public static final int dgu = 2131230838;
        public static final int dgv = 2131230839;
        public static final int dgw = 2131230840;
        public static final int dgx = 2131230842;
        public static final int dgy = 2131230844;
        public static final int dgz = 2131230845;
        public static final int dha = 2131230846;
        public static final int dhb = 2131230847;
        public static final int dhc = 2131230848;
        public static final int dhd = 2131230849;
        public static final int dhe = 2131230852;
        public static final int dhf = 2131230853;
        public static final int dhg = 2131230856;
        public static final int dhh = 2131230857;
        public static final int dhi = 2131230858;
        public static final int dhj = 2131230859;
        public static final int dhk = 2131230860;
        public static final int dhl = 2131230861;
        public static final int dhm = 2131230862;
        public static final int dhn = 2131230866;
        public static final int dho = 2131230867;
        public static final int dhp = 2131230869;
        public static final int dhq = 2131230872;
        public static final int dhr = 2131230873;
        public static final int dhs = 2131230874;
        public static final int dht = 2131230875;
        public static final int dhu = 2131230876;
        public static final int dhv = 2131230878;
        public static final int dhw = 2131230880;
        public static final int dhx = 2131230881;
        public static final int dhy = 2131230882;
        public static final int dhz = 2131230883;
        public static final int dia = 2131230884;
        public static final int dib = 2131230885;
        public static final int dic = 2131230886;
        public static final int did = 2131230887;
        public static final int die = 2131230888;
        public static final int dif = 2131230889;
        public static final int dig = 2131230890;
        public static final int dih = 2131230891;
        public static final int dii = 2131230892;
        public static final int dij = 2131230893;
        public static final int dik = 2131230894;
        public static final int dil = 2131230895;
        public static final int dim = 2131230896;
        public static final int din = 2131230897;
        public static final int dio = 2131230898;
        public static final int dip = 2131230899;
        public static final int diq = 2131230900;
        public static final int dir = 2131230901;
        public static final int dis = 2131230902;
        public static final int dit = 2131230903;
        public static final int diu = 2131230904;
        public static final int div = 2131230905;
        public static final int diw = 2131230906;
        public static final int dix = 2131230907;
        public static final int diy = 2131230908;
        public static final int diz = 2131230909;
        public static final int dja = 2131230910;
        public static final int djb = 2131230911;
        public static final int djc = 2131230915;
        public static final int djd = 2131230916;
        public static final int dje = 2131230917;
        public static final int djf = 2131230920;
        public static final int djg = 2131230921;
        public static final int djh = 2131230924;
        public static final int dji = 2131230926;
        public static final int djj = 2131230927;
        public static final int djk = 2131230928;
        public static final int djl = 2131230929;
        public static final int djm = 2131230931;
        public static final int djn = 2131230932;
        public static final int djo = 2131230933;
        public static final int djp = 2131230934;
        public static final int djq = 2131230935;
        public static final int djr = 2131230936;
        public static final int djs = 2131230937;
        public static final int djt = 2131230938;
        public static final int dju = 2131230940;
        public static final int djv = 2131230941;
        public static final int djw = 2131230944;
        public static final int djx = 2131230945;
        public static final int djy = 2131230946;
        public static final int djz = 2131230947;
        public static final int dka = 2131230949;
        public static final int dkb = 2131230950;
        public static final int dkc = 2131230951;
        public static final int dkd = 2131230953;
        public static final int dke = 2131230954;
        public static final int dkf = 2131230955;
        public static final int dkg = 2131230956;
        public static final int dkh = 2131230957;
        public static final int dki = 2131230958;
        public static final int dkj = 2131230959;
        public static final int dkk = 2131230960;
        public static final int dkl = 2131230961;
        public static final int dkm = 2131230962;
        public static final int dkn = 2131230964;
        public static final int dko = 2131230965;
        public static final int dkp = 2131230966;
        public static final int dkq = 2131230967;
        public static final int dkr = 2131230968;
        public static final int dks = 2131230970;
        public static final int dkt = 2131230972;
        public static final int dku = 2131230973;
        public static final int dkv = 2131230974;
        public static final int dkw = 2131230975;
        public static final int dkx = 2131230977;
        public static final int dky = 2131230978;
        public static final int dkz = 2131230979;
        public static final int dla = 2131230980;
        public static final int dlb = 2131230981;
        public static final int dlc = 2131230982;
        public static final int dld = 2131230983;
        public static final int dle = 2131230985;
        public static final int dlf = 2131230986;
        public static final int dlg = 2131230987;
        public static final int dlh = 2131230988;
        public static final int dli = 2131230991;
        public static final int dlj = 2131230992;
        public static final int dlk = 2131230993;
        public static final int dll = 2131230994;
        public static final int dlm = 2131230995;
        public static final int dln = 2131230996;
        public static final int dlo = 2131230997;
        public static final int dlp = 2131230998;
        public static final int dlq = 2131230999;
        public static final int dlr = 2131231000;
        public static final int dls = 2131231001;
        public static final int dlt = 2131231003;
        public static final int dlu = 2131231004;
        public static final int dlv = 2131231005;
        public static final int dlw = 2131231006;
        public static final int dlx = 2131231007;
        public static final int dly = 2131231008;
        public static final int dlz = 2131231009;
        public static final int dma = 2131231010;
        public static final int dmb = 2131231013;
        public static final int dmc = 2131231014;
        public static final int dmd = 2131231015;
        public static final int dme = 2131231016;
        public static final int dmf = 2131231017;
        public static final int dmg = 2131231020;
        public static final int dmh = 2131231021;
        public static final int dmi = 2131231022;
        public static final int dmj = 2131231023;
        public static final int dmk = 2131231024;
        public static final int dml = 2131231026;
        public static final int dmm = 2131231027;
        public static final int dmn = 2131231028;
        public static final int dmo = 2131231029;
        public static final int dmp = 2131231031;
        public static final int dmq = 2131231032;
        public static final int dmr = 2131231033;
        public static final int dms = 2131231034;
        public static final int dmt = 2131231037;
        public static final int dmu = 2131231038;
        public static final int dmv = 2131231039;
        public static final int dmw = 2131231041;
        public static final int dmx = 2131231042;
        public static final int dmy = 2131231043;
        public static final int dmz = 2131231044;
        public static final int dna = 2131231045;
        public static final int dnb = 2131231046;
        public static final int dnc = 2131231047;
        public static final int dnd = 2131231048;
        public static final int dne = 2131231049;
        public static final int dnf = 2131231050;
        public static final int dng = 2131231051;
        public static final int dnh = 2131231053;
        public static final int dni = 2131231054;
        public static final int dnj = 2131231055;
        public static final int dnk = 2131231057;
        public static final int dnl = 2131231058;
        public static final int dnm = 2131231059;
        public static final int dnn = 2131231070;
        public static final int dno = 2131231071;
        public static final int dnp = 2131231072;
        public static final int dnq = 2131231073;
        public static final int dnr = 2131231075;
        public static final int dns = 2131231076;
        public static final int dnt = 2131231077;
        public static final int dnu = 2131231078;
        public static final int dnv = 2131231079;
        public static final int dnw = 2131231080;
        public static final int dnx = 2131231081;
        public static final int dny = 2131231082;
        public static final int dnz = 2131231083;
        public static final int doa = 2131231084;
        public static final int dob = 2131231085;
        public static final int doc = 2131231086;
        public static final int dod = 2131231087;
        public static final int doe = 2131231088;
        public static final int dof = 2131231089;
        public static final int dog = 2131231090;
        public static final int doh = 2131231091;
        public static final int doi = 2131231092;
        public static final int doj = 2131231093;
        public static final int dok = 2131231094;
        public static final int dol = 2131231095;
        public static final int dom = 2131231096;
        public static final int don = 2131231097;
        public static final int doo = 2131231098;
        public static final int dop = 2131231099;
        public static final int doq = 2131231100;
        public static final int dor = 2131231101;
        public static final int dos = 2131231102;
        public static final int dot = 2131231103;
        public static final int dou = 2131231104;
        public static final int dov = 2131231105;
        public static final int dow = 2131231106;
        public static final int dox = 2131231107;
        public static final int doy = 2131231108;
        public static final int doz = 2131231109;
        public static final int dpa = 2131231110;
        public static final int dpb = 2131231111;
        public static final int dpc = 2131231112;
        public static final int dpd = 2131231113;
        public static final int dpe = 2131231114;
        public static final int dpf = 2131231115;
        public static final int dpg = 2131231116;
        public static final int dph = 2131231117;
        public static final int dpi = 2131231118;
        public static final int dpj = 2131231119;
        public static final int dpk = 2131231120;
        public static final int dpl = 2131231121;
        public static final int dpm = 2131231122;
        public static final int dpn = 2131231123;
        public static final int dpo = 2131231124;
        public static final int dpp = 2131231125;
        public static final int dpq = 2131231126;
        public static final int dpr = 2131231127;
        public static final int dps = 2131231128;
        public static final int dpt = 2131231133;
        public static final int dpu = 2131231134;
        public static final int dpv = 2131231135;
        public static final int dpw = 2131231136;
        public static final int dpx = 2131231138;
        public static final int dpy = 2131231139;
        public static final int dpz = 2131231140;
        public static final int dqa = 2131231141;
        public static final int dqb = 2131231142;
        public static final int dqc = 2131231143;
        public static final int dqd = 2131231144;
        public static final int dqe = 2131231145;
        public static final int dqf = 2131231147;
        public static final int dqg = 2131231148;
        public static final int dqh = 2131231152;
        public static final int dqi = 2131231154;
        public static final int dqj = 2131231155;
        public static final int dqk = 2131231156;
        public static final int dql = 2131231157;
        public static final int dqm = 2131231158;
        public static final int dqn = 2131231159;
        public static final int dqo = 2131231160;
        public static final int dqp = 2131231162;
        public static final int dqq = 2131231163;
        public static final int dqr = 2131231165;
        public static final int dqs = 2131231166;
        public static final int dqt = 2131231167;
        public static final int dqu = 2131231168;
        public static final int dqv = 2131231169;
        public static final int dqw = 2131231170;
        public static final int dqx = 2131231171;
        public static final int dqy = 2131231172;
        public static final int dqz = 2131231173;
        public static final int dra = 2131231174;
        public static final int drb = 2131231175;
        public static final int drc = 2131231176;
        public static final int drd = 2131231177;
        public static final int dre = 2131231180;
        public static final int drf = 2131231181;
        public static final int drg = 2131231182;
        public static final int drh = 2131231183;
        public static final int dri = 2131231185;
        public static final int drj = 2131231186;
        public static final int drk = 2131231187;
        public static final int drl = 2131231188;
        public static final int drm = 2131231189;
        public static final int drn = 2131231190;
        public static final int dro = 2131231191;
        public static final int drp = 2131231192;
        public static final int drq = 2131231193;
        public static final int drr = 2131231194;
        public static final int drs = 2131231197;
        public static final int drt = 2131231199;
        public static final int dru = 2131231201;
        public static final int drv = 2131231202;
        public static final int drw = 2131231203;
        public static final int drx = 2131231204;
        public static final int dry = 2131231205;
        public static final int drz = 2131231206;
        public static final int dsa = 2131231207;
        public static final int dsb = 2131231208;
        public static final int dsc = 2131231209;
        public static final int dsd = 2131231210;
        public static final int dse = 2131231211;
        public static final int dsf = 2131231212;
        public static final int dsg = 2131231213;
        public static final int dsh = 2131231214;
        public static final int dsi = 2131231215;
        public static final int dsj = 2131231216;
        public static final int dsk = 2131231217;
        public static final int dsl = 2131231218;
        public static final int dsm = 2131231219;
        public static final int dsn = 2131231220;
        public static final int dso = 2131231221;
        public static final int dsp = 2131231222;
        public static final int dsq = 2131231223;
        public static final int dsr = 2131231224;
        public static final int dss = 2131231225;
        public static final int dst = 2131231226;
        public static final int dsu = 2131231227;
        public static final int dsv = 2131231228;
        public static final int dsw = 2131231229;
        public static final int dsx = 2131231230;
        public static final int dsy = 2131231231;
        public static final int dsz = 2131231232;
        public static final int dta = 2131231233;
        public static final int dtb = 2131231234;
        public static final int dtc = 2131231235;
        public static final int dtd = 2131231236;
        public static final int dte = 2131231237;
        public static final int dtf = 2131231238;
        public static final int dtg = 2131231239;
        public static final int dth = 2131231240;
        public static final int dti = 2131231241;
        public static final int dtj = 2131231242;
        public static final int dtk = 2131231243;
        public static final int dtl = 2131231244;
        public static final int dtm = 2131231245;
        public static final int dtn = 2131231246;
        public static final int dto = 2131231247;
        public static final int dtp = 2131231251;
        public static final int dtq = 2131231252;
        public static final int dtr = 2131231257;
        public static final int dts = 2131231258;
        public static final int dtt = 2131231259;
        public static final int dtu = 2131231260;
        public static final int dtv = 2131231261;
        public static final int dtw = 2131231262;
        public static final int dtx = 2131231263;
        public static final int dty = 2131231267;
        public static final int dtz = 2131231268;
        public static final int dua = 2131231269;
        public static final int dub = 2131231270;
        public static final int duc = 2131231271;
        public static final int dud = 2131231272;
        public static final int due = 2131231274;
        public static final int iw = 2131230969;
        /**
         * kf, kg, kh and ki are four consecutive values, 2131231253 to 2131231256 (entries 533 to
         * 536), that fill the gap between dtq (entry 532) and dtr (entry 537). kj, declared right
         * after them, is far away at 2131230863, entry 143.
         */
        public static final int kf = 2131231253;
        public static final int kg = 2131231254;
        public static final int kh = 2131231255;
        public static final int ki = 2131231256;
        public static final int kj = 2131230863;
        public static final int x = 2131230830;
        public static final int z = 2131230914;
    }

    /**
     * Eleven values, 2131296256 to 2131296266, carry second byte 0x09 and entries 0 to 10. Inside
     * ResourceIds2 the simple name Integer now means this nested class, so code placed anywhere in
     * the enclosing class that wants java.lang.Integer must write the qualified name.
     */
    public static final class Integer {
        public static final int cgo = 2131296256;
        public static final int cgp = 2131296257;
        public static final int cgq = 2131296260;
        public static final int cgr = 2131296266;
        public static final int gpn = 2131296258;
        public static final int gpo = 2131296259;
        public static final int gpp = 2131296261;
        public static final int gpq = 2131296262;
        public static final int gpr = 2131296263;
        public static final int gps = 2131296264;
        public static final int gpt = 2131296265;
    }

    /**
     * Layout values carry second byte 0x0A; fth = 2131361792 is entry 0 and fyr = 2131361934 is
     * entry 142. The f-names follow value order except at entries 37 and 94, which belong to bmh
     * and dhi. So fur (entry 36) is followed numerically by bmh and then fus (entry 38), and fwv
     * (entry 93) by dhi and then fww (entry 95).
     */
    public static final class Layout {
        /**
         * Layout.bmh = 2131361829 and Menu.bmh = 2131427328 differ in the second byte (0x0A
         * against 0x0B). A layout lookup given Menu.bmh asks for an identifier of another kind.
         */
        public static final int bmh = 2131361829;
        /**
         * Layout.dhi = 2131361886 (entry 94) shares its name with Id.dhi = 2131230858.
         */
        public static final int dhi = 2131361886;
        public static final int fth = 2131361792;
        public static final int fti = 2131361793;
        public static final int ftj = 2131361794;
        public static final int ftk = 2131361795;
        public static final int ftl = 2131361796;
        public static final int ftm = 2131361797;
        public static final int ftn = 2131361798;
        public static final int fto = 2131361799;
        public static final int ftp = 2131361800;
        public static final int ftq = 2131361801;
        public static final int ftr = 2131361802;
        public static final int fts = 2131361803;
        public static final int ftt = 2131361804;
        public static final int ftu = 2131361805;
        public static final int ftv = 2131361806;
        public static final int ftw = 2131361807;
        public static final int ftx = 2131361808;
        public static final int fty = 2131361809;
        public static final int ftz = 2131361810;
        public static final int fua = 2131361811;
        public static final int fub = 2131361812;
        public static final int fuc = 2131361813;
        public static final int fud = 2131361814;
        public static final int fue = 2131361815;
        public static final int fuf = 2131361816;
        public static final int fug = 2131361817;
        public static final int fuh = 2131361818;
        public static final int fui = 2131361819;
        public static final int fuj = 2131361820;
        public static final int fuk = 2131361821;
        public static final int ful = 2131361822;
        public static final int fum = 2131361823;
        public static final int fun = 2131361824;
        public static final int fuo = 2131361825;
        public static final int fup = 2131361826;
        public static final int fuq = 2131361827;
        public static final int fur = 2131361828;
        public static final int fus = 2131361830;
        public static final int fut = 2131361831;
        public static final int fuu = 2131361832;
        public static final int fuv = 2131361833;
        public static final int fuw = 2131361834;
        public static final int fux = 2131361835;
        public static final int fuy = 2131361836;
        public static final int fuz = 2131361837;
        public static final int fva = 2131361838;
        public static final int fvb = 2131361839;
        public static final int fvc = 2131361840;
        public static final int fvd = 2131361841;
        public static final int fve = 2131361842;
        public static final int fvf = 2131361843;
        public static final int fvg = 2131361844;
        public static final int fvh = 2131361845;
        public static final int fvi = 2131361846;
        public static final int fvj = 2131361847;
        public static final int fvk = 2131361848;
        public static final int fvl = 2131361849;
        public static final int fvm = 2131361850;
        public static final int fvn = 2131361851;
        public static final int fvo = 2131361852;
        public static final int fvp = 2131361853;
        public static final int fvq = 2131361854;
        public static final int fvr = 2131361855;
        public static final int fvs = 2131361856;
        public static final int fvt = 2131361857;
        public static final int fvu = 2131361858;
        public static final int fvv = 2131361859;
        public static final int fvw = 2131361860;
        public static final int fvx = 2131361861;
        public static final int fvy = 2131361862;
        public static final int fvz = 2131361863;
        public static final int fwa = 2131361864;
        public static final int fwb = 2131361865;
        public static final int fwc = 2131361866;
        public static final int fwd = 2131361867;
        public static final int fwe = 2131361868;
        public static final int fwf = 2131361869;
        public static final int fwg = 2131361870;
        public static final int fwh = 2131361871;
        public static final int fwi = 2131361872;
        public static final int fwj = 2131361873;
        public static final int fwk = 2131361874;
        public static final int fwl = 2131361875;
        public static final int fwm = 2131361876;
        public static final int fwn = 2131361877;
        public static final int fwo = 2131361878;
        public static final int fwp = 2131361879;
        public static final int fwq = 2131361880;
        public static final int fwr = 2131361881;
        public static final int fws = 2131361882;
        public static final int fwt = 2131361883;
        public static final int fwu = 2131361884;
        public static final int fwv = 2131361885;
        public static final int fww = 2131361887;
        public static final int fwx = 2131361888;
        public static final int fwy = 2131361889;
        public static final int fwz = 2131361890;
        public static final int fxa = 2131361891;
        public static final int fxb = 2131361892;
        public static final int fxc = 2131361893;
        public static final int fxd = 2131361894;
        public static final int fxe = 2131361895;
        public static final int fxf = 2131361896;
        public static final int fxg = 2131361897;
        public static final int fxh = 2131361898;
        public static final int fxi = 2131361899;
        public static final int fxj = 2131361900;
        public static final int fxk = 2131361901;
        public static final int fxl = 2131361902;
        public static final int fxm = 2131361903;
        public static final int fxn = 2131361904;
        public static final int fxo = 2131361905;
        public static final int fxp = 2131361906;
        public static final int fxq = 2131361907;
        public static final int fxr = 2131361908;
        public static final int fxs = 2131361909;
        public static final int fxt = 2131361910;
        public static final int fxu = 2131361911;
        public static final int fxv = 2131361912;
        public static final int fxw = 2131361913;
        public static final int fxx = 2131361914;
        public static final int fxy = 2131361915;
        public static final int fxz = 2131361916;
        public static final int fya = 2131361917;
        public static final int fyb = 2131361918;
        public static final int fyc = 2131361919;
        public static final int fyd = 2131361920;
        public static final int fye = 2131361921;
        public static final int fyf = 2131361922;
        public static final int fyg = 2131361923;
        public static final int fyh = 2131361924;
        public static final int fyi = 2131361925;
        public static final int fyj = 2131361926;
        public static final int fyk = 2131361927;
        public static final int fyl = 2131361928;
        public static final int fym = 2131361929;
        public static final int fyn = 2131361930;
        public static final int fyo = 2131361931;
        public static final int fyp = 2131361932;
        public static final int fyq = 2131361933;
        public static final int fyr = 2131361934;
    }

    /**
     * Two values with second byte 0x0B, bmh at entry 0 and bmi at entry 1.
     */
    public static final class Menu {
        public static final int bmh = 2131427328;
        public static final int bmi = 2131427329;
    }

    /**
     * The single value 2131492864 is 0x7F0C0000, entry 0. Drawable.ghv = 2131165361 has the same
     * name but a different kind byte.
     */
    public static final class Mipmap {
        public static final int ghv = 2131492864;
    }

    /**
     * The single value 2131558400 is 0x7F0D0000, second byte 0x0D, entry 0.
     */
    public static final class Raw {
        public static final int etm = 2131558400;
    }

    /**
     * String values carry second byte 0x0E, from br = 2131623936 (entry 0) to jp = 2131624007
     * (entry 71). Like Integer, the nested class String hides java.lang.String for simple-name use
     * anywhere inside ResourceIds2, including the other nested classes. A String-typed field or
     * method added there must write java.lang.String.
     */
    public static final class String {
        public static final int br = 2131623936;
        public static final int bs = 2131623937;
        public static final int bt = 2131623938;
        public static final int bu = 2131623939;
        public static final int bv = 2131623940;
        public static final int bw = 2131623941;
        public static final int bx = 2131623942;
        public static final int by = 2131623943;
        public static final int bz = 2131623958;
        public static final int ca = 2131623959;
        public static final int cb = 2131623960;
        public static final int cc = 2131623961;
        public static final int cd = 2131623962;
        public static final int ce = 2131623963;
        public static final int cf = 2131623964;
        public static final int cg = 2131623965;
        public static final int ch = 2131623966;
        public static final int ci = 2131623968;
        public static final int cj = 2131623969;
        public static final int ck = 2131623985;
        public static final int cl = 2131624004;
        /**
         * hr through ie (2131623944 to 2131623957) are entries 8 to 21, numerically between by
         * (entry 7) and bz (entry 22). The numbering alternates between the b/c names and the
         * h/i/j names, which are declared in two separate blocks.
         */
        public static final int hr = 2131623944;
        public static final int hs = 2131623945;
        public static final int ht = 2131623946;
        public static final int hu = 2131623947;
        public static final int hv = 2131623948;
        public static final int hw = 2131623949;
        public static final int hx = 2131623950;
        public static final int hy = 2131623951;
        public static final int hz = 2131623952;
        public static final int ia = 2131623953;
        public static final int ib = 2131623954;
        public static final int ic = 2131623955;
        public static final int id = 2131623956;
        public static final int ie = 2131623957;
        /**
         * The trailing underscore is required because "if" is a Java keyword and cannot be a field
         * name. The value 2131623967 is entry 31, between ch (entry 30) and ci (entry 32).
         */
        public static final int if_ = 2131623967;
        public static final int ig = 2131623970;
        public static final int ih = 2131623971;
        public static final int ii = 2131623972;
        public static final int ij = 2131623973;
        public static final int ik = 2131623974;
        public static final int il = 2131623975;
        public static final int im = 2131623976;
        public static final int in = 2131623977;
        public static final int io = 2131623978;
        public static final int ip = 2131623979;
        public static final int iq = 2131623980;
        public static final int ir = 2131623981;
        public static final int is = 2131623982;
        public static final int it = 2131623983;
        public static final int iu = 2131623984;
        public static final int iv = 2131623986;
        public static final int iw = 2131623987;
        public static final int ix = 2131623988;
        public static final int iy = 2131623989;
        public static final int iz = 2131623990;
        public static final int ja = 2131623991;
        public static final int jb = 2131623992;
        public static final int jc = 2131623993;
        public static final int jd = 2131623994;
        public static final int je = 2131623995;
        public static final int jf = 2131623996;
        public static final int jg = 2131623997;
        public static final int jh = 2131623998;
        public static final int ji = 2131623999;
        public static final int jj = 2131624000;
        public static final int jk = 2131624001;
        public static final int jl = 2131624002;
        public static final int jm = 2131624003;
        public static final int jn = 2131624005;
        public static final int jo = 2131624006;
        public static final int jp = 2131624007;
    }

    /**
     * Style values carry second byte 0x0F and run without gaps from avs = 2131689472 (entry 0) to
     * blm = 2131689883 (entry 411), 412 values in all. Here declaration order matches value order
     * throughout, including tf, whose name breaks the alphabetical run.
     */
    public static final class Style {
        public static final int avs = 2131689472;
        public static final int avt = 2131689473;
        public static final int avu = 2131689474;
        public static final int avv = 2131689475;
        public static final int avw = 2131689476;
        public static final int avx = 2131689477;
        public static final int avy = 2131689478;
        public static final int avz = 2131689479;
        public static final int awa = 2131689480;
        public static final int awb = 2131689481;
        public static final int awc = 2131689482;
        public static final int awd = 2131689483;
        public static final int awe = 2131689484;
        public static final int awf = 2131689485;
        public static final int awg = 2131689486;
        public static final int awh = 2131689487;
        public static final int awi = 2131689488;
        public static final int awj = 2131689489;
        public static final int awk = 2131689490;
        public static final int awl = 2131689491;
        public static final int awm = 2131689492;
        public static final int awn = 2131689493;
        public static final int awo = 2131689494;
        public static final int awp = 2131689495;
        public static final int awq = 2131689496;
        public static final int awr = 2131689497;
        public static final int aws = 2131689498;
        public static final int awt = 2131689499;
        public static final int awu = 2131689500;
        public static final int awv = 2131689501;
        public static final int aww = 2131689502;
        public static final int awx = 2131689503;
        public static final int awy = 2131689504;
        public static final int awz = 2131689505;
        public static final int axa = 2131689506;
        public static final int axb = 2131689507;
        public static final int axc = 2131689508;
        public static final int axd = 2131689509;
        public static final int axe = 2131689510;
        public static final int axf = 2131689511;
        public static final int axg = 2131689512;
        public static final int axh = 2131689513;
        public static final int axi = 2131689514;
        public static final int axj = 2131689515;
        public static final int axk = 2131689516;
        public static final int axl = 2131689517;
        public static final int axm = 2131689518;
        public static final int axn = 2131689519;
        public static final int axo = 2131689520;
        public static final int axp = 2131689521;
        public static final int axq = 2131689522;
        public static final int axr = 2131689523;
        public static final int axs = 2131689524;
        public static final int axt = 2131689525;
        public static final int axu = 2131689526;
        public static final int axv = 2131689527;
        public static final int axw = 2131689528;
        public static final int axx = 2131689529;
        public static final int axy = 2131689530;
        public static final int axz = 2131689531;
        public static final int aya = 2131689532;
        public static final int ayb = 2131689533;
        public static final int ayc = 2131689534;
        public static final int ayd = 2131689535;
        public static final int aye = 2131689536;
        public static final int ayf = 2131689537;
        public static final int ayg = 2131689538;
        public static final int ayh = 2131689539;
        public static final int ayi = 2131689540;
        public static final int ayj = 2131689541;
        public static final int ayk = 2131689542;
        public static final int ayl = 2131689543;
        public static final int aym = 2131689544;
        public static final int ayn = 2131689545;
        public static final int ayo = 2131689546;
        public static final int ayp = 2131689547;
        public static final int ayq = 2131689548;
        public static final int ayr = 2131689549;
        public static final int ays = 2131689550;
        public static final int ayt = 2131689551;
        public static final int ayu = 2131689552;
        public static final int ayv = 2131689553;
        public static final int ayw = 2131689554;
        public static final int ayx = 2131689555;
        public static final int ayy = 2131689556;
        public static final int ayz = 2131689557;
        public static final int aza = 2131689558;
        public static final int azb = 2131689559;
        public static final int azc = 2131689560;
        public static final int azd = 2131689561;
        public static final int aze = 2131689562;
        public static final int azf = 2131689563;
        public static final int azg = 2131689564;
        public static final int azh = 2131689565;
        public static final int azi = 2131689566;
        public static final int azj = 2131689567;
        public static final int azk = 2131689568;
        public static final int azl = 2131689569;
        public static final int azm = 2131689570;
        public static final int azn = 2131689571;
        public static final int azo = 2131689572;
        public static final int azp = 2131689573;
        public static final int azq = 2131689574;
        public static final int azr = 2131689575;
        public static final int azs = 2131689576;
        public static final int azt = 2131689577;
        public static final int azu = 2131689578;
        public static final int azv = 2131689579;
        public static final int azw = 2131689580;
        public static final int azx = 2131689581;
        public static final int azy = 2131689582;
        public static final int azz = 2131689583;
        public static final int baa = 2131689584;
        public static final int bab = 2131689585;
        public static final int bac = 2131689586;
        public static final int bad = 2131689587;
        public static final int bae = 2131689588;
        public static final int baf = 2131689589;
        public static final int bag = 2131689590;
        public static final int bah = 2131689591;
        public static final int bai = 2131689592;
        public static final int baj = 2131689593;
        public static final int bak = 2131689594;
        public static final int bal = 2131689595;
        public static final int bam = 2131689596;
        public static final int ban = 2131689597;
        public static final int bao = 2131689598;
        public static final int bap = 2131689599;
        public static final int baq = 2131689600;
        public static final int bar = 2131689601;
        public static final int bas = 2131689602;
        public static final int bat = 2131689603;
        public static final int bau = 2131689604;
        public static final int bav = 2131689605;
        public static final int baw = 2131689606;
        public static final int bax = 2131689607;
        public static final int bay = 2131689608;
        public static final int baz = 2131689609;
        public static final int bba = 2131689610;
        public static final int bbb = 2131689611;
        public static final int bbc = 2131689612;
        public static final int bbd = 2131689613;
        public static final int bbe = 2131689614;
        public static final int bbf = 2131689615;
        public static final int bbg = 2131689616;
        public static final int bbh = 2131689617;
        public static final int bbi = 2131689618;
        public static final int bbj = 2131689619;
        public static final int bbk = 2131689620;
        public static final int bbl = 2131689621;
        public static final int bbm = 2131689622;
        public static final int bbn = 2131689623;
        public static final int bbo = 2131689624;
        public static final int bbp = 2131689625;
        public static final int bbq = 2131689626;
        public static final int bbr = 2131689627;
        public static final int bbs = 2131689628;
        public static final int bbt = 2131689629;
        public static final int bbu = 2131689630;
        public static final int bbv = 2131689631;
        public static final int bbw = 2131689632;
        public static final int bbx = 2131689633;
        public static final int bby = 2131689634;
        public static final int bbz = 2131689635;
        public static final int bca = 2131689636;
        public static final int bcb = 2131689637;
        public static final int bcc = 2131689638;
        public static final int bcd = 2131689639;
        public static final int bce = 2131689640;
        public static final int bcf = 2131689641;
        public static final int bcg = 2131689642;
        public static final int bch = 2131689643;
        public static final int bci = 2131689644;
        public static final int bcj = 2131689645;
        public static final int bck = 2131689646;
        /**
         * Style.tf = 2131689647 is entry 175, placed between bck (entry 174) and bcl (entry 176).
         * Styleable.tf is a 13-element int[] that shares only the name. Because one is an int and
         * the other an int[], picking the wrong qualifier in most uses fails to compile rather
         * than reading a wrong number.
         */
        public static final int tf = 2131689647;
        public static final int bcl = 2131689648;
        public static final int bcm = 2131689649;
        public static final int bcn = 2131689650;
        public static final int bco = 2131689651;
        public static final int bcp = 2131689652;
        public static final int bcq = 2131689653;
        public static final int bcr = 2131689654;
        public static final int bcs = 2131689655;
        public static final int bct = 2131689656;
        public static final int bcu = 2131689657;
        public static final int bcv = 2131689658;
        public static final int bcw = 2131689659;
        public static final int bcx = 2131689660;
        public static final int bcy = 2131689661;
        public static final int bcz = 2131689662;
        public static final int bda = 2131689663;
        public static final int bdb = 2131689664;
        public static final int bdc = 2131689665;
        public static final int bdd = 2131689666;
        public static final int bde = 2131689667;
        public static final int bdf = 2131689668;
        public static final int bdg = 2131689669;
        public static final int bdh = 2131689670;
        public static final int bdi = 2131689671;
        public static final int bdj = 2131689672;
        public static final int bdk = 2131689673;
        public static final int bdl = 2131689674;
        public static final int bdm = 2131689675;
        public static final int bdn = 2131689676;
        public static final int bdo = 2131689677;
        public static final int bdp = 2131689678;
        public static final int bdq = 2131689679;
        public static final int bdr = 2131689680;
        public static final int bds = 2131689681;
        public static final int bdt = 2131689682;
        public static final int bdu = 2131689683;
        public static final int bdv = 2131689684;
        public static final int bdw = 2131689685;
        public static final int bdx = 2131689686;
        public static final int bdy = 2131689687;
        public static final int bdz = 2131689688;
        public static final int bea = 2131689689;
        public static final int beb = 2131689690;
        public static final int bec = 2131689691;
        public static final int bed = 2131689692;
        public static final int bee = 2131689693;
        public static final int bef = 2131689694;
        public static final int beg = 2131689695;
        public static final int beh = 2131689696;
        public static final int bei = 2131689697;
        public static final int bej = 2131689698;
        public static final int bek = 2131689699;
        public static final int bel = 2131689700;
        public static final int bem = 2131689701;
        public static final int ben = 2131689702;
        public static final int beo = 2131689703;
        public static final int bep = 2131689704;
        public static final int beq = 2131689705;
        public static final int ber = 2131689706;
        public static final int bes = 2131689707;
        public static final int bet = 2131689708;
        public static final int beu = 2131689709;
        public static final int bev = 2131689710;
        public static final int bew = 2131689711;
        public static final int bex = 2131689712;
        public static final int bey = 2131689713;
        public static final int bez = 2131689714;
        public static final int bfa = 2131689715;
        public static final int bfb = 2131689716;
        public static final int bfc = 2131689717;
        public static final int bfd = 2131689718;
        public static final int bfe = 2131689719;
        public static final int bff = 2131689720;
        public static final int bfg = 2131689721;
        public static final int bfh = 2131689722;
        public static final int bfi = 2131689723;
        public static final int bfj = 2131689724;
        public static final int bfk = 2131689725;
        public static final int bfl = 2131689726;
        public static final int bfm = 2131689727;
        public static final int bfn = 2131689728;
        public static final int bfo = 2131689729;
        public static final int bfp = 2131689730;
        public static final int bfq = 2131689731;
        public static final int bfr = 2131689732;
        public static final int bfs = 2131689733;
        public static final int bft = 2131689734;
        public static final int bfu = 2131689735;
        public static final int bfv = 2131689736;
        public static final int bfw = 2131689737;
        public static final int bfx = 2131689738;
        public static final int bfy = 2131689739;
        public static final int bfz = 2131689740;
        public static final int bga = 2131689741;
        public static final int bgb = 2131689742;
        public static final int bgc = 2131689743;
        public static final int bgd = 2131689744;
        public static final int bge = 2131689745;
        public static final int bgf = 2131689746;
        public static final int bgg = 2131689747;
        public static final int bgh = 2131689748;
        public static final int bgi = 2131689749;
        public static final int bgj = 2131689750;
        public static final int bgk = 2131689751;
        public static final int bgl = 2131689752;
        public static final int bgm = 2131689753;
        public static final int bgn = 2131689754;
        public static final int bgo = 2131689755;
        public static final int bgp = 2131689756;
        public static final int bgq = 2131689757;
        public static final int bgr = 2131689758;
        public static final int bgs = 2131689759;
        public static final int bgt = 2131689760;
        public static final int bgu = 2131689761;
        public static final int bgv = 2131689762;
        public static final int bgw = 2131689763;
        public static final int bgx = 2131689764;
        public static final int bgy = 2131689765;
        public static final int bgz = 2131689766;
        public static final int bha = 2131689767;
        public static final int bhb = 2131689768;
        public static final int bhc = 2131689769;
        public static final int bhd = 2131689770;
        public static final int bhe = 2131689771;
        public static final int bhf = 2131689772;
        public static final int bhg = 2131689773;
        public static final int bhh = 2131689774;
        public static final int bhi = 2131689775;
        public static final int bhj = 2131689776;
        public static final int bhk = 2131689777;
        public static final int bhl = 2131689778;
        public static final int bhm = 2131689779;
        public static final int bhn = 2131689780;
        public static final int bho = 2131689781;
        public static final int bhp = 2131689782;
        public static final int bhq = 2131689783;
        public static final int bhr = 2131689784;
        public static final int bhs = 2131689785;
        public static final int bht = 2131689786;
        public static final int bhu = 2131689787;
        public static final int bhv = 2131689788;
        public static final int bhw = 2131689789;
        public static final int bhx = 2131689790;
        public static final int bhy = 2131689791;
        public static final int bhz = 2131689792;
        public static final int bia = 2131689793;
        public static final int bib = 2131689794;
        public static final int bic = 2131689795;
        public static final int bid = 2131689796;
        public static final int bie = 2131689797;
        public static final int bif = 2131689798;
        public static final int big = 2131689799;
        public static final int bih = 2131689800;
        public static final int bii = 2131689801;
        public static final int bij = 2131689802;
        public static final int bik = 2131689803;
        public static final int bil = 2131689804;
        public static final int bim = 2131689805;
        public static final int bin = 2131689806;
        public static final int bio = 2131689807;
        public static final int bip = 2131689808;
        public static final int biq = 2131689809;
        public static final int bir = 2131689810;
        public static final int bis = 2131689811;
        public static final int bit = 2131689812;
        public static final int biu = 2131689813;
        public static final int biv = 2131689814;
        public static final int biw = 2131689815;
        public static final int bix = 2131689816;
        public static final int biy = 2131689817;
        public static final int biz = 2131689818;
        public static final int bja = 2131689819;
        public static final int bjb = 2131689820;
        public static final int bjc = 2131689821;
        public static final int bjd = 2131689822;
        public static final int bje = 2131689823;
        public static final int bjf = 2131689824;
        public static final int bjg = 2131689825;
        public static final int bjh = 2131689826;
        public static final int bji = 2131689827;
        public static final int bjj = 2131689828;
        public static final int bjk = 2131689829;
        public static final int bjl = 2131689830;
        public static final int bjm = 2131689831;
        public static final int bjn = 2131689832;
        public static final int bjo = 2131689833;
        public static final int bjp = 2131689834;
        public static final int bjq = 2131689835;
        public static final int bjr = 2131689836;
        public static final int bjs = 2131689837;
        public static final int bjt = 2131689838;
        public static final int bju = 2131689839;
        public static final int bjv = 2131689840;
        public static final int bjw = 2131689841;
        public static final int bjx = 2131689842;
        public static final int bjy = 2131689843;
        public static final int bjz = 2131689844;
        public static final int bka = 2131689845;
        public static final int bkb = 2131689846;
        public static final int bkc = 2131689847;
        public static final int bkd = 2131689848;
        public static final int bke = 2131689849;
        public static final int bkf = 2131689850;
        public static final int bkg = 2131689851;
        public static final int bkh = 2131689852;
        public static final int bki = 2131689853;
        public static final int bkj = 2131689854;
        public static final int bkk = 2131689855;
        public static final int bkl = 2131689856;
        public static final int bkm = 2131689857;
        public static final int bkn = 2131689858;
        public static final int bko = 2131689859;
        public static final int bkp = 2131689860;
        public static final int bkq = 2131689861;
        public static final int bkr = 2131689862;
        public static final int bks = 2131689863;
        public static final int bkt = 2131689864;
        public static final int bku = 2131689865;
        public static final int bkv = 2131689866;
        public static final int bkw = 2131689867;
        public static final int bkx = 2131689868;
        public static final int bky = 2131689869;
        public static final int bkz = 2131689870;
        public static final int bla = 2131689871;
        public static final int blb = 2131689872;
        public static final int blc = 2131689873;
        public static final int bld = 2131689874;
        public static final int ble = 2131689875;
        public static final int blf = 2131689876;
        public static final int blg = 2131689877;
        public static final int blh = 2131689878;
        public static final int bli = 2131689879;
        public static final int blj = 2131689880;
        public static final int blk = 2131689881;
        public static final int bll = 2131689882;
        public static final int blm = 2131689883;
    }

    /**
     * Styleable mixes two kinds of member. The int[] fields, declared last, are tables of
     * identifiers: values from Attr (0x7F03xxxx) and values with top byte 0x01 that no class here
     * declares. Every table is sorted ascending, so any 0x01 values always come first. The int
     * fields, declared first and sorted by name, are positions. In the generated name sequence
     * each table is followed directly by one constant per element, counting 0 to length − 1, so kp
     * is followed by kq = 0 through ls = 28 for its 29 elements.
     */
    public static final class Styleable {
        /**
         * aaa = 44 through aat = 63 are the last twenty positions of yh, not of any aa-named
         * table. yh has 64 elements, its positions start at yi = 0, reach zz = 43 when the
         * two-letter names run out, and continue with the three-letter names. yh[aat] is yh[63] =
         * 2130903317, Attr hmo. These constants sort to the top of the class only because "aaa"
         * precedes every other name here.
         */
        public static final int aaa = 44;
        public static final int aab = 45;
        public static final int aac = 46;
        public static final int aad = 47;
        public static final int aae = 48;
        public static final int aaf = 49;
        public static final int aag = 50;
        public static final int aah = 51;
        public static final int aai = 52;
        public static final int aaj = 53;
        public static final int aak = 54;
        public static final int aal = 55;
        public static final int aam = 56;
        public static final int aan = 57;
        public static final int aao = 58;
        public static final int aap = 59;
        public static final int aaq = 60;
        public static final int aar = 61;
        public static final int aas = 62;
        public static final int aat = 63;
        public static final int aav = 0;
        public static final int aaw = 1;
        public static final int aay = 0;
        public static final int aaz = 1;
        public static final int aba = 2;
        public static final int abb = 3;
        public static final int abc = 4;
        public static final int abd = 5;
        public static final int abe = 6;
        public static final int abg = 0;
        public static final int abh = 1;
        public static final int abi = 2;
        public static final int abk = 0;
        public static final int abl = 1;
        public static final int abm = 2;
        public static final int abn = 3;
        public static final int abo = 4;
        public static final int abp = 5;
        public static final int abq = 6;
        public static final int abr = 7;
        public static final int abt = 0;
        public static final int abu = 1;
        public static final int abv = 2;
        public static final int abw = 3;
        public static final int abx = 4;
        public static final int aby = 5;
        public static final int abz = 6;
        public static final int aca = 7;
        public static final int acc = 0;
        /**
         * Positions in acd, 0 through 5. Because acd is a consecutive Attr run, acd[acg] =
         * 2130903234 + 2 = 2130903236, Attr hjz.
         */
        public static final int ace = 0;
        public static final int acf = 1;
        public static final int acg = 2;
        public static final int ach = 3;
        public static final int aci = 4;
        public static final int acj = 5;
        public static final int acl = 0;
        public static final int acm = 1;
        public static final int acn = 2;
        public static final int acp = 0;
        public static final int acq = 1;
        public static final int acr = 2;
        public static final int act = 0;
        public static final int acv = 0;
        public static final int acw = 1;
        public static final int acx = 2;
        public static final int acy = 3;
        public static final int acz = 4;
        public static final int ada = 5;
        public static final int adb = 6;
        public static final int adc = 7;
        public static final int add = 8;
        public static final int adf = 0;
        public static final int adg = 1;
        public static final int adh = 2;
        public static final int adi = 3;
        public static final int adk = 0;
        public static final int adl = 1;
        public static final int adn = 0;
        public static final int ado = 1;
        public static final int adp = 2;
        public static final int adq = 3;
        public static final int adr = 4;
        public static final int ads = 5;
        /**
         * Positions in adt. The first thirteen positions, adu..aeg, read 0x01 values, and the Attr
         * values start at aeh = 13, so adt[aeh] = 2130903053, Attr evw.
         */
        public static final int adu = 0;
        public static final int adv = 1;
        public static final int adw = 2;
        public static final int adx = 3;
        public static final int ady = 4;
        public static final int adz = 5;
        public static final int aea = 6;
        public static final int aeb = 7;
        public static final int aec = 8;
        public static final int aed = 9;
        public static final int aee = 10;
        public static final int aef = 11;
        public static final int aeg = 12;
        public static final int aeh = 13;
        public static final int aei = 14;
        public static final int aej = 15;
        public static final int aek = 16;
        public static final int ael = 17;
        public static final int aem = 18;
        public static final int aen = 19;
        public static final int aeo = 20;
        public static final int aep = 21;
        public static final int aeq = 22;
        public static final int aes = 0;
        public static final int aet = 1;
        public static final int aeu = 2;
        public static final int aev = 3;
        public static final int aew = 4;
        public static final int aex = 5;
        public static final int aey = 6;
        public static final int aez = 7;
        public static final int afa = 8;
        public static final int afc = 0;
        public static final int afd = 1;
        public static final int afe = 2;
        public static final int aff = 3;
        public static final int afg = 4;
        public static final int afh = 5;
        public static final int afi = 6;
        public static final int afj = 7;
        public static final int afk = 8;
        public static final int afl = 9;
        public static final int afn = 0;
        public static final int afo = 1;
        public static final int afp = 2;
        public static final int afr = 0;
        /**
         * Positions in afs. agc = 9 gives afs[9] = 2130903336 + 9 = 2130903345, Attr hne, the last
         * of the run.
         */
        public static final int aft = 0;
        public static final int afu = 1;
        public static final int afv = 2;
        public static final int afw = 3;
        public static final int afx = 4;
        public static final int afy = 5;
        public static final int afz = 6;
        public static final int aga = 7;
        public static final int agb = 8;
        public static final int agc = 9;
        public static final int age = 0;
        public static final int agf = 1;
        public static final int agh = 0;
        public static final int agi = 1;
        public static final int agj = 2;
        public static final int agk = 3;
        public static final int agl = 4;
        public static final int agm = 5;
        public static final int agn = 6;
        public static final int ago = 7;
        public static final int agp = 8;
        public static final int agq = 9;
        public static final int agr = 10;
        /**
         * Positions in ags. ahc = 9 reads ags[9] = 2130903383 + 9 = 2130903392, Attr gr.
         */
        public static final int agt = 0;
        public static final int agu = 1;
        public static final int agv = 2;
        public static final int agw = 3;
        public static final int agx = 4;
        public static final int agy = 5;
        public static final int agz = 6;
        public static final int aha = 7;
        public static final int ahb = 8;
        public static final int ahc = 9;
        public static final int ahe = 0;
        public static final int ahg = 0;
        public static final int ahi = 0;
        public static final int ahj = 1;
        public static final int ahk = 2;
        public static final int ahl = 3;
        public static final int ahm = 4;
        public static final int ahn = 5;
        public static final int aho = 6;
        public static final int ahp = 7;
        public static final int ahq = 8;
        public static final int ahr = 9;
        public static final int ahs = 10;
        public static final int aht = 11;
        public static final int ahu = 12;
        public static final int ahv = 13;
        public static final int ahw = 14;
        public static final int ahx = 15;
        public static final int ahy = 16;
        public static final int aia = 0;
        public static final int aib = 1;
        public static final int aic = 2;
        public static final int aie = 0;
        public static final int aif = 1;
        public static final int aig = 2;
        public static final int aih = 3;
        public static final int aii = 4;
        public static final int aik = 0;
        public static final int ail = 1;
        public static final int aim = 2;
        public static final int ain = 3;
        public static final int aio = 4;
        public static final int aip = 5;
        public static final int aiq = 6;
        public static final int air = 7;
        public static final int ais = 8;
        public static final int ait = 9;
        public static final int aiu = 10;
        public static final int aiv = 11;
        public static final int aiw = 12;
        public static final int aix = 13;
        public static final int aiz = 0;
        public static final int aja = 1;
        public static final int ajb = 2;
        /**
         * Positions in ajc, 0 to 15. ajk = 7 reads daz, the d-named Attr value that sits inside
         * the ho.. run, and ajl = 8 reads hoj.
         */
        public static final int ajd = 0;
        public static final int aje = 1;
        public static final int ajf = 2;
        public static final int ajg = 3;
        public static final int ajh = 4;
        public static final int aji = 5;
        public static final int ajj = 6;
        public static final int ajk = 7;
        public static final int ajl = 8;
        public static final int ajm = 9;
        public static final int ajn = 10;
        public static final int ajo = 11;
        public static final int ajp = 12;
        public static final int ajq = 13;
        public static final int ajr = 14;
        public static final int ajs = 15;
        public static final int aju = 0;
        public static final int ajv = 1;
        public static final int ajw = 2;
        public static final int ajx = 3;
        public static final int ajy = 4;
        public static final int ajz = 5;
        public static final int aka = 6;
        public static final int akb = 7;
        public static final int akc = 8;
        public static final int akd = 9;
        public static final int ake = 10;
        public static final int akf = 11;
        public static final int akg = 12;
        public static final int aki = 0;
        public static final int akj = 1;
        public static final int akk = 2;
        public static final int akl = 3;
        public static final int akm = 4;
        public static final int akn = 5;
        public static final int ako = 6;
        public static final int akp = 7;
        public static final int akq = 8;
        public static final int akr = 9;
        public static final int aks = 10;
        public static final int akt = 11;
        public static final int aku = 12;
        public static final int akv = 13;
        public static final int akw = 14;
        public static final int akx = 15;
        /**
         * Positions in aky, 0 to 28. alt = 20 reads ab and the next position, alu = 21, reads hpc
         * (2130903469). hit is read through alf = 6 here, against ku = 4 in kp.
         */
        public static final int akz = 0;
        public static final int ala = 1;
        public static final int alb = 2;
        public static final int alc = 3;
        public static final int ald = 4;
        public static final int ale = 5;
        public static final int alf = 6;
        public static final int alg = 7;
        public static final int alh = 8;
        public static final int ali = 9;
        public static final int alj = 10;
        public static final int alk = 11;
        public static final int all = 12;
        public static final int alm = 13;
        public static final int aln = 14;
        public static final int alo = 15;
        public static final int alp = 16;
        public static final int alq = 17;
        public static final int alr = 18;
        public static final int als = 19;
        public static final int alt = 20;
        public static final int alu = 21;
        public static final int alv = 22;
        public static final int alw = 23;
        public static final int alx = 24;
        public static final int aly = 25;
        public static final int alz = 26;
        public static final int ama = 27;
        public static final int amb = 28;
        public static final int amd = 0;
        public static final int ame = 1;
        public static final int amf = 2;
        public static final int amg = 3;
        public static final int amh = 4;
        public static final int amj = 0;
        public static final int amk = 1;
        public static final int aml = 2;
        public static final int amn = 0;
        public static final int amo = 1;
        public static final int amp = 2;
        /**
         * Positions in kp, 0 through 28, one per element. For example, lh = 17 and kp[17] =
         * 2130903253, which is Attr.z; ld = 13 gives kp[13] = 2130903246, Attr.eze.
         */
        public static final int kq = 0;
        public static final int kr = 1;
        public static final int ks = 2;
        public static final int kt = 3;
        public static final int ku = 4;
        public static final int kv = 5;
        public static final int kw = 6;
        public static final int kx = 7;
        public static final int ky = 8;
        public static final int kz = 9;
        public static final int la = 10;
        public static final int lb = 11;
        public static final int lc = 12;
        public static final int ld = 13;
        public static final int le = 14;
        public static final int lf = 15;
        public static final int lg = 16;
        public static final int lh = 17;
        public static final int li = 18;
        public static final int lj = 19;
        public static final int lk = 20;
        public static final int ll = 21;
        public static final int lm = 22;
        public static final int ln = 23;
        public static final int lo = 24;
        public static final int lp = 25;
        public static final int lq = 26;
        public static final int lr = 27;
        public static final int ls = 28;
        public static final int lu = 0;
        public static final int lw = 0;
        public static final int lz = 0;
        public static final int ma = 1;
        public static final int mb = 2;
        public static final int mc = 3;
        public static final int md = 4;
        public static final int me = 5;
        public static final int mg = 0;
        public static final int mh = 1;
        public static final int mj = 0;
        public static final int mk = 1;
        public static final int ml = 2;
        public static final int mm = 3;
        public static final int mn = 4;
        public static final int mo = 5;
        public static final int mp = 6;
        public static final int mr = 0;
        public static final int ms = 1;
        public static final int mt = 2;
        public static final int mu = 3;
        public static final int mv = 4;
        public static final int mx = 0;
        public static final int my = 1;
        public static final int na = 0;
        public static final int nb = 1;
        public static final int nd = 0;
        public static final int ne = 1;
        public static final int nf = 2;
        public static final int ng = 3;
        public static final int ni = 0;
        public static final int nj = 1;
        public static final int nk = 2;
        public static final int nl = 3;
        public static final int nn = 0;
        public static final int no = 1;
        public static final int np = 2;
        public static final int nq = 3;
        public static final int nr = 4;
        public static final int ns = 5;
        public static final int nt = 6;
        public static final int nv = 0;
        public static final int nw = 1;
        public static final int nx = 2;
        public static final int ny = 3;
        public static final int nz = 4;
        public static final int oa = 5;
        public static final int ob = 6;
        public static final int oc = 7;
        public static final int oe = 0;
        public static final int of = 1;
        public static final int og = 2;
        public static final int oh = 3;
        public static final int oi = 4;
        public static final int oj = 5;
        public static final int ok = 6;
        public static final int ol = 7;
        public static final int om = 8;
        public static final int on = 9;
        public static final int oo = 10;
        public static final int op = 11;
        public static final int oq = 12;
        public static final int or = 13;
        public static final int os = 14;
        public static final int ot = 15;
        public static final int ou = 16;
        public static final int ov = 17;
        public static final int ow = 18;
        public static final int ox = 19;
        public static final int oy = 20;
        public static final int oz = 21;
        public static final int pa = 22;
        public static final int pb = 23;
        public static final int pc = 24;
        public static final int pd = 25;
        public static final int pe = 26;
        public static final int pf = 27;
        public static final int pg = 28;
        public static final int ph = 29;
        public static final int pi = 30;
        public static final int pj = 31;
        public static final int pk = 32;
        public static final int pl = 33;
        public static final int pm = 34;
        public static final int pn = 35;
        public static final int po = 36;
        public static final int pp = 37;
        public static final int pq = 38;
        public static final int pr = 39;
        public static final int ps = 40;
        public static final int pt = 41;
        public static final int pu = 42;
        public static final int pv = 43;
        public static final int pw = 44;
        public static final int px = 45;
        public static final int py = 46;
        public static final int pz = 47;
        public static final int qa = 48;
        public static final int qb = 49;
        public static final int qc = 50;
        public static final int qd = 51;
        public static final int qe = 52;
        public static final int qf = 53;
        public static final int qg = 54;
        public static final int qh = 55;
        public static final int qi = 56;
        public static final int qj = 57;
        public static final int qk = 58;
        public static final int ql = 59;
        public static final int qm = 60;
        public static final int qn = 61;
        public static final int qo = 62;
        public static final int qp = 63;
        public static final int qq = 64;
        public static final int qr = 65;
        public static final int qs = 66;
        public static final int qt = 67;
        public static final int qu = 68;
        public static final int qv = 69;
        public static final int qw = 70;
        public static final int qx = 71;
        public static final int qy = 72;
        public static final int qz = 73;
        public static final int ra = 74;
        public static final int rb = 75;
        public static final int rc = 76;
        public static final int rd = 77;
        public static final int re = 78;
        public static final int rf = 79;
        public static final int rg = 80;
        public static final int rh = 81;
        public static final int ri = 82;
        public static final int rj = 83;
        public static final int rk = 84;
        public static final int rl = 85;
        public static final int rm = 86;
        public static final int rn = 87;
        public static final int ro = 88;
        public static final int rp = 89;
        public static final int rq = 90;
        public static final int rr = 91;
        public static final int rs = 92;
        public static final int rt = 93;
        public static final int ru = 94;
        public static final int rv = 95;
        public static final int rw = 96;
        public static final int rx = 97;
        public static final int ry = 98;
        public static final int rz = 99;
        public static final int sa = 100;
        public static final int sb = 101;
        public static final int sc = 102;
        public static final int sd = 103;
        public static final int se = 104;
        public static final int sf = 105;
        public static final int sg = 106;
        public static final int sh = 107;
        public static final int si = 108;
        public static final int sj = 109;
        public static final int sk = 110;
        public static final int sl = 111;
        public static final int sm = 112;
        public static final int sn = 113;
        public static final int so = 114;
        public static final int sp = 115;
        public static final int sq = 116;
        public static final int sr = 117;
        public static final int ss = 118;
        public static final int su = 0;
        public static final int sv = 1;
        public static final int sw = 2;
        public static final int sx = 3;
        public static final int sy = 4;
        public static final int ta = 0;
        public static final int tb = 1;
        public static final int tc = 2;
        public static final int te = 0;
        public static final int tg = 0;
        public static final int th = 1;
        public static final int ti = 2;
        public static final int tj = 3;
        public static final int tk = 4;
        public static final int tl = 5;
        public static final int tm = 6;
        public static final int tn = 7;
        public static final int to = 8;
        public static final int tp = 9;
        public static final int tq = 10;
        public static final int tr = 11;
        public static final int ts = 12;
        /**
         * Positions in tt. Because tt holds egt..eid back to back, the index for any of those
         * attributes is its value minus 2130903161; eid = 2130903197 gives 36, the value of ve.
         */
        public static final int tu = 0;
        public static final int tv = 1;
        public static final int tw = 2;
        public static final int tx = 3;
        public static final int ty = 4;
        public static final int tz = 5;
        public static final int ua = 6;
        public static final int ub = 7;
        public static final int uc = 8;
        public static final int ud = 9;
        public static final int ue = 10;
        public static final int uf = 11;
        public static final int ug = 12;
        public static final int uh = 13;
        public static final int ui = 14;
        public static final int uj = 15;
        public static final int uk = 16;
        public static final int ul = 17;
        public static final int um = 18;
        public static final int un = 19;
        public static final int uo = 20;
        public static final int up = 21;
        public static final int uq = 22;
        public static final int ur = 23;
        public static final int us = 24;
        public static final int ut = 25;
        public static final int uu = 26;
        public static final int uv = 27;
        public static final int uw = 28;
        public static final int ux = 29;
        public static final int uy = 30;
        public static final int uz = 31;
        public static final int va = 32;
        public static final int vb = 33;
        public static final int vc = 34;
        public static final int vd = 35;
        public static final int ve = 36;
        public static final int vg = 0;
        public static final int vi = 0;
        public static final int vj = 1;
        public static final int vk = 2;
        public static final int vl = 3;
        public static final int vm = 4;
        public static final int vn = 5;
        public static final int vo = 6;
        public static final int vp = 7;
        public static final int vq = 8;
        public static final int vr = 9;
        public static final int vs = 10;
        public static final int vt = 11;
        public static final int vu = 12;
        public static final int vv = 13;
        public static final int vw = 14;
        public static final int vx = 15;
        public static final int vz = 0;
        public static final int wa = 1;
        public static final int wc = 0;
        public static final int wd = 1;
        public static final int we = 2;
        public static final int wg = 0;
        public static final int wh = 1;
        public static final int wi = 2;
        /**
         * Positions in wj, 0 through 48. For an Attr value v in the run hky..hmf (2130903275 to
         * 2130903308), the position is v − 2130903269; hla = 2130903277 gives 8, which is ws.
         */
        public static final int wk = 0;
        public static final int wl = 1;
        public static final int wm = 2;
        public static final int wn = 3;
        public static final int wo = 4;
        public static final int wp = 5;
        public static final int wq = 6;
        public static final int wr = 7;
        public static final int ws = 8;
        public static final int wt = 9;
        public static final int wu = 10;
        public static final int wv = 11;
        public static final int ww = 12;
        public static final int wx = 13;
        public static final int wy = 14;
        public static final int wz = 15;
        public static final int xa = 16;
        public static final int xb = 17;
        public static final int xc = 18;
        public static final int xd = 19;
        public static final int xe = 20;
        public static final int xf = 21;
        public static final int xg = 22;
        public static final int xh = 23;
        public static final int xi = 24;
        public static final int xj = 25;
        public static final int xk = 26;
        public static final int xl = 27;
        public static final int xm = 28;
        public static final int xn = 29;
        public static final int xo = 30;
        public static final int xp = 31;
        public static final int xq = 32;
        public static final int xr = 33;
        public static final int xs = 34;
        public static final int xt = 35;
        public static final int xu = 36;
        public static final int xv = 37;
        public static final int xw = 38;
        public static final int xx = 39;
        public static final int xy = 40;
        public static final int xz = 41;
        public static final int ya = 42;
        public static final int yb = 43;
        public static final int yc = 44;
        public static final int yd = 45;
        public static final int ye = 46;
        public static final int yf = 47;
        public static final int yg = 48;
        /**
         * Positions in yh, 0 to 43 here, continued as 44 to 63 at aaa..aat. For the hky..hmf run
         * the position is v − 2130903253, so hla = 2130903277 gives 24, which is zg. hmh =
         * 2130903310 is position 56, reached through aam.
         */
        public static final int yi = 0;
        public static final int yj = 1;
        public static final int yk = 2;
        public static final int yl = 3;
        public static final int ym = 4;
        public static final int yn = 5;
        public static final int yo = 6;
        public static final int yp = 7;
        public static final int yq = 8;
        public static final int yr = 9;
        public static final int ys = 10;
        public static final int yt = 11;
        public static final int yu = 12;
        public static final int yv = 13;
        public static final int yw = 14;
        public static final int yx = 15;
        public static final int yy = 16;
        public static final int yz = 17;
        public static final int za = 18;
        public static final int zb = 19;
        public static final int zc = 20;
        public static final int zd = 21;
        public static final int ze = 22;
        public static final int zf = 23;
        public static final int zg = 24;
        public static final int zh = 25;
        public static final int zi = 26;
        public static final int zj = 27;
        public static final int zk = 28;
        public static final int zl = 29;
        public static final int zm = 30;
        public static final int zn = 31;
        public static final int zo = 32;
        public static final int zp = 33;
        public static final int zq = 34;
        public static final int zr = 35;
        public static final int zs = 36;
        public static final int zt = 37;
        public static final int zu = 38;
        public static final int zv = 39;
        public static final int zw = 40;
        public static final int zx = 41;
        public static final int zy = 42;
        public static final int zz = 43;
        /**
         * Twenty-nine Attr values in ascending order, read through kq (0) to ls (28): ewy, ewz,
         * exa, eyf, hit, eyg, eyh, eyi, hiu, eyk, eyo, eyp, eza, eze, ezf, ezg, ezh, z, ezj, ezm,
         * ezw, fad, fal, fao, fap, fbj, fbm, ab and fcl. There are no 0x01 values. Ten of these
         * also occur in aky and five in ly, and their positions there agree with kp only for ewy
         * and ewz.
         */
        public static final int[] kp = {2130903089, 2130903090, 2130903091, 2130903144, 2130903145, 2130903146, 2130903147, 2130903148, 2130903149, 2130903198, 2130903202, 2130903203, 2130903214, 2130903246, 2130903247, 2130903251, 2130903252, 2130903253, 2130903258, 2130903264, 2130903334, 2130903353, 2130903369, 2130903373, 2130903374, 2130903420, 2130903423, 2130903467, 2130903477};
        /**
         * One element, the 0x01 value 16842931, read through lu = 0. aax and ade both start with
         * the same number.
         */
        public static final int[] lt = {16842931};
        /**
         * One element, 16843071, read through lw = 0. The same value is tf[0] and wj[3], so lw, tg
         * and wn all locate 16843071, but each only against its own table.
         */
        public static final int[] lv = {16843071};
        /**
         * A zero-length table. No index constant follows it in the name sequence, because ly comes
         * next with lz. Any subscript into lx throws ArrayIndexOutOfBoundsException, and a loop
         * over it runs zero times.
         */
        public static final int[] lx = new int[0];
        /**
         * Six Attr values, ewy, ewz, exs, eze, fbm and fcl, at lz..me; all except exs also appear
         * in kp. ewy and ewz share positions 0 and 1 with kp, but eze is ly[3] (mc) against kp[13]
         * (ld), and fbm is ly[4] (md) against kp[26] (lq). Indexes from one of these tables cannot
         * serve the other.
         */
        public static final int[] ly = {2130903089, 2130903090, 2130903124, 2130903246, 2130903423, 2130903477};
        /**
         * Two Attr values, ezb (2130903217) at mg = 0 and ezk (2130903259) at mh = 1, far apart
         * numerically but adjacent here.
         */
        public static final int[] mf = {2130903217, 2130903259};
        /**
         * Seven values: 16842994 (top byte 0x01) first, then exk, ezp, djz, faa, das and fbc at
         * mk..mp. The 0x01 value leads because every table is ascending and 0x01xxxxxx numbers are
         * smaller than 0x7F03xxxx ones. These are Attr.djz and Attr.das, not their Id namesakes.
         */
        public static final int[] mi = {16842994, 2130903110, 2130903325, 2130903326, 2130903350, 2130903404, 2130903405};
        /**
         * Three 0x01 values (16842964, 16843919, 16844096) then eza and hjh. mr..mt read the 0x01
         * values, mu = 3 reads eza and mv = 4 reads hjh (2130903218).
         */
        public static final int[] mq = {16842964, 16843919, 16844096, 2130903214, 2130903218};
        /**
         * hnx and hny, consecutive Attr entries 374 and 375, at mx and my.
         */
        public static final int[] mw = {2130903414, 2130903415};
        /**
         * hms and hmt (2130903321, 2130903322), Attr entries 281 and 282, at na and nb. They sit
         * right after hmr, which is wj's last element.
         */
        public static final int[] mz = {2130903321, 2130903322};
        /**
         * 16843033 at nd, then hnw, hoz and hpa at ne, nf and ng; hoz and hpa are consecutive
         * (2130903465, 2130903466).
         */
        public static final int[] nc = {16843033, 2130903411, 2130903465, 2130903466};
        /**
         * 16843074 at ni, then how, hox and hoy, three consecutive Attr values from 2130903462 to
         * 2130903464, at nj..nl. aij also holds 16843074, at aim, but not these three.
         */
        public static final int[] nh = {16843074, 2130903462, 2130903463, 2130903464};
        /**
         * Seven 0x01 values and no Attr value, read through nn..nt. Its first element, 16842804,
         * is also nu[0], and 16843117..16843120 are four consecutive numbers at no..nr.
         */
        public static final int[] nm = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
        /**
         * 16842804 at nv, then hhs..hhw (2130903084 to 2130903088, consecutive) at nw..oa, hjw at
         * ob and fbs at oc. ajt ends with the same hjw, fbs pair, at akf and akg.
         */
        public static final int[] nu = {16842804, 2130903084, 2130903085, 2130903086, 2130903087, 2130903088, 2130903233, 2130903445};
        /**
         * The largest table, with 119 elements read through oe = 0 to ss = 118. Two 0x01 values
         * (16842839, 16842926) come first, so evj, the smallest Attr value, is od[2] (og) and fcz,
         * the largest, is od[118] (ss). Inserting an element shifts every later position, and
         * since oe..ss are plain literals each one after the insertion point would need a new
         * number.
         */
        public static final int[] od = {16842839, 16842926, 2130903040, 2130903041, 2130903042, 2130903043, 2130903044, 2130903045, 2130903046, 2130903047, 2130903048, 2130903049, 2130903050, 2130903051, 2130903052, 2130903054, 2130903055, 2130903056, 2130903057, 2130903058, 2130903059, 2130903060, 2130903061, 2130903062, 2130903063, 2130903064, 2130903065, 2130903066, 2130903067, 2130903068, 2130903069, 2130903070, 2130903073, 2130903074, 2130903075, 2130903076, 2130903077, 2130903083, 2130903101, 2130903104, 2130903105, 2130903106, 2130903107, 2130903108, 2130903111, 2130903112, 2130903121, 2130903122, 2130903131, 2130903132, 2130903133, 2130903134, 2130903135, 2130903136, 2130903137, 2130903138, 2130903139, 2130903140, 2130903156, 2130903200, 2130903201, 2130903204, 2130903206, 2130903209, 2130903210, 2130903211, 2130903212, 2130903213, 2130903251, 2130903257, 2130903323, 2130903324, 2130903327, 2130903328, 2130903329, 2130903330, 2130903331, 2130903332, 2130903333, 2130903360, 2130903361, 2130903362, 2130903368, 2130903370, 2130903377, 2130903378, 2130903379, 2130903380, 2130903397, 2130903398, 2130903399, 2130903400, 2130903408, 2130903409, 2130903427, 2130903446, 2130903447, 2130903448, 2130903449, 2130903450, 2130903451, 2130903452, 2130903453, 2130903454, 2130903456, 2130903479, 2130903480, 2130903481, 2130903482, 2130903489, 2130903490, 2130903491, 2130903492, 2130903493, 2130903494, 2130903495, 2130903496, 2130903497, 2130903498};
        /**
         * eza, hko, hkp, hkr and hng at su..sy. All five are also in afb, where they take
         * positions 3, 5, 6, 8 and 9, with hkg and hkq between them.
         */
        public static final int[] st = {2130903214, 2130903262, 2130903263, 2130903266, 2130903349};
        /**
         * hhy, hia and hib (2130903096, 2130903098, 2130903099) at ta..tc. hhz (2130903097), which
         * lies between them numerically, is instead ahf's only element.
         */
        public static final int[] sz = {2130903096, 2130903098, 2130903099};
        /**
         * hhq (2130903078, Attr entry 38) is the only element, read through te = 0.
         */
        public static final int[] td = {2130903078};
        /**
         * Thirteen elements: 16843071 and 16843072, then hig..hil (2130903115 to 2130903120) at
         * ti..tn and hiv..hiz (2130903150 to 2130903154) at to..ts. Style.tf is an unrelated int
         * with the same simple name.
         */
        public static final int[] tf = {16843071, 16843072, 2130903115, 2130903116, 2130903117, 2130903118, 2130903119, 2130903120, 2130903150, 2130903151, 2130903152, 2130903153, 2130903154};
        /**
         * The Attr run egt..eid in order, 37 elements read through tu..ve, with no 0x01 value, so
         * tt[k] = 2130903161 + k.
         */
        public static final int[] tt = {2130903161, 2130903162, 2130903163, 2130903164, 2130903165, 2130903166, 2130903167, 2130903168, 2130903169, 2130903170, 2130903171, 2130903172, 2130903173, 2130903174, 2130903175, 2130903176, 2130903177, 2130903178, 2130903179, 2130903180, 2130903181, 2130903182, 2130903183, 2130903184, 2130903185, 2130903186, 2130903187, 2130903188, 2130903189, 2130903190, 2130903191, 2130903192, 2130903193, 2130903194, 2130903195, 2130903196, 2130903197};
        /**
         * him (2130903127) is the only element, read through vg = 0; its neighbours hin and hio
         * open vh instead.
         */
        public static final int[] vf = {2130903127};
        /**
         * Sixteen Attr values at vi..vx: hin, hio and hja; then hji..hjo, seven consecutive values
         * from 2130903219 to 2130903225, at vl..vr; then hnt, hnu, hoa, ab, hpb and hpd. ab is
         * vh[13] here.
         */
        public static final int[] vh = {2130903128, 2130903129, 2130903155, 2130903219, 2130903220, 2130903221, 2130903222, 2130903223, 2130903224, 2130903225, 2130903393, 2130903394, 2130903417, 2130903467, 2130903468, 2130903478};
        /**
         * hkw and hkx (2130903273, 2130903274) at vz and wa, the two values just below the hky run
         * that wj and yh share.
         */
        public static final int[] vy = {2130903273, 2130903274};
        /**
         * 16843173 and 16843551 at wc and wd, then edm at we. 16843551 is also yh[9], read there
         * through yr.
         */
        public static final int[] wb = {16843173, 16843551, 2130903079};
        /**
         * 16843015 at wg, then exn and exo (2130903113, 2130903114) at wh and wi.
         */
        public static final int[] wf = {16843015, 2130903113, 2130903114};
        /**
         * 49 elements read through wk..yg: five 0x01 values at wk..wo, then hir at wp, the run
         * hky..hmf (34 values) at wq..xx, hmh..hmo at xy..yf, and hmr at yg. hmg, hmp and hmq are
         * not here.
         */
        public static final int[] wj = {16842948, 16843039, 16843040, 16843071, 16843072, 2130903142, 2130903275, 2130903276, 2130903277, 2130903278, 2130903279, 2130903280, 2130903281, 2130903282, 2130903283, 2130903284, 2130903285, 2130903286, 2130903287, 2130903288, 2130903289, 2130903290, 2130903291, 2130903292, 2130903293, 2130903294, 2130903295, 2130903296, 2130903297, 2130903298, 2130903299, 2130903300, 2130903301, 2130903302, 2130903303, 2130903304, 2130903305, 2130903306, 2130903307, 2130903308, 2130903310, 2130903311, 2130903312, 2130903313, 2130903314, 2130903315, 2130903316, 2130903317, 2130903320};
        /**
         * 64 elements: 22 0x01 values at yi..zd, then the same hky..hmf and hmh..hmo Attr values
         * as wj at ze..aat. Every shared Attr value sits 16 places later than in wj; for example
         * hky is wj[6] but yh[22]. Unlike wj, yh has neither hir nor hmr.
         */
        public static final int[] yh = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130903275, 2130903276, 2130903277, 2130903278, 2130903279, 2130903280, 2130903281, 2130903282, 2130903283, 2130903284, 2130903285, 2130903286, 2130903287, 2130903288, 2130903289, 2130903290, 2130903291, 2130903292, 2130903293, 2130903294, 2130903295, 2130903296, 2130903297, 2130903298, 2130903299, 2130903300, 2130903301, 2130903302, 2130903303, 2130903304, 2130903305, 2130903306, 2130903307, 2130903308, 2130903310, 2130903311, 2130903312, 2130903313, 2130903314, 2130903315, 2130903316, 2130903317};
        /**
         * hks (2130903267) at aav and hnz (2130903416) at aaw.
         */
        public static final int[] aau = {2130903267, 2130903416};
        /**
         * 16842931 at aay, then hkt, hku and hkv (2130903270 to 2130903272) at aaz..abb, and hmg,
         * hmp and hmq (2130903309, 2130903318, 2130903319) at abc..abe. These last three are
         * exactly the values in the hky..hmr span that wj and yh leave out.
         */
        public static final int[] aax = {16842931, 2130903270, 2130903271, 2130903272, 2130903309, 2130903318, 2130903319};
        /**
         * hid and hie (2130903102, 2130903103) at abg and abh, and hot (2130903455) at abi.
         */
        public static final int[] abf = {2130903102, 2130903103, 2130903455};
        /**
         * Eight Attr values and no 0x01 value, at abk..abr: ewv, eww, exd, exv, eyt, ezc, fbd and
         * fcc; abr = 7 reads fcc = 2130903458.
         */
        public static final int[] abj = {2130903081, 2130903082, 2130903094, 2130903130, 2130903207, 2130903243, 2130903407, 2130903458};
        /**
         * exb, exc, hic, eza, hjp, hnp, hns and hpj at abt..aca. exb and exc are also ami[1] and
         * ami[2], one place later than here because ami starts with a 0x01 value.
         */
        public static final int[] abs = {2130903092, 2130903093, 2130903100, 2130903214, 2130903226, 2130903372, 2130903382, 2130903487};
        /**
         * hhx (2130903095) is the only element, read through acc = 0.
         */
        public static final int[] acb = {2130903095};
        /**
         * The consecutive Attr values hjx..hkc (2130903234 to 2130903239), so acd[k] = 2130903234
         * + k for ace = 0 through acj = 5.
         */
        public static final int[] acd = {2130903234, 2130903235, 2130903236, 2130903237, 2130903238, 2130903239};
        /**
         * hjv (2130903232) at acl, then hkd and hke (2130903240, 2130903241) at acm and acn. The
         * numbers between hjv and hkd are hjw and acd's six elements.
         */
        public static final int[] ack = {2130903232, 2130903240, 2130903241};
        /**
         * 16843017 and 16843264 at acp and acq, then hkf (2130903242) at acr.
         */
        public static final int[] aco = {16843017, 16843264, 2130903242};
        /**
         * 16842948 is the only element, read through act = 0. The same number opens wj, yh and
         * agg.
         */
        public static final int[] acs = {16842948};
        /**
         * Five 0x01 values at acv..acz, then eyp, eyr, ezz and fba at ada..add. eyp is also
         * kp[11].
         */
        public static final int[] acu = {16842927, 16842948, 16843046, 16843047, 16843048, 2130903203, 2130903205, 2130903348, 2130903402};
        /**
         * Four 0x01 values read through adf..adi, none of them from Attr; the first, 16842931, is
         * also lt's only element.
         */
        public static final int[] ade = {16842931, 16842996, 16842997, 16843137};
        /**
         * Two consecutive 0x01 values, 16843436 and 16843437, at adk and adl.
         */
        public static final int[] adj = {16843436, 16843437};
        /**
         * Six 0x01 values at adn..ads. All except 16843232 are also among adt's 0x01 elements, at
         * different positions.
         */
        public static final int[] adm = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
        /**
         * 23 elements: thirteen 0x01 values at adu..aeg, then evw, ewo, ewp, hhr, his, hkk, hkl,
         * hnh, faz and hpg at aeh..aeq. evw, ewo and ewp are the three values of the evj..ewu run
         * that od leaves out.
         */
        public static final int[] adt = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130903053, 2130903071, 2130903072, 2130903080, 2130903143, 2130903254, 2130903255, 2130903354, 2130903401, 2130903483};
        /**
         * Seven 0x01 values, 16842926 and then 16843052 to 16843057 in a consecutive run, at
         * aes..aey, then fan at aez and hob at afa.
         */
        public static final int[] aer = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130903371, 2130903418};
        /**
         * Three 0x01 values at afc..afe, then eza, hkg, hko, hkp, hkq, hkr and hng at aff..afl.
         * Without its first three elements and without hkg and hkq, afb holds the same values as
         * st.
         */
        public static final int[] afb = {16842964, 16842973, 16843039, 2130903214, 2130903245, 2130903262, 2130903263, 2130903265, 2130903266, 2130903349};
        /**
         * 16843126 and 16843465 at afn and afo, then fae (2130903355) at afp. 16843126 is also
         * aid[1].
         */
        public static final int[] afm = {16843126, 16843465, 2130903355};
        /**
         * fbh (2130903413) is the only element, read through afr = 0.
         */
        public static final int[] afq = {2130903413};
        /**
         * hmv..hne, ten consecutive Attr values from 2130903336 to 2130903345, so afs[k] =
         * 2130903336 + k for aft..agc.
         */
        public static final int[] afs = {2130903336, 2130903337, 2130903338, 2130903339, 2130903340, 2130903341, 2130903342, 2130903343, 2130903344, 2130903345};
        /**
         * hni (2130903356) at age and hnj (2130903359) at agf. Between them numerically are faf
         * and fag, which belong to amc.
         */
        public static final int[] agd = {2130903356, 2130903359};
        /**
         * 16842948 and 16842993 at agh and agi; hjq..hju (2130903227 to 2130903231, consecutive)
         * at agj..agn; then bzd, bze, bzf and bzg at ago..agr.
         */
        public static final int[] agg = {16842948, 16842993, 2130903227, 2130903228, 2130903229, 2130903230, 2130903231, 2130903269, 2130903381, 2130903406, 2130903412};
        /**
         * gi..gr in order, so ags[k] = 2130903383 + k for agt = 0 to ahc = 9.
         */
        public static final int[] ags = {2130903383, 2130903384, 2130903385, 2130903386, 2130903387, 2130903388, 2130903389, 2130903390, 2130903391, 2130903392};
        /**
         * hkn (2130903260) is the only element, read through ahe = 0.
         */
        public static final int[] ahd = {2130903260};
        /**
         * hhz (2130903097) is the only element, read through ahg = 0.
         */
        public static final int[] ahf = {2130903097};
        /**
         * Four 0x01 values at ahi..ahl, then thirteen Attr values at ahm..ahy: exr, eye, eyl, ezd,
         * ezi, djp, faq, far, fau, fav, fbi, fbn and fcp.
         */
        public static final int[] ahh = {16842970, 16843039, 16843296, 16843364, 2130903123, 2130903141, 2130903199, 2130903244, 2130903256, 2130903268, 2130903375, 2130903376, 2130903395, 2130903396, 2130903419, 2130903424, 2130903488};
        /**
         * 16843039 at aia, eza at aib and hnf (2130903346) at aic.
         */
        public static final int[] ahz = {16843039, 2130903214, 2130903346};
        /**
         * Four 0x01 values at aie..aih and fal at aii. fal is also kp[22] (lm) and aky[16] (alp).
         */
        public static final int[] aid = {16842930, 16843126, 16843131, 16843362, 2130903369};
        /**
         * 16843044, 16843045 and 16843074 at aik..aim, then fbb, fbg, fbo, fbp, fbr, fcd, hou,
         * hov, fco, hph and hpi at ain..aix.
         */
        public static final int[] aij = {16843044, 16843045, 16843074, 2130903403, 2130903410, 2130903425, 2130903426, 2130903428, 2130903459, 2130903460, 2130903461, 2130903484, 2130903485, 2130903486};
        /**
         * Three 0x01 values at aiz..ajb. 16842754 is also adt[0], and 16842994 is also mi[0] and
         * amm[1].
         */
        public static final int[] aiy = {16842754, 16842994, 16843087};
        /**
         * hoc..hoq with daz at position 7: sixteen consecutive values from 2130903429 to
         * 2130903444, so ajc[k] = 2130903429 + k for ajd..ajs.
         */
        public static final int[] ajc = {2130903429, 2130903430, 2130903431, 2130903432, 2130903433, 2130903434, 2130903435, 2130903436, 2130903437, 2130903438, 2130903439, 2130903440, 2130903441, 2130903442, 2130903443, 2130903444};
        /**
         * Eleven 0x01 values at aju..ake (16842901 to 16842904, 16842906, 16842907, 16843105 to
         * 16843108 and 16843692), then hjw at akf and fbs at akg.
         */
        public static final int[] ajt = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 2130903233, 2130903445};
        /**
         * 16842906 and 16843088 at aki and akj; hjb..hje (2130903157 to 2130903160) at akk..akn;
         * hjf and hjg at ako and akp; hkh, hki and hkj at akq..aks; hnk..hno at akt..akx.
         */
        public static final int[] akh = {16842906, 16843088, 2130903157, 2130903158, 2130903159, 2130903160, 2130903215, 2130903216, 2130903248, 2130903249, 2130903250, 2130903363, 2130903364, 2130903365, 2130903366, 2130903367};
        /**
         * 29 elements at akz..amb: 16842927 and 16843072, then hif, ext, exu, eyf, hit, eyg, eyh,
         * eyi, hiu, ezw, ezx, ezy, fab, fac, fal, fbj, fbk, fbl, ab, hpc and fce..fck. The
         * six-value run eyf..hiu is kp[3..8] but aky[5..10].
         */
        public static final int[] aky = {16842927, 16843072, 2130903109, 2130903125, 2130903126, 2130903144, 2130903145, 2130903146, 2130903147, 2130903148, 2130903149, 2130903334, 2130903335, 2130903347, 2130903351, 2130903352, 2130903369, 2130903420, 2130903421, 2130903422, 2130903467, 2130903469, 2130903470, 2130903471, 2130903472, 2130903473, 2130903474, 2130903475, 2130903476};
        /**
         * 16842752, the smallest 0x01 value in any table, and 16842970 at amd and ame, then faf,
         * fag and fcb at amf..amh.
         */
        public static final int[] amc = {16842752, 16842970, 2130903357, 2130903358, 2130903457};
        /**
         * 16842964 at amj, then exb at amk and exc at aml, the same two Attr values that open abs.
         */
        public static final int[] ami = {16842964, 2130903092, 2130903093};
        /**
         * Three 0x01 values at amn..amp, of which 16842994 and 16842995 are consecutive; 16842960
         * at amn also appears in adm and adt.
         */
        public static final int[] amm = {16842960, 16842994, 16842995};
    }

    public static final class Xml {
        public static final int hcu = 2131820544;
        public static final int hcv = 2131820545;
    }
}
