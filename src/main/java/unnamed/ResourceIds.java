/*
 * Holds fixed integer resource identifiers, grouped into thirteen nested holder classes with one
 * kind of resource in each, and has no methods and no state that changes at run time. Every scalar
 * member is a static final int set from a literal, so javac copies its value into each class that
 * names it, and those classes must be recompiled when a value here changes. The int[] members of
 * styleable are instead real objects that every reader shares, and each one is followed by int
 * constants that give positions inside it. In each holder class other than styleable, the values
 * fall in one block of 65536 consecutive numbers, and each class has its own block.
 */
package unnamed;

/**
 * Resource identifiers, grouped by resource type.
 */
public final class ResourceIds {
  /**
   * The private constructor, together with the final modifier, means ResourceIds is never
   * instantiated or subclassed. Members are reached only through the nested class name, as in
   * ResourceIds.attr.background.
   */
  private ResourceIds() {}

  /**
   * Each int[] holds attribute identifiers sorted in ascending order, so numbers in the 16842752
   * to 16843692 range always come before those from 2130903040 upward. The int constants named
   * after an array are positions into it: for an array of n entries, its constants take each value
   * from 0 to n-1 exactly once, in any declaration order. A constant is only meaningful for the
   * array whose name it carries, because the same identifier sits at different positions in
   * different arrays.
   */
  public static final class styleable {
    private styleable() {}

