package com.caltalin.m_eakiba;

/**
 * Class containing references to all resources in the application.
 */
public final class R {
    private R() {
    }

    public static final class anim {
        private anim() {
        }

        public static int bounce_in = 2130771980;

        public static int btn_animation = 2130771981;

        public static int fade_out = 2130771998;

        public static int scale_fade_in = 2130772019;

        public static int scale_fade_out = 2130772020;

        public static int slide_fade_in_left = 2130772021;

        public static int slide_fade_in_right = 2130772022;

        public static int slide_fade_out_left = 2130772023;

        public static int slide_fade_out_right = 2130772024;

        public static int slide_in_left = 2130772025;

        public static int slide_in_right = 2130772026;

        public static int slide_out_left = 2130772027;

        public static int slide_out_right = 2130772028;

        public static int slide_scale_fade_in_left = 2130772029;

        public static int slide_scale_fade_in_right = 2130772030;

        public static int slide_scale_fade_out_left = 2130772031;

        public static int slide_scale_fade_out_right = 2130772032;

        public static int soft_bounce_in = 2130772033;
    }

    public static final class color {
        private color() {
        }

        public static int accessibleGray = 2131099675;

        public static int black = 2131099683;

        public static int colorAccent = 2131099698;

        public static int colorGradientEnd = 2131099699;

        public static int colorGradientStart = 2131099700;

        public static int colorIntroDescription = 2131099701;

        public static int colorIntroTitle = 2131099702;

        public static int colorPrimary = 2131099703;

        public static int colorPrimaryDark = 2131099704;

        public static int colorPrimaryLight = 2131099705;

        public static int colorSecondary = 2131099706;

        public static int colorSecondaryDark = 2131099707;

        public static int colorTabIndicator = 2131099708;

        public static int error_red = 2131099753;

        public static int gray = 2131099756;

        public static int grayLight = 2131099757;

        public static int ic_fingerprint_background = 2131099760;

        public static int ic_launcher_background = 2131099761;

        public static int info = 2131099762;

        public static int success_green = 2131100433;

        public static int white = 2131100442;
    }

    public static final class dimen {
        private dimen() {
        }

        public static int fab_margin = 2131165328;

        public static int keypad_button_margin = 2131165343;

        public static int keypad_button_size = 2131165344;

        public static int keypad_icon_padding = 2131165345;

        public static int keypad_margin_horizontal = 2131165346;

        public static int keypad_margin_vertical = 2131165347;

        public static int passcode_dot_margin = 2131165986;

        public static int passcode_dot_size = 2131165987;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int advert = 2131230840;

        public static int arrow_back_white_24 = 2131230841;

        public static int arrow_drop_down_circle_black_24 = 2131230842;

        public static int arrow_forward_black_24 = 2131230843;

        public static int arrow_forward_primary_24 = 2131230844;

        public static int arrow_forward_white_24 = 2131230845;

        public static int arrow_right_black_24 = 2131230846;

        public static int arrow_right_primary_24 = 2131230847;

        public static int banner_circle = 2131230850;

        public static int banner_top_bg = 2131230851;

        public static int bell = 2131230852;

        public static int bg = 2131230853;

        public static int btn_gradient = 2131230858;

        public static int btn_info_mini_rounded = 2131230859;

        public static int btn_primary = 2131230860;

        public static int circle_2 = 2131230865;

        public static int done_icon = 2131230875;

        public static int eddittext_mini_rounded = 2131230876;

        public static int edittext_rounded = 2131230877;

        public static int facebook = 2131230878;

        public static int fingerprint_black = 2131230879;

        public static int fingerprint_blue = 2131230880;

        public static int github = 2131230883;

        public static int home = 2131230884;

        public static int ic_backspace_15 = 2131230886;

        public static int ic_backspace_24 = 2131230887;

        public static int ic_error_24 = 2131230896;

        public static int ic_fingerprint = 2131230897;

        public static int ic_info_24 = 2131230898;

        public static int ic_launcher_background = 2131230900;

        public static int ic_launcher_foreground = 2131230901;

        public static int ic_menu_white_24 = 2131230905;

        public static int ic_success_24 = 2131230911;

        public static int img1 = 2131230912;

        public static int img2 = 2131230913;

        public static int img3 = 2131230914;

        public static int indicator_default = 2131230916;

        public static int indicator_selected = 2131230917;

        public static int indicator_selector = 2131230918;

        public static int invisible = 2131230919;

        public static int keypad_button_bg = 2131230920;

        public static int keypad_button_no_bg = 2131230921;

        public static int keypad_delete_bg = 2131230922;

        public static int linkedin = 2131230923;

        public static int loan = 2131230924;

        public static int location_icon = 2131230925;

