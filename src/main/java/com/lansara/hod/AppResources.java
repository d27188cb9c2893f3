/*
 * Gathers Android resource ids into static int fields, with one nested holder class for each
 * resource kind and no methods or instances. Most fields are hex literals shaped 0x7fTTEEEE: the
 * TT byte is the same within a holder, and the name suffix repeats the EEEE half. A few final
 * fields instead copy the same-named entry from the package's R class. Styleable repeats
 * Integer-holder values as arrays plus index fields into them, and StringIds binds names directly
 * to R.string. The only state is the static fields themselves, and any code can reassign the
 * non-final ones at any time.
 */
package com.lansara.hod;

/**
 * Resource identifiers, grouped by resource type.
 */
public final class AppResources
{
    /**
     * With the only constructor private and the class final, nothing outside AppResources can
     * instantiate or subclass it. Every member is reached statically, as in
     * AppResources.Layout.entry0003, so there is never a receiver object to pass around or check
     * for null.
     */
    private AppResources()
    {
    }

    /**
     * Attr's ids are not contiguous: after 0x7f01001d comes 0x7f01001f, then a jump to 0x7f010033.
     * Code must name the field it wants rather than compute an id by adding an offset to another
     * field, because the skipped numbers have no field here.
     */
    public static final class Attr
    {
        /**
         * Java lets the enclosing top-level class reach private members of its nested classes, so
         * only code written inside AppResources could call new Attr(). From any other file that
         * expression does not compile, which keeps the holder a pure namespace of static fields.
         */
        private Attr()
        {
        }

        /**
         * entry001c, like every field here declared without final, is a static variable rather
         * than a compile-time constant. It cannot serve as a case label in a switch statement, and
         * the compiler does not inline it. An assignment from anywhere in the program changes the
         * value that every later read sees.
         */
        public static int entry001c = 0x7f01001c;

        /**
         * Worked split of 0x7f01001d under the Android resource id layout: (id >>> 24) & 0xff
         * gives 0x7f, the package byte. (id >>> 16) & 0xff gives 0x01, the type byte shared by the
         * Attr literals. id & 0xffff gives 0x001d, the entry number, which the field name repeats
         * as its suffix.
         */
        public static int entry001d = 0x7f01001d;

        /**
         * The step from entry001d to entry001f skips 0x001e. A loop that starts at entry001c and
         * adds one per step therefore reaches 0x7f01001e after two steps, an id with no field in
         * this holder.
         */
        public static int entry001f = 0x7f01001f;

        /**
         * From entry0033 to entry003c the Attr ids run without a gap: 0x003c - 0x0033 + 1 = 10
         * adjacent values. Adding an offset inside this run gives a named id, but only because no
         * entry in it has been left out.
         */
        public static int entry0033 = 0x7f010033;

        public static int entry0034 = 0x7f010034;

        public static int entry0035 = 0x7f010035;

        public static int entry0036 = 0x7f010036;

        /**
         * Static initializers in Attr run in textual order the first time Attr is initialized. No
         * initializer reads another field, so moving or sorting these lines changes no value; only
         * deleting a field breaks the code that names it.
         */
        public static int entry0037 = 0x7f010037;

        /**
         * These fields are neither final nor volatile. A value assigned on one thread is therefore
         * guaranteed visible to another thread only after some synchronization between the two.
         * Code that only reads the initial values is unaffected, because the JVM synchronizes
         * class initialization itself.
         */
        public static int entry0038 = 0x7f010038;

        public static int entry0039 = 0x7f010039;

        public static int entry003a = 0x7f01003a;

        public static int entry003b = 0x7f01003b;

        /**
         * entry003c is the highest Attr entry. In this holder declaration order matches numeric
         * order. That is not true in Color, Drawable2, Id, Dimen, String or Style, where a field's
         * position in the source says nothing about the size of its value.
         */
        public static int entry003c = 0x7f01003c;

    }

    /**
     * Layout lists ten adjacent entries, 0x7f030000 to 0x7f030009, so here Layout.entry0000 + 9
     * equals Layout.entry0009. That arithmetic holds only while no entry in the run is dropped or
     * inserted; referring to the field by name does not depend on it.
     */
    public static final class Layout
    {
        private Layout()
        {
        }

        /**
         * The name entry0000 recurs in Layout, Animation2, Menu2, Raw, Mipmap and String, with the
         * values 0x7f030000, 0x7f090000, 0x7f0f0000, 0x7f100000, 0x7f160000 and 0x7f130000.
         * Statically importing two of them makes an unqualified entry0000 ambiguous, so callers
         * write the holder name, as in Layout.entry0000.
         */
        public static int entry0000 = 0x7f030000;

        public static int entry0001 = 0x7f030001;

        /**
         * These ids are bare ints, so any method parameter typed int accepts an id from the wrong
         * holder: passing Id.entry0002 where a Layout id is expected compiles without complaint. A
         * mismatch like that can only show up at run time, when the id is looked up.
         */
        public static int entry0002 = 0x7f030002;

        public static int entry0003 = 0x7f030003;

        public static int entry0004 = 0x7f030004;

        /**
         * 0x7f030005 & 0xffff is 5, the sixth entry counting from 0x7f030000. In Layout a field's
         * entry half equals its position in the class, but Attr above shows that this match is not
         * a general rule.
         */
        public static int entry0005 = 0x7f030005;

        public static int entry0006 = 0x7f030006;

        public static int entry0007 = 0x7f030007;

        public static int entry0008 = 0x7f030008;

        public static int entry0009 = 0x7f030009;

    }

    /**
     * Inside AppResources the simple name Integer now means this holder, not java.lang.Integer.
     * Code added anywhere in this file must therefore write java.lang.Integer.parseInt or
     * java.lang.Integer.valueOf. A file that single-type-imports AppResources.Integer shadows
     * java.lang.Integer the same way throughout that file.
     */
    public static final class Integer
    {
        private Integer()
        {
        }

        /**
         * entry0238 to entry023d hold 0x7f040238 to 0x7f04023d, the same six values in the same
         * order that Styleable.attrs0238 lists. Nothing ties the two together at compile time,
         * since the array repeats the literals. A value changed here must also be changed there,
         * or the array and these fields disagree.
         */
        public static int entry0238 = 0x7f040238;

        public static int entry0239 = 0x7f040239;

        public static int entry023a = 0x7f04023a;

        /**
         * 0x7f04023b sits at position 3 of Styleable.attrs0238, the position that
         * Styleable.attrs0238Index3 names. Computing 0x023b - 0x0238 = 3 gives the same answer,
         * but only because the run from entry0238 to entry023d has no gaps.
         */
        public static int entry023b = 0x7f04023b;

        public static int entry023c = 0x7f04023c;

        public static int entry023d = 0x7f04023d;

        /**
         * entry0488 is the only value in Styleable.attrs0488. It lies 0x0488 - 0x0238 = 0x0250
         * entries, 592 in decimal, past entry0238, so the two Styleable arrays cover separate
         * stretches of this holder.
         */
        public static int entry0488 = 0x7f040488;

    }

    /**
     * Color pairs one final field bound to R.color with literal values of type byte 0x06. The
     * literals are not sorted: entry0349 comes before entry001f. No sorting is needed, since no
     * initializer refers to another field, but finding the largest or smallest id means scanning
     * the whole holder.
     */
    public static final class Color
    {
        private Color()
        {
        }

        /**
         * R resolves to com.lansara.hod.R, because the file has no imports and AppResources is in
         * that package. If R.color.promo_code_valid is a compile-time constant, this field is one
         * too and javac copies the number into each reader. Otherwise the field is read once, when
         * Color initializes, and being final it never changes after that.
         */
        public static final int promo_code_valid = R.color.promo_code_valid;

        /**
         * 0x7f060349 is the largest Color literal; its entry half, 0x0349, is 841 in decimal. Its
         * neighbours 0x0346, 0x0347 and 0x0348 are declared at the very end of the holder, so ids
         * next to each other in number can sit at opposite ends of the source.
         */
        public static int entry0349 = 0x7f060349;

        /**
         * 0x7f06001f is the smallest Color literal. The holder spans 0x0349 - 0x001f = 0x032a, or
         * 810 entry numbers, yet it declares only twenty-seven literal fields, so most numbers in
         * that span have no field here.
         */
        public static int entry001f = 0x7f06001f;

        public static int entry0022 = 0x7f060022;

        public static int entry0031 = 0x7f060031;

        public static int entry003d = 0x7f06003d;

        public static int entry003e = 0x7f06003e;

        public static int entry003f = 0x7f06003f;

        public static int entry0040 = 0x7f060040;

        /**
         * entry006f starts a small group: 0x006f, then 0x0072, 0x0073 and 0x0074. The entries
         * 0x0070 and 0x0071 have no field, so only the last three of the group are adjacent.
         */
        public static int entry006f = 0x7f06006f;

        public static int entry0072 = 0x7f060072;

        public static int entry0073 = 0x7f060073;

        public static int entry0074 = 0x7f060074;

        /**
         * entry02e8 to entry02ed run without gaps. Then 0x02ee has no field, and the run resumes
         * at entry02ef. Stepping by one from 0x7f0602e8 reaches the unnamed 0x7f0602ee after six
         * steps.
         */
        public static int entry02e8 = 0x7f0602e8;

        public static int entry02e9 = 0x7f0602e9;

        public static int entry02ea = 0x7f0602ea;

        public static int entry02eb = 0x7f0602eb;

        public static int entry02ec = 0x7f0602ec;

        public static int entry02ed = 0x7f0602ed;

        public static int entry02ef = 0x7f0602ef;

        public static int entry02f0 = 0x7f0602f0;

        /**
         * entry0334 stands alone between the 0x02f0 group and the 0x0341 group. There are 0x0341 -
         * 0x0334 - 1 = 12 unnamed entry numbers after it before the next Color literal.
         */
        public static int entry0334 = 0x7f060334;

        /**
         * 0x0341 to 0x0343 are adjacent. After them, 0x0344 and 0x0345 have no field, and the ids
         * continue at entry0346 below.
         */
        public static int entry0341 = 0x7f060341;

        public static int entry0342 = 0x7f060342;

        public static int entry0343 = 0x7f060343;

        public static int entry0346 = 0x7f060346;

        public static int entry0347 = 0x7f060347;

        /**
         * entry0348 closes the holder. Together with entry0346, entry0347 and the first literal,
         * entry0349, it makes four adjacent ids that are split between the start and the end of
         * the class.
         */
        public static int entry0348 = 0x7f060348;

    }

    /**
     * Bool names only 0x7f070051 and 0x7f070052, which are adjacent. Their type byte, 0x07, is one
     * above Color's 0x06, so a Color literal and a Bool literal with the same suffix differ by
     * exactly 0x10000, or 65536.
     */
    public static final class Bool
    {
        private Bool()
        {
        }

        public static int entry0051 = 0x7f070051;

        public static int entry0052 = 0x7f070052;

    }

    /**
     * Drawable2's literals all carry type byte 0x08. They are declared in rounds that take one
     * value from each of several rising sequences, so neighbouring lines are rarely neighbouring
     * ids. Reflection through getDeclaredFields promises no order either, so code that needs these
     * ids in order must sort them itself.
     */
    public static final class Drawable2
    {
        private Drawable2()
        {
        }

        /**
         * vehiclePlaceholder is the one final field in this holder. It copies
         * R.drawable.vehiclePlaceholder when Drawable2 initializes, unless that R field is a
         * constant, in which case javac inlines it. The compiler rejects any assignment to it,
         * whereas the entry fields below accept assignments.
         */
        public static final int vehiclePlaceholder = R.drawable.vehiclePlaceholder;

        /**
         * Reading Drawable2.entry009d, a non-constant static field, triggers initialization of
         * Drawable2 alone. The enclosing AppResources and the other holders stay uninitialized
         * until something touches them. At the moment Drawable2 initializes, vehiclePlaceholder
         * above also takes its value.
         */
        public static int entry009d = 0x7f08009d;

        public static int entry0104 = 0x7f080104;

        /**
         * entry01f1, 0x7f0801f1, is the largest Drawable2 literal, yet it is declared third. The
         * other members of its sequence, from 0x01d0 to 0x01f0, are spread across the rest of the
         * holder.
         */
        public static int entry01f1 = 0x7f0801f1;

        /**
         * From here on the lines alternate between two rising sequences, one starting at 0x009e
         * and the other at 0x0105. Reading every second line gives one sequence in ascending
         * order.
         */
        public static int entry009e = 0x7f08009e;

        public static int entry0105 = 0x7f080105;

        public static int entry009f = 0x7f08009f;

        public static int entry0106 = 0x7f080106;

        public static int entry00a0 = 0x7f0800a0;

        public static int entry0107 = 0x7f080107;

        /**
         * entry00bc follows entry00a0 in its sequence. The entries 0x00a1 to 0x00bb, twenty-seven
         * of them, have no Drawable2 field.
         */
        public static int entry00bc = 0x7f0800bc;

        public static int entry0108 = 0x7f080108;

        public static int entry00bd = 0x7f0800bd;

        public static int entry0109 = 0x7f080109;

        public static int entry00c3 = 0x7f0800c3;

        public static int entry010a = 0x7f08010a;

        /**
         * entry00c6 follows entry00c3, so 0x00c4 and 0x00c5 have no field. The partner sequence on
         * the next lines likewise skips 0x010b, going from entry010a to entry010c.
         */
        public static int entry00c6 = 0x7f0800c6;

        public static int entry010c = 0x7f08010c;

        public static int entry00c7 = 0x7f0800c7;

        public static int entry010d = 0x7f08010d;

        public static int entry00c8 = 0x7f0800c8;

        public static int entry010e = 0x7f08010e;

        public static int entry00ca = 0x7f0800ca;

        public static int entry010f = 0x7f08010f;

        public static int entry00cb = 0x7f0800cb;

        public static int entry0110 = 0x7f080110;

        public static int entry00cc = 0x7f0800cc;

        public static int entry0111 = 0x7f080111;

        public static int entry00cd = 0x7f0800cd;

        public static int entry0112 = 0x7f080112;

        public static int entry00d4 = 0x7f0800d4;

        public static int entry0113 = 0x7f080113;

        public static int entry00d5 = 0x7f0800d5;

        /**
         * At entry0150 the second sequence jumps from 0x0113 to 0x0150. The sixty entries from
         * 0x0114 to 0x014f in between have no Drawable2 field.
         */
        public static int entry0150 = 0x7f080150;

        public static int entry00d6 = 0x7f0800d6;

        public static int entry0151 = 0x7f080151;

        public static int entry00d7 = 0x7f0800d7;

        public static int entry0152 = 0x7f080152;

        /**
         * entry00da follows entry00d7, skipping 0x00d8 and 0x00d9, while its partner sequence goes
         * on without a gap from entry0152 to entry0153.
         */
        public static int entry00da = 0x7f0800da;

        public static int entry0153 = 0x7f080153;

        public static int entry00db = 0x7f0800db;

        public static int entry0154 = 0x7f080154;

        public static int entry00dc = 0x7f0800dc;

        public static int entry0155 = 0x7f080155;

        public static int entry00dd = 0x7f0800dd;

        public static int entry0156 = 0x7f080156;

        public static int entry00de = 0x7f0800de;

        /**
         * entry01d0 opens the sequence that tops out at entry01f1. From here the second value of
         * each pair follows 0x01d0 upward, while the first value continues from 0x00de.
         */
        public static int entry01d0 = 0x7f0801d0;

        public static int entry00df = 0x7f0800df;

        public static int entry01d1 = 0x7f0801d1;

        public static int entry00e0 = 0x7f0800e0;

        public static int entry01d2 = 0x7f0801d2;

        public static int entry00e1 = 0x7f0800e1;

        public static int entry01d3 = 0x7f0801d3;

        /**
         * entry0055, 0x7f080055, is the smallest Drawable2 literal but sits far down the holder.
         * From here the lines come in threes, one from each of the sequences starting at 0x0055,
         * 0x00e2 and 0x01d4. Those sequences continue in step until entry009c, entry0103 and
         * entry01f0 at the end.
         */
        public static int entry0055 = 0x7f080055;

        public static int entry00e2 = 0x7f0800e2;

        public static int entry01d4 = 0x7f0801d4;

        public static int entry007c = 0x7f08007c;

        public static int entry00e3 = 0x7f0800e3;

        public static int entry01d5 = 0x7f0801d5;

        public static int entry007d = 0x7f08007d;

        public static int entry00e4 = 0x7f0800e4;

        public static int entry01d6 = 0x7f0801d6;

        public static int entry007e = 0x7f08007e;

        public static int entry00e5 = 0x7f0800e5;

        public static int entry01d7 = 0x7f0801d7;

        public static int entry007f = 0x7f08007f;

        public static int entry00e6 = 0x7f0800e6;

        public static int entry01d8 = 0x7f0801d8;

        public static int entry0080 = 0x7f080080;

