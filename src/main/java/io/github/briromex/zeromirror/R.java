package io.github.briromex.zeromirror;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static int black = 2130837506;

    public static int ic_launcher_background = 2130837509;

    public static int purple_200 = 2130837512;

    public static int purple_500 = 2130837513;

    public static int purple_700 = 2130837514;

    public static int teal_200 = 2130837515;

    public static int teal_700 = 2130837516;

    public static int white = 2130837519;
  }

  public static final class drawable {
    private drawable() {}

    public static int first_screen_android = 2130968590;

    public static int ic_launcher_foreground = 2130968597;

    public static int ic_outline_arrow_back_24 = 2130968598;

    public static int ic_outline_aspect_ratio_24 = 2130968599;

    public static int ic_outline_audiotrack_24 = 2130968600;

    public static int ic_outline_close_24 = 2130968601;

    public static int ic_outline_info_24 = 2130968602;

    public static int ic_outline_open_in_browser_24 = 2130968603;

    public static int ic_outline_qr_code_24 = 2130968604;

    public static int ic_outline_restart_alt_24 = 2130968605;

    public static int ic_outline_settings_24 = 2130968606;

    public static int ic_outline_share_24 = 2130968607;

    public static int ic_outline_timer_24 = 2130968608;

    public static int ic_outline_videocam_24 = 2130968609;

    public static int outline_settings_input_hdmi_24 = 2130968624;

    public static int partial_mirroring_pause = 2130968625;

    public static int streaming_type_dash = 2130968626;

    public static int streaming_type_ws = 2130968627;

    public static int zeromirror_android = 2130968628;

    public static int zeromirror_splash_screen_icon = 2130968629;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 2131230720;

    public static int ic_launcher_round = 2131230721;
  }

  public static final class string {
    private string() {}

    public static int about_this_app_message = 2131361792;

    public static int about_this_app_open_github = 2131361793;

    public static int about_this_app_privacy_policy_1 = 2131361970;

    public static int about_this_app_privacy_policy_2 = 2131361971;

    public static int about_this_app_twitter = 2131361794;

    public static int about_this_app_version = 2131361795;

    public static int app_name = 2131361797;

    public static int hello_card_description = 2131361812;

    public static int hello_card_title = 2131361813;

    public static int hello_partial_mirroring_card_description = 2131361814;

    public static int hello_sceren_title = 2131361815;

    public static int hello_screen_message = 2131361816;

    public static int hello_screen_start = 2131361817;

    public static int home_screen_permission_result_fail = 2131361818;

    public static int internal_audio_permission_card_button = 2131361821;

    public static int internal_audio_permission_card_description = 2131361822;

    public static int internal_audio_permission_card_title = 2131361823;

    public static int ip_address = 2131361824;

    public static int mirroring_component_end = 2131361891;

    public static int mirroring_component_start = 2131361892;

    public static int mirroring_setting_audio_bitrate_description = 2131361893;

    public static int mirroring_setting_audio_bitrate_title = 2131361894;

    public static int mirroring_setting_internal_audio_description = 2131361895;

    public static int mirroring_setting_internal_audio_title = 2131361896;

    public static int mirroring_setting_mirroring_external_display_description = 2131361897;

    public static int mirroring_setting_mirroring_external_display_hint = 2131361898;

    public static int mirroring_setting_mirroring_external_display_title = 2131361899;

    public static int mirroring_setting_mpeg_dash_vp8_description = 2131361900;

    public static int mirroring_setting_mpeg_dash_vp8_title = 2131361901;

    public static int mirroring_setting_port_description = 2131361902;

    public static int mirroring_setting_port_title = 2131361903;

    public static int mirroring_setting_radvanced = 2131361904;

    public static int mirroring_setting_reset = 2131361905;

    public static int mirroring_setting_reset_message = 2131361906;

    public static int mirroring_setting_resolution = 2131361907;

    public static int mirroring_setting_resolution_description = 2131361908;

    public static int mirroring_setting_resolution_hint = 2131361909;

    public static int mirroring_setting_resolution_video_height = 2131361910;

    public static int mirroring_setting_resolution_video_width = 2131361911;

    public static int mirroring_setting_video_bitrate_description = 2131361912;

    public static int mirroring_setting_video_bitrate_title = 2131361913;

    public static int mirroring_setting_video_fps_description = 2131361914;

    public static int mirroring_setting_video_fps_title = 2131361915;

    public static int mirroring_setting_video_interval_description = 2131361916;

    public static int mirroring_setting_video_interval_title = 2131361917;

    public static int notification_channel_title = 2131361920;

    public static int post_notification_permission_card_button = 2131361921;

    public static int post_notification_permission_card_description = 2131361922;

    public static int post_notification_permission_card_title = 2131361923;

    public static int setting_about_this_app_description = 2131361927;

    public static int setting_about_this_app_title = 2131361928;

    public static int setting_license_description = 2131361929;

    public static int setting_license_title = 2131361930;

    public static int setting_screen_title = 2131361931;

    public static int setting_stream_description = 2131361932;

    public static int setting_stream_title = 2131361933;

    public static int stream_info_audio_bitrate = 2131361938;

    public static int stream_info_disable = 2131361939;

    public static int stream_info_enable = 2131361940;

    public static int stream_info_internal_audio = 2131361941;

    public static int stream_info_internal_audio_permission_error = 2131361942;

    public static int stream_info_interval = 2131361943;

    public static int stream_info_setting_button = 2131361944;

    public static int stream_info_title = 2131361945;

    public static int stream_info_video_bitrate = 2131361946;

    public static int stream_info_video_fps = 2131361947;

    public static int stream_info_video_resolution = 2131361948;

    public static int streaming_setting_type_mpeg_dash_description = 2131361949;

    public static int streaming_setting_type_mpeg_dash_title = 2131361950;

    public static int streaming_setting_type_title = 2131361951;

    public static int streaming_setting_type_websocket_description = 2131361952;

    public static int streaming_setting_type_websocket_title = 2131361953;

    public static int time_component_time_hello = 2131361957;

    public static int time_component_time_now = 2131361958;

    public static int url_card_description = 2131361961;

    public static int url_card_open_browser = 2131361962;

    public static int url_card_qr_code = 2131361963;

    public static int url_card_share = 2131361964;

    public static int url_card_title = 2131361965;

    public static int zeromirror_service_notification_content = 2131361966;

    public static int zeromirror_service_notification_title = 2131361967;

    public static int zeromirror_service_partial_mirroring_pause = 2131361968;

    public static int zeromirror_service_stop_because_setting_update = 2131361969;
  }

  public static final class style {
    private style() {}

    public static int Theme_Starting = 2131427348;

    public static int Theme_ZeroMirror = 2131427349;
  }
}