        public static int lock = 2131230926;

        public static int logo = 2131230927;

        public static int logo_image_background = 2131230928;

        public static int logout = 2131230929;

        public static int logout_red = 2131230930;

        public static int mobile_payment = 2131230952;

        public static int otp_box_bg = 2131231004;

        public static int passcode_dot_empty = 2131231005;

        public static int passcode_dot_filled = 2131231006;

        public static int password_icon = 2131231007;

        public static int pdf_border = 2131231008;

        public static int profile_image_background = 2131231009;

        public static int report = 2131231010;

        public static int requests = 2131231011;

        public static int slip = 2131231012;

        public static int spinner_background_with_icon = 2131231013;

        public static int statement = 2131231014;

        public static int top_bg_gradient = 2131231018;

        public static int twitter = 2131231019;

        public static int user = 2131231020;

        public static int user_blue = 2131231021;

        public static int user_large = 2131231022;

        public static int user_plain = 2131231023;

        public static int visible = 2131231024;

        public static int wallet = 2131231025;

        public static int wallet_transfer = 2131231026;

        public static int wallet_transfer_in = 2131231027;
    }

    public static final class font {
        private font() {
        }

        public static int roboto_regular = 2131296256;
    }

    public static final class id {
        private id() {
        }

        public static int FirstFragment = 2131361797;

        public static int SecondFragment = 2131361805;

        public static int aboutLink = 2131361808;

        public static int action_FirstFragment_to_SecondFragment = 2131361847;

        public static int action_SecondFragment_to_FirstFragment = 2131361848;

        public static int action_logout = 2131361860;

        public static int action_settings = 2131361866;

        public static int altPhoneTextView = 2131361875;

        public static int amImageView11 = 2131361877;

        public static int amImageView111 = 2131361878;

        public static int amImageView2 = 2131361879;

        public static int amImageView22 = 2131361880;

        public static int amImageView222 = 2131361881;

        public static int amImageView3 = 2131361882;

        public static int amImageView33 = 2131361883;

        public static int amImageView333 = 2131361884;

        public static int amImageViewa = 2131361885;

        public static int amountEditText = 2131361886;

        public static int amountValidationText = 2131361887;

        public static int appBarLayout = 2131361893;

        public static int appDescription = 2131361894;

        public static int appName = 2131361895;

        public static int appVersion = 2131361896;

        public static int applyLoanButton = 2131361897;

        public static int avalBalanceTextView = 2131361905;

        public static int balTextTextView = 2131361907;

        public static int balTextView = 2131361908;

        public static int balView = 2131361909;

        public static int bannerImageView1 = 2131361910;

        public static int bannerImageView2 = 2131361911;

        public static int bannerImageView3 = 2131361912;

        public static int bannerTextView1 = 2131361913;

        public static int bannerTextView2 = 2131361914;

        public static int bioDataLink = 2131361921;

        public static int bottomAppBar = 2131361924;

        public static int bottomNavigationView = 2131361925;

        public static int card_view = 2131361934;

        public static int categoryTextView = 2131361936;

        public static int constraintLayout = 2131361958;

        public static int dSlipButton = 2131361972;

        public static int depAccValidationText = 2131361979;

        public static int depAccountSpinner = 2131361980;

        public static int depositButton = 2131361982;

        public static int depositCardviewBtn = 2131361983;

        public static int developerInfo = 2131361989;

        public static int dividendSCardviewBtn = 2131361998;

        public static int emailTextHolder = 2131362016;

        public static int emailTextView = 2131362017;

        public static int endDateEditText = 2131362020;

        public static int etOtp1 = 2131362025;

        public static int etOtp2 = 2131362026;

        public static int etOtp3 = 2131362027;

        public static int etOtp4 = 2131362028;

        public static int fStatementButton = 2131362032;

        public static int forgotPINTextview = 2131362051;

        public static int fragment_container = 2131362052;

        public static int freeDepositTextView = 2131362054;

        public static int fullNameTextHolder = 2131362056;

        public static int fullStatementCardviewBtn = 2131362057;

        public static int fullnameTextView = 2131362058;

        public static int genDivSlipLinearLayout = 2131362060;

        public static int getStartedButton = 2131362061;

        public static int greetings = 2131362067;

        public static int guaranteedSCardviewBtn = 2131362071;

        public static int guarantorSCardviewBtn = 2131362072;

        public static int guideline = 2131362073;

        public static int idNumberTextView = 2131362084;

        public static int imageView = 2131362089;

        public static int installmentSpinner = 2131362094;

        public static int installmentValidationText = 2131362095;

        public static int interTransferButton = 2131362096;

        public static int introDescription = 2131362097;

        public static int introImage = 2131362098;

        public static int introNextButton = 2131362099;

