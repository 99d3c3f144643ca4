package io.github.midalor.signinwithapple;

public final class R {
  private R() {
  }

  public static final class id {
    public static final int webview = 2131428343;

    private id() {
    }
  }

  public static final class layout {
    public static final int activity_apple_sign_in_webview = 2131623964;

    private layout() {
    }
  }

  public static final class style {
    public static final int AppTheme = 2132017163;

    public static final int AppleSignInWebViewTheme = 2132017164;

    public static final int Base_AppTheme = 2132017170;

    private style() {
    }
  }
}
