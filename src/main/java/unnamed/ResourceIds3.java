/*
 * Holds integer constants in nested holder classes grouped by kind, each with a private
 * constructor so the classes serve only as namespaces for static fields.
 */
package unnamed;

public final class ResourceIds3 {
    private ResourceIds3() {
    }

    public static final class styleable {

        /**
         * The array is declared with no elements, and the index constants that follow are separate
         * values counting up by one from 0 to 10.
         */
        public static final int[] attributes = {};
        public static final int firstAttribute = 0;
        public static final int secondAttribute = 1;
        public static final int thirdAttribute = 2;
        public static final int fourthAttribute = 3;
        public static final int fifthAttribute = 4;
        public static final int sixthAttribute = 5;
        public static final int seventhAttribute = 6;
        public static final int eighthAttribute = 7;
        public static final int ninthAttribute = 8;
        public static final int tenthAttribute = 9;
        public static final int eleventhAttribute = 10;

        private styleable() {
        }
    }

    public static final class id {


        /**
         * Each holder from here on carries one or more fixed hexadecimal values, which callers
         * read as plain ints.
         */
        public static final int view = 0x7f0800CD;

        private id() {
        }
    }

    public static final class dimen {

        public static final int size = 0x7f06009F;

        private dimen() {
        }
    }

    public static final class attr {


        public static final int firstAttr = 0x7f0300E5;

        public static final int secondAttr = 0x7f030155;

        public static final int thirdAttr = 0x7f03016E;

        public static final int fourthAttr = 0x7f030174;

        private attr() {
        }
    }
}
