package app.model;

import app.proto3.CaptchaRequest.Config;
import app.proto3.CaptchaRequest.Palette;
import app.proto3.LoginRewardsOuterClass.LoginStatus;

/**
 * Wraps a login status, with a palette and config that stay null until set.
 */
public class Loader {
  private Palette palette;
  private LoginStatus source;
  private Config config;

  public Loader(LoginStatus source) {
    this.source = source;
  }

  public Config getConfig() {
    return config;
  }

  public LoginStatus getSource() {
    return source;
  }

  public Palette getPalette() {
    return palette;
  }

  public void setConfig(Config config) {
    this.config = config;
  }

  public void setSource(LoginStatus source) {
    this.source = source;
  }

  public void setPalette(Palette palette) {
    this.palette = palette;
  }
}