        public static int entry00e7 = 0x7f0800e7;

        public static int entry01d9 = 0x7f0801d9;

        public static int entry0081 = 0x7f080081;

        public static int entry00e8 = 0x7f0800e8;

        public static int entry01da = 0x7f0801da;

        public static int entry0082 = 0x7f080082;

        public static int entry00e9 = 0x7f0800e9;

        public static int entry01db = 0x7f0801db;

        /**
         * entry0087 follows entry0082 in the first sequence of each triple. The entries 0x0083 to
         * 0x0086 have no Drawable2 field.
         */
        public static int entry0087 = 0x7f080087;

        public static int entry00ea = 0x7f0800ea;

        public static int entry01dc = 0x7f0801dc;

        public static int entry0088 = 0x7f080088;

        public static int entry00eb = 0x7f0800eb;

        public static int entry01dd = 0x7f0801dd;

        public static int entry0089 = 0x7f080089;

        public static int entry00ec = 0x7f0800ec;

        public static int entry01de = 0x7f0801de;

        /**
         * entry008e follows entry0089 in the same sequence, skipping the four entries 0x008a to
         * 0x008d.
         */
        public static int entry008e = 0x7f08008e;

        public static int entry00ed = 0x7f0800ed;

        public static int entry01df = 0x7f0801df;

        public static int entry008f = 0x7f08008f;

        public static int entry00ee = 0x7f0800ee;

        public static int entry01e1 = 0x7f0801e1;

        public static int entry0090 = 0x7f080090;

        public static int entry00ef = 0x7f0800ef;

        public static int entry01e2 = 0x7f0801e2;

        public static int entry0091 = 0x7f080091;

        /**
         * entry00f1 follows entry00ef, skipping 0x00f0. entry01e5 two lines down likewise follows
         * entry01e2, skipping 0x01e3 and 0x01e4, so the gaps in one sequence do not line up with
         * the gaps in another.
         */
        public static int entry00f1 = 0x7f0800f1;

        public static int entry01e5 = 0x7f0801e5;

        public static int entry0092 = 0x7f080092;

        public static int entry00f2 = 0x7f0800f2;

        public static int entry01e6 = 0x7f0801e6;

        public static int entry0093 = 0x7f080093;

        public static int entry00f3 = 0x7f0800f3;

        public static int entry01e7 = 0x7f0801e7;

        public static int entry0094 = 0x7f080094;

        public static int entry00f4 = 0x7f0800f4;

        public static int entry01e8 = 0x7f0801e8;

        public static int entry0095 = 0x7f080095;

        public static int entry00f5 = 0x7f0800f5;

        public static int entry01e9 = 0x7f0801e9;

        public static int entry0096 = 0x7f080096;

        public static int entry00f6 = 0x7f0800f6;

        public static int entry01ea = 0x7f0801ea;

        public static int entry0097 = 0x7f080097;

        public static int entry00f7 = 0x7f0800f7;

        public static int entry01eb = 0x7f0801eb;

        public static int entry0098 = 0x7f080098;

        /**
         * entry00fb follows entry00f7, and entry0100 comes after it in the next triple. The middle
         * sequence therefore skips 0x00f8 to 0x00fa and 0x00fc to 0x00ff.
         */
        public static int entry00fb = 0x7f0800fb;

        public static int entry01ec = 0x7f0801ec;

        public static int entry0099 = 0x7f080099;

        public static int entry0100 = 0x7f080100;

        public static int entry01ed = 0x7f0801ed;

        public static int entry009a = 0x7f08009a;

        public static int entry0101 = 0x7f080101;

        public static int entry01ee = 0x7f0801ee;

        public static int entry009b = 0x7f08009b;

        public static int entry0102 = 0x7f080102;

        public static int entry01ef = 0x7f0801ef;

        public static int entry009c = 0x7f08009c;

        public static int entry0103 = 0x7f080103;

        /**
         * entry01f0 ends the holder. Its numeric neighbour, 0x7f0801f1, was declared near the top
         * as entry01f1, apart from the rest of its sequence.
         */
        public static int entry01f0 = 0x7f0801f0;

    }

    /**
     * Animation2 holds four adjacent ids, 0x7f090000 to 0x7f090003. These are the only values in
     * the class with type byte 0x09, so (id >>> 16) & 0xff == 0x09 picks out exactly these four
     * among the literals shown.
     */
    public static final class Animation2
    {
        private Animation2()
        {
        }

        /**
         * Animation2.entry0000 and Layout.entry0000 differ only in the type byte, 0x09 against
         * 0x03. So 0x7f090000 - 0x7f030000 = 0x60000, or 393216: equal suffixes in different
         * holders do not give equal ints.
         */
        public static int entry0000 = 0x7f090000;

        public static int entry0001 = 0x7f090001;

        public static int entry0002 = 0x7f090002;

        public static int entry0003 = 0x7f090003;

    }

    /**
     * Id lists one final field from R.id, followed by literals of type byte 0x0a. The literals are
     * declared in rows of eleven, and later twelve, lines. Each row takes the next listed value
     * from each of a set of rising bands, so the source order cycles through values from 0x000f up
     * to 0x0548.
     */
    public static final class Id
    {
        private Id()
        {
        }

        /**
         * searchListContainer is final and copied from R.id.searchListContainer, so the compiler
         * refuses any assignment to it. The literal fields below accept assignments.
         */
        public static final int searchListContainer = R.id.searchListContainer;

        /**
         * Id.entry004a = 0x7f0a004a and Dimen.entry004a = 0x7f0d004a share a suffix. Because of
         * their type bytes, 0x0a and 0x0d, they differ by 0x7f0d004a - 0x7f0a004a = 0x30000, or
         * 196608, so the holder name is part of what a field identifies.
         */
        public static int entry004a = 0x7f0a004a;

        public static int entry007e = 0x7f0a007e;

        public static int entry00f0 = 0x7f0a00f0;

        public static int entry0141 = 0x7f0a0141;

        public static int entry01aa = 0x7f0a01aa;

        public static int entry0234 = 0x7f0a0234;

        public static int entry0296 = 0x7f0a0296;

        public static int entry0307 = 0x7f0a0307;

        public static int entry039c = 0x7f0a039c;

        public static int entry041b = 0x7f0a041b;

        /**
         * entry04c9 closes the first row. Read across its eleven lines, the row is 0x004a, 0x007e,
         * 0x00f0, 0x0141, 0x01aa, 0x0234, 0x0296, 0x0307, 0x039c, 0x041b and 0x04c9, one value
         * from each band. The next row begins again at 0x004b.
         */
        public static int entry04c9 = 0x7f0a04c9;

        public static int entry004b = 0x7f0a004b;

        public static int entry007f = 0x7f0a007f;

        public static int entry00f1 = 0x7f0a00f1;

        public static int entry0142 = 0x7f0a0142;

        public static int entry01ab = 0x7f0a01ab;

        public static int entry0237 = 0x7f0a0237;

        public static int entry0297 = 0x7f0a0297;

        public static int entry0308 = 0x7f0a0308;

        public static int entry039f = 0x7f0a039f;

        public static int entry041c = 0x7f0a041c;

        public static int entry04ca = 0x7f0a04ca;

        public static int entry004c = 0x7f0a004c;

        public static int entry0080 = 0x7f0a0080;

        public static int entry00f2 = 0x7f0a00f2;

        public static int entry0143 = 0x7f0a0143;

        public static int entry01ac = 0x7f0a01ac;

        /**
         * Id.entry0238 is 0x7f0a0238, not the 0x7f040238 of Integer.entry0238, which heads
         * Styleable.attrs0238. The Styleable arrays take their values from the Integer holder, so
         * an Id field with a matching suffix does not belong in them.
         */
        public static int entry0238 = 0x7f0a0238;

        public static int entry0298 = 0x7f0a0298;

        public static int entry0311 = 0x7f0a0311;

        public static int entry03a0 = 0x7f0a03a0;

        public static int entry041d = 0x7f0a041d;

        public static int entry04cb = 0x7f0a04cb;

        public static int entry004d = 0x7f0a004d;

        public static int entry0081 = 0x7f0a0081;

        public static int entry00f3 = 0x7f0a00f3;

        public static int entry0144 = 0x7f0a0144;

        public static int entry01ad = 0x7f0a01ad;

        public static int entry0239 = 0x7f0a0239;

        public static int entry0299 = 0x7f0a0299;

        /**
         * The band that ran 0x0307, 0x0308 and 0x0311 jumps here to 0x0338, then to 0x033b, 0x0343
         * and 0x0361 in the following rows. Within a band, the previous value does not predict the
         * next one.
         */
        public static int entry0338 = 0x7f0a0338;

        public static int entry03ce = 0x7f0a03ce;

        public static int entry041e = 0x7f0a041e;

        public static int entry04cc = 0x7f0a04cc;

        public static int entry004e = 0x7f0a004e;

        public static int entry0082 = 0x7f0a0082;

        public static int entry00f4 = 0x7f0a00f4;

        public static int entry0145 = 0x7f0a0145;

        public static int entry01ae = 0x7f0a01ae;

        public static int entry023b = 0x7f0a023b;

        public static int entry029a = 0x7f0a029a;

        public static int entry033b = 0x7f0a033b;

        public static int entry03cf = 0x7f0a03cf;

        public static int entry041f = 0x7f0a041f;

        public static int entry04cd = 0x7f0a04cd;

        public static int entry004f = 0x7f0a004f;

        public static int entry0083 = 0x7f0a0083;

        public static int entry00f5 = 0x7f0a00f5;

        public static int entry0146 = 0x7f0a0146;

        public static int entry01af = 0x7f0a01af;

        public static int entry023c = 0x7f0a023c;

        public static int entry029b = 0x7f0a029b;

        public static int entry0343 = 0x7f0a0343;

        public static int entry03d6 = 0x7f0a03d6;

        public static int entry0420 = 0x7f0a0420;

        public static int entry04ce = 0x7f0a04ce;

        public static int entry0050 = 0x7f0a0050;

        public static int entry0084 = 0x7f0a0084;

        public static int entry00f6 = 0x7f0a00f6;

        public static int entry0147 = 0x7f0a0147;

        public static int entry01b0 = 0x7f0a01b0;

        public static int entry023d = 0x7f0a023d;

        public static int entry029c = 0x7f0a029c;

        public static int entry0361 = 0x7f0a0361;

        public static int entry03d7 = 0x7f0a03d7;

        public static int entry0421 = 0x7f0a0421;

        public static int entry04cf = 0x7f0a04cf;

        public static int entry0051 = 0x7f0a0051;

        public static int entry0085 = 0x7f0a0085;

        public static int entry00f7 = 0x7f0a00f7;

        public static int entry0148 = 0x7f0a0148;

        public static int entry01b1 = 0x7f0a01b1;

        public static int entry023e = 0x7f0a023e;

        public static int entry02a7 = 0x7f0a02a7;

        public static int entry0362 = 0x7f0a0362;

        public static int entry03d8 = 0x7f0a03d8;

        public static int entry0422 = 0x7f0a0422;

        public static int entry04d0 = 0x7f0a04d0;

        public static int entry0052 = 0x7f0a0052;

        public static int entry0086 = 0x7f0a0086;

        public static int entry00f8 = 0x7f0a00f8;

        public static int entry0149 = 0x7f0a0149;

        /**
         * entry01b4 follows entry01b1 in its band; 0x01b2 and 0x01b3 have no Id field.
         */
        public static int entry01b4 = 0x7f0a01b4;

        public static int entry023f = 0x7f0a023f;

        public static int entry02a8 = 0x7f0a02a8;

        public static int entry0368 = 0x7f0a0368;

        public static int entry03d9 = 0x7f0a03d9;

        public static int entry0423 = 0x7f0a0423;

        public static int entry04d1 = 0x7f0a04d1;

        public static int entry0053 = 0x7f0a0053;

        public static int entry0087 = 0x7f0a0087;

        public static int entry00f9 = 0x7f0a00f9;

        public static int entry014a = 0x7f0a014a;

        public static int entry01b5 = 0x7f0a01b5;

        public static int entry0240 = 0x7f0a0240;

        public static int entry02a9 = 0x7f0a02a9;

        public static int entry036d = 0x7f0a036d;

        public static int entry03dc = 0x7f0a03dc;

        public static int entry0424 = 0x7f0a0424;

        public static int entry04d2 = 0x7f0a04d2;

        public static int entry0054 = 0x7f0a0054;

        public static int entry0088 = 0x7f0a0088;

        public static int entry00fa = 0x7f0a00fa;

        public static int entry014b = 0x7f0a014b;

        public static int entry01b6 = 0x7f0a01b6;

        public static int entry0241 = 0x7f0a0241;

        public static int entry02aa = 0x7f0a02aa;

        public static int entry036e = 0x7f0a036e;

        public static int entry03dd = 0x7f0a03dd;

        public static int entry0425 = 0x7f0a0425;

        public static int entry04d3 = 0x7f0a04d3;

        public static int entry0055 = 0x7f0a0055;

        /**
         * entry00a2 follows entry0088 in the second band. The twenty-five ids from 0x0089 to
         * 0x00a1 are skipped, after the band had grown by exactly one per row from 0x007e.
         */
        public static int entry00a2 = 0x7f0a00a2;

        public static int entry00fb = 0x7f0a00fb;

        public static int entry014c = 0x7f0a014c;

        public static int entry01b7 = 0x7f0a01b7;

        public static int entry0242 = 0x7f0a0242;

        public static int entry02ab = 0x7f0a02ab;

        public static int entry036f = 0x7f0a036f;

        public static int entry03e7 = 0x7f0a03e7;

        public static int entry0426 = 0x7f0a0426;

        public static int entry04d4 = 0x7f0a04d4;

        public static int entry0056 = 0x7f0a0056;

        public static int entry00a3 = 0x7f0a00a3;

        public static int entry00fc = 0x7f0a00fc;

        public static int entry014d = 0x7f0a014d;

        public static int entry01b8 = 0x7f0a01b8;

        public static int entry0243 = 0x7f0a0243;

        public static int entry02ac = 0x7f0a02ac;

        public static int entry0370 = 0x7f0a0370;

        public static int entry03ee = 0x7f0a03ee;

        public static int entry0427 = 0x7f0a0427;

        public static int entry04d5 = 0x7f0a04d5;

        public static int entry0057 = 0x7f0a0057;

        public static int entry00a4 = 0x7f0a00a4;

        public static int entry00fd = 0x7f0a00fd;

        public static int entry014e = 0x7f0a014e;

        public static int entry01b9 = 0x7f0a01b9;

        public static int entry0244 = 0x7f0a0244;

        public static int entry02ad = 0x7f0a02ad;

        public static int entry0371 = 0x7f0a0371;

        public static int entry03ef = 0x7f0a03ef;

        public static int entry0428 = 0x7f0a0428;

        public static int entry04d6 = 0x7f0a04d6;

        public static int entry0058 = 0x7f0a0058;

        /**
         * entry00b2 follows entry00a4 in the same band, skipping the thirteen ids from 0x00a5 to
         * 0x00b1.
         */
        public static int entry00b2 = 0x7f0a00b2;

        public static int entry00fe = 0x7f0a00fe;

        public static int entry014f = 0x7f0a014f;

        public static int entry01ba = 0x7f0a01ba;

        public static int entry0245 = 0x7f0a0245;

        public static int entry02ae = 0x7f0a02ae;

        public static int entry0372 = 0x7f0a0372;

        public static int entry03f5 = 0x7f0a03f5;

        public static int entry0429 = 0x7f0a0429;

        public static int entry04d7 = 0x7f0a04d7;

        public static int entry0059 = 0x7f0a0059;

        public static int entry00b3 = 0x7f0a00b3;

        public static int entry00ff = 0x7f0a00ff;

        public static int entry0150 = 0x7f0a0150;

        public static int entry01bb = 0x7f0a01bb;

        public static int entry0246 = 0x7f0a0246;

        public static int entry02b0 = 0x7f0a02b0;

        public static int entry0373 = 0x7f0a0373;

        public static int entry03f6 = 0x7f0a03f6;

        public static int entry042a = 0x7f0a042a;

        public static int entry04d8 = 0x7f0a04d8;

        public static int entry005a = 0x7f0a005a;

        /**
         * entry00c6 follows entry00b3, skipping 0x00b4 to 0x00c5, eighteen ids; 0x00c5 - 0x00b4 +
         * 1 = 0x12.
         */
        public static int entry00c6 = 0x7f0a00c6;

        public static int entry0100 = 0x7f0a0100;

        /**
         * entry015e follows entry0150 in its band, skipping the thirteen ids from 0x0151 to
         * 0x015d.
         */
        public static int entry015e = 0x7f0a015e;

        public static int entry01bd = 0x7f0a01bd;

        public static int entry0247 = 0x7f0a0247;

        public static int entry02b2 = 0x7f0a02b2;

        public static int entry0374 = 0x7f0a0374;