        public static int introTitle = 2131362100;

        public static int keypadGrid = 2131362107;

        public static int loadingSpin = 2131362118;

        public static int loanAccStatementBtn = 2131362119;

        public static int loanAccValidationText = 2131362120;

        public static int loanAccountSpinner = 2131362121;

        public static int loanBalanceTextView = 2131362122;

        public static int loanNoTextView = 2131362123;

        public static int loanTextView = 2131362124;

        public static int loansCardviewBtn = 2131362125;

        public static int loansRecycler = 2131362126;

        public static int logoImage = 2131362128;

        public static int logoutLink = 2131362129;

        public static int main = 2131362132;

        public static int memberNameEditText = 2131362158;

        public static int memberNameValidationText = 2131362159;

        public static int memberNoEditText = 2131362160;

        public static int memberNoTextView = 2131362161;

        public static int memberNoValidationText = 2131362162;

        public static int mobileLoanCard = 2131362166;

        public static int mobileLoanCardviewBtn = 2131362167;

        public static int mobileLoanIdTextView = 2131362168;

        public static int mobileLoanTextView = 2131362169;

        public static int mobileLoansRecycler = 2131362170;

        public static int mpoaEligibilityTextView = 2131362178;

        public static int nameholderTextView = 2131362203;

        public static int narrationEditText = 2131362204;

        public static int narrationValidationText = 2131362205;

        public static int nav_graph = 2131362207;

        public static int navigationFloatBtn = 2131362209;

        public static int navigation_home = 2131362217;

        public static int navigation_notifications = 2131362218;

        public static int navigation_profile = 2131362219;

        public static int newMemberBtn11 = 2131362223;

        public static int newMemberBtn111 = 2131362224;

        public static int newMemberBtn22 = 2131362225;

        public static int newMemberBtn222 = 2131362226;

        public static int newMemberBtn33 = 2131362227;

        public static int newMemberBtn333 = 2131362228;

        public static int newMemberBtns = 2131362229;

        public static int nextOfKinLink = 2131362230;

        public static int nextOfKinRecycler = 2131362231;

        public static int nmTextView11 = 2131362232;

        public static int nmTextView111 = 2131362233;

        public static int nmTextView2 = 2131362234;

        public static int nmTextView22 = 2131362235;

        public static int nmTextView222 = 2131362236;

        public static int nmTextView3 = 2131362237;

        public static int nmTextView33 = 2131362238;

        public static int nmTextView333 = 2131362239;

        public static int nmTextViewa = 2131362240;

        public static int nokAllocationTextView = 2131362243;

        public static int nokDobTextView = 2131362244;

        public static int nokFullnameTextView = 2131362245;

        public static int nokPhoneTextView = 2131362246;

        public static int nokRelationTextView = 2131362247;

        public static int nonSelfGuaranteeTextView = 2131362248;

        public static int notificationMessage = 2131362252;

        public static int notificationRecycler = 2131362253;

        public static int notificationTime = 2131362254;

        public static int notificationTitle = 2131362255;

        public static int okButton = 2131362260;

        public static int otpContainer = 2131362277;

        public static int oustandingLoanTextView = 2131362278;

        public static int passcodeDotsContainer = 2131362288;

        public static int passcodeView = 2131362289;

        public static int passcodeViewWithFingerprint = 2131362290;

        public static int payLoanButton = 2131362294;

        public static int payLoanCardviewBtn = 2131362295;

        public static int pdfView = 2131362296;

        public static int phoneEditText = 2131362299;

        public static int phoneTextView = 2131362300;

        public static int phoneValidationText = 2131362301;

        public static int pinValidationText = 2131362303;

        public static int profileImage = 2131362307;

        public static int progressBar = 2131362308;

        public static int progressBarLayout = 2131362309;

        public static int progressLinearLayout = 2131362310;

        public static int qualifiedAmntTextView = 2131362313;

        public static int qualifiedSelfGuaranteeTextView = 2131362314;

        public static int readerPdfLinearLayout = 2131362317;

        public static int runningLoansTextView = 2131362328;

        public static int sacAccountNoTextView = 2131362329;

        public static int sacAccountTextView = 2131362330;

        public static int savAccStatementBtn = 2131362331;

        public static int savBalanceTextView = 2131362332;

        public static int savingsCardviewBtn = 2131362335;

        public static int savingsRecycler = 2131362336;

        public static int screen_viewpager = 2131362340;

        public static int selfGuaranteeTextView = 2131362359;

        public static int showBalBtn = 2131362363;

        public static int startDateEditText = 2131362391;

        public static int statsProgressBar = 2131362397;

        public static int statusTextView = 2131362398;

        public static int tabIndicator = 2131362404;

        public static int termsConditionBtn = 2131362419;

