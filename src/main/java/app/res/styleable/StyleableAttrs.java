/*
 * Holds named int arrays of resource attribute ids, one array per group, with no methods that read
 * or change them. The arrays do not refer to each other: ids such as 2130968864 or 2130969244
 * recur in several groups, and each group keeps its own copy.
 */
package app.res.styleable;

/**
 * Attribute id arrays for styleable resources.
 */
public final class StyleableAttrs {

    /**
     * In every array here the ids are in ascending numeric order, the smaller ids first and the
     * larger ones after. An id's position in its array is its index, so inserting or reordering an
     * entry shifts the index of every later id in that array.
     */
    public static final int[] attrsGroupA = new int[]{16842964, 16843919, 16844096, 2130968864, 2130968884, 2130969080, 2130969081, 2130969285};
    /**
     * final fixes only the array reference, not its elements, so a write to an element is seen by
     * every reader of that same array.
     */
    public static final int[] attrsGroupB = new int[]{2130969078, 2130969079};
    public static final int[] attrsGroupC = new int[]{2130968643, 2130968864, 2130968985, 2130968988, 2130968990, 2130968991, 2130968994, 2130969006, 2130969007, 2130969008, 2130969013, 2130969139};
    public static final int[] attrsGroupD = new int[]{16843840, 2130968643, 2130968654, 2130968655, 2130968656, 2130968657, 2130968658, 2130968660, 2130968661, 2130968662, 2130968942, 2130969244, 2130969247};
    public static final int[] attrsGroupE = new int[]{16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968706, 2130968707, 2130968710, 2130968711, 2130968713, 2130968714, 2130968715, 2130968717, 2130968718, 2130968719, 2130968720, 2130968721, 2130968722, 2130968723, 2130968728, 2130968729, 2130968730, 2130968732, 2130968737, 2130968738, 2130968739, 2130968740, 2130968741, 2130968742, 2130968743, 2130968875, 2130968953, 2130968965, 2130968969, 2130969229, 2130969244, 2130969247, 2130969252, 2130969358, 2130969362};
    public static final int[] attrsGroupF = new int[]{2130968705, 2130968724, 2130968725, 2130968726, 2130969242, 2130969258, 2130969259};
    public static final int[] attrsGroupG = new int[]{2130969428};
    public static final int[] attrsGroupH = new int[]{2130969126, 2130969243};
    /**
     * attrsGroupJ holds only the first id of attrsGroupI. They are separate arrays, so a change to
     * one does not reach the other.
     */
    public static final int[] attrsGroupI = new int[]{2130968652, 2130968653};
    public static final int[] attrsGroupJ = new int[]{2130968652};
    public static final int[] attrsGroupK = new int[]{2130969002, 2130969084};
    public static final int[] attrsGroupL = new int[]{16843017, 16843264, 2130968939};
    public static final int[] attrsGroupM = new int[]{16843296};
    /**
     * Its four ids from 16843191 to 16843194 also open attrsGroupQ, in the same order.
     */
    public static final int[] attrsGroupN = new int[]{16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968643, 2130968644, 2130968802, 2130968864, 2130968964, 2130968966, 2130968967, 2130968968, 2130968970, 2130968971, 2130969229, 2130969244, 2130969247, 2130969287, 2130969288};
    public static final int[] attrsGroupO = new int[]{2130968704, 2130969242, 2130969259};
    public static final int[] attrsGroupP = new int[]{16843277, 2130968826, 2130968827, 2130968828, 2130968829, 2130969219, 2130969450, 2130969451, 2130969452};
    public static final int[] attrsGroupQ = new int[]{16843191, 16843192, 16843193, 16843194, 2130968986, 2130968995, 2130968996, 2130969003, 2130969004, 2130969008};
    /**
     * attrsGroupR and attrsGroupS list the same two ids in the same order, yet they are distinct
     * arrays, so attrsGroupR == attrsGroupS is false while Arrays.equals on them is true.
     */
    public static final int[] attrsGroupR = new int[]{2130968692, 2130969427};
    public static final int[] attrsGroupS = new int[]{2130968692, 2130969427};
    /**
     * The pair in attrsGroupT also appears as adjacent entries in attrsGroupD, attrsGroupE,
     * attrsGroupN and attrsGroupAd.
     */
    public static final int[] attrsGroupT = new int[]{2130969244, 2130969247};
    /**
     * attrsGroupU and attrsGroupV share their last two ids, 16844159 and 2130969083, and differ
     * only in the first.
     */
    public static final int[] attrsGroupU = new int[]{16843958, 16844159, 2130969083};
    public static final int[] attrsGroupV = new int[]{16842804, 16844159, 2130969083};
    public static final int[] attrsGroupW = new int[]{2130969163};
    public static final int[] attrsGroupX = new int[]{2130969126};
    public static final int[] attrsGroupY = new int[]{2130968659};
    public static final int[] attrsGroupZ = new int[]{2130968797, 2130968798, 2130968799, 2130968800, 2130968801, 2130968803, 2130968804, 2130968805, 2130968806, 2130968807};
    public static final int[] attrsGroupAa = new int[]{16843039, 2130968608, 2130968620, 2130968640, 2130968643, 2130968644, 2130968864, 2130969130};
    public static final int[] attrsGroupAb = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130968929, 2130968937, 2130969333, 2130969361};
    public static final int[] attrsGroupAc = new int[]{2130969359};
    /**
     * The largest group, with 63 ids, mostly in runs of consecutive values such as 2130968669
     * through 2130968679.
     */
    public static final int[] attrsGroupAd = new int[]{16842766, 16842906, 16843088, 2130968669, 2130968670, 2130968671, 2130968672, 2130968673, 2130968674, 2130968675, 2130968676, 2130968677, 2130968678, 2130968679, 2130968808, 2130968809, 2130968810, 2130968811, 2130968812, 2130968813, 2130968867, 2130968868, 2130968869, 2130968870, 2130968871, 2130968872, 2130968876, 2130968877, 2130968878, 2130968879, 2130968880, 2130968881, 2130968882, 2130968885, 2130968949, 2130968950, 2130968951, 2130968952, 2130968956, 2130968957, 2130968958, 2130968959, 2130969187, 2130969188, 2130969189, 2130969190, 2130969191, 2130969200, 2130969201, 2130969202, 2130969208, 2130969209, 2130969210, 2130969244, 2130969247, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969295, 2130969296, 2130969297};
    public static final int[] attrsGroupAe = new int[]{16842804, 2130968873, 2130968874};
}
