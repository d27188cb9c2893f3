/*
 * Gives the app's resource ids second names, grouped in nested holder classes, so callers can
 * write ResourceIds.Id.toolbar where they would otherwise write R.id.toolbar. The code only
 * declares static int fields (and one int array). Each field takes its value from R when its
 * holder initializes, or is inlined into callers when the R entry is itself a constant. The outer
 * class and all twelve holders are final and have only private constructors, so none is ever
 * instantiated or subclassed. The R class named on the right of each field, such as R.layout,
 * R.array or R.anim, decides which Resources or View calls accept the value, whatever the holder
 * is named.
 */
package com.lansara.hod;

/**
 * Named aliases of the resource ids in {@link R}, grouped under the nested names the code uses.
 * The nested class names do not always tell the resource type: Attr holds animations, Dimen
 * holds layouts, and Layout holds layouts and string arrays. Each field is the {@code R} entry of
 * the same name.
 */
public final class ResourceIds
{
    /**
     * Being the only constructor and private, it stops any other class from creating an instance,
     * so the class is only ever used through its static members.
     */
    private ResourceIds()
    {
    }

    /** String arrays. */
    public static final class Array
    {
        /**
         * Array, like every holder below, exists only to group ids, so its constructor is private
         * as well.
         */
        private Array()
        {
        }

        /**
         * An R.array id, read through Resources getters such as getStringArray or getTextArray,
         * which return the entries in the order the XML lists them; any caller that maps a
         * position to a meaning depends on that order staying fixed. A string or layout getter
         * given this id throws Resources.NotFoundException because the type does not match.
         */
        public static final int usage_types = R.array.usage_types;
    }

    /** Animations, used for fragment and activity transitions. */
    public static final class Attr
    {
        /**
         * Every value in Attr comes from R.anim, so it suits animation loaders such as
         * AnimationUtils.loadAnimation or transition calls that take anim ids;
         * obtainStyledAttributes, which expects attribute ids, gets nothing meaningful from them.
         */
        private Attr()
        {
        }

        /**
         * enter, enterAnim and enterAnimation are three separate R.anim entries with three
         * different ids, so switching a caller from one to another changes which animation file
         * plays.
         */
        public static final int enter = R.anim.enter;
        public static final int enterAnim = R.anim.enterAnim;
        public static final int enterAnimation = R.anim.enterAnimation;
        public static final int exit = R.anim.exit;
        public static final int exitAnim = R.anim.exitAnim;
        public static final int exitAnimation = R.anim.exitAnimation;
        /**
         * FragmentTransaction.setCustomAnimations takes enter, exit, popEnter and popExit in that
         * order, and these four fields line up with that order; the pop pair only plays when the
         * transaction is reversed from the back stack, so it has no effect unless the same
         * transaction was added with addToBackStack.
         */
        public static final int fragment_enter = R.anim.fragment_enter;
        public static final int fragment_exit = R.anim.fragment_exit;
        public static final int fragment_pop_enter = R.anim.fragment_pop_enter;
        public static final int fragment_pop_exit = R.anim.fragment_pop_exit;
        public static final int g = R.anim.g;
        /**
         * pop_enter and pop_exit, popEnterAnim and popExitAnim, and popEnterAnimation and
         * popExitAnimation are three separate pairs of R.anim entries; any pair only runs when a
         * back-stack pop reverses the transaction it was set on.
         */
        public static final int pop_enter = R.anim.pop_enter;
        public static final int pop_exit = R.anim.pop_exit;
        public static final int popEnterAnim = R.anim.popEnterAnim;
        public static final int popEnterAnimation = R.anim.popEnterAnimation;
        public static final int popExitAnim = R.anim.popExitAnim;
        public static final int popExitAnimation = R.anim.popExitAnimation;
    }

    /** Colours. */
    public static final class Color
    {
        /**
         * Each value is a colour resource id, not a packed ARGB colour; resolve it with
         * ContextCompat.getColor(context, id) or getColorStateList before calling setTextColor or
         * setBackgroundColor, which would otherwise read the id's own bits as a colour.
         */
        private Color()
        {
        }

        /**
         * Color.period_available and String.period_available share a name but come from R.color
         * and R.string, so their ids differ and one cannot stand in for the other.
         */
        public static final int period_available = R.color.period_available;
        public static final int period_limited = R.color.period_limited;
        public static final int search_hint_color = R.color.search_hint_color;
        /**
         * A Snackbar takes resolved colours, through setTextColor and setBackgroundTint, so if
         * these two are used there each goes through ContextCompat.getColor first.
         */
        public static final int snackbar_background = R.color.snackbar_background;
        public static final int snackbar_text = R.color.snackbar_text;
    }

    /** Layouts. */
    public static final class Dimen
    {
        /**
         * Every entry here is an R.layout id, so it goes to LayoutInflater.inflate or
         * setContentView; Resources.getDimension or getDimensionPixelSize given one of these
         * throws Resources.NotFoundException because the resource is not a dimension.
         */
        private Dimen()
        {
        }

        /**
         * inflate(id, parent, false) gives the new view the parent's layout params but leaves
         * attaching it to the caller; with true the parent adds the view and the call returns the
         * parent instead, which matters when the result is cast to the layout's root view type.
         */
        public static final int addressForm = R.layout.addressForm;
        public static final int button_image = R.layout.button_image;
        public static final int button_panel = R.layout.button_panel;
        public static final int buttonFrame = R.layout.buttonFrame;
        public static final int carAvailability = R.layout.carAvailability;
        public static final int carList = R.layout.carList;
        public static final int compact_date = R.layout.compact_date;
        public static final int constraint_buttons = R.layout.constraint_buttons;
        public static final int country_search = R.layout.country_search;
        public static final int date_picker = R.layout.date_picker;
        public static final int date_time = R.layout.date_time;
        public static final int detail_section = R.layout.detail_section;
        public static final int details_grid = R.layout.details_grid;
        /**
         * Dimen.expandable_list is a layout while Id.expandable_list is a view id; the names match
         * but one comes from R.layout and the other from R.id, so only the Id field works with
         * findViewById.
         */
        public static final int expandable_list = R.layout.expandable_list;
        /**
         * The same split holds for footer: Dimen.footer inflates a layout, Id.footer finds a view
         * inside one.
         */
        public static final int footer = R.layout.footer;
        public static final int form_dates = R.layout.form_dates;
        public static final int frame_swipe_refresh = R.layout.frame_swipe_refresh;
        public static final int framedText = R.layout.framedText;
        public static final int iconTextRow = R.layout.iconTextRow;
        /**
         * Likewise Dimen.image is a layout and Id.image a view id, with different values.
         */
        public static final int image = R.layout.image;
        public static final int image_button_card = R.layout.image_button_card;
        public static final int image_text_row = R.layout.image_text_row;
        public static final int included_frame = R.layout.included_frame;
        public static final int linear_action = R.layout.linear_action;
        public static final int linear_root = R.layout.linear_root;
        public static final int list = R.layout.list;
        public static final int loginForm = R.layout.loginForm;
        public static final int pagerWithTabs = R.layout.pagerWithTabs;
        public static final int panel = R.layout.panel;
        public static final int refreshable_section = R.layout.refreshable_section;
        public static final int resultsList = R.layout.resultsList;
        public static final int root_view = R.layout.root_view;
        public static final int scroll_content = R.layout.scroll_content;
        /**
         * Unlike its neighbours, this field's name does not match its R entry: it resolves to
         * R.layout.welcome_form. Layout.scroll_form is R.layout.scroll_form, so the two
         * scroll_form fields inflate different layouts, and removing or renaming welcome_form
         * breaks this line at compile time.
         */
        public static final int scroll_form = R.layout.welcome_form;
        public static final int scroll_sections = R.layout.scroll_sections;
        /**
         * Dimen.scroll_text is a layout, while Id.scroll_text is a view id with a different value.
         */
        public static final int scroll_text = R.layout.scroll_text;
        public static final int simpleLinear = R.layout.simpleLinear;
        public static final int single_text = R.layout.single_text;
        public static final int suggestion_city_image = R.layout.suggestion_city_image;
        public static final int suggestion_header = R.layout.suggestion_header;
        public static final int suggestion_item = R.layout.suggestion_item;
        public static final int suggestion_recent_item = R.layout.suggestion_recent_item;
        public static final int suggestion_section_header = R.layout.suggestion_section_header;
        public static final int suggestion_station_item = R.layout.suggestion_station_item;
        public static final int tabsContainer = R.layout.tabsContainer;
        public static final int text_view = R.layout.text_view;
        public static final int textInput = R.layout.textInput;
        public static final int webPage = R.layout.webPage;
    }

    /** Drawables, some of them bitmaps for BitmapFactory. */
    public static final class Drawable
    {
        /**
         * BitmapFactory.decodeResource(getResources(), id) scales the image to the screen density
         * by default and returns null when the entry cannot be decoded as an image, such as an XML
         * or vector drawable, so a caller needs a null check; ContextCompat.getDrawable loads any
         * drawable type.
         */
        private Drawable()
        {
        }