    /**
     * Twenty-nine identifiers, all at or above 2130903040, so the low range is absent here. The
     * final modifier fixes only the reference, so elements can still be written, and because every
     * reader shares this one array, code must treat it as read-only. To keep the sort, a new
     * identifier must go to its numeric place; that moves every later entry up one slot, and each
     * later ActionBar_ constant must then be raised by one.
     */
    public static final int[] ActionBar = {
      2130903089, 2130903090, 2130903091, 2130903144, 2130903145, 2130903146,
      2130903147, 2130903148, 2130903149, 2130903198, 2130903202, 2130903203, 2130903214, 2130903246,
      2130903247, 2130903251, 2130903252, 2130903253, 2130903258, 2130903264, 2130903334, 2130903353,
      2130903369, 2130903373, 2130903374, 2130903420, 2130903423, 2130903467, 2130903477 };
    /**
     * Position 0 selects ActionBar[0] = 2130903089, the smallest entry. The same number is element
     * 0 of ActionMode, and attr.background holds it as well.
     */
    public static final int ActionBar_height = 0;
    public static final int ActionBar_title = 1;
    public static final int ActionBar_navigationMode = 2;
    /**
     * Position 3 selects 2130903144. Toolbar keeps that same identifier at position 5, while
     * Toolbar[3] is 2130903125, so an ActionBar_ position used against Toolbar reads a different
     * entry.
     */
    public static final int ActionBar_displayOptions = 3;
    public static final int ActionBar_subtitle = 4;
    public static final int ActionBar_titleTextStyle = 5;
    /**
     * Position 6 reads ActionBar[6] = 2130903147, one of the six identifiers from 2130903144 to
     * 2130903149 that this array shares with Toolbar.
     */
    public static final int ActionBar_subtitleTextStyle = 6;
    public static final int ActionBar_icon = 7;
    public static final int ActionBar_logo = 8;
    public static final int ActionBar_divider = 9;
    /**
     * Position 10 reads ActionBar[10] = 2130903202. Positions are fixed by where each value sorts,
     * so any change to the array's contents means rechecking every constant from the changed slot
     * onward.
     */
    public static final int ActionBar_background = 10;
    public static final int ActionBar_backgroundStacked = 11;
    public static final int ActionBar_backgroundSplit = 12;
    /**
     * Position 13 reads 2130903246, the same identifier that ActionMode holds at position 3.
     */
    public static final int ActionBar_customNavigationLayout = 13;
    public static final int ActionBar_homeLayout = 14;
    public static final int ActionBar_progressBarStyle = 15;
    public static final int ActionBar_indeterminateProgressStyle = 16;
    /**
     * Position 17 reads 2130903253, which is also the value of attr.fontVariationSettings.
     */
    public static final int ActionBar_progressBarPadding = 17;
    public static final int ActionBar_itemPadding = 18;
    public static final int ActionBar_hideOnContentScroll = 19;
    /**
     * Position 20 gives 2130903334. Toolbar_contentInsetStart is 8 and reads Toolbar[8] =
     * 2130903147. The two arrays share six identifiers, but they sit at positions 3 to 8 here and
     * 5 to 10 there.
     */
    public static final int ActionBar_contentInsetStart = 20;
    public static final int ActionBar_contentInsetEnd = 21;
    public static final int ActionBar_contentInsetLeft = 22;
    public static final int ActionBar_contentInsetRight = 23;
    public static final int ActionBar_contentInsetStartWithNavigation = 24;
    /**
     * Position 25 reads ActionBar[25] = 2130903420, a number that Toolbar lists at position 17.
     */
    public static final int ActionBar_contentInsetEndWithActions = 25;
    /**
     * Position 26 reads 2130903423, which ActionMode also holds, at position 4.
     */
    public static final int ActionBar_elevation = 26;
    public static final int ActionBar_popupTheme = 27;
    /**
     * Position 28 is the last valid index, since ActionBar has 29 entries. ActionBar[28] =
     * 2130903477, and ActionBar[29] would throw ArrayIndexOutOfBoundsException.
     */
    public static final int ActionBar_titleTextColor = 28;
    /**
     * An array of one entry: position 0 holds 16842931, from the low range.
     * LinearLayoutCompat_Layout also starts with 16842931, so both arrays use 0 for it.
     */
    public static final int[] ActionBarLayout = {
      16842931 };
    public static final int ActionBarLayout_android_layout_gravity = 0;
    /**
     * One entry, 16843071, so the position constant below, with value 0, is the only valid index.
     */
    public static final int[] ActionMenuItemView = {
      16843071 };
    public static final int ActionMenuItemView_android_minWidth = 0;
    /**
     * A zero-length array with no position constants. Reading any index throws
     * ArrayIndexOutOfBoundsException, its length is 0, and a for-each loop over it runs no
     * iterations. Because it is final and empty, it stays empty.
     */
    public static final int[] ActionMenuView = { };
    /**
     * Six identifiers, all from 2130903040 upward. The first two, 2130903089 and 2130903090, are
     * also ActionBar[0] and ActionBar[1], so positions 0 and 1 agree across the two arrays. From
     * position 2 on they differ: ActionMode[2] is 2130903124, while ActionBar[2] is 2130903091.
     */
    public static final int[] ActionMode = {
      2130903089, 2130903090, 2130903124, 2130903246, 2130903423, 2130903477 };
    /**
     * Position 0 reads 2130903089 here, exactly as it does in ActionBar.
     */
    public static final int ActionMode_height = 0;
    public static final int ActionMode_titleTextStyle = 1;
    public static final int ActionMode_subtitleTextStyle = 2;
    /**
     * Position 3 reads 2130903246, which ActionBar holds at position 13 instead.
     */
    public static final int ActionMode_background = 3;
    public static final int ActionMode_backgroundSplit = 4;
    /**
     * Position 5 is the last valid index. ActionMode[5] = 2130903477, the same number that closes
     * ActionBar at position 28 and that attr.trackTint holds.
     */
    public static final int ActionMode_closeItemLayout = 5;
    /**
     * Two entries, 2130903217 and 2130903259, so positions 0 and 1 are the only valid ones.
     */
    public static final int[] ActivityChooserView = {
      2130903217, 2130903259 };
    public static final int ActivityChooserView_initialActivityCount = 0;
    public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 1;
    /**
     * Seven entries: one low-range identifier, 16842994, sorts first, then six more from
     * 2130903110 to 2130903405. Across this class, every constant with the android_ infix points
     * at a low-range entry, and here that is position 0.
     */
    public static final int[] AlertDialog = {
      16842994, 2130903110, 2130903325, 2130903326, 2130903350, 2130903404,
      2130903405 };
    /**
     * Position 0 reads AlertDialog[0] = 16842994, a number that AttrGroup_010100d0 also holds, at
     * position 1.
     */
    public static final int AlertDialog_android_layout = 0;
    public static final int AlertDialog_buttonPanelSideLayout = 1;
    public static final int AlertDialog_listLayout = 2;
    public static final int AlertDialog_multiChoiceItemLayout = 3;
    public static final int AlertDialog_singleChoiceItemLayout = 4;
    public static final int AlertDialog_listItemLayout = 5;
    /**
     * Position 6, the last valid one, reads AlertDialog[6] = 2130903405. The entry before it,
     * 2130903404, is one lower, so the two sit side by side.
     */
    public static final int AlertDialog_attr_7f03016d = 6;
    /**
     * Eight entries: 16842804 first, then the consecutive run 2130903084 to 2130903088, then
     * 2130903233 and 2130903445. Those last two also end TextAppearance, where they sit at
     * positions 11 and 12 instead of 6 and 7.
     */
    public static final int[] AppCompatTextView = {
      16842804, 2130903084, 2130903085, 2130903086, 2130903087, 2130903088,
      2130903233, 2130903445 };
    /**
     * Position 0 reads the single low-range entry, 16842804.
     */
    public static final int AppCompatTextView_android_textAppearance = 0;
    public static final int AppCompatTextView_textAllCaps = 1;
    public static final int AppCompatTextView_attr_7f03002d = 2;
    public static final int AppCompatTextView_attr_7f03002e = 3;
    public static final int AppCompatTextView_attr_7f03002f = 4;
    public static final int AppCompatTextView_attr_7f030030 = 5;
    /**
     * Position 6 reads 2130903233 here. TextAppearance_attr_7f0300c1 reads the same number but has
     * the value 11, so each constant must stay with its own array.
     */
    public static final int AppCompatTextView_attr_7f0300c1 = 6;
    public static final int AppCompatTextView_attr_7f030195 = 7;
    /**
     * Three entries: 16843015, then the adjacent pair 2130903113 and 2130903114, which
     * attr.closeIcon and attr.closeItemLayout also hold. The three positions below follow that
     * same order.
     */
    public static final int[] AttrGroup_01010107 = {
      16843015, 2130903113, 2130903114 };
    /**
     * Position 0 reads the low-range entry 16843015.
     */
    public static final int AttrGroup_01010107_attr_01010107 = 0;
    public static final int AttrGroup_01010107_attr_7f030049 = 1;
    public static final int AttrGroup_01010107_attr_7f03004a = 2;
    /**
     * Eight identifiers, none from the low range, so position 0 reads 2130903081 and position 7
     * reads 2130903458.
     */
    public static final int[] DrawerArrowToggle = {
      2130903081, 2130903082, 2130903094, 2130903130, 2130903207, 2130903243,
      2130903407, 2130903458 };
    /**
     * Position 0 reads 2130903081, the smallest entry. Positions rise with value, so
     * DrawerArrowToggle[7] = 2130903458 is the largest.
     */
    public static final int DrawerArrowToggle_color = 0;
    public static final int DrawerArrowToggle_spinBars = 1;
    public static final int DrawerArrowToggle_drawableSize = 2;
    public static final int DrawerArrowToggle_gapBetweenBars = 3;
    /**
     * Position 4 reads DrawerArrowToggle[4] = 2130903207, halfway along the ascending list.
     */
    public static final int DrawerArrowToggle_arrowHeadLength = 4;
    public static final int DrawerArrowToggle_arrowShaftLength = 5;
    public static final int DrawerArrowToggle_barLength = 6;
    public static final int DrawerArrowToggle_thickness = 7;
    /**
     * Nine entries split five and four. Positions 0 to 4 hold the low-range identifiers 16842927
     * to 16843048, and positions 5 to 8 hold 2130903203 to 2130903402. LinearLayoutCompat[0] =
     * 16842927 is also Toolbar[0].
     */
    public static final int[] LinearLayoutCompat = {
      16842927, 16842948, 16843046, 16843047, 16843048, 2130903203, 2130903205,
      2130903348, 2130903402 };
    public static final int LinearLayoutCompat_android_gravity = 0;
    public static final int LinearLayoutCompat_android_orientation = 1;
    public static final int LinearLayoutCompat_android_baselineAligned = 2;
    public static final int LinearLayoutCompat_android_weightSum = 3;
    /**
     * Position 4 still falls in the low range and reads 16843048. Position 5, which comes next, is
     * the first entry from 2130903040 upward, 2130903203.
     */
    public static final int LinearLayoutCompat_divider = 4;
    public static final int LinearLayoutCompat_measureWithLargestChild = 5;
    public static final int LinearLayoutCompat_showDividers = 6;
    public static final int LinearLayoutCompat_dividerPadding = 7;
    /**
     * Position 8, the last valid index, reads 2130903402.
     */
    public static final int LinearLayoutCompat_attr_7f03016a = 8;
    /**
     * Four low-range entries. The position constants below are declared in the order 1, 2, 3, 0.
     * That order has no effect, because each value is simply an array index, and 16842931 sits at
     * index 0 as the smallest entry.
     */
    public static final int[] LinearLayoutCompat_Layout = {
      16842931, 16842996, 16842997, 16843137 };
    /**
     * Position 1 reads 16842996, and position 2 reads the next number, 16842997.
     */
    public static final int LinearLayoutCompat_Layout_android_layout_width = 1;
    public static final int LinearLayoutCompat_Layout_android_layout_height = 2;
    public static final int LinearLayoutCompat_Layout_android_layout_weight = 3;
    /**
     * Declared last but valued 0, it reads 16842931, the same entry that
     * ActionBarLayout_android_layout_gravity reads in its own one-entry array.
     */
    public static final int LinearLayoutCompat_Layout_android_layout_gravity = 0;
    /**
     * Two consecutive low-range identifiers, 16843436 and 16843437, at positions 0 and 1.
     */
    public static final int[] ListPopupWindow = {
      16843436, 16843437 };
    public static final int ListPopupWindow_android_dropDownHorizontalOffset = 0;
    public static final int ListPopupWindow_android_dropDownVerticalOffset = 1;
    /**
     * Six entries, all from the low range, so none of its positions reach the block from
     * 2130903040. 16842766 and 16842960 sit at positions 0 and 1 here and recur in MenuItem one
     * place later, at positions 1 and 2.
     */
    public static final int[] MenuGroup = {
      16842766, 16842960, 16843156, 16843230, 16843231, 16843232 };
    public static final int MenuGroup_android_enabled = 0;
    public static final int MenuGroup_android_visible = 1;
    public static final int MenuGroup_android_checkableBehavior = 2;
    /**
     * Positions 3 to 5 read the consecutive run 16843230, 16843231 and 16843232.
     */
    public static final int MenuGroup_attr_010101de = 3;
    public static final int MenuGroup_attr_010101df = 4;
    public static final int MenuGroup_attr_010101e0 = 5;
    /**
     * Twenty-three entries. Positions 0 to 12 are low range, 16842754 to 16843375, and positions
     * 13 to 22 run from 2130903053 to 2130903483.
     */
    public static final int[] MenuItem = {
      16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233,
      16843234, 16843235, 16843236, 16843237, 16843375, 2130903053, 2130903071, 2130903072, 2130903080,
      2130903143, 2130903254, 2130903255, 2130903354, 2130903401, 2130903483 };
    /**
     * Position 0 reads 16842754, the smallest value in MenuItem.
     */
    public static final int MenuItem_android_id = 0;
    public static final int MenuItem_android_menuCategory = 1;
    public static final int MenuItem_android_orderInCategory = 2;
    public static final int MenuItem_android_title = 3;
    public static final int MenuItem_android_titleCondensed = 4;
    public static final int MenuItem_android_icon = 5;
    public static final int MenuItem_android_alphabeticShortcut = 6;
    public static final int MenuItem_android_numericShortcut = 7;
    public static final int MenuItem_android_checkable = 8;
    public static final int MenuItem_android_checked = 9;
    public static final int MenuItem_android_visible = 10;
    public static final int MenuItem_android_enabled = 11;
    /**
     * Position 12 is the last low-range entry, 16843375. Position 13, the next constant, is the
     * first high one, 2130903053.
     */
    public static final int MenuItem_attr_0101026f = 12;
    public static final int MenuItem_showAsAction = 13;
    public static final int MenuItem_actionLayout = 14;
    public static final int MenuItem_actionViewClass = 15;
    public static final int MenuItem_actionProviderClass = 16;
    public static final int MenuItem_attr_7f030067 = 17;
    public static final int MenuItem_attr_7f0300d6 = 18;
    public static final int MenuItem_attr_7f0300d7 = 19;
    public static final int MenuItem_attr_7f03013a = 20;
    public static final int MenuItem_attr_7f030169 = 21;
    /**
     * Position 22 is the last valid index of this 23-entry array and reads 2130903483.
     */
    public static final int MenuItem_attr_7f0301bb = 22;
    /**
     * Nine entries: 16842926, then the six consecutive values 16843052 to 16843057 at positions 1
     * to 6, then 2130903371 and 2130903418 at positions 7 and 8.
     */
    public static final int[] MenuView = {
      16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057,
      2130903371, 2130903418 };
    /**
     * Position 0 reads 16842926.
     */
    public static final int MenuView_android_windowAnimationStyle = 0;
    public static final int MenuView_android_itemTextAppearance = 1;
    public static final int MenuView_android_horizontalDivider = 2;
    public static final int MenuView_android_verticalDivider = 3;
    public static final int MenuView_android_headerBackground = 4;
    public static final int MenuView_android_itemBackground = 5;
    public static final int MenuView_android_itemIconDisabledAlpha = 6;
    /**
     * Position 7 reads 2130903371, the first entry of MenuView from 2130903040 upward.
     */
    public static final int MenuView_preserveIconSpacing = 7;
    public static final int MenuView_subMenuArrow = 8;
    /**
     * Three entries: 16843126 and 16843465 from the low range, then 2130903355. 16843126 also
     * appears in Spinner, at position 1.
     */
    public static final int[] AttrGroup_01010176 = {
      16843126, 16843465, 2130903355 };
    public static final int AttrGroup_01010176_attr_01010176 = 0;
    public static final int AttrGroup_01010176_attr_010102c9 = 1;
    public static final int AttrGroup_01010176_attr_7f03013b = 2;
    /**
     * One entry, 2130903413, so position 0 is its only valid index.
     */
    public static final int[] AttrGroup_7f030175 = {
      2130903413 };
    public static final int AttrGroup_7f030175_attr_7f030175 = 0;
    /**
     * Seventeen entries: four low-range identifiers at positions 0 to 3, then thirteen from
     * 2130903123 to 2130903488 at positions 4 to 16. Because the array is sorted,
     * java.util.Arrays.binarySearch(SearchView, 2130903268) returns 9, which matches
     * SearchView_voiceIcon.
     */
    public static final int[] SearchView = {
      16842970, 16843039, 16843296, 16843364, 2130903123, 2130903141, 2130903199,
      2130903244, 2130903256, 2130903268, 2130903375, 2130903376, 2130903395, 2130903396, 2130903419,
      2130903424, 2130903488 };
    /**
     * Position 0 reads 16842970, a number that View also holds, at position 1.
     */
    public static final int SearchView_android_imeOptions = 0;
    public static final int SearchView_android_inputType = 1;
    public static final int SearchView_android_maxWidth = 2;
    /**
     * Position 3 is the last low-range slot and reads 16843364.
     */
    public static final int SearchView_iconifiedByDefault = 3;
    public static final int SearchView_queryHint = 4;
    public static final int SearchView_defaultQueryHint = 5;
    public static final int SearchView_searchIcon = 6;
    public static final int SearchView_goIcon = 7;
    public static final int SearchView_searchHintIcon = 8;
    public static final int SearchView_voiceIcon = 9;
    public static final int SearchView_commitIcon = 10;
    public static final int SearchView_suggestionRowLayout = 11;
    public static final int SearchView_queryBackground = 12;
    public static final int SearchView_submitBackground = 13;
    public static final int SearchView_attr_7f03017b = 14;
    public static final int SearchView_attr_7f030180 = 15;
    /**
     * Position 16 is the last valid index and reads 2130903488, the same number that
     * attr.windowMinWidthMinor holds.
     */
    public static final int SearchView_attr_7f0301c0 = 16;
    /**
     * Five entries: four from the low range, then 2130903369 at position 4. That number is also
     * ActionBar[22] and Toolbar[16], which shows that one identifier takes a different position in
     * each array that lists it.
     */
    public static final int[] Spinner = {
      16842930, 16843126, 16843131, 16843362, 2130903369 };
    /**
     * Position 0 reads 16842930.
     */
    public static final int Spinner_android_entries = 0;
    public static final int Spinner_android_popupBackground = 1;
    public static final int Spinner_android_prompt = 2;
    /**
     * Position 3 reads 16843362, which is still in the low range.
     */
    public static final int Spinner_popupTheme = 3;
    public static final int Spinner_attr_7f030149 = 4;
    /**
     * Fourteen entries: 16843044, 16843045 and 16843074 at positions 0 to 2, then eleven from
     * 2130903403 to 2130903486. The last three, 2130903484 to 2130903486, are consecutive.
     */
    public static final int[] SwitchCompat = {
      16843044, 16843045, 16843074, 2130903403, 2130903410, 2130903425, 2130903426,
      2130903428, 2130903459, 2130903460, 2130903461, 2130903484, 2130903485, 2130903486 };
    /**
     * Position 0 reads 16843044, and position 1 reads the next number, 16843045.
     */
    public static final int SwitchCompat_android_textOn = 0;
    public static final int SwitchCompat_android_textOff = 1;
    public static final int SwitchCompat_android_thumb = 2;
    /**
     * Position 3 is the first entry from 2130903040 upward, 2130903403.
     */
    public static final int SwitchCompat_showText = 3;
    public static final int SwitchCompat_splitTrack = 4;
    public static final int SwitchCompat_switchMinWidth = 5;
    public static final int SwitchCompat_switchPadding = 6;
    public static final int SwitchCompat_switchTextAppearance = 7;
    public static final int SwitchCompat_thumbTextPadding = 8;
    public static final int SwitchCompat_track = 9;
    public static final int SwitchCompat_thumbTint = 10;
    public static final int SwitchCompat_thumbTintMode = 11;
    public static final int SwitchCompat_trackTint = 12;
    /**
     * Position 13, the last valid index, reads 2130903486.
     */
    public static final int SwitchCompat_trackTintMode = 13;
    /**
     * Thirteen entries: eleven from the low range, 16842901 to 16843692, then 2130903233 and
     * 2130903445. 16843692 is the largest low-range value anywhere in this class.
     */
    public static final int[] TextAppearance = {
      16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106,
      16843107, 16843108, 16843692, 2130903233, 2130903445 };
    /**
     * Position 0 reads 16842901, the smallest entry in TextAppearance.
     */
    public static final int TextAppearance_android_textSize = 0;
    public static final int TextAppearance_android_typeface = 1;
    public static final int TextAppearance_android_textStyle = 2;
    public static final int TextAppearance_android_textColor = 3;
    public static final int TextAppearance_android_textColorHint = 4;
    public static final int TextAppearance_android_textColorLink = 5;
    /**
     * Position 6 reads 16843105, which is still low range. Only positions 11 and 12 reach the
     * block from 2130903040.
     */
    public static final int TextAppearance_textAllCaps = 6;
    public static final int TextAppearance_fontFamily = 7;
    public static final int TextAppearance_attr_01010163 = 8;
    public static final int TextAppearance_attr_01010164 = 9;
    public static final int TextAppearance_attr_010103ac = 10;
    /**
     * Position 11 reads 2130903233, and position 12 reads 2130903445, which is the last valid
     * index.
     */
    public static final int TextAppearance_attr_7f0300c1 = 11;
    public static final int TextAppearance_attr_7f030195 = 12;
    /**
     * Twenty-nine entries, the same count as ActionBar but not the same contents. Only 16842927
     * and 16843072 come from the low range, and positions 2 to 28 run from 2130903109 to
     * 2130903476. Positions 21 to 28 hold the consecutive run 2130903469 to 2130903476.
     */
    public static final int[] Toolbar = {
      16842927, 16843072, 2130903109, 2130903125, 2130903126, 2130903144, 2130903145,
      2130903146, 2130903147, 2130903148, 2130903149, 2130903334, 2130903335, 2130903347, 2130903351,
      2130903352, 2130903369, 2130903420, 2130903421, 2130903422, 2130903467, 2130903469, 2130903470,
      2130903471, 2130903472, 2130903473, 2130903474, 2130903475, 2130903476 };
    /**
     * Position 0 reads 16842927, which LinearLayoutCompat also holds at position 0.
     */
    public static final int Toolbar_android_gravity = 0;
    public static final int Toolbar_android_minHeight = 1;
    public static final int Toolbar_collapseContentDescription = 2;
    public static final int Toolbar_collapseIcon = 3;
    /**
     * Position 4 reads 2130903126. The identifiers shared with ActionBar start one slot later, at
     * position 5.
     */
    public static final int Toolbar_contentInsetEnd = 4;
    public static final int Toolbar_contentInsetEndWithActions = 5;
    public static final int Toolbar_contentInsetLeft = 6;
    public static final int Toolbar_contentInsetRight = 7;
    public static final int Toolbar_contentInsetStart = 8;
    public static final int Toolbar_contentInsetStartWithNavigation = 9;
    public static final int Toolbar_logo = 10;
    public static final int Toolbar_logoDescription = 11;
    public static final int Toolbar_navigationContentDescription = 12;
    public static final int Toolbar_navigationIcon = 13;
    /**
     * Position 14 reads 2130903351.
     */
    public static final int Toolbar_popupTheme = 14;
    public static final int Toolbar_subtitle = 15;
    public static final int Toolbar_subtitleTextAppearance = 16;
    public static final int Toolbar_subtitleTextColor = 17;
    public static final int Toolbar_title = 18;
    /**
     * Position 19 reads 2130903422, the last of the three consecutive values 2130903420 to
     * 2130903422 at positions 17 to 19.
     */
    public static final int Toolbar_titleMargin = 19;
    public static final int Toolbar_titleMarginBottom = 20;
    public static final int Toolbar_titleMarginEnd = 21;
    public static final int Toolbar_titleMarginStart = 22;
    public static final int Toolbar_titleMarginTop = 23;
    public static final int Toolbar_titleMargins = 24;
    public static final int Toolbar_titleTextAppearance = 25;
    public static final int Toolbar_titleTextColor = 26;
    public static final int Toolbar_attr_7f0301b3 = 27;
    /**
     * Position 28 is the last valid index and reads 2130903476, one below ActionBar's last entry,
     * 2130903477.
     */
    public static final int Toolbar_attr_7f0301b4 = 28;
    /**
     * Five entries: 16842752 and 16842970 from the low range, then 2130903357, 2130903358 and
     * 2130903457. 16842752 is the smallest identifier in any array of this class.
     */
    public static final int[] View = {
      16842752, 16842970, 2130903357, 2130903358, 2130903457 };
    /**
     * Position 0 reads 16842752.
     */
    public static final int View_android_theme = 0;
    public static final int View_android_focusable = 1;
    public static final int View_paddingStart = 2;
    public static final int View_paddingEnd = 3;
    public static final int View_theme = 4;
    /**
     * Three entries: 16842964, then the adjacent pair 2130903092 and 2130903093, at positions 1
     * and 2.
     */
    public static final int[] AttrGroup_010100d4 = {
      16842964, 2130903092, 2130903093 };
    public static final int AttrGroup_010100d4_attr_010100d4 = 0;
    public static final int AttrGroup_010100d4_attr_7f030034 = 1;
    public static final int AttrGroup_010100d4_attr_7f030035 = 2;
    /**
     * Three low-range entries: 16842960, 16842994 and 16842995. 16842960 is also MenuGroup[1] and
     * MenuItem[2], and 16842994 is AlertDialog[0].
     */
    public static final int[] AttrGroup_010100d0 = {
      16842960, 16842994, 16842995 };
    public static final int AttrGroup_010100d0_attr_010100d0 = 0;
    public static final int AttrGroup_010100d0_attr_010100f2 = 1;
    public static final int AttrGroup_010100d0_attr_010100f3 = 2;
  }

