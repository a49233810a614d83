/*
 * Builds every page of a guided palm and arm reading session: createPage turns a page id into a
 * ScreenBlock whose rows hold text, images and buttons, and buttons and option images carry a
 * provider whose b() yields the id of the page to open next. ValueTable providers yield an id
 * fixed by their index, while StateTransition providers compute it at tap time from this builder's
 * fields, which earlier taps write: unusedFlagC on page 6, unusedFlagD on page 17, unusedFlagE on
 * page 18, unusedFlagF on page 19, and palmLength and fingerLength through the sliders on page 9.
 * The item views wrap that id in Navigation.Next and pass it to the delegate. Flags are read from
 * the builder that built the tapped page, so later pages branch on earlier answers only when one
 * instance builds every page of a session.
 */
package app.onboarding.screens;

import android.view.Gravity;

import com.jalmevik.daily.horoscope.R;

import app.language.model.LocaleRepository;
import app.ui.Dimens;
import b0.b.a.k.c;

import java.util.ArrayList;

/**
 * Builder for arm analysis session pages.
 */
public final class ArmPageBuilder {

    /**
     * Supplies every label and title; the slider sources below also read their title and unit from
     * it each time the dialog opens or the thumb moves, so those texts are fetched again then
     * rather than fixed when the page is built.
     */
    public final LocaleRepository localeRepository;

    /**
     * Raw seek bar progress for the palm slider, 0 to 30 because the dialog's SeekBar max is 30;
     * it is not the length the dialog displays, so the default 10 shows as 10 * 5 + 30 = 80. Only
     * the palm slider's setValue writes it, when the dialog's OK is pressed, and StateTransition
     * case 10 reads it.
     */
    public int palmLength = 10;
    /**
     * Same raw 0 to 30 scale for the finger slider. With both fields left at 10 the displayed
     * values are equal, 80 and 80, which passes the 90% test in StateTransition case 10, so page
     * 9's Continue then leads to page 12.
     */
    public int fingerLength = 10;

    /**
     * A new builder starts with both sliders at 10 and all four flags false, the Java default for
     * boolean fields.
     */
    public ArmPageBuilder(LocaleRepository localeRepository) {
        this.localeRepository = localeRepository;
    }

    /**
     * Builds a new list and new items on every call, so pages share nothing except this builder's
     * fields, which StateTransition providers reach through this. Ids 0 to 78 and 1415 produce a
     * page; any other id leaves block null and null is returned, so callers must check the result.
     * The delegate is given to the items that navigate.
     */
    public final ScreenBlock createPage(c<Navigation> delegate, int pageId) {
        // 30 dp converted to pixels at call time; used as all four paddings of the option images
        // on pages 1 and 2.
        final int iconPadding = Dimens.dpToPxInt(30);
        // The same 30 dp amount as iconPadding, applied as padding to the images from page 34
        // onward, option images included.
        final int columnPadding = Dimens.dpToPxInt(30);
        // 8 dp, passed as the horizontal margin of each Continue button; ItemColumn applies it on
        // the left and right, while these calls pass 0 for top and bottom.
        final int columnPaddingTight = Dimens.dpToPxInt(8);
        // Raw list that holds SegmentGroup, ImageSegmentGroup and ItemColumn entries together. Nothing checks
        // element types at compile time, so care is needed to add only kinds ScreenBlock accepts.
        // The order of the add calls is the order handed to ScreenBlock.
        ArrayList list = new ArrayList<>();

        // Stays null for any id the switch does not list, and that null is what createPage then
        // returns.
        ScreenBlock block = null;
        // Id 1415 takes the else branch at the end of the method instead of a switch case.
        if (pageId != 1415) {
            switch (pageId) {
                // Greeting page and the entry point of the session: both start controls lead to
                // page 1 through ValueTable.startSession, whose index 59 maps to 1 in
                // ValueTable.b(). The rest of the page is two grouped blocks, one over each hero
                // arm image.
                case 0: {
                    list.add(new SegmentGroup(delegate, new HoroscopeItem[]{new IconItem(R.drawable.chiromancer_hero)}));
                    // Five rows placed over the left arm image; each of the five slots is filled
                    // before the array is handed on, since an unfilled slot would stay null.
                    SegmentGroup[] introRows = new SegmentGroup[5];
                    introRows[0] = new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.chiromancer_greetings))});
                    // NextButton calls b() on each tap; startSession yields 1, never -1, so this
                    // button dispatches Navigation.Next(1) and not Navigation.Start.
                    SegmentGroup actionRow = new SegmentGroup(new HoroscopeItem[]{new NextButton(delegate, ValueTable.startSession)});
                    actionRow.setMargins(0, 0);
                    introRows[1] = actionRow;
                    IconItem dots = new IconItem(R.drawable.dots);
                    // -1 is ViewGroup.LayoutParams.MATCH_PARENT; IconItem.createView applies it as
                    // the view's width with a wrap-content height, so the dots stretch across
                    // their row.
                    dots.setWidth(-1);
                    introRows[2] = new SegmentGroup(new HoroscopeItem[]{dots});
                    HoroscopeItem palmistImage = new IconItem(R.drawable.session_palmist_image);
                    // 0.3 for the image and 0.7 for the text: each two-item row on this page gives
                    // its parts scales that add up to 1.0, and the warning row below uses the same
                    // split in the opposite order.
                    palmistImage.setScale(0.3f);
                    HoroscopeItem description = new TextItem(localeRepository.getString(R.string.session_description), Gravity.START);
                    description.setScale(0.7f);
                    introRows[3] = new SegmentGroup(new HoroscopeItem[]{palmistImage, description});
                    HoroscopeItem warning = new TextItem(localeRepository.getString(R.string.session_warning_light), Gravity.END);
                    warning.setScale(0.7f);
                    HoroscopeItem sunIcon = new IconItem(R.drawable.palmist_sun_icon);
                    sunIcon.setScale(0.3f);
                    introRows[4] = new SegmentGroup(new HoroscopeItem[]{warning, sunIcon});
                    list.add(new ImageSegmentGroup(R.drawable.hero_arm_left, introRows));