        public static final int businessAccountIcon = R.drawable.businessAccountIcon;
        /**
         * Each side of the car has a plain entry and an _editable one, eight R.drawable entries
         * for back, front, left and right; no field here links a plain image to its editable form,
         * so code that picks a side and a mode must keep the two choices in step.
         */
        public static final int car_back = R.drawable.car_back;
        public static final int car_back_editable = R.drawable.car_back_editable;
        public static final int car_front = R.drawable.car_front;
        public static final int car_front_editable = R.drawable.car_front_editable;
        public static final int car_left = R.drawable.car_left;
        public static final int car_left_editable = R.drawable.car_left_editable;
        public static final int car_right = R.drawable.car_right;
        public static final int car_right_editable = R.drawable.car_right_editable;
        /**
         * The icon fields here and the upper-case _ICON fields in Drawable2 are separate
         * R.drawable entries with separate ids, so the holder a caller reads from decides which
         * image appears.
         */
        public static final int defaultPaymentIcon = R.drawable.defaultPaymentIcon;
        public static final int paypalIcon = R.drawable.paypalIcon;
        public static final int sepaIcon = R.drawable.sepaIcon;
    }

    /** Drawables. */
    public static final class Drawable2
    {
        /**
         * Drawable2 reads from the same R.drawable class as Drawable, so ids from either holder
         * work with the same calls; the split is only in how the fields are grouped.
         */
        private Drawable2()
        {
        }

        public static final int airConditioningIcon = R.drawable.airConditioningIcon;
        public static final int B0 = R.drawable.B0;
        public static final int BUSINESS_ICON = R.drawable.BUSINESS_ICON;
        /**
         * car_placeholder and carPlaceholder are two R.drawable entries with different ids, and
         * vehicle_image_fallback further down is a third; changing one of these images leaves the
         * others unchanged.
         */
        public static final int car_placeholder = R.drawable.car_placeholder;
        /**
         * carBack to carRight, vanBack to vanRight and side_back to side_right are separate
         * drawables for each side; no field in this class maps a side name to its entry.
         */
        public static final int carBack = R.drawable.carBack;
        public static final int card_disabled_foreground = R.drawable.card_disabled_foreground;
        public static final int CARD_ICON = R.drawable.CARD_ICON;
        public static final int carFront = R.drawable.carFront;
        public static final int carLeft = R.drawable.carLeft;
        public static final int carPlaceholder = R.drawable.carPlaceholder;
        public static final int carRight = R.drawable.carRight;
        public static final int city_london = R.drawable.city_london;
        public static final int city_new_york = R.drawable.city_new_york;
        public static final int city_paris = R.drawable.city_paris;
        public static final int city_san_francisco = R.drawable.city_san_francisco;
        public static final int close_icon = R.drawable.close_icon;
        public static final int d0 = R.drawable.d0;
        public static final int defaultCarParkIcon = R.drawable.defaultCarParkIcon;
        public static final int defaultCarrierLogo = R.drawable.defaultCarrierLogo;
        public static final int disabledBackground = R.drawable.disabledBackground;
        public static final int G = R.drawable.G;
        /**
         * ic_car_park, ic_car_park_partner, defaultCarParkIcon and partnerCarParkIcon are four
         * distinct drawables, so a caller showing a car park must pick among them itself.
         */
        public static final int ic_car_park = R.drawable.ic_car_park;
        public static final int ic_car_park_partner = R.drawable.ic_car_park_partner;
        public static final int ic_suggestion_airport = R.drawable.ic_suggestion_airport;
        public static final int ic_suggestion_car = R.drawable.ic_suggestion_car;
        public static final int ic_suggestion_hire = R.drawable.ic_suggestion_hire;
        public static final int ic_suggestion_nearby = R.drawable.ic_suggestion_nearby;
        public static final int ic_suggestion_station = R.drawable.ic_suggestion_station;
        public static final int l0 = R.drawable.l0;
        /**
         * A map marker takes a BitmapDescriptor rather than a resource id;
         * BitmapDescriptorFactory.fromResource only reads bitmap images, so an XML drawable among
         * these markers would have to be drawn onto a Bitmap and passed through fromBitmap
         * instead.
         */
        public static final int marker_cluster = R.drawable.marker_cluster;
        public static final int marker_count = R.drawable.marker_count;
        public static final int marker_count_lufthansa = R.drawable.marker_count_lufthansa;
        public static final int marker_plain = R.drawable.marker_plain;
        public static final int marker_plain_lufthansa = R.drawable.marker_plain_lufthansa;
        public static final int marker_selected = R.drawable.marker_selected;
        public static final int marker_selected_lufthansa = R.drawable.marker_selected_lufthansa;
        /**
         * NotificationCompat.Builder.setSmallIcon takes this drawable id; the system draws the
         * small icon from its alpha channel only, so a full-colour image shows as a solid
         * silhouette.
         */
        public static final int notification_icon = R.drawable.notification_icon;
        public static final int partnerCarParkIcon = R.drawable.partnerCarParkIcon;
        public static final int partnerCarrierLogo = R.drawable.partnerCarrierLogo;
        public static final int PAYPAL_ICON = R.drawable.PAYPAL_ICON;
        public static final int primaryInfoIcon = R.drawable.primaryInfoIcon;
        public static final int secondaryInfoIcon = R.drawable.secondaryInfoIcon;
        public static final int SEPA_ICON = R.drawable.SEPA_ICON;
        public static final int side_back = R.drawable.side_back;
        public static final int side_front = R.drawable.side_front;
        public static final int side_left = R.drawable.side_left;
        public static final int side_right = R.drawable.side_right;
        public static final int t0 = R.drawable.t0;
        public static final int tertiaryInfoIcon = R.drawable.tertiaryInfoIcon;
        public static final int toolbar_background = R.drawable.toolbar_background;
        public static final int v0 = R.drawable.v0;
        public static final int vanBack = R.drawable.vanBack;
        public static final int vanFront = R.drawable.vanFront;
        public static final int vanLeft = R.drawable.vanLeft;
        public static final int vanRight = R.drawable.vanRight;
        public static final int vehicle_image_fallback = R.drawable.vehicle_image_fallback;
    }

    /** View, menu item and fragment container ids. */
    public static final class Id
    {
        /**
         * findViewById walks the hierarchy depth first and returns the first view carrying the id,
         * or null when none does, so an id declared in several layouts only matches inside
         * whichever one is inflated under the view searched.
         */
        private Id()
        {
        }