  /**
   * Style identifiers from 2131689472 to 2131689864, listed in rising order with gaps. For
   * example, 2131689474 and the numbers 2131689477 through 2131689482 have no constant. Every
   * value lies inside the block of 65536 numbers that starts at 2131689472.
   */
  public static final class style {
    private style() {}

    /**
     * The first style constant equals the start of the block exactly, so its offset inside the
     * block is 0. The last one, 2131689864, sits at offset 392.
     */
    public static final int style_7f0f0000 = 2131689472;
    public static final int AlertDialog_AppCompat = 2131689473;
    public static final int Animation_AppCompat_Dialog = 2131689475;
    public static final int Animation_AppCompat_DropDownUp = 2131689476;
    public static final int style_7f0f000b = 2131689483;
    public static final int style_7f0f000c = 2131689484;
    public static final int style_7f0f000d = 2131689485;
    public static final int style_7f0f000e = 2131689486;
    public static final int ShareSDK_Dialog_Alert = 2131689489;
    public static final int Base_DialogWindowTitle_AppCompat = 2131689490;
    public static final int Base_DialogWindowTitleBackground_AppCompat = 2131689491;
    public static final int ShareSDK_DialogWindowTitle = 2131689492;
    public static final int ShareSDK_DialogWindowTitle_AppCompat = 2131689493;
    public static final int style_7f0f0016 = 2131689494;
    public static final int style_7f0f0017 = 2131689495;
    public static final int style_7f0f0018 = 2131689496;
    public static final int style_7f0f0019 = 2131689497;
    public static final int style_7f0f001a = 2131689498;
    public static final int style_7f0f001b = 2131689499;
    public static final int style_7f0f001c = 2131689500;
    public static final int style_7f0f001d = 2131689501;
    public static final int style_7f0f001e = 2131689502;
    public static final int style_7f0f001f = 2131689503;
    public static final int style_7f0f0020 = 2131689504;
    /**
     * From 2131689505 the following constants climb one per step to 2131689517, and then
     * 2131689518 is skipped.
     */
    public static final int Base_TextAppearance_AppCompat = 2131689505;
    public static final int Base_TextAppearance_AppCompat_Body1 = 2131689506;
    public static final int Base_TextAppearance_AppCompat_Body2 = 2131689507;
    public static final int Base_TextAppearance_AppCompat_Button = 2131689508;
    public static final int Base_TextAppearance_AppCompat_Caption = 2131689509;
    public static final int Base_TextAppearance_AppCompat_Display1 = 2131689510;
    public static final int Base_TextAppearance_AppCompat_Display2 = 2131689511;
    public static final int Base_TextAppearance_AppCompat_Display3 = 2131689512;
    public static final int Base_TextAppearance_AppCompat_Display4 = 2131689513;
    public static final int Base_TextAppearance_AppCompat_Headline = 2131689514;
    public static final int Base_TextAppearance_AppCompat_Inverse = 2131689515;
    public static final int Base_TextAppearance_AppCompat_Large = 2131689516;
    public static final int Base_TextAppearance_AppCompat_Large_Inverse = 2131689517;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2131689519;
    public static final int Base_TextAppearance_AppCompat_Medium = 2131689520;
    public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 2131689521;
    public static final int Base_TextAppearance_AppCompat_Menu = 2131689522;
    public static final int Base_TextAppearance_AppCompat_SearchResult = 2131689523;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 2131689524;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 2131689525;
    public static final int Base_TextAppearance_AppCompat_Small = 2131689526;
    public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 2131689529;
    public static final int Base_TextAppearance_AppCompat_Title = 2131689530;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 2131689532;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2131689533;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2131689534;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 2131689535;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2131689536;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2131689537;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 2131689538;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 2131689539;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 2131689540;
    public static final int Base_TextAppearance_AppCompat_Widget_Button = 2131689541;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2131689542;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 2131689543;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 2131689544;
    public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 2131689545;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 2131689546;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 2131689547;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 2131689548;
    public static final int Base_TextAppearance_AppCompat_Widget_Switch = 2131689549;
    public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2131689550;
    public static final int Base_Theme_AppCompat = 2131689551;
    public static final int Base_Theme_AppCompat_CompactMenu = 2131689552;
    public static final int Base_Theme_AppCompat_Dialog = 2131689553;
    public static final int Base_Theme_AppCompat_Dialog_Alert = 2131689554;
    public static final int Base_Theme_AppCompat_Dialog_FixedSize = 2131689555;
    public static final int Base_Theme_AppCompat_Dialog_MinWidth = 2131689556;
    public static final int Base_Theme_AppCompat_Light_Dialog = 2131689559;
    public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 2131689560;
    public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 2131689561;
    public static final int Base_V11_Theme_AppCompat_Dialog = 2131689563;
    public static final int Base_V11_Theme_AppCompat_Light_Dialog = 2131689564;
    public static final int Base_V12_Widget_AppCompat_AutoCompleteTextView = 2131689566;
    public static final int Base_V12_Widget_AppCompat_EditText = 2131689567;
    public static final int Base_V21_Theme_AppCompat = 2131689568;
    public static final int Base_V21_Theme_AppCompat_Dialog = 2131689569;
    public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 2131689572;
    public static final int Base_V22_Theme_AppCompat = 2131689573;
    public static final int Base_V22_Theme_AppCompat_Light = 2131689574;
    public static final int Base_V23_Theme_AppCompat = 2131689575;
    public static final int Base_V7_Theme_AppCompat_Light_Dialog = 2131689580;
    public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 2131689581;
    public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 2131689582;
    public static final int Base_V7_Widget_AppCompat_EditText = 2131689583;
    public static final int Base_Widget_AppCompat_ActionBar_Solid = 2131689585;
    public static final int Base_ThemeOverlay_AppCompat = 2131689586;
    public static final int Base_ThemeOverlay_AppCompat_Dark = 2131689588;
    public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 2131689589;
    public static final int Base_ThemeOverlay_AppCompat_Dialog = 2131689590;
    public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 2131689591;
    public static final int Base_ThemeOverlay_AppCompat_Light = 2131689592;
    public static final int Base_Widget_AppCompat_ActionBar_TabBar = 2131689593;
    public static final int Base_Widget_AppCompat_ActionBar_TabText = 2131689594;
    public static final int Base_Widget_AppCompat_ActionBar_TabView = 2131689595;
    public static final int Base_Widget_AppCompat_ActionButton = 2131689596;
    public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 2131689597;
    public static final int Base_Widget_AppCompat_ActionButton_Overflow = 2131689598;
    public static final int Base_Widget_AppCompat_ActionMode = 2131689599;
    public static final int Base_Widget_AppCompat_ActivityChooserView = 2131689600;
    public static final int Base_Widget_AppCompat_AutoCompleteTextView = 2131689601;
    public static final int Base_Widget_AppCompat_Button = 2131689602;
    public static final int Base_Widget_AppCompat_Button_Borderless = 2131689603;
    public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 2131689604;
    public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 2131689605;
    public static final int Base_Widget_AppCompat_Button_Colored = 2131689606;
    public static final int Base_Widget_AppCompat_Button_Small = 2131689607;
    public static final int Base_Widget_AppCompat_ButtonBar = 2131689608;
    public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 2131689609;
    public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 2131689610;
    public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 2131689611;
    public static final int Base_Widget_AppCompat_CompoundButton_Switch = 2131689612;
    public static final int Base_Widget_AppCompat_DrawerArrowToggle = 2131689613;
    public static final int Base_Widget_AppCompat_EditText = 2131689615;
    public static final int Base_Widget_AppCompat_Light_ActionBar = 2131689616;
    public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 2131689617;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 2131689618;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 2131689619;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2131689620;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 2131689621;
    public static final int Base_Widget_AppCompat_Light_PopupMenu = 2131689622;
    public static final int Base_Widget_AppCompat_ListPopupWindow = 2131689624;
    public static final int Base_Widget_AppCompat_ListView = 2131689625;
    public static final int Base_Widget_AppCompat_ListView_DropDown = 2131689626;
    public static final int Base_Widget_AppCompat_ListView_Menu = 2131689627;
    public static final int Base_Widget_AppCompat_PopupMenu = 2131689628;
    public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 2131689629;
    public static final int Base_Widget_AppCompat_PopupWindow = 2131689630;
    public static final int Base_Widget_AppCompat_ProgressBar = 2131689631;
    public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 2131689632;
    public static final int Base_Widget_AppCompat_RatingBar = 2131689633;
    public static final int Base_Widget_AppCompat_SearchView = 2131689636;
    public static final int Base_Widget_AppCompat_SearchView_ActionBar = 2131689637;
    public static final int Base_Widget_AppCompat_Spinner = 2131689640;
    public static final int Base_Widget_AppCompat_Spinner_Underlined = 2131689641;
    public static final int Base_Widget_AppCompat_TextView = 2131689642;
    public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 2131689643;
    public static final int Base_Widget_AppCompat_Toolbar = 2131689644;
    public static final int Platform_AppCompat_Light = 2131689652;
    public static final int Platform_ThemeOverlay_AppCompat = 2131689653;
    public static final int Platform_ThemeOverlay_AppCompat_Dark = 2131689654;
    public static final int Platform_ThemeOverlay_AppCompat_Light = 2131689655;
    public static final int Platform_V11_AppCompat = 2131689656;
    public static final int Platform_V11_AppCompat_Light = 2131689657;
    public static final int Platform_V14_AppCompat = 2131689658;
    public static final int Platform_V14_AppCompat_Light = 2131689659;
    public static final int Platform_V21_AppCompat = 2131689660;
    public static final int RtlOverlay_DialogWindowTitle_AppCompat = 2131689665;
    public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 2131689666;
    public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 2131689667;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 2131689668;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 2131689669;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 2131689670;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 2131689671;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 2131689672;
    public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 2131689673;
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 2131689674;
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 2131689675;
    public static final int Theme_AppCompat = 2131689676;
    public static final int Theme_AppCompat_CompactMenu = 2131689677;
    public static final int Theme_AppCompat_Dialog_MinWidth = 2131689680;
    public static final int Theme_AppCompat_NoActionBar = 2131689681;
    public static final int Theme_AppCompat_DialogWhenLarge = 2131689682;
    public static final int Theme_AppCompat_Light = 2131689683;
    public static final int Theme_AppCompat_Light_DarkActionBar = 2131689684;
    public static final int Theme_AppCompat_Light_Dialog = 2131689685;
    public static final int Theme_AppCompat_Light_Dialog_Alert = 2131689686;
    public static final int Theme_AppCompat_Light_Dialog_MinWidth = 2131689687;
    public static final int Theme_AppCompat_Light_NoActionBar = 2131689688;
    public static final int Theme_AppCompat_Light_DialogWhenLarge = 2131689689;
    /**
     * A run of ten consecutive values from 2131689690 to 2131689699, followed by a jump to
     * 2131689710.
     */
    public static final int style_7f0f00da = 2131689690;
    public static final int style_7f0f00db = 2131689691;
    public static final int style_7f0f00dc = 2131689692;
    public static final int style_7f0f00dd = 2131689693;
    public static final int style_7f0f00de = 2131689694;
    public static final int style_7f0f00df = 2131689695;
    public static final int style_7f0f00e0 = 2131689696;
    public static final int style_7f0f00e1 = 2131689697;
    public static final int style_7f0f00e2 = 2131689698;
    public static final int style_7f0f00e3 = 2131689699;
    public static final int style_7f0f00ee = 2131689710;
    public static final int style_7f0f00ef = 2131689711;
    public static final int style_7f0f00f0 = 2131689712;
    public static final int style_7f0f00f1 = 2131689713;
    public static final int ThemeOverlay_AppCompat = 2131689714;
    public static final int ThemeOverlay_AppCompat_ActionBar = 2131689715;
    public static final int ThemeOverlay_AppCompat_Dark = 2131689716;
    public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 2131689717;
    public static final int ThemeOverlay_AppCompat_Dialog_Alert = 2131689719;
    public static final int ThemeOverlay_AppCompat_Light = 2131689720;
    public static final int Widget_AppCompat_ActionBar = 2131689721;
    public static final int Widget_AppCompat_ActionBar_Solid = 2131689722;
    public static final int Widget_AppCompat_ActionBar_TabBar = 2131689723;
    public static final int Widget_AppCompat_ActionBar_TabText = 2131689724;
    public static final int Widget_AppCompat_ActionBar_TabView = 2131689725;
    public static final int Widget_AppCompat_ActionButton = 2131689726;
    public static final int Widget_AppCompat_ActionButton_CloseMode = 2131689727;
    public static final int Widget_AppCompat_ActionButton_Overflow = 2131689728;
    public static final int Widget_AppCompat_AutoCompleteTextView = 2131689731;
    public static final int Widget_AppCompat_Button = 2131689732;
    public static final int Widget_AppCompat_Button_Borderless_Colored = 2131689734;
    public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 2131689735;
    public static final int Widget_AppCompat_Button_Colored = 2131689736;
    public static final int Widget_AppCompat_Button_Small = 2131689737;
    public static final int Widget_AppCompat_Light_ActionBar_TabView_Light_Inverse = 2131689755;
    public static final int Widget_AppCompat_Light_ActionButton = 2131689756;
    public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 2131689757;
    public static final int Widget_AppCompat_Light_ActionButton_Overflow = 2131689758;
    public static final int Widget_AppCompat_Light_ActionMode_Inverse = 2131689759;
    public static final int Widget_AppCompat_Light_SearchView = 2131689767;
    public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 2131689768;
    public static final int Widget_AppCompat_ListPopupWindow = 2131689769;
    public static final int Widget_AppCompat_ListView = 2131689770;
    public static final int Widget_AppCompat_ListView_DropDown = 2131689771;
    public static final int Widget_AppCompat_ListView_Menu = 2131689772;
    public static final int Widget_AppCompat_PopupMenu = 2131689773;
    public static final int Widget_AppCompat_PopupMenu_Overflow = 2131689774;
    public static final int Widget_AppCompat_PopupWindow = 2131689775;
    public static final int Widget_AppCompat_ProgressBar = 2131689776;
    public static final int Widget_AppCompat_ProgressBar_Horizontal = 2131689777;
    public static final int Widget_AppCompat_RatingBar = 2131689778;
    public static final int Widget_AppCompat_Spinner_DropDown = 2131689786;
    public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 2131689787;
    public static final int Widget_AppCompat_Spinner_Underlined = 2131689788;
    public static final int Widget_AppCompat_TextView = 2131689789;
    public static final int Widget_AppCompat_Toolbar_Button_Navigation = 2131689792;
    /**
     * From here to the end, the constants mostly run one apart, from 2131689793 to 2131689864. The
     * numbers 2131689818, 2131689841, 2131689852, 2131689853, 2131689856 and 2131689857 are
     * skipped.
     */
    public static final int style_7f0f0141 = 2131689793;
    public static final int style_7f0f0142 = 2131689794;
    public static final int style_7f0f0143 = 2131689795;
    public static final int style_7f0f0144 = 2131689796;
    public static final int style_7f0f0145 = 2131689797;
    public static final int style_7f0f0146 = 2131689798;
    public static final int style_7f0f0147 = 2131689799;
    public static final int style_7f0f0148 = 2131689800;
    public static final int style_7f0f0149 = 2131689801;
    public static final int style_7f0f014a = 2131689802;
    public static final int style_7f0f014b = 2131689803;
    public static final int style_7f0f014c = 2131689804;
    public static final int style_7f0f014d = 2131689805;
    public static final int style_7f0f014e = 2131689806;
    public static final int style_7f0f014f = 2131689807;
    public static final int style_7f0f0150 = 2131689808;
    public static final int style_7f0f0151 = 2131689809;
    public static final int style_7f0f0152 = 2131689810;
    public static final int style_7f0f0153 = 2131689811;
    public static final int style_7f0f0154 = 2131689812;
    public static final int style_7f0f0155 = 2131689813;
    public static final int style_7f0f0156 = 2131689814;
    public static final int style_7f0f0157 = 2131689815;
    public static final int style_7f0f0158 = 2131689816;
    public static final int style_7f0f0159 = 2131689817;
    public static final int style_7f0f015b = 2131689819;
    public static final int style_7f0f015c = 2131689820;
    public static final int style_7f0f015d = 2131689821;
    public static final int style_7f0f015e = 2131689822;
    public static final int style_7f0f015f = 2131689823;
    public static final int style_7f0f0160 = 2131689824;
    public static final int style_7f0f0161 = 2131689825;
    public static final int style_7f0f0162 = 2131689826;
    public static final int style_7f0f0163 = 2131689827;
    public static final int style_7f0f0164 = 2131689828;
    public static final int style_7f0f0165 = 2131689829;
    public static final int style_7f0f0166 = 2131689830;
    public static final int style_7f0f0167 = 2131689831;
    public static final int style_7f0f0168 = 2131689832;
    public static final int style_7f0f0169 = 2131689833;
    public static final int style_7f0f016a = 2131689834;
    public static final int style_7f0f016b = 2131689835;
    public static final int style_7f0f016c = 2131689836;
    public static final int style_7f0f016d = 2131689837;
    public static final int style_7f0f016e = 2131689838;
    public static final int style_7f0f016f = 2131689839;
    public static final int style_7f0f0170 = 2131689840;
    public static final int style_7f0f0172 = 2131689842;
    public static final int style_7f0f0173 = 2131689843;
    public static final int style_7f0f0174 = 2131689844;
    public static final int style_7f0f0175 = 2131689845;
    public static final int style_7f0f0176 = 2131689846;
    public static final int style_7f0f0177 = 2131689847;
    public static final int style_7f0f0178 = 2131689848;
    public static final int style_7f0f0179 = 2131689849;
    public static final int style_7f0f017a = 2131689850;
    public static final int style_7f0f017b = 2131689851;
    public static final int style_7f0f017e = 2131689854;
    public static final int style_7f0f017f = 2131689855;
    public static final int style_7f0f0182 = 2131689858;
    public static final int style_7f0f0183 = 2131689859;
    public static final int style_7f0f0184 = 2131689860;
    public static final int style_7f0f0185 = 2131689861;
    public static final int style_7f0f0186 = 2131689862;
    public static final int style_7f0f0187 = 2131689863;
    public static final int style_7f0f0188 = 2131689864;
  }