        public static int entry03f7 = 0x7f0a03f7;

        public static int entry042b = 0x7f0a042b;

        public static int entry04d9 = 0x7f0a04d9;

        public static int entry005b = 0x7f0a005b;

        public static int entry00c7 = 0x7f0a00c7;

        public static int entry0103 = 0x7f0a0103;

        public static int entry015f = 0x7f0a015f;

        public static int entry01be = 0x7f0a01be;

        public static int entry0248 = 0x7f0a0248;

        public static int entry02b3 = 0x7f0a02b3;

        public static int entry0375 = 0x7f0a0375;

        public static int entry03f8 = 0x7f0a03f8;

        public static int entry042c = 0x7f0a042c;

        public static int entry04da = 0x7f0a04da;

        public static int entry005c = 0x7f0a005c;

        public static int entry00c8 = 0x7f0a00c8;

        public static int entry0104 = 0x7f0a0104;

        public static int entry0160 = 0x7f0a0160;

        public static int entry01bf = 0x7f0a01bf;

        public static int entry0249 = 0x7f0a0249;

        public static int entry02b6 = 0x7f0a02b6;

        public static int entry0376 = 0x7f0a0376;

        public static int entry03f9 = 0x7f0a03f9;

        public static int entry042d = 0x7f0a042d;

        public static int entry04db = 0x7f0a04db;

        public static int entry005d = 0x7f0a005d;

        public static int entry00ca = 0x7f0a00ca;

        /**
         * entry011a follows entry0104, skipping 0x0105 to 0x0119; 0x0119 - 0x0105 + 1 = 0x15, or
         * twenty-one ids.
         */
        public static int entry011a = 0x7f0a011a;

        public static int entry0161 = 0x7f0a0161;

        public static int entry01c0 = 0x7f0a01c0;

        public static int entry024a = 0x7f0a024a;

        public static int entry02b7 = 0x7f0a02b7;

        public static int entry0377 = 0x7f0a0377;

        public static int entry03fa = 0x7f0a03fa;

        public static int entry042e = 0x7f0a042e;

        public static int entry04dc = 0x7f0a04dc;

        public static int entry005e = 0x7f0a005e;

        public static int entry00cf = 0x7f0a00cf;

        public static int entry0121 = 0x7f0a0121;

        public static int entry0162 = 0x7f0a0162;

        public static int entry01c1 = 0x7f0a01c1;

        public static int entry024c = 0x7f0a024c;

        public static int entry02bd = 0x7f0a02bd;

        public static int entry0378 = 0x7f0a0378;

        public static int entry03fb = 0x7f0a03fb;

        public static int entry042f = 0x7f0a042f;

        public static int entry04dd = 0x7f0a04dd;

        public static int entry005f = 0x7f0a005f;

        public static int entry00d0 = 0x7f0a00d0;

        public static int entry0122 = 0x7f0a0122;

        public static int entry0163 = 0x7f0a0163;

        public static int entry01c2 = 0x7f0a01c2;

        public static int entry024d = 0x7f0a024d;

        public static int entry02be = 0x7f0a02be;

        public static int entry0379 = 0x7f0a0379;

        public static int entry03fc = 0x7f0a03fc;

        public static int entry0435 = 0x7f0a0435;

        public static int entry04e1 = 0x7f0a04e1;

        public static int entry0060 = 0x7f0a0060;

        public static int entry00d1 = 0x7f0a00d1;

        public static int entry0123 = 0x7f0a0123;

        public static int entry0164 = 0x7f0a0164;

        public static int entry01c3 = 0x7f0a01c3;

        public static int entry024f = 0x7f0a024f;

        public static int entry02bf = 0x7f0a02bf;

        public static int entry037a = 0x7f0a037a;

        public static int entry03fd = 0x7f0a03fd;

        public static int entry0436 = 0x7f0a0436;

        public static int entry04eb = 0x7f0a04eb;

        public static int entry0061 = 0x7f0a0061;

        public static int entry00d2 = 0x7f0a00d2;

        public static int entry0124 = 0x7f0a0124;

        public static int entry0165 = 0x7f0a0165;

        public static int entry01c4 = 0x7f0a01c4;

        public static int entry0250 = 0x7f0a0250;

        public static int entry02c2 = 0x7f0a02c2;

        public static int entry037b = 0x7f0a037b;

        public static int entry03fe = 0x7f0a03fe;

        public static int entry0437 = 0x7f0a0437;

        public static int entry04ec = 0x7f0a04ec;

        public static int entry0062 = 0x7f0a0062;

        public static int entry00d3 = 0x7f0a00d3;

        public static int entry0125 = 0x7f0a0125;

        public static int entry0166 = 0x7f0a0166;

        public static int entry01c5 = 0x7f0a01c5;

        public static int entry0251 = 0x7f0a0251;

        public static int entry02c3 = 0x7f0a02c3;

        public static int entry037c = 0x7f0a037c;

        public static int entry03ff = 0x7f0a03ff;

        public static int entry0442 = 0x7f0a0442;

        public static int entry04ed = 0x7f0a04ed;

        /**
         * Because these fields are not constants, code that branches on an Id value has to compare
         * with == in an if/else chain, for example id == Id.entry0063. A switch with case
         * Id.entry0063 does not compile.
         */
        public static int entry0063 = 0x7f0a0063;

        public static int entry00d4 = 0x7f0a00d4;

        public static int entry0126 = 0x7f0a0126;

        public static int entry0167 = 0x7f0a0167;

        public static int entry01c6 = 0x7f0a01c6;

        public static int entry0252 = 0x7f0a0252;

        public static int entry02c4 = 0x7f0a02c4;

        public static int entry037d = 0x7f0a037d;

        public static int entry0400 = 0x7f0a0400;

        public static int entry0443 = 0x7f0a0443;

        public static int entry04ef = 0x7f0a04ef;

        /**
         * entry000f, 0x7f0a000f, is the smallest Id literal. From here each row grows to twelve
         * lines, because a new band starting at 0x000f joins the rotation ahead of the others.
         */
        public static int entry000f = 0x7f0a000f;

        public static int entry0064 = 0x7f0a0064;

        public static int entry00d5 = 0x7f0a00d5;

        public static int entry0127 = 0x7f0a0127;

        public static int entry016c = 0x7f0a016c;

        public static int entry01c7 = 0x7f0a01c7;

        public static int entry0253 = 0x7f0a0253;

        public static int entry02c5 = 0x7f0a02c5;

        public static int entry037e = 0x7f0a037e;

        public static int entry0401 = 0x7f0a0401;

        public static int entry0445 = 0x7f0a0445;

        public static int entry04f0 = 0x7f0a04f0;

        public static int entry0010 = 0x7f0a0010;

        public static int entry0065 = 0x7f0a0065;

        public static int entry00d6 = 0x7f0a00d6;

        public static int entry0128 = 0x7f0a0128;

        /**
         * entry0176 follows entry016c in its band, skipping the nine ids from 0x016d to 0x0175.
         */
        public static int entry0176 = 0x7f0a0176;

        public static int entry01cc = 0x7f0a01cc;

        public static int entry0254 = 0x7f0a0254;

        public static int entry02c6 = 0x7f0a02c6;

        public static int entry037f = 0x7f0a037f;

        public static int entry0402 = 0x7f0a0402;

        public static int entry044a = 0x7f0a044a;

        public static int entry04f2 = 0x7f0a04f2;

        public static int entry0011 = 0x7f0a0011;

        public static int entry0066 = 0x7f0a0066;

        public static int entry00d7 = 0x7f0a00d7;

        public static int entry0129 = 0x7f0a0129;

        public static int entry0177 = 0x7f0a0177;

        public static int entry01cf = 0x7f0a01cf;

        public static int entry0255 = 0x7f0a0255;

        public static int entry02c8 = 0x7f0a02c8;

        public static int entry0380 = 0x7f0a0380;

        public static int entry0403 = 0x7f0a0403;

        public static int entry045e = 0x7f0a045e;

        public static int entry04f3 = 0x7f0a04f3;

        public static int entry0012 = 0x7f0a0012;

        public static int entry0067 = 0x7f0a0067;

        public static int entry00d8 = 0x7f0a00d8;

        public static int entry012a = 0x7f0a012a;

        public static int entry0178 = 0x7f0a0178;

        public static int entry01d6 = 0x7f0a01d6;

        public static int entry0256 = 0x7f0a0256;

        public static int entry02c9 = 0x7f0a02c9;

        public static int entry0381 = 0x7f0a0381;

        public static int entry0404 = 0x7f0a0404;

        public static int entry0467 = 0x7f0a0467;

        public static int entry04f5 = 0x7f0a04f5;

        /**
         * The band opened by entry000f runs 0x0010, 0x0011 and 0x0012, then jumps to 0x0034. That
         * leaves 0x0013 to 0x0033 without an Id field.
         */
        public static int entry0034 = 0x7f0a0034;

        public static int entry0068 = 0x7f0a0068;

        public static int entry00d9 = 0x7f0a00d9;

        public static int entry012b = 0x7f0a012b;

        public static int entry0179 = 0x7f0a0179;

        public static int entry01d7 = 0x7f0a01d7;

        public static int entry0257 = 0x7f0a0257;

        public static int entry02d1 = 0x7f0a02d1;

        public static int entry0382 = 0x7f0a0382;

        public static int entry0405 = 0x7f0a0405;

        public static int entry046f = 0x7f0a046f;

        public static int entry04f6 = 0x7f0a04f6;

        public static int entry0035 = 0x7f0a0035;

        public static int entry0069 = 0x7f0a0069;

        public static int entry00da = 0x7f0a00da;

        public static int entry012c = 0x7f0a012c;

        public static int entry017b = 0x7f0a017b;

        public static int entry01d8 = 0x7f0a01d8;

        public static int entry0258 = 0x7f0a0258;

        public static int entry02d2 = 0x7f0a02d2;

        public static int entry0383 = 0x7f0a0383;

        public static int entry0406 = 0x7f0a0406;

        public static int entry0470 = 0x7f0a0470;

        public static int entry04fa = 0x7f0a04fa;

        public static int entry0036 = 0x7f0a0036;

        public static int entry006a = 0x7f0a006a;

        public static int entry00db = 0x7f0a00db;

        public static int entry012d = 0x7f0a012d;

        public static int entry017c = 0x7f0a017c;

        public static int entry01d9 = 0x7f0a01d9;

        /**
         * entry0263 follows entry0258, skipping the ten ids from 0x0259 to 0x0262.
         */
        public static int entry0263 = 0x7f0a0263;

        public static int entry02d3 = 0x7f0a02d3;

        public static int entry0384 = 0x7f0a0384;

        public static int entry0407 = 0x7f0a0407;

        public static int entry0475 = 0x7f0a0475;

        /**
         * entry050c follows entry04fa in the top band, which keeps rising to 0x0548. At
         * 0x7f0a0548, that is the largest Id literal.
         */
        public static int entry050c = 0x7f0a050c;

        public static int entry0037 = 0x7f0a0037;

        public static int entry006b = 0x7f0a006b;

        public static int entry00dc = 0x7f0a00dc;

        public static int entry012e = 0x7f0a012e;

        public static int entry017d = 0x7f0a017d;

        public static int entry01da = 0x7f0a01da;

        public static int entry0275 = 0x7f0a0275;

        public static int entry02d4 = 0x7f0a02d4;

        public static int entry0385 = 0x7f0a0385;

        public static int entry0408 = 0x7f0a0408;

        public static int entry049e = 0x7f0a049e;

        public static int entry050d = 0x7f0a050d;

        public static int entry0038 = 0x7f0a0038;

        public static int entry006c = 0x7f0a006c;

        public static int entry00dd = 0x7f0a00dd;

        public static int entry012f = 0x7f0a012f;

        public static int entry017e = 0x7f0a017e;

        public static int entry01dc = 0x7f0a01dc;

        public static int entry027d = 0x7f0a027d;

        public static int entry02d5 = 0x7f0a02d5;

        public static int entry0386 = 0x7f0a0386;

        public static int entry0409 = 0x7f0a0409;

        public static int entry049f = 0x7f0a049f;

        public static int entry0517 = 0x7f0a0517;

        public static int entry0039 = 0x7f0a0039;

        public static int entry006d = 0x7f0a006d;

        public static int entry00de = 0x7f0a00de;

        public static int entry0130 = 0x7f0a0130;

        public static int entry017f = 0x7f0a017f;

        public static int entry01dd = 0x7f0a01dd;

        public static int entry027e = 0x7f0a027e;

        public static int entry02d6 = 0x7f0a02d6;

        public static int entry0387 = 0x7f0a0387;

        public static int entry040a = 0x7f0a040a;

        public static int entry04a0 = 0x7f0a04a0;

        public static int entry0518 = 0x7f0a0518;

        public static int entry003a = 0x7f0a003a;

        public static int entry006e = 0x7f0a006e;

        public static int entry00e0 = 0x7f0a00e0;

        public static int entry0131 = 0x7f0a0131;

        public static int entry0180 = 0x7f0a0180;

        public static int entry01de = 0x7f0a01de;

        public static int entry027f = 0x7f0a027f;

        public static int entry02d7 = 0x7f0a02d7;

        public static int entry0388 = 0x7f0a0388;

        public static int entry040b = 0x7f0a040b;

        public static int entry04a3 = 0x7f0a04a3;

        public static int entry0519 = 0x7f0a0519;

        public static int entry003b = 0x7f0a003b;

        public static int entry006f = 0x7f0a006f;

        /**
         * Java rejects two fields with the same name in one class. Wherever the suffix repeats the
         * entry half under Id's single type byte, that rule also keeps two Id literals from
         * holding the same value.
         */
        public static int entry00e1 = 0x7f0a00e1;

        public static int entry0132 = 0x7f0a0132;

        public static int entry0181 = 0x7f0a0181;

        public static int entry01df = 0x7f0a01df;

        public static int entry0280 = 0x7f0a0280;

        public static int entry02d8 = 0x7f0a02d8;

        public static int entry0389 = 0x7f0a0389;

        public static int entry040c = 0x7f0a040c;

        public static int entry04a5 = 0x7f0a04a5;

        public static int entry0526 = 0x7f0a0526;

        public static int entry003c = 0x7f0a003c;

        public static int entry0070 = 0x7f0a0070;

        public static int entry00e2 = 0x7f0a00e2;

        public static int entry0133 = 0x7f0a0133;

        public static int entry0182 = 0x7f0a0182;

        public static int entry01e0 = 0x7f0a01e0;

        public static int entry0281 = 0x7f0a0281;

        public static int entry02d9 = 0x7f0a02d9;

        public static int entry038a = 0x7f0a038a;

        public static int entry040d = 0x7f0a040d;

        public static int entry04a6 = 0x7f0a04a6;

        public static int entry0527 = 0x7f0a0527;

        public static int entry003d = 0x7f0a003d;

        public static int entry0071 = 0x7f0a0071;

        public static int entry00e3 = 0x7f0a00e3;

        public static int entry0134 = 0x7f0a0134;

        public static int entry0183 = 0x7f0a0183;

        public static int entry01e1 = 0x7f0a01e1;

        public static int entry0282 = 0x7f0a0282;

        public static int entry02da = 0x7f0a02da;

        public static int entry038b = 0x7f0a038b;

        public static int entry040e = 0x7f0a040e;

        public static int entry04a7 = 0x7f0a04a7;

        public static int entry0528 = 0x7f0a0528;

        public static int entry003e = 0x7f0a003e;

        public static int entry0072 = 0x7f0a0072;

        public static int entry00e4 = 0x7f0a00e4;

        public static int entry0135 = 0x7f0a0135;

        public static int entry0184 = 0x7f0a0184;

        public static int entry01e2 = 0x7f0a01e2;

        public static int entry0283 = 0x7f0a0283;

        public static int entry02db = 0x7f0a02db;

        public static int entry038c = 0x7f0a038c;

        public static int entry040f = 0x7f0a040f;

        public static int entry04a8 = 0x7f0a04a8;

        public static int entry0529 = 0x7f0a0529;

        public static int entry003f = 0x7f0a003f;

        public static int entry0073 = 0x7f0a0073;

        public static int entry00e5 = 0x7f0a00e5;

        public static int entry0136 = 0x7f0a0136;

        public static int entry0185 = 0x7f0a0185;

        public static int entry01e5 = 0x7f0a01e5;

        public static int entry0284 = 0x7f0a0284;

        public static int entry02dc = 0x7f0a02dc;

        public static int entry038d = 0x7f0a038d;

        public static int entry0410 = 0x7f0a0410;

        public static int entry04a9 = 0x7f0a04a9;

        public static int entry052b = 0x7f0a052b;

        public static int entry0040 = 0x7f0a0040;

        public static int entry0074 = 0x7f0a0074;

        public static int entry00e6 = 0x7f0a00e6;

        public static int entry0137 = 0x7f0a0137;