        /**
         * Like every field here, a2 is a compile-time constant only when R declares its entry
         * final; a switch case label needs such a constant, so where R fields are not final an
         * if-else chain on getId() is the form that compiles.
         */
        public static final int a2 = R.id.a2;
        public static final int a4 = R.id.a4;
        /**
         * a4 and A4 are two fields because Java names are case-sensitive; each points at its own
         * R.id entry, and the same holds for y1 and Y1 further down.
         */
        public static final int A4 = R.id.A4;
        public static final int a8 = R.id.a8;
        /**
         * action_button and actionButton are separate R.id entries, so a layout that tags its view
         * with one is not found by findViewById with the other.
         */
        public static final int action_button = R.id.action_button;
        public static final int action_icon = R.id.action_icon;
        public static final int action_label = R.id.action_label;
        /**
         * An id set on a menu item is what MenuItem.getItemId() returns in onOptionsItemSelected,
         * so a handler compares against this field; returning false from that callback lets the
         * event go on to the fragments.
         */
        public static final int action_refresh = R.id.action_refresh;
        public static final int actionButton = R.id.actionButton;
        public static final int addressRequiredMidInput = R.id.addressRequiredMidInput;
        public static final int addressRequiredMidLayout = R.id.addressRequiredMidLayout;
        public static final int availabilityText = R.id.availabilityText;
        public static final int B1 = R.id.B1;
        public static final int b8 = R.id.b8;
        public static final int bar_first_button = R.id.bar_first_button;
        public static final int bar_message = R.id.bar_message;
        public static final int bar_second_button = R.id.bar_second_button;
        public static final int barrier = R.id.barrier;
        public static final int bottom_navigation = R.id.bottom_navigation;
        public static final int button = R.id.button;
        public static final int buttonRetry = R.id.buttonRetry;
        public static final int C1 = R.id.C1;
        public static final int c8 = R.id.c8;
        public static final int cancelButton = R.id.cancelButton;
        public static final int caption_text = R.id.caption_text;
        public static final int card_button = R.id.card_button;
        public static final int card_cvv_input = R.id.card_cvv_input;
        public static final int card_cvv_layout = R.id.card_cvv_layout;
        public static final int card_cz_notice = R.id.card_cz_notice;
        public static final int card_description_text = R.id.card_description_text;
        public static final int card_divider = R.id.card_divider;
        public static final int card_expiry_date = R.id.card_expiry_date;
        public static final int card_expiry_label = R.id.card_expiry_label;
        public static final int card_expiry_layout = R.id.card_expiry_layout;
        public static final int card_first_button = R.id.card_first_button;
        public static final int card_image = R.id.card_image;
        public static final int card_month_spinner = R.id.card_month_spinner;
        public static final int card_name_input = R.id.card_name_input;
        public static final int card_name_layout = R.id.card_name_layout;
        public static final int card_next_button = R.id.card_next_button;
        public static final int card_number_input = R.id.card_number_input;
        public static final int card_number_label = R.id.card_number_label;
        public static final int card_number_layout = R.id.card_number_layout;
        public static final int card_organization_layout = R.id.card_organization_layout;
        public static final int card_second_button = R.id.card_second_button;
        public static final int card_section = R.id.card_section;
        public static final int card_submit_button = R.id.card_submit_button;
        public static final int card_terms_button = R.id.card_terms_button;
        public static final int card_text = R.id.card_text;
        public static final int card_title_text = R.id.card_title_text;
        public static final int carImage = R.id.carImage;
        public static final int carParkDistanceText = R.id.carParkDistanceText;
        public static final int carParkIconImage = R.id.carParkIconImage;
        public static final int carParkPriceText = R.id.carParkPriceText;
        public static final int carParkSelectButton = R.id.carParkSelectButton;
        public static final int carParkSubtitleText = R.id.carParkSubtitleText;
        public static final int carParkTitleText = R.id.carParkTitleText;
        public static final int carSummary = R.id.carSummary;
        public static final int checkBox = R.id.checkBox;
        /**
         * A fragment nested inside another is added through getChildFragmentManager() into a
         * container within the parent fragment's own view; if no view with the container id exists
         * when the transaction runs, the fragment manager throws IllegalArgumentException.
         */
        public static final int childFragmentContainer = R.id.childFragmentContainer;
        public static final int circle_button = R.id.circle_button;
        public static final int circle_floating_button = R.id.circle_floating_button;
        public static final int circle_image = R.id.circle_image;
        public static final int cityLayout = R.id.cityLayout;
        public static final int compact_date_icon = R.id.compact_date_icon;
        public static final int compact_end_date = R.id.compact_end_date;
        public static final int compact_start_date = R.id.compact_start_date;
        public static final int consent_switch = R.id.consent_switch;
        public static final int consent_text = R.id.consent_text;
        public static final int constraint_buttons_message = R.id.constraint_buttons_message;
        public static final int constraint_buttons_primary = R.id.constraint_buttons_primary;
        public static final int constraint_buttons_secondary = R.id.constraint_buttons_secondary;
        public static final int container = R.id.container;
        /**
         * content_frame and contentFrame, content_layout and contentLayout, and contentContainer
         * are five separate R.id entries; a view tagged with one of them does not answer
         * findViewById for any other.
         */
        public static final int containerDialogs = R.id.containerDialogs;
        public static final int containerLayout = R.id.containerLayout;
        public static final int containerTabContent = R.id.containerTabContent;
        public static final int content_frame = R.id.content_frame;
        public static final int content_label = R.id.content_label;
        public static final int content_layout = R.id.content_layout;
        public static final int contentContainer = R.id.contentContainer;
        public static final int contentFrame = R.id.contentFrame;
        public static final int contentLayout = R.id.contentLayout;
        public static final int country_field = R.id.country_field;
        public static final int country_input = R.id.country_input;
        public static final int country_view = R.id.country_view;
        public static final int countryInput = R.id.countryInput;
        public static final int countryView = R.id.countryView;
        public static final int coupon_text = R.id.coupon_text;
        public static final int cropCaptionView = R.id.cropCaptionView;
        public static final int cropImageView = R.id.cropImageView;
        public static final int D1 = R.id.D1;
        public static final int D2 = R.id.D2;
        public static final int d8 = R.id.d8;
        public static final int date_field = R.id.date_field;
        public static final int date_picker_confirm = R.id.date_picker_confirm;
        public static final int date_picker_container = R.id.date_picker_container;
        public static final int date_picker_picker = R.id.date_picker_picker;
        public static final int date_picker_title = R.id.date_picker_title;
        public static final int date_view = R.id.date_view;
        public static final int dateText = R.id.dateText;
        public static final int deletePictureItem = R.id.deletePictureItem;
        public static final int details_button = R.id.details_button;
        public static final int details_date = R.id.details_date;
        public static final int details_image = R.id.details_image;
        public static final int details_note = R.id.details_note;
        public static final int details_price = R.id.details_price;
        public static final int details_status = R.id.details_status;
        public static final int details_subtitle = R.id.details_subtitle;
        public static final int details_title = R.id.details_title;
        public static final int detailsLayout = R.id.detailsLayout;
        public static final int draw_circle_view = R.id.draw_circle_view;
        public static final int E1 = R.id.E1;
        public static final int e2 = R.id.e2;
        public static final int editText = R.id.editText;
        public static final int editTextSubmitButton = R.id.editTextSubmitButton;
        /**
         * The ordinal fields, first_ through tenth_ with suffixes such as _frame, _input, _layout
         * and _label, and camel-case forms such as firstInput, are each their own R.id entry; not
         * every ordinal has every suffix here, so a reference to an absent combination fails at
         * compile time.
         */
        public static final int eighth_frame = R.id.eighth_frame;
        public static final int eighth_input = R.id.eighth_input;
        public static final int eighth_layout = R.id.eighth_layout;
        public static final int email_input = R.id.email_input;
        public static final int email_layout = R.id.email_layout;
        public static final int end_date_time = R.id.end_date_time;
        public static final int end_date_time_label = R.id.end_date_time_label;
        public static final int end_input_layout = R.id.end_input_layout;
        public static final int endButton = R.id.endButton;
        public static final int endDateTime = R.id.endDateTime;
        public static final int endLabel = R.id.endLabel;
        public static final int errorView = R.id.errorView;
        public static final int expandable_list = R.id.expandable_list;
        public static final int extras = R.id.extras;
        public static final int f8 = R.id.f8;
        public static final int fieldInput = R.id.fieldInput;
        public static final int fieldLayout = R.id.fieldLayout;
        public static final int fifth_frame = R.id.fifth_frame;
        public static final int fifth_icon = R.id.fifth_icon;
        public static final int fifth_input = R.id.fifth_input;
        public static final int fifth_input_layout = R.id.fifth_input_layout;
        public static final int fifth_label = R.id.fifth_label;
        public static final int fifth_layout = R.id.fifth_layout;
        public static final int fifth_option_button = R.id.fifth_option_button;
        public static final int fifthInput = R.id.fifthInput;
        public static final int fifthInputLayout = R.id.fifthInputLayout;
        public static final int first_button = R.id.first_button;
        public static final int first_frame = R.id.first_frame;
        public static final int first_icon = R.id.first_icon;
        public static final int first_image_button = R.id.first_image_button;
        public static final int first_input = R.id.first_input;
        public static final int first_input_layout = R.id.first_input_layout;
        public static final int first_label = R.id.first_label;
        public static final int first_layout = R.id.first_layout;
        public static final int first_option_button = R.id.first_option_button;
        public static final int first_picture_button = R.id.first_picture_button;
        public static final int first_picture_list = R.id.first_picture_list;
        public static final int first_section = R.id.first_section;
        public static final int first_switch = R.id.first_switch;
        public static final int first_switch_label = R.id.first_switch_label;
        public static final int first_text = R.id.first_text;
        public static final int firstInput = R.id.firstInput;
        public static final int firstInputLayout = R.id.firstInputLayout;
        public static final int footer = R.id.footer;
        public static final int footer_text = R.id.footer_text;
        public static final int formCard = R.id.formCard;
        public static final int formFirstButton = R.id.formFirstButton;
        public static final int formFirstLabel = R.id.formFirstLabel;
        public static final int formFooterText = R.id.formFooterText;
        public static final int formHeaderSection = R.id.formHeaderSection;
        public static final int formHeaderTitle = R.id.formHeaderTitle;
        public static final int formInput1 = R.id.formInput1;
        public static final int formInput2 = R.id.formInput2;
        public static final int formInput3 = R.id.formInput3;
        public static final int formInputLayout1 = R.id.formInputLayout1;
        public static final int formInputLayout2 = R.id.formInputLayout2;
        public static final int formInputLayout3 = R.id.formInputLayout3;
        public static final int formRefreshLayout = R.id.formRefreshLayout;
        public static final int formScrollView = R.id.formScrollView;
        public static final int formSecondButton = R.id.formSecondButton;
        public static final int formSecondLabel = R.id.formSecondLabel;
        public static final int formSubmitButton = R.id.formSubmitButton;
        public static final int formThirdButton = R.id.formThirdButton;
        public static final int formTitleView = R.id.formTitleView;
        public static final int fourth_frame = R.id.fourth_frame;
        public static final int fourth_icon = R.id.fourth_icon;
        public static final int fourth_input = R.id.fourth_input;
        public static final int fourth_input_layout = R.id.fourth_input_layout;
        public static final int fourth_label = R.id.fourth_label;
        public static final int fourth_option_button = R.id.fourth_option_button;
        public static final int fourth_picture_button = R.id.fourth_picture_button;
        public static final int fourth_picture_list = R.id.fourth_picture_list;
        public static final int fourthInputLayout = R.id.fourthInputLayout;
        /**
         * FragmentTransaction.replace with this container removes each fragment added to it and
         * adds the new one; if no view with this id is in the activity's layout when the
         * transaction runs, the fragment manager throws IllegalArgumentException.
         */
        public static final int fragment_container = R.id.fragment_container;
        public static final int frame_container = R.id.frame_container;
        /**
         * The frame_swipe_refresh_ ids share their prefix with the Dimen.frame_swipe_refresh
         * layout; findViewById only finds them under a view inflated from a layout that declares
         * them, and returns null elsewhere.
         */
        public static final int frame_swipe_refresh_extra_button = R.id.frame_swipe_refresh_extra_button;
        public static final int frame_swipe_refresh_extra_card = R.id.frame_swipe_refresh_extra_card;
        public static final int frame_swipe_refresh_extra_text = R.id.frame_swipe_refresh_extra_text;
        public static final int frame_swipe_refresh_first_button = R.id.frame_swipe_refresh_first_button;
        public static final int frame_swipe_refresh_first_card = R.id.frame_swipe_refresh_first_card;
        public static final int frame_swipe_refresh_first_card_text = R.id.frame_swipe_refresh_first_card_text;
        public static final int frame_swipe_refresh_footer_action_button = R.id.frame_swipe_refresh_footer_action_button;
        public static final int frame_swipe_refresh_footer_action_text = R.id.frame_swipe_refresh_footer_action_text;
        public static final int frame_swipe_refresh_footer_button = R.id.frame_swipe_refresh_footer_button;
        public static final int frame_swipe_refresh_footer_card = R.id.frame_swipe_refresh_footer_card;
        public static final int frame_swipe_refresh_footer_include = R.id.frame_swipe_refresh_footer_include;
        public static final int frame_swipe_refresh_footer_text = R.id.frame_swipe_refresh_footer_text;
        public static final int frame_swipe_refresh_fourth_button = R.id.frame_swipe_refresh_fourth_button;
        public static final int frame_swipe_refresh_fourth_card_text = R.id.frame_swipe_refresh_fourth_card_text;
        public static final int frame_swipe_refresh_header = R.id.frame_swipe_refresh_header;
        public static final int frame_swipe_refresh_hint_text = R.id.frame_swipe_refresh_hint_text;
        public static final int frame_swipe_refresh_scroll_content = R.id.frame_swipe_refresh_scroll_content;
        public static final int frame_swipe_refresh_second_button = R.id.frame_swipe_refresh_second_button;
        public static final int frame_swipe_refresh_second_card_text = R.id.frame_swipe_refresh_second_card_text;
        public static final int frame_swipe_refresh_status_text = R.id.frame_swipe_refresh_status_text;
        public static final int frame_swipe_refresh_swipe_refresh = R.id.frame_swipe_refresh_swipe_refresh;
        public static final int frame_swipe_refresh_third_button = R.id.frame_swipe_refresh_third_button;
        public static final int frame_swipe_refresh_third_card_text = R.id.frame_swipe_refresh_third_card_text;
        public static final int frame_swipe_refresh_title = R.id.frame_swipe_refresh_title;
        /**
         * If the view under this id is a ProgressBar, setProgress clamps the value to the bar's
         * range, 0 to max and 100 unless set, so an out-of-range level shows as empty or full
         * rather than failing.
         */
        public static final int fuel_progress = R.id.fuel_progress;
        public static final int fuel_text = R.id.fuel_text;
        public static final int grid_title_text = R.id.grid_title_text;
        public static final int h5 = R.id.h5;
        public static final int header = R.id.header;
        public static final int helper_text = R.id.helper_text;
        public static final int hintView = R.id.hintView;
        public static final int houseNumberLayout = R.id.houseNumberLayout;
        public static final int icon = R.id.icon;
        public static final int icon_container = R.id.icon_container;
        public static final int image = R.id.image;
        public static final int image_text_row_image = R.id.image_text_row_image;
        public static final int image_text_row_price = R.id.image_text_row_price;
        public static final int image_text_row_subtitle = R.id.image_text_row_subtitle;
        public static final int image_text_row_title = R.id.image_text_row_title;
        public static final int imageTextIcon = R.id.imageTextIcon;
        public static final int imageTextLabel = R.id.imageTextLabel;
        public static final int imageView = R.id.imageView;
        public static final int included_toolbar = R.id.included_toolbar;
        public static final int includedBinding = R.id.includedBinding;
        public static final int input_layout = R.id.input_layout;
        public static final int inputLayout = R.id.inputLayout;
        public static final int inputText = R.id.inputText;
        public static final int item_list = R.id.item_list;
        public static final int k9 = R.id.k9;
        public static final int l1 = R.id.l1;
        public static final int L2 = R.id.L2;
        public static final int label_text = R.id.label_text;
        public static final int labelText = R.id.labelText;
        public static final int left_panel = R.id.left_panel;
        public static final int leftView = R.id.leftView;
        public static final int linear_action_button = R.id.linear_action_button;
        public static final int linear_action_left = R.id.linear_action_left;
        public static final int linear_action_right = R.id.linear_action_right;
        public static final int linear_action_title = R.id.linear_action_title;
        public static final int list_action_button = R.id.list_action_button;
        public static final int list_content_layout = R.id.list_content_layout;
        public static final int list_image = R.id.list_image;
        public static final int list_title_text = R.id.list_title_text;
        public static final int listActionButton = R.id.listActionButton;
        public static final int listTitleText = R.id.listTitleText;
        /**
         * Id.loading and String.loading share a name but differ in type and value: setText takes
         * String.loading and shows text, while Id.loading belongs with findViewById.
         */
        public static final int loading = R.id.loading;
        public static final int loginCard = R.id.loginCard;
        public static final int loginSubmit = R.id.loginSubmit;
        public static final int m1 = R.id.m1;
        public static final int M2 = R.id.M2;
        /**
         * If a SupportMapFragment is placed in this container, the map only arrives through
         * getMapAsync's callback, on the main thread, once it is ready, so code that touches the
         * map has to run from that callback or later.
         */
        public static final int mapFragmentContainer = R.id.mapFragmentContainer;
        public static final int message_text = R.id.message_text;
        public static final int messageView = R.id.messageView;
        public static final int middleView = R.id.middleView;
        public static final int mileageText = R.id.mileageText;
        public static final int n2 = R.id.n2;
        public static final int name_layout = R.id.name_layout;
        public static final int nameText = R.id.nameText;
        /**
         * The nav_ ids are compared against MenuItem.getItemId() when an item is chosen;
         * BottomNavigationView.setSelectedItemId takes the same kind of id to select an item from
         * code.
         */
        public static final int nav_account = R.id.nav_account;
        public static final int nav_book = R.id.nav_book;
        public static final int nav_info = R.id.nav_info;
        public static final int nav_reservations = R.id.nav_reservations;
        public static final int ninth_input = R.id.ninth_input;
        public static final int ninth_layout = R.id.ninth_layout;
        public static final int O2 = R.id.O2;
        public static final int p1 = R.id.p1;
        public static final int p2 = R.id.p2;
        public static final int P7 = R.id.P7;
        public static final int PAGE_CONTAINER = R.id.PAGE_CONTAINER;
        /**
         * When a TabLayout is linked to a ViewPager2 through TabLayoutMediator, attach() must come
         * after the pager has its adapter, or it throws IllegalStateException; tabs and
         * PAGE_CONTAINER are separate ids from pager.
         */
        public static final int pager = R.id.pager;
        public static final int panel_icon = R.id.panel_icon;
        public static final int panel_label = R.id.panel_label;
        /**
         * password, password_input, passwordInput, password_layout and passwordLayout are separate
         * ids; where a _layout id is a TextInputLayout, setError on it shows the message under the
         * field, while setError on the inner EditText shows the platform's popup instead.
         */
        public static final int password = R.id.password;
        public static final int password_confirmation = R.id.password_confirmation;
        public static final int password_input = R.id.password_input;
        public static final int password_layout = R.id.password_layout;
        public static final int passwordInput = R.id.passwordInput;
        public static final int passwordLayout = R.id.passwordLayout;
        public static final int payment_email_input = R.id.payment_email_input;
        public static final int payment_email_layout = R.id.payment_email_layout;
        public static final int payment_submit_button = R.id.payment_submit_button;
        public static final int phone_input = R.id.phone_input;
        public static final int phone_layout = R.id.phone_layout;
        public static final int picture_list = R.id.picture_list;
        public static final int postalcodeRequiredMidInput = R.id.postalcodeRequiredMidInput;
        public static final int postalcodeRequiredMidLayout = R.id.postalcodeRequiredMidLayout;
        public static final int prependIcon = R.id.prependIcon;
        public static final int prependText = R.id.prependText;
        public static final int priceLabel = R.id.priceLabel;
        public static final int priceText = R.id.priceText;
        public static final int primary_button = R.id.primary_button;
        public static final int progress_bar = R.id.progress_bar;
        public static final int progressBar = R.id.progressBar;
        public static final int q2 = R.id.q2;
        public static final int Q9 = R.id.Q9;
        public static final int qa = R.id.qa;
        public static final int r2 = R.id.r2;
        public static final int rateText = R.id.rateText;
        /**
         * If the view under this id is a RecyclerView, it lays out nothing until it has both a
         * LayoutManager and an adapter.
         */
        public static final int recyclerView = R.id.recyclerView;
        public static final int refresh_layout = R.id.refresh_layout;
        public static final int refreshListToolbar = R.id.refreshListToolbar;
        public static final int rental_submit_button = R.id.rental_submit_button;
        public static final int retryButton = R.id.retryButton;
        public static final int return_date_field = R.id.return_date_field;
        public static final int return_layout = R.id.return_layout;
        public static final int right_panel = R.id.right_panel;
        public static final int rightView = R.id.rightView;
        public static final int row_one = R.id.row_one;
        public static final int row_two = R.id.row_two;
        public static final int rowLayout = R.id.rowLayout;
        public static final int s6 = R.id.s6;
        public static final int scroll_form_actions = R.id.scroll_form_actions;
        public static final int scroll_form_clear = R.id.scroll_form_clear;
        public static final int scroll_form_content = R.id.scroll_form_content;
        public static final int scroll_form_divider = R.id.scroll_form_divider;
        public static final int scroll_form_fields = R.id.scroll_form_fields;
        public static final int scroll_form_first_input = R.id.scroll_form_first_input;
        public static final int scroll_form_first_input_layout = R.id.scroll_form_first_input_layout;
        public static final int scroll_form_second_input = R.id.scroll_form_second_input;
        public static final int scroll_form_second_input_layout = R.id.scroll_form_second_input_layout;
        public static final int scroll_form_second_layout = R.id.scroll_form_second_layout;
        public static final int scroll_form_submit = R.id.scroll_form_submit;
        public static final int scroll_text = R.id.scroll_text;
        public static final int searchBottomFrame = R.id.searchBottomFrame;
        public static final int searchButton = R.id.searchButton;
        public static final int searchConstraintContent = R.id.searchConstraintContent;
        public static final int searchContentFrame = R.id.searchContentFrame;
        public static final int searchContentLayout = R.id.searchContentLayout;
        public static final int searchEmptyState = R.id.searchEmptyState;
        public static final int searchLoadingOverlay = R.id.searchLoadingOverlay;
        public static final int searchOverlayFrame = R.id.searchOverlayFrame;
        public static final int searchProgressBar = R.id.searchProgressBar;
        public static final int searchProgressOverlay = R.id.searchProgressOverlay;
        public static final int searchTitleText = R.id.searchTitleText;
        public static final int searchTopFrame = R.id.searchTopFrame;
        public static final int searchView = R.id.searchView;
        public static final int second_button = R.id.second_button;
        public static final int second_frame = R.id.second_frame;
        public static final int second_icon = R.id.second_icon;
        public static final int second_image_button = R.id.second_image_button;
        public static final int second_input = R.id.second_input;
        public static final int second_input_layout = R.id.second_input_layout;
        public static final int second_label = R.id.second_label;
        public static final int second_layout = R.id.second_layout;
        public static final int second_option_button = R.id.second_option_button;
        public static final int second_picture_button = R.id.second_picture_button;
        public static final int second_picture_list = R.id.second_picture_list;
        public static final int second_section = R.id.second_section;
        public static final int second_switch = R.id.second_switch;
        public static final int second_switch_label = R.id.second_switch_label;
        public static final int second_text = R.id.second_text;
        public static final int secondary_button = R.id.secondary_button;
        public static final int secondaryButton = R.id.secondaryButton;
        public static final int secondInput = R.id.secondInput;
        public static final int secondInputLayout = R.id.secondInputLayout;
        public static final int section = R.id.section;
        public static final int section_toolbar = R.id.section_toolbar;
        public static final int sections_title = R.id.sections_title;
        public static final int seventh_frame = R.id.seventh_frame;
        public static final int seventh_layout = R.id.seventh_layout;
        public static final int seventhInput = R.id.seventhInput;
        public static final int seventhInputLayout = R.id.seventhInputLayout;
        public static final int sixth_frame = R.id.sixth_frame;
        public static final int sixth_input = R.id.sixth_input;
        public static final int sixth_label = R.id.sixth_label;
        public static final int sixth_layout = R.id.sixth_layout;
        public static final int sixth_option_button = R.id.sixth_option_button;
        public static final int sixthInput = R.id.sixthInput;
        public static final int sixthInputLayout = R.id.sixthInputLayout;
        public static final int start_date_time = R.id.start_date_time;
        public static final int start_date_time_label = R.id.start_date_time_label;
        public static final int start_input = R.id.start_input;
        public static final int start_input_layout = R.id.start_input_layout;
        public static final int start_label = R.id.start_label;
        public static final int startButton = R.id.startButton;
        public static final int startDateTime = R.id.startDateTime;
        public static final int startHint = R.id.startHint;
        public static final int startLabel = R.id.startLabel;
        public static final int state_field = R.id.state_field;
        public static final int state_layout = R.id.state_layout;
        public static final int stateInput = R.id.stateInput;
        public static final int statusView = R.id.statusView;
        public static final int streetInput = R.id.streetInput;
        public static final int streetLayout = R.id.streetLayout;
        public static final int submit_button = R.id.submit_button;
        public static final int subtitle_text = R.id.subtitle_text;
        public static final int subtitleText = R.id.subtitleText;
        public static final int subtitleView = R.id.subtitleView;
        public static final int suggestion_detail = R.id.suggestion_detail;
        public static final int suggestion_icon = R.id.suggestion_icon;
        public static final int suggestion_subtitle = R.id.suggestion_subtitle;
        public static final int suggestion_title = R.id.suggestion_title;
        public static final int summary_action_button = R.id.summary_action_button;
        public static final int summary_date_text = R.id.summary_date_text;
        public static final int summary_footer_text = R.id.summary_footer_text;
        public static final int summary_icon_image = R.id.summary_icon_image;
        public static final int summary_note_text = R.id.summary_note_text;
        public static final int summary_price_text = R.id.summary_price_text;
        public static final int summary_subtitle_text = R.id.summary_subtitle_text;
        public static final int summary_title_text = R.id.summary_title_text;
        public static final int summary_total_text = R.id.summary_total_text;
        /**
         * swipe_refresh, swipeRefresh, refresh_layout and frame_swipe_refresh_swipe_refresh are
         * four separate ids; where the view is a SwipeRefreshLayout, its spinner keeps turning
         * after a pull until setRefreshing(false) is called.
         */
        public static final int swipe_refresh = R.id.swipe_refresh;
        public static final int swipeRefresh = R.id.swipeRefresh;
        public static final int T7 = R.id.T7;
        public static final int t8 = R.id.t8;
        public static final int tabs = R.id.tabs;
        public static final int tenth_input = R.id.tenth_input;
        public static final int tenth_layout = R.id.tenth_layout;
        public static final int third_frame = R.id.third_frame;
        public static final int third_icon = R.id.third_icon;
        public static final int third_input = R.id.third_input;
        public static final int third_input_layout = R.id.third_input_layout;
        public static final int third_label = R.id.third_label;
        public static final int third_layout = R.id.third_layout;
        public static final int third_option_button = R.id.third_option_button;
        public static final int third_picture_button = R.id.third_picture_button;
        public static final int third_picture_list = R.id.third_picture_list;
        public static final int third_switch = R.id.third_switch;
        public static final int third_switch_label = R.id.third_switch_label;
        public static final int third_text = R.id.third_text;
        public static final int thirdInput = R.id.thirdInput;
        public static final int thirdInputLayout = R.id.thirdInputLayout;
        public static final int time_picker_container = R.id.time_picker_container;
        public static final int title = R.id.title;
        public static final int title_text = R.id.title_text;
        public static final int titleText = R.id.titleText;
        /**
         * If this id is a Toolbar, it only acts as the action bar after setSupportActionBar; until
         * then getSupportActionBar returns null and the options menu does not appear in it.
         */
        public static final int toolbar = R.id.toolbar;
        public static final int toolbar_layout = R.id.toolbar_layout;
        public static final int trailingIcon = R.id.trailingIcon;
        public static final int trailingText = R.id.trailingText;
        public static final int txtSubtitle = R.id.txtSubtitle;
        public static final int u8 = R.id.u8;
        public static final int usernameInput = R.id.usernameInput;
        public static final int usernameLayout = R.id.usernameLayout;
        public static final int V3 = R.id.V3;
        public static final int v8 = R.id.v8;
        public static final int value_text = R.id.value_text;
        public static final int valueListCaptionView = R.id.valueListCaptionView;
        public static final int valueListTitleView = R.id.valueListTitleView;
        public static final int valueView = R.id.valueView;
        public static final int w8 = R.id.w8;
        /**
         * web_view and webView are separate ids; a WebView found under either keeps JavaScript off
         * until getSettings().setJavaScriptEnabled(true).
         */
        public static final int web_view = R.id.web_view;
        public static final int webActionButton = R.id.webActionButton;
        public static final int webCheckBox = R.id.webCheckBox;
        public static final int webProgressBar = R.id.webProgressBar;
        public static final int webView = R.id.webView;
        public static final int x2 = R.id.x2;
        public static final int X3 = R.id.X3;
        public static final int X7 = R.id.X7;
        public static final int x9 = R.id.x9;
        public static final int Y1 = R.id.Y1;
        public static final int y1 = R.id.y1;
        public static final int Y3 = R.id.Y3;
        public static final int Y7 = R.id.Y7;
        public static final int y9 = R.id.y9;
        public static final int Z1 = R.id.Z1;
        public static final int Z7 = R.id.Z7;
        /**
         * zipcodeRequiredMidInput and postalcodeRequiredMidInput, and their _Layout forms, are
         * distinct R.id entries, so a form reads whichever one its layout declares.
         */
        public static final int zipcodeRequiredMidInput = R.id.zipcodeRequiredMidInput;
        public static final int zipcodeRequiredMidLayout = R.id.zipcodeRequiredMidLayout;
    }