                    // The first space of the start label becomes a line break
                    String buttonText = localeRepository.getString(R.string.button_start);
                    // indexOf gives -1 when the label has no space, and the label is then used
                    // unchanged. For a label such as "Start now" the space sits at index 5 and
                    // setCharAt turns it into a newline, so the button shows "Start" above "now";
                    // with "Start the session" only the first space changes, giving "Start" above
                    // "the session".
                    int spaceIndex = buttonText.indexOf(" ");
                    if (spaceIndex != -1) {
                        StringBuilder builder = new StringBuilder(buttonText);
                        builder.setCharAt(spaceIndex, '\n');
                        buttonText = builder.toString();
                    }
                    // Two rows over the right arm image: the results blurb and the text start
                    // button.
                    SegmentGroup[] resultRows = new SegmentGroup[2];
                    HoroscopeItem palmIcon = new IconItem(R.drawable.first_palm_icon);
                    palmIcon.setScale(0.3f);
                    HoroscopeItem results = new TextItem(localeRepository.getString(R.string.session_results), Gravity.START);
                    results.setScale(0.7f);
                    resultRows[0] = new SegmentGroup(new HoroscopeItem[]{palmIcon, results});
                    // Second start control: a tappable text using the same startSession provider
                    // as the NextButton above, so both lead to page 1.
                    // R.drawable.blue_button_start goes in as the textColor argument of TextItem.
                    resultRows[1] = new SegmentGroup(delegate, new HoroscopeItem[]{
                        new TextItem(delegate, buttonText, ValueTable.startSession, R.drawable.blue_button_start, Gravity.CENTER)});
                    list.add(new ImageSegmentGroup(R.drawable.hero_arm_right, resultRows));
                    block = new ScreenBlock(localeRepository.getString(R.string.session_greetings_title), list, delegate, pageId);
                }
                break;
                // Page 1. The top image has a delegate but a null provider and no slider, so
                // IconItem attaches no click listener and it only shows. Continue uses
                // firstStepContinue (index 6), which maps to page 2, and the back button uses
                // firstStepBackToMenu (index 11), which maps to page 0.
                case 1: {
                    IconItem option = new IconItem(delegate, R.drawable.arm_option_3, null, R.drawable.arm_option_bg);
                    option.withPadding(iconPadding, iconPadding, iconPadding, iconPadding);
                    list.add(new SegmentGroup(new HoroscopeItem[]{option}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.first_step_two), Gravity.START)}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.left_hand_two), Gravity.START)}));
                    // The column stacks both buttons; addItem takes gravity, then vertical margin,
                    // then horizontal margin, so these get 0 above and below and 8 dp at the
                    // sides.
                    ItemColumn column = new ItemColumn();
                    column.addItem(new TextItem(delegate, localeRepository.getString(R.string.action_continue),
                        ValueTable.firstStepContinue, R.drawable.button_arrow_ok, Gravity.END), Gravity.END, 0, columnPaddingTight);
                    // Dimens.dpToPxInt(8) computes the same 8 dp as columnPaddingTight; gravity
                    // START puts this button at the opposite edge from Continue.
                    column.addItem(new TextItem(delegate, localeRepository.getString(R.string.back_to_menu),
                        ValueTable.firstStepBackToMenu, R.drawable.button_arrow_back, Gravity.START), Gravity.START, 0, Dimens.dpToPxInt(8));
                    list.add(column);
                    block = new ScreenBlock(localeRepository.getString(R.string.text_agility_arm), list, delegate, pageId);
                }
                break;
                // Page 2 has no Continue, so it is left only by tapping one of its three option
                // images: toughArmOption (21) leads to page 3, normalArmOption (23) to page 4 and
                // agileArmOption (31) to page 5. The text rows and images alternate in the order
                // they are added.
                case 2: {
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.in_depend_agility_three))}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.tough_hand))}));
                    IconItem firstOption = new IconItem(delegate, R.drawable.arm1_option, ValueTable.toughArmOption, R.drawable.arm_option_bg);
                    firstOption.withPadding(iconPadding, iconPadding, iconPadding, iconPadding);
                    list.add(new SegmentGroup(new HoroscopeItem[]{firstOption}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.spring_normal_arm))}));
                    IconItem secondOption = new IconItem(delegate, R.drawable.arm_option2, ValueTable.normalArmOption, R.drawable.arm_option_bg);
                    secondOption.withPadding(iconPadding, iconPadding, iconPadding, iconPadding);
                    list.add(new SegmentGroup(new HoroscopeItem[]{secondOption}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.spring_agility_hand))}));
                    IconItem thirdOption = new IconItem(delegate, R.drawable.arm_option_3, ValueTable.agileArmOption, R.drawable.arm_option_bg);
                    thirdOption.withPadding(iconPadding, iconPadding, iconPadding, iconPadding);
                    list.add(new SegmentGroup(new HoroscopeItem[]{thirdOption}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.to_learn_spring_arm))}));
                    block = new ScreenBlock(localeRepository.getString(R.string.text_agility_arm), list, delegate, pageId);
                }
                break;
                // Pages 3, 4 and 5 are the three descriptions reached from page 2, and all rejoin
                // at page 6: toughArmContinue (39), normalArmContinue (46) and agileArmContinue
                // (52) each map to 6 in ValueTable.b().
                case 3: {
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.though_arm_desription))}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.though_arm_description_second))}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.though_arm_description_third))}));
                    ItemColumn column = new ItemColumn();
                    column.addItem(new TextItem(delegate, localeRepository.getString(R.string.action_continue),
                        ValueTable.toughArmContinue, R.drawable.button_arrow_ok, Gravity.END), Gravity.END, 0, columnPaddingTight);
                    list.add(column);
                    block = new ScreenBlock(localeRepository.getString(R.string.though_arm), list, delegate, pageId);
                }
                break;
                // Reached from page 2's second option; its only exit is Continue through
                // normalArmContinue, to page 6.
                case 4: {
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.arm_with_normal_agility_text))}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.arm_with_normal_agility_text_2))}));
                    ItemColumn column = new ItemColumn();
                    column.addItem(new TextItem(delegate, localeRepository.getString(R.string.action_continue),
                        ValueTable.normalArmContinue, R.drawable.button_arrow_ok, Gravity.END), Gravity.END, 0, columnPaddingTight);
                    list.add(column);
                    block = new ScreenBlock(localeRepository.getString(R.string.normal_hand_title), list, delegate, pageId);
                }
                break;
                // Reached from page 2's third option; Continue through agileArmContinue leads to
                // page 6 as on pages 3 and 4.
                case 5: {
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.agility_arm_first))}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.agility_arm_second))}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.agility_arm_third))}));
                    ItemColumn column = new ItemColumn();
                    column.addItem(new TextItem(delegate, localeRepository.getString(R.string.action_continue),
                        ValueTable.agileArmContinue, R.drawable.button_arrow_ok, Gravity.END), Gravity.END, 0, columnPaddingTight);
                    list.add(column);
                    block = new ScreenBlock(localeRepository.getString(R.string.argility_arm_title), list, delegate, pageId);
                }
                break;
                // Page 6 is the first page whose choice is remembered. Tapping img5 runs
                // StateTransition 49, which sets unusedFlagC to true and opens page 7; tapping
                // img6 runs StateTransition 9, which sets it to false and opens page 8. The flag
                // is read again after the finger pages, by StateTransition cases 11 to 13. Unlike
                // the options on page 2, these images get no padding.
                case 6: {
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.how_determine_form_arm))}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.square_hand_form))}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{
                        new IconItem(delegate, R.drawable.img5, new StateTransition(49, this), R.drawable.arm_option_bg)}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{
                        new IconItem(delegate, R.drawable.img6, new StateTransition(9, this), R.drawable.arm_option_bg)}));
                    block = new ScreenBlock(localeRepository.getString(R.string.form_hand_title), list, delegate, pageId);
                }
                break;
                // Pages 7 and 8 both lead to the slider page 9, through squareArmContinue (3) and
                // longArmContinue (4).
                case 7: {
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.square_hand_first))}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.square_hand_second))}));
                    ItemColumn column = new ItemColumn();
                    column.addItem(new TextItem(delegate, localeRepository.getString(R.string.action_continue),
                        ValueTable.squareArmContinue, R.drawable.button_arrow_ok, Gravity.END), Gravity.END, 0, columnPaddingTight);
                    list.add(column);
                    block = new ScreenBlock(localeRepository.getString(R.string.square_arm_title), list, delegate, pageId);
                }
                break;
                // Reached from page 6's second image with unusedFlagC just cleared; its Continue
                // maps to page 9 like page 7's.
                case 8: {
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.long_arm_first))}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.long_arm_second))}));
                    ItemColumn column2 = new ItemColumn();
                    column2.addItem(new TextItem(delegate, localeRepository.getString(R.string.action_continue),
                        ValueTable.longArmContinue, R.drawable.button_arrow_ok, Gravity.END), Gravity.END, 0, columnPaddingTight);
                    list.add(column2);
                    block = new ScreenBlock(localeRepository.getString(R.string.long_arm_title), list, delegate, pageId);
                }
                break;
                // Page 9 measures the hand with two sliders. The two images are built without a
                // delegate or a provider, so in IconItem a tap skips navigation and opens the
                // slider dialog instead. Only the Continue button leaves the page, and its target
                // is computed from the slider values at the moment it is tapped.
                case 9: {
                    IconItem palmImage = new IconItem(R.drawable.img7, R.drawable.arm_option_bg);
                    // Links the slider dialog to palmLength: getValue sets the starting progress
                    // when the dialog opens and setValue runs only when OK is pressed, so Cancel
                    // leaves the field unchanged. The anonymous class reads and writes the field
                    // of this builder, so the value outlives the dialog and the page.
                    SliderConfig.SliderSource palmCallback = new SliderConfig.SliderSource() {
                        @Override
                        public Integer getValue() {
                            return palmLength;
                        }

                        @Override
                        public String getUnit() {
                            // Both sliders use the same unit string after the number, for example
                            // 80 followed by that unit.
                            return localeRepository.getString(R.string.seek_bar_finger_unit);
                        }

                        @Override
                        public void setValue(Integer value) {
                            palmLength = value;
                        }

                        @Override
                        public String getTitle() {
                            return localeRepository.getString(R.string.palm_length);
                        }
                    };
                    palmImage.withSlider(new SliderConfig(palmCallback));
                    // 0.5 each, so the two slider images share one row equally.
                    palmImage.setScale(0.5f);
                    IconItem fingerImage = new IconItem(R.drawable.img8, R.drawable.arm_option_bg);
                    // Same link for fingerLength; only the title string differs from the palm
                    // slider's.
                    SliderConfig.SliderSource fingerCallback = new SliderConfig.SliderSource() {
                        @Override
                        public Integer getValue() {
                            return fingerLength;
                        }

                        @Override
                        public String getUnit() {
                            return localeRepository.getString(R.string.seek_bar_finger_unit);
                        }

                        @Override
                        public void setValue(Integer value) {
                            fingerLength = value;
                        }

                        @Override
                        public String getTitle() {
                            return localeRepository.getString(R.string.finger_length);
                        }
                    };
                    fingerImage.withSlider(new SliderConfig(fingerCallback));
                    fingerImage.setScale(0.5f);
                    list.add(new SegmentGroup(new HoroscopeItem[]{palmImage, fingerImage}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.how_long_fingers_first))}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.how_long_determine_second))}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.how_long_determine_third))}));
                    ItemColumn column = new ItemColumn();
                    // StateTransition 10 compares the two slider values when Continue is tapped
                    // and opens page 10, 11 or 12; nothing is cached, so moving a slider again
                    // before tapping changes the result.
                    column.addItem(new TextItem(delegate, localeRepository.getString(R.string.action_continue),
                        new StateTransition(10, this), R.drawable.button_arrow_ok, Gravity.END), Gravity.END, 0, columnPaddingTight);
                    list.add(column);
                    block = new ScreenBlock(localeRepository.getString(R.string.how_long_fingers_title), list, delegate, pageId);
                }
                break;
                // Pages 10, 11 and 12 come from the finger-to-palm comparison on page 9. Page 10's
                // Continue runs StateTransition 11, which reads unusedFlagC from page 6: true
                // opens page 16, false opens page 15.
                case 10: {
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.short_fingers_first))}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.short_fingers_second))}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.short_fingers_third))}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.short_fingers_fourth))}));
                    ItemColumn column = new ItemColumn();
                    column.addItem(new TextItem(delegate, localeRepository.getString(R.string.action_continue),
                        new StateTransition(11, this), R.drawable.button_arrow_ok, Gravity.END), Gravity.END, 0, columnPaddingTight);
                    list.add(column);
                    block = new ScreenBlock(localeRepository.getString(R.string.short_fingers_title), list, delegate, pageId);
                }
                break;
                // Pages 11 and 12 use StateTransition 12 and 13, which share one branch:
                // unusedFlagC true opens page 13, false opens page 14.
                case 11: {
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.middle_description_first))}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.middle_description_second))}));
                    ItemColumn column = new ItemColumn();
                    column.addItem(new TextItem(delegate, localeRepository.getString(R.string.action_continue),
                        new StateTransition(12, this), R.drawable.button_arrow_ok, Gravity.END), Gravity.END, 0, columnPaddingTight);
                    list.add(column);
                    block = new ScreenBlock(localeRepository.getString(R.string.middle_fingers_title), list, delegate, pageId);
                }
                break;
                // Reached when the finger value is at least 90% of the palm value; its Continue
                // behaves exactly like page 11's.
                case 12: {
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.long_fingers_description_first))}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.long_fingers_description_second))}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.long_fingers_description_third))}));
                    ItemColumn column = new ItemColumn();
                    column.addItem(new TextItem(delegate, localeRepository.getString(R.string.action_continue),
                        new StateTransition(13, this), R.drawable.button_arrow_ok, Gravity.END), Gravity.END, 0, columnPaddingTight);
                    list.add(column);
                    block = new ScreenBlock(localeRepository.getString(R.string.long_fingers_length), list, delegate, pageId);
                }
                break;
                // Pages 13 to 16 are four descriptions that all continue to page 17, through
                // windArmContinue (5), waterArmContinue (7), fireArmContinue (8) and
                // earthArmContinue (9). Page 13 is reached from pages 11 and 12 when unusedFlagC
                // is true.
                case 13: {
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.wind_arm_first))}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.wind_arm_second))}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.wind_arm_third))}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.wind_arm_fourth))}));
                    ItemColumn column = new ItemColumn();
                    column.addItem(new TextItem(delegate, localeRepository.getString(R.string.action_continue),
                        ValueTable.windArmContinue, R.drawable.button_arrow_ok, Gravity.END), Gravity.END, 0, columnPaddingTight);
                    list.add(column);
                    block = new ScreenBlock(localeRepository.getString(R.string.type_arm_wind), list, delegate, pageId);
                }
                break;
                // Reached from pages 11 and 12 when unusedFlagC is false.
                case 14: {
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.water_arm_type_first))}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.water_arm_type_second))}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.water_arm_type_third))}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.water_arm_type_fourth))}));
                    ItemColumn column = new ItemColumn();
                    column.addItem(new TextItem(delegate, localeRepository.getString(R.string.action_continue),
                        ValueTable.waterArmContinue, R.drawable.button_arrow_ok, Gravity.END), Gravity.END, 0, columnPaddingTight);
                    list.add(column);
                    block = new ScreenBlock(localeRepository.getString(R.string.water_arm_type_title), list, delegate, pageId);
                }
                break;
                // Reached from page 10 when unusedFlagC is false.
                case 15: {
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.fire_arm_type_first))}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.fire_arm_type_second))}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.fire_arm_type_third))}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.fire_arm_type_fourth))}));
                    ItemColumn column = new ItemColumn();
                    column.addItem(new TextItem(delegate, localeRepository.getString(R.string.action_continue),
                        ValueTable.fireArmContinue, R.drawable.button_arrow_ok, Gravity.END), Gravity.END, 0, columnPaddingTight);
                    list.add(column);
                    block = new ScreenBlock(localeRepository.getString(R.string.fire_arm_type_title), list, delegate, pageId);
                }
                break;
                // Reached from page 10 when unusedFlagC is true.
                case 16: {
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.earth_arm_type_first))}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.earth_arm_type_second))}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.earth_arm_type_third))}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.earth_arm_type_fourth))}));
                    ItemColumn column = new ItemColumn();
                    column.addItem(new TextItem(delegate, localeRepository.getString(R.string.action_continue),
                        ValueTable.earthArmContinue, R.drawable.button_arrow_ok, Gravity.END), Gravity.END, 0, columnPaddingTight);
                    list.add(column);
                    block = new ScreenBlock(localeRepository.getString(R.string.earth_arm_type_title), list, delegate, pageId);
                }
                break;
                // Page 17 sets unusedFlagD, the flag most later pages branch on: the first image
                // runs StateTransition 14 (flag true), the second StateTransition 15 (flag false),
                // and both open page 18. Every StateTransition used from page 24 on picks the
                // lower page id of its pair when the flag is true, so this one tap decides which
                // page of each later pair appears.
                case 17: {
                    HoroscopeItem firstImage = new IconItem(delegate, R.drawable.img9, new StateTransition(14, this), R.drawable.arm_option_bg);
                    firstImage.setScale(0.5f);
                    HoroscopeItem secondImage = new IconItem(delegate, R.drawable.img10, new StateTransition(15, this), R.drawable.arm_option_bg);
                    secondImage.setScale(0.5f);
                    list.add(new SegmentGroup(new HoroscopeItem[]{firstImage, secondImage}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.active_arm_first))}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.active_arm_second))}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.active_arm_third))}));
                    block = new ScreenBlock(localeRepository.getString(R.string.active_arm_type_title), list, delegate, pageId);
                }
                break;
                // Page 18 records unusedFlagE the same way: StateTransition 16 sets it true and 17
                // sets it false, and both open page 19.
                case 18: {
                    HoroscopeItem firstImage = new IconItem(delegate, R.drawable.img11, new StateTransition(16, this), R.drawable.arm_option_bg);
                    firstImage.setScale(0.5f);
                    HoroscopeItem secondImage = new IconItem(delegate, R.drawable.img12, new StateTransition(17, this), R.drawable.arm_option_bg);
                    secondImage.setScale(0.5f);
                    list.add(new SegmentGroup(new HoroscopeItem[]{firstImage, secondImage}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.line_of_life_first))}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.line_of_life_second))}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.line_of_life_third))}));
                    block = new ScreenBlock(localeRepository.getString(R.string.line_of_earth), list, delegate, pageId);
                }
                break;
                // Page 19 combines all three flags, and its two images are its only exits. Traced
                // through StateTransition: the first image (18) opens page 20 when unusedFlagE is
                // true, otherwise page 22 when unusedFlagD is true and page 21 when it is false.
                // The second image (19) opens page 23 when unusedFlagE is false, otherwise page 21
                // when unusedFlagD is true and page 22 when it is false.
                case 19: {
                    HoroscopeItem firstImage = new IconItem(delegate, R.drawable.img13, new StateTransition(18, this), R.drawable.arm_option_bg);
                    firstImage.setScale(0.5f);
                    HoroscopeItem secondImage = new IconItem(delegate, R.drawable.img14, new StateTransition(19, this), R.drawable.arm_option_bg);
                    secondImage.setScale(0.5f);
                    list.add(new SegmentGroup(new HoroscopeItem[]{firstImage, secondImage}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.life_of_earth_right))}));
                    block = new ScreenBlock(localeRepository.getString(R.string.line_of_earth), list, delegate, pageId);
                }
                break;
                // Pages 20 to 23 all continue to page 24, through earthLineFirstContinue (10),
                // earthLineSecondContinue (12), earthLineThirdContinue (13) and
                // earthLineFourthContinue (14). Page 20 is reached only from page 19's first image
                // with unusedFlagE true.
                case 20: {
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.line_of_earth_20_first))}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.life_of_earth_20_second))}));
                    ItemColumn column2 = new ItemColumn();
                    column2.addItem(new TextItem(delegate, localeRepository.getString(R.string.action_continue),
                        ValueTable.earthLineFirstContinue, R.drawable.button_arrow_ok, Gravity.END), Gravity.END, 0, columnPaddingTight);
                    list.add(column2);
                    block = new ScreenBlock(localeRepository.getString(R.string.line_of_earth), list, delegate, pageId);
                }
                break;
                // Reached from page 19's first image when unusedFlagE and unusedFlagD are both
                // false, or from its second image when both are true.
                case 21: {
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.line_of_earth_21_first))}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.line_of_earth_21_second))}));
                    ItemColumn column = new ItemColumn();
                    column.addItem(new TextItem(delegate, localeRepository.getString(R.string.action_continue),
                        ValueTable.earthLineSecondContinue, R.drawable.button_arrow_ok, Gravity.END), Gravity.END, 0, columnPaddingTight);
                    list.add(column);
                    block = new ScreenBlock(localeRepository.getString(R.string.line_of_earth), list, delegate, pageId);
                }
                break;
                // Reached from page 19's first image with unusedFlagE false and unusedFlagD true,
                // or from its second image with unusedFlagE true and unusedFlagD false.
                case 22: {
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.line_of_eath_22_first))}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.line_of_earth_22_second))}));
                    ItemColumn column2 = new ItemColumn();
                    column2.addItem(new TextItem(delegate, localeRepository.getString(R.string.action_continue),
                        ValueTable.earthLineThirdContinue, R.drawable.button_arrow_ok, Gravity.END), Gravity.END, 0, columnPaddingTight);
                    list.add(column2);
                    block = new ScreenBlock(localeRepository.getString(R.string.line_of_earth), list, delegate, pageId);
                }
                break;
                // Reached only from page 19's second image when unusedFlagE is false.
                case 23: {
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.life_of_earth_23_first))}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.line_of_earth_23_second))}));
                    ItemColumn column2 = new ItemColumn();
                    column2.addItem(new TextItem(delegate, localeRepository.getString(R.string.action_continue),
                        ValueTable.earthLineFourthContinue, R.drawable.button_arrow_ok, Gravity.END), Gravity.END, 0, columnPaddingTight);
                    list.add(column2);
                    block = new ScreenBlock(localeRepository.getString(R.string.line_of_earth), list, delegate, pageId);
                }
                break;
                // The two images use the constructor without a delegate or provider, so they show
                // but do nothing on tap. Continue runs StateTransition 20: page 25 when
                // unusedFlagD is true, page 26 when it is false.
                case 24: {
                    HoroscopeItem firstImage = new IconItem(R.drawable.img15, R.drawable.arm_option_bg);
                    firstImage.setScale(0.5f);
                    HoroscopeItem secondImage = new IconItem(R.drawable.img16, R.drawable.arm_option_bg);
                    secondImage.setScale(0.5f);
                    list.add(new SegmentGroup(new HoroscopeItem[]{firstImage, secondImage}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.different_mark_earth))}));
                    ItemColumn column = new ItemColumn();
                    column.addItem(new TextItem(delegate, localeRepository.getString(R.string.action_continue),
                        new StateTransition(20, this), R.drawable.button_arrow_ok, Gravity.END), Gravity.END, 0, columnPaddingTight);
                    list.add(column);
                    block = new ScreenBlock("", list, delegate, pageId);
                }
                break;
                // Pages 25 and 26 show the same two text rows under different image sets; on each
                // page the three images lead to pages 27, 28 and 29 in order (ValueTable 15 to 17
                // here, 18 to 20 on page 26). There is no Continue, so a choice is required.
                case 25: {
                    list.add(new SegmentGroup(new HoroscopeItem[]{
                        new IconItem(delegate, R.drawable.img17, ValueTable.brokenEarthFirstOption, R.drawable.arm_option_bg)}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{
                        new IconItem(delegate, R.drawable.img18, ValueTable.brokenEarthSecondOption, R.drawable.arm_option_bg)}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{
                        new IconItem(delegate, R.drawable.img19, ValueTable.brokenEarthThirdOption, R.drawable.arm_option_bg)}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.brokes_of_earth_first))}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.brokes_of_earth_second))}));
                    block = new ScreenBlock(localeRepository.getString(R.string.brokes_of_earth), list, delegate, pageId);
                }
                break;
                // Reached from page 24 when unusedFlagD is false; its options reach the same three
                // pages as page 25's.
                case 26: {
                    list.add(new SegmentGroup(new HoroscopeItem[]{
                        new IconItem(delegate, R.drawable.img20, ValueTable.brokenEarthFourthOption, R.drawable.arm_option_bg)}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{
                        new IconItem(delegate, R.drawable.img21, ValueTable.brokenEarthFifthOption, R.drawable.arm_option_bg)}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{
                        new IconItem(delegate, R.drawable.img22, ValueTable.brokenEarthSixthOption, R.drawable.arm_option_bg)}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.brokes_of_earth_first))}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.brokes_of_earth_second))}));
                    block = new ScreenBlock(localeRepository.getString(R.string.brokes_of_earth), list, delegate, pageId);
                }
                break;
                // Pages 27 to 29 each have one Continue (StateTransition 21, 22, 23) with the same
                // result: page 30 when unusedFlagD is true, page 31 when it is false.
                case 27: {
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.brokes_of_earth_descr_first))}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.brokes_of_earth_descr_second))}));
                    ItemColumn column = new ItemColumn();
                    column.addItem(new TextItem(delegate, localeRepository.getString(R.string.action_continue),
                        new StateTransition(21, this), R.drawable.button_arrow_ok, Gravity.END), Gravity.END, 0, columnPaddingTight);
                    list.add(column);
                    block = new ScreenBlock(localeRepository.getString(R.string.brokes_of_earth), list, delegate, pageId);
                }
                break;
                // Reached from the second option of page 25 or 26.
                case 28: {
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.brokes_of_earth_descr_2_first))}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.brokes_of_earth_descr_2_second))}));
                    ItemColumn column = new ItemColumn();
                    column.addItem(new TextItem(delegate, localeRepository.getString(R.string.action_continue),
                        new StateTransition(22, this), R.drawable.button_arrow_ok, Gravity.END), Gravity.END, 0, columnPaddingTight);
                    list.add(column);
                    block = new ScreenBlock(localeRepository.getString(R.string.brokes_of_earth), list, delegate, pageId);
                }
                break;
                // Reached from the third option of page 25 or 26.
                case 29: {
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.brokes_of_earth_descr_3_first))}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.brokes_of_earth_descr_3_second))}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.brokes_of_earth_descr_3_third))}));
                    ItemColumn column = new ItemColumn();
                    column.addItem(new TextItem(delegate, localeRepository.getString(R.string.action_continue),
                        new StateTransition(23, this), R.drawable.button_arrow_ok, Gravity.END), Gravity.END, 0, columnPaddingTight);
                    list.add(column);
                    block = new ScreenBlock(localeRepository.getString(R.string.brokes_of_earth), list, delegate, pageId);
                }
                break;
                // Pages 30 and 31 differ only in their image and StateTransition (24 and 25), and
                // both transitions open page 32 when unusedFlagD is true and page 33 when it is
                // false. The image has a delegate but no provider, so it is not tappable.
                case 30: {
                    list.add(new SegmentGroup(new HoroscopeItem[]{new IconItem(delegate, R.drawable.img23, null, R.drawable.arm_option_bg)}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.branches_of_line_of_earth_first))}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.branches_of_line_of_earth_second))}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.branches_of_line_of_earth_third))}));
                    ItemColumn column = new ItemColumn();
                    column.addItem(new TextItem(delegate, localeRepository.getString(R.string.action_continue),
                        new StateTransition(24, this), R.drawable.button_arrow_ok, Gravity.END), Gravity.END, 0, columnPaddingTight);
                    list.add(column);
                    block = new ScreenBlock(localeRepository.getString(R.string.branches_of_line_of_earth), list, delegate, pageId);
                }
                break;
                // Reached from pages 27 to 29 when unusedFlagD is false.
                case 31: {
                    list.add(new SegmentGroup(new HoroscopeItem[]{new IconItem(delegate, R.drawable.img24, null, R.drawable.arm_option_bg)}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.branches_of_line_of_earth_first))}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.branches_of_line_of_earth_second))}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.branches_of_line_of_earth_third))}));
                    ItemColumn column = new ItemColumn();
                    column.addItem(new TextItem(delegate, localeRepository.getString(R.string.action_continue),
                        new StateTransition(25, this), R.drawable.button_arrow_ok, Gravity.END), Gravity.END, 0, columnPaddingTight);
                    list.add(column);
                    block = new ScreenBlock(localeRepository.getString(R.string.branches_of_line_of_earth), list, delegate, pageId);
                }
                break;
                // Pages 32 and 33 follow the same pattern with StateTransition 26 and 27: page 34
                // when unusedFlagD is true, page 35 when it is false.
                case 32: {
                    list.add(new SegmentGroup(new HoroscopeItem[]{new IconItem(delegate, R.drawable.img25, null, R.drawable.arm_option_bg)}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.support_line_first))}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.support_line_second))}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.support_line_third))}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.support_line_fourth))}));
                    ItemColumn column = new ItemColumn();
                    column.addItem(new TextItem(delegate, localeRepository.getString(R.string.action_continue),
                        new StateTransition(26, this), R.drawable.button_arrow_ok, Gravity.END), Gravity.END, 0, columnPaddingTight);
                    list.add(column);
                    block = new ScreenBlock(localeRepository.getString(R.string.support_line), list, delegate, pageId);
                }
                break;
                // Reached from pages 30 and 31 when unusedFlagD is false.
                case 33: {
                    list.add(new SegmentGroup(new HoroscopeItem[]{new IconItem(delegate, R.drawable.img26, null, R.drawable.arm_option_bg)}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.support_line_2_first))}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.support_line_2_second))}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.support_line_2_third))}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.support_line_2_fourth))}));
                    ItemColumn column = new ItemColumn();
                    column.addItem(new TextItem(delegate, localeRepository.getString(R.string.action_continue),
                        new StateTransition(27, this), R.drawable.button_arrow_ok, Gravity.END), Gravity.END, 0, columnPaddingTight);
                    list.add(column);
                    block = new ScreenBlock(localeRepository.getString(R.string.support_line), list, delegate, pageId);
                }
                break;
                // Pages 34 and 35 continue through StateTransition 28 and 29 to page 36 when
                // unusedFlagD is true and page 37 when it is false.
                case 34: {
                    IconItem image = new IconItem(delegate, R.drawable.img27, null, R.drawable.arm_option_bg);
                    image.withPadding(columnPadding, columnPadding, columnPadding, columnPadding);
                    list.add(new SegmentGroup(new HoroscopeItem[]{image}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.line_of_stress_1_first))}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.line_of_stress_1_second))}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.line_of_stress_1_third))}));
                    ItemColumn column = new ItemColumn();
                    column.addItem(new TextItem(delegate, localeRepository.getString(R.string.action_continue),
                        new StateTransition(28, this), R.drawable.button_arrow_ok, Gravity.END), Gravity.END, 0, columnPaddingTight);
                    list.add(column);
                    block = new ScreenBlock(localeRepository.getString(R.string.line_of_stress), list, delegate, pageId);
                }
                break;
                // Reached from pages 32 and 33 when unusedFlagD is false.
                case 35: {
                    IconItem image = new IconItem(delegate, R.drawable.img28, null, R.drawable.arm_option_bg);
                    image.withPadding(columnPadding, columnPadding, columnPadding, columnPadding);
                    list.add(new SegmentGroup(new HoroscopeItem[]{image}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.line_of_stress_2_first))}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.line_of_stress_2_second))}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.line_of_stress_2_third))}));
                    ItemColumn column = new ItemColumn();
                    column.addItem(new TextItem(delegate, localeRepository.getString(R.string.action_continue),
                        new StateTransition(29, this), R.drawable.button_arrow_ok, Gravity.END), Gravity.END, 0, columnPaddingTight);
                    list.add(column);
                    block = new ScreenBlock(localeRepository.getString(R.string.line_of_stress), list, delegate, pageId);
                }
                break;
                // Pages 36 and 37 repeat the same five text rows under different option images; on
                // both pages the first, second and third image lead to pages 38, 39 and 40
                // (ValueTable 22, 24, 25 here and 26, 27, 28 on page 37).
                case 36: {
                    IconItem firstOption = new IconItem(delegate, R.drawable.img29, ValueTable.intelligenceFirstOption, R.drawable.arm_option_bg);
                    firstOption.withPadding(columnPadding, columnPadding, columnPadding, columnPadding);
                    list.add(new SegmentGroup(new HoroscopeItem[]{firstOption}));
                    IconItem secondOption = new IconItem(delegate, R.drawable.img30, ValueTable.intelligenceSecondOption, R.drawable.arm_option_bg);
                    secondOption.withPadding(columnPadding, columnPadding, columnPadding, columnPadding);
                    list.add(new SegmentGroup(new HoroscopeItem[]{secondOption}));
                    IconItem thirdOption = new IconItem(delegate, R.drawable.img31, ValueTable.intelligenceThirdOption, R.drawable.arm_option_bg);
                    thirdOption.withPadding(columnPadding, columnPadding, columnPadding, columnPadding);
                    list.add(new SegmentGroup(new HoroscopeItem[]{thirdOption}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.line_of_intelligence_1_first))}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.line_of_intelligence_1_second))}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.line_of_intelligence_1_third))}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.line_of_intelligence_1_fourth))}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.line_of_intelligence_1_fifth))}));
                    block = new ScreenBlock(localeRepository.getString(R.string.line_of_intelligence), list, delegate, pageId);
                }
                break;
                // Reached from pages 34 and 35 when unusedFlagD is false.
                case 37: {
                    IconItem firstOption = new IconItem(delegate, R.drawable.img32, ValueTable.intelligenceFourthOption, R.drawable.arm_option_bg);
                    firstOption.withPadding(columnPadding, columnPadding, columnPadding, columnPadding);
                    list.add(new SegmentGroup(new HoroscopeItem[]{firstOption}));
                    IconItem secondOption = new IconItem(delegate, R.drawable.img33, ValueTable.intelligenceFifthOption, R.drawable.arm_option_bg);
                    secondOption.withPadding(columnPadding, columnPadding, columnPadding, columnPadding);
                    list.add(new SegmentGroup(new HoroscopeItem[]{secondOption}));
                    IconItem thirdOption = new IconItem(delegate, R.drawable.img34, ValueTable.intelligenceSixthOption, R.drawable.arm_option_bg);
                    thirdOption.withPadding(columnPadding, columnPadding, columnPadding, columnPadding);
                    list.add(new SegmentGroup(new HoroscopeItem[]{thirdOption}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.line_of_intelligence_1_first))}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.line_of_intelligence_1_second))}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.line_of_intelligence_1_third))}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.line_of_intelligence_1_fourth))}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.line_of_intelligence_1_fifth))}));
                    block = new ScreenBlock(localeRepository.getString(R.string.line_of_intelligence), list, delegate, pageId);
                }
                break;
                // Pages 38 to 40 continue through StateTransition 30, 31 and 32, all giving page
                // 41 when unusedFlagD is true and page 42 when it is false.
                case 38: {
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.line_of_intelligence_2_first))}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.line_of_intelligence_2_second))}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.line_of_intelligence_2_third))}));
                    ItemColumn column = new ItemColumn();
                    column.addItem(new TextItem(delegate, localeRepository.getString(R.string.action_continue),
                        new StateTransition(30, this), R.drawable.button_arrow_ok, Gravity.END), Gravity.END, 0, columnPaddingTight);
                    list.add(column);
                    block = new ScreenBlock(localeRepository.getString(R.string.line_of_intelligence), list, delegate, pageId);
                }
                break;
                // Reached from the second option of page 36 or 37.
                case 39: {
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.line_of_intelligence_3_first))}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.line_of_intelligence_3_second))}));
                    ItemColumn column = new ItemColumn();
                    column.addItem(new TextItem(delegate, localeRepository.getString(R.string.action_continue),
                        new StateTransition(31, this), R.drawable.button_arrow_ok, Gravity.END), Gravity.END, 0, columnPaddingTight);
                    list.add(column);
                    block = new ScreenBlock(localeRepository.getString(R.string.line_of_intelligence), list, delegate, pageId);
                }
                break;
                // Reached from the third option of page 36 or 37.
                case 40: {
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.line_of_intelligence_4_first))}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.line_of_intelligence_5_first))}));
                    ItemColumn column = new ItemColumn();
                    column.addItem(new TextItem(delegate, localeRepository.getString(R.string.action_continue),
                        new StateTransition(32, this), R.drawable.button_arrow_ok, Gravity.END), Gravity.END, 0, columnPaddingTight);
                    list.add(column);
                    block = new ScreenBlock(localeRepository.getString(R.string.line_of_intelligence), list, delegate, pageId);
                }
                break;
                // Pages 41 and 42 share their texts; the three options lead to pages 43, 44 and 45
                // in order (ValueTable 29, 30, 32 here and 33, 34, 35 on page 42).
                case 41: {
                    IconItem firstOption = new IconItem(delegate, R.drawable.img35, ValueTable.curvedWindFirstOption, R.drawable.arm_option_bg);
                    firstOption.withPadding(columnPadding, columnPadding, columnPadding, columnPadding);
                    list.add(new SegmentGroup(new HoroscopeItem[]{firstOption}));
                    IconItem secondOption = new IconItem(delegate, R.drawable.img36, ValueTable.curvedWindSecondOption, R.drawable.arm_option_bg);
                    secondOption.withPadding(columnPadding, columnPadding, columnPadding, columnPadding);
                    list.add(new SegmentGroup(new HoroscopeItem[]{secondOption}));
                    IconItem thirdOption = new IconItem(delegate, R.drawable.img37, ValueTable.curvedWindThirdOption, R.drawable.arm_option_bg);
                    thirdOption.withPadding(columnPadding, columnPadding, columnPadding, columnPadding);
                    list.add(new SegmentGroup(new HoroscopeItem[]{thirdOption}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.curve_line_of_wind_first))}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.curve_line_of_wind_second))}));
                    block = new ScreenBlock(localeRepository.getString(R.string.curve_line_of_wind_title), list, delegate, pageId);
                }
                break;
                // Reached from pages 38 to 40 when unusedFlagD is false.
                case 42: {
                    IconItem firstOption = new IconItem(delegate, R.drawable.img38, ValueTable.curvedWindFourthOption, R.drawable.arm_option_bg);
                    firstOption.withPadding(columnPadding, columnPadding, columnPadding, columnPadding);
                    list.add(new SegmentGroup(new HoroscopeItem[]{firstOption}));
                    IconItem secondOption = new IconItem(delegate, R.drawable.img39, ValueTable.curvedWindFifthOption, R.drawable.arm_option_bg);
                    secondOption.withPadding(columnPadding, columnPadding, columnPadding, columnPadding);
                    list.add(new SegmentGroup(new HoroscopeItem[]{secondOption}));
                    IconItem thirdOption = new IconItem(delegate, R.drawable.img40, ValueTable.curvedWindSixthOption, R.drawable.arm_option_bg);
                    thirdOption.withPadding(columnPadding, columnPadding, columnPadding, columnPadding);
                    list.add(new SegmentGroup(new HoroscopeItem[]{thirdOption}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.curve_line_of_wind_first))}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.curve_line_of_wind_second))}));
                    block = new ScreenBlock(localeRepository.getString(R.string.curve_line_of_wind_title), list, delegate, pageId);
                }
                break;
                // Pages 43 to 45 continue through StateTransition 33, 34 and 35 to page 46 when
                // unusedFlagD is true and page 47 when it is false.
                case 43: {
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.straight_line_of_wind_first))}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.straight_line_of_wind_second))}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.straight_line_of_wind_third))}));
                    ItemColumn column = new ItemColumn();
                    column.addItem(new TextItem(delegate, localeRepository.getString(R.string.action_continue),
                        new StateTransition(33, this), R.drawable.button_arrow_ok, Gravity.END), Gravity.END, 0, columnPaddingTight);
                    list.add(column);
                    block = new ScreenBlock(localeRepository.getString(R.string.straight_line_of_wind), list, delegate, pageId);
                }
                break;
                // Reached from the second option of page 41 or 42.
                case 44: {
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.curvature_line_of_wind_first))}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.curvature_line_of_wind_second))}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.curvature_line_of_wind_third))}));
                    ItemColumn column = new ItemColumn();
                    column.addItem(new TextItem(delegate, localeRepository.getString(R.string.action_continue),
                        new StateTransition(34, this), R.drawable.button_arrow_ok, Gravity.END), Gravity.END, 0, columnPaddingTight);
                    list.add(column);
                    block = new ScreenBlock(localeRepository.getString(R.string.curvature_line_of_wind_title), list, delegate, pageId);
                }
                break;
                // Reached from the third option of page 41 or 42.
                case 45: {
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.hard_curved_line_of_wind_first))}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.hard_curved_line_of_wind_second))}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.hard_curved_line_of_wind_third))}));
                    ItemColumn column = new ItemColumn();
                    column.addItem(new TextItem(delegate, localeRepository.getString(R.string.action_continue),
                        new StateTransition(35, this), R.drawable.button_arrow_ok, Gravity.END), Gravity.END, 0, columnPaddingTight);
                    list.add(column);
                    block = new ScreenBlock(localeRepository.getString(R.string.hard_curved_line_of_wind), list, delegate, pageId);
                }
                break;
                // Pages 46 and 47 offer two options each, leading to pages 48 and 49 (ValueTable
                // 36, 37 here and 38, 40 on page 47).
                case 46: {
                    IconItem firstOption = new IconItem(delegate, R.drawable.img41, ValueTable.brokenWindFirstOption, R.drawable.arm_option_bg);
                    firstOption.withPadding(columnPadding, columnPadding, columnPadding, columnPadding);
                    list.add(new SegmentGroup(new HoroscopeItem[]{firstOption}));
                    IconItem secondOption = new IconItem(delegate, R.drawable.img42, ValueTable.brokenWindSecondOption, R.drawable.arm_option_bg);
                    secondOption.withPadding(columnPadding, columnPadding, columnPadding, columnPadding);
                    list.add(new SegmentGroup(new HoroscopeItem[]{secondOption}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.broken_earth_with_wind_first))}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.broken_earth_with_wind_second))}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.broken_earth_with_wind_third))}));
                    block = new ScreenBlock(localeRepository.getString(R.string.broken_earth_with_wind_title), list, delegate, pageId);
                }
                break;
                // Reached from pages 43 to 45 when unusedFlagD is false.
                case 47: {
                    IconItem firstOption = new IconItem(delegate, R.drawable.img43, ValueTable.brokenWindThirdOption, R.drawable.arm_option_bg);
                    firstOption.withPadding(columnPadding, columnPadding, columnPadding, columnPadding);
                    list.add(new SegmentGroup(new HoroscopeItem[]{firstOption}));
                    IconItem secondOption = new IconItem(delegate, R.drawable.img44, ValueTable.brokenWindFourthOption, R.drawable.arm_option_bg);
                    secondOption.withPadding(columnPadding, columnPadding, columnPadding, columnPadding);
                    list.add(new SegmentGroup(new HoroscopeItem[]{secondOption}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.broken_earth_with_wind_first))}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.broken_earth_with_wind_second))}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.broken_earth_with_wind_third))}));
                    block = new ScreenBlock(localeRepository.getString(R.string.broken_earth_with_wind_title), list, delegate, pageId);
                }
                break;
                // Pages 48 and 49 continue through StateTransition 36 and 37 to page 50 when
                // unusedFlagD is true and page 51 when it is false.
                case 48: {
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.broken_earth_with_wind_distance_first))}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.broken_earth_with_wind_distance_second))}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.broken_earth_with_wind_distance_third))}));
                    ItemColumn column = new ItemColumn();
                    column.addItem(new TextItem(delegate, localeRepository.getString(R.string.action_continue),
                        new StateTransition(36, this), R.drawable.button_arrow_ok, Gravity.END), Gravity.END, 0, columnPaddingTight);
                    list.add(column);
                    block = new ScreenBlock(localeRepository.getString(R.string.broken_earth_with_wind_title), list, delegate, pageId);
                }
                break;
                // Reached from the second option of page 46 or 47.
                case 49: {
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.broken_earth_with_wind_distance_1_first))}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.broken_earth_with_wind_distance_1_second))}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.broken_earth_with_wind_distance_1_third))}));
                    ItemColumn column = new ItemColumn();
                    column.addItem(new TextItem(delegate, localeRepository.getString(R.string.action_continue),
                        new StateTransition(37, this), R.drawable.button_arrow_ok, Gravity.END), Gravity.END, 0, columnPaddingTight);
                    list.add(column);
                    block = new ScreenBlock(localeRepository.getString(R.string.broken_earth_with_wind_title), list, delegate, pageId);
                }
                break;
                // Pages 50 and 51 show a non-tappable image and continue through StateTransition
                // 38 and 39 to page 52 when unusedFlagD is true and page 53 when it is false.
                case 50: {
                    IconItem image = new IconItem(delegate, R.drawable.img45, null, R.drawable.arm_option_bg);
                    image.withPadding(columnPadding, columnPadding, columnPadding, columnPadding);
                    list.add(new SegmentGroup(new HoroscopeItem[]{image}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.branching_of_wind_first))}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.branching_of_wind_second))}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.branching_of_wind_third))}));
                    ItemColumn column = new ItemColumn();
                    column.addItem(new TextItem(delegate, localeRepository.getString(R.string.action_continue),
                        new StateTransition(38, this), R.drawable.button_arrow_ok, Gravity.END), Gravity.END, 0, columnPaddingTight);
                    list.add(column);
                    block = new ScreenBlock(localeRepository.getString(R.string.branching_of_wind_title), list, delegate, pageId);
                }
                break;
                // Reached from pages 48 and 49 when unusedFlagD is false.
                case 51: {
                    IconItem image = new IconItem(delegate, R.drawable.img46, null, R.drawable.arm_option_bg);
                    image.withPadding(columnPadding, columnPadding, columnPadding, columnPadding);
                    list.add(new SegmentGroup(new HoroscopeItem[]{image}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.branching_of_wind_first))}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.branching_of_wind_second))}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.branching_of_wind_third))}));
                    ItemColumn column = new ItemColumn();
                    column.addItem(new TextItem(delegate, localeRepository.getString(R.string.action_continue),
                        new StateTransition(39, this), R.drawable.button_arrow_ok, Gravity.END), Gravity.END, 0, columnPaddingTight);
                    list.add(column);
                    block = new ScreenBlock(localeRepository.getString(R.string.branching_of_wind_title), list, delegate, pageId);
                }
                break;
                // Pages 52 and 53 each offer three options leading to pages 54, 55 and 56
                // (ValueTable 41 to 43 here and 44, 45, 47 on page 53).
                case 52: {
                    IconItem firstOption = new IconItem(delegate, R.drawable.img47, ValueTable.heartLineFirstOption, R.drawable.arm_option_bg);
                    firstOption.withPadding(columnPadding, columnPadding, columnPadding, columnPadding);
                    list.add(new SegmentGroup(new HoroscopeItem[]{firstOption}));
                    IconItem secondOption = new IconItem(delegate, R.drawable.img48, ValueTable.heartLineSecondOption, R.drawable.arm_option_bg);
                    secondOption.withPadding(columnPadding, columnPadding, columnPadding, columnPadding);
                    list.add(new SegmentGroup(new HoroscopeItem[]{secondOption}));
                    IconItem thirdOption = new IconItem(delegate, R.drawable.img49, ValueTable.heartLineThirdOption, R.drawable.arm_option_bg);
                    thirdOption.withPadding(columnPadding, columnPadding, columnPadding, columnPadding);
                    list.add(new SegmentGroup(new HoroscopeItem[]{thirdOption}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.line_of_heart_first))}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.line_of_heart_second))}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.line_of_heart_third))}));
                    block = new ScreenBlock(localeRepository.getString(R.string.line_of_heart), list, delegate, pageId);
                }
                break;
                // Reached from pages 50 and 51 when unusedFlagD is false.
                case 53: {
                    IconItem firstOption = new IconItem(delegate, R.drawable.img50, ValueTable.heartLineFourthOption, R.drawable.arm_option_bg);
                    firstOption.withPadding(columnPadding, columnPadding, columnPadding, columnPadding);
                    list.add(new SegmentGroup(new HoroscopeItem[]{firstOption}));
                    IconItem secondOption = new IconItem(delegate, R.drawable.img51, ValueTable.heartLineFifthOption, R.drawable.arm_option_bg);
                    secondOption.withPadding(columnPadding, columnPadding, columnPadding, columnPadding);
                    list.add(new SegmentGroup(new HoroscopeItem[]{secondOption}));
                    IconItem thirdOption = new IconItem(delegate, R.drawable.img52, ValueTable.heartLineSixthOption, R.drawable.arm_option_bg);
                    thirdOption.withPadding(columnPadding, columnPadding, columnPadding, columnPadding);
                    list.add(new SegmentGroup(new HoroscopeItem[]{thirdOption}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.line_of_heart_first))}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.line_of_heart_second))}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.line_of_heart_third))}));
                    block = new ScreenBlock(localeRepository.getString(R.string.line_of_heart), list, delegate, pageId);
                }
                break;
                // Pages 54 to 56 continue through StateTransition 40, 41 and 42 to page 57 when
                // unusedFlagD is true and page 58 when it is false.
                case 54: {
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.short_water_line_first))}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.short_water_line_second))}));
                    ItemColumn column = new ItemColumn();
                    column.addItem(new TextItem(delegate, localeRepository.getString(R.string.action_continue),
                        new StateTransition(40, this), R.drawable.button_arrow_ok, Gravity.END), Gravity.END, 0, columnPaddingTight);
                    list.add(column);
                    block = new ScreenBlock(localeRepository.getString(R.string.short_water_line_title), list, delegate, pageId);
                }
                break;
                // Reached from the second option of page 52 or 53.
                case 55: {
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.middle_water_line_first))}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.middle_water_line_second))}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.middle_water_line_third))}));
                    ItemColumn column = new ItemColumn();
                    column.addItem(new TextItem(delegate, localeRepository.getString(R.string.action_continue),
                        new StateTransition(41, this), R.drawable.button_arrow_ok, Gravity.END), Gravity.END, 0, columnPaddingTight);
                    list.add(column);
                    block = new ScreenBlock(localeRepository.getString(R.string.middle_water_line_title), list, delegate, pageId);
                }
                break;
                // Reached from the third option of page 52 or 53.
                case 56: {
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.long_water_line_first))}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.long_water_line_second))}));
                    ItemColumn column = new ItemColumn();
                    column.addItem(new TextItem(delegate, localeRepository.getString(R.string.action_continue),
                        new StateTransition(42, this), R.drawable.button_arrow_ok, Gravity.END), Gravity.END, 0, columnPaddingTight);
                    list.add(column);
                    block = new ScreenBlock(localeRepository.getString(R.string.long_water_line_title), list, delegate, pageId);
                }
                break;
                // Pages 57 and 58 put their two options side by side with scale 0.5 each; the
                // first leads to page 59 and the second to page 60 (ValueTable 48, 49 here and 50,
                // 51 on page 58).
                case 57: {
                    IconItem firstOption = new IconItem(delegate, R.drawable.img53, ValueTable.waterCurveFirstOption, R.drawable.arm_option_bg);
                    firstOption.withPadding(columnPadding, columnPadding, columnPadding, columnPadding);
                    firstOption.setScale(0.5f);
                    IconItem secondOption = new IconItem(delegate, R.drawable.img54, ValueTable.waterCurveSecondOption, R.drawable.arm_option_bg);
                    secondOption.withPadding(columnPadding, columnPadding, columnPadding, columnPadding);
                    secondOption.setScale(0.5f);
                    list.add(new SegmentGroup(new HoroscopeItem[]{firstOption, secondOption}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.water_line_about_curve_first))}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.water_line_about_curve_second))}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.water_line_about_curve_third))}));
                    block = new ScreenBlock(localeRepository.getString(R.string.line_of_heart), list, delegate, pageId);
                }
                break;
                // Reached from pages 54 to 56 when unusedFlagD is false.
                case 58: {
                    IconItem firstOption = new IconItem(delegate, R.drawable.img55, ValueTable.waterCurveThirdOption, R.drawable.arm_option_bg);
                    firstOption.withPadding(columnPadding, columnPadding, columnPadding, columnPadding);
                    firstOption.setScale(0.5f);
                    IconItem secondOption = new IconItem(delegate, R.drawable.img56, ValueTable.waterCurveFourthOption, R.drawable.arm_option_bg);
                    secondOption.withPadding(columnPadding, columnPadding, columnPadding, columnPadding);
                    secondOption.setScale(0.5f);
                    list.add(new SegmentGroup(new HoroscopeItem[]{firstOption, secondOption}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.water_line_about_curve_first))}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.water_line_about_curve_second))}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.water_line_about_curve_third))}));
                    block = new ScreenBlock(localeRepository.getString(R.string.line_of_heart), list, delegate, pageId);
                }
                break;
                // Pages 59 and 60 continue through StateTransition 43 and 44 to page 61 when
                // unusedFlagD is true and page 62 when it is false.
                case 59: {
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.spiritual_line_of_heart_first))}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.spiritual_line_of_heart_second))}));
                    ItemColumn column2 = new ItemColumn();
                    column2.addItem(new TextItem(delegate, localeRepository.getString(R.string.action_continue),
                        new StateTransition(43, this), R.drawable.button_arrow_ok, Gravity.END), Gravity.END, 0, columnPaddingTight);
                    list.add(column2);
                    block = new ScreenBlock(localeRepository.getString(R.string.spiritual_line_of_heart), list, delegate, pageId);
                }
                break;
                // Reached from the second option of page 57 or 58.
                case 60: {
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.physical_line_of_heart_first))}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.physical_line_of_heart_second))}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.physical_line_of_heart_third))}));
                    ItemColumn column = new ItemColumn();
                    column.addItem(new TextItem(delegate, localeRepository.getString(R.string.action_continue),
                        new StateTransition(44, this), R.drawable.button_arrow_ok, Gravity.END), Gravity.END, 0, columnPaddingTight);
                    list.add(column);
                    block = new ScreenBlock(localeRepository.getString(R.string.physical_line_of_heart_title), list, delegate, pageId);
                }
                break;
                // Pages 61 and 62 continue through StateTransition 45 and 46 to page 63 when
                // unusedFlagD is true and page 64 when it is false.
                case 61: {
                    IconItem image = new IconItem(delegate, R.drawable.img57, null, R.drawable.arm_option_bg);
                    image.withPadding(columnPadding, columnPadding, columnPadding, columnPadding);
                    list.add(new SegmentGroup(new HoroscopeItem[]{image}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.branching_of_line_heart_first))}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.branching_of_line_heart_second))}));
                    ItemColumn column = new ItemColumn();
                    column.addItem(new TextItem(delegate, localeRepository.getString(R.string.action_continue),
                        new StateTransition(45, this), R.drawable.button_arrow_ok, Gravity.END), Gravity.END, 0, columnPaddingTight);
                    list.add(column);
                    block = new ScreenBlock(localeRepository.getString(R.string.branching_of_line_heart_title), list, delegate, pageId);
                }
                break;
                // Reached from pages 59 and 60 when unusedFlagD is false.
                case 62: {
                    IconItem image = new IconItem(delegate, R.drawable.img58, null, R.drawable.arm_option_bg);
                    image.withPadding(columnPadding, columnPadding, columnPadding, columnPadding);
                    list.add(new SegmentGroup(new HoroscopeItem[]{image}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.branching_of_line_heart_first))}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.branching_of_line_heart_second))}));
                    ItemColumn column = new ItemColumn();
                    column.addItem(new TextItem(delegate, localeRepository.getString(R.string.action_continue),
                        new StateTransition(46, this), R.drawable.button_arrow_ok, Gravity.END), Gravity.END, 0, columnPaddingTight);
                    list.add(column);
                    block = new ScreenBlock(localeRepository.getString(R.string.branching_of_line_heart_title), list, delegate, pageId);
                }
                break;
                // Pages 63 and 64 each offer three options leading to pages 65, 66 and 67
                // (ValueTable 53 to 55 here and 56 to 58 on page 64).
                case 63: {
                    IconItem firstOption = new IconItem(delegate, R.drawable.img59, ValueTable.fireLineFirstOption, R.drawable.arm_option_bg);
                    firstOption.withPadding(columnPadding, columnPadding, columnPadding, columnPadding);
                    list.add(new SegmentGroup(new HoroscopeItem[]{firstOption}));
                    IconItem secondOption = new IconItem(delegate, R.drawable.img60, ValueTable.fireLineSecondOption, R.drawable.arm_option_bg);
                    secondOption.withPadding(columnPadding, columnPadding, columnPadding, columnPadding);
                    list.add(new SegmentGroup(new HoroscopeItem[]{secondOption}));
                    IconItem thirdOption = new IconItem(delegate, R.drawable.img61, ValueTable.fireLineThirdOption, R.drawable.arm_option_bg);
                    thirdOption.withPadding(columnPadding, columnPadding, columnPadding, columnPadding);
                    list.add(new SegmentGroup(new HoroscopeItem[]{thirdOption}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.line_of_fire_first))}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.line_of_fire_second))}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.line_of_fire_third))}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.line_of_fire_fourth))}));
                    block = new ScreenBlock(localeRepository.getString(R.string.line_of_fire_title), list, delegate, pageId);
                }
                break;
                // Reached from pages 61 and 62 when unusedFlagD is false.
                case 64: {
                    IconItem firstOption = new IconItem(delegate, R.drawable.img62, ValueTable.fireLineFourthOption, R.drawable.arm_option_bg);
                    firstOption.withPadding(columnPadding, columnPadding, columnPadding, columnPadding);
                    list.add(new SegmentGroup(new HoroscopeItem[]{firstOption}));
                    IconItem secondOption = new IconItem(delegate, R.drawable.img63, ValueTable.fireLineFifthOption, R.drawable.arm_option_bg);
                    secondOption.withPadding(columnPadding, columnPadding, columnPadding, columnPadding);
                    list.add(new SegmentGroup(new HoroscopeItem[]{secondOption}));
                    IconItem thirdOption = new IconItem(delegate, R.drawable.img64, ValueTable.fireLineSixthOption, R.drawable.arm_option_bg);
                    thirdOption.withPadding(columnPadding, columnPadding, columnPadding, columnPadding);
                    list.add(new SegmentGroup(new HoroscopeItem[]{thirdOption}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.line_of_fire_first))}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.line_of_fire_second))}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.line_of_fire_third))}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.line_of_fire_fourth))}));
                    block = new ScreenBlock(localeRepository.getString(R.string.line_of_fire_title), list, delegate, pageId);
                }
                break;
                // Pages 65, 66 and 67 all continue to page 68 when unusedFlagD is true and page 69
                // when it is false, through StateTransition 47, 48 and 0.
                case 65: {
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.line_of_fire_removed))}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.line_of_fire_removed_first))}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.line_of_fire_removed_second))}));
                    ItemColumn column = new ItemColumn();
                    column.addItem(new TextItem(delegate, localeRepository.getString(R.string.action_continue),
                        new StateTransition(47, this), R.drawable.button_arrow_ok, Gravity.END), Gravity.END, 0, columnPaddingTight);
                    list.add(column);
                    block = new ScreenBlock(localeRepository.getString(R.string.line_of_fire_title), list, delegate, pageId);
                }
                break;
                // Reached from the second option of page 63 or 64.
                case 66: {
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.line_of_fire_fragments))}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.line_of_fire_fragments_second))}));
                    ItemColumn column = new ItemColumn();
                    column.addItem(new TextItem(delegate, localeRepository.getString(R.string.action_continue),
                        new StateTransition(48, this), R.drawable.button_arrow_ok, Gravity.END), Gravity.END, 0, columnPaddingTight);
                    list.add(column);
                    block = new ScreenBlock(localeRepository.getString(R.string.line_of_fire_title), list, delegate, pageId);
                }
                break;
                // Reached from the third option of page 63 or 64; StateTransition 0 shares its
                // branch with 47 and 48.
                case 67: {
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.line_of_fire_full_first))}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.line_of_fire_full_second))}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.line_of_fire_full_third))}));
                    ItemColumn column = new ItemColumn();
                    column.addItem(new TextItem(delegate, localeRepository.getString(R.string.action_continue),
                        new StateTransition(0, this), R.drawable.button_arrow_ok, Gravity.END), Gravity.END, 0, columnPaddingTight);
                    list.add(column);
                    block = new ScreenBlock(localeRepository.getString(R.string.line_of_fire_title), list, delegate, pageId);
                }
                break;
                // From here the session walks two-page pairs, each chosen by unusedFlagD: pages 68
                // and 69 go to 70 or 71 (StateTransition 1, 2), 70 and 71 to 72 or 73 (3, 4), 72
                // and 73 to 74 or 75 (5, 6), and 74 and 75 to 76 or 77 (7, 8).
                case 68: {
                    IconItem image = new IconItem(delegate, R.drawable.img65, null, R.drawable.arm_option_bg);
                    image.withPadding(columnPadding, columnPadding, columnPadding, columnPadding);
                    list.add(new SegmentGroup(new HoroscopeItem[]{image}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.line_of_the_mirror_first))}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.line_of_the_mirror_second))}));
                    ItemColumn column = new ItemColumn();
                    column.addItem(new TextItem(delegate, localeRepository.getString(R.string.action_continue),
                        new StateTransition(1, this), R.drawable.button_arrow_ok, Gravity.END), Gravity.END, 0, columnPaddingTight);
                    list.add(column);
                    block = new ScreenBlock(localeRepository.getString(R.string.line_of_the_mirror), list, delegate, pageId);
                    break;
                }
                // Reached from pages 65 to 67 when unusedFlagD is false; same texts as page 68
                // with a different image.
                case 69: {
                    IconItem image = new IconItem(delegate, R.drawable.img66, null, R.drawable.arm_option_bg);
                    image.withPadding(columnPadding, columnPadding, columnPadding, columnPadding);
                    list.add(new SegmentGroup(new HoroscopeItem[]{image}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.line_of_the_mirror_first))}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.line_of_the_mirror_second))}));
                    ItemColumn column = new ItemColumn();
                    column.addItem(new TextItem(delegate, localeRepository.getString(R.string.action_continue),
                        new StateTransition(2, this), R.drawable.button_arrow_ok, Gravity.END), Gravity.END, 0, columnPaddingTight);
                    list.add(column);
                    block = new ScreenBlock(localeRepository.getString(R.string.line_of_the_mirror), list, delegate, pageId);
                    break;
                }
                // Reached from pages 68 and 69 when unusedFlagD is true.
                case 70: {
                    IconItem image = new IconItem(delegate, R.drawable.img67, null, R.drawable.arm_option_bg);
                    image.withPadding(columnPadding, columnPadding, columnPadding, columnPadding);
                    list.add(new SegmentGroup(new HoroscopeItem[]{image}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.line_of_the_attachment_first))}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.line_of_the_attachment_second))}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.line_of_the_attachment_third))}));
                    ItemColumn column = new ItemColumn();
                    column.addItem(new TextItem(delegate, localeRepository.getString(R.string.action_continue),
                        new StateTransition(3, this), R.drawable.button_arrow_ok, Gravity.END), Gravity.END, 0, columnPaddingTight);
                    list.add(column);
                    block = new ScreenBlock(localeRepository.getString(R.string.line_of_the_attachment), list, delegate, pageId);
                    break;
                }
                // Reached from pages 68 and 69 when unusedFlagD is false.
                case 71: {
                    IconItem image = new IconItem(delegate, R.drawable.img68, null, R.drawable.arm_option_bg);
                    image.withPadding(columnPadding, columnPadding, columnPadding, columnPadding);
                    list.add(new SegmentGroup(new HoroscopeItem[]{image}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.line_of_the_attachment_first))}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.line_of_the_attachment_second))}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.line_of_the_attachment_third))}));
                    ItemColumn column = new ItemColumn();
                    column.addItem(new TextItem(delegate, localeRepository.getString(R.string.action_continue),
                        new StateTransition(4, this), R.drawable.button_arrow_ok, Gravity.END), Gravity.END, 0, columnPaddingTight);
                    list.add(column);
                    block = new ScreenBlock(localeRepository.getString(R.string.line_of_the_attachment), list, delegate, pageId);
                    break;
                }
                // Reached from pages 70 and 71 when unusedFlagD is true.
                case 72: {
                    IconItem image = new IconItem(delegate, R.drawable.img69, null, R.drawable.arm_option_bg);
                    image.withPadding(columnPadding, columnPadding, columnPadding, columnPadding);
                    list.add(new SegmentGroup(new HoroscopeItem[]{image}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.line_of_passion_title_first))}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.line_of_passion_title_second))}));
                    ItemColumn column = new ItemColumn();
                    column.addItem(new TextItem(delegate, localeRepository.getString(R.string.action_continue),
                        new StateTransition(5, this), R.drawable.button_arrow_ok, Gravity.END), Gravity.END, 0, columnPaddingTight);
                    list.add(column);
                    block = new ScreenBlock(localeRepository.getString(R.string.line_of_passion_title), list, delegate, pageId);
                    break;
                }
                // Reached from pages 70 and 71 when unusedFlagD is false.
                case 73: {
                    IconItem image = new IconItem(delegate, R.drawable.img70, null, R.drawable.arm_option_bg);
                    image.withPadding(columnPadding, columnPadding, columnPadding, columnPadding);
                    list.add(new SegmentGroup(new HoroscopeItem[]{image}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.line_of_passion_title_first))}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.line_of_passion_title_second))}));
                    ItemColumn column = new ItemColumn();
                    column.addItem(new TextItem(delegate, localeRepository.getString(R.string.action_continue),
                        new StateTransition(6, this), R.drawable.button_arrow_ok, Gravity.END), Gravity.END, 0, columnPaddingTight);
                    list.add(column);
                    block = new ScreenBlock(localeRepository.getString(R.string.line_of_passion_title), list, delegate, pageId);
                    break;
                }
                // Reached from pages 72 and 73 when unusedFlagD is true.
                case 74: {
                    IconItem image = new IconItem(delegate, R.drawable.img71, null, R.drawable.arm_option_bg);
                    image.withPadding(columnPadding, columnPadding, columnPadding, columnPadding);
                    list.add(new SegmentGroup(new HoroscopeItem[]{image}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.line_of_appolon_first))}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.line_of_appolon_second))}));
                    ItemColumn column = new ItemColumn();
                    column.addItem(new TextItem(delegate, localeRepository.getString(R.string.action_continue),
                        new StateTransition(7, this), R.drawable.button_arrow_ok, Gravity.END), Gravity.END, 0, columnPaddingTight);
                    list.add(column);
                    block = new ScreenBlock(localeRepository.getString(R.string.line_of_appolon), list, delegate, pageId);
                    break;
                }
                // Reached from pages 72 and 73 when unusedFlagD is false.
                case 75: {
                    IconItem image = new IconItem(delegate, R.drawable.img72, null, R.drawable.arm_option_bg);
                    image.withPadding(columnPadding, columnPadding, columnPadding, columnPadding);
                    list.add(new SegmentGroup(new HoroscopeItem[]{image}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.line_of_appolon_first))}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.line_of_appolon_second))}));
                    ItemColumn column = new ItemColumn();
                    column.addItem(new TextItem(delegate, localeRepository.getString(R.string.action_continue),
                        new StateTransition(8, this), R.drawable.button_arrow_ok, Gravity.END), Gravity.END, 0, columnPaddingTight);
                    list.add(column);
                    block = new ScreenBlock(localeRepository.getString(R.string.line_of_appolon), list, delegate, pageId);
                    break;
                }
                // Pages 76 and 77 both end the reading on page 78, through
                // mercuryLineFirstContinue (0) and mercuryLineSecondContinue (1).
                case 76: {
                    IconItem image = new IconItem(delegate, R.drawable.img73, null, R.drawable.arm_option_bg);
                    image.withPadding(columnPadding, columnPadding, columnPadding, columnPadding);
                    list.add(new SegmentGroup(new HoroscopeItem[]{image}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.line_of_mercury_first))}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.line_of_mercury_second))}));
                    ItemColumn column = new ItemColumn();
                    column.addItem(new TextItem(delegate, localeRepository.getString(R.string.action_continue),
                        ValueTable.mercuryLineFirstContinue, R.drawable.button_arrow_ok, Gravity.END), Gravity.END, 0, columnPaddingTight);
                    list.add(column);
                    block = new ScreenBlock(localeRepository.getString(R.string.line_of_mercury), list, delegate, pageId);
                    break;
                }
                // Reached from pages 74 and 75 when unusedFlagD is false.
                case 77: {
                    IconItem image = new IconItem(delegate, R.drawable.img74, null, R.drawable.arm_option_bg);
                    image.withPadding(columnPadding, columnPadding, columnPadding, columnPadding);
                    list.add(new SegmentGroup(new HoroscopeItem[]{image}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.line_of_mercury_first))}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.line_of_mercury_second))}));
                    ItemColumn column = new ItemColumn();
                    column.addItem(new TextItem(delegate, localeRepository.getString(R.string.action_continue),
                        ValueTable.mercuryLineSecondContinue, R.drawable.button_arrow_ok, Gravity.END), Gravity.END, 0, columnPaddingTight);
                    list.add(column);
                    block = new ScreenBlock(localeRepository.getString(R.string.line_of_mercury), list, delegate, pageId);
                    break;
                }
                // Final page: its only button uses sessionEndBackToMenu (2), which maps to page 0,
                // so a finished session leads back to the greeting. Nothing resets the builder's
                // fields; on a new pass each flag is written again on pages 6, 17, 18 and 19
                // before it is read, while palmLength and fingerLength keep their last values,
                // which reopen as the sliders' starting positions on page 9.
                case 78: {
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.session_off_first))}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.session_off_second))}));
                    list.add(new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.session_off_third))}));
                    ItemColumn column = new ItemColumn();
                    column.addItem(new TextItem(delegate, localeRepository.getString(R.string.back_to_menu),
                        ValueTable.sessionEndBackToMenu, R.drawable.button_arrow_ok, Gravity.END), Gravity.END, 0, columnPaddingTight);
                    list.add(column);
                    block = new ScreenBlock(localeRepository.getString(R.string.session_off_title), list, delegate, pageId);
                    break;
                }
                // Ids outside 0 to 78 land here and keep block null.
                default:
                    break;
            }
        } else {
            // Greeting page without the start controls
            list.add(new SegmentGroup(delegate, new HoroscopeItem[]{new IconItem(R.drawable.chiromancer_hero)}));
            // Four rows instead of page 0's five: the NextButton row is left out, and the dots
            // below keep their default width because setWidth is not called.
            SegmentGroup[] introRows = new SegmentGroup[4];
            introRows[0] = new SegmentGroup(new HoroscopeItem[]{new TextItem(localeRepository.getString(R.string.chiromancer_greetings))});
            introRows[1] = new SegmentGroup(new HoroscopeItem[]{new IconItem(R.drawable.dots)});
            HoroscopeItem palmistImage = new IconItem(R.drawable.session_palmist_image);
            palmistImage.setScale(0.3f);
            HoroscopeItem description = new TextItem(localeRepository.getString(R.string.session_description), Gravity.START);
            description.setScale(0.7f);
            introRows[2] = new SegmentGroup(new HoroscopeItem[]{palmistImage, description});
            HoroscopeItem warning = new TextItem(localeRepository.getString(R.string.session_warning_light), Gravity.END);
            warning.setScale(0.7f);
            HoroscopeItem sunIcon = new IconItem(R.drawable.palmist_sun_icon);
            sunIcon.setScale(0.3f);
            introRows[3] = new SegmentGroup(new HoroscopeItem[]{warning, sunIcon});
            list.add(new ImageSegmentGroup(R.drawable.hero_arm_left, introRows));
            // One row instead of two: the start text is left out, so no item on this page has a
            // provider and none of them navigates on tap.
            SegmentGroup[] resultRows = new SegmentGroup[1];
            HoroscopeItem palmIcon = new IconItem(R.drawable.first_palm_icon);
            palmIcon.setScale(0.3f);
            HoroscopeItem results = new TextItem(localeRepository.getString(R.string.session_results), Gravity.START);
            results.setScale(0.7f);
            resultRows[0] = new SegmentGroup(new HoroscopeItem[]{palmIcon, results});
            list.add(new ImageSegmentGroup(R.drawable.hero_arm_right, resultRows));
            block = new ScreenBlock(localeRepository.getString(R.string.session_greetings_title), list, delegate, pageId);
        }
        // Null for unlisted ids; otherwise a block whose providers keep references to this
        // builder.
        return block;
    }


    /*
     * Raw slider progress values (palmLength, fingerLength); case 10 of StateTransition converts both with progress * 5 + 30
     * before comparing them.
     */
    private boolean unusedFlagC;
    /**
     * Written only on page 17, by StateTransition 14 and 15, and read by the transitions from page
     * 19 onward, where true selects the lower page id of each pair.
     */
    private boolean unusedFlagD;
    /**
     * Written only on page 18, by StateTransition 16 and 17, and read only by StateTransition 18
     * and 19 on page 19.
     */
    private boolean unusedFlagE;
    /**
     * Written only by StateTransition 18 and 19 on page 19, each of which sets it just before
     * reading it in the same call.
     */
    private boolean unusedFlagF;

    // Fixed screen index for each entry.
    public static final class ValueTable extends e0.r.b.k implements e0.r.a.a {
        /**
         * Chosen at construction and fixed; b() switches on it alone.
         */
        public final int index;

        /**
         * Each entry is built with its index N, so its b() returns the value listed for case N below.
         */
        public static final ValueTable mercuryLineFirstContinue = new ValueTable(0);
        /**
         * Indices 0 and 1 are the Continue buttons of pages 76 and 77; both map to page 78.
         */
        public static final ValueTable mercuryLineSecondContinue = new ValueTable(1);
        /**
         * The button on page 78; maps to page 0, like firstStepBackToMenu.
         */
        public static final ValueTable sessionEndBackToMenu = new ValueTable(2);
        /**
         * Used on page 7; maps to page 9, as longArmContinue does on page 8.
         */
        public static final ValueTable squareArmContinue = new ValueTable(3);
        public static final ValueTable longArmContinue = new ValueTable(4);
        /**
         * Pages 13 to 16 use this entry and those at indices 7, 8 and 9; all four map to page 17.
         */
        public static final ValueTable windArmContinue = new ValueTable(5);
        /**
         * Page 1's Continue; maps to page 2.
         */
        public static final ValueTable firstStepContinue = new ValueTable(6);
        public static final ValueTable waterArmContinue = new ValueTable(7);
        public static final ValueTable fireArmContinue = new ValueTable(8);
        public static final ValueTable earthArmContinue = new ValueTable(9);
        /**
         * Used on page 20; with indices 12, 13 and 14, used on pages 21 to 23, it maps to page 24.
         */
        public static final ValueTable earthLineFirstContinue = new ValueTable(10);
        /**
         * Page 1's back button; maps to page 0.
         */
        public static final ValueTable firstStepBackToMenu = new ValueTable(11);
        public static final ValueTable earthLineSecondContinue = new ValueTable(12);
        public static final ValueTable earthLineThirdContinue = new ValueTable(13);
        public static final ValueTable earthLineFourthContinue = new ValueTable(14);
        /**
         * Indices 15 to 20 are the option images of pages 25 and 26: 15 and 18 map to page 27, 16
         * and 19 to 28, 17 and 20 to 29.
         */
        public static final ValueTable brokenEarthFirstOption = new ValueTable(15);
        public static final ValueTable brokenEarthSecondOption = new ValueTable(16);
        public static final ValueTable brokenEarthThirdOption = new ValueTable(17);
        public static final ValueTable brokenEarthFourthOption = new ValueTable(18);
        public static final ValueTable brokenEarthFifthOption = new ValueTable(19);
        public static final ValueTable brokenEarthSixthOption = new ValueTable(20);
        /**
         * Indices 21, 23 and 31 are page 2's three options, mapping to pages 3, 4 and 5.
         */
        public static final ValueTable toughArmOption = new ValueTable(21);
        /**
         * Indices 22, 24, 25 (page 36) and 26, 27, 28 (page 37) map to pages 38, 39 and 40 in that
         * order.
         */
        public static final ValueTable intelligenceFirstOption = new ValueTable(22);
        public static final ValueTable normalArmOption = new ValueTable(23);
        public static final ValueTable intelligenceSecondOption = new ValueTable(24);
        public static final ValueTable intelligenceThirdOption = new ValueTable(25);
        public static final ValueTable intelligenceFourthOption = new ValueTable(26);
        public static final ValueTable intelligenceFifthOption = new ValueTable(27);
        public static final ValueTable intelligenceSixthOption = new ValueTable(28);
        /**
         * Indices 29, 30, 32 (page 41) and 33, 34, 35 (page 42) map to pages 43, 44 and 45.
         */
        public static final ValueTable curvedWindFirstOption = new ValueTable(29);
        public static final ValueTable curvedWindSecondOption = new ValueTable(30);
        public static final ValueTable agileArmOption = new ValueTable(31);
        public static final ValueTable curvedWindThirdOption = new ValueTable(32);
        public static final ValueTable curvedWindFourthOption = new ValueTable(33);
        public static final ValueTable curvedWindFifthOption = new ValueTable(34);
        public static final ValueTable curvedWindSixthOption = new ValueTable(35);
        /**
         * Indices 36, 37 (page 46) and 38, 40 (page 47) map to pages 48 and 49.
         */
        public static final ValueTable brokenWindFirstOption = new ValueTable(36);
        public static final ValueTable brokenWindSecondOption = new ValueTable(37);
        public static final ValueTable brokenWindThirdOption = new ValueTable(38);
        /**
         * Indices 39, 46 and 52 are the Continue buttons of pages 3, 4 and 5; all map to page 6.
         */
        public static final ValueTable toughArmContinue = new ValueTable(39);
        public static final ValueTable brokenWindFourthOption = new ValueTable(40);
        /**
         * Indices 41 to 43 (page 52) and 44, 45, 47 (page 53) map to pages 54, 55 and 56.
         */
        public static final ValueTable heartLineFirstOption = new ValueTable(41);
        public static final ValueTable heartLineSecondOption = new ValueTable(42);
        public static final ValueTable heartLineThirdOption = new ValueTable(43);
        public static final ValueTable heartLineFourthOption = new ValueTable(44);
        public static final ValueTable heartLineFifthOption = new ValueTable(45);
        public static final ValueTable normalArmContinue = new ValueTable(46);
        public static final ValueTable heartLineSixthOption = new ValueTable(47);
        /**
         * Indices 48, 49 (page 57) and 50, 51 (page 58) map to pages 59 and 60.
         */
        public static final ValueTable waterCurveFirstOption = new ValueTable(48);
        public static final ValueTable waterCurveSecondOption = new ValueTable(49);
        public static final ValueTable waterCurveThirdOption = new ValueTable(50);
        public static final ValueTable waterCurveFourthOption = new ValueTable(51);
        public static final ValueTable agileArmContinue = new ValueTable(52);
        /**
         * Indices 53 to 55 (page 63) and 56 to 58 (page 64) map to pages 65, 66 and 67.
         */
        public static final ValueTable fireLineFirstOption = new ValueTable(53);
        public static final ValueTable fireLineSecondOption = new ValueTable(54);
        public static final ValueTable fireLineThirdOption = new ValueTable(55);
        public static final ValueTable fireLineFourthOption = new ValueTable(56);
        public static final ValueTable fireLineFifthOption = new ValueTable(57);
        public static final ValueTable fireLineSixthOption = new ValueTable(58);
        /**
         * Used by both start controls on page 0; maps to page 1.
         */
        public static final ValueTable startSession = new ValueTable(59);

        /**
         * Public, so any int can be passed, but indices are not ordered by page and b()'s switch
         * is the only place tying an index to a target; an index without a case there makes b()
         * throw.
         */
        public ValueTable(int i) {
            super(0);
            this.index = i;
        }

        /**
         * Returns the target page id as a boxed Integer looked up from index alone, so repeated
         * calls on one entry give the same id.
         */
        @Override
        public final Object b() {
            switch (this.index) {
                case 0: case 1: return 78;
                case 2:         return 0;
                case 3: case 4: return 9;
                case 5: case 7: case 8: case 9: return 17;
                case 6: return 2;
                case 31: return 5;
                case 21: return 3;
                case 23: return 4;
                case 39: case 46: case 52: return 6;
                case 15: case 18: return 27;
                case 16: case 19: return 28;
                case 17: case 20: return 29;
                case 22: case 26: return 38;
                case 24: case 27: return 39;
                case 25: case 28: return 40;
                case 29: case 33: return 43;
                case 30: case 34: return 44;
                case 32: case 35: return 45;
                case 10: case 12: case 13: case 14: return 24;
                case 59: return 1;
                case 11: return 0;
                case 36: case 38: return 48;
                case 37: case 40: return 49;
                case 41: case 44: return 54;
                case 42: case 45: return 55;
                case 43: case 47: return 56;
                case 48: case 50: return 59;
                case 49: case 51: return 60;
                case 53: case 56: return 65;
                case 54: case 57: return 66;
                case 55: case 58: return 67;
                // throw null raises a NullPointerException; every index from 0 to 59 has a case,
                // so no static entry above reaches it.
                default: throw null;
            }
        }
    }

    // Picks the next screen index from the owner's state flags.
    public static final class StateTransition extends e0.r.b.k implements e0.r.a.a {
        /**
         * Selects the branch of b(); fixed at construction.
         */
        public final int index;
        /**
         * The builder whose fields b() reads and writes; each handled branch casts it to
         * ArmPageBuilder, so anything else fails with a ClassCastException on the first tap.
         */
        public final Object owner;

        public StateTransition(int i, Object obj) {
            super(0);
            this.index = i;
            this.owner = obj;
        }

        /**
         * Runs at tap time, not when the page is built, so it sees flags written by later taps;
         * some branches also write a flag before returning, so calling b() has side effects.
         */
        @Override
        public final Object b() {
            switch (this.index) {
                // Continue on pages 67, 65 and 66 (StateTransition 0, 47 and 48).
                case 0: case 47: case 48:
                    return ((ArmPageBuilder) this.owner).unusedFlagD ? 68 : 69;
                // Continue on pages 68 and 69.
                case 1: case 2:
                    return ((ArmPageBuilder) this.owner).unusedFlagD ? 70 : 71;
                // Continue on pages 70 and 71.
                case 3: case 4:
                    return ((ArmPageBuilder) this.owner).unusedFlagD ? 72 : 73;
                // Continue on pages 72 and 73.
                case 5: case 6:
                    return ((ArmPageBuilder) this.owner).unusedFlagD ? 74 : 75;
                // Continue on pages 74 and 75; the results 76 and 77 both lead on to page 78.
                case 7: case 8:
                    return ((ArmPageBuilder) this.owner).unusedFlagD ? 76 : 77;
                // Page 6's second image: clears unusedFlagC, which pages 10 to 12 read, and opens
                // page 8.
                case 9:
                    ((ArmPageBuilder) this.owner).unusedFlagC = false;
                    return 8;
                case 10: {
                    // Both values on the slider's scale (progress * 5 + 30)
                    ArmPageBuilder b = (ArmPageBuilder) this.owner;
                    // Example: palmLength 10 gives a = 80. fingerLength 9 gives 75, which
                    // is at least 72 (90%), so the result is 12. Progress 7 gives 65, at least 64
                    // (80%), so 11. Progress 6 gives 60, so 10.
                    int a = (b.palmLength * 5) + 30;
                    double v = (b.fingerLength * 5) + 30;
                    // The thresholds are inclusive: with palm progress 10 (a = 80), finger
                    // progress 8 gives 70, below 72 but at least 64, so 11. Both values at
                    // progress 0 give 30 and 30, equal, so 12.
                    return v >= ((double) a) * 0.9d ? 12 : (v >= ((double) a) * 0.8d ? 11 : 10);
                }
                // Page 10's Continue.
                case 11:
                    return ((ArmPageBuilder) this.owner).unusedFlagC ? 16 : 15;
                // Continue on pages 11 and 12.
                case 12: case 13:
                    return ((ArmPageBuilder) this.owner).unusedFlagC ? 13 : 14;
                // Page 17's first image; both images of page 17 open page 18 and differ only in
                // the value written.
                case 14:
                    ((ArmPageBuilder) this.owner).unusedFlagD = true;
                    return 18;
                case 15:
                    ((ArmPageBuilder) this.owner).unusedFlagD = false;
                    return 18;
                // Page 18's first image; its second image takes case 17, writing false and opening
                // the same page 19.
                case 16:
                    ((ArmPageBuilder) this.owner).unusedFlagE = true;
                    return 19;
                case 17:
                    ((ArmPageBuilder) this.owner).unusedFlagE = false;
                    return 19;
                // Page 19's first image. Outcomes: 20 when unusedFlagE is true; otherwise 22 when
                // unusedFlagD is true and 21 when it is false, since unusedFlagF has just been set
                // to true.
                case 18: {
                    ArmPageBuilder b2 = (ArmPageBuilder) this.owner;
                    b2.unusedFlagF = true;
                    if (b2.unusedFlagE) {
                        return 20;
                    }
                    ArmPageBuilder b3 = (ArmPageBuilder) this.owner;
                    // Reached only with unusedFlagE false, so with unusedFlagD true the test reads
                    // unusedFlagE and gives 22; otherwise it reads unusedFlagF, true here, and
                    // gives 21.
                    return (b3.unusedFlagD ? b3.unusedFlagE : b3.unusedFlagF) ? 21 : 22;
                }
                // Page 19's second image. unusedFlagF is cleared first, so the condition below
                // reduces to unusedFlagE.
                case 19: {
                    ((ArmPageBuilder) this.owner).unusedFlagF = false;
                    ArmPageBuilder b4 = (ArmPageBuilder) this.owner;
                    if (b4.unusedFlagE || b4.unusedFlagF) {
                        ArmPageBuilder b5 = (ArmPageBuilder) this.owner;
                        // Reached only with unusedFlagE true: unusedFlagD true reads unusedFlagE
                        // and gives 21; unusedFlagD false reads unusedFlagF, now false, and gives
                        // 22.
                        return (b5.unusedFlagD ? b5.unusedFlagE : b5.unusedFlagF) ? 21 : 22;
                    }
                    // unusedFlagE false: page 23 whatever unusedFlagD holds.
                    return 23;
                }
                // Page 24's Continue.
                case 20:
                    return ((ArmPageBuilder) this.owner).unusedFlagD ? 25 : 26;
                // Continue on pages 27, 28 and 29.
                case 21: case 22: case 23:
                    return ((ArmPageBuilder) this.owner).unusedFlagD ? 30 : 31;
                // Pages 30 and 31 use cases 24 and 25, which return the same ids.
                case 24:
                    return ((ArmPageBuilder) this.owner).unusedFlagD ? 32 : 33;
                case 25:
                    return ((ArmPageBuilder) this.owner).unusedFlagD ? 32 : 33;
                // Pages 32 and 33 use cases 26 and 27, which return the same ids.
                case 26:
                    return ((ArmPageBuilder) this.owner).unusedFlagD ? 34 : 35;
                case 27:
                    return ((ArmPageBuilder) this.owner).unusedFlagD ? 34 : 35;
                // Pages 34 and 35 use cases 28 and 29, which return the same ids.
                case 28:
                    return ((ArmPageBuilder) this.owner).unusedFlagD ? 36 : 37;
                case 29:
                    return ((ArmPageBuilder) this.owner).unusedFlagD ? 36 : 37;
                // Continue on pages 38 to 40.
                case 30: case 31: case 32:
                    return ((ArmPageBuilder) this.owner).unusedFlagD ? 41 : 42;
                // Continue on pages 43 to 45.
                case 33: case 34: case 35:
                    return ((ArmPageBuilder) this.owner).unusedFlagD ? 46 : 47;
                // Continue on pages 48 and 49.
                case 36: case 37:
                    return ((ArmPageBuilder) this.owner).unusedFlagD ? 50 : 51;
                // Continue on pages 50 and 51.
                case 38: case 39:
                    return ((ArmPageBuilder) this.owner).unusedFlagD ? 52 : 53;
                // Continue on pages 54 to 56.
                case 40: case 41: case 42:
                    return ((ArmPageBuilder) this.owner).unusedFlagD ? 57 : 58;
                // Continue on pages 59 and 60.
                case 43: case 44:
                    return ((ArmPageBuilder) this.owner).unusedFlagD ? 61 : 62;
                // Continue on pages 61 and 62.
                case 45: case 46:
                    return ((ArmPageBuilder) this.owner).unusedFlagD ? 63 : 64;
                // Page 6's first image: sets unusedFlagC, which makes page 10 open 16 and pages 11
                // and 12 open 13, and opens page 7.
                case 49:
                    ((ArmPageBuilder) this.owner).unusedFlagC = true;
                    return 7;
                // Every index from 0 to 49 has a case above; any other index throws a
                // NullPointerException.
                default:
                    throw null;
            }
        }
    }
}