  /**
   * String identifiers from 2131623936 to 2131624004, all inside the block that starts at
   * 2131623936.
   */
  public static final class string {
    private string() {}

    /**
     * Offset 0 in its block. This is a constant variable, so any class that uses it holds the
     * number 2131623936 itself and only sees a new value after it is recompiled.
     */
    public static final int app_name = 2131623936;
    public static final int main_ble_no_support = 2131623937;
    public static final int page_adapter_no_item = 2131623938;
    public static final int sc_autoPair = 2131623939;
    public static final int sc_developer = 2131623940;
    public static final int sc_dev_emailAddress = 2131623941;
    public static final int sc_dev_userName = 2131623942;
    public static final int string_7f0e0007 = 2131623943;
    /**
     * After 2131623943 the values jump to 2131623958, and after 2131623966 they jump to
     * 2131623968, so not every number in between belongs to a declared constant.
     */
    public static final int scan_connected_position = 2131623958;
    public static final int scan_scanning = 2131623959;
    public static final int scan_scanning_bonded = 2131623960;
    public static final int scan_scanning_connectable = 2131623961;
    public static final int scan_scanning_disconnected = 2131623962;
    public static final int scan_scanning_disconnected_bonded = 2131623963;
    public static final int scan_scanning_error = 2131623964;
    public static final int scan_scanning_finished = 2131623965;
    public static final int scan_scanning_nonconnectable = 2131623966;
    public static final int scan_connected_position_copy_to = 2131623968;
    public static final int scan_connected_position_copy_to_l = 2131623969;
    /**
     * The last two constants, 2131623985 and 2131624004, hold the highest values in the class.
     */
    public static final int speed_graph_desc = 2131623985;
    public static final int voltage_info_degrade_low = 2131624004;
  }

