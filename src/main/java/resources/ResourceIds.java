/*
 * Integer identifiers grouped by kind (styleable, string, view, drawable, integer, attribute) in
 * nested holder classes that have private constructors. Every field is public static but not
 * final, so any code can reassign one, and javac does not inline them as constants. Each styleable
 * array lists attribute values, and its index fields pick positions in that array.
 */
package resources;

public final class ResourceIds {
    private ResourceIds() {
    }

    /**
     * Pairs each array with index fields that address its elements.
     */
    public static final class StyleableIds {
        private StyleableIds() {
        }

        /**
         * Left at the default 0, so it selects the first element of groupOne, while the next two
         * fields select the second and third.
         */
        public static int groupOneIndex0;

        public static int groupOneIndex1 = 1;


        public static int groupOneIndex2 = 2;


        /**
         * Left at the default 0, so it selects groupTwo's first element; groupTwoIndex1 and
         * groupTwoIndex2 select the second and third.
         */
        public static int groupTwoIndex0;

        public static int groupTwoIndex1 = 1;

        public static int groupTwoIndex2 = 2;


        /**
         * Its entries equal attrId2, attrId4 and attrId5, in that order; reordering them would
         * make groupOneIndex0 to groupOneIndex2 point at the wrong values.
         */
        public static int[] groupOne = new int[]{
                2130968803,
                2130969166,
                2130969167
        };

        /**
         * Its entries equal attrId1, attrId3 and attrId6, in that order, matching groupTwoIndex0
         * to groupTwoIndex2.
         */
        public static int[] groupTwo = new int[]{
                2130968736,
                2130968878,
                2130969670
        };
    }

    /**
     * The values rise by one each, except that 2131952293 is skipped between stringId8 and
     * stringId9.
     */
    public static final class StringIds {
        private StringIds() {
        }

        public static int stringId1 = 2131952285;


        public static int stringId2 = 2131952286;


        public static int stringId3 = 2131952287;


        public static int stringId4 = 2131952288;


        public static int stringId5 = 2131952289;


        public static int stringId6 = 2131952290;


        public static int stringId7 = 2131952291;


        public static int stringId8 = 2131952292;


        public static int stringId9 = 2131952294;


        public static int stringId10 = 2131952295;


        public static int stringId11 = 2131952296;


        public static int stringId12 = 2131952297;


        public static int stringId13 = 2131952298;


        public static int stringId14 = 2131952299;


        public static int stringId15 = 2131952300;


        public static int stringId16 = 2131952301;


        public static int stringId17 = 2131952302;
    }

    /**
     * Nine ascending values with irregular gaps between them.
     */
    public static final class ViewIds {
        private ViewIds() {
        }

        public static int viewId1 = 2131361957;


        public static int viewId2 = 2131361958;


        public static int viewId3 = 2131361980;


        public static int viewId4 = 2131362226;


        public static int viewId5 = 2131362424;


        public static int viewId6 = 2131362489;


        public static int viewId7 = 2131362620;


        public static int viewId8 = 2131362953;


        public static int viewId9 = 2131363134;
    }

    /**
     * drawableId1 to drawableId19 are consecutive, and then the sequence jumps from 2131230907 to
     * 2131230916 at drawableId20.
     */
    public static final class DrawableIds {
        private DrawableIds() {
        }

        public static int drawableId1 = 2131230889;


        public static int drawableId2 = 2131230890;


        public static int drawableId3 = 2131230891;


        public static int drawableId4 = 2131230892;


        public static int drawableId5 = 2131230893;


        public static int drawableId6 = 2131230894;


        public static int drawableId7 = 2131230895;


        public static int drawableId8 = 2131230896;


        public static int drawableId9 = 2131230897;


        public static int drawableId10 = 2131230898;


        public static int drawableId11 = 2131230899;


        public static int drawableId12 = 2131230900;


        public static int drawableId13 = 2131230901;


        public static int drawableId14 = 2131230902;


        public static int drawableId15 = 2131230903;


        public static int drawableId16 = 2131230904;


        public static int drawableId17 = 2131230905;


        public static int drawableId18 = 2131230906;


        public static int drawableId19 = 2131230907;


        public static int drawableId20 = 2131230916;


        public static int drawableId21 = 2131230917;
    }

    /**
     * Eleven consecutive values.
     */
    public static final class IntegerIds {
        private IntegerIds() {
        }

        public static int integerId1 = 2131099698;


        public static int integerId2 = 2131099699;


        public static int integerId3 = 2131099700;


        public static int integerId4 = 2131099701;


        public static int integerId5 = 2131099702;


        public static int integerId6 = 2131099703;


        public static int integerId7 = 2131099704;


        public static int integerId8 = 2131099705;


        public static int integerId9 = 2131099706;


        public static int integerId10 = 2131099707;


        public static int integerId11 = 2131099708;
    }

    /**
     * These six ascending values are exactly the ones used in groupOne and groupTwo.
     */
    public static final class AttrIds {
        private AttrIds() {
        }

        public static int attrId1 = 2130968736;


        public static int attrId2 = 2130968803;


        public static int attrId3 = 2130968878;


        public static int attrId4 = 2130969166;


        public static int attrId5 = 2130969167;


        public static int attrId6 = 2130969670;
    }
}