        public static int entry0186 = 0x7f0a0186;

        public static int entry01ec = 0x7f0a01ec;

        public static int entry0285 = 0x7f0a0285;

        public static int entry02dd = 0x7f0a02dd;

        public static int entry038e = 0x7f0a038e;

        public static int entry0411 = 0x7f0a0411;

        public static int entry04aa = 0x7f0a04aa;

        public static int entry052c = 0x7f0a052c;

        public static int entry0041 = 0x7f0a0041;

        public static int entry0075 = 0x7f0a0075;

        public static int entry00e7 = 0x7f0a00e7;

        public static int entry0138 = 0x7f0a0138;

        public static int entry0187 = 0x7f0a0187;

        /**
         * entry01f9 follows entry01ec, skipping the twelve ids from 0x01ed to 0x01f8.
         */
        public static int entry01f9 = 0x7f0a01f9;

        public static int entry0286 = 0x7f0a0286;

        public static int entry02de = 0x7f0a02de;

        public static int entry038f = 0x7f0a038f;

        public static int entry0412 = 0x7f0a0412;

        public static int entry04b9 = 0x7f0a04b9;

        public static int entry0539 = 0x7f0a0539;

        public static int entry0042 = 0x7f0a0042;

        public static int entry0076 = 0x7f0a0076;

        public static int entry00e8 = 0x7f0a00e8;

        public static int entry0139 = 0x7f0a0139;

        public static int entry0188 = 0x7f0a0188;

        public static int entry01fb = 0x7f0a01fb;

        public static int entry0287 = 0x7f0a0287;

        public static int entry02e4 = 0x7f0a02e4;

        public static int entry0390 = 0x7f0a0390;

        public static int entry0413 = 0x7f0a0413;

        public static int entry04ba = 0x7f0a04ba;

        public static int entry053a = 0x7f0a053a;

        public static int entry0043 = 0x7f0a0043;

        public static int entry0077 = 0x7f0a0077;

        public static int entry00e9 = 0x7f0a00e9;

        public static int entry013a = 0x7f0a013a;

        public static int entry0189 = 0x7f0a0189;

        public static int entry01fc = 0x7f0a01fc;

        public static int entry0288 = 0x7f0a0288;

        public static int entry02e5 = 0x7f0a02e5;

        public static int entry0395 = 0x7f0a0395;

        public static int entry0414 = 0x7f0a0414;

        public static int entry04bb = 0x7f0a04bb;

        public static int entry053b = 0x7f0a053b;

        public static int entry0044 = 0x7f0a0044;

        public static int entry0078 = 0x7f0a0078;

        public static int entry00ea = 0x7f0a00ea;

        public static int entry013b = 0x7f0a013b;

        public static int entry018f = 0x7f0a018f;

        public static int entry0203 = 0x7f0a0203;

        public static int entry0289 = 0x7f0a0289;

        public static int entry02e6 = 0x7f0a02e6;

        public static int entry0396 = 0x7f0a0396;

        public static int entry0415 = 0x7f0a0415;

        public static int entry04bc = 0x7f0a04bc;

        /**
         * entry0548 is the last value of the top band and the largest Id literal. The rows after
         * it hold only eleven lines each, ending with the band that runs through 0x04bd.
         */
        public static int entry0548 = 0x7f0a0548;

        public static int entry0045 = 0x7f0a0045;

        public static int entry0079 = 0x7f0a0079;

        public static int entry00eb = 0x7f0a00eb;

        public static int entry013c = 0x7f0a013c;

        public static int entry0197 = 0x7f0a0197;

        public static int entry0205 = 0x7f0a0205;

        public static int entry028d = 0x7f0a028d;

        public static int entry02e7 = 0x7f0a02e7;

        public static int entry0397 = 0x7f0a0397;

        public static int entry0416 = 0x7f0a0416;

        public static int entry04bd = 0x7f0a04bd;

        public static int entry0046 = 0x7f0a0046;

        public static int entry007a = 0x7f0a007a;

        public static int entry00ec = 0x7f0a00ec;

        public static int entry013d = 0x7f0a013d;

        public static int entry019b = 0x7f0a019b;

        public static int entry0206 = 0x7f0a0206;

        public static int entry0292 = 0x7f0a0292;

        public static int entry02e8 = 0x7f0a02e8;

        public static int entry0398 = 0x7f0a0398;

        public static int entry0417 = 0x7f0a0417;

        public static int entry04be = 0x7f0a04be;

        public static int entry0047 = 0x7f0a0047;

        public static int entry007b = 0x7f0a007b;

        public static int entry00ed = 0x7f0a00ed;

        public static int entry013e = 0x7f0a013e;

        public static int entry019c = 0x7f0a019c;

        public static int entry0216 = 0x7f0a0216;

        public static int entry0293 = 0x7f0a0293;

        public static int entry02e9 = 0x7f0a02e9;

        public static int entry0399 = 0x7f0a0399;

        public static int entry0418 = 0x7f0a0418;

        public static int entry04c1 = 0x7f0a04c1;

        public static int entry0048 = 0x7f0a0048;

        public static int entry007c = 0x7f0a007c;

        public static int entry00ee = 0x7f0a00ee;

        public static int entry013f = 0x7f0a013f;

        public static int entry019d = 0x7f0a019d;

        public static int entry0217 = 0x7f0a0217;

        public static int entry0294 = 0x7f0a0294;

        public static int entry02ea = 0x7f0a02ea;

        public static int entry039a = 0x7f0a039a;

        public static int entry0419 = 0x7f0a0419;

        public static int entry04c2 = 0x7f0a04c2;

        public static int entry0049 = 0x7f0a0049;

        public static int entry007d = 0x7f0a007d;

        public static int entry00ef = 0x7f0a00ef;

        public static int entry0140 = 0x7f0a0140;

        public static int entry01a8 = 0x7f0a01a8;

        public static int entry0218 = 0x7f0a0218;

        public static int entry0295 = 0x7f0a0295;

        public static int entry0306 = 0x7f0a0306;

        public static int entry039b = 0x7f0a039b;

        public static int entry041a = 0x7f0a041a;

        /**
         * entry04c3 closes Id, although 0x04c9 to 0x04dd were declared in the first rows and
         * 0x0548 near the end. The last line therefore holds neither the largest nor the smallest
         * value in the holder.
         */
        public static int entry04c3 = 0x7f0a04c3;

    }

    /**
     * Dimen literals share type byte 0x0d and come in rounds. The first rounds pair 0x004a upward
     * with 0x007e upward. The next pair 0x0056 upward with 0x0133 upward. After that the rounds
     * become triples, once a band from 0x001c joins.
     */
    public static final class Dimen
    {
        private Dimen()
        {
        }

        public static int entry004a = 0x7f0d004a;

        public static int entry007e = 0x7f0d007e;

        public static int entry004b = 0x7f0d004b;

        public static int entry007f = 0x7f0d007f;

        public static int entry004c = 0x7f0d004c;

        public static int entry0080 = 0x7f0d0080;

        public static int entry004d = 0x7f0d004d;

        public static int entry0081 = 0x7f0d0081;

        public static int entry004e = 0x7f0d004e;

        public static int entry0082 = 0x7f0d0082;

        public static int entry004f = 0x7f0d004f;

        public static int entry0083 = 0x7f0d0083;

        public static int entry0050 = 0x7f0d0050;

        public static int entry0084 = 0x7f0d0084;

        public static int entry0051 = 0x7f0d0051;

        public static int entry0085 = 0x7f0d0085;

        public static int entry0052 = 0x7f0d0052;

        public static int entry0086 = 0x7f0d0086;

        public static int entry0053 = 0x7f0d0053;

        public static int entry0087 = 0x7f0d0087;

        public static int entry0054 = 0x7f0d0054;

        public static int entry0088 = 0x7f0d0088;

        public static int entry0055 = 0x7f0d0055;

        public static int entry0089 = 0x7f0d0089;

        /**
         * At entry0056 the second value of each pair switches from the band ending at entry0089 to
         * one starting at entry0133. That is a jump of 0x0133 - 0x0089 = 0xaa, or 170 ids, while
         * the first value simply continues from entry0055.
         */
        public static int entry0056 = 0x7f0d0056;

        public static int entry0133 = 0x7f0d0133;

        public static int entry0057 = 0x7f0d0057;

        public static int entry0134 = 0x7f0d0134;

        public static int entry0058 = 0x7f0d0058;

        public static int entry0135 = 0x7f0d0135;

        public static int entry0059 = 0x7f0d0059;

        public static int entry0136 = 0x7f0d0136;

        public static int entry005a = 0x7f0d005a;

        public static int entry0137 = 0x7f0d0137;

        public static int entry005b = 0x7f0d005b;

        public static int entry0138 = 0x7f0d0138;

        public static int entry005c = 0x7f0d005c;

        public static int entry0139 = 0x7f0d0139;

        public static int entry005d = 0x7f0d005d;

        public static int entry013a = 0x7f0d013a;

        public static int entry005e = 0x7f0d005e;

        public static int entry013b = 0x7f0d013b;

        public static int entry005f = 0x7f0d005f;

        public static int entry013c = 0x7f0d013c;

        public static int entry0060 = 0x7f0d0060;

        public static int entry013d = 0x7f0d013d;

        public static int entry0061 = 0x7f0d0061;

        public static int entry013e = 0x7f0d013e;

        public static int entry0062 = 0x7f0d0062;

        public static int entry013f = 0x7f0d013f;

        public static int entry0063 = 0x7f0d0063;

        public static int entry0140 = 0x7f0d0140;

        /**
         * entry001c, 0x7f0d001c, is the smallest Dimen literal; its entry half, 0x001c, is 28 in
         * decimal. From here the rows are triples: this band first, the 0x0064 band second and the
         * 0x0141 band third.
         */
        public static int entry001c = 0x7f0d001c;

        public static int entry0064 = 0x7f0d0064;

        public static int entry0141 = 0x7f0d0141;

        public static int entry001d = 0x7f0d001d;

        public static int entry0065 = 0x7f0d0065;

        public static int entry0142 = 0x7f0d0142;

        public static int entry001e = 0x7f0d001e;

        public static int entry0066 = 0x7f0d0066;

        public static int entry0143 = 0x7f0d0143;

        public static int entry001f = 0x7f0d001f;

        public static int entry0067 = 0x7f0d0067;

        public static int entry0144 = 0x7f0d0144;

        public static int entry0020 = 0x7f0d0020;

        public static int entry0068 = 0x7f0d0068;

        public static int entry0145 = 0x7f0d0145;

        public static int entry0021 = 0x7f0d0021;

        public static int entry0069 = 0x7f0d0069;

        public static int entry0146 = 0x7f0d0146;

        public static int entry0022 = 0x7f0d0022;

        public static int entry006a = 0x7f0d006a;

        public static int entry0147 = 0x7f0d0147;

        public static int entry0023 = 0x7f0d0023;

        public static int entry006b = 0x7f0d006b;

        public static int entry0148 = 0x7f0d0148;

        public static int entry0024 = 0x7f0d0024;

        public static int entry006c = 0x7f0d006c;

        public static int entry0149 = 0x7f0d0149;

        public static int entry0025 = 0x7f0d0025;

        public static int entry006d = 0x7f0d006d;

        public static int entry014a = 0x7f0d014a;

        public static int entry0026 = 0x7f0d0026;

        public static int entry006e = 0x7f0d006e;

        public static int entry014b = 0x7f0d014b;

        public static int entry0027 = 0x7f0d0027;

        public static int entry006f = 0x7f0d006f;

        public static int entry014c = 0x7f0d014c;

        public static int entry0028 = 0x7f0d0028;

        public static int entry0070 = 0x7f0d0070;

        public static int entry014d = 0x7f0d014d;

        public static int entry0029 = 0x7f0d0029;

        public static int entry0071 = 0x7f0d0071;

        public static int entry014e = 0x7f0d014e;

        public static int entry002a = 0x7f0d002a;

        public static int entry0072 = 0x7f0d0072;

        public static int entry014f = 0x7f0d014f;

        public static int entry002b = 0x7f0d002b;

        public static int entry0073 = 0x7f0d0073;

        public static int entry0150 = 0x7f0d0150;

        /**
         * entry0030 follows entry002b, skipping 0x002c to 0x002f, and the next round jumps on to
         * entry0041. The first value of each triple has gaps, while the other two advance by one
         * per round.
         */
        public static int entry0030 = 0x7f0d0030;

        public static int entry0074 = 0x7f0d0074;

        public static int entry0151 = 0x7f0d0151;

        public static int entry0041 = 0x7f0d0041;

        public static int entry0075 = 0x7f0d0075;

        public static int entry0152 = 0x7f0d0152;

        public static int entry0042 = 0x7f0d0042;

        public static int entry0076 = 0x7f0d0076;

        public static int entry0153 = 0x7f0d0153;

        public static int entry0043 = 0x7f0d0043;

        public static int entry0077 = 0x7f0d0077;

        public static int entry0154 = 0x7f0d0154;

        public static int entry0044 = 0x7f0d0044;

        public static int entry0078 = 0x7f0d0078;

        public static int entry0155 = 0x7f0d0155;

        public static int entry0045 = 0x7f0d0045;

        public static int entry0079 = 0x7f0d0079;

        public static int entry0156 = 0x7f0d0156;

        public static int entry0046 = 0x7f0d0046;

        public static int entry007a = 0x7f0d007a;

        public static int entry0157 = 0x7f0d0157;

        public static int entry0047 = 0x7f0d0047;

        public static int entry007b = 0x7f0d007b;

        public static int entry0158 = 0x7f0d0158;

        public static int entry0048 = 0x7f0d0048;

        public static int entry007c = 0x7f0d007c;

        public static int entry0159 = 0x7f0d0159;

        public static int entry0049 = 0x7f0d0049;

        public static int entry007d = 0x7f0d007d;

        /**
         * entry015a closes Dimen. The band from 0x0133 to here has no gap: 0x015a - 0x0133 + 1 =
         * 40 adjacent ids.
         */
        public static int entry015a = 0x7f0d015a;

    }

    /**
     * Menu2 lists 0x7f0f0000, 0x7f0f0002 and 0x7f0f0003, but 0x7f0f0001 has no field. The three
     * are therefore not an unbroken run starting at entry0000.
     */
    public static final class Menu2
    {
        private Menu2()
        {
        }

        public static int entry0000 = 0x7f0f0000;

        /**
         * entry0002 is the second field, but its entry half is 2, not 1. After the gap, a field's
         * position and its entry number no longer agree.
         */
        public static int entry0002 = 0x7f0f0002;

        public static int entry0003 = 0x7f0f0003;

    }

    /**
     * Raw holds four adjacent ids, 0x7f100000 to 0x7f100003. Raw.entry0003 = 0x7f100003 and
     * Menu2.entry0003 = 0x7f0f0003 differ by exactly 0x10000, a single step of the type byte.
     */
    public static final class Raw
    {
        private Raw()
        {
        }

        public static int entry0000 = 0x7f100000;

        public static int entry0001 = 0x7f100001;

        public static int entry0002 = 0x7f100002;

        public static int entry0003 = 0x7f100003;

    }

    /**
     * Inside AppResources the simple name String now means this holder. Any method or field added
     * to this file must therefore declare text as java.lang.String; a parameter typed plain String
     * would accept only AppResources.String. Single-type-importing
     * com.lansara.hod.AppResources.String in another file shadows java.lang.String throughout that
     * file.
     */
    public static final class String
    {
        private String()
        {
        }

        /**
         * String.entry001a holds 0x7f13001a, an int rather than text, so concatenating it into a
         * message prints the number. Lines in this holder come in rows of twenty-two, and each row
         * advances a set of rising bands by one listed value.
         */
        public static int entry001a = 0x7f13001a;

        public static int entry004e = 0x7f13004e;

        public static int entry0082 = 0x7f130082;

        public static int entry00b6 = 0x7f1300b6;

        public static int entry00ea = 0x7f1300ea;

        public static int entry011e = 0x7f13011e;

        public static int entry0152 = 0x7f130152;

        public static int entry01a1 = 0x7f1301a1;

        public static int entry01d5 = 0x7f1301d5;

        public static int entry0209 = 0x7f130209;

        public static int entry023f = 0x7f13023f;

        public static int entry0280 = 0x7f130280;

        public static int entry02cf = 0x7f1302cf;

        public static int entry0305 = 0x7f130305;

        public static int entry0360 = 0x7f130360;

        public static int entry05ca = 0x7f1305ca;

        public static int entry05fe = 0x7f1305fe;

        public static int entry0632 = 0x7f130632;

        public static int entry0666 = 0x7f130666;

        public static int entry06a1 = 0x7f1306a1;

        public static int entry06d5 = 0x7f1306d5;

        /**
         * entry0709 ends the first row. Its band rises without a gap to 0x072f further down, and
         * its numeric predecessor, 0x0708, is declared as the very last String field.
         */
        public static int entry0709 = 0x7f130709;