    /** Layouts, and the string arrays that are read through this class. */
    public static final class Layout
    {
        /**
         * Most values are R.layout entries meant for inflation; the R.array entries mixed in,
         * card_type_labels, card_type_labels_alt, card_types, card_types_alt and
         * reservation_options, go to Resources array getters instead, so the holder alone does not
         * tell a caller which kind of id a field is.
         */
        private Layout()
        {
        }

        public static final int button_texts = R.layout.button_texts;
        public static final int buttons_form = R.layout.buttons_form;
        public static final int card_action = R.layout.card_action;
        public static final int card_payment_form = R.layout.card_payment_form;
        /**
         * If a label array and a type array are read side by side by index, as the paired names
         * allow, each pair must keep the same length and order in XML; nothing here checks that,
         * and a shorter array gives ArrayIndexOutOfBoundsException.
         */
        public static final int card_type_labels = R.array.card_type_labels;
        public static final int card_type_labels_alt = R.array.card_type_labels_alt;
        public static final int card_types = R.array.card_types;
        public static final int card_types_alt = R.array.card_types_alt;
        public static final int carParkItem = R.layout.carParkItem;
        public static final int damage_camera = R.layout.damage_camera;
        public static final int dateTimeForm = R.layout.dateTimeForm;
        public static final int draw_circle = R.layout.draw_circle;
        public static final int editTextForm = R.layout.editTextForm;
        public static final int expandable_list_layout = R.layout.expandable_list_layout;
        public static final int form_fields = R.layout.form_fields;
        public static final int formScreen = R.layout.formScreen;
        public static final int formScroll = R.layout.formScroll;
        public static final int frameContainer = R.layout.frameContainer;
        public static final int fuel_level = R.layout.fuel_level;
        public static final int icon_grid = R.layout.icon_grid;
        public static final int image_buttons = R.layout.image_buttons;
        public static final int image_text_buttons = R.layout.image_text_buttons;
        public static final int imageCrop = R.layout.imageCrop;
        public static final int imageProgress = R.layout.imageProgress;
        public static final int imageText = R.layout.imageText;
        public static final int linear_content = R.layout.linear_content;
        public static final int list_screen = R.layout.list_screen;
        public static final int main_nav = R.layout.main_nav;
        public static final int messageFrame = R.layout.messageFrame;
        public static final int payment_form = R.layout.payment_form;
        public static final int refreshList = R.layout.refreshList;
        public static final int rental_form = R.layout.rental_form;
        /**
         * Another R.array entry; a getter returns its items in XML order, which is the index order
         * any caller relies on.
         */
        public static final int reservation_options = R.array.reservation_options;
        /**
         * This is the layout actually named scroll_form; the Dimen field with the same name
         * resolves to a different layout.
         */
        public static final int scroll_form = R.layout.scroll_form;
        public static final int scroll_frame = R.layout.scroll_frame;
        public static final int searchResults = R.layout.searchResults;
        public static final int single_frame = R.layout.single_frame;
        public static final int single_linear = R.layout.single_linear;
        public static final int summary_card = R.layout.summary_card;
        public static final int swipe_form = R.layout.swipe_form;
        public static final int swipe_frame = R.layout.swipe_frame;
        public static final int swipe_web_view = R.layout.swipe_web_view;
        public static final int three_text = R.layout.three_text;
        public static final int time_picker = R.layout.time_picker;
        public static final int two_button_bar = R.layout.two_button_bar;
        public static final int u = R.layout.u;
        /**
         * u0 and U0, like v0 and V0, are separate fields told apart only by case, each with its
         * own R.layout entry; Drawable2.v0 is a drawable and has another id again.
         */
        public static final int u0 = R.layout.u0;
        public static final int U0 = R.layout.U0;
        public static final int u1 = R.layout.u1;
        public static final int V = R.layout.V;
        public static final int v0 = R.layout.v0;
        public static final int V0 = R.layout.V0;
        public static final int valueList = R.layout.valueList;
        public static final int webViewLayout = R.layout.webViewLayout;
    }