  public static final class menu {
    private menu() {}

    /**
     * 2131427329 is one above the start of its block, 2131427328, and it is the only menu value.
     */
    public static final int main = 2131427329;
  }

  /**
   * Layout identifiers from 2131361792 upward, declared in rising order. The run breaks at
   * 2131361801 and 2131361803, and there is a wider gap of 95 between 2131361818 and 2131361913.
   */
  public static final class layout {
    private layout() {}

    public static final int abc_action_bar_title_item = 2131361792;
    public static final int abc_action_bar_up_container = 2131361793;
    public static final int abc_action_bar_view_list_nav_layout = 2131361794;
    public static final int abc_action_menu_item_layout = 2131361795;
    public static final int abc_action_menu_layout = 2131361796;
    public static final int abc_action_mode_bar = 2131361797;
    public static final int abc_action_mode_close_item_material = 2131361798;
    public static final int abc_activity_chooser_view = 2131361799;
    public static final int abc_activity_chooser_view_list_item = 2131361800;
    public static final int abc_alert_dialog_button_bar_material = 2131361802;
    public static final int abc_alert_dialog_material = 2131361804;
    public static final int abc_alert_dialog_title_material = 2131361805;
    public static final int abc_dialog_title_material = 2131361806;
    public static final int abc_expanded_menu_layout = 2131361807;
    public static final int abc_list_menu_item_checkbox = 2131361808;
    public static final int abc_list_menu_item_icon = 2131361809;
    public static final int abc_list_menu_item_layout = 2131361811;
    public static final int abc_list_menu_item_radio = 2131361812;
    public static final int abc_popup_menu_item_layout = 2131361813;
    public static final int abc_screen_content_include = 2131361814;
    public static final int abc_screen_simple = 2131361815;
    public static final int abc_screen_simple_overlay_action_mode = 2131361816;
    public static final int abc_screen_toolbar = 2131361817;
    public static final int abc_search_dropdown_item_icons_2line = 2131361818;
    public static final int abc_search_view = 2131361913;
    public static final int abc_select_dialog_material = 2131361914;
    public static final int simple_spinner_item = 2131361915;
    public static final int support_simple_spinner_dropdown_item = 2131361917;
    public static final int abc_simple_dropdown_hint = 2131361922;
    public static final int abc_simple_spinner_dropdown_item = 2131361924;
    public static final int select_dialog_item_material = 2131361925;
    public static final int abc_simple_spinner_dropdown_item_single = 2131361927;
    public static final int select_dialog_multichoice_material = 2131361928;
    public static final int select_dialog_singlechoice_material = 2131361929;
    /**
     * The highest layout value, 2131361932, at offset 140 from the start of the block.
     */
    public static final int share_layout_progress = 2131361932;
  }

  /**
   * Four values, at offsets 0, 1, 4 and 10 from 2131296256.
   */
  public static final class integer {
    private integer() {}

    public static final int abc_config_activityDefaultDur = 2131296256;
    public static final int abc_config_activityShortDur = 2131296257;
    public static final int cancel_button_image_alpha = 2131296260;
    public static final int status_bar_notification_info_maxnum = 2131296266;
  }