        public static int entry001b = 0x7f13001b;

        public static int entry004f = 0x7f13004f;

        public static int entry0083 = 0x7f130083;

        public static int entry00b7 = 0x7f1300b7;

        public static int entry00eb = 0x7f1300eb;

        public static int entry011f = 0x7f13011f;

        public static int entry0153 = 0x7f130153;

        public static int entry01a2 = 0x7f1301a2;

        public static int entry01d6 = 0x7f1301d6;

        public static int entry020a = 0x7f13020a;

        public static int entry0240 = 0x7f130240;

        public static int entry0281 = 0x7f130281;

        public static int entry02d0 = 0x7f1302d0;

        public static int entry0306 = 0x7f130306;

        public static int entry0361 = 0x7f130361;

        public static int entry05cb = 0x7f1305cb;

        public static int entry05ff = 0x7f1305ff;

        public static int entry0633 = 0x7f130633;

        public static int entry0667 = 0x7f130667;

        public static int entry06a2 = 0x7f1306a2;

        public static int entry06d6 = 0x7f1306d6;

        public static int entry070a = 0x7f13070a;

        public static int entry001c = 0x7f13001c;

        public static int entry0050 = 0x7f130050;

        public static int entry0084 = 0x7f130084;

        public static int entry00b8 = 0x7f1300b8;

        public static int entry00ec = 0x7f1300ec;

        public static int entry0120 = 0x7f130120;

        public static int entry0154 = 0x7f130154;

        public static int entry01a3 = 0x7f1301a3;

        public static int entry01d7 = 0x7f1301d7;

        public static int entry020b = 0x7f13020b;

        public static int entry0241 = 0x7f130241;

        public static int entry0282 = 0x7f130282;

        /**
         * entry02d3 follows entry02d0 in its band, skipping 0x02d1 and 0x02d2.
         */
        public static int entry02d3 = 0x7f1302d3;

        public static int entry0307 = 0x7f130307;

        public static int entry0362 = 0x7f130362;

        public static int entry05cc = 0x7f1305cc;

        public static int entry0600 = 0x7f130600;

        public static int entry0634 = 0x7f130634;

        public static int entry0668 = 0x7f130668;

        public static int entry06a3 = 0x7f1306a3;

        public static int entry06d7 = 0x7f1306d7;

        public static int entry070b = 0x7f13070b;

        public static int entry001d = 0x7f13001d;

        public static int entry0051 = 0x7f130051;

        public static int entry0085 = 0x7f130085;

        public static int entry00b9 = 0x7f1300b9;

        public static int entry00ed = 0x7f1300ed;

        public static int entry0121 = 0x7f130121;

        public static int entry0155 = 0x7f130155;

        public static int entry01a4 = 0x7f1301a4;

        public static int entry01d8 = 0x7f1301d8;

        public static int entry020c = 0x7f13020c;

        public static int entry0242 = 0x7f130242;

        public static int entry0283 = 0x7f130283;

        public static int entry02d4 = 0x7f1302d4;

        public static int entry0308 = 0x7f130308;

        public static int entry0363 = 0x7f130363;

        public static int entry05cd = 0x7f1305cd;

        public static int entry0601 = 0x7f130601;

        public static int entry0635 = 0x7f130635;

        public static int entry0669 = 0x7f130669;

        public static int entry06a4 = 0x7f1306a4;

        public static int entry06d8 = 0x7f1306d8;

        public static int entry070c = 0x7f13070c;

        public static int entry001e = 0x7f13001e;

        public static int entry0052 = 0x7f130052;

        public static int entry0086 = 0x7f130086;

        public static int entry00ba = 0x7f1300ba;

        public static int entry00ee = 0x7f1300ee;

        public static int entry0122 = 0x7f130122;

        public static int entry0156 = 0x7f130156;

        public static int entry01a5 = 0x7f1301a5;

        public static int entry01d9 = 0x7f1301d9;

        public static int entry020d = 0x7f13020d;

        public static int entry0243 = 0x7f130243;

        public static int entry0284 = 0x7f130284;

        public static int entry02d5 = 0x7f1302d5;

        public static int entry0309 = 0x7f130309;

        public static int entry0364 = 0x7f130364;

        public static int entry05ce = 0x7f1305ce;

        public static int entry0602 = 0x7f130602;

        public static int entry0636 = 0x7f130636;

        public static int entry066a = 0x7f13066a;

        public static int entry06a5 = 0x7f1306a5;

        public static int entry06d9 = 0x7f1306d9;

        public static int entry070d = 0x7f13070d;

        public static int entry001f = 0x7f13001f;

        public static int entry0053 = 0x7f130053;

        public static int entry0087 = 0x7f130087;

        public static int entry00bb = 0x7f1300bb;

        public static int entry00ef = 0x7f1300ef;

        public static int entry0123 = 0x7f130123;

        public static int entry0157 = 0x7f130157;

        public static int entry01a6 = 0x7f1301a6;

        public static int entry01da = 0x7f1301da;

        public static int entry020e = 0x7f13020e;

        public static int entry0244 = 0x7f130244;

        public static int entry0285 = 0x7f130285;

        public static int entry02d6 = 0x7f1302d6;

        public static int entry030a = 0x7f13030a;

        public static int entry0365 = 0x7f130365;

        public static int entry05cf = 0x7f1305cf;

        public static int entry0603 = 0x7f130603;

        public static int entry0637 = 0x7f130637;

        public static int entry066b = 0x7f13066b;

        public static int entry06a6 = 0x7f1306a6;

        public static int entry06da = 0x7f1306da;

        public static int entry070e = 0x7f13070e;

        public static int entry0020 = 0x7f130020;

        public static int entry0054 = 0x7f130054;

        public static int entry0088 = 0x7f130088;

        public static int entry00bc = 0x7f1300bc;

        public static int entry00f0 = 0x7f1300f0;

        public static int entry0124 = 0x7f130124;

        public static int entry0158 = 0x7f130158;

        public static int entry01a7 = 0x7f1301a7;

        public static int entry01db = 0x7f1301db;

        /**
         * entry0210 follows entry020e, skipping 0x020f; the band then continues at 0x0211, 0x0212
         * and 0x0213 before skipping 0x0214.
         */
        public static int entry0210 = 0x7f130210;

        public static int entry0245 = 0x7f130245;

        public static int entry0286 = 0x7f130286;

        public static int entry02d7 = 0x7f1302d7;

        public static int entry030b = 0x7f13030b;

        /**
         * entry03a4 follows entry0365 in its band. The sixty-two ids from 0x0366 to 0x03a3 have no
         * String field, and from here the band grows by one per row.
         */
        public static int entry03a4 = 0x7f1303a4;

        public static int entry05d0 = 0x7f1305d0;

        public static int entry0604 = 0x7f130604;

        public static int entry0638 = 0x7f130638;

        public static int entry066c = 0x7f13066c;

        public static int entry06a7 = 0x7f1306a7;

        public static int entry06db = 0x7f1306db;

        public static int entry070f = 0x7f13070f;

        public static int entry0021 = 0x7f130021;

        public static int entry0055 = 0x7f130055;

        public static int entry0089 = 0x7f130089;

        public static int entry00bd = 0x7f1300bd;

        public static int entry00f1 = 0x7f1300f1;

        public static int entry0125 = 0x7f130125;

        public static int entry0159 = 0x7f130159;

        public static int entry01a8 = 0x7f1301a8;

        public static int entry01dc = 0x7f1301dc;

        public static int entry0211 = 0x7f130211;

        public static int entry0246 = 0x7f130246;

        public static int entry0287 = 0x7f130287;

        public static int entry02d8 = 0x7f1302d8;

        public static int entry030c = 0x7f13030c;

        public static int entry03a5 = 0x7f1303a5;

        public static int entry05d1 = 0x7f1305d1;

        public static int entry0605 = 0x7f130605;

        public static int entry0639 = 0x7f130639;

        public static int entry066d = 0x7f13066d;

        public static int entry06a8 = 0x7f1306a8;

        public static int entry06dc = 0x7f1306dc;

        public static int entry0710 = 0x7f130710;

        public static int entry0022 = 0x7f130022;

        public static int entry0056 = 0x7f130056;

        public static int entry008a = 0x7f13008a;

        public static int entry00be = 0x7f1300be;

        public static int entry00f2 = 0x7f1300f2;

        public static int entry0126 = 0x7f130126;

        public static int entry015a = 0x7f13015a;

        public static int entry01a9 = 0x7f1301a9;

        public static int entry01dd = 0x7f1301dd;

        public static int entry0212 = 0x7f130212;

        public static int entry0247 = 0x7f130247;

        public static int entry0288 = 0x7f130288;

        public static int entry02d9 = 0x7f1302d9;

        public static int entry030e = 0x7f13030e;

        public static int entry03a6 = 0x7f1303a6;

        public static int entry05d2 = 0x7f1305d2;

        public static int entry0606 = 0x7f130606;

        public static int entry063a = 0x7f13063a;

        public static int entry066e = 0x7f13066e;

        public static int entry06a9 = 0x7f1306a9;

        public static int entry06dd = 0x7f1306dd;

        public static int entry0711 = 0x7f130711;

        public static int entry0023 = 0x7f130023;

        public static int entry0057 = 0x7f130057;

        public static int entry008b = 0x7f13008b;

        public static int entry00bf = 0x7f1300bf;

        public static int entry00f3 = 0x7f1300f3;

        public static int entry0127 = 0x7f130127;

        public static int entry015b = 0x7f13015b;

        public static int entry01aa = 0x7f1301aa;

        public static int entry01de = 0x7f1301de;

        public static int entry0213 = 0x7f130213;

        public static int entry0248 = 0x7f130248;

        public static int entry0289 = 0x7f130289;

        public static int entry02da = 0x7f1302da;

        public static int entry030f = 0x7f13030f;

        public static int entry03a7 = 0x7f1303a7;

        public static int entry05d3 = 0x7f1305d3;

        public static int entry0607 = 0x7f130607;

        public static int entry063b = 0x7f13063b;

        public static int entry066f = 0x7f13066f;

        public static int entry06aa = 0x7f1306aa;

        public static int entry06de = 0x7f1306de;

        public static int entry0712 = 0x7f130712;

        public static int entry0024 = 0x7f130024;

        public static int entry0058 = 0x7f130058;

        public static int entry008c = 0x7f13008c;

        public static int entry00c0 = 0x7f1300c0;

        public static int entry00f4 = 0x7f1300f4;

        public static int entry0128 = 0x7f130128;

        public static int entry015c = 0x7f13015c;

        public static int entry01ab = 0x7f1301ab;

        public static int entry01df = 0x7f1301df;

        public static int entry0215 = 0x7f130215;

        public static int entry0249 = 0x7f130249;

        public static int entry028a = 0x7f13028a;

        public static int entry02db = 0x7f1302db;

        public static int entry0310 = 0x7f130310;

        public static int entry03a8 = 0x7f1303a8;

        public static int entry05d4 = 0x7f1305d4;

        public static int entry0608 = 0x7f130608;

        public static int entry063c = 0x7f13063c;

        public static int entry0670 = 0x7f130670;

        public static int entry06ab = 0x7f1306ab;

        public static int entry06df = 0x7f1306df;

        public static int entry0713 = 0x7f130713;

        public static int entry0025 = 0x7f130025;

        public static int entry0059 = 0x7f130059;

        public static int entry008d = 0x7f13008d;

        public static int entry00c1 = 0x7f1300c1;

        public static int entry00f5 = 0x7f1300f5;

        public static int entry0129 = 0x7f130129;

        /**
         * entry0178 follows entry015c, skipping 0x015d to 0x0177; 0x0177 - 0x015d + 1 = 0x1b, or
         * twenty-seven ids.
         */
        public static int entry0178 = 0x7f130178;

        public static int entry01ac = 0x7f1301ac;

        public static int entry01e0 = 0x7f1301e0;

        public static int entry0216 = 0x7f130216;

        public static int entry024a = 0x7f13024a;

        public static int entry028b = 0x7f13028b;

        public static int entry02dc = 0x7f1302dc;

        public static int entry0311 = 0x7f130311;

        public static int entry03a9 = 0x7f1303a9;

        public static int entry05d5 = 0x7f1305d5;

        public static int entry0609 = 0x7f130609;

        public static int entry063d = 0x7f13063d;

        public static int entry0671 = 0x7f130671;

        public static int entry06ac = 0x7f1306ac;

        public static int entry06e0 = 0x7f1306e0;

        public static int entry0714 = 0x7f130714;

        public static int entry0026 = 0x7f130026;

        public static int entry005a = 0x7f13005a;

        public static int entry008e = 0x7f13008e;

        public static int entry00c2 = 0x7f1300c2;

        public static int entry00f6 = 0x7f1300f6;

        public static int entry012a = 0x7f13012a;

        public static int entry0179 = 0x7f130179;

        public static int entry01ad = 0x7f1301ad;

        public static int entry01e1 = 0x7f1301e1;

        public static int entry0217 = 0x7f130217;

        public static int entry024b = 0x7f13024b;

        public static int entry028c = 0x7f13028c;

        public static int entry02dd = 0x7f1302dd;

        public static int entry0312 = 0x7f130312;

        public static int entry03aa = 0x7f1303aa;

        public static int entry05d6 = 0x7f1305d6;

        public static int entry060a = 0x7f13060a;

        public static int entry063e = 0x7f13063e;

        public static int entry0672 = 0x7f130672;

        public static int entry06ad = 0x7f1306ad;

        public static int entry06e1 = 0x7f1306e1;

        public static int entry0715 = 0x7f130715;

        public static int entry0027 = 0x7f130027;

        public static int entry005b = 0x7f13005b;

        public static int entry008f = 0x7f13008f;

        public static int entry00c3 = 0x7f1300c3;

        public static int entry00f7 = 0x7f1300f7;

        public static int entry012b = 0x7f13012b;

        public static int entry017a = 0x7f13017a;

        public static int entry01ae = 0x7f1301ae;

        public static int entry01e2 = 0x7f1301e2;

        public static int entry0218 = 0x7f130218;

        public static int entry024c = 0x7f13024c;

        public static int entry028d = 0x7f13028d;

        public static int entry02de = 0x7f1302de;

        public static int entry0313 = 0x7f130313;

        public static int entry03ab = 0x7f1303ab;

        public static int entry05d7 = 0x7f1305d7;

        public static int entry060b = 0x7f13060b;

        public static int entry063f = 0x7f13063f;

        public static int entry0673 = 0x7f130673;

        public static int entry06ae = 0x7f1306ae;

        public static int entry06e2 = 0x7f1306e2;

        public static int entry0716 = 0x7f130716;

        public static int entry0028 = 0x7f130028;

        public static int entry005c = 0x7f13005c;

        public static int entry0090 = 0x7f130090;

        public static int entry00c4 = 0x7f1300c4;

        public static int entry00f8 = 0x7f1300f8;

        public static int entry012c = 0x7f13012c;

        public static int entry017b = 0x7f13017b;

        public static int entry01af = 0x7f1301af;

        public static int entry01e3 = 0x7f1301e3;

        public static int entry0219 = 0x7f130219;

        public static int entry024d = 0x7f13024d;

        public static int entry028e = 0x7f13028e;

        public static int entry02df = 0x7f1302df;

        public static int entry0314 = 0x7f130314;

        public static int entry03ac = 0x7f1303ac;

        public static int entry05d8 = 0x7f1305d8;

        public static int entry060c = 0x7f13060c;

        public static int entry0640 = 0x7f130640;

        public static int entry0674 = 0x7f130674;

        public static int entry06af = 0x7f1306af;

        public static int entry06e3 = 0x7f1306e3;

        public static int entry0717 = 0x7f130717;

        public static int entry0029 = 0x7f130029;

        public static int entry005d = 0x7f13005d;

        public static int entry0091 = 0x7f130091;

        public static int entry00c5 = 0x7f1300c5;

        public static int entry00f9 = 0x7f1300f9;

        public static int entry012d = 0x7f13012d;

        public static int entry017c = 0x7f13017c;

        public static int entry01b0 = 0x7f1301b0;

        public static int entry01e4 = 0x7f1301e4;

        public static int entry021a = 0x7f13021a;

        public static int entry024e = 0x7f13024e;

        public static int entry028f = 0x7f13028f;

        public static int entry02e0 = 0x7f1302e0;

        public static int entry0315 = 0x7f130315;

        public static int entry03ad = 0x7f1303ad;

        public static int entry05d9 = 0x7f1305d9;

        public static int entry060d = 0x7f13060d;

        public static int entry0641 = 0x7f130641;

        public static int entry0675 = 0x7f130675;

        public static int entry06b0 = 0x7f1306b0;

        public static int entry06e4 = 0x7f1306e4;

        public static int entry0718 = 0x7f130718;

        public static int entry002a = 0x7f13002a;

