package com.dravefen.databinding;

public final class R {
  private R() {}

  public static final class color {
    public static final int colorAccent=0x7f050030;
    public static final int colorPrimary=0x7f050031;
    public static final int colorPrimaryDark=0x7f050032;
    public static final int transparent=0x7f0502c2;
    public static final int transparent_30=0x7f0502c3;

    private color() {}
  }

  public static final class dimen {
    public static final int dp_025=0x7f060093;
    public static final int dp_05=0x7f060094;
    public static final int dp_1=0x7f060095;
    public static final int dp_1_px=0x7f0600c6;

    private dimen() {}
  }

  public static final class drawable {
    public static final int dialog_loading=0x7f070092;
    public static final int dialog_loading_icon=0x7f070093;
    public static final int dialog_loading_icon2=0x7f070094;
    public static final int dialog_loading_progress=0x7f070095;
    public static final int ps_image_placeholder=0x7f070119;

    private drawable() {}
  }

  public static final class id {
    public static final int dialog_view=0x7f0800c7;
    public static final int message=0x7f080169;
    public static final int progressBar1=0x7f0801bf;
    public static final int statusBarView=0x7f08023b;

    private id() {}
  }

  public static final class layout {
    public static final int dialog_loading=0x7f0b003b;

    private layout() {}
  }

  public static final class string {
    public static final int image_saving_failed=0x7f10003e;
    public static final int image_saving_success=0x7f10003f;
    public static final int loading=0x7f100043;
    public static final int network_connect_timed_out=0x7f1000a7;
    public static final int network_error=0x7f1000a8;
    public static final int problem_with_request_try_again_later=0x7f1000b7;

    private string() {}
  }

  public static final class style {
    public static final int dialog_loading=0x7f110465;

    private style() {}
  }
}