  /**
   * These identifiers are declared out of value order. The first, 2131231196, is far above the
   * 2131230736 of background, and the last, 2131230914, belongs between two neighbours further up.
   * They are independent constants, so moving a line changes nothing and only the numbers matter.
   * All of them lie from 2131230736 to 2131231275.
   */
  public static final class id {
    private id() {}

    /**
     * This value is next to that of id_7f0801db, 2131231195, which is declared much further down,
     * and two below id_7f0801de, 2131231198.
     */
    public static final int id_7f0801dc = 2131231196;
    /**
     * The same simple name can exist in several nested classes with unrelated values.
     * id.background is 2131230736, while attr.background is 2130903089, so always qualify by the
     * nested class.
     */
    public static final int localImg = 2131230753;
    /**
     * This is the smallest identifier in the class, 16 above the start of the block, 2131230720.
     */
    public static final int background = 2131230736;
    public static final int bottom = 2131230737;
    public static final int center = 2131230738;
    public static final int center_horizontal = 2131230739;
    public static final int center_vertical = 2131230740;
    public static final int dstatus = 2131230741;
    public static final int dstatuc = 2131230742;
    public static final int enterAlways = 2131230743;
    public static final int enterAlwaysCollapsed = 2131230745;
    public static final int fill = 2131230746;
    public static final int fill_horizontal = 2131230748;
    public static final int fill_vertical = 2131230749;
    public static final int left = 2131230750;
    /**
     * loadingImg and loadingLayout take 2131230751 and 2131230752, and localImg, which is declared
     * first, takes the next number, 2131230753.
     */
    public static final int loadingImg = 2131230751;
    public static final int loadingLayout = 2131230752;
    /**
     * From here the constants climb with gaps, for instance 2131230759, 2131230761 and 2131230764.
     */
    public static final int id_7f080027 = 2131230759;
    public static final int id_7f080029 = 2131230761;
    public static final int id_7f08002c = 2131230764;
    public static final int id_7f080038 = 2131230776;
    public static final int id_7f080066 = 2131230822;
    public static final int id_7f080068 = 2131230824;
    public static final int id_7f080072 = 2131230834;
    public static final int id_7f080073 = 2131230835;
    public static final int id_7f080079 = 2131230841;
    public static final int id_7f08007b = 2131230843;
    public static final int id_7f080082 = 2131230850;
    public static final int id_7f080083 = 2131230851;
    public static final int id_7f080086 = 2131230854;
    public static final int id_7f080087 = 2131230855;
    public static final int id_7f080090 = 2131230864;
    public static final int id_7f080094 = 2131230868;
    public static final int id_7f080096 = 2131230870;
    public static final int id_7f080097 = 2131230871;
    public static final int id_7f08009d = 2131230877;
    public static final int id_7f08009f = 2131230879;
    public static final int id_7f0800c0 = 2131230912;
    public static final int id_7f0800c1 = 2131230913;
    public static final int id_7f0800c6 = 2131230918;
    public static final int id_7f0800c7 = 2131230919;
    public static final int id_7f0800cb = 2131230923;
    public static final int id_7f0800de = 2131230942;
    public static final int id_7f0800df = 2131230943;
    public static final int id_7f0800e4 = 2131230948;
    public static final int id_7f0800e8 = 2131230952;
    public static final int id_7f0800f3 = 2131230963;
    public static final int id_7f0800fb = 2131230971;
    public static final int id_7f080100 = 2131230976;
    public static final int id_7f080108 = 2131230984;
    public static final int id_7f08010d = 2131230989;
    public static final int id_7f08010e = 2131230990;
    public static final int id_7f08011a = 2131231002;
    public static final int id_7f080123 = 2131231011;
    public static final int id_7f080124 = 2131231012;
    public static final int id_7f08012a = 2131231018;
    public static final int id_7f08014c = 2131231052;
    public static final int id_7f080150 = 2131231056;
    /**
     * Ten constants, from here to 2131231069, run one apart starting at 2131231060.
     */
    public static final int id_7f080154 = 2131231060;
    public static final int id_7f080155 = 2131231061;
    public static final int id_7f080156 = 2131231062;
    public static final int id_7f080157 = 2131231063;
    public static final int id_7f080158 = 2131231064;
    public static final int id_7f080159 = 2131231065;
    public static final int id_7f08015a = 2131231066;
    public static final int id_7f08015b = 2131231067;
    public static final int id_7f08015c = 2131231068;
    public static final int id_7f08015d = 2131231069;
    public static final int id_7f080162 = 2131231074;
    public static final int id_7f080199 = 2131231129;
    public static final int id_7f08019a = 2131231130;
    public static final int id_7f08019b = 2131231131;
    public static final int id_7f08019c = 2131231132;
    public static final int id_7f0801aa = 2131231146;
    public static final int id_7f0801ad = 2131231149;
    public static final int id_7f0801ae = 2131231150;
    public static final int id_7f0801af = 2131231151;
    public static final int id_7f0801b1 = 2131231153;
    public static final int id_7f0801b9 = 2131231161;
    public static final int id_7f0801bc = 2131231164;
    public static final int id_7f0801ca = 2131231178;
    public static final int id_7f0801cb = 2131231179;
    public static final int id_7f0801d0 = 2131231184;
    public static final int id_7f0801db = 2131231195;
    public static final int id_7f0801de = 2131231198;
    public static final int id_7f0801e0 = 2131231200;
    /**
     * The last four in rising order, 2131231264 to 2131231275, are the largest values in the
     * class.
     */
    public static final int id_7f080220 = 2131231264;
    public static final int id_7f080221 = 2131231265;
    public static final int id_7f080229 = 2131231273;
    public static final int id_7f08022b = 2131231275;
    /**
     * Declared last but valued 2131230914, which falls between id_7f0800c1 (2131230913) and
     * id_7f0800c6 (2131230918).
     */
    public static final int id_7f0800c2 = 2131230914;
  }

  /**
   * Drawable identifiers between 2131165190 and 2131165447, in rising order. The lowest is six
   * above the start of the block, 2131165184.
   */
  public static final class drawable {
    private drawable() {}

    public static final int abc_ab_share_pack_mtrl_alpha = 2131165190;
    public static final int abc_action_bar_item_background_material = 2131165191;
    public static final int abc_btn_borderless_material = 2131165192;
    public static final int abc_btn_check_material = 2131165193;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131165194;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131165195;
    public static final int abc_btn_colored_material = 2131165196;
    public static final int abc_btn_default_mtrl_shape = 2131165197;
    public static final int abc_btn_radio_material = 2131165198;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131165199;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131165200;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165201;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165202;
    public static final int abc_cab_background_internal_bg = 2131165203;
    public static final int abc_cab_background_top_material = 2131165204;
    public static final int abc_cab_background_top_mtrl_alpha = 2131165205;
    public static final int abc_control_background_material = 2131165206;
    public static final int abc_dialog_material_background = 2131165208;
    public static final int abc_edit_text_material = 2131165212;
    public static final int abc_ic_clear_mtrl_alpha = 2131165214;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165215;
    public static final int abc_ic_go_search_api_mtrl_alpha = 2131165217;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165218;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131165219;
    public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 2131165228;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165229;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165230;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131165231;
    public static final int abc_ic_search_api_mtrl_alpha = 2131165232;
    public static final int abc_ic_voice_search_api_mtrl_alpha = 2131165233;
    public static final int abc_item_background_holo_dark = 2131165234;
    public static final int abc_item_background_holo_light = 2131165235;
    public static final int abc_list_divider_mtrl_alpha = 2131165236;
    public static final int abc_list_focused_holo = 2131165237;
    public static final int abc_list_longpressed_holo = 2131165238;
    public static final int abc_list_pressed_holo_dark = 2131165239;
    public static final int abc_list_pressed_holo_light = 2131165240;
    public static final int abc_list_selector_background_transition_holo_dark = 2131165241;
    public static final int abc_list_selector_background_transition_holo_light = 2131165242;
    /**
     * After 2131165242 the next value is 2131165254, so eleven numbers have no constant.
     */
    public static final int abc_list_selector_disabled_holo_dark = 2131165254;
    public static final int abc_list_selector_disabled_holo_light = 2131165255;
    public static final int abc_list_selector_holo_dark = 2131165256;
    public static final int abc_list_selector_holo_light = 2131165257;
    public static final int abc_ratingbar_indicator_material = 2131165258;
    public static final int abc_ratingbar_material = 2131165259;
    public static final int abc_ratingbar_small_material = 2131165260;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131165267;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165268;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165269;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131165270;
    public static final int abc_scrubber_track_mtrl_alpha = 2131165271;
    /**
     * The last drawable value is 2131165447, which is 176 above the previous one, 2131165271, and
     * 263 above the start of the block.
     */
    public static final int abc_seekbar_track_material = 2131165447;
  }

  /**
   * Dimension identifiers that start exactly at the start of the block, 2131099648, and rise to
   * 2131099824 with gaps.
   */
  public static final class dimen {
    private dimen() {}