        public static int entry005e = 0x7f13005e;

        public static int entry0092 = 0x7f130092;

        public static int entry00c6 = 0x7f1300c6;

        public static int entry00fa = 0x7f1300fa;

        public static int entry012e = 0x7f13012e;

        public static int entry017d = 0x7f13017d;

        public static int entry01b1 = 0x7f1301b1;

        public static int entry01e5 = 0x7f1301e5;

        public static int entry021b = 0x7f13021b;

        public static int entry024f = 0x7f13024f;

        public static int entry0290 = 0x7f130290;

        public static int entry02e1 = 0x7f1302e1;

        public static int entry0316 = 0x7f130316;

        public static int entry03ae = 0x7f1303ae;

        public static int entry05da = 0x7f1305da;

        public static int entry060e = 0x7f13060e;

        public static int entry0642 = 0x7f130642;

        public static int entry0676 = 0x7f130676;

        public static int entry06b1 = 0x7f1306b1;

        public static int entry06e5 = 0x7f1306e5;

        public static int entry0719 = 0x7f130719;

        public static int entry002b = 0x7f13002b;

        public static int entry005f = 0x7f13005f;

        public static int entry0093 = 0x7f130093;

        public static int entry00c7 = 0x7f1300c7;

        public static int entry00fb = 0x7f1300fb;

        public static int entry012f = 0x7f13012f;

        public static int entry017e = 0x7f13017e;

        public static int entry01b2 = 0x7f1301b2;

        public static int entry01e6 = 0x7f1301e6;

        public static int entry021c = 0x7f13021c;

        public static int entry0250 = 0x7f130250;

        public static int entry0291 = 0x7f130291;

        public static int entry02e2 = 0x7f1302e2;

        public static int entry0317 = 0x7f130317;

        public static int entry03af = 0x7f1303af;

        public static int entry05db = 0x7f1305db;

        public static int entry060f = 0x7f13060f;

        public static int entry0643 = 0x7f130643;

        public static int entry0677 = 0x7f130677;

        public static int entry06b2 = 0x7f1306b2;

        public static int entry06e6 = 0x7f1306e6;

        public static int entry071a = 0x7f13071a;

        public static int entry002c = 0x7f13002c;

        public static int entry0060 = 0x7f130060;

        public static int entry0094 = 0x7f130094;

        public static int entry00c8 = 0x7f1300c8;

        public static int entry00fc = 0x7f1300fc;

        public static int entry0130 = 0x7f130130;

        public static int entry017f = 0x7f13017f;

        public static int entry01b3 = 0x7f1301b3;

        public static int entry01e7 = 0x7f1301e7;

        public static int entry021d = 0x7f13021d;

        public static int entry0251 = 0x7f130251;

        public static int entry0292 = 0x7f130292;

        public static int entry02e3 = 0x7f1302e3;

        public static int entry0318 = 0x7f130318;

        public static int entry03b0 = 0x7f1303b0;

        public static int entry05dc = 0x7f1305dc;

        public static int entry0610 = 0x7f130610;

        public static int entry0644 = 0x7f130644;

        public static int entry0678 = 0x7f130678;

        public static int entry06b3 = 0x7f1306b3;

        public static int entry06e7 = 0x7f1306e7;

        public static int entry071b = 0x7f13071b;

        public static int entry002d = 0x7f13002d;

        public static int entry0061 = 0x7f130061;

        public static int entry0095 = 0x7f130095;

        public static int entry00c9 = 0x7f1300c9;

        public static int entry00fd = 0x7f1300fd;

        public static int entry0131 = 0x7f130131;

        public static int entry0180 = 0x7f130180;

        public static int entry01b4 = 0x7f1301b4;

        public static int entry01e8 = 0x7f1301e8;

        public static int entry021e = 0x7f13021e;

        public static int entry0252 = 0x7f130252;

        public static int entry0293 = 0x7f130293;

        public static int entry02e4 = 0x7f1302e4;

        public static int entry0319 = 0x7f130319;

        public static int entry03b1 = 0x7f1303b1;

        public static int entry05dd = 0x7f1305dd;

        public static int entry0611 = 0x7f130611;

        public static int entry0645 = 0x7f130645;

        public static int entry0679 = 0x7f130679;

        public static int entry06b4 = 0x7f1306b4;

        public static int entry06e8 = 0x7f1306e8;

        public static int entry071c = 0x7f13071c;

        public static int entry002e = 0x7f13002e;

        public static int entry0062 = 0x7f130062;

        public static int entry0096 = 0x7f130096;

        public static int entry00ca = 0x7f1300ca;

        public static int entry00fe = 0x7f1300fe;

        public static int entry0132 = 0x7f130132;

        public static int entry0181 = 0x7f130181;

        public static int entry01b5 = 0x7f1301b5;

        public static int entry01e9 = 0x7f1301e9;

        public static int entry021f = 0x7f13021f;

        public static int entry0253 = 0x7f130253;

        public static int entry0294 = 0x7f130294;

        public static int entry02e5 = 0x7f1302e5;

        public static int entry031a = 0x7f13031a;

        public static int entry03b2 = 0x7f1303b2;

        public static int entry05de = 0x7f1305de;

        public static int entry0612 = 0x7f130612;

        public static int entry0646 = 0x7f130646;

        public static int entry067a = 0x7f13067a;

        public static int entry06b5 = 0x7f1306b5;

        public static int entry06e9 = 0x7f1306e9;

        public static int entry071d = 0x7f13071d;

        public static int entry002f = 0x7f13002f;

        public static int entry0063 = 0x7f130063;

        public static int entry0097 = 0x7f130097;

        public static int entry00cb = 0x7f1300cb;

        public static int entry00ff = 0x7f1300ff;

        public static int entry0133 = 0x7f130133;

        public static int entry0182 = 0x7f130182;

        public static int entry01b6 = 0x7f1301b6;

        public static int entry01ea = 0x7f1301ea;

        public static int entry0220 = 0x7f130220;

        public static int entry0254 = 0x7f130254;

        public static int entry0295 = 0x7f130295;

        public static int entry02e6 = 0x7f1302e6;

        public static int entry031b = 0x7f13031b;

        public static int entry03b3 = 0x7f1303b3;

        public static int entry05df = 0x7f1305df;

        public static int entry0613 = 0x7f130613;

        public static int entry0647 = 0x7f130647;

        public static int entry067b = 0x7f13067b;

        public static int entry06b6 = 0x7f1306b6;

        public static int entry06ea = 0x7f1306ea;

        public static int entry071e = 0x7f13071e;

        public static int entry0030 = 0x7f130030;

        public static int entry0064 = 0x7f130064;

        public static int entry0098 = 0x7f130098;

        public static int entry00cc = 0x7f1300cc;

        public static int entry0100 = 0x7f130100;

        public static int entry0134 = 0x7f130134;

        public static int entry0183 = 0x7f130183;

        public static int entry01b7 = 0x7f1301b7;

        public static int entry01eb = 0x7f1301eb;

        public static int entry0221 = 0x7f130221;

        public static int entry0255 = 0x7f130255;

        public static int entry0296 = 0x7f130296;

        public static int entry02e7 = 0x7f1302e7;

        public static int entry031c = 0x7f13031c;

        public static int entry03b4 = 0x7f1303b4;

        public static int entry05e0 = 0x7f1305e0;

        public static int entry0614 = 0x7f130614;

        public static int entry0648 = 0x7f130648;

        public static int entry067c = 0x7f13067c;

        public static int entry06b7 = 0x7f1306b7;

        public static int entry06eb = 0x7f1306eb;

        public static int entry071f = 0x7f13071f;

        public static int entry0031 = 0x7f130031;

        public static int entry0065 = 0x7f130065;

        public static int entry0099 = 0x7f130099;

        public static int entry00cd = 0x7f1300cd;

        public static int entry0101 = 0x7f130101;

        public static int entry0135 = 0x7f130135;

        public static int entry0184 = 0x7f130184;

        public static int entry01b8 = 0x7f1301b8;

        public static int entry01ec = 0x7f1301ec;

        public static int entry0222 = 0x7f130222;

        public static int entry0256 = 0x7f130256;

        public static int entry0297 = 0x7f130297;

        public static int entry02e8 = 0x7f1302e8;

        public static int entry031d = 0x7f13031d;

        /**
         * The band that reached entry03b4 gives way here to one starting at entry05ad. The two are
         * 0x05ad - 0x03b4 = 0x01f9, or 505, entries apart, so adjacent lines in one column can be
         * hundreds of ids apart.
         */
        public static int entry05ad = 0x7f1305ad;

        public static int entry05e1 = 0x7f1305e1;

        public static int entry0615 = 0x7f130615;

        public static int entry0649 = 0x7f130649;

        public static int entry067d = 0x7f13067d;

        public static int entry06b8 = 0x7f1306b8;

        public static int entry06ec = 0x7f1306ec;

        public static int entry0720 = 0x7f130720;

        public static int entry0032 = 0x7f130032;

        public static int entry0066 = 0x7f130066;

        public static int entry009a = 0x7f13009a;

        public static int entry00ce = 0x7f1300ce;

        public static int entry0102 = 0x7f130102;

        public static int entry0136 = 0x7f130136;

        public static int entry0185 = 0x7f130185;

        public static int entry01b9 = 0x7f1301b9;

        public static int entry01ed = 0x7f1301ed;

        public static int entry0223 = 0x7f130223;

        public static int entry0257 = 0x7f130257;

        /**
         * entry029c follows entry0297, skipping 0x0298 to 0x029b. In the next row the same band
         * jumps again, from 0x029c to 0x02af.
         */
        public static int entry029c = 0x7f13029c;

        public static int entry02e9 = 0x7f1302e9;

        public static int entry031e = 0x7f13031e;

        public static int entry05ae = 0x7f1305ae;

        public static int entry05e2 = 0x7f1305e2;

        public static int entry0616 = 0x7f130616;

        public static int entry064a = 0x7f13064a;

        /**
         * entry0685 follows entry067d, skipping the seven ids from 0x067e to 0x0684.
         */
        public static int entry0685 = 0x7f130685;

        public static int entry06b9 = 0x7f1306b9;

        public static int entry06ed = 0x7f1306ed;

        public static int entry0721 = 0x7f130721;

        public static int entry0033 = 0x7f130033;

        public static int entry0067 = 0x7f130067;

        public static int entry009b = 0x7f13009b;

        public static int entry00cf = 0x7f1300cf;

        public static int entry0103 = 0x7f130103;

        public static int entry0137 = 0x7f130137;

        public static int entry0186 = 0x7f130186;

        public static int entry01ba = 0x7f1301ba;

        public static int entry01ee = 0x7f1301ee;

        public static int entry0224 = 0x7f130224;

        public static int entry0258 = 0x7f130258;

        public static int entry02af = 0x7f1302af;

        public static int entry02ea = 0x7f1302ea;

        public static int entry031f = 0x7f13031f;

        public static int entry05af = 0x7f1305af;

        public static int entry05e3 = 0x7f1305e3;

        public static int entry0617 = 0x7f130617;

        public static int entry064b = 0x7f13064b;

        public static int entry0686 = 0x7f130686;

        public static int entry06ba = 0x7f1306ba;

        public static int entry06ee = 0x7f1306ee;

        public static int entry0722 = 0x7f130722;

        /**
         * entry0000, 0x7f130000, is the smallest String literal. It opens a band that makes the
         * rows twenty-three lines long until the band ending at 0x072f drops out.
         */
        public static int entry0000 = 0x7f130000;

        public static int entry0034 = 0x7f130034;

        public static int entry0068 = 0x7f130068;

        public static int entry009c = 0x7f13009c;

        public static int entry00d0 = 0x7f1300d0;

        public static int entry0104 = 0x7f130104;

        public static int entry0138 = 0x7f130138;

        public static int entry0187 = 0x7f130187;

        public static int entry01bb = 0x7f1301bb;

        public static int entry01ef = 0x7f1301ef;

        public static int entry0225 = 0x7f130225;

        public static int entry0259 = 0x7f130259;

        public static int entry02b0 = 0x7f1302b0;

        public static int entry02eb = 0x7f1302eb;

        public static int entry0320 = 0x7f130320;

        public static int entry05b0 = 0x7f1305b0;

        public static int entry05e4 = 0x7f1305e4;

        public static int entry0618 = 0x7f130618;

        public static int entry064c = 0x7f13064c;

        public static int entry0687 = 0x7f130687;

        public static int entry06bb = 0x7f1306bb;

        public static int entry06ef = 0x7f1306ef;

        public static int entry0723 = 0x7f130723;

        public static int entry0001 = 0x7f130001;

        public static int entry0035 = 0x7f130035;

        public static int entry0069 = 0x7f130069;

        public static int entry009d = 0x7f13009d;

        public static int entry00d1 = 0x7f1300d1;

        public static int entry0105 = 0x7f130105;

        public static int entry0139 = 0x7f130139;

        public static int entry0188 = 0x7f130188;

        public static int entry01bc = 0x7f1301bc;

        public static int entry01f0 = 0x7f1301f0;

        public static int entry0226 = 0x7f130226;

        /**
         * entry0260 follows entry0259, skipping the six ids from 0x025a to 0x025f.
         */
        public static int entry0260 = 0x7f130260;

        public static int entry02b1 = 0x7f1302b1;

        public static int entry02ec = 0x7f1302ec;

        public static int entry0321 = 0x7f130321;

        public static int entry05b1 = 0x7f1305b1;

        public static int entry05e5 = 0x7f1305e5;

        public static int entry0619 = 0x7f130619;

        public static int entry064d = 0x7f13064d;

        public static int entry0688 = 0x7f130688;

        public static int entry06bc = 0x7f1306bc;

        public static int entry06f0 = 0x7f1306f0;

        public static int entry0724 = 0x7f130724;

        public static int entry0002 = 0x7f130002;

        public static int entry0036 = 0x7f130036;

        public static int entry006a = 0x7f13006a;

        public static int entry009e = 0x7f13009e;

        public static int entry00d2 = 0x7f1300d2;

        public static int entry0106 = 0x7f130106;

        public static int entry013a = 0x7f13013a;

        public static int entry0189 = 0x7f130189;

        public static int entry01bd = 0x7f1301bd;

        public static int entry01f1 = 0x7f1301f1;

        public static int entry0227 = 0x7f130227;

        public static int entry0261 = 0x7f130261;

        public static int entry02b2 = 0x7f1302b2;

        public static int entry02ed = 0x7f1302ed;

        public static int entry0322 = 0x7f130322;

        public static int entry05b2 = 0x7f1305b2;

        public static int entry05e6 = 0x7f1305e6;

        public static int entry061a = 0x7f13061a;

        public static int entry064e = 0x7f13064e;

        public static int entry0689 = 0x7f130689;

        public static int entry06bd = 0x7f1306bd;

        public static int entry06f1 = 0x7f1306f1;

        public static int entry0725 = 0x7f130725;

        public static int entry0003 = 0x7f130003;

        public static int entry0037 = 0x7f130037;

        public static int entry006b = 0x7f13006b;

        public static int entry009f = 0x7f13009f;

        public static int entry00d3 = 0x7f1300d3;

        public static int entry0107 = 0x7f130107;

        public static int entry013b = 0x7f13013b;

        public static int entry018a = 0x7f13018a;

        public static int entry01be = 0x7f1301be;

        public static int entry01f2 = 0x7f1301f2;

        public static int entry0228 = 0x7f130228;

        public static int entry0262 = 0x7f130262;

        public static int entry02b3 = 0x7f1302b3;

        public static int entry02ee = 0x7f1302ee;

        public static int entry0323 = 0x7f130323;

        public static int entry05b3 = 0x7f1305b3;

        public static int entry05e7 = 0x7f1305e7;

        public static int entry061b = 0x7f13061b;

        public static int entry064f = 0x7f13064f;

        public static int entry068a = 0x7f13068a;

        public static int entry06be = 0x7f1306be;

        public static int entry06f2 = 0x7f1306f2;

        public static int entry0726 = 0x7f130726;

        public static int entry0004 = 0x7f130004;

        public static int entry0038 = 0x7f130038;

        public static int entry006c = 0x7f13006c;

        public static int entry00a0 = 0x7f1300a0;

        public static int entry00d4 = 0x7f1300d4;

        public static int entry0108 = 0x7f130108;

        public static int entry013c = 0x7f13013c;

        public static int entry018b = 0x7f13018b;

        public static int entry01bf = 0x7f1301bf;

        public static int entry01f3 = 0x7f1301f3;

        public static int entry0229 = 0x7f130229;

        public static int entry0263 = 0x7f130263;

        public static int entry02b4 = 0x7f1302b4;

        public static int entry02ef = 0x7f1302ef;

        public static int entry0324 = 0x7f130324;

        public static int entry05b4 = 0x7f1305b4;

        public static int entry05e8 = 0x7f1305e8;

        public static int entry061c = 0x7f13061c;

