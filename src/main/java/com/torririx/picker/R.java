package com.torririx.picker;

public final class R {
  private R() {
  }

  public static final class dimen {
    public static int album_item_height = 2131165308;

    public static int media_grid_size = 2131165562;

    public static int media_grid_spacing = 2131165563;

    private dimen() {
    }
  }

  public static final class id {
    public static int album = 2131362015;

    public static int albumCover = 2131362016;

    public static int apply = 2131362039;

    public static int back = 2131362063;

    public static int bottomToolbar = 2131362098;

    public static int camera = 2131362131;

    public static int checkBox = 2131362158;

    public static int checkBoxLayout = 2131362165;

    public static int count = 2131362277;

    public static int image = 2131362671;

    public static int imageView = 2131362682;

    public static int mainLayout = 2131362986;

    public static int name = 2131363119;

    public static int preview = 2131363262;

    public static int recyclerView = 2131363624;

    public static int size = 2131363737;

    public static int toolbar = 2131363953;

    public static int viewPager = 2131364094;

    private id() {
    }
  }

  public static final class layout {
    public static int activity_image_picker = 2131558486;

    public static int activity_image_preview = 2131558487;

    public static int item_picker_album = 2131558721;

    public static int item_picker_camera = 2131558722;

    public static int item_picker_image = 2131558723;

    public static int item_picker_image_preview = 2131558724;

    private layout() {
    }
  }

  public static final class mipmap {
    public static int ic_arrow_drop_down_white_24dp = 2131689647;

    public static int ic_editprofile_back = 2131689698;

    public static int ic_photo_camera_white_24dp = 2131689830;

    private mipmap() {
    }
  }

  public static final class string {
    public static int album_name_all = 2131886163;

    public static int button_apply = 2131886243;

    public static int button_apply_default = 2131886244;

    public static int button_back = 2131886245;

    public static int button_ok = 2131886246;

    public static int button_preview = 2131886247;

    public static int empty_text = 2131886468;

    public static int error_file_type = 2131886539;

    public static int error_no_video_activity = 2131886541;

    public static int error_over_count = 2131886542;

    public static int error_over_count_default = 2131886543;

    public static int error_over_quality = 2131886544;

    public static int error_type_conflict = 2131886549;

    public static int error_under_quality = 2131886550;

    public static int photo_grid_capture = 2131887037;

    public static int picker_all = 2131887040;

    private string() {
    }
  }
}