    public static final int abc_action_bar_content_inset_material = 2131099648;
    public static final int abc_action_bar_default_height_material = 2131099650;
    public static final int abc_action_bar_default_padding_end_material = 2131099651;
    public static final int abc_action_bar_default_padding_start_material = 2131099652;
    public static final int abc_action_bar_elevation_material = 2131099654;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131099655;
    public static final int abc_action_bar_overflow_padding_end_material = 2131099656;
    public static final int abc_action_bar_overflow_padding_start_material = 2131099657;
    public static final int abc_action_bar_progress_bar_size = 2131099658;
    public static final int abc_action_bar_stacked_max_height = 2131099659;
    public static final int abc_action_bar_stacked_tab_max_width = 2131099660;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131099661;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131099662;
    public static final int abc_action_button_min_height_material = 2131099663;
    public static final int abc_action_button_min_width_material = 2131099664;
    public static final int abc_action_button_min_width_overflow_material = 2131099665;
    public static final int abc_alert_dialog_button_bar_height = 2131099666;
    public static final int abc_button_inset_horizontal_material = 2131099667;
    public static final int abc_button_inset_vertical_material = 2131099668;
    public static final int abc_button_padding_horizontal_material = 2131099669;
    public static final int abc_button_padding_vertical_material = 2131099671;
    public static final int abc_control_corner_material = 2131099672;
    public static final int abc_control_inset_material = 2131099673;
    public static final int abc_control_padding_material = 2131099674;
    /**
     * Six numbers, 2131099675 to 2131099680, are skipped before this value.
     */
    public static final int abc_panel_menu_list_width = 2131099681;
    public static final int abc_search_view_preferred_height = 2131099682;
    public static final int abc_search_view_preferred_width = 2131099683;
    public static final int abc_seekbar_track_background_height_material = 2131099684;
    public static final int abc_seekbar_track_progress_height_material = 2131099686;
    public static final int abc_select_dialog_padding_start_material = 2131099687;
    public static final int abc_switch_padding = 2131099688;
    public static final int abc_text_size_body_1_material = 2131099689;
    public static final int abc_text_size_body_2_material = 2131099690;
    public static final int abc_text_size_button_material = 2131099691;
    public static final int abc_text_size_caption_material = 2131099692;
    public static final int abc_text_size_display_1_material = 2131099693;
    public static final int abc_text_size_display_2_material = 2131099694;
    public static final int abc_text_size_display_3_material = 2131099695;
    public static final int abc_text_size_display_4_material = 2131099696;
    public static final int abc_text_size_headline_material = 2131099699;
    public static final int abc_text_size_large_material = 2131099703;
    public static final int abc_text_size_medium_material = 2131099704;
    public static final int abc_text_size_menu_material = 2131099705;
    public static final int abc_text_size_small_material = 2131099706;
    public static final int abc_text_size_subhead_material = 2131099707;
    public static final int abc_text_size_subtitle_material_toolbar = 2131099708;
    public static final int abc_text_size_title_material = 2131099709;
    public static final int abc_text_size_title_material_toolbar = 2131099710;
    public static final int alert_dialog_fixed_height = 2131099711;
    public static final int alert_dialog_fixed_width_major = 2131099712;
    public static final int alert_dialog_fixed_width_minor = 2131099713;
    public static final int alert_dialog_preferred_padding = 2131099714;
    public static final int compat_button_inset_horizontal_material = 2131099716;
    public static final int compat_button_inset_vertical_material = 2131099717;
    public static final int compat_button_padding_horizontal_material = 2131099718;
    public static final int compat_button_padding_vertical_material = 2131099719;
    public static final int compat_control_corner_material = 2131099720;
    public static final int main_drawer_img_height = 2131099721;
    public static final int main_drawer_img_width = 2131099722;
    public static final int main_drawer_img_with_text_margin_top = 2131099723;
    /**
     * The values jump from 2131099723 to 2131099772 here.
     */
    public static final int scan_context_bottom_bg_text_size = 2131099772;
    public static final int scan_context_top_bg_text_size = 2131099773;
    public static final int share_layout_width = 2131099800;
    public static final int settings_speed_desc_text_margin_left = 2131099801;
    public static final int settings_speed_desc_text_margin_right = 2131099802;
    public static final int settings_speed_desc_text_width = 2131099816;
    public static final int settings_speed_desc_text_margin_to_container_box = 2131099817;
    /**
     * The highest dimension value, at offset 176 from the start of the block.
     */
    public static final int voltage_info_desc_text_margin_right = 2131099824;
  }

  /**
   * Color identifiers from 2131034112, the start of the block, to 2131034233, in rising order.
   */
  public static final class color {
    private color() {}

    public static final int abc_background_cache_hint_selector_material_dark = 2131034112;
    public static final int abc_background_cache_hint_selector_material_light = 2131034113;
    public static final int abc_btn_colored_borderless_text_material = 2131034116;
    public static final int abc_color_highlight_material = 2131034119;
    public static final int abc_input_method_navigation_guard = 2131034120;
    public static final int abc_primary_text_disable_only_material_dark = 2131034121;
    public static final int abc_primary_text_disable_only_material_light = 2131034122;
    public static final int abc_primary_text_material_dark = 2131034123;
    public static final int abc_primary_text_material_light = 2131034124;
    public static final int abc_search_url_text = 2131034125;
    public static final int abc_search_url_text_normal = 2131034126;
    public static final int abc_search_url_text_pressed = 2131034127;
    public static final int abc_search_url_text_selected = 2131034128;
    public static final int abc_secondary_text_material_dark = 2131034129;
    /**
     * After 2131034129 the next value is 2131034138, so eight numbers are skipped.
     */
    public static final int abc_secondary_text_material_light = 2131034138;
    public static final int abc_tint_btn_checkable = 2131034139;
    public static final int abc_tint_default = 2131034140;
    public static final int abc_tint_edittext = 2131034141;
    public static final int abc_tint_seek_thumb = 2131034142;
    public static final int abc_tint_spinner = 2131034143;
    public static final int abc_tint_switch_track = 2131034144;
    public static final int accent_material_dark = 2131034145;
    public static final int accent_material_light = 2131034146;
    public static final int background_floating_material_dark = 2131034147;
    public static final int background_floating_material_light = 2131034148;
    public static final int background_material_dark = 2131034149;
    public static final int background_material_light = 2131034154;
    public static final int developer_email_text_color = 2131034155;
    public static final int hide = 2131034177;
    public static final int main_category_divider_color = 2131034178;
    public static final int main_category_header_bg_color = 2131034179;
    public static final int main_category_header_text_color = 2131034180;
    public static final int main_content_background = 2131034182;
    public static final int more_function_setting_group_title_color = 2131034183;
    public static final int realtime_chart_hide_bg_color = 2131034184;
    public static final int ripple_material_dark = 2131034185;
    public static final int ripple_material_light = 2131034186;
    public static final int scan_list_dark_color = 2131034187;
    public static final int scan_list_disconnected_color = 2131034188;
    public static final int scan_list_light_color = 2131034189;
    public static final int scan_list_no_ble_text_color = 2131034190;
    public static final int scan_list_scan_button_drawable_green = 2131034191;
    public static final int scan_list_scan_button_drawable_red = 2131034192;
    public static final int scan_list_scan_button_text_color_green = 2131034193;
    public static final int scan_list_scan_button_text_color_red = 2131034194;
    public static final int scan_list_unfound_color = 2131034195;
    public static final int setting_pair_mode_text_color = 2131034196;
    public static final int setting_realtime_info_dialog_divider_color = 2131034197;
    /**
     * The values jump from 2131034197 to 2131034210 here, and then run one apart up to 2131034217.
     */
    public static final int speed_graph_desc_color = 2131034210;
    public static final int speed_graph_dot_inner_color = 2131034211;
    public static final int speed_graph_dot_outer_color = 2131034212;
    public static final int speed_graph_inner_rect_color = 2131034213;
    public static final int speed_graph_line_color = 2131034214;
    public static final int speed_graph_outer_rect_color = 2131034215;
    public static final int speed_text_color = 2131034216;
    public static final int speed_unit_text_color = 2131034217;
    /**
     * Four consecutive values from 2131034222 to 2131034225.
     */
    public static final int swipe_refresh_color1 = 2131034222;
    public static final int swipe_refresh_color2 = 2131034223;
    public static final int swipe_refresh_color3 = 2131034224;
    public static final int swipe_refresh_color4 = 2131034225;
    public static final int switch_thumb_activated_normal = 2131034226;
    public static final int switch_thumb_disabled_material_dark = 2131034227;
    public static final int switch_thumb_disabled_material_light = 2131034228;
    public static final int switch_thumb_material_dark = 2131034229;
    public static final int switch_thumb_material_light = 2131034230;
    public static final int switch_thumb_normal_material_dark = 2131034231;
    public static final int switch_thumb_normal_material_light = 2131034232;
    public static final int voltage_value_color = 2131034233;
  }

  public static final class bool {
    private bool() {}

    /**
     * Four bool values at offsets 0, 2, 3 and 4 from 2130968576. No constant here takes
     * 2130968577.
     */
    public static final int abc_action_bar_embed_tabs = 2130968576;
    public static final int abc_allow_stacked_button_bar = 2130968578;
    public static final int abc_config_actionMenuItemAllCaps = 2130968579;
    public static final int abc_config_closeDialogWhenTouchOutside = 2130968580;
  }

  /**
   * Attribute IDs here share the prefix 0x7f03....; the lowest listed is 2130903040 (0x7f030000).
   * These are the same numbers that appear in the styleable arrays, but an array stores them
   * sorted, not in this declaration order.
   */
  public static final class attr {
    private attr() {}