        public static int entry0650 = 0x7f130650;

        public static int entry068b = 0x7f13068b;

        public static int entry06bf = 0x7f1306bf;

        public static int entry06f3 = 0x7f1306f3;

        public static int entry0727 = 0x7f130727;

        public static int entry0005 = 0x7f130005;

        public static int entry0039 = 0x7f130039;

        public static int entry006d = 0x7f13006d;

        public static int entry00a1 = 0x7f1300a1;

        public static int entry00d5 = 0x7f1300d5;

        public static int entry0109 = 0x7f130109;

        public static int entry013d = 0x7f13013d;

        public static int entry018c = 0x7f13018c;

        public static int entry01c0 = 0x7f1301c0;

        public static int entry01f4 = 0x7f1301f4;

        public static int entry022a = 0x7f13022a;

        public static int entry0264 = 0x7f130264;

        public static int entry02b5 = 0x7f1302b5;

        public static int entry02f0 = 0x7f1302f0;

        public static int entry0325 = 0x7f130325;

        public static int entry05b5 = 0x7f1305b5;

        public static int entry05e9 = 0x7f1305e9;

        public static int entry061d = 0x7f13061d;

        public static int entry0651 = 0x7f130651;

        public static int entry068c = 0x7f13068c;

        public static int entry06c0 = 0x7f1306c0;

        public static int entry06f4 = 0x7f1306f4;

        public static int entry0728 = 0x7f130728;

        public static int entry0006 = 0x7f130006;

        public static int entry003a = 0x7f13003a;

        public static int entry006e = 0x7f13006e;

        public static int entry00a2 = 0x7f1300a2;

        public static int entry00d6 = 0x7f1300d6;

        public static int entry010a = 0x7f13010a;

        public static int entry013e = 0x7f13013e;

        public static int entry018d = 0x7f13018d;

        public static int entry01c1 = 0x7f1301c1;

        public static int entry01f5 = 0x7f1301f5;

        public static int entry022b = 0x7f13022b;

        public static int entry0265 = 0x7f130265;

        public static int entry02b6 = 0x7f1302b6;

        public static int entry02f1 = 0x7f1302f1;

        public static int entry0326 = 0x7f130326;

        public static int entry05b6 = 0x7f1305b6;

        public static int entry05ea = 0x7f1305ea;

        public static int entry061e = 0x7f13061e;

        public static int entry0652 = 0x7f130652;

        public static int entry068d = 0x7f13068d;

        public static int entry06c1 = 0x7f1306c1;

        public static int entry06f5 = 0x7f1306f5;

        public static int entry0729 = 0x7f130729;

        public static int entry0007 = 0x7f130007;

        public static int entry003b = 0x7f13003b;

        public static int entry006f = 0x7f13006f;

        public static int entry00a3 = 0x7f1300a3;

        public static int entry00d7 = 0x7f1300d7;

        public static int entry010b = 0x7f13010b;

        public static int entry013f = 0x7f13013f;

        public static int entry018e = 0x7f13018e;

        public static int entry01c2 = 0x7f1301c2;

        public static int entry01f6 = 0x7f1301f6;

        public static int entry022c = 0x7f13022c;

        public static int entry0266 = 0x7f130266;

        public static int entry02b7 = 0x7f1302b7;

        public static int entry02f2 = 0x7f1302f2;

        public static int entry0327 = 0x7f130327;

        public static int entry05b7 = 0x7f1305b7;

        public static int entry05eb = 0x7f1305eb;

        public static int entry061f = 0x7f13061f;

        public static int entry0653 = 0x7f130653;

        public static int entry068e = 0x7f13068e;

        public static int entry06c2 = 0x7f1306c2;

        public static int entry06f6 = 0x7f1306f6;

        public static int entry072a = 0x7f13072a;

        public static int entry0008 = 0x7f130008;

        public static int entry003c = 0x7f13003c;

        public static int entry0070 = 0x7f130070;

        public static int entry00a4 = 0x7f1300a4;

        public static int entry00d8 = 0x7f1300d8;

        public static int entry010c = 0x7f13010c;

        public static int entry0140 = 0x7f130140;

        public static int entry018f = 0x7f13018f;

        public static int entry01c3 = 0x7f1301c3;

        public static int entry01f7 = 0x7f1301f7;

        public static int entry022d = 0x7f13022d;

        public static int entry0267 = 0x7f130267;

        public static int entry02b8 = 0x7f1302b8;

        public static int entry02f3 = 0x7f1302f3;

        public static int entry0328 = 0x7f130328;

        public static int entry05b8 = 0x7f1305b8;

        public static int entry05ec = 0x7f1305ec;

        public static int entry0620 = 0x7f130620;

        public static int entry0654 = 0x7f130654;

        public static int entry068f = 0x7f13068f;

        public static int entry06c3 = 0x7f1306c3;

        public static int entry06f7 = 0x7f1306f7;

        public static int entry072b = 0x7f13072b;

        public static int entry0009 = 0x7f130009;

        public static int entry003d = 0x7f13003d;

        public static int entry0071 = 0x7f130071;

        public static int entry00a5 = 0x7f1300a5;

        public static int entry00d9 = 0x7f1300d9;

        public static int entry010d = 0x7f13010d;

        public static int entry0141 = 0x7f130141;

        public static int entry0190 = 0x7f130190;

        public static int entry01c4 = 0x7f1301c4;

        public static int entry01f8 = 0x7f1301f8;

        public static int entry022e = 0x7f13022e;

        public static int entry0268 = 0x7f130268;

        public static int entry02b9 = 0x7f1302b9;

        public static int entry02f4 = 0x7f1302f4;

        public static int entry0329 = 0x7f130329;

        public static int entry05b9 = 0x7f1305b9;

        public static int entry05ed = 0x7f1305ed;

        public static int entry0621 = 0x7f130621;

        public static int entry0655 = 0x7f130655;

        public static int entry0690 = 0x7f130690;

        public static int entry06c4 = 0x7f1306c4;

        public static int entry06f8 = 0x7f1306f8;

        public static int entry072c = 0x7f13072c;

        public static int entry000a = 0x7f13000a;

        public static int entry003e = 0x7f13003e;

        public static int entry0072 = 0x7f130072;

        public static int entry00a6 = 0x7f1300a6;

        public static int entry00da = 0x7f1300da;

        public static int entry010e = 0x7f13010e;

        public static int entry0142 = 0x7f130142;

        public static int entry0191 = 0x7f130191;

        public static int entry01c5 = 0x7f1301c5;

        public static int entry01f9 = 0x7f1301f9;

        public static int entry022f = 0x7f13022f;

        public static int entry0269 = 0x7f130269;

        public static int entry02ba = 0x7f1302ba;

        public static int entry02f5 = 0x7f1302f5;

        public static int entry032a = 0x7f13032a;

        public static int entry05ba = 0x7f1305ba;

        public static int entry05ee = 0x7f1305ee;

        public static int entry0622 = 0x7f130622;

        public static int entry0656 = 0x7f130656;

        public static int entry0691 = 0x7f130691;

        public static int entry06c5 = 0x7f1306c5;

        public static int entry06f9 = 0x7f1306f9;

        public static int entry072d = 0x7f13072d;

        public static int entry000b = 0x7f13000b;

        public static int entry003f = 0x7f13003f;

        public static int entry0073 = 0x7f130073;

        public static int entry00a7 = 0x7f1300a7;

        public static int entry00db = 0x7f1300db;

        public static int entry010f = 0x7f13010f;

        public static int entry0143 = 0x7f130143;

        public static int entry0192 = 0x7f130192;

        public static int entry01c6 = 0x7f1301c6;

        public static int entry01fa = 0x7f1301fa;

        public static int entry0230 = 0x7f130230;

        public static int entry026a = 0x7f13026a;

        public static int entry02bb = 0x7f1302bb;

        public static int entry02f6 = 0x7f1302f6;

        public static int entry032b = 0x7f13032b;

        public static int entry05bb = 0x7f1305bb;

        public static int entry05ef = 0x7f1305ef;

        public static int entry0623 = 0x7f130623;

        public static int entry0657 = 0x7f130657;

        public static int entry0692 = 0x7f130692;

        public static int entry06c6 = 0x7f1306c6;

        public static int entry06fa = 0x7f1306fa;

        public static int entry072e = 0x7f13072e;

        public static int entry000c = 0x7f13000c;

        public static int entry0040 = 0x7f130040;

        public static int entry0074 = 0x7f130074;

        public static int entry00a8 = 0x7f1300a8;

        public static int entry00dc = 0x7f1300dc;

        public static int entry0110 = 0x7f130110;

        public static int entry0144 = 0x7f130144;

        public static int entry0193 = 0x7f130193;

        public static int entry01c7 = 0x7f1301c7;

        public static int entry01fb = 0x7f1301fb;

        public static int entry0231 = 0x7f130231;

        public static int entry026b = 0x7f13026b;

        /**
         * entry02c1 follows entry02bb, skipping the five ids from 0x02bc to 0x02c0.
         */
        public static int entry02c1 = 0x7f1302c1;

        public static int entry02f7 = 0x7f1302f7;

        public static int entry032c = 0x7f13032c;

        public static int entry05bc = 0x7f1305bc;

        public static int entry05f0 = 0x7f1305f0;

        public static int entry0624 = 0x7f130624;

        public static int entry0658 = 0x7f130658;

        public static int entry0693 = 0x7f130693;

        public static int entry06c7 = 0x7f1306c7;

        public static int entry06fb = 0x7f1306fb;

        /**
         * entry072f, 0x7f13072f, is the largest String literal. Its band runs unbroken from 0x0709
         * in the first row: 0x072f - 0x0709 + 1 = 39 adjacent ids.
         */
        public static int entry072f = 0x7f13072f;

        /**
         * With the band that ended at entry072f gone, rows from here shrink back to twenty-two
         * lines, opening with the band that started at entry0000.
         */
        public static int entry000d = 0x7f13000d;

        public static int entry0041 = 0x7f130041;

        public static int entry0075 = 0x7f130075;

        public static int entry00a9 = 0x7f1300a9;

        public static int entry00dd = 0x7f1300dd;

        public static int entry0111 = 0x7f130111;

        public static int entry0145 = 0x7f130145;

        public static int entry0194 = 0x7f130194;

        public static int entry01c8 = 0x7f1301c8;

        public static int entry01fc = 0x7f1301fc;

        public static int entry0232 = 0x7f130232;

        public static int entry026c = 0x7f13026c;

        public static int entry02c2 = 0x7f1302c2;

        public static int entry02f8 = 0x7f1302f8;

        public static int entry032d = 0x7f13032d;

        public static int entry05bd = 0x7f1305bd;

        public static int entry05f1 = 0x7f1305f1;

        public static int entry0625 = 0x7f130625;

        public static int entry0659 = 0x7f130659;

        public static int entry0694 = 0x7f130694;

        public static int entry06c8 = 0x7f1306c8;

        public static int entry06fc = 0x7f1306fc;

        public static int entry000e = 0x7f13000e;

        public static int entry0042 = 0x7f130042;

        public static int entry0076 = 0x7f130076;

        public static int entry00aa = 0x7f1300aa;

        public static int entry00de = 0x7f1300de;

        public static int entry0112 = 0x7f130112;

        public static int entry0146 = 0x7f130146;

        public static int entry0195 = 0x7f130195;

        public static int entry01c9 = 0x7f1301c9;

        public static int entry01fd = 0x7f1301fd;

        public static int entry0233 = 0x7f130233;

        public static int entry026d = 0x7f13026d;

        public static int entry02c3 = 0x7f1302c3;

        public static int entry02f9 = 0x7f1302f9;

        public static int entry032e = 0x7f13032e;

        public static int entry05be = 0x7f1305be;

        public static int entry05f2 = 0x7f1305f2;

        public static int entry0626 = 0x7f130626;

        public static int entry065a = 0x7f13065a;

        public static int entry0695 = 0x7f130695;

        public static int entry06c9 = 0x7f1306c9;

        public static int entry06fd = 0x7f1306fd;

        public static int entry000f = 0x7f13000f;

        public static int entry0043 = 0x7f130043;

        public static int entry0077 = 0x7f130077;

        public static int entry00ab = 0x7f1300ab;

        public static int entry00df = 0x7f1300df;

        public static int entry0113 = 0x7f130113;

        public static int entry0147 = 0x7f130147;

        public static int entry0196 = 0x7f130196;

        public static int entry01ca = 0x7f1301ca;

        public static int entry01fe = 0x7f1301fe;

        public static int entry0234 = 0x7f130234;

        public static int entry026e = 0x7f13026e;

        public static int entry02c4 = 0x7f1302c4;

        public static int entry02fa = 0x7f1302fa;

        public static int entry032f = 0x7f13032f;

        public static int entry05bf = 0x7f1305bf;

        public static int entry05f3 = 0x7f1305f3;

        public static int entry0627 = 0x7f130627;

        public static int entry065b = 0x7f13065b;

        public static int entry0696 = 0x7f130696;

        public static int entry06ca = 0x7f1306ca;

        public static int entry06fe = 0x7f1306fe;

        public static int entry0010 = 0x7f130010;

        public static int entry0044 = 0x7f130044;

        public static int entry0078 = 0x7f130078;

        public static int entry00ac = 0x7f1300ac;

        public static int entry00e0 = 0x7f1300e0;

        public static int entry0114 = 0x7f130114;

        public static int entry0148 = 0x7f130148;

        public static int entry0197 = 0x7f130197;

        public static int entry01cb = 0x7f1301cb;

        public static int entry01ff = 0x7f1301ff;

        public static int entry0235 = 0x7f130235;

        /**
         * entry0276 follows entry026e, skipping the seven ids from 0x026f to 0x0275.
         */
        public static int entry0276 = 0x7f130276;

        public static int entry02c5 = 0x7f1302c5;

        public static int entry02fb = 0x7f1302fb;

        public static int entry0330 = 0x7f130330;

        public static int entry05c0 = 0x7f1305c0;

        public static int entry05f4 = 0x7f1305f4;

        public static int entry0628 = 0x7f130628;

        public static int entry065c = 0x7f13065c;

        public static int entry0697 = 0x7f130697;

        public static int entry06cb = 0x7f1306cb;

        public static int entry06ff = 0x7f1306ff;

        public static int entry0011 = 0x7f130011;

        public static int entry0045 = 0x7f130045;

        public static int entry0079 = 0x7f130079;

        public static int entry00ad = 0x7f1300ad;

        public static int entry00e1 = 0x7f1300e1;

        public static int entry0115 = 0x7f130115;

        public static int entry0149 = 0x7f130149;

        public static int entry0198 = 0x7f130198;

        public static int entry01cc = 0x7f1301cc;

        public static int entry0200 = 0x7f130200;

        public static int entry0236 = 0x7f130236;

        public static int entry0277 = 0x7f130277;

        public static int entry02c6 = 0x7f1302c6;

        public static int entry02fc = 0x7f1302fc;

        public static int entry0331 = 0x7f130331;

        public static int entry05c1 = 0x7f1305c1;

        public static int entry05f5 = 0x7f1305f5;

        public static int entry0629 = 0x7f130629;

        public static int entry065d = 0x7f13065d;

        public static int entry0698 = 0x7f130698;

        public static int entry06cc = 0x7f1306cc;

        public static int entry0700 = 0x7f130700;

        public static int entry0012 = 0x7f130012;

        public static int entry0046 = 0x7f130046;

        public static int entry007a = 0x7f13007a;

        public static int entry00ae = 0x7f1300ae;

        public static int entry00e2 = 0x7f1300e2;

        public static int entry0116 = 0x7f130116;

        public static int entry014a = 0x7f13014a;

        public static int entry0199 = 0x7f130199;

        public static int entry01cd = 0x7f1301cd;

        public static int entry0201 = 0x7f130201;

        public static int entry0237 = 0x7f130237;

        public static int entry0278 = 0x7f130278;

        public static int entry02c7 = 0x7f1302c7;

        public static int entry02fd = 0x7f1302fd;

        public static int entry0332 = 0x7f130332;

        public static int entry05c2 = 0x7f1305c2;

        public static int entry05f6 = 0x7f1305f6;

        public static int entry062a = 0x7f13062a;

        public static int entry065e = 0x7f13065e;

        public static int entry0699 = 0x7f130699;

        public static int entry06cd = 0x7f1306cd;

        public static int entry0701 = 0x7f130701;

        public static int entry0013 = 0x7f130013;

        public static int entry0047 = 0x7f130047;

        public static int entry007b = 0x7f13007b;

        public static int entry00af = 0x7f1300af;

        public static int entry00e3 = 0x7f1300e3;

        public static int entry0117 = 0x7f130117;

        public static int entry014b = 0x7f13014b;

        public static int entry019a = 0x7f13019a;

        public static int entry01ce = 0x7f1301ce;

        public static int entry0202 = 0x7f130202;

        public static int entry0238 = 0x7f130238;