    /** Menus. */
    public static final class Menu2
    {
        /**
         * A menu id goes to MenuInflater.inflate(id, menu), which appends its items to the menu
         * passed in; inflating twice into the same menu without clear() adds each item twice.
         */
        private Menu2()
        {
        }

        /**
         * The items of this menu report their own R.id values through getItemId, not this menu id,
         * so a selection handler compares against item ids.
         */
        public static final int deletePicture = R.menu.deletePicture;
        public static final int reservations = R.menu.reservations;
    }

    /** Strings. */
    public static final class String
    {
        /**
         * Inside ResourceIds this nested class hides java.lang.String, so any method or field
         * added anywhere in this class that needs text must write java.lang.String in full;
         * another file that imports ResourceIds.String meets the same clash.
         */
        private String()
        {
        }

        public static final int Ac = R.string.Ac;
        public static final int account_container = R.string.account_container;
        public static final int account_not_activated = R.string.account_not_activated;
        public static final int ACCOUNT_SUBTITLE = R.string.ACCOUNT_SUBTITLE;
        public static final int account_suspended = R.string.account_suspended;
        public static final int ACCOUNT_TITLE = R.string.ACCOUNT_TITLE;
        public static final int action_finish = R.string.action_finish;
        public static final int action_next = R.string.action_next;
        public static final int addressStepTitle = R.string.addressStepTitle;
        public static final int adjust_times = R.string.adjust_times;
        public static final int adjust_times_decline = R.string.adjust_times_decline;
        public static final int ae = R.string.ae;
        /**
         * These are plain strings, not a plurals resource, so the caller chooses the singular or
         * plural entry itself; getQuantityString given an R.string id throws
         * Resources.NotFoundException.
         */
        public static final int AGE_HINT_PLURAL = R.string.AGE_HINT_PLURAL;
        public static final int AGE_HINT_SINGULAR = R.string.AGE_HINT_SINGULAR;
        public static final int agreementStepTitle = R.string.agreementStepTitle;
        public static final int ai = R.string.ai;
        public static final int authentication_error_message = R.string.authentication_error_message;
        public static final int baseLabel = R.string.baseLabel;
        public static final int Bc = R.string.Bc;
        public static final int BIRTH_DATE_REQUIRED_MESSAGE = R.string.BIRTH_DATE_REQUIRED_MESSAGE;
        public static final int BIRTHDAY_HINT = R.string.BIRTHDAY_HINT;
        public static final int bleConnecting = R.string.bleConnecting;
        public static final int bleReady = R.string.bleReady;
        public static final int book_welcome_title = R.string.book_welcome_title;
        public static final int booking_done_confirm = R.string.booking_done_confirm;
        public static final int booking_done_message = R.string.booking_done_message;
        public static final int booking_done_pending_message = R.string.booking_done_pending_message;
        public static final int booking_done_title = R.string.booking_done_title;
        /**
         * If an entry holds placeholders, getString(id, args) fills them through String.format in
         * the configuration's locale, and too few arguments for its placeholders throws
         * MissingFormatArgumentException.
         */
        public static final int booking_number_format = R.string.booking_number_format;
        public static final int booking_review_title = R.string.booking_review_title;
        public static final int booking_state_format = R.string.booking_state_format;
        public static final int bookingTooFarAhead = R.string.bookingTooFarAhead;
        public static final int calendar_event_title = R.string.calendar_event_title;
        public static final int cameraHint = R.string.cameraHint;
        public static final int cancel = R.string.cancel;
        /**
         * cancel, CANCEL_BUTTON, CANCEL_BUTTON_ALT and dialog_cancel are four separate entries,
         * each translated on its own, so changing one label's text leaves the other three as they
         * were.
         */
        public static final int CANCEL_BUTTON = R.string.CANCEL_BUTTON;
        public static final int CANCEL_BUTTON_ALT = R.string.CANCEL_BUTTON_ALT;
        public static final int cancel_confirm_first_label = R.string.cancel_confirm_first_label;
        public static final int cancel_confirm_second_label = R.string.cancel_confirm_second_label;
        public static final int cancel_documents_check_licence_only_message = R.string.cancel_documents_check_licence_only_message;
        public static final int cancel_documents_check_message = R.string.cancel_documents_check_message;
        public static final int cancel_documents_check_negative_button = R.string.cancel_documents_check_negative_button;
        public static final int cancel_documents_check_positive_button = R.string.cancel_documents_check_positive_button;
        public static final int cannot_add_payment_method = R.string.cannot_add_payment_method;
        /**
         * card_result_1 to card_result_5 and card_result_ok are separate constants, not an array;
         * nothing here fixes how far apart R values lie, so code that picks one by a result number
         * needs an explicit mapping rather than adding an offset to card_result_1.
         */
        public static final int card_result_1 = R.string.card_result_1;
        public static final int card_result_2 = R.string.card_result_2;
        public static final int card_result_3 = R.string.card_result_3;
        public static final int card_result_4 = R.string.card_result_4;
        public static final int card_result_5 = R.string.card_result_5;
        public static final int card_result_ok = R.string.card_result_ok;
        public static final int card_type_prompt = R.string.card_type_prompt;
        public static final int Cb = R.string.Cb;
        public static final int Cc = R.string.Cc;
        public static final int change_password_dialog_message = R.string.change_password_dialog_message;
        public static final int change_password_info_message = R.string.change_password_info_message;
        public static final int change_password_info_title = R.string.change_password_info_title;
        public static final int chat = R.string.chat;
        public static final int checkbox_error = R.string.checkbox_error;
        /**
         * Notifications use a _title and _text pair each (checkin, fuel, return, service, unlock);
         * NotificationCompat.Builder.setContentTitle and setContentText take CharSequence, so the
         * ids go through getString first.
         */
        public static final int checkin_notification_text = R.string.checkin_notification_text;
        public static final int checkin_notification_title = R.string.checkin_notification_title;
        public static final int checkInNotAvailable = R.string.checkInNotAvailable;
        public static final int children_count_notice = R.string.children_count_notice;
        public static final int close_action = R.string.close_action;
        public static final int closureNotAllowed = R.string.closureNotAllowed;
        public static final int color_suffix = R.string.color_suffix;
        public static final int conditionContinue = R.string.conditionContinue;
        public static final int conditionDiscard = R.string.conditionDiscard;
        public static final int conditionPendingMessage = R.string.conditionPendingMessage;
        public static final int confirm_action_button = R.string.confirm_action_button;
        public static final int confirm_action_message = R.string.confirm_action_message;
        public static final int CONFIRM_BUTTON = R.string.CONFIRM_BUTTON;
        public static final int CONFIRM_BUTTON_ALT = R.string.CONFIRM_BUTTON_ALT;
        public static final int confirm_email = R.string.confirm_email;
        public static final int confirm_value_format = R.string.confirm_value_format;
        public static final int countryRequiredError = R.string.countryRequiredError;
        public static final int coupon_code_applied = R.string.coupon_code_applied;
        public static final int currentReservationTitle = R.string.currentReservationTitle;
        public static final int damage_action_text = R.string.damage_action_text;
        public static final int damage_leave_confirmation = R.string.damage_leave_confirmation;
        public static final int damage_report_error = R.string.damage_report_error;
        public static final int damage_report_saved = R.string.damage_report_saved;
        public static final int date_tab = R.string.date_tab;
        public static final int date_time_separator = R.string.date_time_separator;
        public static final int Db = R.string.Db;
        public static final int Dc = R.string.Dc;
        public static final int de = R.string.de;
        public static final int default_picture_label = R.string.default_picture_label;
        public static final int dialog_cancel = R.string.dialog_cancel;
        public static final int dialog_ok = R.string.dialog_ok;
        public static final int distanceLabel = R.string.distanceLabel;
        public static final int distancePlaceholder = R.string.distancePlaceholder;
        public static final int document_country_hint = R.string.document_country_hint;
        public static final int documents_check_additional_document = R.string.documents_check_additional_document;
        public static final int documents_check_failed = R.string.documents_check_failed;
        public static final int documents_check_id_or_passport = R.string.documents_check_id_or_passport;
        public static final int documents_check_id_or_passport_or_resident_permit = R.string.documents_check_id_or_passport_or_resident_permit;
        public static final int documents_check_licence_only_message = R.string.documents_check_licence_only_message;
        public static final int documents_check_message = R.string.documents_check_message;
        public static final int documents_check_positive_button = R.string.documents_check_positive_button;
        public static final int documents_check_required_document = R.string.documents_check_required_document;
        public static final int documents_check_resident_permit = R.string.documents_check_resident_permit;
        public static final int drawModeHint = R.string.drawModeHint;
        public static final int driving_licence_not_unique = R.string.driving_licence_not_unique;
        public static final int drivingLicenceCountryTitle = R.string.drivingLicenceCountryTitle;
        /**
         * duration_one_day and duration_days, duration_one_hour and duration_hours, oneDay and
         * numberOfDays, and oneHour and numberOfHours form four singular and plural pairs; two
         * plain strings can only tell two forms apart, so languages whose plural rules need more
         * get one wording for several counts.
         */
        public static final int duration_days = R.string.duration_days;
        public static final int duration_hours = R.string.duration_hours;
        public static final int duration_one_day = R.string.duration_one_day;
        public static final int duration_one_hour = R.string.duration_one_hour;
        public static final int durationLabel = R.string.durationLabel;
        public static final int edit_text_dialog_hint = R.string.edit_text_dialog_hint;
        public static final int email_label = R.string.email_label;
        public static final int email_unavailable = R.string.email_unavailable;
        public static final int empty_field = R.string.empty_field;
        public static final int error_help = R.string.error_help;
        public static final int error_invalid_driver_id = R.string.error_invalid_driver_id;
        public static final int error_invalid_email = R.string.error_invalid_email;
        public static final int error_invalid_number = R.string.error_invalid_number;
        public static final int error_no_payment_method = R.string.error_no_payment_method;
        public static final int error_payment_not_allowed = R.string.error_payment_not_allowed;
        public static final int error_seven_digits = R.string.error_seven_digits;
        public static final int errorTitle = R.string.errorTitle;
        public static final int faq = R.string.faq;
        public static final int favorite_added = R.string.favorite_added;
        public static final int favorite_removed = R.string.favorite_removed;
        public static final int field_required = R.string.field_required;
        public static final int field_too_long_error = R.string.field_too_long_error;
        public static final int FIRST_LABEL = R.string.FIRST_LABEL;
        public static final int firstTotalLabel = R.string.firstTotalLabel;
        public static final int fuel_level_format = R.string.fuel_level_format;
        public static final int fuel_notification_text = R.string.fuel_notification_text;
        public static final int fuel_notification_title = R.string.fuel_notification_title;
        public static final int fullscreenSubmitLabel = R.string.fullscreenSubmitLabel;
        public static final int ge = R.string.ge;
        public static final int he = R.string.he;
        public static final int header_picture_label = R.string.header_picture_label;
        public static final int HELP_BUTTON = R.string.HELP_BUTTON;
        public static final int help_message = R.string.help_message;
        /**
         * Kilometre and mile variants come in pairs here and among the unit_ entries below; no
         * field in this class chooses between them, so the unit shown follows the caller's choice.
         */
        public static final int hint_distance_kilometers = R.string.hint_distance_kilometers;
        public static final int hint_distance_miles = R.string.hint_distance_miles;
        public static final int Hj = R.string.Hj;
        public static final int idCardCountryTitle = R.string.idCardCountryTitle;
        public static final int ie = R.string.ie;
        public static final int info_dialog_ok = R.string.info_dialog_ok;
        public static final int information = R.string.information;
        public static final int insurance_none_title = R.string.insurance_none_title;
        public static final int insurance_title = R.string.insurance_title;
        public static final int INVALID_EMAIL_MESSAGE = R.string.INVALID_EMAIL_MESSAGE;
        public static final int INVALID_PHONE_MESSAGE = R.string.INVALID_PHONE_MESSAGE;
        public static final int invalid_time_message = R.string.invalid_time_message;
        public static final int J0 = R.string.J0;
        public static final int license_agreement = R.string.license_agreement;
        public static final int loading = R.string.loading;
        public static final int login_error = R.string.login_error;
        public static final int MAIN_ACTION_MESSAGE = R.string.MAIN_ACTION_MESSAGE;
        public static final int mandatory_action_text = R.string.mandatory_action_text;
        public static final int maxRentalDuration = R.string.maxRentalDuration;
        public static final int menu_clear_selection = R.string.menu_clear_selection;
        public static final int menu_dismiss_dialog = R.string.menu_dismiss_dialog;
        public static final int menu_hide_filters = R.string.menu_hide_filters;
        public static final int menu_refresh_list = R.string.menu_refresh_list;
        public static final int menu_reset_form = R.string.menu_reset_form;
        public static final int menu_scroll_to_top = R.string.menu_scroll_to_top;
        public static final int menu_visible_state = R.string.menu_visible_state;
        public static final int minimum_duration_message = R.string.minimum_duration_message;
        public static final int minimum_pickup_date_message = R.string.minimum_pickup_date_message;
        public static final int modify_reservation_usage_label = R.string.modify_reservation_usage_label;
        public static final int my_account = R.string.my_account;
        public static final int nb = R.string.nb;
        public static final int network_error = R.string.network_error;
        public static final int neutral_message_dialog_message = R.string.neutral_message_dialog_message;
        public static final int neutral_message_dialog_neutral_button = R.string.neutral_message_dialog_neutral_button;
        /**
         * With NFC switched off, a reader's SELECT never reaches HODHostApduService, so no PIN is
         * sent; NfcAdapter.isEnabled() reports the state and Settings.ACTION_NFC_SETTINGS opens
         * the system switch.
         */
        public static final int NFC_DISABLED_MESSAGE = R.string.NFC_DISABLED_MESSAGE;
        public static final int no_value = R.string.no_value;
        public static final int not_available = R.string.not_available;
        public static final int numberOfDays = R.string.numberOfDays;
        public static final int numberOfHours = R.string.numberOfHours;
        public static final int ob = R.string.ob;
        public static final int offerGroupTitle = R.string.offerGroupTitle;
        public static final int one_child_notice = R.string.one_child_notice;
        public static final int oneDay = R.string.oneDay;
        public static final int oneHour = R.string.oneHour;
        public static final int OPEN_SETTINGS_BUTTON = R.string.OPEN_SETTINGS_BUTTON;
        public static final int pai_description = R.string.pai_description;
        public static final int paiLabel = R.string.paiLabel;
        public static final int password_invalid = R.string.password_invalid;
        public static final int password_label = R.string.password_label;
        public static final int password_mismatch = R.string.password_mismatch;
        public static final int password_rules = R.string.password_rules;
        public static final int payment_confirm_button = R.string.payment_confirm_button;
        public static final int payment_confirm_cancel = R.string.payment_confirm_cancel;
        public static final int payment_confirm_message = R.string.payment_confirm_message;
        public static final int payment_error = R.string.payment_error;
        public static final int payment_footer_gb = R.string.payment_footer_gb;
        public static final int payment_method_already_added = R.string.payment_method_already_added;
        public static final int payment_method_message = R.string.payment_method_message;
        public static final int payment_method_placeholder = R.string.payment_method_placeholder;
        public static final int payment_methods = R.string.payment_methods;
        public static final int payment_methods_header = R.string.payment_methods_header;
        public static final int payment_notice = R.string.payment_notice;
        /**
         * payment_notice, payment_notice_de, payment_notice_eu and payment_notice_it are four
         * separate entries; no field here chooses among them, so the caller picks the one that
         * applies.
         */
        public static final int payment_notice_de = R.string.payment_notice_de;
        public static final int payment_notice_eu = R.string.payment_notice_eu;
        public static final int payment_notice_it = R.string.payment_notice_it;
        public static final int paymentMethodTitle = R.string.paymentMethodTitle;
        public static final int pb = R.string.pb;
        public static final int pending_notice = R.string.pending_notice;
        public static final int period_available = R.string.period_available;
        public static final int period_between = R.string.period_between;
        public static final int period_from = R.string.period_from;
        public static final int period_none = R.string.period_none;
        public static final int period_until = R.string.period_until;
        public static final int pin_code_title = R.string.pin_code_title;
        public static final int previous_reservations_empty = R.string.previous_reservations_empty;
        public static final int privacy_policies = R.string.privacy_policies;
        public static final int privacy_policy_notice = R.string.privacy_policy_notice;
        public static final int promotionLabel = R.string.promotionLabel;
        public static final int Q0 = R.string.Q0;
        public static final int rb = R.string.rb;
        public static final int reference_number_format = R.string.reference_number_format;
        public static final int REGISTRATION_CONFIRM_MESSAGE = R.string.REGISTRATION_CONFIRM_MESSAGE;
        public static final int rentalEnded = R.string.rentalEnded;
        public static final int rentalReady = R.string.rentalReady;
        public static final int required_field_error = R.string.required_field_error;
        public static final int required_fields_message = R.string.required_fields_message;
        public static final int reservation_canceled = R.string.reservation_canceled;
        public static final int reservation_channel_description = R.string.reservation_channel_description;
        public static final int reservation_channel_name = R.string.reservation_channel_name;
        public static final int reservation_detail_title = R.string.reservation_detail_title;
        public static final int reservation_option_message = R.string.reservation_option_message;
        public static final int reservations_tab_first = R.string.reservations_tab_first;
        public static final int reservations_tab_second = R.string.reservations_tab_second;
        public static final int reservations_title = R.string.reservations_title;
        public static final int residentPermitCountryTitle = R.string.residentPermitCountryTitle;
        public static final int restartBleConfirm = R.string.restartBleConfirm;
        public static final int restartBleMessage = R.string.restartBleMessage;
        public static final int restartBleTitle = R.string.restartBleTitle;
        public static final int return_notification_text = R.string.return_notification_text;
        public static final int return_notification_title = R.string.return_notification_title;
        public static final int S0 = R.string.S0;
        public static final int sb = R.string.sb;
        public static final int search_hint = R.string.search_hint;
        public static final int SECOND_LABEL = R.string.SECOND_LABEL;
        public static final int secondaryStepTitle = R.string.secondaryStepTitle;
        public static final int secondTotalLabel = R.string.secondTotalLabel;
        public static final int service_channel_description = R.string.service_channel_description;
        public static final int service_channel_name = R.string.service_channel_name;
        public static final int service_notification_text = R.string.service_notification_text;
        public static final int service_notification_title = R.string.service_notification_title;
        public static final int session_expired = R.string.session_expired;
        public static final int SIGN_OUT_CONFIRM_MESSAGE = R.string.SIGN_OUT_CONFIRM_MESSAGE;
        public static final int sign_up_description = R.string.sign_up_description;
        public static final int submitLabel = R.string.submitLabel;
        public static final int suggestions_car_parks_header = R.string.suggestions_car_parks_header;
        public static final int suggestions_favorites_header = R.string.suggestions_favorites_header;
        public static final int suggestions_recent_header = R.string.suggestions_recent_header;
        public static final int supercover_description = R.string.supercover_description;
        public static final int supercoverLabel = R.string.supercoverLabel;
        public static final int surchargeGroupTitle = R.string.surchargeGroupTitle;
        public static final int tb = R.string.tb;
        public static final int terms_and_conditions = R.string.terms_and_conditions;
        public static final int TEXT_INPUT_HINT = R.string.TEXT_INPUT_HINT;
        public static final int time_tab = R.string.time_tab;
        public static final int title_payment_methods = R.string.title_payment_methods;
        public static final int tnc_accept_checkbox = R.string.tnc_accept_checkbox;
        public static final int tnc_title = R.string.tnc_title;
        public static final int totalGroupTitle = R.string.totalGroupTitle;
        public static final int two_field_input_dialog_hint = R.string.two_field_input_dialog_hint;
        public static final int ub = R.string.ub;
        public static final int unit_days = R.string.unit_days;
        public static final int unit_feet = R.string.unit_feet;
        public static final int unit_hours = R.string.unit_hours;
        public static final int unit_kilometers = R.string.unit_kilometers;
        public static final int unit_km = R.string.unit_km;
        public static final int unit_meters = R.string.unit_meters;
        public static final int unit_mi = R.string.unit_mi;
        public static final int unit_miles = R.string.unit_miles;
        public static final int unlock_notification_text = R.string.unlock_notification_text;
        public static final int unlock_notification_title = R.string.unlock_notification_title;
        public static final int upcoming_reservations_empty = R.string.upcoming_reservations_empty;
        public static final int usage_type_format = R.string.usage_type_format;
        public static final int V2 = R.string.V2;
        /**
         * vas_price_fixed, _per_hour, _per_hour_with_max and _percentage are separate entries; if
         * the percentage text has a literal percent sign and goes through getString with
         * arguments, it must be written %% in XML, or String.format throws
         * UnknownFormatConversionException.
         */
        public static final int vas_price_fixed = R.string.vas_price_fixed;
        public static final int vas_price_per_hour = R.string.vas_price_per_hour;
        public static final int vas_price_per_hour_with_max = R.string.vas_price_per_hour_with_max;
        public static final int vas_price_percentage = R.string.vas_price_percentage;
        public static final int vas_title = R.string.vas_title;
        public static final int vasCostGroupTitle = R.string.vasCostGroupTitle;
        public static final int vc = R.string.vc;
        public static final int vehicle_access_unavailable = R.string.vehicle_access_unavailable;
        public static final int voucherOngoing = R.string.voucherOngoing;
        public static final int voucherUpcoming = R.string.voucherUpcoming;
        public static final int wc = R.string.wc;
        public static final int x0 = R.string.x0;
        public static final int xc = R.string.xc;
        public static final int y0 = R.string.y0;
        public static final int yc = R.string.yc;
        public static final int Yd = R.string.Yd;
        public static final int z1 = R.string.z1;
        public static final int zc = R.string.zc;
        public static final int Zh = R.string.Zh;
    }