    /**
     * The first three constants are declared out of value order: 2130903467, 2130903268 and
     * 2130903326. The last one, 2130903253, also breaks the rising order of the rest. As
     * independent constants, their position in the list has no effect.
     */
    public static final int titleMarginEnd = 2130903467;
    public static final int attr_7f0300e4 = 2130903268;
    public static final int attr_7f03011e = 2130903326;
    /**
     * From here the values run one apart from 2130903040 through 2130903077, thirty-eight
     * consecutive identifiers.
     */
    public static final int actionBarDivider = 2130903040;
    public static final int actionBarItemBackground = 2130903041;
    public static final int actionBarPopupTheme = 2130903042;
    public static final int actionBarSize = 2130903043;
    public static final int actionBarSplitStyle = 2130903044;
    public static final int actionBarStyle = 2130903045;
    public static final int actionBarTabBarStyle = 2130903046;
    public static final int actionBarTabStyle = 2130903047;
    public static final int actionBarTabTextStyle = 2130903048;
    public static final int actionBarTheme = 2130903049;
    public static final int actionBarWidgetTheme = 2130903050;
    public static final int actionButtonStyle = 2130903051;
    public static final int actionDropDownStyle = 2130903052;
    public static final int actionLayout = 2130903053;
    public static final int actionMenuTextAppearance = 2130903054;
    public static final int actionMenuTextColor = 2130903055;
    public static final int actionModeBackground = 2130903056;
    public static final int actionModeCloseButtonStyle = 2130903057;
    public static final int actionModeCloseDrawable = 2130903058;
    public static final int actionModeCopyDrawable = 2130903059;
    public static final int actionModeCutDrawable = 2130903060;
    public static final int actionModeFindDrawable = 2130903061;
    public static final int actionModePasteDrawable = 2130903062;
    public static final int actionModePopupWindowStyle = 2130903063;
    public static final int actionModeSelectAllDrawable = 2130903064;
    public static final int actionModeShareDrawable = 2130903065;
    public static final int actionModeSplitBackground = 2130903066;
    public static final int actionModeStyle = 2130903067;
    public static final int actionModeWebSearchDrawable = 2130903068;
    public static final int actionOverflowButtonStyle = 2130903069;
    public static final int actionOverflowMenuStyle = 2130903070;
    public static final int actionProviderClass = 2130903071;
    public static final int actionViewClass = 2130903072;
    public static final int activityChooserViewStyle = 2130903073;
    public static final int alertDialogButtonGroupStyle = 2130903074;
    public static final int alertDialogCenterButtons = 2130903075;
    public static final int alertDialogStyle = 2130903076;
    public static final int alertDialogTheme = 2130903077;
    public static final int arrowHeadLength = 2130903081;
    public static final int arrowShaftLength = 2130903082;
    public static final int autoCompleteTextViewStyle = 2130903083;
    /**
     * 2130903089 is also ActionBar[0] and ActionMode[0].
     */
    public static final int background = 2130903089;
    public static final int backgroundSplit = 2130903090;
    public static final int backgroundStacked = 2130903091;
    public static final int barLength = 2130903092;
    public static final int borderlessButtonStyle = 2130903093;
    public static final int buttonBarButtonStyle = 2130903094;
    public static final int buttonBarNegativeButtonStyle = 2130903101;
    public static final int buttonBarNeutralButtonStyle = 2130903104;
    public static final int buttonBarPositiveButtonStyle = 2130903105;
    public static final int buttonBarStyle = 2130903106;
    public static final int buttonPanelSideLayout = 2130903107;
    public static final int buttonStyle = 2130903108;
    public static final int buttonStyleSmall = 2130903110;
    public static final int checkboxStyle = 2130903111;
    public static final int checkedTextViewStyle = 2130903112;
    public static final int closeIcon = 2130903113;
    public static final int closeItemLayout = 2130903114;
    public static final int collapseContentDescription = 2130903121;
    public static final int collapseIcon = 2130903122;
    public static final int color = 2130903123;
    public static final int colorAccent = 2130903124;
    public static final int colorButtonNormal = 2130903125;
    public static final int colorControlActivated = 2130903126;
    public static final int colorControlHighlight = 2130903130;
    public static final int colorControlNormal = 2130903131;
    public static final int colorPrimary = 2130903133;
    public static final int colorPrimaryDark = 2130903134;
    public static final int colorSwitchThumbNormal = 2130903135;
    public static final int commitIcon = 2130903136;
    public static final int contentInsetEnd = 2130903138;
    public static final int contentInsetEndWithActions = 2130903139;
    public static final int contentInsetLeft = 2130903140;
    public static final int contentInsetRight = 2130903141;
    public static final int contentInsetStart = 2130903144;
    public static final int contentInsetStartWithNavigation = 2130903146;
    public static final int controlBackground = 2130903147;
    public static final int customNavigationLayout = 2130903148;
    public static final int defaultQueryHint = 2130903156;
    public static final int dialogPreferredPadding = 2130903198;
    public static final int dialogTheme = 2130903199;
    public static final int displayOptions = 2130903200;
    public static final int divider = 2130903201;
    public static final int dividerHorizontal = 2130903202;
    public static final int dividerPadding = 2130903203;
    public static final int dividerVertical = 2130903204;
    public static final int drawableSize = 2130903205;
    public static final int dropDownListViewStyle = 2130903206;
    public static final int dropdownListPreferredItemHeight = 2130903207;
    public static final int editTextBackground = 2130903208;
    public static final int editTextColor = 2130903209;
    public static final int editTextStyle = 2130903210;
    public static final int elevation = 2130903211;
    public static final int expandActivityOverflowButtonDrawable = 2130903212;
    public static final int fontFamily = 2130903213;
    public static final int font = 2130903214;
    public static final int fontProviderAuthority = 2130903217;
    public static final int fontProviderCerts = 2130903243;
    public static final int fontProviderFetchStrategy = 2130903244;
    public static final int fontProviderFetchTimeout = 2130903246;
    public static final int fontProviderPackage = 2130903247;
    public static final int fontProviderQuery = 2130903251;
    public static final int fontStyle = 2130903252;
    public static final int fontWeight = 2130903256;
    public static final int gapBetweenBars = 2130903258;
    public static final int goIcon = 2130903259;
    public static final int height = 2130903261;
    public static final int hideOnContentScroll = 2130903264;
    public static final int homeAsUpIndicator = 2130903323;
    public static final int homeLayout = 2130903324;
    public static final int icon = 2130903325;
    public static final int iconTint = 2130903328;
    public static final int iconTintMode = 2130903329;
    public static final int iconifiedByDefault = 2130903330;
    public static final int imageButtonStyle = 2130903331;
    public static final int indeterminateProgressStyle = 2130903332;
    public static final int initialActivityCount = 2130903333;
    public static final int isLightTheme = 2130903334;
    public static final int itemPadding = 2130903335;
    public static final int layout = 2130903347;
    public static final int listChoiceBackgroundIndicator = 2130903348;
    public static final int listDividerAlertDialog = 2130903350;
    public static final int listItemLayout = 2130903351;
    public static final int listLayout = 2130903352;
    public static final int listMenuViewStyle = 2130903353;
    public static final int listPopupWindowStyle = 2130903355;
    public static final int listPreferredItemHeight = 2130903357;
    public static final int listPreferredItemHeightLarge = 2130903358;
    public static final int listPreferredItemHeightSmall = 2130903360;
    public static final int listPreferredItemPaddingLeft = 2130903361;
    public static final int listPreferredItemPaddingRight = 2130903362;
    public static final int logo = 2130903368;
    /**
     * The number 2130903369 is also listed in ActionBar, Spinner and Toolbar, at positions 22, 4
     * and 16.
     */
    public static final int logoDescription = 2130903369;
    public static final int maxButtonHeight = 2130903370;
    public static final int measureWithLargestChild = 2130903371;
    public static final int multiChoiceItemLayout = 2130903373;
    public static final int navigationContentDescription = 2130903374;
    public static final int navigationIcon = 2130903375;
    public static final int navigationMode = 2130903376;
    public static final int numericModifiers = 2130903377;
    public static final int overlapAnchor = 2130903378;
    public static final int paddingBottomNoButtons = 2130903395;
    public static final int paddingEnd = 2130903396;
    public static final int paddingStart = 2130903397;
    public static final int paddingTopNoTitle = 2130903399;
    public static final int panelBackground = 2130903400;
    public static final int panelMenuListTheme = 2130903401;
    public static final int panelMenuListWidth = 2130903402;
    public static final int popupMenuStyle = 2130903403;
    public static final int popupTheme = 2130903405;
    public static final int popupWindowStyle = 2130903407;
    public static final int preserveIconSpacing = 2130903408;
    public static final int progressBarPadding = 2130903409;
    public static final int progressBarStyle = 2130903410;
    public static final int queryBackground = 2130903413;
    public static final int queryHint = 2130903419;
    public static final int radioButtonStyle = 2130903420;
    public static final int ratingBarStyle = 2130903421;
    public static final int ratingBarStyleIndicator = 2130903422;
    public static final int ratingBarStyleSmall = 2130903423;
    public static final int searchHintIcon = 2130903424;
    public static final int searchIcon = 2130903425;
    public static final int searchViewStyle = 2130903426;
    public static final int seekBarStyle = 2130903427;
    public static final int selectableItemBackground = 2130903428;
    public static final int selectableItemBackgroundBorderless = 2130903445;
    public static final int showAsAction = 2130903446;
    public static final int showDividers = 2130903447;
    public static final int showText = 2130903449;
    public static final int singleChoiceItemLayout = 2130903451;
    public static final int spinBars = 2130903452;
    public static final int spinnerDropDownItemStyle = 2130903453;
    public static final int spinnerStyle = 2130903454;
    public static final int splitTrack = 2130903456;
    public static final int srcCompat = 2130903457;
    public static final int state_above_anchor = 2130903458;
    public static final int subMenuArrow = 2130903459;
    public static final int titleMargins = 2130903470;
    public static final int titleTextAppearance = 2130903471;
    public static final int titleTextColor = 2130903472;
    public static final int titleTextStyle = 2130903473;
    public static final int toolbarNavigationButtonStyle = 2130903474;
    public static final int toolbarStyle = 2130903475;
    public static final int track = 2130903476;
    /**
     * 2130903477 is the last entry of both ActionBar and ActionMode.
     */
    public static final int trackTint = 2130903477;
    public static final int voiceIcon = 2130903479;
    public static final int windowActionBar = 2130903480;
    public static final int windowFixedHeightMinor = 2130903484;
    public static final int windowMinWidthMinor = 2130903488;
    public static final int windowNoTitle = 2130903489;
    /**
     * A run of nine consecutive values from 2130903490 to 2130903498, with test_attr_txt at
     * 2130903491 among them. 2130903498 is the highest attr value.
     */
    public static final int attr_7f0301c2 = 2130903490;
    public static final int test_attr_txt = 2130903491;
    public static final int attr_7f0301c4 = 2130903492;
    public static final int attr_7f0301c5 = 2130903493;
    public static final int attr_7f0301c6 = 2130903494;
    public static final int attr_7f0301c7 = 2130903495;
    public static final int attr_7f0301c8 = 2130903496;
    public static final int attr_7f0301c9 = 2130903497;
    public static final int attr_7f0301ca = 2130903498;
    /**
     * Declared last, yet lower than most attr values. 2130903253 is also ActionBar[17].
     */
    public static final int fontVariationSettings = 2130903253;
  }

  public static final class anim {
    private anim() {}

    /**
     * Ten consecutive identifiers from 2130771968, the start of the block, to 2130771977, so each
     * constant equals the start of the block plus its declaration index, from 0 to 9.
     */
    public static final int abc_fade_in = 2130771968;
    public static final int abc_fade_out = 2130771969;
    public static final int abc_grow_fade_in_from_bottom = 2130771970;
    public static final int abc_popup_enter = 2130771971;
    public static final int abc_popup_exit = 2130771972;
    public static final int abc_shrink_fade_out_from_bottom = 2130771973;
    public static final int abc_slide_in_bottom = 2130771974;
    public static final int abc_slide_in_top = 2130771975;
    public static final int abc_slide_out_bottom = 2130771976;
    public static final int abc_slide_out_top = 2130771977;
  }
}