        public static int entry0279 = 0x7f130279;

        public static int entry02c8 = 0x7f1302c8;

        public static int entry02fe = 0x7f1302fe;

        public static int entry0333 = 0x7f130333;

        public static int entry05c3 = 0x7f1305c3;

        public static int entry05f7 = 0x7f1305f7;

        public static int entry062b = 0x7f13062b;

        public static int entry065f = 0x7f13065f;

        public static int entry069a = 0x7f13069a;

        public static int entry06ce = 0x7f1306ce;

        public static int entry0702 = 0x7f130702;

        public static int entry0014 = 0x7f130014;

        public static int entry0048 = 0x7f130048;

        public static int entry007c = 0x7f13007c;

        public static int entry00b0 = 0x7f1300b0;

        public static int entry00e4 = 0x7f1300e4;

        public static int entry0118 = 0x7f130118;

        public static int entry014c = 0x7f13014c;

        public static int entry019b = 0x7f13019b;

        public static int entry01cf = 0x7f1301cf;

        public static int entry0203 = 0x7f130203;

        public static int entry0239 = 0x7f130239;

        public static int entry027a = 0x7f13027a;

        public static int entry02c9 = 0x7f1302c9;

        public static int entry02ff = 0x7f1302ff;

        public static int entry0334 = 0x7f130334;

        public static int entry05c4 = 0x7f1305c4;

        public static int entry05f8 = 0x7f1305f8;

        public static int entry062c = 0x7f13062c;

        public static int entry0660 = 0x7f130660;

        public static int entry069b = 0x7f13069b;

        public static int entry06cf = 0x7f1306cf;

        public static int entry0703 = 0x7f130703;

        public static int entry0015 = 0x7f130015;

        public static int entry0049 = 0x7f130049;

        public static int entry007d = 0x7f13007d;

        public static int entry00b1 = 0x7f1300b1;

        public static int entry00e5 = 0x7f1300e5;

        public static int entry0119 = 0x7f130119;

        public static int entry014d = 0x7f13014d;

        public static int entry019c = 0x7f13019c;

        public static int entry01d0 = 0x7f1301d0;

        public static int entry0204 = 0x7f130204;

        public static int entry023a = 0x7f13023a;

        public static int entry027b = 0x7f13027b;

        public static int entry02ca = 0x7f1302ca;

        public static int entry0300 = 0x7f130300;

        public static int entry0335 = 0x7f130335;

        public static int entry05c5 = 0x7f1305c5;

        public static int entry05f9 = 0x7f1305f9;

        public static int entry062d = 0x7f13062d;

        public static int entry0661 = 0x7f130661;

        public static int entry069c = 0x7f13069c;

        public static int entry06d0 = 0x7f1306d0;

        public static int entry0704 = 0x7f130704;

        public static int entry0016 = 0x7f130016;

        public static int entry004a = 0x7f13004a;

        public static int entry007e = 0x7f13007e;

        public static int entry00b2 = 0x7f1300b2;

        public static int entry00e6 = 0x7f1300e6;

        public static int entry011a = 0x7f13011a;

        public static int entry014e = 0x7f13014e;

        public static int entry019d = 0x7f13019d;

        public static int entry01d1 = 0x7f1301d1;

        public static int entry0205 = 0x7f130205;

        public static int entry023b = 0x7f13023b;

        public static int entry027c = 0x7f13027c;

        public static int entry02cb = 0x7f1302cb;

        public static int entry0301 = 0x7f130301;

        public static int entry0336 = 0x7f130336;

        public static int entry05c6 = 0x7f1305c6;

        public static int entry05fa = 0x7f1305fa;

        public static int entry062e = 0x7f13062e;

        public static int entry0662 = 0x7f130662;

        public static int entry069d = 0x7f13069d;

        public static int entry06d1 = 0x7f1306d1;

        public static int entry0705 = 0x7f130705;

        public static int entry0017 = 0x7f130017;

        public static int entry004b = 0x7f13004b;

        public static int entry007f = 0x7f13007f;

        public static int entry00b3 = 0x7f1300b3;

        public static int entry00e7 = 0x7f1300e7;

        public static int entry011b = 0x7f13011b;

        public static int entry014f = 0x7f13014f;

        public static int entry019e = 0x7f13019e;

        public static int entry01d2 = 0x7f1301d2;

        public static int entry0206 = 0x7f130206;

        public static int entry023c = 0x7f13023c;

        public static int entry027d = 0x7f13027d;

        public static int entry02cc = 0x7f1302cc;

        public static int entry0302 = 0x7f130302;

        public static int entry0337 = 0x7f130337;

        public static int entry05c7 = 0x7f1305c7;

        public static int entry05fb = 0x7f1305fb;

        public static int entry062f = 0x7f13062f;

        public static int entry0663 = 0x7f130663;

        public static int entry069e = 0x7f13069e;

        public static int entry06d2 = 0x7f1306d2;

        public static int entry0706 = 0x7f130706;

        public static int entry0018 = 0x7f130018;

        public static int entry004c = 0x7f13004c;

        public static int entry0080 = 0x7f130080;

        public static int entry00b4 = 0x7f1300b4;

        public static int entry00e8 = 0x7f1300e8;

        public static int entry011c = 0x7f13011c;

        public static int entry0150 = 0x7f130150;

        public static int entry019f = 0x7f13019f;

        public static int entry01d3 = 0x7f1301d3;

        public static int entry0207 = 0x7f130207;

        public static int entry023d = 0x7f13023d;

        public static int entry027e = 0x7f13027e;

        public static int entry02cd = 0x7f1302cd;

        public static int entry0303 = 0x7f130303;

        /**
         * entry0348 follows entry0337 in its band, skipping the sixteen ids from 0x0338 to 0x0347.
         * The next row jumps again, to entry035f.
         */
        public static int entry0348 = 0x7f130348;

        public static int entry05c8 = 0x7f1305c8;

        public static int entry05fc = 0x7f1305fc;

        public static int entry0630 = 0x7f130630;

        public static int entry0664 = 0x7f130664;

        public static int entry069f = 0x7f13069f;

        public static int entry06d3 = 0x7f1306d3;

        public static int entry0707 = 0x7f130707;

        public static int entry0019 = 0x7f130019;

        public static int entry004d = 0x7f13004d;

        public static int entry0081 = 0x7f130081;

        public static int entry00b5 = 0x7f1300b5;

        public static int entry00e9 = 0x7f1300e9;

        public static int entry011d = 0x7f13011d;

        public static int entry0151 = 0x7f130151;

        public static int entry01a0 = 0x7f1301a0;

        public static int entry01d4 = 0x7f1301d4;

        public static int entry0208 = 0x7f130208;

        public static int entry023e = 0x7f13023e;

        public static int entry027f = 0x7f13027f;

        public static int entry02ce = 0x7f1302ce;

        public static int entry0304 = 0x7f130304;

        public static int entry035f = 0x7f13035f;

        public static int entry05c9 = 0x7f1305c9;

        public static int entry05fd = 0x7f1305fd;

        public static int entry0631 = 0x7f130631;

        public static int entry0665 = 0x7f130665;

        public static int entry06a0 = 0x7f1306a0;

        public static int entry06d4 = 0x7f1306d4;

        /**
         * entry0708 closes String and is one below entry0709 in the first row, so two adjacent ids
         * sit at opposite ends of the holder.
         */
        public static int entry0708 = 0x7f130708;

    }

    /**
     * Style has one final field from R.style plus literals of type byte 0x14. The literals rise
     * from 0x013c to 0x0155, then 0x0122 to 0x013b appear interleaved with 0x0156, 0x0157 and
     * 0x016e. The result is that 0x0122 to 0x0157 are all present, while 0x016e stands apart.
     */
    public static final class Style
    {
        private Style()
        {
        }

        /**
         * Whether alertDialogTheme is a compile-time constant follows from
         * R.style.alertDialogTheme. If it is one, readers get the number inlined and reading it
         * does not initialize Style. Otherwise the first read initializes Style and copies the
         * value from R.
         */
        public static final int alertDialogTheme = R.style.alertDialogTheme;

        public static int entry013c = 0x7f14013c;

        public static int entry013d = 0x7f14013d;

        public static int entry013e = 0x7f14013e;

        public static int entry013f = 0x7f14013f;

        public static int entry0140 = 0x7f140140;

        public static int entry0141 = 0x7f140141;

        public static int entry0142 = 0x7f140142;

        public static int entry0143 = 0x7f140143;

        public static int entry0144 = 0x7f140144;

        public static int entry0145 = 0x7f140145;

        public static int entry0146 = 0x7f140146;

        public static int entry0147 = 0x7f140147;

        public static int entry0148 = 0x7f140148;

        public static int entry0149 = 0x7f140149;

        public static int entry014a = 0x7f14014a;

        public static int entry014b = 0x7f14014b;

        public static int entry014c = 0x7f14014c;

        public static int entry014d = 0x7f14014d;

        public static int entry014e = 0x7f14014e;

        public static int entry014f = 0x7f14014f;

        public static int entry0150 = 0x7f140150;

        public static int entry0151 = 0x7f140151;

        public static int entry0152 = 0x7f140152;

        public static int entry0153 = 0x7f140153;

        public static int entry0154 = 0x7f140154;

        public static int entry0155 = 0x7f140155;

        /**
         * entry0122 starts the interleaved part: from here the lines alternate between the 0x0122
         * sequence and the values 0x0156, 0x0157 and 0x016e, until the 0x0122 sequence continues
         * alone.
         */
        public static int entry0122 = 0x7f140122;

        public static int entry0156 = 0x7f140156;

        public static int entry0123 = 0x7f140123;

        public static int entry0157 = 0x7f140157;

        public static int entry0124 = 0x7f140124;

        /**
         * entry016e skips 0x0158 to 0x016d, twenty-two ids, past the previous largest Style value,
         * 0x0157. It is the largest Style literal.
         */
        public static int entry016e = 0x7f14016e;

        public static int entry0125 = 0x7f140125;

        public static int entry0126 = 0x7f140126;

        public static int entry0127 = 0x7f140127;

        public static int entry0128 = 0x7f140128;

        public static int entry0129 = 0x7f140129;

        public static int entry012a = 0x7f14012a;

        public static int entry012b = 0x7f14012b;

        public static int entry012c = 0x7f14012c;

        public static int entry012d = 0x7f14012d;

        public static int entry012e = 0x7f14012e;

        public static int entry012f = 0x7f14012f;

        public static int entry0130 = 0x7f140130;

        public static int entry0131 = 0x7f140131;

        public static int entry0132 = 0x7f140132;

        public static int entry0133 = 0x7f140133;

        public static int entry0134 = 0x7f140134;

        public static int entry0135 = 0x7f140135;

        public static int entry0136 = 0x7f140136;

        public static int entry0137 = 0x7f140137;

        public static int entry0138 = 0x7f140138;

        public static int entry0139 = 0x7f140139;

        public static int entry013a = 0x7f14013a;

        /**
         * entry013b closes Style one below entry013c, the first literal, so the holder's last and
         * first literals are numeric neighbours.
         */
        public static int entry013b = 0x7f14013b;

    }

    /**
     * Attribute sets and the position of each attribute within its set.
     */
    public static final class Styleable
    {
        private Styleable()
        {
        }

        /**
         * attrs0238 is a public, non-final array, so any code can replace the reference or
         * overwrite its elements, and every later reader sees the change. Its six values equal
         * Integer.entry0238 to entry023d in ascending order. The index fields below give each
         * one's position, from Index0 = 0 for 0x7f040238 to Index5 = 5 for 0x7f04023d.
         */
        public static int[] attrs0238 = new int []{0x7f040238, 0x7f040239, 0x7f04023a, 0x7f04023b, 0x7f04023c, 0x7f04023d};

        /**
         * Reading attrs0238[attrs0238Index0] yields 0x7f040238. The index fields are plain ints
         * that nothing checks against the array length, so a value of 6 or more would throw
         * ArrayIndexOutOfBoundsException at the read.
         */
        public static int attrs0238Index0 = 0;

        public static int attrs0238Index1 = 1;

        /**
         * Example trace: attrs0238Index2 is 2, and attrs0238[2] is 0x7f04023a, the value of
         * Integer.entry023a. Inserting an id at the front of the array would move that value to
         * position 3. This field would then point at the wrong id unless every index after the
         * insertion point were raised by one.
         */
        public static int attrs0238Index2 = 2;

        public static int attrs0238Index3 = 3;

        public static int attrs0238Index4 = 4;

        /**
         * attrs0238Index5 = 5 is the last valid position, one less than attrs0238.length, which is
         * 6.
         */
        public static int attrs0238Index5 = 5;

        /**
         * attrs0488 holds a single id, 0x7f040488, equal to Integer.entry0488. Its only valid
         * index is 0, the value of attrs0488Index0.
         */
        public static int[] attrs0488 = new int []{0x7f040488};

        public static int attrs0488Index0 = 0;

    }

    /**
     * Mipmap lists 0x7f160000, 0x7f160001 and 0x7f160004. Its type byte, 0x16, is the largest in
     * this class, and entries 0x0002 and 0x0003 have no field.
     */
    public static final class Mipmap
    {
        private Mipmap()
        {
        }

        public static int entry0000 = 0x7f160000;

        public static int entry0001 = 0x7f160001;

        /**
         * entry0004 is the third field yet has entry half 4, so a field's position cannot stand in
         * for its id.
         */
        public static int entry0004 = 0x7f160004;

    }

    /**
     * Named string ids, each the {@code R.string} entry of the same name.
     */
    public static final class StringIds
    {
        private StringIds()
        {
        }

        /**
         * Unlike the String holder, this one has only final fields bound to R.string by name. The
         * fields are in alphabetical order ignoring case, from adjustTimeMessage to
         * unlockSuccessAnimation. The compiler needs no order, but keeping it shows where a new
         * name belongs.
         */
        public static final int adjustTimeMessage = R.string.adjustTimeMessage;
        /**
         * If R.string.bleDisconnectedTitle is a compile-time constant, javac copies its number
         * into every class that reads this field. A changed resource number then reaches those
         * classes only when they are recompiled too.
         */
        public static final int bleDisconnectedTitle = R.string.bleDisconnectedTitle;
        /**
         * book_summary_title keeps the underscores of its R.string entry. The right-hand name must
         * match an entry in R exactly or the line does not compile. The left-hand name could
         * differ but here repeats it, so renaming the resource means changing both sides.
         */
        public static final int book_summary_title = R.string.book_summary_title;
        public static final int confirmationCodeFormat = R.string.confirmationCodeFormat;
        public static final int connectingAnimation = R.string.connectingAnimation;
        public static final int connectingHint = R.string.connectingHint;
        public static final int connectingStatus = R.string.connectingStatus;
        /**
         * dropOffDateError and pickupDateError sit apart because the order is alphabetical. Their
         * values both come from R, and nothing here gives them a fixed numeric relation to each
         * other.
         */
        public static final int dropOffDateError = R.string.dropOffDateError;
        public static final int dropOffTab = R.string.dropOffTab;
        public static final int location_tab_list = R.string.location_tab_list;
        public static final int location_tab_map = R.string.location_tab_map;
        public static final int mapSearchContainer = R.string.mapSearchContainer;
        public static final int missing_document = R.string.missing_document;
        /**
         * pickupDateError and pickUpTab differ in the case of one letter. Java names are case
         * sensitive, so each must be written exactly as declared. Both sort between
         * missing_document and promo_code_error only when case is ignored.
         */
        public static final int pickupDateError = R.string.pickupDateError;
        public static final int pickUpTab = R.string.pickUpTab;
        /**
         * promo_code_error here and Color.promo_code_valid share a prefix, but they live in
         * different holders and take their values from different R classes, R.string and R.color;
         * neither field refers to the other.
         */
        public static final int promo_code_error = R.string.promo_code_error;
        public static final int readyAnimation = R.string.readyAnimation;
        public static final int readyStatus = R.string.readyStatus;
        public static final int reservationUsage = R.string.reservationUsage;
        /**
         * searchingAnimation sorts before searchTimeoutStatus because, with case ignored, i comes
         * before t. The same rule places unlockFailureAnimation before unlockingAnimation, and
         * unlockSuccessAnimation last.
         */
        public static final int searchingAnimation = R.string.searchingAnimation;
        public static final int searchTimeoutStatus = R.string.searchTimeoutStatus;
        public static final int statusOffMessage = R.string.statusOffMessage;
        public static final int unlockDoorsTitle = R.string.unlockDoorsTitle;
        public static final int unlockFailureAnimation = R.string.unlockFailureAnimation;
        public static final int unlockingAnimation = R.string.unlockingAnimation;
        /**
         * Reading any StringIds field that is not a compile-time constant initializes the whole
         * holder, which evaluates every R.string read in this class in textual order.
         */
        public static final int unlockSuccessAnimation = R.string.unlockSuccessAnimation;
    }
}