    /** Styles and dialog themes. */
    public static final class Style
    {
        /**
         * A dialog theme goes where a theme resource id is taken, for example
         * AlertDialog.Builder(context, themeResId) or a ContextThemeWrapper, which applies it to
         * the views the dialog inflates.
         */
        private Style()
        {
        }

        /**
         * Here alertDialogTheme is an R.style id, not the theme attribute of the same name, so it
         * can be passed where a theme resource is expected but not to obtainStyledAttributes as an
         * attribute.
         */
        public static final int alertDialogTheme = R.style.alertDialogTheme;
        public static final int neutral_message_dialog_theme = R.style.neutral_message_dialog_theme;
        /**
         * picker_dialog and picker_dialog_portrait are two separate styles; no field here picks
         * one by orientation, so any such choice is made by the caller.
         */
        public static final int picker_dialog = R.style.picker_dialog;
        public static final int picker_dialog_portrait = R.style.picker_dialog_portrait;
        /**
         * A text appearance style applies through TextViewCompat.setTextAppearance(textView, id);
         * it sets only text attributes such as size and colour and leaves layout attributes such
         * as padding untouched.
         */
        public static final int search_text_appearance = R.style.search_text_appearance;
        public static final int web_view_dialog = R.style.web_view_dialog;
    }

    /** Styleable attributes. */
    public static final class Styleable
    {
        /**
         * These follow the generated styleable pattern: the int[] lists the attribute ids for
         * obtainStyledAttributes, and RootPictureButton_image is the position of the image
         * attribute in that array and in the TypedArray returned.
         */
        private Styleable()
        {
        }

        /**
         * Only the reference is assigned, so this field holds the same array object as
         * R.styleable.RootPictureButton, not a copy, and a write into either would show through
         * both; the TypedArray obtained with it must be recycled after reading.
         */
        public static final int[] RootPictureButton = R.styleable.RootPictureButton;
        /**
         * An index, not a resource id: read it with
         * typedArray.getResourceId(RootPictureButton_image, fallback), which returns the fallback
         * when the XML sets no image.
         */
        public static final int RootPictureButton_image = R.styleable.RootPictureButton_image;
    }
}
