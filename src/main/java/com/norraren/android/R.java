package com.norraren.android;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int gcm_defaultSenderId = 2131952667;
        public static final int google_api_key = 2131952671;
        public static final int google_app_id = 2131952672;
        public static final int google_crash_reporting_api_key = 2131952673;
        public static final int google_storage_bucket = 2131952674;
        public static final int mapbox_access_token = 2131952821;
        public static final int project_id = 2131953065;

        private string() {
        }
    }

    public static final class id {
        public static final int date_picker_header_year11 = 2131427815;

        private id() {
        }
    }

    public static final class drawable {
        public static final int bg_splash = 2131230920;
        public static final int exo_icon_vr = 2131231404;
        public static final int ic_horizontal_line = 2131231458;
        public static final int ic_horizontal_line_left = 2131231459;
        public static final int ic_horizontal_line_long = 2131231460;
        public static final int ic_horizontal_line_right = 2131231461;
        public static final int ic_icon_preview_amsterdam = 2131231462;
        public static final int ic_icon_preview_athens = 2131231463;
        public static final int ic_icon_preview_barcelona = 2131231464;
        public static final int ic_icon_preview_beijin = 2131231465;
        public static final int ic_icon_preview_berlin = 2131231466;
        public static final int ic_icon_preview_cairo = 2131231467;
        public static final int ic_icon_preview_cape_town = 2131231468;
        public static final int ic_icon_preview_classic = 2131231469;
        public static final int ic_icon_preview_dubai = 2131231470;
        public static final int ic_icon_preview_istanbul = 2131231471;
        public static final int ic_icon_preview_london = 2131231472;
        public static final int ic_icon_preview_mono = 2131231473;
        public static final int ic_icon_preview_moscow = 2131231474;
        public static final int ic_icon_preview_new_york = 2131231475;
        public static final int ic_icon_preview_paris = 2131231476;
        public static final int ic_icon_preview_paris_2024 = 2131231477;
        public static final int ic_icon_preview_prague = 2131231478;
        public static final int ic_icon_preview_pride = 2131231479;
        public static final int ic_icon_preview_rome = 2131231480;
        public static final int ic_icon_preview_sf = 2131231481;
        public static final int ic_icon_preview_tokyo = 2131231482;
        public static final int ic_icon_preview_warsaw = 2131231483;
        public static final int ic_import_from_byair = 2131231484;
        public static final int ic_import_from_flight_memory = 2131231485;
        public static final int ic_import_from_flighty = 2131231486;
        public static final int ic_launcher_foreground = 2131231488;
        public static final int ic_launcher_monochrome = 2131231489;
        public static final int ic_map_extend = 2131231493;
        public static final int ic_map_pin_thin = 2131231494;
        public static final int ic_notification_small = 2131231500;
        public static final int ic_notification_temp = 2131231501;
        public static final int ic_splash = 2131231506;
        public static final int ic_svg_add_circle = 2131231508;
        public static final int ic_svg_add_circle_outline = 2131231509;
        public static final int ic_svg_add_notes = 2131231510;
        public static final int ic_svg_add_tip_file = 2131231511;
        public static final int ic_svg_add_to_contacts = 2131231512;
        public static final int ic_svg_ai_stars = 2131231513;
        public static final int ic_svg_airalo_logo = 2131231514;
        public static final int ic_svg_aircraft = 2131231515;
        public static final int ic_svg_airplane_christmas = 2131231518;
        public static final int ic_svg_airplane_christmas_2 = 2131231519;
        public static final int ic_svg_airplane_small_border = 2131231521;
        public static final int ic_svg_airport_social_facebook = 2131231523;
        public static final int ic_svg_airport_social_instagram = 2131231524;
        public static final int ic_svg_airport_social_phone = 2131231525;
        public static final int ic_svg_airport_social_reddit = 2131231526;
        public static final int ic_svg_airport_social_telegram = 2131231527;
        public static final int ic_svg_airport_social_website = 2131231528;
        public static final int ic_svg_airport_social_x = 2131231529;
        public static final int ic_svg_alerts_all = 2131231530;
        public static final int ic_svg_alerts_basic = 2131231531;
        public static final int ic_svg_alerts_off = 2131231532;
        public static final int ic_svg_app_icon = 2131231533;
        public static final int ic_svg_app_logo_square = 2131231534;
        public static final int ic_svg_app_logo_square_filled = 2131231535;
        public static final int ic_svg_app_rating_start_full = 2131231536;
        public static final int ic_svg_app_rating_start_half = 2131231537;
        public static final int ic_svg_app_telegram = 2131231538;
        public static final int ic_svg_app_whatsapp = 2131231539;
        public static final int ic_svg_appearence = 2131231540;
        public static final int ic_svg_apple_google_logo = 2131231541;
        public static final int ic_svg_apple_logo = 2131231542;
        public static final int ic_svg_arrow_45 = 2131231544;
        public static final int ic_svg_arrow_revert = 2131231546;
        public static final int ic_svg_arrow_right_circle = 2131231547;
        public static final int ic_svg_arrow_triangle = 2131231550;
        public static final int ic_svg_arrow_two_side = 2131231551;
        public static final int ic_svg_baggage_type_carry_on = 2131231553;
        public static final int ic_svg_baggage_type_luggage = 2131231554;
        public static final int ic_svg_baggage_type_personal = 2131231555;
        public static final int ic_svg_banner_planes = 2131231556;
        public static final int ic_svg_boarding = 2131231558;
        public static final int ic_svg_boarding_pass = 2131231559;
        public static final int ic_svg_bottom_tab_1 = 2131231560;
        public static final int ic_svg_bottom_tab_2 = 2131231561;
        public static final int ic_svg_bottom_tab_3 = 2131231562;
        public static final int ic_svg_brush = 2131231563;
        public static final int ic_svg_button_pro_banner = 2131231564;
        public static final int ic_svg_calendar = 2131231565;
        public static final int ic_svg_camera = 2131231566;
        public static final int ic_svg_car = 2131231567;
        public static final int ic_svg_category_airline = 2131231568;
        public static final int ic_svg_category_bag = 2131231569;
        public static final int ic_svg_category_flight = 2131231570;
        public static final int ic_svg_category_food = 2131231571;
        public static final int ic_svg_category_internet = 2131231573;
        public static final int ic_svg_category_lounge = 2131231574;
        public static final int ic_svg_category_other = 2131231575;
        public static final int ic_svg_category_security = 2131231576;
        public static final int ic_svg_category_shop = 2131231577;
        public static final int ic_svg_category_sleeping = 2131231578;
        public static final int ic_svg_category_smoking_room = 2131231579;
        public static final int ic_svg_category_transport = 2131231580;
        public static final int ic_svg_check_in_desk = 2131231582;
        public static final int ic_svg_check_in_desk_small = 2131231583;
        public static final int ic_svg_checkmark = 2131231588;
        public static final int ic_svg_checkmark_circle = 2131231589;
        public static final int ic_svg_checkmark_single = 2131231590;
        public static final int ic_svg_clock_filled = 2131231591;
        public static final int ic_svg_clock_outline = 2131231592;
        public static final int ic_svg_close_filled = 2131231594;
        public static final int ic_svg_close_filled_white = 2131231595;
        public static final int ic_svg_cloud_arrow_up = 2131231596;
        public static final int ic_svg_collapse_arrows = 2131231597;
        public static final int ic_svg_combine = 2131231598;
        public static final int ic_svg_copy_email = 2131231599;
        public static final int ic_svg_copy_text = 2131231600;
        public static final int ic_svg_currency = 2131231601;
        public static final int ic_svg_docs = 2131231604;
        public static final int ic_svg_dot_circle = 2131231605;
        public static final int ic_svg_edit = 2131231606;
        public static final int ic_svg_empty_flights = 2131231607;
        public static final int ic_svg_envelope = 2131231608;
        public static final int ic_svg_envelope_auto_email = 2131231609;
        public static final int ic_svg_envelope_forward = 2131231610;
        public static final int ic_svg_error = 2131231611;
        public static final int ic_svg_esim_footer = 2131231612;
        public static final int ic_svg_expand_arrows = 2131231613;
        public static final int ic_svg_export_calendar = 2131231614;
        public static final int ic_svg_export_flights = 2131231615;
        public static final int ic_svg_external_link = 2131231616;
        public static final int ic_svg_eye = 2131231617;
        public static final int ic_svg_eye_crossed = 2131231618;
        public static final int ic_svg_fav_airports_empty = 2131231619;
        public static final int ic_svg_favorite_filled = 2131231620;
        public static final int ic_svg_favorite_not_filled = 2131231621;
        public static final int ic_svg_file_folder = 2131231622;
        public static final int ic_svg_finger_touch = 2131231625;
        public static final int ic_svg_flash = 2131231626;
        public static final int ic_svg_flight_booking = 2131231627;
        public static final int ic_svg_flight_compensation = 2131231628;
        public static final int ic_svg_flight_ticket_big = 2131231629;
        public static final int ic_svg_gallery = 2131231630;
        public static final int ic_svg_gallery_single = 2131231631;
        public static final int ic_svg_google_logo = 2131231634;
        public static final int ic_svg_hand_palm = 2131231635;
        public static final int ic_svg_hashtag = 2131231636;
        public static final int ic_svg_home = 2131231637;
        public static final int ic_svg_home_airport = 2131231638;
        public static final int ic_svg_idea = 2131231639;
        public static final int ic_svg_import_calendar = 2131231640;
        public static final int ic_svg_import_flights = 2131231641;
        public static final int ic_svg_import_from_aita = 2131231642;
        public static final int ic_svg_import_from_aita_placeholder = 2131231643;
        public static final int ic_svg_import_from_byair_placeholder = 2131231644;
        public static final int ic_svg_import_from_flight_radar = 2131231645;
        public static final int ic_svg_import_from_flight_radar_placeholder = 2131231646;
        public static final int ic_svg_import_from_flighty_placeholder = 2131231647;
        public static final int ic_svg_import_from_open_flights = 2131231648;
        public static final int ic_svg_import_from_open_flights_placeholder = 2131231649;
        public static final int ic_svg_import_from_tripit = 2131231650;
        public static final int ic_svg_import_from_tripit_placeholder = 2131231651;
        public static final int ic_svg_infinity = 2131231652;
        public static final int ic_svg_info = 2131231653;
        public static final int ic_svg_key = 2131231656;
        public static final int ic_svg_light_bulb = 2131231657;
        public static final int ic_svg_linear = 2131231658;
        public static final int ic_svg_link = 2131231659;
        public static final int ic_svg_live = 2131231660;
        public static final int ic_svg_location = 2131231661;
        public static final int ic_svg_lock = 2131231662;
        public static final int ic_svg_map = 2131231663;
        public static final int ic_svg_map_globe = 2131231664;
        public static final int ic_svg_map_marker = 2131231665;
        public static final int ic_svg_map_marker_disabled = 2131231666;
        public static final int ic_svg_map_marker_high = 2131231667;
        public static final int ic_svg_map_marker_low = 2131231668;
        public static final int ic_svg_map_marker_medium = 2131231669;
        public static final int ic_svg_map_pin = 2131231670;
        public static final int ic_svg_map_pin_outline = 2131231671;
        public static final int ic_svg_menu_dots_horizontal = 2131231672;
        public static final int ic_svg_menu_dots_vertical = 2131231673;
        public static final int ic_svg_microphone = 2131231674;
        public static final int ic_svg_moon = 2131231675;
        public static final int ic_svg_multi_device = 2131231676;
        public static final int ic_svg_no_wifi = 2131231677;
        public static final int ic_svg_notification_boarding_filled = 2131231678;
        public static final int ic_svg_notification_cancelled = 2131231679;
        public static final int ic_svg_notification_check_in = 2131231680;
        public static final int ic_svg_notification_check_in_filled = 2131231681;
        public static final int ic_svg_notification_departure_filled = 2131231682;
        public static final int ic_svg_notification_enroute_filled = 2131231683;
        public static final int ic_svg_notification_in_progress = 2131231684;
        public static final int ic_svg_notification_landed = 2131231685;
        public static final int ic_svg_notification_unknown = 2131231686;
        public static final int ic_svg_notifications = 2131231687;
        public static final int ic_svg_outlook_logo = 2131231688;
        public static final int ic_svg_paywall_app_logo = 2131231689;
        public static final int ic_svg_pencil = 2131231690;
        public static final int ic_svg_phone = 2131231691;
        public static final int ic_svg_pin_with_circle = 2131231692;
        public static final int ic_svg_pro_banner_logo = 2131231693;
        public static final int ic_svg_qr_code = 2131231694;
        public static final int ic_svg_question_outline = 2131231695;
        public static final int ic_svg_quick_scan = 2131231696;
        public static final int ic_svg_referral_reward_1 = 2131231697;
        public static final int ic_svg_referral_reward_2 = 2131231698;
        public static final int ic_svg_referral_reward_3 = 2131231699;
        public static final int ic_svg_referral_reward_4 = 2131231700;
        public static final int ic_svg_route = 2131231702;
        public static final int ic_svg_scan_barcode = 2131231704;
        public static final int ic_svg_seat_class_business = 2131231707;
        public static final int ic_svg_seat_class_economy = 2131231708;
        public static final int ic_svg_seat_class_economy_plus = 2131231709;
        public static final int ic_svg_seat_class_first_class = 2131231710;
        public static final int ic_svg_seat_class_premium_economy = 2131231711;
        public static final int ic_svg_seat_class_private = 2131231712;
        public static final int ic_svg_select_date = 2131231718;
        public static final int ic_svg_settings = 2131231719;
        public static final int ic_svg_settings_share = 2131231720;
        public static final int ic_svg_share = 2131231721;
        public static final int ic_svg_share_2 = 2131231722;
        public static final int ic_svg_share_flight_route = 2131231723;
        public static final int ic_svg_share_with_family = 2131231724;
        public static final int ic_svg_sim_card = 2131231726;
        public static final int ic_svg_single_person_filled = 2131231727;
        public static final int ic_svg_special_service = 2131231728;
        public static final int ic_svg_stars = 2131231729;
        public static final int ic_svg_start_circle = 2131231730;
        public static final int ic_svg_stats_recap_logo = 2131231731;
        public static final int ic_svg_sunrise = 2131231732;
        public static final int ic_svg_sunset = 2131231733;
        public static final int ic_svg_sunshine = 2131231734;
        public static final int ic_svg_tail_number = 2131231736;
        public static final int ic_svg_thumb_up = 2131231738;
        public static final int ic_svg_thumb_up_filled = 2131231739;
        public static final int ic_svg_thumb_up_outline = 2131231740;
        public static final int ic_svg_timetable = 2131231741;
        public static final int ic_svg_transport = 2131231742;
        public static final int ic_svg_transport_bus = 2131231743;
        public static final int ic_svg_transport_map = 2131231744;
        public static final int ic_svg_transport_metro = 2131231745;
        public static final int ic_svg_transport_other = 2131231746;
        public static final int ic_svg_transport_parking = 2131231747;
        public static final int ic_svg_transport_shuttle = 2131231748;
        public static final int ic_svg_transport_tag_direct = 2131231749;
        public static final int ic_svg_transport_tag_fast = 2131231750;
        public static final int ic_svg_transport_tag_hot = 2131231751;
        public static final int ic_svg_transport_tag_lowcost = 2131231752;
        public static final int ic_svg_transport_taxi = 2131231753;
        public static final int ic_svg_transport_train = 2131231754;
        public static final int ic_svg_transport_tram = 2131231755;
        public static final int ic_svg_trash = 2131231756;
        public static final int ic_svg_trash_2 = 2131231757;
        public static final int ic_svg_trip_purpose_business = 2131231758;
        public static final int ic_svg_trip_purpose_crew = 2131231759;
        public static final int ic_svg_trip_purpose_leisure = 2131231760;
        public static final int ic_svg_two_men = 2131231761;
        public static final int ic_svg_upload = 2131231763;
        public static final int ic_svg_user_avatar_placeholder = 2131231764;
        public static final int ic_svg_user_stats_globe = 2131231765;
        public static final int ic_svg_user_stats_moon = 2131231766;
        public static final int ic_svg_visa = 2131231767;
        public static final int ic_svg_walk_to_gate_hurry = 2131231770;
        public static final int ic_svg_warning = 2131231771;
        public static final int ic_svg_wear_os = 2131231773;
        public static final int ic_svg_weather_broken_clouds = 2131231774;
        public static final int ic_svg_weather_clear_sky = 2131231775;
        public static final int ic_svg_weather_clear_sky_night = 2131231776;
        public static final int ic_svg_weather_few_clouds = 2131231777;
        public static final int ic_svg_weather_few_clouds_night = 2131231778;
        public static final int ic_svg_weather_heavy_rain = 2131231779;
        public static final int ic_svg_weather_hot = 2131231780;
        public static final int ic_svg_weather_mist = 2131231781;
        public static final int ic_svg_weather_rain = 2131231782;
        public static final int ic_svg_weather_scattered_clouds = 2131231783;
        public static final int ic_svg_weather_sleet = 2131231784;
        public static final int ic_svg_weather_snow = 2131231785;
        public static final int ic_svg_weather_thunderstorm = 2131231786;
        public static final int ic_svg_weather_tornado_or_hurricane = 2131231787;
        public static final int ic_svg_website = 2131231788;
        public static final int ic_svg_website_curved = 2131231789;
        public static final int ic_svg_weight = 2131231790;
        public static final int ic_svg_widget_add_flight = 2131231791;
        public static final int ic_svg_widget_app_logo = 2131231792;
        public static final int ic_svg_widget_arrow_down_45 = 2131231794;
        public static final int ic_svg_widget_arrow_up_45 = 2131231795;
        public static final int ic_svg_widget_divider = 2131231796;
        public static final int ic_svg_widget_gate = 2131231797;
        public static final int ic_svg_widget_refresh = 2131231798;
        public static final int ic_svg_widget_toggle_left = 2131231799;
        public static final int ic_svg_widget_toggle_right = 2131231800;
        public static final int ic_svg_widget_wait = 2131231801;
        public static final int ic_vertical_line = 2131231802;
        public static final int img_aircraft_indicator = 2131231803;
        public static final int img_aircraft_photo_placeholder = 2131231804;
        public static final int img_aircraft_stats_placeholder = 2131231805;
        public static final int img_airport_header_placeholder = 2131231806;
        public static final int img_airport_map = 2131231807;
        public static final int img_airport_tag_bg = 2131231808;
        public static final int img_email_subscription = 2131231809;
        public static final int img_esim_offer_placeholder = 2131231810;
        public static final int img_find_my_plane_bg_day = 2131231811;
        public static final int img_find_my_plane_bg_evening = 2131231812;
        public static final int img_find_my_plane_bg_morning = 2131231813;
        public static final int img_find_my_plane_bg_night = 2131231814;
        public static final int img_find_my_plane_blur = 2131231815;
        public static final int img_flight_compensation = 2131231816;
        public static final int img_flight_esim_service = 2131231817;
        public static final int img_flight_recap_year = 2131231818;
        public static final int img_flight_stats_boarding_pass_body = 2131231819;
        public static final int img_flight_stats_boarding_pass_header = 2131231820;
        public static final int img_flight_stats_boarding_pass_shadow = 2131231821;
        public static final int img_flight_stats_placeholder_big = 2131231822;
        public static final int img_flight_stats_placeholder_small = 2131231823;
        public static final int img_flight_stats_share_bg = 2131231824;
        public static final int img_flight_stats_share_bg_night = 2131231825;
        public static final int img_flight_stats_share_bottom = 2131231826;
        public static final int img_flight_stats_share_bottom_night = 2131231827;
        public static final int img_flight_stats_share_destinations_bg = 2131231828;
        public static final int img_flight_stats_share_initial_bg = 2131231829;
        public static final int img_flight_stats_share_instagram_bg = 2131231830;
        public static final int img_flight_stats_share_instagram_bg_night = 2131231831;
        public static final int img_flight_stats_share_time_bg = 2131231832;
        public static final int img_flight_stats_share_volume_bg = 2131231833;
        public static final int img_flight_transfer_service = 2131231834;
        public static final int img_force_update = 2131231835;
        public static final int img_gate_number_blurred = 2131231836;
        public static final int img_import_from_flight_memory_placeholder = 2131231837;
        public static final int img_layover_placeholder = 2131231838;
        public static final int img_mcp_url_placeholder = 2131231839;
        public static final int img_onboarding_1 = 2131231840;
        public static final int img_onboarding_2 = 2131231841;
        public static final int img_onboarding_3 = 2131231842;
        public static final int img_onboarding_4 = 2131231843;
        public static final int img_onboarding_5 = 2131231844;
        public static final int img_onboarding_feature_preview_1 = 2131231845;
        public static final int img_onboarding_feature_preview_2 = 2131231846;
        public static final int img_onboarding_feature_preview_3 = 2131231847;
        public static final int img_onboarding_feature_preview_4 = 2131231848;
        public static final int img_onboarding_feature_preview_5 = 2131231849;
        public static final int img_onboarding_import_email = 2131231850;
        public static final int img_paywall_bg = 2131231851;
        public static final int img_paywall_bg_christmas = 2131231852;
        public static final int img_paywall_header = 2131231853;
        public static final int img_paywall_slide_2 = 2131231854;
        public static final int img_paywall_slide_4 = 2131231855;
        public static final int img_paywall_slide_5 = 2131231856;
        public static final int img_paywall_slide_6 = 2131231857;
        public static final int img_paywall_slide_ai_integrations = 2131231858;
        public static final int img_paywall_slide_find_my_plane = 2131231859;
        public static final int img_paywall_slide_flight_timetable = 2131231860;
        public static final int img_paywall_slide_in_flight_updates = 2131231861;
        public static final int img_paywall_slide_layovers = 2131231862;
        public static final int img_paywall_slide_quick_scan = 2131231863;
        public static final int img_paywall_slide_realtime_updates = 2131231864;
        public static final int img_paywall_slide_search_flights = 2131231865;
        public static final int img_paywall_slide_share_with_family = 2131231866;
        public static final int img_paywall_slide_sync_calendar = 2131231867;
        public static final int img_paywall_slide_travel_docs = 2131231868;
        public static final int img_paywall_slide_wear_os = 2131231869;
        public static final int img_rate_app = 2131231870;
        public static final int img_share_flight_live_map = 2131231871;
        public static final int img_sign_up = 2131231872;
        public static final int img_splash_cutout = 2131231873;
        public static final int img_stats_recap_bg_destinations = 2131231874;
        public static final int img_stats_recap_bg_initial = 2131231875;
        public static final int img_stats_recap_bg_time = 2131231876;
        public static final int img_stats_recap_bg_volume = 2131231877;
        public static final int img_stats_recap_noise = 2131231878;
        public static final int img_stats_recap_snowflake_1 = 2131231879;
        public static final int img_stats_recap_snowflake_2 = 2131231880;
        public static final int img_stats_recap_snowflake_3 = 2131231881;
        public static final int img_stats_recap_snowflake_4 = 2131231882;
        public static final int img_terminal_number_blurred = 2131231883;
        public static final int img_travel_doc_preview_placeholder = 2131231884;
        public static final int img_widget_preview_medium = 2131231885;
        public static final int img_widget_preview_small = 2131231886;
        public static final int img_world_map = 2131231887;

        private drawable() {
        }
    }

    public static final class dimen {
        public static final int splash_image_height = 2131166266;
        public static final int splash_image_width = 2131166267;

        private dimen() {
        }
    }

    public static final class style {
        public static final int DatePickerDialogTheme = 2132017450;
        public static final int ShapeAppearanceOverlay = 2132017638;
        public static final int Theme_ByAir = 2132017858;
        public static final int Theme_ByAirSplash = 2132017859;

        private style() {
        }
    }

    public static final class layout {
        public static final int view_flight_pick_calendar = 2131625286;

        private layout() {
        }
    }

    public static final class color {
        public static final int ic_launcher_alias_1_background = 2131100665;
        public static final int ic_launcher_alias_2_background = 2131100666;
        public static final int ic_launcher_alias_3_background = 2131100667;
        public static final int ic_launcher_alias_4_background = 2131100668;
        public static final int ic_launcher_alias_5_background = 2131100669;
        public static final int ic_launcher_alias_6_background = 2131100670;
        public static final int ic_launcher_alias_7_background = 2131100671;
        public static final int ic_launcher_alias_8_background = 2131100672;
        public static final int ic_launcher_alias_amsterdam_background = 2131100673;
        public static final int ic_launcher_alias_athens_background = 2131100674;
        public static final int ic_launcher_alias_beijing_background = 2131100675;
        public static final int ic_launcher_alias_berlin_background = 2131100676;
        public static final int ic_launcher_alias_cairo_background = 2131100677;
        public static final int ic_launcher_alias_cape_town_background = 2131100678;
        public static final int ic_launcher_alias_istanbul_background = 2131100679;
        public static final int ic_launcher_alias_moscow_background = 2131100680;
        public static final int ic_launcher_alias_paris_2024_background = 2131100681;
        public static final int ic_launcher_alias_prague_background = 2131100682;
        public static final int ic_launcher_alias_rome_background = 2131100683;
        public static final int ic_launcher_alias_sf_background = 2131100684;
        public static final int ic_launcher_alias_warsaw_background = 2131100685;
        public static final int ic_launcher_background = 2131100686;
        public static final int splash_background = 2131101538;
        public static final int status_bar_color = 2131101539;
        public static final int transparent = 2131101548;
        public static final int tuna = 2131101549;
        public static final int white = 2131101552;

        private color() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131755008;
        public static final int ic_launcher_alias_1 = 2131755009;
        public static final int ic_launcher_alias_1_foreground = 2131755010;
        public static final int ic_launcher_alias_2 = 2131755011;
        public static final int ic_launcher_alias_2_foreground = 2131755012;
        public static final int ic_launcher_alias_3 = 2131755013;
        public static final int ic_launcher_alias_3_foreground = 2131755014;
        public static final int ic_launcher_alias_4 = 2131755015;
        public static final int ic_launcher_alias_4_foreground = 2131755016;
        public static final int ic_launcher_alias_5 = 2131755017;
        public static final int ic_launcher_alias_5_foreground = 2131755018;
        public static final int ic_launcher_alias_6 = 2131755019;
        public static final int ic_launcher_alias_6_foreground = 2131755020;
        public static final int ic_launcher_alias_7 = 2131755021;
        public static final int ic_launcher_alias_7_foreground = 2131755022;
        public static final int ic_launcher_alias_8 = 2131755023;
        public static final int ic_launcher_alias_8_foreground = 2131755024;
        public static final int ic_launcher_alias_amsterdam = 2131755025;
        public static final int ic_launcher_alias_amsterdam_foreground = 2131755026;
        public static final int ic_launcher_alias_athens = 2131755027;
        public static final int ic_launcher_alias_athens_foreground = 2131755028;
        public static final int ic_launcher_alias_beijing = 2131755029;
        public static final int ic_launcher_alias_beijing_foreground = 2131755030;
        public static final int ic_launcher_alias_berlin = 2131755031;
        public static final int ic_launcher_alias_berlin_foreground = 2131755032;
        public static final int ic_launcher_alias_cairo = 2131755033;
        public static final int ic_launcher_alias_cairo_foreground = 2131755034;
        public static final int ic_launcher_alias_cape_town = 2131755035;
        public static final int ic_launcher_alias_cape_town_foreground = 2131755036;
        public static final int ic_launcher_alias_istanbul = 2131755037;
        public static final int ic_launcher_alias_istanbul_foreground = 2131755038;
        public static final int ic_launcher_alias_moscow = 2131755039;
        public static final int ic_launcher_alias_moscow_foreground = 2131755040;
        public static final int ic_launcher_alias_paris_2024 = 2131755041;
        public static final int ic_launcher_alias_paris_2024_foreground = 2131755042;
        public static final int ic_launcher_alias_prague = 2131755043;
        public static final int ic_launcher_alias_prague_foreground = 2131755044;
        public static final int ic_launcher_alias_rome = 2131755045;
        public static final int ic_launcher_alias_rome_foreground = 2131755046;
        public static final int ic_launcher_alias_sf = 2131755047;
        public static final int ic_launcher_alias_sf_foreground = 2131755048;
        public static final int ic_launcher_alias_warsaw = 2131755049;
        public static final int ic_launcher_alias_warsaw_foreground = 2131755050;
        public static final int ic_launcher_foreground = 2131755051;

        private mipmap() {
        }
    }

    public static final class raw {
        public static final int android_wear_micro_apk = 2131886080;
        public static final int favorites_placeholder = 2131886084;
        public static final int fligts_search_by_city_placeholder = 2131886086;
        public static final int fligts_search_by_code_placeholder = 2131886087;
        public static final int fligts_search_placeholder = 2131886088;
        public static final int map_style_default = 2131886091;
        public static final int onboading_1 = 2131886092;
        public static final int onboading_2 = 2131886093;
        public static final int quick_scan_placeholder = 2131886094;
        public static final int travel_docs_placeholder = 2131886095;
        public static final int user_tips_empty_placeholder = 2131886096;

        private raw() {
        }
    }

    public static final class array {
        public static final int android_wear_capabilities = 2130903040;

        private array() {
        }
    }

    public static final class xml {
        public static final int android_wear_micro_apk = 2132213760;
        public static final int backup_rules = 2132213763;
        public static final int by_air_medium_widget_provider = 2132213764;
        public static final int by_air_small_widget_provider = 2132213765;
        public static final int data_extraction_rules = 2132213768;
        public static final int file_paths = 2132213769;
        public static final int locales_config = 2132213771;

        private xml() {
        }
    }
}
