/*
 * Holds the app id, correlation id, location flag and extra map that DeviceDataCollector reads
 * when it sets up Magnes; setters return this for chaining.
 */
package app.devicedata;

import androidx.annotation.NonNull;

import java.util.HashMap;

public class DeviceDataParams {
  private String appId;
  private String correlationId;
  private boolean collectLocation;
  private HashMap<String, String> extraParams;

  public DeviceDataParams setAppId(String appId) {
    this.appId = appId;
    return this;
  }

  public HashMap<String, String> getExtraParams() {
    return extraParams;
  }

  public DeviceDataParams setCorrelationId(@NonNull String correlationId) {
    // Keeps at most 32 characters: a 40-character id becomes its first 32, a 10-character id stays
    // whole, and null throws NullPointerException.
    int length = correlationId.length();
    this.correlationId = correlationId.substring(0, Math.min(length, 32));
    return this;
  }

  public String getAppId() {
    return appId;
  }

  public String getCorrelationId() {
    return correlationId;
  }

  public boolean isCollectLocation() {
    return collectLocation;
  }
}