        public static int titleTextview = 2131362439;

        public static int toolbar = 2131362442;

        public static int topGuideline = 2131362444;

        public static int totDepositTextView = 2131362446;

        public static int tvResendOtp = 2131362459;

        public static int validationFrameLayout = 2131362465;

        public static int verifyMemberNoBtn = 2131362466;

        public static int viewSeparator = 2131362469;

        public static int viewSeparator1 = 2131362470;

        public static int viewSeparator2 = 2131362471;

        public static int withdAccValidationText = 2131362484;

        public static int withdAccountSpinner = 2131362485;

        public static int yearEditText = 2131362492;

        public static int yearPicker = 2131362493;
    }

    public static final class layout {
        private layout() {
        }

        public static int activity_about = 2131558428;

        public static int activity_account_statement = 2131558429;

        public static int activity_apply_loan = 2131558430;

        public static int activity_biodata = 2131558431;

        public static int activity_confirm_passcode = 2131558432;

        public static int activity_create_passcode = 2131558433;

        public static int activity_deposit = 2131558434;

        public static int activity_dividend = 2131558435;

        public static int activity_enter_passcode = 2131558436;

        public static int activity_fullstatement = 2131558437;

        public static int activity_guaranteed = 2131558438;

        public static int activity_guarantor = 2131558439;

        public static int activity_guarantor_request = 2131558440;

        public static int activity_inter_acc_transfer = 2131558441;

        public static int activity_inter_member_transfer = 2131558442;

        public static int activity_intro = 2131558443;

        public static int activity_loan_otp = 2131558444;

        public static int activity_loans = 2131558445;

        public static int activity_login = 2131558446;

        public static int activity_main = 2131558447;

        public static int activity_mobile_loan = 2131558448;

        public static int activity_nextofkin = 2131558449;

        public static int activity_otp = 2131558450;

        public static int activity_payloan = 2131558451;

        public static int activity_savings = 2131558452;

        public static int dialog_year_picker = 2131558469;

        public static int fragment_home = 2131558471;

        public static int fragment_notifications = 2131558472;

        public static int fragment_profile = 2131558473;

        public static int item_loans = 2131558476;

        public static int item_mobile_loan = 2131558477;

        public static int item_nextofkin = 2131558478;

        public static int item_notification = 2131558479;

        public static int item_savings = 2131558480;

        public static int layout_screen = 2131558481;

        public static int shortcut_card = 2131558542;

        public static int view_passcode = 2131558544;
    }

    public static final class menu {
        private menu() {
        }

        public static int bottom_menu = 2131689472;

        public static int top_right_menu = 2131689473;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static int ic_fingerprint = 2131755008;

        public static int ic_fingerprint_foreground = 2131755009;

        public static int ic_fingerprint_round = 2131755010;

        public static int ic_launcher = 2131755011;

        public static int ic_launcher_foreground = 2131755012;

        public static int ic_launcher_round = 2131755013;
    }

    public static final class navigation {
        private navigation() {
        }

        public static int nav_graph = 2131820544;
    }

    public static final class string {
        private string() {
        }

        public static int app_description = 2131951644;

        public static int app_dev_info = 2131951645;

        public static int app_icon_description = 2131951646;

        public static int app_name = 2131951647;

        public static int app_version = 2131951648;

        public static int enter_code = 2131951670;

        public static int first_fragment_label = 2131951683;

        public static int floating_action_button = 2131951684;

        public static int lorem_ipsum = 2131951691;

        public static int next = 2131951794;

        public static int otp_input = 2131951795;

        public static int previous = 2131951801;

        public static int resend_otp = 2131951802;

        public static int second_fragment_label = 2131951807;

        public static int terms_amp_conditions = 2131951811;

        public static int verify_otp = 2131951812;
    }

    public static final class style {
        private style() {
        }

        public static int AppTheme = 2132017163;

        public static int Base_AppTheme = 2132017169;

        public static int Base_Theme_MEAkiba = 2132017243;

        public static int BottomNavTextActive = 2132017442;

        public static int BottomNavTextInactive = 2132017443;

        public static int CustomBottomNavigationStyle = 2132017447;

        public static int MyAppTheme = 2132017468;

        public static int MyAppThemeNoActionBar = 2132017469;

        public static int StyleOne = 2132017563;

        public static int Theme_MEAkiba = 2132017712;

        public static int ToolbarIconWhite = 2132017904;

        public static int Widget_MyApp_FloatingActionButton = 2132018288;
    }

    public static final class xml {
        private xml() {
        }

        public static int backup_rules = 2132148224;

        public static int data_extraction_rules = 2132148225;

        public static int file_paths = 2132148226;

        public static int network_security_config = 2132148227;
    }
}
